/*
 * Notice list entry: id, title, content, the publisher's id and name, a type code, an own-notice
 * flag, a read flag, a timestamp and a target employee list. isRead and show are the only fields
 * with setters.
 */
package com.lorvetix.cqycrm.model;

import java.io.Serializable;
import java.util.ArrayList;

public class NoticeListBean implements Serializable {

    private String id;
    private String title;
    private String content;
    private String employeeId;
    private String employeeName;
    private int types;
    /** 1 本人发布 */
    private int myNotice;
    private int isRead;
    private long addtime;
    private ArrayList<EmpSelectListBean> employeeList;
    /**
     * Not set by any constructor, so it starts false.
     */
    private boolean show;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public int getTypes() {
        return types;
    }

    public int getMyNotice() {
        return myNotice;
    }

    public int getIsRead() {
        return isRead;
    }

    /**
     * Lets the read flag change on an existing entry. Otherwise isRead keeps whatever value it was
     * given, or 0 by default.
     */
    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public long getAddtime() {
        return addtime;
    }

    public ArrayList<EmpSelectListBean> getEmployeeList() {
        return employeeList;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
