/*
 * Read-only row for an order list: id, status code and display name, money type, money and account
 * total, type and product names, customer name and mobile, rejection reason, staff name and
 * timestamp. Unlike OrderDesBean, the money values here are strings, so they can be shown as they
 * are but must be parsed before any arithmetic.
 */
package com.lorvetix.cqycrm.model;

public class OrderItemBean {

    private String id;
    private String status;
    private String statusName;
    private String moneytypes;
    private String money;
    private String accountTotal;
    private String typesName;
    private String productName;
    private String realname;
    private String mobile;
    private String rejectionReason;
    private String employeeName;
    private long addtime;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getMoneytypes() {
        return moneytypes;
    }

    public String getMoney() {
        return money;
    }

    public String getAccountTotal() {
        return accountTotal;
    }

    public String getTypesName() {
        return typesName;
    }

    public String getProductName() {
        return productName;
    }

    public String getRealname() {
        return realname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRejectionReason() {
        return rejectionReason;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public long getAddtime() {
        return addtime;
    }
}
