/*
 * Read-only refund entry: status code, customer name and mobile, type and product names, money
 * type and account total, refund money and reason, payment type, refund time, remark, image URL,
 * order number, staff name and timestamp.
 */
package com.lorvetix.cqycrm.model;

import java.io.Serializable;

public class RefundItemBean implements Serializable {

    private String id;
    /** 0 已申请, 1 已取消, 2 退款完成 */
    private String status;
    private String realname;
    private String mobile;
    private String typesName;
    private String productName;
    private String moneytypes;
    private String accountTotal;
    /**
     * Amounts are text, so comparing them as strings puts "100" before "20". Parse them before
     * comparing or summing.
     */
    private String refundMoney;
    private String refundReason;
    private String paytype;
    /**
     * A string, while addtime is a long, so these two times need different handling when
     * formatted.
     */
    private String refundTime;
    private String remark;
    private String imgurl;
    private String orderNo;
    private String employeeName;
    private long addtime;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getRealname() {
        return realname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTypesName() {
        return typesName;
    }

    public String getProductName() {
        return productName;
    }

    public String getMoneytypes() {
        return moneytypes;
    }

    public String getAccountTotal() {
        return accountTotal;
    }

    public String getRefundMoney() {
        return refundMoney;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getPaytype() {
        return paytype;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public long getAddtime() {
        return addtime;
    }
}
