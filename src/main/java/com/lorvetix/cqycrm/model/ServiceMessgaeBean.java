package com.lorvetix.cqycrm.model;

public class ServiceMessgaeBean {

    private String id;
    private String title;
    private String content;
    private long addtime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getAddtime() {
        return addtime;
    }
}
