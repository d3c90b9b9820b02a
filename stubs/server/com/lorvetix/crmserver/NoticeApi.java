/*
 * Stand-in for the app's CRM backend (api/ApiStores.java), which can't be had.
 * Work notices (publish to all or to chosen employees, drafts and recall, read marks and read
 * lists, delete), daily logs (publish or draft, edit, delete, mine / shared with me, with the
 * author's figures of that day) and field sign-in (sign in or out, next type, monthly records).
 */
package com.lorvetix.crmserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

final class NoticeApi {
    private NoticeApi() {
    }

    static void routes(CrmServer.Router r) {
        r.post("api/appweb/notice/saveNotice", NoticeApi::saveNotice);
        r.post("api/appweb/notice/updateNptice", NoticeApi::updateNotice);
        r.get("api/appweb/notice/listNotice", NoticeApi::listNotice);
        r.get("api/appweb/notice/deleteNotice", NoticeApi::deleteNotice);
        r.get("api/appweb/notice/updateRead", NoticeApi::readNotice);
        r.get("api/appweb/notice/listNoticeRecord", NoticeApi::readList);
        r.post("api/appweb/employeeLog/saveOrUpdate", NoticeApi::saveLog);
        r.get("api/appweb/employeeLog/delete", NoticeApi::deleteLog);
        r.get("api/appweb/employeeLog/list", NoticeApi::listLogs);
        r.post("api/appweb/signIn/savesignIn", NoticeApi::signIn);
        r.get("api/appweb/signIn/getType", NoticeApi::signType);
        r.get("api/appweb/signIn/listSignIn", NoticeApi::signRecords);
    }

    // ------------------------------------------------------------------ notices

    /** Published notices the employee may see: public ones, private ones naming them, and their own. */
    static List<Store.Notice> visible(Store s, Store.Employee e) {
        List<Store.Notice> list = new ArrayList<>();
        for (Store.Notice n : s.notices) {
            if (n.isRecall != 0) continue;
            if (n.types != 2 || n.employeeId.equals(e.id) || n.employeeIdList.contains(e.id)) list.add(n);
        }
        return list;
    }

    /** Who a notice goes to: everyone but the author, or the chosen employees. */
    private static List<Store.Employee> audience(Store s, Store.Notice n) {
        List<Store.Employee> list = new ArrayList<>();
        for (Store.Employee e : s.employees) {
            if (n.types == 2 ? n.employeeIdList.contains(e.id) : !e.id.equals(n.employeeId)) list.add(e);
        }
        return list;
    }

    private static void fillNotice(Http.Req r, Store.Notice n) {
        if (r.opt("title") != null) n.title = r.opt("title");
        if (r.p("content") != null) n.content = r.p("content");
        if (r.intP("types", 0) > 0) n.types = r.intP("types", 1);
        if (r.json.has("employeeIdList")) n.employeeIdList = OrderApi.strings(r.arr("employeeIdList"));
        n.isRecall = r.intP("isRecall", n.isRecall);
        if (n.isRecall == 0 && n.title == null) throw Http.fail("请填写公告标题");
        if (n.types == 2 && n.isRecall == 0 && n.employeeIdList.isEmpty()) throw Http.fail("请选择通知的人员");
    }

    private static Object saveNotice(Http.Req r) {
        Store.Employee e = r.user();
        if (!"1".equals(e.isNotice)) throw Http.fail("没有发布公告的权限");
        Store.Notice n = new Store.Notice();
        n.id = r.store.newId();
        n.employeeId = e.id;
        fillNotice(r, n);
        n.addtime = Store.now();
        r.store.notices.add(n);
        return Http.answer("0", n.isRecall == 1 ? "已存入草稿箱" : "发布成功");
    }

    /** Edits, publishes (isRecall 0) or recalls to the drafts (isRecall 1) a notice; the body has no token. */
    private static Object updateNotice(Http.Req r) {
        Store.Notice n = r.store.notice(r.need("id", "公告"));
        if (n == null) throw Http.fail("公告不存在");
        Store.Employee e = r.userOrNull();
        if (e != null && !e.id.equals(n.employeeId)) throw Http.fail("只能修改自己的公告");
        boolean publish = n.isRecall == 1 && r.intP("isRecall", 1) == 0;
        fillNotice(r, n);
        if (publish) {
            n.addtime = Store.now();
            n.readBy.clear();
        }
        return Http.answer("0", n.isRecall == 1 ? "撤回成功" : "发布成功");
    }

    private static JsonObject noticeRow(Store s, Store.Notice n, Store.Employee me) {
        List<Store.Employee> to = n.types == 2 ? audience(s, n) : new ArrayList<>();
        boolean mine = n.employeeId.equals(me.id);
        return Http.o("id", n.id, "title", n.title, "content", n.content, "employeeId", n.employeeId,
                "employeeName", s.employeeName(n.employeeId), "types", n.types, "myNotice", mine ? 1 : 0,
                "isRead", mine || n.readBy.contains(me.id) ? 1 : 0, "addtime", n.addtime,
                "employeeList", Http.list(to, UserApi::empItem), "show", true);
    }

