/*
 * Holds a time selection as public mutable fields: an int type and three Strings, all set by the
 * one constructor with no format or ordering checks.
 */
package com.lorvetix.cqycrm.model;

public class SelectTimeModel {
    public int type;

    public SelectTimeModel(int type, String yearMoth, String startTime, String endTime) {
        this.type = type;
        YearMoth = yearMoth;
        StartTime = startTime;
        EndTime = endTime;
    }

    public String YearMoth;

    public String StartTime;//开始时间

    public String EndTime;//结束时间
}
