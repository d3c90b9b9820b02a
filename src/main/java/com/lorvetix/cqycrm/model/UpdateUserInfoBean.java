package com.lorvetix.cqycrm.model;

public class UpdateUserInfoBean {

    private String id;
    private String token;
    private String headImgUrl;
    private String mobile;
    /** 短信验证码 */
    private String verification;
    private String password;

    public void setId(String id) {
        this.id = id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setVerification(String verification) {
        this.verification = verification;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
