/*
 * Stand-in for the app's CRM backend (api/ApiStores.java), which can't be had.
 * Account endpoints: login (password, its MD5, or an SMS code), SMS codes, profile, password
 * change, logout, version check, work menu, team lists, company phones and call lines, network
 * dialling, uploads, agreement pages and feedback.
 */
package com.lorvetix.crmserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

final class UserApi {
    private UserApi() {
    }

    private static final Random RANDOM = new Random();

    static void routes(CrmServer.Router r) {
        r.post("api/appweb/employee/login", UserApi::login);
        r.get("api/appweb/sms/sendmobile", UserApi::sendSms);
        r.get("api/appweb/employee/single", x -> Http.ok(loginBean(x.store, x.user(), null)));
        r.post("api/appweb/employee/update", UserApi::update);
        r.get("api/appweb/employee/logout", UserApi::logout);
        r.get("api/appweb/employee/update/version", UserApi::version);
        r.post("api/appweb/employee/listWork", UserApi::listWork);
        r.get("api/appweb/employee/listTeamEmployee", UserApi::teamEmployees);
        r.get("api/appweb/employee/listLogEmployee", UserApi::logEmployees);
        r.get("api/appweb/employee/listCompanyPhone", UserApi::companyPhones);
        r.post("api/appweb/upload/single", UserApi::uploadSingle);
        r.post("api/appweb/upload/multi", UserApi::uploadMulti);
        r.get("api/appweb/employeeMessage/single/install", UserApi::page);
        r.post("api/appweb/employeeMessage/save/feedback", UserApi::feedback);
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject loginBean(Store s, Store.Employee e, String token) {
        Store.CallLine line = null;
        for (Store.CallLine l : s.lines) if (l.id.equals(e.lineId)) line = l;
        return Http.o("id", e.id, "token", token, "name", e.name, "mobile", e.mobile, "position", e.position,
                "headImgUrl", e.headImgUrl == null ? "" : e.headImgUrl, "isapp", e.isapp, "isdata", e.isdata,
                "isNotice", e.isNotice, "isInternet", e.isInternet, "teamId", e.teamId == null ? "" : e.teamId,
                "teamLeader", e.teamLeader, "linkurl", line == null ? "" : line.linkurl, "isrecord", e.isrecord);
    }

    /** The password as stored, or its MD5 hex in either case, or an SMS code sent to the mobile. */
    private static Object login(Http.Req r) {
        String mobile = r.need("mobile", "手机号");
        Store.Employee e = r.store.employeeByMobile(mobile);
        if (e == null) throw Http.fail("该手机号未注册");
        String password = r.opt("password");
        String code = r.opt("verification");
        if (password != null) {
            if (!password.equals(e.password) && !password.equalsIgnoreCase(md5(e.password))) {
                throw Http.fail("密码错误");
            }
        } else if (code != null) {
            if (!code.equals(r.store.smsCodes.get(mobile))) throw Http.fail("验证码错误");
            r.store.smsCodes.remove(mobile);
        } else {
            throw Http.fail("请输入密码或验证码");
        }
        return Http.ok(loginBean(r.store, e, r.store.login(e)));
    }

    /** Issues a 6-digit code for a registered mobile; sign must be MD5(mobile + timestamp). */
    private static Object sendSms(Http.Req r) {
        String mobile = r.need("mobile", "手机号");
        String timestamp = r.need("timestamp", "timestamp");
        if (!md5(mobile + timestamp).equalsIgnoreCase(r.p("sign"))) throw Http.fail("签名错误");
        if (r.store.employeeByMobile(mobile) == null) throw Http.fail("该手机号未注册");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        r.store.smsCodes.put(mobile, code);
        CrmServer.smsSent(mobile, code);
        return Http.answer("0", "验证码已发送");
    }

    /** With a verification code: sets the password of that mobile. Otherwise: edits the token's profile. */
    private static Object update(Http.Req r) {
        String code = r.opt("verification");
        if (code != null) {
            String mobile = r.need("mobile", "手机号");
            Store.Employee e = r.store.employeeByMobile(mobile);
            if (e == null) throw Http.fail("该手机号未注册");
            if (!code.equals(r.store.smsCodes.get(mobile))) throw Http.fail("验证码错误");
            String password = r.need("password", "新密码");
            r.store.smsCodes.remove(mobile);
            e.password = password;
            return Http.answer("0", "修改成功");
        }
        Store.Employee e = r.user();
        if (r.opt("headImgUrl") != null) e.headImgUrl = r.opt("headImgUrl");
        if (r.opt("password") != null) e.password = r.opt("password");
        return Http.answer("0", "修改成功");
    }

    private static Object logout(Http.Req r) {
        r.user();
        r.store.tokens.remove(r.p("token"));
        return Http.answer("0", "退出成功");
    }

    /** status "0" (with the version in data) when a newer build than code exists. */
    private static Object version(Http.Req r) {
        Store.Version v = r.store.version;
        if (r.intP("code", 0) >= v.code) return Http.answer("1", "当前已是最新版本");
        JsonObject o = Http.ok(Http.o("versionCode", v.code, "versionName", v.name, "content", v.content));
        o.addProperty("message", "发现新版本 " + v.name);
        return o;
    }

    private static Object listWork(Http.Req r) {
        Store.Employee e = r.user();
        return Http.ok(Http.o("roleName", e.roleName, "list", Http.list(e.work, w -> w)));
    }

    static JsonObject empItem(Store.Employee e) {
        return Http.o("id", e.id, "name", e.name, "headImgUrl", e.headImgUrl == null ? "" : e.headImgUrl);
    }

    private static Object teamEmployees(Http.Req r) {
        r.user();
        JsonArray teams = new JsonArray();
        for (Store.Team t : r.store.teams) {
            teams.add(Http.o("teamId", t.id, "teamName", t.name, "list", Http.list(r.store.members(t.id), UserApi::empItem)));
        }
        return Http.ok(teams);
    }

    private static Object logEmployees(Http.Req r) {
        r.user();
        String name = r.opt("empname");
        List<Store.Employee> found = new ArrayList<>();
        for (Store.Employee e : r.store.employees) if (name == null || e.name.contains(name)) found.add(e);
        return Http.ok(Http.list(found, UserApi::empItem));
    }

    private static Object companyPhones(Http.Req r) {
        r.user();
        JsonArray phones = new JsonArray();
        for (String[] p : r.store.companyPhones) phones.add(p[1]);
        JsonArray lines = Http.list(r.store.lines, l -> Http.o("name", l.name, "linkurl", l.linkurl));
        return Http.ok(Http.o("phoneList", phones, "lineList", lines));
    }

    /** GET {linkurl}?token&isdial&called: the line calls the employee back and connects the number. */
    static Object netCall(Http.Req r) {
        Store.Employee e = r.user();
        String called = r.need("called", "被叫号码");
        Store.Dial d = new Store.Dial();
        d.employeeId = e.id;
        d.called = called;
        d.lineId = r.store.lineByUrl(r.path).id;
        d.addtime = Store.now();
        r.store.dials.add(d);
        return Http.answer("0", "正在呼叫 " + called + "，请留意来电");
    }

    private static Object uploadSingle(Http.Req r) {
        if (r.parts.isEmpty()) throw Http.fail("没有上传文件");
        Http.Part p = r.parts.get(0);
        Store.Upload u = r.store.upload(p.filename, p.contentType, p.bytes);
        JsonObject o = Http.answer("0", "上传成功");
        o.addProperty("data", r.store.urlOf(u));
        return o;
    }

    /** Several files; data holds their URLs joined with ",". */
    private static Object uploadMulti(Http.Req r) {
        if (r.parts.isEmpty()) throw Http.fail("没有上传文件");
        StringBuilder urls = new StringBuilder();
        for (Http.Part p : r.parts) {
            if (urls.length() > 0) urls.append(',');
            urls.append(r.store.urlOf(r.store.upload(p.filename, p.contentType, p.bytes)));
        }
        JsonObject o = Http.answer("0", "上传成功");
        o.addProperty("data", urls.toString());
        return o;
    }

    /** Agreement pages by types (1 用户协议, 2 隐私政策, 3 注销协议, 4 关于我们); read before login too. */
    private static Object page(Http.Req r) {
        String[] page = r.store.pages.get(r.intP("types", 1));
        if (page == null) throw Http.fail("内容不存在");
        return Http.ok(Http.o("title", page[0], "content", page[1]));
    }

    private static Object feedback(Http.Req r) {
        Store.Employee e = r.user();
        Store.Feedback f = new Store.Feedback();
        f.id = r.store.newId();
        f.employeeId = e.id;
        f.title = r.need("title", "反馈类型");
        f.content = r.need("content", "反馈内容");
        f.addtime = Store.now();
        r.store.feedbacks.add(f);
        return Http.answer("0", "提交成功");
    }
}
