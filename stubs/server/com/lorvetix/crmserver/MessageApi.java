/*
 * Stand-in for the app's CRM backend (api/ApiStores.java), which can't be had.
 * employeeMessage endpoints: to-dos (待办消息: save, edit/delete, done, by day, days with to-dos),
 * order notices (订单通知: list, read marks), the dashboard summary (typeList) and its feed of
 * company dynamics, and the service messages; also the two web pages of the Own tab (帮助中心,
 * 关于我们), served as plain HTML.
 */
package com.lorvetix.crmserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class MessageApi {
    private MessageApi() {
    }

    static final String TODO_LABEL = "待办消息";

    static void routes(CrmServer.Router r) {
        r.post("api/appweb/employeeMessage/save", MessageApi::saveTodo);
        r.post("api/appweb/employeeMessage/operatorMessage", MessageApi::editTodo);
        r.post("api/appweb/employeeMessage/updateStatus", MessageApi::updateStatus);
        r.get("api/appweb/employeeMessage/select", MessageApi::select);
        r.get("api/appweb/employeeMessage/waiting/newslist", MessageApi::todoDays);
        r.get("api/appweb/employeeMessage/typeList", MessageApi::typeList);
        r.get("api/appweb/employeeMessage/dynamicList", MessageApi::dynamics);
        r.post("api/appweb/employeeMessage/installMessage/list", MessageApi::serviceMessages);
        r.get("http/helpcenter/helpmain.html", q -> page("帮助中心", "<p>客户：查看、筛选、拨打和跟进客户，公海领取客户。</p>"
                + "<p>工作：订单、退款、公告、日志、待办和外勤签到。</p><p>我的：资料、积分、通话记录和设置。</p>"));
        r.get("http/AboutUs.html", q -> page("关于我们", "<p>" + q.store.companyName + "</p><p>销售客户管理，随时随地跟进客户。</p>"));
    }

    private static Store.Upload page(String title, String body) {
        Store.Upload u = new Store.Upload();
        u.contentType = "text/html; charset=UTF-8";
        u.bytes = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
        return u;
    }

    private static void fillTodo(Http.Req r, Store.Message m) {
        m.title = r.need("title", "待办内容");
        long t = Store.millis(r.opt("remindTime"));
        if (t == 0) throw Http.fail("请选择提醒时间");
        m.remindTime = t;
        m.importance = r.opt("importance");
        m.customerId = r.opt("customerId");
    }

    private static Object saveTodo(Http.Req r) {
        Store.Employee e = r.user();
        Store.Message m = new Store.Message();
        m.id = r.store.newId();
        m.employeeId = e.id;
        m.label = TODO_LABEL;
        m.addtime = Store.now();
        fillTodo(r, m);
        r.store.messages.add(m);
        return Http.answer("0", "操作成功");
    }

    private static Store.Message own(Http.Req r, Store.Employee e, String id) {
        Store.Message m = r.store.message(id);
        if (m == null || !m.employeeId.equals(e.id)) throw Http.fail("消息不存在");
        return m;
    }

    /** isdelete "1" deletes the to-do; otherwise its content, time, importance and customer change. */
    private static Object editTodo(Http.Req r) {
        Store.Employee e = r.user();
        Store.Message m = own(r, e, r.need("id", "待办"));
        if ("1".equals(r.opt("isdelete"))) {
            r.store.messages.remove(m);
        } else {
            fillTodo(r, m);
        }
        return Http.answer("0", "操作成功");
    }

    /** Marks one message (messageId) or, with akeyRead "1", every message of the label; isdo "0" finishes a to-do. */
    private static Object updateStatus(Http.Req r) {
        Store.Employee e = r.user();
        String label = r.opt("label");
        List<Store.Message> targets = new ArrayList<>();
        if ("1".equals(r.opt("akeyRead"))) {
            for (Store.Message m : r.store.messages) {
                if (m.employeeId.equals(e.id) && (label == null || label.equals(m.label))) targets.add(m);
            }
        } else {
            targets.add(own(r, e, r.need("messageId", "消息")));
        }
        for (Store.Message m : targets) {
            if ("1".equals(r.opt("isread"))) m.isread = 1;
            if (r.opt("isdo") != null) m.isdo = r.intP("isdo", m.isdo);
        }
        return Http.answer("0", "已设置已读");
    }

    private static JsonObject messageRow(Store s, Store.Message m) {
        Store.Customer c = m.customerId == null ? null : s.customer(m.customerId);
        return Http.o("id", m.id, "title", m.title, "importance", m.importance, "customerId", m.customerId,
                "realname", c == null ? null : c.realname, "remindTime", m.remindTime == 0 ? null : String.valueOf(m.remindTime),
                "isdo", m.isdo, "isRead", m.isread, "addtime", m.addtime, "orderStatus", m.orderStatus,
                "types", m.types, "money", m.money, "operatorName", m.operatorName, "rejectReason", m.rejectReason,
                "refundtReason", m.refundtReason);
    }

    /**
     * My messages of a label, one page. 待办消息: time (y-m-d) picks the day of the reminder, oldest
     * reminder first, count = to-dos of that day. 订单通知: isdo "1" read ones, "0" unread ones, newest
     * first, count = unread.
     */
    private static Object select(Http.Req r) {
        Store s = r.store;
        Store.Employee e = r.user();
        String label = r.opt("label");
        boolean todo = TODO_LABEL.equals(label);
        Store.Period day = todo ? Store.period(r.opt("time")) : null;
        String isdo = r.opt("isdo");
        List<Store.Message> rows = new ArrayList<>();
        int unread = 0;
        for (Store.Message m : s.messages) {
            if (!m.employeeId.equals(e.id) || (label != null && !label.equals(m.label))) continue;
            if (day != null && !day.has(m.remindTime)) continue;
            if (!todo && isdo != null && !isdo.equals(String.valueOf(m.isread))) continue;
            rows.add(m);
            if (m.isread == 0) unread++;
        }
        if (todo) rows.sort(Comparator.comparingLong(m -> m.remindTime));
        else rows.sort(Comparator.comparingLong((Store.Message m) -> m.addtime).reversed());
        JsonObject page = Http.page(rows, r.page(), m -> messageRow(s, m));
        page.addProperty("count", todo ? rows.size() : unread);
        return page;
    }

    /** Reminder times (epoch ms) of my open to-dos. */
    private static Object todoDays(Http.Req r) {
        Store.Employee e = r.user();
        JsonArray a = new JsonArray();
        for (Store.Message m : r.store.messages) {
            if (m.employeeId.equals(e.id) && TODO_LABEL.equals(m.label) && m.isdo == 1) a.add(String.valueOf(m.remindTime));
        }
        return Http.ok(a);
    }

    private static JsonObject summary(String label, String title, long addtime, int unread) {
        return Http.o("label", label, "title", title == null ? "暂无消息" : title,
                "addtime", addtime == 0 ? null : String.valueOf(addtime), "unheadCount", String.valueOf(unread));
    }

    /** The four message boxes of the dashboard (latest title, time, unread or open count) and recent sales. */
    private static Object typeList(Http.Req r) {
        Store s = r.store;
        Store.Employee e = r.user();
        JsonArray boxes = new JsonArray();
        for (String label : new String[]{OrderApi.ORDER_LABEL, TODO_LABEL}) {
            Store.Message last = null;
            int count = 0;
            for (Store.Message m : s.messages) {
                if (!m.employeeId.equals(e.id) || !label.equals(m.label)) continue;
                if (last == null || m.addtime >= last.addtime) last = m;
                if (label.equals(TODO_LABEL) ? m.isdo == 1 : m.isread == 0) count++;
            }
            boxes.add(summary(label, last == null ? null : last.title, last == null ? 0 : last.addtime, count));
        }
        Store.Notice lastNotice = null;
        int unreadNotices = 0;
        for (Store.Notice n : NoticeApi.visible(s, e)) {
            if (lastNotice == null || n.addtime >= lastNotice.addtime) lastNotice = n;
            if (!n.employeeId.equals(e.id) && !n.readBy.contains(e.id)) unreadNotices++;
        }
        boxes.add(summary("公告通知", lastNotice == null ? null : lastNotice.title,
                lastNotice == null ? 0 : lastNotice.addtime, unreadNotices));
        Store.ServiceMessage lastService = null;
        int unreadService = 0;
        for (Store.ServiceMessage m : s.serviceMessages) {
            if (lastService == null || m.addtime >= lastService.addtime) lastService = m;
            if (!m.readBy.contains(e.id)) unreadService++;
        }
        boxes.add(summary("服务消息", lastService == null ? null : lastService.title,
                lastService == null ? 0 : lastService.addtime, unreadService));

        List<Store.Order> sales = new ArrayList<>();
        long since = Store.now() - 7L * 24 * 3600 * 1000;
        for (Store.Order o : s.orders) if (OrderApi.isSale(o) && o.passtime >= since) sales.add(o);
        sales.sort(Comparator.comparingLong((Store.Order o) -> o.passtime).reversed());
        JsonArray orders = Http.list(sales, o -> Http.o("id", o.id, "employeeName", s.employeeName(o.employeeId),
                "productName", o.productName, "money", Store.money(o.accountTotal), "addtime", o.passtime));
        return Http.ok(Http.o("empname", e.name, "messageList", boxes, "ordersList", orders));
    }

    /** Company dynamics, newest first: sales, sign-ins, published logs and notices. */
    private static Object dynamics(Http.Req r) {
        Store s = r.store;
        r.user();
        List<JsonObject> feed = new ArrayList<>();
        for (Store.Order o : s.orders) {
            if (OrderApi.isSale(o)) {
                feed.add(event(s, "o" + o.id, o.employeeId, "成交订单：" + (o.productName == null ? "" : o.productName)
                        + " " + Store.money(o.accountTotal) + "元", o.passtime));
            }
        }
        for (Store.SignIn si : s.signIns) {
            feed.add(event(s, "s" + si.id, si.employeeId, ("1".equals(si.type) ? "签到：" : "签退：") + si.signInPlace, si.signInTime));
        }
        for (Store.DailyLog l : s.logs) {
            if (l.status.equals("0")) feed.add(event(s, "d" + l.id, l.employeeId, "提交了工作日志", l.addtime));
        }
        for (Store.Notice n : s.notices) {
            if (n.isRecall == 0 && n.types == 1) feed.add(event(s, "n" + n.id, n.employeeId, "发布了公告《" + n.title + "》", n.addtime));
        }
        feed.sort(Comparator.comparingLong((JsonObject o) -> o.get("addtime").getAsLong()).reversed());
        return Http.page(feed, r.page(), o -> o);
    }

    private static JsonObject event(Store s, String id, String employeeId, String content, long when) {
        Store.Employee e = s.employee(employeeId);
        return Http.o("id", id, "employeeName", e == null ? "" : e.name, "headImgUrl", e == null ? null : e.headImgUrl,
                "content", content, "addtime", when);
    }

    /** Service messages, newest first; listing them marks them read for the employee. */
    private static Object serviceMessages(Http.Req r) {
        Store.Employee e = r.user();
        List<Store.ServiceMessage> rows = new ArrayList<>(r.store.serviceMessages);
        rows.sort(Comparator.comparingLong((Store.ServiceMessage m) -> m.addtime).reversed());
        JsonObject page = Http.page(rows, r.page(), m -> Http.o("id", m.id, "title", m.title, "content", m.content, "addtime", m.addtime));
        for (Store.ServiceMessage m : rows) m.readBy.add(e.id);
        return page;
    }
}