    /** Newest first. isRecall "1": my drafts; otherwise the published notices I may see; condition matches title or content. */
    private static Object listNotice(Http.Req r) {
        Store s = r.store;
        Store.Employee e = r.user();
        String text = r.opt("condition");
        List<Store.Notice> rows = new ArrayList<>();
        if ("1".equals(r.opt("isRecall"))) {
            for (Store.Notice n : s.notices) if (n.isRecall == 1 && n.employeeId.equals(e.id)) rows.add(n);
        } else {
            rows.addAll(visible(s, e));
        }
        if (text != null) rows.removeIf(n -> !CustomerApi.contains(n.title, text) && !CustomerApi.contains(n.content, text));
        rows.sort(Comparator.comparingLong((Store.Notice n) -> n.addtime).reversed());
        return Http.page(rows, r.page(), n -> noticeRow(s, n, e));
    }

    private static Store.Notice noticeOf(Http.Req r) {
        Store.Notice n = r.store.notice(r.need("noticeId", "公告"));
        if (n == null) throw Http.fail("公告不存在");
        return n;
    }

    private static Object deleteNotice(Http.Req r) {
        Store.Employee e = r.user();
        Store.Notice n = noticeOf(r);
        if (!n.employeeId.equals(e.id)) throw Http.fail("只能删除自己的公告");
        r.store.notices.remove(n);
        return Http.answer("0", "删除成功");
    }

    private static Object readNotice(Http.Req r) {
        Store.Employee e = r.user();
        noticeOf(r).readBy.add(e.id);
        return Http.answer("0", "已读");
    }

    private static Object readList(Http.Req r) {
        Store s = r.store;
        r.user();
        Store.Notice n = noticeOf(r);
        return Http.ok(Http.list(audience(s, n), e -> Http.o("headImgUrl", e.headImgUrl, "employeeName", e.name,
                "isRead", n.readBy.contains(e.id) ? 1 : 0)));
    }

    // ------------------------------------------------------------------ daily logs

    /** status "0" publishes, "1" keeps a draft; with id the log is edited. */
    private static Object saveLog(Http.Req r) {
        Store.Employee e = r.user();
        String status = r.opt("status") == null ? "0" : r.opt("status");
        if (status.equals("0") && r.opt("finishWork") == null) throw Http.fail("请填写今日完成工作");
        Store.DailyLog l;
        String id = r.opt("id");
        if (id != null) {
            l = null;
            for (Store.DailyLog x : r.store.logs) if (x.id.equals(id) && x.employeeId.equals(e.id)) l = x;
            if (l == null) throw Http.fail("日志不存在");
        } else {
            l = new Store.DailyLog();
            l.id = r.store.newId();
            l.employeeId = e.id;
            r.store.logs.add(l);
        }
        l.finishWork = r.p("finishWork");
        l.unfinishWork = r.p("unfinishWork");
        l.coordinatedWork = r.p("coordinatedWork");
        l.remark = r.p("remark");
        l.employeeIds = r.opt("employeeIds");
        l.isretry = r.intP("isretry", 0);
        l.imgList = new ArrayList<>();
        for (JsonElement img : r.arr("imgList")) {
            JsonElement url = img.isJsonObject() ? img.getAsJsonObject().get("imgUrl") : null;
            if (url != null) l.imgList.add(url.getAsString());
        }
        if (l.addtime == 0 || (l.status.equals("1") && status.equals("0"))) l.addtime = Store.now();
        l.status = status;
        return Http.answer("0", status.equals("1") ? "已存入草稿箱" : "提交成功");
    }

    private static Object deleteLog(Http.Req r) {
        String id = r.need("id", "日志");
        Store.Employee e = r.userOrNull();
        for (Store.DailyLog l : r.store.logs) {
            if (l.id.equals(id) && (e == null || l.employeeId.equals(e.id))) {
                r.store.logs.remove(l);
                return Http.answer("0", "删除成功");
            }
        }
        throw Http.fail("日志不存在");
    }

    private static boolean sharedWith(Store s, Store.DailyLog l, Store.Employee e) {
        if (l.employeeId.equals(e.id)) return false;
        if (l.employeeIds != null && Arrays.asList(l.employeeIds.split(",")).contains(e.id)) return true;
        Store.Employee author = s.employee(l.employeeId);
        return "1".equals(e.teamLeader) && author != null && e.teamId != null && e.teamId.equals(author.teamId);
    }

