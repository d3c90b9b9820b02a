package com.lorvetix.cqycrm.model;

import java.util.List;

public class UpdateNoticeBean {

    private String id;
    private String title;
    private String content;
    private int types;
    private int isRecall;
    private List<String> employeeIdList;

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    public void setIsRecall(int isRecall) {
        this.isRecall = isRecall;
    }

    public void setEmployeeIdList(List<String> employeeIdList) {
        this.employeeIdList = employeeIdList;
    }
}
