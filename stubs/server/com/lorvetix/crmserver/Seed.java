/*
 * Stand-in for the app's CRM backend (api/ApiStores.java), which can't be had.
 * Seed data: only what the app itself can't create (company, teams, employees and their roles,
 * courses and products, customer types and labels, custom field definitions, two call lines and
 * company phones, service messages, prizes, version info, agreement pages, and the customers that
 * the company hands out: public-sea leads and assigned tasks).
 *
 * Seeded logins (mobile / password; the password may also be sent as its MD5 hex, and any of them
 * can log in with an SMS code from api/appweb/sms/sendmobile instead):
 *   13800000001 / 123456  张伟  销售一组 leader; approves orders (ranks 1), ships (ranks 2), checks
 *                               refunds; may publish notices; sees operating data
 *   13800000002 / 123456  李娜  销售一组 sales (the plain sales role)
 *   13800000003 / 123456  王强  销售一组 sales
 *   13800000004 / 123456  赵敏  销售二组 leader; approves orders (ranks 1)
 *   13800000005 / 123456  陈静  销售二组 sales
 */
package com.lorvetix.crmserver;

import com.google.gson.JsonObject;

final class Seed {
    private Seed() {
    }

    static void fill(Store s) {
        s.companyName = "成启教育";
        long t0 = Store.now() - 30L * 24 * 3600 * 1000;

        Store.Team t1 = team(s, "t1", "销售一组");
        Store.Team t2 = team(s, "t2", "销售二组");

        Store.CallLine line = new Store.CallLine();
        line.id = "l1";
        line.name = "线路一";
        line.linkurl = "api/appweb/call/line1";
        s.lines.add(line);
        Store.CallLine line2 = new Store.CallLine();
        line2.id = "l2";
        line2.name = "线路二";
        line2.linkurl = "api/appweb/call/line2";
        s.lines.add(line2);

        Store.Employee zw = emp(s, "e1", "张伟", "13800000001", "销售经理", t1, t0);
        zw.teamLeader = "1";
        zw.isapp = "1";
        zw.isdata = "1";
        zw.isNotice = "1";
        zw.isInternet = "1";
        zw.isrecord = "1";
        zw.roleName = "审批管理";
        zw.work.add(work("订单审核", 11, "1", "1"));
        zw.work.add(work("订单发货", 12, "1", "2"));
        zw.work.add(work("退款审核", 13, "2", null));
        zw.work.add(work("提交订单", 2, null, null));
        t1.leaderId = zw.id;

        Store.Employee ln = emp(s, "e2", "李娜", "13800000002", "课程顾问", t1, t0);
        ln.isInternet = "1";
        Store.Employee wq = emp(s, "e3", "王强", "13800000003", "课程顾问", t1, t0);

        Store.Employee zm = emp(s, "e4", "赵敏", "13800000004", "销售主管", t2, t0);
        zm.teamLeader = "1";
        zm.isNotice = "1";
        zm.isapp = "1";
        zm.roleName = "小组管理";
        zm.work.add(work("订单审核", 11, "1", "1"));
        zm.work.add(work("提交订单", 2, null, null));
        t2.leaderId = zm.id;

        Store.Employee cj = emp(s, "e5", "陈静", "13800000005", "课程顾问", t2, t0);
        for (Store.Employee e : new Store.Employee[]{ln, wq, cj}) {
            e.roleName = "销售";
            e.work.add(work("提交订单", 2, null, null));
        }
        for (Store.Employee e : s.employees) e.lineId = line.id;

        s.companyPhones.add(new String[]{"p1", "02088886666", "总机"});
        s.companyPhones.add(new String[]{"p2", "02088886667", "销售热线"});

        // courses: major types with their subclasses, classes (types 1) and courses (types 2)
        courseType(s, "会计类", "初级会计", "中级会计");
        courseType(s, "建造类", "一级建造师", "二级建造师");
        course(s, "初级会计精品班", 1, "初级会计", 2980);
        course(s, "初级会计实务课", 2, "初级会计", 980);
        course(s, "中级会计通关班", 1, "中级会计", 4980);
        course(s, "中级会计财管课", 2, "中级会计", 1280);
        course(s, "一建全科班", 1, "一级建造师", 6800);
        course(s, "一建法规课", 2, "一级建造师", 1500);
        course(s, "二建实务班", 1, "二级建造师", 3800);
        course(s, "二建管理课", 2, "二级建造师", 900);
        productType(s, "pt1", "图书教材");
        productType(s, "pt2", "题库会员");
        product(s, "pd1", "初级会计教材套装", "pt1", 198);
        product(s, "pd2", "一建教材全套", "pt1", 420);
        product(s, "pd3", "题库年卡", "pt2", 299);
        product(s, "pd4", "题库季卡", "pt2", 99);

        s.customerTypes.put("来源渠道", java.util.Arrays.asList(
                new String[]{"ct1", "网络推广"}, new String[]{"ct2", "转介绍"}, new String[]{"ct3", "地推活动"}));
        s.customerTypes.put("客户类别", java.util.Arrays.asList(
                new String[]{"ct4", "在职人员"}, new String[]{"ct5", "在校学生"}));

        label(s, "lb1", "有意向", 0);
        label(s, "lb2", "考虑中", 0);
        label(s, "lb3", "无意向", 0);
        label(s, "lb4", "已报名", 0);
        label(s, "lt1", "新分配", 1);
        label(s, "lt2", "待回访", 1);
        label(s, "ls1", "网络咨询", 2);
        label(s, "ls2", "展会名单", 2);
        label(s, "ls3", "老学员", 2);
        label(s, "ls4", "地推名单", 2);
        label(s, "ls5", "合作渠道", 2);

        // custom fields. Order form (types 1): named fields go to the order itself.
        Store.Column c;
        c = column(s, "", "订单信息", 1, 1, "订单金额", 0);
        c.names = "accountTotal";
        c.type = "1";
        c = column(s, "", "订单信息", 1, 1, "实收金额", 0);
        c.names = "money";
        c.type = "1";
        c = column(s, "", "订单信息", 1, 4, "付款类型", 0, "全款", "定金", "尾款");
        c.names = "moneytypes";
        column(s, "c101", "订单信息", 1, 4, "付款方式", 1, "微信", "支付宝", "银行转账", "现金").finalMoney = true;
        column(s, "c102", "订单信息", 1, 3, "开课时间", 1);
        // balance form (types 1, isfinalmoney 1): fixed items and the final payment
        c = column(s, "", "尾款信息", 1, 5, "付款类型", 1);
        c.names = "moneytypes";
        c.value = "3";
        c.orderForm = false;
        c.finalMoney = true;
        c = column(s, "", "尾款信息", 1, 5, "订单金额", 1);
        c.names = "accountTotal";
        c.orderForm = false;
        c.finalMoney = true;
        c = column(s, "", "尾款信息", 1, 1, "尾款金额", 0);
        c.names = "finalMoney";
        c.type = "1";
        c.orderForm = false;
        c.finalMoney = true;
        // customer form (types 2)
        column(s, "c201", "基本资料", 2, 4, "性别", 1, "男", "女").issearch = true;
        column(s, "c202", "基本资料", 2, 1, "年龄", 1).type = "1";
        column(s, "c203", "基本资料", 2, 4, "学历", 1, "高中", "大专", "本科", "硕士").issearch = true;
        column(s, "c204", "基本资料", 2, 1, "意向课程", 1).issearch = true;
        column(s, "c205", "补充信息", 2, 3, "生日", 1);
        column(s, "c206", "补充信息", 2, 2, "情况说明", 1);

        // customers the company hands out: public-sea leads and tasks assigned to employees
        String[][] sea = {
                {"刘洋", "13900000101", "ls1", "广州天河"}, {"陈晨", "13900000102", "ls1", "广州越秀"},
                {"杨帆", "13900000103", "ls2", "深圳南山"}, {"黄磊", "13900000104", "ls2", "佛山禅城"},
                {"周婷", "13900000105", "ls3", "东莞南城"}, {"吴昊", "13900000106", "ls3", "广州番禺"},
                {"郑爽", "13900000107", "ls1", "广州海珠"}, {"孙悦", "13900000108", "ls2", "珠海香洲"},
                {"马丽", "13900000109", "ls1", "中山石岐"}, {"朱军", "13900000110", "ls3", "惠州惠城"},
                {"胡歌", "13900000111", "ls2", "江门蓬江"}, {"林峰", "13900000112", "ls1", "肇庆端州"}};
        for (String[] r : sea) {
            Store.Customer cu = customer(s, r[0], r[1], r[3], t0);
            cu.seaLabelId = r[2];
            cu.dataSource = "公海资源";
        }
        String[][] tasks = {
                {"何静", "13900000201", "e2"}, {"高翔", "13900000202", "e2"}, {"罗敏", "13900000203", "e3"},
                {"梁超", "13900000204", "e5"}, {"宋佳", "13900000205", "e1"}};
        for (String[] r : tasks) {
            Store.Customer cu = customer(s, r[0], r[1], "广州", t0);
            cu.dataSource = "公司分配";
            Store.Link l = new Store.Link();
            l.id = s.newId();
            l.employeeId = r[2];
            l.customerId = cu.id;
            l.addtime = t0;
            s.links.add(l);
            l.taskLabelId = "lt1";
        }

        service(s, "系统升级通知", "本周六凌晨 0:00-2:00 系统升级，期间暂停服务。", t0);
        service(s, "新功能上线", "客户检索支持保存为标签，可在客户页筛选中使用。", t0 + 86400000L);
        service(s, "积分兑换开放", "本月起积分可兑换礼品，详见我的-积分。", t0 + 2 * 86400000L);

        prize(s, "pz1", "定制保温杯", 50);
        prize(s, "pz2", "蓝牙耳机", 300);
        prize(s, "pz3", "带薪休假半天", 500);
        prize(s, "pz4", "京东卡100元", 800);

        s.version = new Store.Version();
        s.version.code = 1;
        s.version.name = "1.0.0";
        s.version.content = "首个正式版本";

        s.pages.put(1, new String[]{"用户服务协议", "欢迎使用本系统。使用前请仔细阅读本协议，登录即表示同意本协议全部条款。"});
        s.pages.put(2, new String[]{"隐私政策", "我们仅为提供服务收集必要信息（手机号、通话记录、位置），不会向第三方出售。"});
        s.pages.put(3, new String[]{"账号注销协议", "注销后账号将无法登录，相关数据将按公司规定保留或删除。"});
        s.pages.put(4, new String[]{"关于我们", s.companyName + "客户关系管理系统 1.0.0"});
    }

