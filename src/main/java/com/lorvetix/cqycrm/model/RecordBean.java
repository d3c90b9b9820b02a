/*
 * Write-only request to save a call or follow-up record. Every field except types is a string, and
 * only setters exist.
 */
package com.lorvetix.cqycrm.model;

public class RecordBean {

    private String token;
    private String customerId;
    private String employeeCustomerId;
    /** 通话时长(秒) */
    private String callTime;
    private String startTime;
    /** 0 通话, 1 跟进日志 */
    private int types;
    private String remark;

    public void setToken(String token) {
        this.token = token;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setEmployeeCustomerId(String employeeCustomerId) {
        this.employeeCustomerId = employeeCustomerId;
    }

    public void setCallTime(String callTime) {
        this.callTime = callTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
