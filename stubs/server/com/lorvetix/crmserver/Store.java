/*
 * Stand-in for the app's CRM backend (api/ApiStores.java), which can't be had.
 * The whole in-memory state of the stand-in: company set-up (filled by Seed) and everything the
 * app creates (customers, calls, orders, refunds, messages, notices, logs, sign-ins, uploads,
 * prize conversions). Every answer is computed from these lists.
 */
package com.lorvetix.crmserver;

import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {

    /** A call counts as valid from this many seconds of talk. */
    static final int VALID_CALL_SECONDS = 30;
    /** Customers one employee may take from the public sea per day. */
    static final int SEA_DAILY_LIMIT = 20;

    final String baseUrl;
    private long nextId = 1000;

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    String newId() {
        return String.valueOf(++nextId);
    }

    static long now() {
        return System.currentTimeMillis();
    }

    // ------------------------------------------------------------------ company set-up (Seed)

    String companyName;
    final List<Team> teams = new ArrayList<>();
    final List<Employee> employees = new ArrayList<>();
    final List<CourseType> courseTypes = new ArrayList<>();
    final List<Course> courses = new ArrayList<>();
    final List<ProductType> productTypes = new ArrayList<>();
    final List<Product> products = new ArrayList<>();
    /** Customer types for seaCustomer/selectSystem: group name to type names. */
    final Map<String, List<String[]>> customerTypes = new LinkedHashMap<>();
    final List<Label> labels = new ArrayList<>();
    final List<Column> columns = new ArrayList<>();
    final List<CallLine> lines = new ArrayList<>();
    final List<String[]> companyPhones = new ArrayList<>();
    final List<ServiceMessage> serviceMessages = new ArrayList<>();
    final List<Prize> prizes = new ArrayList<>();
    /** Pages of employeeMessage/single/install by types: {title, content}. */
    final Map<Integer, String[]> pages = new HashMap<>();
    /** Daily call targets behind the rank icons: minutes of talk, valid calls, calls. */
    int dayTargetMinutes = 60, dayTargetValidCalls = 20, dayTargetCalls = 60;
    Version version;

    static final class Team {
        String id, name, leaderId;
    }

    static final class Employee {
        String id, name, mobile, password, position, headImgUrl, teamId;
        String teamLeader = "0", isapp = "0", isdata = "0", isNotice = "0", isInternet = "0", isrecord = "0";
        String roleName;
        final List<JsonObject> work = new ArrayList<>();
        String lineId;
        long addtime;
    }

    static final class CourseType {
        String courseTypeName;
        final List<String> sublist = new ArrayList<>();
    }

    static final class Course {
        String id, name, courseTypeSubclassName;
        int types;
        double price;
    }

    static final class ProductType {
        String id, typeName;
    }

    static final class Product {
        String id, productName, typesId;
        double price;
    }

    static final class Label {
        String id, labelName;
        int types;
    }

    /** A custom field. types 1 = order form, 2 = customer form. */
    static final class Column {
        String id, names, lable, type, group;
        /** The preset value a fixed item (inputform 5) shows on the empty form. */
        String value;
        int types, inputform, nullValue = 1;
        boolean issearch, finalMoney, orderForm = true;
        final List<String> options = new ArrayList<>();
    }

    static final class CallLine {
        String id, name, linkurl;
    }

    static final class ServiceMessage {
        String id, title, content;
        long addtime;
        final Set<String> readBy = new LinkedHashSet<>();
    }

    static final class Prize {
        String id, prizeName, image;
        int integral;
    }

    static final class Version {
        int code;
        String name, content;
    }

    // ------------------------------------------------------------------ what the app creates

    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final List<Customer> customers = new ArrayList<>();
    final List<Link> links = new ArrayList<>();
    final List<SavedSearch> searches = new ArrayList<>();
    final List<Call> calls = new ArrayList<>();
    final List<Dial> dials = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<Refund> refunds = new ArrayList<>();
    final List<Message> messages = new ArrayList<>();
    final List<Notice> notices = new ArrayList<>();
    final List<DailyLog> logs = new ArrayList<>();
    final List<SignIn> signIns = new ArrayList<>();
    final List<Target> targets = new ArrayList<>();
    final List<Conversion> conversions = new ArrayList<>();
    final List<Feedback> feedbacks = new ArrayList<>();
    final Map<String, Upload> uploads = new HashMap<>();

    static final class Customer {
        String id, realname, mobile, workPlace, typeName, grade, labelId, comment, headImgUrl, dataSource,
                address, seaLabelId, creatorId;
        String isStudent = "0";
        boolean invalid;
        long addtime;
        /** Custom field values: column id to {valuess, valuessId}. */
        final Map<String, String[]> values = new LinkedHashMap<>();
    }

    /** An employee's hold on a customer (employeeCustomerId). */
    static final class Link {
        String id, employeeId, customerId, taskLabelId;
        boolean fromSea;
        int isPrivateFolder;
        long addtime, lasttime;
    }

    static final class SavedSearch {
        String id, employeeId;
        JsonObject cond;
        long addtime;
    }

    /** A call record (types 0) or a follow-up note (types 1). */
    static final class Call {
        String id, employeeId, customerId, linkId, mobile, remark, soundUrl;
        int callTime, types;
        long startTime, addtime;
    }

    /** A network dial requested through a call line. */
    static final class Dial {
        String employeeId, called, lineId;
        long addtime;
    }

    static final class Order {
        String id, orderNo, employeeId, customerId, linkId, realname, mobile, address, remark, types, typesName,
                productId, productName, moneytypes = "1", status = "0", prevStatus, rankAt, rejectionReason,
                expressNumber, operatorId;
        double accountTotal, money;
        final Set<String> handledRanks = new LinkedHashSet<>();
        List<String> imageList = new ArrayList<>();
        JsonObject co;
        final Map<String, String> values = new LinkedHashMap<>();
        SubOrder sub;
        long addtime, passtime, finishtime;
    }

    static final class SubOrder {
        String id, remark;
        double finalMoney;
        List<String> subImgList = new ArrayList<>();
        final Map<String, String> values = new LinkedHashMap<>();
        long addtime;
    }

    static final class Refund {
        String id, employeeId, customerId, ordersId, refundReason, paytype, remark, imgurl, refundTime,
                confirmRemark, confirmImg, operatorId;
        String status = "0";
        double refundMoney;
        long addtime;
    }

    /** employeeMessage rows: to-dos (待办消息) and order notices (订单通知). */
    static final class Message {
        String id, employeeId, label, title, importance, customerId, ordersId, types, money, operatorName,
                rejectReason, refundtReason;
        long remindTime, addtime;
        int isdo = 1, isread, orderStatus = -1;
    }

    static final class Notice {
        String id, employeeId, title, content;
        int types = 1, isRecall;
        List<String> employeeIdList = new ArrayList<>();
        final Set<String> readBy = new LinkedHashSet<>();
        long addtime;
    }

    static final class DailyLog {
        String id, employeeId, finishWork, unfinishWork, coordinatedWork, remark, employeeIds;
        String status = "0";
        int isretry;
        List<String> imgList = new ArrayList<>();
        long addtime;
    }

    static final class SignIn {
        String id, employeeId, imgUrl, realname, signInPlace, remark, type;
        long signInTime, addtime;
    }

    /** A monthly sales target of an employee (teamId null) or of a team. */
    static final class Target {
        String employeeId, teamId, yearMonth;
        double targetMoney;
        long addtime;
    }

    static final class Conversion {
        String id, employeeId, prizeId, prizeName;
        int integral, isuse;
        long addtime;
    }

    static final class Feedback {
        String id, employeeId, title, content;
        long addtime;
    }

    static final class Upload {
        String id, name, contentType, path;
        byte[] bytes;
    }

    // ------------------------------------------------------------------ lookups

    Employee byToken(String token) {
        if (token == null) return null;
        String id = tokens.get(token);
        return id == null ? null : employee(id);
    }

    String login(Employee e) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, e.id);
        return token;
    }

    Employee employee(String id) {
        for (Employee e : employees) if (e.id.equals(id)) return e;
        return null;
    }

    Employee employeeByMobile(String mobile) {
        for (Employee e : employees) if (e.mobile.equals(mobile)) return e;
        return null;
    }

    String employeeName(String id) {
        Employee e = id == null ? null : employee(id);
        return e == null ? null : e.name;
    }

    Team team(String id) {
        for (Team t : teams) if (t.id.equals(id)) return t;
        return null;
    }

    List<Employee> members(String teamId) {
        List<Employee> list = new ArrayList<>();
        for (Employee e : employees) if (teamId != null && teamId.equals(e.teamId)) list.add(e);
        return list;
    }

    Customer customer(String id) {
        for (Customer c : customers) if (c.id.equals(id)) return c;
        return null;
    }

    Link link(String id) {
        for (Link l : links) if (l.id.equals(id)) return l;
        return null;
    }

    Link linkOf(String employeeId, String customerId) {
        for (Link l : links) if (l.employeeId.equals(employeeId) && l.customerId.equals(customerId)) return l;
        return null;
    }

    Link linkOfCustomer(String customerId) {
        for (Link l : links) if (l.customerId.equals(customerId)) return l;
        return null;
    }

    Order order(String id) {
        for (Order o : orders) if (o.id.equals(id)) return o;
        return null;
    }

    Label label(String id) {
        for (Label l : labels) if (l.id.equals(id)) return l;
        return null;
    }

    Column column(String id) {
        for (Column c : columns) if (c.id != null && c.id.equals(id)) return c;
        return null;
    }

    CallLine lineByUrl(String path) {
        for (CallLine l : lines) if (l.linkurl.equals(path)) return l;
        return null;
    }

    Message message(String id) {
        for (Message m : messages) if (m.id.equals(id)) return m;
        return null;
    }

    Notice notice(String id) {
        for (Notice n : notices) if (n.id.equals(id)) return n;
        return null;
    }

    Upload uploadAt(String path) {
        for (Upload u : uploads.values()) if (u.path.equals(path)) return u;
        return null;
    }

    Upload upload(String name, String contentType, byte[] bytes) {
        Upload u = new Upload();
        u.id = newId();
        u.name = name == null ? "file" : name.replaceAll("[^A-Za-z0-9._-]", "_");
        u.contentType = contentType == null ? "application/octet-stream" : contentType;
        u.bytes = bytes;
        u.path = "files/" + u.id + "/" + u.name;
        uploads.put(u.id, u);
        return u;
    }

    String urlOf(Upload u) {
        return baseUrl + u.path;
    }

    // ------------------------------------------------------------------ time

    /** Start (inclusive) and end (exclusive) of a period in epoch ms. */
    static final class Period {
        final long from, to;

        Period(long from, long to) {
            this.from = from;
            this.to = to;
        }

        boolean has(long t) {
            return t >= from && t < to;
        }
    }

    static Calendar dayStart(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /** statistics "times": 1 today, 2 this month, 3 this year, 4 yesterday, 5 the day before. */
    static Period times(String times) {
        Calendar c = dayStart(now());
        int field = Calendar.DAY_OF_MONTH;
        if ("2".equals(times)) {
            c.set(Calendar.DAY_OF_MONTH, 1);
            field = Calendar.MONTH;
        } else if ("3".equals(times)) {
            c.set(Calendar.DAY_OF_YEAR, 1);
            field = Calendar.YEAR;
        } else if ("4".equals(times)) {
            c.add(Calendar.DAY_OF_MONTH, -1);
        } else if ("5".equals(times)) {
            c.add(Calendar.DAY_OF_MONTH, -2);
        }
        long from = c.getTimeInMillis();
        c.add(field, 1);
        return new Period(from, c.getTimeInMillis());
    }

    /**
     * A period from date text: "yyyy" a year, "yyyy-M" a month, "yyyy-M-d" a day (also with "."
     * or "/" between the parts). Null when the text is empty; the current month when it can't be read.
     */
    static Period period(String text) {
        if (text == null || text.trim().isEmpty()) return null;
        String[] p = text.trim().split("[-./ ]");
        try {
            int field = p.length > 2 ? Calendar.DAY_OF_MONTH : p.length > 1 ? Calendar.MONTH : Calendar.YEAR;
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(Integer.parseInt(p[0]), p.length > 1 ? Integer.parseInt(p[1]) - 1 : 0,
                    p.length > 2 ? Integer.parseInt(p[2]) : 1);
            long from = c.getTimeInMillis();
            c.add(field, 1);
            return new Period(from, c.getTimeInMillis());
        } catch (RuntimeException e) {
            return times("2");
        }
    }

    static Period month(long t) {
        Calendar c = dayStart(t);
        c.set(Calendar.DAY_OF_MONTH, 1);
        long from = c.getTimeInMillis();
        c.add(Calendar.MONTH, 1);
        return new Period(from, c.getTimeInMillis());
    }

    static String fmt(long t, String pattern) {
        return new SimpleDateFormat(pattern).format(t);
    }

    /** "yyyy-MM" of a "yyyy-M..." text, or of now when empty. */
    static String yearMonth(String text) {
        Period p = period(text);
        return fmt(p == null ? now() : p.from, "yyyy-MM");
    }

    /** Epoch ms from digits, or from "yyyy-M-d[ H:m[:s]]" text; 0 when unreadable. */
    static long millis(String text) {
        if (text == null || text.trim().isEmpty()) return 0;
        String s = text.trim();
        if (s.matches("\\d{9,}")) return Long.parseLong(s);
        for (String pattern : new String[]{"yyyy-M-d H:m:s", "yyyy-M-d H:m", "yyyy-M-d", "yyyy.M.d"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(pattern);
                f.setLenient(false);
                return f.parse(s).getTime();
            } catch (ParseException ignored) {
            }
        }
        return 0;
    }

    static double num(String s) {
        if (s == null) return 0;
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Money as the app shows it: "1200" or "1200.5". */
    static String money(double d) {
        if (d == Math.rint(d)) return String.valueOf((long) d);
        return String.valueOf(Math.round(d * 100) / 100.0);
    }
}
