/*
 * Stand-in for the app's CRM backend (api/ApiStores.java), which can't be had.
 * Orders and refunds: courses and products to order, order save/edit/delete, the approval flow by
 * ranks, balances (sub-orders), order lists and detail, refund applications and their review.
 *
 * Order status: 0 待审批, 1 已审批, 3 已完成, 4 已取消, 5 已申请退款, 6 退款完成, 7 已驳回.
 * Flow: a new order waits at ranks "1" (审核). Passing it moves a deposit order (moneytypes 2) to
 * the owner for the balance (button 补交尾款, types "3"), any other to ranks "2" (发货, with an
 * express number), which completes it. A balance (moneytypes 3) goes back to ranks "1". 驳回 sets
 * status 7; the owner resubmits. Each step leaves an 订单通知 message for the owner.
 */
package com.lorvetix.crmserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OrderApi {
    private OrderApi() {
    }

    static final String ORDER_LABEL = "订单通知";

    static void routes(CrmServer.Router r) {
        r.get("api/appweb/course/types/list", OrderApi::majors);
        r.get("api/appweb/course/list", OrderApi::courses);
        r.get("api/appweb/seaCustomer/listType", OrderApi::productTypes);
        r.post("api/appweb/record/orders/save", OrderApi::save);
        r.post("api/appweb/record/orders/updateOrders", OrderApi::update);
        r.get("api/appweb/record/orders/deleteOrders", OrderApi::delete);
        r.get("api/appweb/record/orders/list", OrderApi::list);
        r.get("api/appweb/record/orders/single", OrderApi::single);
        r.get("api/appweb/record/orders/updateStatus", OrderApi::updateStatus);
        r.get("api/appweb/record/orders/update", OrderApi::operate);
        r.post("api/appweb/record/suborders/save", OrderApi::balanceSave);
        r.post("api/appweb/record/orders/updateSubRecord", OrderApi::balanceUpdate);
        r.get("api/appweb/record/list/customer", OrderApi::refundCustomers);
        r.post("api/appweb/refund/save", OrderApi::refundSave);
        r.get("api/appweb/refund/list", OrderApi::refundList);
        r.get("api/appweb/refund/update", OrderApi::refundUpdate);
    }

    // ------------------------------------------------------------------ what can be ordered

    private static Object majors(Http.Req r) {
        r.user();
        JsonObject o = Http.ok(Http.list(r.store.courseTypes, t -> Http.o("courseTypeName", t.courseTypeName,
                "sublist", Http.list(t.sublist, s -> Http.o("courseTypeSubclassName", s)))));
        return o;
    }

    /** Classes (types 1) or courses (types 2) of a major subclass. */
    private static Object courses(Http.Req r) {
        r.user();
        int types = r.intP("types", 1);
        String sub = r.opt("courseTypeSubclassName");
        List<Store.Course> list = new ArrayList<>();
        for (Store.Course c : r.store.courses) {
            if (c.types == types && (sub == null || sub.equals(c.courseTypeSubclassName))) list.add(c);
        }
        return Http.ok(Http.list(list, c -> Http.o("id", c.id, "name", c.name)));
    }

    /** Product main types, or with typesId the products of one type. */
    private static Object productTypes(Http.Req r) {
        r.user();
        String typesId = r.opt("typesId");
        if (typesId == null) {
            return Http.ok(Http.list(r.store.productTypes, t -> Http.o("typeName", t.typeName, "id", t.id, "productName", "")));
        }
        List<Store.Product> list = new ArrayList<>();
        for (Store.Product p : r.store.products) if (p.typesId.equals(typesId)) list.add(p);
        String typeName = null;
        for (Store.ProductType t : r.store.productTypes) if (t.id.equals(typesId)) typeName = t.typeName;
        final String tn = typeName;
        return Http.ok(Http.list(list, p -> Http.o("typeName", tn, "id", p.id, "productName", p.productName)));
    }

    // ------------------------------------------------------------------ orders

    static String statusName(Store.Order o) {
        switch (o.status) {
            case "0":
                return "待审批";
            case "1":
                return "已审批";
            case "3":
                return "已完成";
            case "4":
                return "已取消";
            case "5":
                return "已申请退款";
            case "6":
                return "退款完成";
            case "7":
                return "已驳回";
            default:
                return "";
        }
    }

    /** Paid so far: the order's money plus the balance. */
    static double paid(Store.Order o) {
        return o.money + (o.sub == null ? 0 : o.sub.finalMoney);
    }

    /** Orders that count as sales: passed the first approval and not cancelled, rejected or refunded. */
    static boolean isSale(Store.Order o) {
        return o.passtime > 0 && (o.status.equals("1") || o.status.equals("3") || o.status.equals("5"));
    }

    private static boolean hasRank(Store.Employee e, String ranks) {
        for (JsonObject w : e.work) {
            JsonElement t = w.get("types"), k = w.get("ranks");
            if (t != null && "1".equals(t.getAsString()) && k != null && k.getAsString().equals(ranks)) return true;
        }
        return false;
    }

    private static boolean checksRefunds(Store.Employee e) {
        for (JsonObject w : e.work) {
            JsonElement t = w.get("types");
            if (t != null && !t.getAsString().isEmpty() && !"1".equals(t.getAsString())) return true;
        }
        return false;
    }

    private static Store.Order mine(Http.Req r, Store.Employee e, String idParam) {
        Store.Order o = r.store.order(r.need(idParam, "订单"));
        if (o == null) throw Http.fail("订单不存在");
        if (e != null && !o.employeeId.equals(e.id)) throw Http.fail("不是您的订单");
        return o;
    }

    /** Fields of a SaveOrderBean onto an order. */
    private static void fill(Http.Req r, Store.Order o) {
        o.address = r.opt("address");
        o.remark = r.opt("remark");
        o.types = r.opt("types");
        o.typesName = r.opt("typesName");
        o.productId = r.opt("productId");
        o.productName = r.opt("productName");
        o.accountTotal = Store.num(r.opt("accountTotal"));
        o.money = Store.num(r.opt("money"));
        if (r.opt("moneytypes") != null) o.moneytypes = r.opt("moneytypes");
        if (o.moneytypes.equals("1") && o.money == 0) o.money = o.accountTotal;
        o.imageList = strings(r.arr("imageList"));
        JsonObject co = r.obj("co");
        if (co != null && co.size() > 0) {
            if (!co.has("id")) co.addProperty("id", o.co != null && o.co.has("id") ? o.co.get("id").getAsString() : r.store.newId());
            o.co = co;
        } else {
            o.co = null;
        }
        o.values.clear();
        for (JsonElement item : r.arr("list")) {
            JsonObject v = item.getAsJsonObject();
            if (v.has("columnId") && v.has("valuess")) o.values.put(v.get("columnId").getAsString(), v.get("valuess").getAsString());
        }
    }

    static List<String> strings(JsonArray a) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonPrimitive()) list.add(e.getAsString());
        return list;
    }

    private static Object save(Http.Req r) {
        Store s = r.store;
        Store.Employee e = r.user();
        Store.Order o = new Store.Order();
        o.id = s.newId();
        o.orderNo = "DD" + Store.fmt(Store.now(), "yyyyMMdd") + o.id;
        o.employeeId = e.id;
        o.realname = r.need("realname", "客户姓名");
        o.mobile = r.opt("mobile");
        o.customerId = r.opt("customerId");
        o.linkId = r.opt("employeeCustomerId");
        if (o.customerId == null && o.mobile != null) {
            for (Store.Link l : s.links) {
                if (l.employeeId.equals(e.id) && o.mobile.equals(s.customer(l.customerId).mobile)) {
                    o.customerId = l.customerId;
                    o.linkId = l.id;
                }
            }
        }
        fill(r, o);
        if (o.accountTotal <= 0) throw Http.fail("请确认订单金额填写正确");
        o.status = "0";
        o.rankAt = "1";
        o.addtime = Store.now();
        s.orders.add(o);
        return Http.answer("0", "订单提交成功");
    }

    /** The owner edits a waiting or rejected order; it goes back to approval. */
    private static Object update(Http.Req r) {
        Store.Order o = mine(r, r.user(), "id");
        if (!o.status.equals("0") && !o.status.equals("7")) throw Http.fail("当前订单状态不能修改");
        fill(r, o);
        o.status = "0";
        o.rankAt = "1";
        o.handledRanks.clear();
        return Http.answer("0", "订单提交成功");
    }

    private static Object delete(Http.Req r) {
        Store.Order o = mine(r, r.userOrNull(), "id");
        if (!o.status.equals("0") && !o.status.equals("4") && !o.status.equals("7")) throw Http.fail("当前订单状态不能删除");
        r.store.orders.remove(o);
        return Http.answer("0", "删除成功");
    }

    private static boolean visibleToRank(Store.Order o, String ranks, String category) {
        boolean waiting = ranks.equals(o.rankAt) && (o.status.equals("0") || o.status.equals("1"));
        boolean handled = o.handledRanks.contains(ranks);
        if ("1.1".equals(category)) return waiting;
        if ("1.2".equals(category)) return handled && !waiting;
        return waiting || handled || ranks.equals("1");
    }

    private static JsonObject orderRow(Store s, Store.Order o, String ranks) {
        String name = statusName(o);
        if (ranks != null && (o.status.equals("0") || o.status.equals("1"))) {
            name = ranks.equals(o.rankAt) ? "待审批" : o.handledRanks.contains(ranks) ? "已审批" : name;
        }
        return Http.o("id", o.id, "status", o.status, "statusName", name, "moneytypes", o.moneytypes,
                "money", Store.money(o.money), "accountTotal", Store.money(o.accountTotal), "typesName", o.typesName,
                "productName", o.productName, "realname", o.realname, "mobile", o.mobile,
                "rejectionReason", o.rejectionReason, "employeeName", s.employeeName(o.employeeId), "addtime", o.addtime);
    }

    /**
     * Without ranks: my orders. With ranks (an approver's work entry): the orders of that step, by
     * category 1.1 waiting, 1.2 handled, 1 all. fromtime (y-m-d) picks a day, condition matches
     * customer, mobile, product or order number; issort 1 newest first, else oldest first.
     */
    private static Object list(Http.Req r) {
        Store s = r.store;
        Store.Employee e = r.user();
        String ranks = r.opt("ranks");
        if (ranks != null && !hasRank(e, ranks)) throw Http.fail("无审批权限");
        Store.Period day = Store.period(r.opt("fromtime"));
        String text = r.opt("condition");
        List<Store.Order> rows = new ArrayList<>();
        for (Store.Order o : s.orders) {
            if (ranks == null ? !o.employeeId.equals(e.id) : !visibleToRank(o, ranks, r.opt("category"))) continue;
            if (day != null && !day.has(o.addtime)) continue;
            if (text != null && !CustomerApi.contains(o.realname, text) && !CustomerApi.contains(o.mobile, text)
                    && !CustomerApi.contains(o.productName, text) && !CustomerApi.contains(o.orderNo, text)) continue;
            rows.add(o);
        }
        Comparator<Store.Order> by = Comparator.comparingLong(o -> o.addtime);
        rows.sort("1".equals(r.opt("issort")) || r.opt("issort") == null ? by.reversed() : by);
        return Http.page(rows, r.page(), o -> orderRow(s, o, ranks));
    }

    /** Column groups of a form with the values an order (or its balance) holds. */
    private static JsonArray filledColumns(Store s, Store.Order o, boolean balance) {
        JsonArray groups = new JsonArray();
        for (Map.Entry<String, List<Store.Column>> g : CustomerApi.groups(s, 1, false, balance).entrySet()) {
            JsonArray cols = new JsonArray();
            for (Store.Column c : g.getValue()) {
                String v;
                if ("accountTotal".equals(c.names)) v = Store.money(o.accountTotal);
                else if ("money".equals(c.names)) v = Store.money(o.money);
                else if ("moneytypes".equals(c.names)) v = o.moneytypes;
                else if ("finalMoney".equals(c.names)) v = o.sub == null ? null : Store.money(o.sub.finalMoney);
                else v = (balance && o.sub != null ? o.sub.values : o.values).get(c.id);
                cols.add(CustomerApi.labelBean(c, v, null));
            }
            groups.add(Http.o("groupName", g.getKey(), "list", cols));
        }
        return groups;
    }

    private static Object single(Http.Req r) {
        Store s = r.store;
        Store.Employee e = r.user();
        Store.Order o = mine(r, null, "ordersId");
        String ranks = r.opt("ranks");
        JsonArray buttons = new JsonArray();
        if (ranks != null && hasRank(e, ranks) && ranks.equals(o.rankAt)
                && (o.status.equals("0") || o.status.equals("1"))) {
            buttons.add(Http.o("buttonName", "驳回", "types", "2"));
            buttons.add(ranks.equals("2") ? Http.o("buttonName", "发货", "types", "1.1") : Http.o("buttonName", "通过", "types", "1"));
        } else if ("1".equals(r.opt("ismy")) && o.employeeId.equals(e.id) && o.status.equals("1")
                && o.moneytypes.equals("2") && o.sub == null) {
            buttons.add(Http.o("buttonName", "补交尾款", "types", "3"));
        }
        JsonObject sub = null;
        if (o.sub != null) {
            sub = Http.o("id", o.sub.id, "remark", o.sub.remark, "finalMoney", o.sub.finalMoney,
                    "subImgList", o.sub.subImgList, "listColumn", filledColumns(s, o, true));
        }
        return Http.ok(Http.o("id", o.id, "status", o.status, "realname", o.realname, "mobile", o.mobile,
                "address", o.address, "types", o.types, "typesName", o.typesName, "productId", o.productId,
                "productName", o.productName, "remark", o.remark, "rejectionReason", o.rejectionReason,
                "employeeName", s.employeeName(o.employeeId), "orderNo", o.orderNo, "expressNumber", o.expressNumber,
                "operatorName", s.employeeName(o.operatorId), "moneytypes", (int) Store.num(o.moneytypes),
                "money", o.money, "accountTotal", o.accountTotal, "addtime", o.addtime, "imageList", o.imageList,
                "listColumn", filledColumns(s, o, false), "co", o.co, "suborders", sub, "buttonList", buttons));
    }

    static void orderNotice(Store s, Store.Order o, int orderStatus, String title, String operatorId,
                            String reason, Store.Refund refund) {
        Store.Message m = new Store.Message();
        m.id = s.newId();
        m.employeeId = o.employeeId;
        m.label = ORDER_LABEL;
        m.title = title + "：" + o.realname + (o.productName == null ? "" : " " + o.productName);
        m.ordersId = o.id;
        m.customerId = o.customerId;
        m.orderStatus = orderStatus;
        m.types = o.moneytypes;
        m.money = Store.money(refund != null ? refund.refundMoney : o.accountTotal);
        m.operatorName = s.employeeName(operatorId);
        m.rejectReason = reason;
        m.refundtReason = refund == null ? null : refund.refundReason;
        m.addtime = Store.now();
        s.messages.add(m);
    }

    /** Owner cancels (status 4), or an approver rejects (7, with rejectionReason) or cancels. */
    private static Object updateStatus(Http.Req r) {
        Store.Employee e = r.user();
        Store.Order o = mine(r, null, "id");
        String status = r.need("status", "状态");
        boolean owner = o.employeeId.equals(e.id);
        boolean approver = o.rankAt != null && hasRank(e, o.rankAt);
        if (!owner && !approver) throw Http.fail("无权操作该订单");
        if (!o.status.equals("0") && !o.status.equals("1") && !o.status.equals("7")) throw Http.fail("当前订单状态不能变更");
        if (status.equals("7")) {
            if (!approver) throw Http.fail("无审批权限");
            o.status = "7";
            o.rejectionReason = r.need("rejectionReason", "驳回理由");
            if (o.rankAt != null) o.handledRanks.add(o.rankAt);
            o.rankAt = null;
            o.operatorId = e.id;
            orderNotice(r.store, o, 2, "订单被驳回", e.id, o.rejectionReason, null);
        } else if (status.equals("4")) {
            o.status = "4";
            o.rankAt = null;
            if (!owner) {
                o.rejectionReason = r.opt("rejectionReason");
                o.operatorId = e.id;
            }
        } else {
            throw Http.fail("不支持的状态");
        }
        return Http.answer("0", "操作成功");
    }

    /** An approver acts on the step (ranks) the order waits at: pass, or ship with an express number. */
    private static Object operate(Http.Req r) {
        Store.Employee e = r.user();
        Store.Order o = mine(r, null, "id");
        String ranks = r.need("ranks", "审批环节");
        if (!hasRank(e, ranks)) throw Http.fail("无审批权限");
        if (!ranks.equals(o.rankAt)) throw Http.fail("订单不在该审批环节");
        o.handledRanks.add(ranks);
        o.operatorId = e.id;
        o.rejectionReason = null;
        if (ranks.equals("2")) {
            o.expressNumber = r.opt("expressNumber");
            o.status = "3";
            o.rankAt = null;
            o.finishtime = Store.now();
            Store.Customer c = o.customerId == null ? null : r.store.customer(o.customerId);
            if (c != null) c.isStudent = "1";
            orderNotice(r.store, o, 0, "交易成功", e.id, null, null);
        } else {
            o.status = "1";
            if (o.passtime == 0) o.passtime = Store.now();
            o.rankAt = o.moneytypes.equals("2") && o.sub == null ? null : "2";
            orderNotice(r.store, o, 1, "订单审批通过", e.id, null, null);
        }
        return Http.answer("0", "订单处理成功");
    }

    private static void fillSub(Http.Req r, Store.SubOrder sub) {
        sub.finalMoney = Store.num(r.need("finalMoney", "尾款金额"));
        sub.remark = r.opt("remark");
        sub.subImgList = strings(r.arr("subImgList"));
        sub.values.clear();
        for (JsonElement item : r.arr("list")) {
            JsonObject v = item.getAsJsonObject();
            if (v.has("columnId") && v.has("valuess")) sub.values.put(v.get("columnId").getAsString(), v.get("valuess").getAsString());
        }
    }

    /** The balance of a deposit order: it becomes moneytypes 3 and goes back to ranks 1. */
    private static Object balanceSave(Http.Req r) {
        Store.Order o = mine(r, r.user(), "ordersId");
        if (o.sub != null) throw Http.fail("已提交过尾款");
        if (!o.status.equals("1") || !o.moneytypes.equals("2")) throw Http.fail("当前订单不需要补交尾款");
        Store.SubOrder sub = new Store.SubOrder();
        sub.id = r.store.newId();
        sub.addtime = Store.now();
        fillSub(r, sub);
        o.sub = sub;
        o.moneytypes = "3";
        o.rankAt = "1";
        o.handledRanks.remove("1");
        return Http.answer("0", "操作成功");
    }

    private static Object balanceUpdate(Http.Req r) {
        Store.Order o = mine(r, r.user(), "ordersId");
        if (o.sub == null || !o.sub.id.equals(r.opt("id"))) throw Http.fail("尾款记录不存在");
        if (!o.status.equals("1") && !o.status.equals("7")) throw Http.fail("当前订单状态不能修改");
        fillSub(r, o.sub);
        o.status = "1";
        o.rankAt = "1";
        o.handledRanks.remove("1");
        return Http.answer("0", "操作成功");
    }

    // ------------------------------------------------------------------ refunds

    private static boolean refundable(Store.Order o) {
        return o.status.equals("1") || o.status.equals("3");
    }

    /** My customers with orders that can be refunded, each with those orders. */
    private static Object refundCustomers(Http.Req r) {
        Store s = r.store;
        Store.Employee e = r.user();
        String text = r.opt("condition");
        Map<String, List<Store.Order>> byCustomer = new LinkedHashMap<>();
        for (Store.Order o : s.orders) {
            if (!o.employeeId.equals(e.id) || !refundable(o)) continue;
            if (text != null && !CustomerApi.contains(o.realname, text) && !CustomerApi.contains(o.mobile, text)) continue;
            String key = o.customerId != null ? o.customerId : "m" + o.mobile;
            byCustomer.computeIfAbsent(key, k -> new ArrayList<>()).add(o);
        }
        List<List<Store.Order>> groups = new ArrayList<>(byCustomer.values());
        JsonObject page = Http.page(groups, text == null ? r.page() : 1, g -> Http.o(
                "customrId", g.get(0).customerId, "realname", g.get(0).realname,
                "list", Http.list(g, o -> Http.o("id", o.id, "realname", o.realname, "mobile", o.mobile,
                        "productName", o.productName, "status", o.moneytypes.equals("2") ? 1 : 0,
                        "payType", o.values.get("c101"), "money", Store.money(o.money),
                        "accountTotal", Store.money(o.accountTotal), "addtime", o.addtime))));
        return page;
    }

    private static Object refundSave(Http.Req r) {
        Store s = r.store;
        Store.Employee e = r.user();
        Store.Order o = mine(r, e, "ordersId");
        if (!refundable(o)) throw Http.fail("该订单不能申请退款");
        double amount = Store.num(r.need("refundMoney", "退款金额"));
        if (amount <= 0 || amount > paid(o)) throw Http.fail("退款金额不能超过已付金额" + Store.money(paid(o)));
        Store.Refund f = new Store.Refund();
        f.id = s.newId();
        f.employeeId = e.id;
        f.customerId = r.opt("customerId") != null ? r.opt("customerId") : o.customerId;
        f.ordersId = o.id;
        f.refundMoney = amount;
        f.refundReason = r.need("refundReason", "退款原因");
        f.paytype = r.opt("paytype");
        f.remark = r.opt("remark");
        f.imgurl = r.opt("imgurl");
        f.refundTime = r.opt("refundTime");
        f.addtime = Store.now();
        s.refunds.add(f);
        o.prevStatus = o.status;
        o.status = "5";
        orderNotice(s, o, 3, "已申请退款", e.id, null, f);
        return Http.answer("0", "操作成功");
    }

    private static JsonObject refundRow(Store s, Store.Refund f) {
        Store.Order o = s.order(f.ordersId);
        return Http.o("id", f.id, "status", f.status, "realname", o == null ? null : o.realname,
                "mobile", o == null ? null : o.mobile, "typesName", o == null ? null : o.typesName,
                "productName", o == null ? null : o.productName, "moneytypes", o == null ? null : o.moneytypes,
                "accountTotal", o == null ? null : Store.money(o.accountTotal), "refundMoney", Store.money(f.refundMoney),
                "refundReason", f.refundReason, "paytype", f.paytype, "refundTime", f.refundTime, "remark", f.remark,
                "imgurl", f.imgurl, "orderNo", o == null ? null : o.orderNo, "employeeName", s.employeeName(f.employeeId),
                "addtime", f.addtime, "confirmRemark", f.confirmRemark, "confirmImg", f.confirmImg);
    }

    /** Without category: my applications. With category (refund checkers): 1.1 waiting, 1.2 handled, 1 all. */
    private static Object refundList(Http.Req r) {
        Store s = r.store;
        Store.Employee e = r.user();
        String category = r.opt("category");
        if (category != null && !checksRefunds(e)) throw Http.fail("无审核权限");
        Store.Period day = Store.period(r.opt("fromtime"));
        String text = r.opt("condition");
        List<Store.Refund> rows = new ArrayList<>();
        for (Store.Refund f : s.refunds) {
            if (category == null && !f.employeeId.equals(e.id)) continue;
            if ("1.1".equals(category) && !f.status.equals("0")) continue;
            if ("1.2".equals(category) && !f.status.equals("2")) continue;
            if (day != null && !day.has(f.addtime)) continue;
            Store.Order o = s.order(f.ordersId);
            if (text != null && (o == null || (!CustomerApi.contains(o.realname, text) && !CustomerApi.contains(o.mobile, text)
                    && !CustomerApi.contains(o.productName, text)))) continue;
            rows.add(f);
        }
        Comparator<Store.Refund> by = Comparator.comparingLong(f -> f.addtime);
        rows.sort("1".equals(r.opt("issort")) || r.opt("issort") == null ? by.reversed() : by);
        return Http.page(rows, r.page(), f -> refundRow(s, f));
    }

    /** status 1: the applicant withdraws; status 2: a checker confirms with confirmRemark and confirmImg. */
    private static Object refundUpdate(Http.Req r) {
        Store s = r.store;
        Store.Employee e = r.user();
        String id = r.need("id", "退款申请");
        Store.Refund f = null;
        for (Store.Refund x : s.refunds) if (x.id.equals(id)) f = x;
        if (f == null) throw Http.fail("退款申请不存在");
        if (!f.status.equals("0")) throw Http.fail("该申请已处理");
        Store.Order o = s.order(f.ordersId);
        String status = r.need("status", "状态");
        if (status.equals("1")) {
            if (!f.employeeId.equals(e.id)) throw Http.fail("只能取消自己的申请");
            f.status = "1";
            if (o != null && o.prevStatus != null) o.status = o.prevStatus;
        } else if (status.equals("2")) {
            if (!checksRefunds(e)) throw Http.fail("无审核权限");
            f.confirmRemark = r.need("confirmRemark", "处理说明");
            f.confirmImg = r.need("confirmImg", "凭证图片");
            f.status = "2";
            f.operatorId = e.id;
            if (o != null) {
                o.status = "6";
                orderNotice(s, o, 4, "退款完成", e.id, null, f);
            }
        } else {
            throw Http.fail("不支持的状态");
        }
        return Http.answer("0", "操作成功");
    }
}
