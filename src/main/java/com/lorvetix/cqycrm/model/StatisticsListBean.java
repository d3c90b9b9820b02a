/*
 * Holds one row of per-employee statistics as fourteen private String fields with plain getters
 * and setters. Nothing is computed or validated, so each value reads back exactly as set.
 */
package com.lorvetix.cqycrm.model;

public class StatisticsListBean {
    /**
     * Every field is a String, including totals, times and targets. Callers parse numbers
     * themselves and get null for any value that was never set.
     */
    private String employeeId;
    private String realname;
    private String headImgUrl;
    /**
     * totalTarget, targetMoney, timeTarget and vtotalTarget are independent; none is derived from
     * another.
     */
    private String totalTarget;
    private String targetMoney;
    private String accountTotal;
    private String timeTarget;
    /**
     * callTime is stored as text with no unit or format applied here.
     */
    private String callTime;
    private String callTotal;
    private String validCallTotal;
    private String visitTotal;
    /**
     * addtime is raw text; no date parsing or validation happens in this class.
     */
    private String addtime;
    private String studentTotal;
    private String vtotalTarget;

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getAccountTotal() {
        return accountTotal;
    }

    public void setAccountTotal(String accountTotal) {
        this.accountTotal = accountTotal;
    }

    public String getTargetMoney() {
        return targetMoney;
    }

    public void setTargetMoney(String targetMoney) {
        this.targetMoney = targetMoney;
    }

    public String getCallTime() {
        return callTime;
    }

    public void setCallTime(String callTime) {
        this.callTime = callTime;
    }

    public String getCallTotal() {
        return callTotal;
    }

    public void setCallTotal(String callTotal) {
        this.callTotal = callTotal;
    }

    public String getValidCallTotal() {
        return validCallTotal;
    }

    public void setValidCallTotal(String validCallTotal) {
        this.validCallTotal = validCallTotal;
    }

    public String getVisitTotal() {
        return visitTotal;
    }

    public void setVisitTotal(String visitTotal) {
        this.visitTotal = visitTotal;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getStudentTotal() {
        return studentTotal;
    }

    public void setStudentTotal(String studentTotal) {
        this.studentTotal = studentTotal;
    }

    /**
     * Accessors appear in a different order from the fields, which has no effect on behavior.
     */
    public String getTimeTarget() {
        return timeTarget;
    }

    public void setTimeTarget(String timeTarget) {
        this.timeTarget = timeTarget;
    }

    public String getTotalTarget() {
        return totalTarget;
    }

    public void setTotalTarget(String totalTarget) {
        this.totalTarget = totalTarget;
    }

    public String getVtotalTarget() {
        return vtotalTarget;
    }

    public void setVtotalTarget(String vtotalTarget) {
        this.vtotalTarget = vtotalTarget;
    }
}