    private static Store.Team team(Store s, String id, String name) {
        Store.Team t = new Store.Team();
        t.id = id;
        t.name = name;
        s.teams.add(t);
        return t;
    }

    private static Store.Employee emp(Store s, String id, String name, String mobile, String position,
                                      Store.Team team, long addtime) {
        Store.Employee e = new Store.Employee();
        e.id = id;
        e.name = name;
        e.mobile = mobile;
        e.password = "123456";
        e.position = position;
        e.teamId = team.id;
        e.addtime = addtime;
        s.employees.add(e);
        return e;
    }

    /** A work-tab entry of the employee's role (WorkBean). */
    private static JsonObject work(String name, int id, String types, String ranks) {
        return Http.o("propertyName", name, "icon", 0, "id", id, "types", types, "ranks", ranks, "imgurl", "");
    }

    private static void courseType(Store s, String name, String... subs) {
        Store.CourseType t = new Store.CourseType();
        t.courseTypeName = name;
        java.util.Collections.addAll(t.sublist, subs);
        s.courseTypes.add(t);
    }

    private static void course(Store s, String name, int types, String sub, double price) {
        Store.Course c = new Store.Course();
        c.id = s.newId();
        c.name = name;
        c.types = types;
        c.courseTypeSubclassName = sub;
        c.price = price;
        s.courses.add(c);
    }

