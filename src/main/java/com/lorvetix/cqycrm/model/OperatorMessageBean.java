/*
 * Holder for a reminder message: id, token, importance, customer id, title, remind time and a
 * delete flag. token and isdelete have setters only, while id, importance, customerId, title and
 * remindTime can be both read and written.
 */
package com.lorvetix.cqycrm.model;

public class OperatorMessageBean {

    private String id;
    private String token;
    private String importance;
    private String customerId;
    private String title;
    /** 毫秒时间戳文本 */
    private String remindTime;
    /** "1" 删除 */
    private String isdelete;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getImportance() {
        return importance;
    }

    public void setImportance(String importance) {
        this.importance = importance;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(String remindTime) {
        // Takes the timestamp as text, so a millisecond value of 1000 is passed as "1000".
        this.remindTime = remindTime;
    }

    public void setIsdelete(String isdelete) {
        this.isdelete = isdelete;
    }
}
