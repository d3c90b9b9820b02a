/*
 * Write-only holder for a feedback submission, made of a token, a title and content, set through
 * setters with no getters.
 */
package com.lorvetix.cqycrm.model;

public class FeedBackModel {

    private String token;
    private String title;
    private String content;

    public void setToken(String token) {
        this.token = token;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
