/*
 * Pair of a type string and a year-month string, set only in the constructor and read through
 * getters.
 */
package com.sdym.xqlib.model;

public class OperaDesBean {

    private String types;
    private String yearMonth;

    public OperaDesBean(String types, String yearMonth) {
        this.types = types;
        this.yearMonth = yearMonth;
    }

    public String getTypes() {
        return types;
    }

    public String getYearMonth() {
        return yearMonth;
    }
}
