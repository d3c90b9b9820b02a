/*
 * Read-only entry of a board activity feed: who posted it, their avatar URL, the text and a
 * timestamp.
 */
package com.lorvetix.cqycrm.model;

/**
 * 看板动态.
 */
public class LbDyBean {

    private String id;
    private String employeeName;
    private String headImgUrl;
    private String content;
    /**
     * A primitive long, so a missing timestamp reads as 0.
     */
    private long addtime;

    public String getId() {
        return id;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getContent() {
        return content;
    }

    public long getAddtime() {
        return addtime;
    }
}
