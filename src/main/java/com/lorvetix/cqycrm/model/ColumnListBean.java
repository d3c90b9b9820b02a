/*
 * Holds one named group of LabelBean entries, exposed through two getters.
 */
package com.lorvetix.cqycrm.model;

import java.util.ArrayList;

public class ColumnListBean {

    private String groupName;
    private ArrayList<LabelBean> list;

    public String getGroupName() {
        return groupName;
    }

    public ArrayList<LabelBean> getList() {
        return list;
    }
}
