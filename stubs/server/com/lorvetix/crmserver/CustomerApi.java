/*
 * Stand-in for the app's CRM backend (api/ApiStores.java), which can't be had.
 * Customers: my customer lists (customers / private / tasks, filters, saved searches, sorting),
 * customer detail and edit, intent labels, custom field definitions, customer types, the public
 * sea (list, acquire with the daily limit), study condition, and call records (single save, remark
 * update, batch save, sound upload, list).
 */
package com.lorvetix.crmserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class CustomerApi {
    private CustomerApi() {
    }

    private static final long DAY = 24L * 3600 * 1000;

    static void routes(CrmServer.Router r) {
        r.post("api/appweb/employeeCustomer/list", CustomerApi::myList);
        r.post("api/appweb/employeeCustomer/recently/list", CustomerApi::recently);
        r.get("api/appweb/employeeCustomer/singleCustomer", CustomerApi::single);
        r.post("api/appweb/seaCustomer/save/customer", CustomerApi::save);
        r.post("api/appweb/seaCustomer/updateCustomer", CustomerApi::update);
        r.get("api/appweb/seaCustomer/study/condition", CustomerApi::study);
        r.get("api/appweb/seaCustomer/selectSystem", CustomerApi::customerTypes);
        r.get("api/appweb/seaCustomer/list", CustomerApi::seaList);
        r.get("api/appweb/seaCustomer/acquire", CustomerApi::acquire);
        r.get("api/appweb/seaCustomer/multi/acquire", CustomerApi::acquireMulti);
        r.get("api/appweb/employee/listlabel", CustomerApi::labels);
        r.get("api/appweb/install/column/list", CustomerApi::columns);
        r.get("api/appweb/install/column/list/search/label", CustomerApi::searches);
        r.post("api/appweb/install/column/save/search", CustomerApi::saveSearch);
        r.post("api/appweb/install/column/update/search", CustomerApi::updateSearch);
        r.get("api/appweb/install/column/delete/search", CustomerApi::deleteSearch);
        r.get("api/appweb/install/column/single/search", CustomerApi::singleSearch);
        r.post("api/appweb/resordCall/save", CustomerApi::saveCall);
        r.get("api/appweb/resordCall/update", CustomerApi::updateCallRemark);
        r.get("api/appweb/resordCall/list", CustomerApi::callList);
        r.post("api/appweb/resordCall/saveAll", CustomerApi::saveAllCalls);
        r.post("api/appweb/record/sound/upload", CustomerApi::soundUpload);
    }

    // ------------------------------------------------------------------ my customers

    /** Calls of this employee with this customer in the last 10 days. */
    private static int recentCalls(Store s, Store.Link l) {
        int n = 0;
        long from = Store.now() - 10 * DAY;
        for (Store.Call c : s.calls) {
            if (c.types == 0 && l.employeeId.equals(c.employeeId) && l.customerId.equals(c.customerId)
                    && c.startTime >= from) n++;
        }
        return n;
    }

    private static JsonObject listRow(Store s, Store.Link l) {
        Store.Customer c = s.customer(l.customerId);
        String last = l.lasttime == 0 ? null : String.valueOf(l.lasttime);
        String days = l.lasttime == 0 ? null : String.valueOf((Store.dayStart(Store.now()).getTimeInMillis()
                - Store.dayStart(l.lasttime).getTimeInMillis()) / DAY);
        return Http.o("id", c.id, "customerId", c.id, "employeeCustomerId", l.id, "realname", c.realname,
                "mobile", c.mobile, "headImgUrl", c.headImgUrl, "workPlace", c.workPlace,
                "callCount", String.valueOf(recentCalls(s, l)), "isStudent", c.isStudent, "lasttime", last, "days", days);
    }

    private static List<Store.Link> myLinks(Store s, Store.Employee e) {
        List<Store.Link> list = new ArrayList<>();
        for (Store.Link l : s.links) {
            if (l.employeeId.equals(e.id) && !s.customer(l.customerId).invalid) list.add(l);
        }
        return list;
    }

    /**
     * Body CustomerDataBean. isPrivateFolder "1": the private folder; isdial "0": tasks (customers not
     * called yet, labelId = task/intent/sea label); otherwise all my customers. searchLabelId picks a
     * saved search, vo is an unsaved one, condition matches name or mobile. issort: 1 last follow-up,
     * 2 newest, 3 most calls, 4 fewest calls, 5 by name (Chinese collation).
     */
    private static Object myList(Http.Req r) {
        Store s = r.store;
        Store.Employee e = r.user();
        JsonObject cond = r.obj("vo");
        String searchId = r.opt("searchLabelId");
        if (searchId != null) {
            for (Store.SavedSearch ss : s.searches) if (ss.id.equals(searchId)) cond = ss.cond;
        }
        String text = r.opt("condition");
        String labelId = r.opt("labelId");
        boolean privateOnly = "1".equals(r.opt("isPrivateFolder"));
        boolean tasks = "0".equals(r.opt("isdial"));
        List<Store.Link> rows = new ArrayList<>();
        for (Store.Link l : myLinks(s, e)) {
            Store.Customer c = s.customer(l.customerId);
            if (privateOnly && l.isPrivateFolder != 1) continue;
            if (tasks && callCount(s, l) > 0) continue;
            if (labelId != null && !labelId.equals(l.taskLabelId) && !labelId.equals(c.seaLabelId)
                    && !hasLabel(c, labelId)) continue;
            if (text != null && !(contains(c.realname, text) || contains(c.mobile, text))) continue;
            if (cond != null && !matches(c, l, cond)) continue;
            rows.add(l);
        }
        String sort = r.opt("issort") == null ? "1" : r.opt("issort");
        Comparator<Store.Link> by;
        switch (sort) {
            case "2":
                by = Comparator.comparingLong((Store.Link l) -> l.addtime).reversed();
                break;
            case "3":
                by = Comparator.comparingInt((Store.Link l) -> callCount(s, l)).reversed();
                break;
            case "4":
                by = Comparator.comparingInt((Store.Link l) -> callCount(s, l));
                break;
            case "5":
                by = Comparator.comparing((Store.Link l) -> s.customer(l.customerId).realname, Collator.getInstance(Locale.CHINA));
                break;
            default:
                by = Comparator.comparingLong((Store.Link l) -> l.lasttime == 0 ? l.addtime : l.lasttime).reversed();
        }
        rows.sort(by);
        return Http.page(rows, r.page(), l -> listRow(s, l));
    }

    private static int callCount(Store s, Store.Link l) {
        int n = 0;
        for (Store.Call c : s.calls) {
            if (c.types == 0 && l.employeeId.equals(c.employeeId) && l.customerId.equals(c.customerId)) n++;
        }
        return n;
    }

    static boolean contains(String value, String part) {
        return value != null && value.contains(part);
    }

    private static boolean hasLabel(Store.Customer c, String labelId) {
        if (c.labelId == null) return false;
        for (String id : c.labelId.split(",")) if (id.trim().equals(labelId)) return true;
        return false;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonPrimitive()) return null;
        String s = e.getAsString().trim();
        return s.isEmpty() ? null : s;
    }

    /** Does the customer meet the conditions of a SaveLabelBean? */
    private static boolean matches(Store.Customer c, Store.Link l, JsonObject cond) {
        String v;
        if ((v = str(cond, "customerLabelId")) != null && !hasLabel(c, v)) return false;
        if ((v = str(cond, "isStudent")) != null && !v.equals(c.isStudent)) return false;
        if ((v = str(cond, "grade")) != null && !v.equals(c.grade)) return false;
        if ((v = str(cond, "typeName")) != null && !v.equals(c.typeName)) return false;
        if ((v = str(cond, "address")) != null) {
            // the area picker gives "province city county": each part must be in the address or workplace
            for (String part : v.split("\\s+")) {
                if (!contains(c.address, part) && !contains(c.workPlace, part)) return false;
            }
        }
        long from = Store.millis(str(cond, "deliveryStarttime"));
        long to = Store.millis(str(cond, "deliveryEndtime"));
        if (from > 0 && l.addtime < from) return false;
        if (to > 0 && l.addtime >= to + DAY) return false;
        JsonElement list = cond.get("list");
        if (list != null && list.isJsonArray()) {
            for (JsonElement item : list.getAsJsonArray()) {
                String col = str(item.getAsJsonObject(), "columnId");
                String want = str(item.getAsJsonObject(), "valuess");
                if (col == null || want == null) continue;
                String[] have = c.values.get(col);
                if (have == null || !contains(have[0], want)) return false;
            }
        }
        return true;
    }

    /** Up to 10 of my customers contacted most recently. */
    private static Object recently(Http.Req r) {
        Store.Employee e = r.user();
        List<Store.Link> rows = new ArrayList<>();
        for (Store.Link l : myLinks(r.store, e)) if (l.lasttime > 0) rows.add(l);
        rows.sort(Comparator.comparingLong((Store.Link l) -> l.lasttime).reversed());
        if (rows.size() > 10) rows = rows.subList(0, 10);
        return Http.ok(Http.list(rows, l -> listRow(r.store, l)));
    }

    private static Object single(Http.Req r) {
        Store s = r.store;
        Store.Customer c = s.customer(r.need("customerId", "客户"));
        if (c == null) throw Http.fail("客户不存在");
        Store.Link l = r.opt("employeeCustomerId") == null ? s.linkOfCustomer(c.id) : s.link(r.opt("employeeCustomerId"));
        JsonArray labels = new JsonArray();
        if (c.labelId != null) {
            for (String id : c.labelId.split(",")) {
                Store.Label lb = s.label(id.trim());
                if (lb != null) labels.add(lb.labelName);
            }
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<String, List<Store.Column>> g : groups(s, 2, false, false).entrySet()) {
            groups.add(Http.o("groupName", g.getKey(), "list", Http.list(g.getValue(), col -> {
                String[] v = c.values.get(col.id);
                return labelBean(col, v == null ? null : v[0], v == null ? null : v[1]);
            })));
        }
        return Http.ok(Http.o("id", c.id, "employeeCustomerId", l == null ? null : l.id, "realname", c.realname,
                "mobile", c.mobile, "headImgUrl", c.headImgUrl, "workPlace", c.workPlace, "dataSource", c.dataSource,
                "typeName", c.typeName, "grade", c.grade, "isStudent", c.isStudent,
                "isPrivateFolder", l == null ? 0 : l.isPrivateFolder, "labelList", labels, "comment", c.comment,
                "listColumn", groups));
    }

    private static void fill(Store s, Store.Customer c, Http.Req r) {
        if (r.opt("realname") != null) c.realname = r.opt("realname");
        if (r.opt("mobile") != null) c.mobile = r.opt("mobile");
        if (r.opt("headImgUrl") != null) c.headImgUrl = r.opt("headImgUrl");
        if (r.p("workPlace") != null) c.workPlace = r.p("workPlace");
        if (r.p("typeName") != null) c.typeName = r.p("typeName");
        if (r.opt("labelId") != null) c.labelId = r.opt("labelId");
        if (r.opt("grade") != null) c.grade = r.opt("grade");
        if (r.p("comment") != null) c.comment = r.p("comment");
        if (r.json.has("list")) {
            c.values.clear();
            for (JsonElement item : r.arr("list")) {
                JsonObject o = item.getAsJsonObject();
                String col = str(o, "columnId");
                if (col != null) c.values.put(col, new String[]{str(o, "valuess"), s.newId()});
            }
        }
    }

    /** A new customer of mine; a mobile already in the public sea is taken from there. */
    private static Object save(Http.Req r) {
        Store s = r.store;
        Store.Employee e = r.user();
        String name = r.need("realname", "客户姓名");
        String mobile = r.need("mobile", "手机号");
        Store.Customer c = null;
        for (Store.Customer x : s.customers) if (x.mobile.equals(mobile) && !x.invalid) c = x;
        if (c != null && s.linkOfCustomer(c.id) != null) {
            throw Http.fail("该客户已存在（" + s.employeeName(s.linkOfCustomer(c.id).employeeId) + "）");
        }
        if (c == null) {
            c = new Store.Customer();
            c.id = s.newId();
            c.addtime = Store.now();
            c.dataSource = "自主录入";
            c.creatorId = e.id;
            s.customers.add(c);
        }
        c.realname = name;
        fill(s, c, r);
        Store.Link l = newLink(s, e, c);
        l.isPrivateFolder = r.intP("isPrivateFolder", 0);
        return Http.answer("0", "保存成功");
    }

    static Store.Link newLink(Store s, Store.Employee e, Store.Customer c) {
        Store.Link l = new Store.Link();
        l.id = s.newId();
        l.employeeId = e.id;
        l.customerId = c.id;
        l.addtime = Store.now();
        s.links.add(l);
        return l;
    }

    /**
     * Edits a customer of mine (id = customer id). status "1" (清空) and "2" (移除) return it to the
     * public sea, "3" marks it invalid; grade alone changes the intent level.
     */
    private static Object update(Http.Req r) {
        Store s = r.store;
        Store.Employee e = r.user();
        Store.Customer c = s.customer(r.need("id", "客户"));
        if (c == null) throw Http.fail("客户不存在");
        Store.Link l = s.linkOf(e.id, c.id);
        if (l == null) throw Http.fail("不是您的客户");
        String status = r.opt("status");
        if (status != null) {
            s.links.remove(l);
            if ("3".equals(status)) c.invalid = true;
            return Http.answer("0", "操作成功");
        }
        fill(s, c, r);
        if (r.opt("isPrivateFolder") != null) l.isPrivateFolder = r.intP("isPrivateFolder", 0);
        return Http.answer("0", "操作成功");
    }

    /** Orders of the customer: how many, the classes and the courses/products bought. */
    private static Object study(Http.Req r) {
        Store s = r.store;
        String id = r.need("customerId", "客户");
        int n = 0;
        List<String> classes = new ArrayList<>(), cards = new ArrayList<>();
        for (Store.Order o : s.orders) {
            if (!id.equals(o.customerId) || "4".equals(o.status)) continue;
            n++;
            if (o.productName != null) ("1".equals(o.types) ? classes : cards).add(o.productName);
        }
        return Http.ok(Http.o("orders", String.valueOf(n), "classs", String.join(",", classes), "cards", String.join(",", cards)));
    }

    private static Object customerTypes(Http.Req r) {
        r.user();
        JsonArray a = new JsonArray();
        for (Map.Entry<String, List<String[]>> g : r.store.customerTypes.entrySet()) {
            a.add(Http.o("name", g.getKey(), "list", Http.list(g.getValue(), t -> Http.o("id", t[0], "ordersName", t[1]))));
        }
        return Http.ok(a);
    }

    // ------------------------------------------------------------------ public sea

    private static List<Store.Customer> seaMatches(Http.Req r) {
        String text = r.opt("condition");
        String labelId = r.opt("labelId");
        List<Store.Customer> list = new ArrayList<>();
        for (Store.Customer c : r.store.customers) {
            if (c.invalid || r.store.linkOfCustomer(c.id) != null) continue;
            if (labelId != null && !labelId.equals(c.seaLabelId) && !hasLabel(c, labelId)) continue;
            if (text != null && !(contains(c.realname, text) || contains(c.mobile, text) || contains(c.workPlace, text))) continue;
            list.add(c);
        }
        list.sort(Comparator.comparingLong((Store.Customer c) -> c.addtime).reversed());
        return list;
    }

    /** How many more the employee may take today. */
    private static int leftToday(Store s, Store.Employee e) {
        long today = Store.dayStart(Store.now()).getTimeInMillis();
        int taken = 0;
        for (Store.Link l : s.links) if (l.employeeId.equals(e.id) && l.addtime >= today && l.fromSea) taken++;
        return Math.max(0, Store.SEA_DAILY_LIMIT - taken);
    }

    /** One page of sea customers; count is how many may still be taken (matches capped by the daily limit). */
    private static Object seaList(Http.Req r) {
        Store.Employee e = r.user();
        List<Store.Customer> all = seaMatches(r);
        JsonObject page = Http.page(all, r.page(), c -> Http.o("id", c.id, "realname", c.realname, "mobile", c.mobile, "workPlace", c.workPlace));
        page.addProperty("count", Math.min(all.size(), leftToday(r.store, e)));
        return page;
    }

    private static void take(Store s, Store.Employee e, Store.Customer c) {
        Store.Link l = newLink(s, e, c);
        l.fromSea = true;
    }

    private static Object acquire(Http.Req r) {
        Store.Employee e = r.user();
        Store.Customer c = r.store.customer(r.need("customerId", "客户"));
        if (c == null || c.invalid) throw Http.fail("客户不存在");
        if (r.store.linkOfCustomer(c.id) != null) throw Http.fail("该客户已被领取");
        if (leftToday(r.store, e) == 0) throw Http.fail("今日领取已达上限" + Store.SEA_DAILY_LIMIT + "个");
        take(r.store, e, c);
        return Http.answer("0", "领取成功");
    }

    private static Object acquireMulti(Http.Req r) {
        Store.Employee e = r.user();
        int want = r.intP("count", 0);
        if (want <= 0) throw Http.fail("请选择领取数量");
        int left = leftToday(r.store, e);
        if (left == 0) throw Http.fail("今日领取已达上限" + Store.SEA_DAILY_LIMIT + "个");
        int n = 0;
        for (Store.Customer c : seaMatches(r)) {
            if (n >= Math.min(want, left)) break;
            take(r.store, e, c);
            n++;
        }
        return Http.answer("0", "成功领取" + n + "个客户");
    }

    // ------------------------------------------------------------------ labels, fields, saved searches

    /** types 0 intent labels, 1 task labels, 2 sea labels. */
    private static Object labels(Http.Req r) {
        r.user();
        int types = r.intP("types", 0);
        List<Store.Label> list = new ArrayList<>();
        for (Store.Label l : r.store.labels) if (l.types == types) list.add(l);
        return Http.ok(Http.list(list, l -> Http.o("id", l.id, "labelName", l.labelName)));
    }

    /** Column groups of a form: types 1 order (isfinalmoney=1: the balance form), 2 customer (issearch=1: searchable only). */
    static Map<String, List<Store.Column>> groups(Store s, int types, boolean search, boolean finalMoney) {
        Map<String, List<Store.Column>> g = new LinkedHashMap<>();
        for (Store.Column c : s.columns) {
            if (c.types != types || (search && !c.issearch)) continue;
            if (types == 1 && (finalMoney ? !c.finalMoney : !c.orderForm)) continue;
            g.computeIfAbsent(c.group, k -> new ArrayList<>()).add(c);
        }
        return g;
    }

    static JsonObject labelBean(Store.Column c, String valuess, String valuessId) {
        JsonArray options = new JsonArray();
        for (int i = 0; i < c.options.size(); i++) {
            options.add(Http.o("columnId", c.id, "valuess", c.options.get(i), "valuessId", c.id + "_" + i));
        }
        return Http.o("id", c.id, "lable", c.lable, "names", c.names, "inputform", c.inputform,
                "nullValue", c.nullValue, "type", c.type, "valuess", valuess, "valuessId", valuessId, "list", options);
    }

    private static Object columns(Http.Req r) {
        r.user();
        int types = r.intP("types", 2);
        JsonArray a = new JsonArray();
        for (Map.Entry<String, List<Store.Column>> g : groups(r.store, types, "1".equals(r.opt("issearch")),
                "1".equals(r.opt("isfinalmoney"))).entrySet()) {
            a.add(Http.o("groupName", g.getKey(), "list", Http.list(g.getValue(), c -> labelBean(c, c.value, null))));
        }
        return Http.ok(a);
    }

    private static Store.SavedSearch search(Http.Req r, Store.Employee e) {
        String id = r.need("id", "标签");
        for (Store.SavedSearch ss : r.store.searches) if (ss.id.equals(id) && ss.employeeId.equals(e.id)) return ss;
        throw Http.fail("标签不存在");
    }

    /** The conditions of a SaveLabelBean as stored: dates as epoch ms, each value with its own id. */
    private static JsonObject conditions(Http.Req r) {
        JsonObject cond = r.json.deepCopy();
        cond.remove("token");
        cond.remove("id");
        for (String k : new String[]{"deliveryStarttime", "deliveryEndtime"}) {
            long t = Store.millis(str(cond, k));
            if (t > 0) cond.addProperty(k, String.valueOf(t));
            else cond.remove(k);
        }
        if (cond.has("list") && cond.get("list").isJsonArray()) {
            for (JsonElement item : cond.getAsJsonArray("list")) {
                JsonObject o = item.getAsJsonObject();
                if (str(o, "valuessId") == null) o.addProperty("valuessId", r.store.newId());
            }
        }
        return cond;
    }

    /** My saved searches, newest first. */
    private static Object searches(Http.Req r) {
        Store.Employee e = r.user();
        List<Store.SavedSearch> list = new ArrayList<>();
        for (Store.SavedSearch ss : r.store.searches) if (ss.employeeId.equals(e.id)) list.add(0, ss);
        return Http.ok(Http.list(list, ss -> Http.o("id", ss.id, "labelName", str(ss.cond, "labelName"))));
    }

    private static Object saveSearch(Http.Req r) {
        Store.Employee e = r.user();
        r.need("labelName", "标签名称");
        Store.SavedSearch ss = new Store.SavedSearch();
        ss.id = r.store.newId();
        ss.employeeId = e.id;
        ss.cond = conditions(r);
        ss.addtime = Store.now();
        r.store.searches.add(ss);
        JsonObject o = Http.answer("0", "保存成功");
        o.addProperty("data", ss.id);
        return o;
    }

    private static Object updateSearch(Http.Req r) {
        Store.SavedSearch ss = search(r, r.user());
        ss.cond = conditions(r);
        return Http.answer("0", "更新成功");
    }

    private static Object deleteSearch(Http.Req r) {
        r.store.searches.remove(search(r, r.user()));
        return Http.answer("0", "删除成功");
    }

    private static Object singleSearch(Http.Req r) {
        Store.SavedSearch ss = search(r, r.user());
        JsonObject c = ss.cond;
        Map<String, JsonObject> values = new LinkedHashMap<>();
        if (c.has("list") && c.get("list").isJsonArray()) {
            for (JsonElement item : c.getAsJsonArray("list")) values.put(str(item.getAsJsonObject(), "columnId"), item.getAsJsonObject());
        }
        JsonArray cols = new JsonArray();
        for (List<Store.Column> g : groups(r.store, 2, true, false).values()) {
            for (Store.Column col : g) {
                JsonObject v = values.get(col.id);
                cols.add(labelBean(col, v == null ? null : str(v, "valuess"), v == null ? null : str(v, "valuessId")));
            }
        }
        return Http.ok(Http.o("id", ss.id, "labelName", str(c, "labelName"), "customerLabelId", str(c, "customerLabelId"),
                "grade", str(c, "grade"), "isStudent", str(c, "isStudent"), "typeName", str(c, "typeName"),
                "address", str(c, "address"), "deliveryStarttime", str(c, "deliveryStarttime"),
                "deliveryEndtime", str(c, "deliveryEndtime"), "listColumn", cols));
    }

    // ------------------------------------------------------------------ call records

    private static Store.Call newCall(Store s, Store.Employee e, Store.Link l, Store.Customer c) {
        Store.Call call = new Store.Call();
        call.id = s.newId();
        call.employeeId = e.id;
        call.addtime = Store.now();
        if (c != null) {
            call.customerId = c.id;
            call.mobile = c.mobile;
        }
        if (l != null) call.linkId = l.id;
        s.calls.add(call);
        return call;
    }

    private static void touch(Store.Link l, long when) {
        if (l != null && when > l.lasttime) l.lasttime = when;
    }

    /** A call (types 0: callTime seconds, startTime) or a follow-up note (types 1: remark); data = record id. */
    private static Object saveCall(Http.Req r) {
        Store s = r.store;
        Store.Employee e = r.user();
        Store.Customer c = s.customer(r.need("customerId", "客户"));
        if (c == null) throw Http.fail("客户不存在");
        Store.Link l = r.opt("employeeCustomerId") != null ? s.link(r.opt("employeeCustomerId")) : s.linkOf(e.id, c.id);
        Store.Call call = newCall(s, e, l, c);
        call.types = r.intP("types", 0);
        call.remark = r.opt("remark");
        call.callTime = r.intP("callTime", 0);
        long start = Store.millis(r.opt("startTime"));
        call.startTime = start > 0 ? start : call.addtime;
        touch(l, call.types == 0 ? call.startTime : call.addtime);
        JsonObject o = Http.answer("0", call.types == 1 ? "编辑成功" : "上传成功");
        o.addProperty("data", call.id);
        return o;
    }

    private static Object updateCallRemark(Http.Req r) {
        String id = r.need("id", "记录");
        for (Store.Call c : r.store.calls) {
            if (c.id.equals(id)) {
                c.remark = r.p("remark");
                return Http.answer("0", "编辑成功");
            }
        }
        throw Http.fail("记录不存在");
    }

    /**
     * Records newest first. With customerId (or employeeCustomerId): that customer's log from every
     * employee; otherwise my own. types filters calls (0) or notes (1); condition matches name or mobile.
     */
    private static Object callList(Http.Req r) {
        Store s = r.store;
        Store.Employee e = r.user();
        String customerId = r.opt("customerId");
        if (customerId == null && r.opt("employeeCustomerId") != null) {
            Store.Link l = s.link(r.opt("employeeCustomerId"));
            if (l != null) customerId = l.customerId;
        }
        String types = r.opt("types");
        String text = r.opt("condition");
        List<Store.Call> rows = new ArrayList<>();
        for (Store.Call c : s.calls) {
            if (customerId != null ? !customerId.equals(c.customerId) : !e.id.equals(c.employeeId)) continue;
            if (types != null && !types.equals(String.valueOf(c.types))) continue;
            Store.Customer cu = c.customerId == null ? null : s.customer(c.customerId);
            if (text != null && !contains(c.mobile, text) && !(cu != null && contains(cu.realname, text))) continue;
            rows.add(c);
        }
        rows.sort(Comparator.comparingLong((Store.Call c) -> c.types == 0 ? c.startTime : c.addtime).reversed());
        JsonObject page = Http.page(rows, r.page(), c -> {
            Store.Customer cu = c.customerId == null ? null : s.customer(c.customerId);
            return Http.o("id", c.id, "addtime", c.types == 0 ? c.startTime : c.addtime, "customerId", c.customerId,
                    "employeeCustomerId", c.linkId, "customerName", cu == null ? "" : cu.realname,
                    "customerMobile", c.mobile, "callTime", c.callTime, "employeeId", c.employeeId,
                    "employeeName", s.employeeName(c.employeeId), "remark", c.remark, "types", c.types,
                    "soundUrl", c.soundUrl);
        });
        // one customer's records: count is the operator mode of the detail's list (1 every row, 0 my own rows)
        if (r.opt("customerId") != null) page.addProperty("count", "1".equals(e.teamLeader) ? 1 : 0);
        return page;
    }

    /** Today's calls from the phone's log; a call already stored (same number and start) is skipped. */
    private static Object saveAllCalls(Http.Req r) {
        Store s = r.store;
        Store.Employee e = r.user();
        int added = 0;
        for (JsonElement item : r.arr("crList")) {
            JsonObject o = item.getAsJsonObject();
            String mobile = str(o, "mobile");
            if (mobile == null) continue;
            long start = Store.millis(str(o, "startTime"));
            boolean known = false;
            for (Store.Call c : s.calls) {
                if (c.types == 0 && e.id.equals(c.employeeId) && mobile.equals(c.mobile) && c.startTime == start) known = true;
            }
            if (known) continue;
            Store.Link link = null;
            Store.Customer cu = null;
            for (Store.Link l : myLinks(s, e)) {
                if (mobile.replace(" ", "").equals(s.customer(l.customerId).mobile)) {
                    link = l;
                    cu = s.customer(l.customerId);
                }
            }
            Store.Call call = newCall(s, e, link, cu);
            call.mobile = mobile;
            call.callTime = (int) Store.num(str(o, "callTime"));
            call.startTime = start > 0 ? start : call.addtime;
            touch(link, call.startTime);
            added++;
        }
        return Http.answer("0", "上传成功" + added + "条");
    }

    private static Object soundUpload(Http.Req r) {
        String id = r.need("id", "记录");
        if (r.parts.isEmpty()) throw Http.fail("没有上传文件");
        for (Store.Call c : r.store.calls) {
            if (c.id.equals(id)) {
                Http.Part p = r.parts.get(0);
                c.soundUrl = r.store.urlOf(r.store.upload(p.filename, p.contentType, p.bytes));
                return Http.answer("0", "上传成功");
            }
        }
        throw Http.fail("记录不存在");
    }
}
