/*
 * Stand-in for the app's CRM backend (api/ApiStores.java), which can't be had.
 * Figures computed from the stored orders, calls, customers, sign-ins and logs: my statistics and
 * the company ranking, operating data (charts, by major, by team, order details), monthly targets,
 * rank cards and rank lists, and the points (integral) system with badges and prizes.
 *
 * Sales = orders that passed the first approval and were not cancelled, rejected or refunded,
 * counted by their pass time. Points: +1 per valid call (from Store.VALID_CALL_SECONDS), +10 per
 * sale, +2 per published daily log, +1 per sign-in; a prize conversion spends its points.
 */
package com.lorvetix.crmserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StatsApi {
    private StatsApi() {
    }

    static void routes(CrmServer.Router r) {
        r.get("api/appweb/statistics/single", StatsApi::mine);
        r.get("api/appweb/statistics/list", StatsApi::ranking);
        r.get("api/appweb/statistics/operational/data", StatsApi::operational);
        r.get("api/appweb/statistics/operational/datadetail", StatsApi::detail);
        r.get("api/appweb/statistics/operational/typeNameData", StatsApi::byMajor);
        r.get("api/appweb/statistics/operational/data/group", StatsApi::byTeam);
        r.get("api/appweb/statistics/operational/group/emplist", StatsApi::teamMembers);
        r.get("api/appweb/employee/single/target", StatsApi::target);
        r.get("api/appweb/employee/saveTarget", StatsApi::saveTarget);
        r.get("api/appweb/employee/rank/list", StatsApi::managerRanks);
        r.get("api/appweb/employee/rank/single", StatsApi::rankCard);
        r.get("api/appweb/employee/listRank", StatsApi::rankData);
        r.get("api/appweb/integral/getIntegral", StatsApi::integral);
        r.get("api/appweb/integral/listIntegralHistory", StatsApi::history);
        r.get("api/appweb/integral/listEmployeeIntegralInstall", StatsApi::prizes);
        r.get("api/appweb/integral/listConversionPrize", StatsApi::conversions);
        r.get("api/appweb/integral/getConversion", StatsApi::convert);
    }

    // ------------------------------------------------------------------ figures

    /** One employee's (or team's, or the company's) figures over a period. */
    static final class Figures {
        double sales;
        int orders, calls, validCalls, callSeconds, newCustomers, visits;

        int callMinutes() {
            return Math.round(callSeconds / 60f);
        }
    }

    static boolean inScope(Store s, String employeeId, Store.Employee e, String teamId) {
        if (e != null) return e.id.equals(employeeId);
        if (teamId != null) {
            Store.Employee x = s.employee(employeeId);
            return x != null && teamId.equals(x.teamId);
        }
        return true;
    }

    /** Figures of an employee (e), else of a team (teamId), else of the whole company. */
    static Figures figures(Store s, Store.Employee e, String teamId, Store.Period p) {
        Figures f = new Figures();
        for (Store.Order o : s.orders) {
            if (OrderApi.isSale(o) && p.has(o.passtime) && inScope(s, o.employeeId, e, teamId)) {
                f.sales += o.accountTotal;
                f.orders++;
            }
        }
        for (Store.Call c : s.calls) {
            if (c.types == 0 && p.has(c.startTime) && inScope(s, c.employeeId, e, teamId)) {
                f.calls++;
                f.callSeconds += c.callTime;
                if (c.callTime >= Store.VALID_CALL_SECONDS) f.validCalls++;
            }
        }
        for (Store.Link l : s.links) if (p.has(l.addtime) && inScope(s, l.employeeId, e, teamId)) f.newCustomers++;
        for (Store.SignIn si : s.signIns) if (p.has(si.signInTime) && inScope(s, si.employeeId, e, teamId)) f.visits++;
        return f;
    }

    static Figures figures(Store s, Store.Employee e, Store.Period p) {
        return figures(s, e, null, p);
    }

    /** 1-based sales rank of the employee among the company (teamId null) or a team. */
    static int salesRank(Store s, Store.Employee e, Store.Period p, String teamId) {
        if (e == null) return 0;
        double mine = figures(s, e, p).sales;
        int rank = 1;
        for (Store.Employee x : s.employees) {
            if (x != e && (teamId == null || teamId.equals(x.teamId)) && figures(s, x, p).sales > mine) rank++;
        }
        return rank;
    }

    private static Store.Target targetOf(Store s, String employeeId, String teamId, String yearMonth) {
        for (Store.Target t : s.targets) {
            if (yearMonth.equals(t.yearMonth) && (teamId != null ? teamId.equals(t.teamId)
                    : t.teamId == null && employeeId.equals(t.employeeId))) return t;
        }
        return null;
    }

    private static double monthTarget(Store s, Store.Employee e) {
        Store.Target t = targetOf(s, e.id, null, Store.fmt(Store.now(), "yyyy-MM"));
        return t == null ? 0 : t.targetMoney;
    }

    // ------------------------------------------------------------------ statistics tab

    private static Object mine(Http.Req r) {
        Store s = r.store;
        Store.Employee e = r.user();
        Figures f = figures(s, e, Store.times(r.opt("times")));
        double left = Math.max(0, monthTarget(s, e) - figures(s, e, Store.times("2")).sales);
        return Http.ok(Http.o("accountTotal", Store.money(f.sales), "callTime", String.valueOf(f.callMinutes()),
                "callTotal", String.valueOf(f.calls), "newTotal", String.valueOf(f.newCustomers),
                "visitTotal", String.valueOf(f.visits), "studentTotal", String.valueOf(f.orders),
                "unfinishedTotal", Store.money(left)));
    }

    /** "1" reached, "2" not reached, "0" no daily target (periods longer than a day). */
    private static String reached(boolean day, double value, double target) {
        if (!day) return "0";
        return value >= target ? "1" : "2";
    }

    /** Every employee ranked by sales (issort 1) or call minutes (issort 2) over times. */
    private static Object ranking(Http.Req r) {
        Store s = r.store;
        r.user();
        String times = r.opt("times") == null ? "2" : r.opt("times");
        Store.Period p = Store.times(times);
        boolean day = times.equals("1") || times.equals("4") || times.equals("5");
        Map<Store.Employee, Figures> all = new LinkedHashMap<>();
        for (Store.Employee e : s.employees) all.put(e, figures(s, e, p));
        List<Store.Employee> rows = new ArrayList<>(all.keySet());
        if ("2".equals(r.opt("issort"))) {
            rows.sort(Comparator.comparingInt((Store.Employee e) -> all.get(e).callSeconds).reversed());
        } else {
            rows.sort(Comparator.comparingDouble((Store.Employee e) -> all.get(e).sales).reversed());
        }
        return Http.page(rows, r.page(), e -> {
            Figures f = all.get(e);
            return Http.o("employeeId", e.id, "realname", e.name, "headImgUrl", e.headImgUrl,
                    "targetMoney", Store.money(monthTarget(s, e)), "accountTotal", Store.money(f.sales),
                    "callTime", String.valueOf(f.callMinutes()), "callTotal", String.valueOf(f.calls),
                    "validCallTotal", String.valueOf(f.validCalls), "visitTotal", String.valueOf(f.visits),
                    "studentTotal", String.valueOf(f.orders),
                    "timeTarget", reached(day, f.callMinutes(), s.dayTargetMinutes),
                    "vtotalTarget", reached(day, f.validCalls, s.dayTargetValidCalls),
                    "totalTarget", reached(day, f.calls, s.dayTargetCalls), "addtime", String.valueOf(p.from));
        });
    }

    // ------------------------------------------------------------------ operating data

    private static void needData(Store.Employee e) {
        if (!"1".equals(e.isdata)) throw Http.fail("没有查看运营数据的权限");
    }

    /** Sales counted by the order's major / category name (typesName). */
    private static JsonArray majors(Store s, Store.Period p, Store.Employee e, String teamId) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Store.Order o : s.orders) {
            if (OrderApi.isSale(o) && p.has(o.passtime) && inScope(s, o.employeeId, e, teamId)) {
                String name = o.typesName == null ? "其他" : o.typesName;
                counts.merge(name, 1, Integer::sum);
            }
        }
        JsonArray a = new JsonArray();
        for (Map.Entry<String, Integer> c : counts.entrySet()) {
            a.add(Http.o("courseTypeSubclassName", c.getKey(), "studentCount", c.getValue()));
        }
        return a;
    }

    /**
     * Company sales charts. types 1: the 7 days ending at yearMonthDay (default today); 2: the months
     * of that year up to its month; 3: the 5 years up to it. The last point is the chosen period;
     * typeNameList counts its sales by major.
     */
    private static Object operational(Http.Req r) {
        Store s = r.store;
        Store.Employee e = r.user();
        needData(e);
        String types = r.opt("types") == null ? "1" : r.opt("types");
        Store.Period chosen = Store.period(r.opt("yearMonthDay"));
        Calendar c = Store.dayStart(chosen == null ? Store.now() : chosen.from);
        int field, points;
        if (types.equals("2")) {
            c.set(Calendar.DAY_OF_MONTH, 1);
            field = Calendar.MONTH;
            points = c.get(Calendar.MONTH) + 1;
        } else if (types.equals("3")) {
            c.set(Calendar.DAY_OF_YEAR, 1);
            field = Calendar.YEAR;
            points = 5;
        } else {
            field = Calendar.DAY_OF_MONTH;
            points = 7;
        }
        c.add(field, -(points - 1));
        JsonArray earnings = new JsonArray();
        int maxCount = 0;
        double maxMoney = 0;
        Store.Period last = null;
        for (int i = 0; i < points; i++) {
            long from = c.getTimeInMillis();
            c.add(field, 1);
            last = new Store.Period(from, c.getTimeInMillis());
            Figures f = figures(s, null, null, last);
            maxCount = Math.max(maxCount, f.orders);
            maxMoney = Math.max(maxMoney, f.sales);
            JsonObject point = Http.o("studentTotal", f.orders, "accountTotal", f.sales);
            if (types.equals("2")) point.addProperty("monthTime", Store.fmt(from, "yyyy-MM"));
            else if (types.equals("3")) point.addProperty("yearTime", Store.fmt(from, "yyyy"));
            else point.addProperty("dayTime", Store.fmt(from, "yyyy-MM-dd"));
            earnings.add(point);
        }
        JsonObject data = Http.o("typeNameList", majors(s, last, null, null), "earningsList", earnings,
                "maxStudentCount", Math.max(1, maxCount), "maxEarnings", Store.money(Math.max(1, maxMoney)));
        JsonObject o = Http.ok(data);
        return o;
    }

    /** Sales orders of a period (dayMonthYearTime), optionally of a major, an employee or a team; one page plus totals. */
    private static Object detail(Http.Req r) {
        Store s = r.store;
        r.user();
        Store.Period p = Store.period(r.opt("dayMonthYearTime"));
        String major = r.opt("courseTypeSubclassName");
        String employeeId = r.opt("employeeId");
        String teamId = r.opt("teamId");
        String text = r.opt("condition");
        List<Store.Order> rows = new ArrayList<>();
        double total = 0;
        for (Store.Order o : s.orders) {
            if (!OrderApi.isSale(o) || (p != null && !p.has(o.passtime))) continue;
            if (major != null && !major.equals(o.typesName)) continue;
            if (employeeId != null && !employeeId.equals(o.employeeId)) continue;
            if (teamId != null && !inScope(s, o.employeeId, null, teamId)) continue;
            if (text != null && !CustomerApi.contains(o.productName, text) && !CustomerApi.contains(o.realname, text)
                    && !CustomerApi.contains(s.employeeName(o.employeeId), text)) continue;
            rows.add(o);
            total += o.accountTotal;
        }
        rows.sort(Comparator.comparingLong((Store.Order o) -> o.passtime).reversed());
        JsonObject page = Http.page(rows, r.page(), o -> Http.o("productName", o.productName,
                "accountTotal", Store.money(o.accountTotal), "employeeName", s.employeeName(o.employeeId),
                "operatorName", s.employeeName(o.operatorId), "addtime", o.passtime));
        JsonObject data = Http.o("studentTotal", String.valueOf(rows.size()), "accountTotal", Store.money(total),
                "maplist", page.get("data"));
        return Http.ok(data, rows.size());
    }

    /** Sales by major in a month: mine (isteam 2) or my team's (isteam 1). */
    private static Object byMajor(Http.Req r) {
        Store.Employee e = r.user();
        Store.Period p = Store.period(Store.yearMonth(r.opt("yearMonth")));
        boolean team = r.intP("isteam", 2) == 1;
        return Http.ok(majors(r.store, p, team ? null : e, team ? e.teamId : null));
    }

    private static <T> void sortBy(List<T> rows, int issort, java.util.function.Function<T, Figures> f) {
        Comparator<T> money = Comparator.comparingDouble(x -> f.apply(x).sales);
        Comparator<T> count = Comparator.comparingInt(x -> f.apply(x).orders);
        if (issort == 1) rows.sort(money.reversed());
        else if (issort == 2) rows.sort(money);
        else if (issort == 3) rows.sort(count.reversed());
        else if (issort == 4) rows.sort(count);
    }

    /** Teams' sales of today (types 1), this month (2) or this year (3); issort 0 default, 1/2 money desc/asc, 3/4 count desc/asc. */
    private static Object byTeam(Http.Req r) {
        Store s = r.store;
        needData(r.user());
        Store.Period p = Store.times(r.opt("types") == null ? "1" : r.opt("types"));
        Map<Store.Team, Figures> all = new LinkedHashMap<>();
        for (Store.Team t : s.teams) all.put(t, figures(s, null, t.id, p));
        List<Store.Team> rows = new ArrayList<>(all.keySet());
        sortBy(rows, r.intP("issort", 0), all::get);
        return Http.ok(Http.list(rows, t -> Http.o("teamId", t.id, "teamName", t.name,
                "leaderName", s.employeeName(t.leaderId), "accountTotal", Store.money(all.get(t).sales),
                "studentTotal", String.valueOf(all.get(t).orders))));
    }

    private static Object teamMembers(Http.Req r) {
        Store s = r.store;
        Store.Team t = s.team(r.need("teamId", "团队"));
        if (t == null) throw Http.fail("团队不存在");
        Store.Period p = Store.times(r.opt("types") == null ? "1" : r.opt("types"));
        Map<Store.Employee, Figures> all = new LinkedHashMap<>();
        for (Store.Employee e : s.members(t.id)) all.put(e, figures(s, e, p));
        List<Store.Employee> rows = new ArrayList<>(all.keySet());
        sortBy(rows, r.intP("issort", 0), all::get);
        return Http.ok(Http.list(rows, e -> Http.o("employeeId", e.id, "empName", e.name, "empImgUrl", e.headImgUrl,
                "accountTotal", Store.money(all.get(e).sales))));
    }

    // ------------------------------------------------------------------ targets

    /** My (or, with teamId, my team's) target of yearMonth with the sales made against it. */
    private static Object target(Http.Req r) {
        Store s = r.store;
        Store.Employee e = r.user();
        String ym = Store.yearMonth(r.opt("yearMonth"));
        String teamId = r.opt("teamId");
        Store.Target t = targetOf(s, e.id, teamId, ym);
        Figures f = figures(s, teamId == null ? e : null, teamId, Store.period(ym));
        double target = t == null ? 0 : t.targetMoney;
        // amounts as decimal text ("0.0" when no target is set), as the screens compare them
        return Http.ok(Http.o("targetMoney", String.valueOf(target), "finishMoney", String.valueOf(f.sales),
                "unfinishedMoney", String.valueOf(Math.max(0, target - f.sales)), "studentTotal", String.valueOf(f.orders),
                "addtime", t == null ? 0 : t.addtime));
    }

    /** Sets this month's target once: mine, or with teamId (team leaders only) the team's. */
    private static Object saveTarget(Http.Req r) {
        Store s = r.store;
        Store.Employee e = r.user();
        double money = Store.num(r.need("targetMoney", "目标金额"));
        if (money <= 0) throw Http.fail("请输入正确的目标金额");
        String teamId = r.opt("teamId");
        if (teamId != null) {
            Store.Team t = s.team(teamId);
            if (t == null || !e.id.equals(t.leaderId)) throw Http.fail("只有组长可以设置团队目标");
        }
        String ym = Store.fmt(Store.now(), "yyyy-MM");
        if (targetOf(s, e.id, teamId, ym) != null) throw Http.fail("本月绩效目标已设置，每月只能填写一次");
        Store.Target t = new Store.Target();
        t.employeeId = e.id;
        t.teamId = teamId;
        t.yearMonth = ym;
        t.targetMoney = money;
        t.addtime = Store.now();
        s.targets.add(t);
        return Http.answer("0", "提交成功");
    }

    // ------------------------------------------------------------------ ranks

    /** This month's company lists by valid calls and by sales. */
    private static Object managerRanks(Http.Req r) {
        Store s = r.store;
        r.user();
        Store.Period p = Store.times("2");
        Map<Store.Employee, Figures> all = new LinkedHashMap<>();
        for (Store.Employee e : s.employees) all.put(e, figures(s, e, p));
        List<Store.Employee> byCalls = new ArrayList<>(all.keySet());
        byCalls.sort(Comparator.comparingInt((Store.Employee e) -> all.get(e).validCalls).reversed());
        List<Store.Employee> bySales = new ArrayList<>(all.keySet());
        bySales.sort(Comparator.comparingDouble((Store.Employee e) -> all.get(e).sales).reversed());
        JsonObject o = Http.ok(Http.o(
                "validCallList", Http.list(byCalls, e -> Http.o("employeeName", e.name, "employeeImg", e.headImgUrl,
                        "validCallTotal", String.valueOf(all.get(e).validCalls))),
                "accountTotalList", Http.list(bySales, e -> Http.o("employeeName", e.name, "employeeImg", e.headImgUrl,
                        "accountTotal", Store.money(all.get(e).sales)))));
        return o;
    }

    /** Rank (1-based) of key among values, larger first. */
    private static <T> int rankOf(Map<T, Double> values, T key) {
        int rank = 1;
        for (Map.Entry<T, Double> v : values.entrySet()) if (!v.getKey().equals(key) && v.getValue() > values.get(key)) rank++;
        return rank;
    }

    /** A line on how far the one ahead is, or that we lead. */
    private static <T> String trick(Map<T, Double> values, T key, String unit) {
        double mine = values.get(key);
        double ahead = Double.MAX_VALUE;
        for (Map.Entry<T, Double> v : values.entrySet()) if (v.getValue() > mine) ahead = Math.min(ahead, v.getValue());
        if (ahead == Double.MAX_VALUE) return "排名第一，继续保持！";
        return "距离上一名还差" + Store.money(ahead - mine) + unit + "，加油！";
    }

    /** My and my team's rank card for this month: valid calls and sales, points earned, target progress. */
    private static Object rankCard(Http.Req r) {
        Store s = r.store;
        Store.Employee me = r.user();
        Store.Period p = Store.times("2");
        Map<Store.Employee, Double> calls = new LinkedHashMap<>(), sales = new LinkedHashMap<>();
        for (Store.Employee e : s.employees) {
            Figures f = figures(s, e, p);
            calls.put(e, (double) f.validCalls);
            sales.put(e, f.sales);
        }
        double target = monthTarget(s, me);
        JsonObject emp = Http.o("employeeName", me.name, "employeeImg", me.headImgUrl, "imgUrl", me.headImgUrl,
                "times", "本月", "raningCount", String.valueOf(s.employees.size()),
                "validCount", Store.money(calls.get(me)), "validRanking", String.valueOf(rankOf(calls, me)),
                "validIntegral", (int) (double) calls.get(me), "validTrick", trick(calls, me, "个有效通话"),
                "incomeTotal", Store.money(sales.get(me)), "incomeRanking", String.valueOf(rankOf(sales, me)),
                "incomeIntegral", 10 * figures(s, me, p).orders, "incomeTrick", trick(sales, me, "元"),
                "finishIncome", Store.money(sales.get(me)), "targetIncome", Store.money(target),
                "finishPercent", target > 0 ? (float) Math.min(100, sales.get(me) * 100 / target) : 0f);
        JsonObject team = Http.o("times", "本月", "raningCount", String.valueOf(s.teams.size()));
        Store.Team t = me.teamId == null ? null : s.team(me.teamId);
        if (t != null) {
            Map<Store.Team, Double> tCalls = new LinkedHashMap<>(), tSales = new LinkedHashMap<>();
            int teamOrders = 0;
            for (Store.Team x : s.teams) {
                Figures f = figures(s, null, x.id, p);
                tCalls.put(x, (double) f.validCalls);
                tSales.put(x, f.sales);
                if (x == t) teamOrders = f.orders;
            }
            Map<Store.Employee, Double> inCalls = new LinkedHashMap<>(), inSales = new LinkedHashMap<>();
            for (Store.Employee e : s.members(t.id)) {
                inCalls.put(e, calls.get(e));
                inSales.put(e, sales.get(e));
            }
            Store.Target tt = targetOf(s, me.id, t.id, Store.fmt(Store.now(), "yyyy-MM"));
            double teamTarget = tt == null ? 0 : tt.targetMoney;
            team = Http.o("teamName", t.name, "times", "本月", "raningCount", String.valueOf(s.teams.size()),
                    "myTeamCount", String.valueOf(inCalls.size()), "imgUrl", null,
                    "validCount", Store.money(tCalls.get(t)), "validRanking", String.valueOf(rankOf(tCalls, t)),
                    "validIntegral", (int) (double) tCalls.get(t), "incomeTotal", Store.money(tSales.get(t)),
                    "incomeRanking", String.valueOf(rankOf(tSales, t)), "incomeIntegral", 10 * teamOrders,
                    "myTeamValidRanking", String.valueOf(rankOf(inCalls, me)),
                    "myTeamIncomeRanking", String.valueOf(rankOf(inSales, me)), "teamTrick", trick(tSales, t, "元"),
                    "finishIncome", Store.money(tSales.get(t)), "targetIncome", tt == null ? null : Store.money(teamTarget),
                    "finishPercent", teamTarget > 0 ? (float) Math.min(100, tSales.get(t) * 100 / teamTarget) : 0f);
        }
        return Http.ok(Http.o("empVo", emp, "teamVo", team));
    }

    /** Sales against target in a month: my team's members (isteam 0) or all teams (isteam 1). */
    private static Object rankData(Http.Req r) {
        Store s = r.store;
        Store.Employee me = r.user();
        String ym = Store.yearMonth(r.opt("yearMonth"));
        Store.Period p = Store.period(ym);
        List<JsonObject> rows = new ArrayList<>();
        if (r.intP("isteam", 0) == 1) {
            for (Store.Team t : s.teams) {
                Store.Target tt = targetOf(s, null, t.id, ym);
                rows.add(Http.o("teamName", t.name, "employeeName", s.employeeName(t.leaderId),
                        "finishMoney", figures(s, null, t.id, p).sales, "targetMoney", tt == null ? 0 : tt.targetMoney,
                        "isbelongme", t.id.equals(me.teamId) ? "1" : "0"));
            }
        } else {
            for (Store.Employee e : s.members(me.teamId)) {
                Store.Target tt = targetOf(s, e.id, null, ym);
                Store.Team t = s.team(e.teamId);
                rows.add(Http.o("employeeName", e.name, "employeeImg", e.headImgUrl, "teamName", t == null ? null : t.name,
                        "finishMoney", figures(s, e, p).sales, "targetMoney", tt == null ? 0 : tt.targetMoney,
                        "isbelongme", e.id.equals(me.id) ? "1" : "0"));
            }
        }
        rows.sort(Comparator.comparingDouble((JsonObject o) -> o.get("finishMoney").getAsDouble()).reversed());
        return Http.ok(Http.list(rows, o -> o));
    }

    // ------------------------------------------------------------------ points

    /** One points entry: status "1" income, "2" spent. */
    static final class Points {
        final String remark, status;
        final int integral;
        final long addtime;

        Points(String remark, String status, int integral, long addtime) {
            this.remark = remark;
            this.status = status;
            this.integral = integral;
            this.addtime = addtime;
        }
    }

    static List<Points> points(Store s, Store.Employee e) {
        List<Points> list = new ArrayList<>();
        for (Store.Call c : s.calls) {
            if (c.types == 0 && e.id.equals(c.employeeId) && c.callTime >= Store.VALID_CALL_SECONDS) {
                list.add(new Points("有效通话 " + (c.mobile == null ? "" : c.mobile), "1", 1, c.startTime));
            }
        }
        for (Store.Order o : s.orders) {
            if (OrderApi.isSale(o) && e.id.equals(o.employeeId)) {
                list.add(new Points("成交订单 " + (o.productName == null ? "" : o.productName), "1", 10, o.passtime));
            }
        }
        for (Store.DailyLog l : s.logs) if (e.id.equals(l.employeeId) && l.status.equals("0")) list.add(new Points("提交日志", "1", 2, l.addtime));
        for (Store.SignIn si : s.signIns) if (e.id.equals(si.employeeId)) list.add(new Points("外勤签到", "1", 1, si.signInTime));
        for (Store.Conversion c : s.conversions) {
            if (e.id.equals(c.employeeId)) list.add(new Points("兑换礼品 " + c.prizeName, "2", c.integral, c.addtime));
        }
        list.sort(Comparator.comparingLong((Points x) -> x.addtime).reversed());
        return list;
    }

    static int balance(Store s, Store.Employee e) {
        int n = 0;
        for (Points p : points(s, e)) n += p.status.equals("1") ? p.integral : -p.integral;
        return n;
    }

    private static Object integral(Http.Req r) {
        Store s = r.store;
        Store.Employee e = r.user();
        Store.Period ever = new Store.Period(0, Long.MAX_VALUE);
        Figures f = figures(s, e, ever);
        int logs = 0;
        for (Store.DailyLog l : s.logs) if (e.id.equals(l.employeeId) && l.status.equals("0")) logs++;
        Object[][] badges = {{"通话新星", f.validCalls >= 10}, {"通话达人", f.validCalls >= 100}, {"开单达人", f.orders >= 1},
                {"销售精英", f.orders >= 10}, {"勤勉之星", logs >= 5}, {"外勤先锋", f.visits >= 5}};
        JsonArray list = new JsonArray();
        for (Object[] b : badges) list.add(Http.o("badgeImage", null, "badgeName", b[0], "isget", b[1]));
        return Http.ok(Http.o("badgeList", list, "employee", Http.o("name", e.name, "headImgUrl", e.headImgUrl,
                "integral", String.valueOf(balance(s, e)))));
    }

    /** Income (status 1) or spending (status 2) entries, of a month (yyyy-MM) or between startTime and endTime. */
    private static Object history(Http.Req r) {
        Store.Employee e = r.user();
        String status = r.opt("status");
        Store.Period month = Store.period(r.opt("month"));
        long from = Store.millis(r.opt("startTime"));
        long to = Store.millis(r.opt("endTime"));
        List<Points> rows = new ArrayList<>();
        for (Points p : points(r.store, e)) {
            if (status != null && !status.equals(p.status)) continue;
            if (month != null && !month.has(p.addtime)) continue;
            if (from > 0 && p.addtime < from) continue;
            if (to > 0 && p.addtime >= to + 24L * 3600 * 1000) continue;
            rows.add(p);
        }
        return Http.page(rows, r.page(), p -> Http.o("remark", p.remark, "status", p.status, "addtime", p.addtime,
                "integral", String.valueOf(p.integral)));
    }

    /** Prizes to exchange, with how many I have exchanged of each. */
    private static Object prizes(Http.Req r) {
        Store s = r.store;
        Store.Employee e = r.user();
        return Http.page(s.prizes, r.page(), p -> {
            int n = 0;
            for (Store.Conversion c : s.conversions) if (c.employeeId.equals(e.id) && c.prizeId.equals(p.id)) n++;
            return Http.o("id", p.id, "prizeName", p.prizeName, "integral", p.integral, "changeCount", String.valueOf(n));
        });
    }

    /** My exchanged prizes; isuse 0 not yet handed out, 1 handed out. */
    private static Object conversions(Http.Req r) {
        Store s = r.store;
        Store.Employee e = r.user();
        String isuse = r.opt("isuse");
        List<Store.Conversion> rows = new ArrayList<>();
        for (Store.Conversion c : s.conversions) {
            if (c.employeeId.equals(e.id) && (isuse == null || isuse.equals(String.valueOf(c.isuse)))) rows.add(0, c);
        }
        return Http.page(rows, r.page(), c -> Http.o("id", c.id, "prizeName", c.prizeName, "integral", c.integral,
                "changeCount", "1", "addtime", c.addtime));
    }

    private static Object convert(Http.Req r) {
        Store s = r.store;
        Store.Employee e = r.user();
        String id = r.need("prizeId", "礼品");
        Store.Prize prize = null;
        for (Store.Prize p : s.prizes) if (p.id.equals(id)) prize = p;
        if (prize == null) throw Http.fail("礼品不存在");
        int have = balance(s, e);
        if (have < prize.integral) throw Http.fail("积分不足，当前积分" + have);
        Store.Conversion c = new Store.Conversion();
        c.id = s.newId();
        c.employeeId = e.id;
        c.prizeId = prize.id;
        c.prizeName = prize.prizeName;
        c.integral = prize.integral;
        c.addtime = Store.now();
        s.conversions.add(c);
        return Http.answer("0", "兑换成功");
    }
}