    /**
     * isMy "1": my logs of a status ("0" published, "1" drafts); isMy "0": published logs shared with
     * me (named in employeeIds, or written by my team when I lead it). startTime (y-m-d) picks a day.
     * Each row carries the author's figures of that day: sales, company and team rank, valid calls,
     * call minutes.
     */
    private static Object listLogs(Http.Req r) {
        Store s = r.store;
        Store.Employee e = r.user();
        boolean mine = !"0".equals(r.opt("isMy"));
        String status = r.opt("status") == null ? "0" : r.opt("status");
        Store.Period day = Store.period(r.opt("startTime"));
        List<Store.DailyLog> rows = new ArrayList<>();
        for (Store.DailyLog l : s.logs) {
            if (!l.status.equals(status)) continue;
            if (mine ? !l.employeeId.equals(e.id) : !sharedWith(s, l, e)) continue;
            if (day != null && !day.has(l.addtime)) continue;
            rows.add(l);
        }
        rows.sort(Comparator.comparingLong((Store.DailyLog l) -> l.addtime).reversed());
        JsonObject page = Http.page(rows, r.page(), l -> logRow(s, l));
        page.addProperty("message", "成功");
        return page;
    }

    private static JsonObject logRow(Store s, Store.DailyLog l) {
        Store.Employee author = s.employee(l.employeeId);
        Store.Period day = Store.period(Store.fmt(l.addtime, "yyyy-MM-dd"));
        StatsApi.Figures f = StatsApi.figures(s, author, day);
        JsonArray imgs = Http.list(l.imgList, u -> Http.o("imgUrl", u));
        List<Store.Employee> named = new ArrayList<>();
        if (l.employeeIds != null) {
            for (String id : l.employeeIds.split(",")) {
                Store.Employee x = s.employee(id.trim());
                if (x != null) named.add(x);
            }
        }
        return Http.o("id", l.id, "finishWork", l.finishWork, "unfinishWork", l.unfinishWork,
                "coordinatedWork", l.coordinatedWork, "remark", l.remark, "empName", author == null ? "" : author.name,
                "empImg", author == null ? null : author.headImgUrl, "addtime", l.addtime, "imgList", imgs,
                "emplist", Http.list(named, UserApi::empItem), "accountTotal", Store.money(f.sales),
                "allRank", String.valueOf(StatsApi.salesRank(s, author, day, null)),
                "groupRank", String.valueOf(StatsApi.salesRank(s, author, day, author == null ? null : author.teamId)),
                "validCallTotal", String.valueOf(f.validCalls), "callTime", String.valueOf(f.callMinutes()), "show", true);
    }

    // ------------------------------------------------------------------ sign-in

    private static Store.SignIn lastToday(Store s, Store.Employee e) {
        long today = Store.dayStart(Store.now()).getTimeInMillis();
        Store.SignIn last = null;
        for (Store.SignIn si : s.signIns) {
            if (si.employeeId.equals(e.id) && si.signInTime >= today && (last == null || si.signInTime >= last.signInTime)) last = si;
        }
        return last;
    }

    private static Object signIn(Http.Req r) {
        Store.Employee e = r.user();
        Store.SignIn si = new Store.SignIn();
        si.id = r.store.newId();
        si.employeeId = e.id;
        si.imgUrl = r.need("imgUrl", "现场照片");
        si.signInPlace = r.need("signInPlace", "签到地点");
        si.realname = r.opt("realname");
        si.remark = r.opt("remark");
        si.type = r.opt("type") == null ? "1" : r.opt("type");
        long t = Store.millis(r.opt("signInTime"));
        si.signInTime = t > 0 ? t : Store.now();
        si.addtime = Store.now();
        r.store.signIns.add(si);
        return Http.answer("0", "1".equals(si.type) ? "签到成功" : "签退成功");
    }

    /** data "1": the next action is a sign-in; "2": a sign-out (after today's last sign-in). */
    private static Object signType(Http.Req r) {
        Store.SignIn last = lastToday(r.store, r.user());
        JsonObject o = Http.answer("0", "成功");
        o.addProperty("data", last != null && "1".equals(last.type) ? "2" : "1");
        return o;
    }

    /** My sign-ins, newest first; time (yyyy-MM) picks a month, the current one when there is none. */
    private static Object signRecords(Http.Req r) {
        Store.Employee e = r.user();
        Store.Period month = r.opt("time") == null ? Store.month(Store.now()) : Store.period(r.opt("time"));
        List<Store.SignIn> rows = new ArrayList<>();
        for (Store.SignIn si : r.store.signIns) {
            if (si.employeeId.equals(e.id) && month.has(si.signInTime)) rows.add(si);
        }
        rows.sort(Comparator.comparingLong((Store.SignIn si) -> si.signInTime).reversed());
        return Http.page(rows, r.page(), si -> Http.o("signInTime", si.signInTime, "signInPlace", si.signInPlace,
                "remark", si.remark, "imgUrl", si.imgUrl, "type", si.type, "realname", si.realname));
    }
}
