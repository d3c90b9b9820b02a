/*
 * Has only setters. Whichever of password or verification is never set stays null.
 */
package com.lorvetix.cqycrm.model;

/**
 * 登录请求: 手机号加密码, 或手机号加短信验证码.
 */
public class LoginNeedBean {

    private String mobile;
    private String password;
    /** 短信验证码 */
    private String verification;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVerification(String verification) {
        this.verification = verification;
    }
}
