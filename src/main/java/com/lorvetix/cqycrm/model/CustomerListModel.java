/*
 * Holds one customer row of a list reply and is read through getters only. Every field, counts and
 * timestamps included, is kept as text, so any arithmetic or date handling needs parsing by the
 * caller.
 */
package com.lorvetix.cqycrm.model;

public class CustomerListModel {

    /** 员工客户记录编号 */
    private String id;
    private String customerId;
    private String employeeCustomerId;
    private String realname;
    private String mobile;
    private String headImgUrl;
    private String workPlace;
    /** 拨打次数 */
    private String callCount;
    /** "1" 已成交 */
    private String isStudent;
    /** 最近跟进时间, 毫秒时间戳文本 */
    private String lasttime;
    /** 距最近跟进的天数 */
    private String days;

    public String getId() {
        return id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getEmployeeCustomerId() {
        return employeeCustomerId;
    }

    public String getRealname() {
        return realname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getWorkPlace() {
        return workPlace;
    }

    public String getCallCount() {
        return callCount;
    }

    /**
     * Compare it with "1" as text; the field is not a boolean.
     */
    public String getIsStudent() {
        return isStudent;
    }

    /**
     * Returns the raw text, which is null rather than zero when the value was never filled in.
     */
    public String getLasttime() {
        return lasttime;
    }

    public String getDays() {
        return days;
    }
}
