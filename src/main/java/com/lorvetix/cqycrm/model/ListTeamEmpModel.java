/*
 * Groups selectable employees under a team name. It has two boolean flags, all and expand, which
 * both start false and are the only fields with setters.
 */
package com.lorvetix.cqycrm.model;

import java.util.List;

public class ListTeamEmpModel {

    private String teamName;
    private List<EmpSelectListBean> list;
    private boolean all;
    private boolean expand;

    public String getTeamName() {
        return teamName;
    }

    public List<EmpSelectListBean> getList() {
        return list;
    }

    public boolean isAll() {
        return all;
    }

    public void setAll(boolean all) {
        this.all = all;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