    private static void productType(Store s, String id, String name) {
        Store.ProductType t = new Store.ProductType();
        t.id = id;
        t.typeName = name;
        s.productTypes.add(t);
    }

    private static void product(Store s, String id, String name, String typesId, double price) {
        Store.Product p = new Store.Product();
        p.id = id;
        p.productName = name;
        p.typesId = typesId;
        p.price = price;
        s.products.add(p);
    }

    private static void label(Store s, String id, String name, int types) {
        Store.Label l = new Store.Label();
        l.id = id;
        l.labelName = name;
        l.types = types;
        s.labels.add(l);
    }

    private static Store.Column column(Store s, String id, String group, int types, int inputform, String lable,
                                       int nullValue, String... options) {
        Store.Column c = new Store.Column();
        c.id = id;
        c.group = group;
        c.types = types;
        c.inputform = inputform;
        c.lable = lable;
        c.nullValue = nullValue;
        java.util.Collections.addAll(c.options, options);
        s.columns.add(c);
        return c;
    }

    private static Store.Customer customer(Store s, String name, String mobile, String place, long addtime) {
        Store.Customer c = new Store.Customer();
        c.id = s.newId();
        c.realname = name;
        c.mobile = mobile;
        c.workPlace = place;
        c.address = place;
        c.addtime = addtime;
        s.customers.add(c);
        return c;
    }

    private static void service(Store s, String title, String content, long addtime) {
        Store.ServiceMessage m = new Store.ServiceMessage();
        m.id = s.newId();
        m.title = title;
        m.content = content;
        m.addtime = addtime;
        s.serviceMessages.add(m);
    }

    private static void prize(Store s, String id, String name, int integral) {
        Store.Prize p = new Store.Prize();
        p.id = id;
        p.prizeName = name;
        p.integral = integral;
        s.prizes.add(p);
    }
}
