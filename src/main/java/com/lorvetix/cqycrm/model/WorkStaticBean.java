package com.lorvetix.cqycrm.model;

import java.util.List;

public class WorkStaticBean {

    private String roleName;
    private List<WorkBean> list;

    public String getRoleName() {
        return roleName;
    }

    public List<WorkBean> getList() {
        return list;
    }
}
