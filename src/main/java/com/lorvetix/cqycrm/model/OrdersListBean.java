/*
 * Read-only deal entry for the board: staff name, product name, money as text and a long timestamp
 * that stays 0 if absent.
 */
package com.lorvetix.cqycrm.model;

/**
 * 看板滚动的成交订单.
 */
public class OrdersListBean {

    private String employeeName;
    private String productName;
    private String money;
    private long addtime;

    public String getEmployeeName() {
        return employeeName;
    }

    public String getProductName() {
        return productName;
    }

    public String getMoney() {
        return money;
    }

    public long getAddtime() {
        return addtime;
    }
}
