/*
 * Request body for saving a refund: nine string fields, each with a setter and none with a getter,
 * so nothing in the class reads them back. Amount and refund time are plain strings, so formatting
 * them is left to the caller before the setters run.
 */
package com.sdym.xqlib.model;

public class SaveFundBean {

    private String token;
    private String customerId;
    private String ordersId;
    private String refundMoney;
    private String refundReason;
    private String paytype;
    private String remark;
    private String imgurl;
    private String refundTime;

    /**
     * Setters return void, so each value is set with a separate call.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setOrdersId(String ordersId) {
        this.ordersId = ordersId;
    }

    public void setRefundMoney(String refundMoney) {
        this.refundMoney = refundMoney;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }
}
