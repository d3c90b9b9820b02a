/*
 * Read-only order message entry except for isRead, whose setter lets the read state change on the
 * entry. It carries a title, importance, customer id and name, a remind time as text, a to-do
 * flag, a timestamp, an order status code, type, money, operator name, and rejection and refund
 * reasons.
 */
package com.lorvetix.cqycrm.model;

import java.io.Serializable;

public class OrderMessageBean implements Serializable {

    private String id;
    private String title;
    private String importance;
    private String customerId;
    private String realname;
    /** 提醒时间, 毫秒时间戳文本 */
    private String remindTime;
    /** 1 未完成 */
    private int isdo;
    /**
     * A primitive int, so an entry given no value starts at 0 until setIsRead changes it.
     */
    private int isRead;
    private long addtime;
    /** 0 交易成功, 1 已通过, 2 驳回, 3 申请退款, 4 已退款 */
    private int orderStatus;
    private String types;
    private String money;
    private String operatorName;
    private String rejectReason;
    /**
     * The field name is spelled refundtReason, and its getter uses the same spelling.
     */
    private String refundtReason;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImportance() {
        return importance;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getRealname() {
        return realname;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public int getIsdo() {
        return isdo;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public long getAddtime() {
        return addtime;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getTypes() {
        return types;
    }

    public String getMoney() {
        return money;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getRefundtReason() {
        return refundtReason;
    }
}
