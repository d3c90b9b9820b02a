package com.lorvetix.cqycrm.model;

/**
 * 协议等页面内容, 按 types 区分.
 */
public class WebDataModel {

    private String content;

    public String getContent() {
        return content;
    }
}
