/*
 * Holds one set of summary statistics as seven private String fields with plain getters and
 * setters. No value is computed, so each reads back exactly as set, or null if never set.
 */
package com.lorvetix.cqycrm.model;

public class StatisticsSingleBean  {
    /**
     * The counts and times are all Strings, so callers must parse them and handle null before
     * doing any arithmetic.
     */
    private String accountTotal;
    private String callTime;
    private String callTotal;
    private String newTotal;
    private String visitTotal;
    private String studentTotal;
    /**
     * unfinishedTotal is stored on its own; nothing here checks it against the other totals.
     */
    private String unfinishedTotal;

    public String getAccountTotal() {
        return accountTotal;
    }

    public void setAccountTotal(String accountTotal) {
        this.accountTotal = accountTotal;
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

    public String getNewTotal() {
        return newTotal;
    }

    public void setNewTotal(String newTotal) {
        this.newTotal = newTotal;
    }

    public String getVisitTotal() {
        return visitTotal;
    }

    public void setVisitTotal(String visitTotal) {
        this.visitTotal = visitTotal;
    }

    public String getStudentTotal() {
        return studentTotal;
    }

    public void setStudentTotal(String studentTotal) {
        this.studentTotal = studentTotal;
    }

    public String getUnfinishedTotal() {
        return unfinishedTotal;
    }

    public void setUnfinishedTotal(String unfinishedTotal) {
        this.unfinishedTotal = unfinishedTotal;
    }
}
