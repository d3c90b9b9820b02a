/*
 * Read-only record of one call or follow-up log: id, timestamp, customer and employee-customer
 * ids, customer name and mobile, duration, employee id and name, remark and a type code.
 */
package com.lorvetix.cqycrm.model;

public class RecodeCallBean {

    private String id;
    private long addtime;
    private String customerId;
    private String employeeCustomerId;
    private String customerName;
    private String customerMobile;
    /** 通话时长(秒) */
    private int callTime;
    private String employeeId;
    private String employeeName;
    private String remark;
    /** 0 通话, 1 跟进日志 */
    private int types;

    public String getId() {
        return id;
    }

    public long getAddtime() {
        return addtime;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getEmployeeCustomerId() {
        return employeeCustomerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public int getCallTime() {
        return callTime;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getRemark() {
        return remark;
    }

    public int getTypes() {
        return types;
    }
}
