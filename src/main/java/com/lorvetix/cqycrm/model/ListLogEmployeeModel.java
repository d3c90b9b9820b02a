/*
 * Response wrapper with a status string and a list of selectable employees, plus an all flag that
 * starts false and is the only field with a setter.
 */
package com.lorvetix.cqycrm.model;

import java.util.List;

public class ListLogEmployeeModel {

    private String status;
    private List<EmpSelectListBean> data;
    private boolean all;

    public String getStatus() {
        return status;
    }

    public List<EmpSelectListBean> getData() {
        return data;
    }

    public boolean isAll() {
        return all;
    }

    public void setAll(boolean all) {
        this.all = all;
    }
}
