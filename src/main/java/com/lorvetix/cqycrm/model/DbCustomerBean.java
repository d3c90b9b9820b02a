/*
 * Holds three strings fixed in the constructor, with getters for the name and the customer id.
 */
package com.lorvetix.cqycrm.model;

/**
 * 选择待办客户后经 EventBus 传回; 构造参数依次为客户姓名、客户编号、员工客户编号.
 */
public class DbCustomerBean {

    private String name;
    private String cid;
    private String ecid;

    public DbCustomerBean(String name, String cid, String ecid) {
        this.name = name;
        this.cid = cid;
        this.ecid = ecid;
    }

    public String getName() {
        return name;
    }

    public String getCid() {
        return cid;
    }
}
