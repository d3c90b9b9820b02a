package com.lorvetix.cqycrm.model;

public class SeaListBean {

    private String id;
    private String realname;
    private String mobile;
    private String workPlace;

    public String getId() {
        return id;
    }

    public String getRealname() {
        return realname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getWorkPlace() {
        return workPlace;
    }
}
