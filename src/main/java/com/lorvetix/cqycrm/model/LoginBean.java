/*
 * Read-only login result: user id, token, name, mobile, position, avatar and team id, plus
 * permission flags stored as strings. For these flags, the existing comments give "1" as the
 * enabled value.
 */
package com.lorvetix.cqycrm.model;

public class LoginBean {

    private String id;
    private String token;
    private String name;
    private String mobile;
    /** 职位 */
    private String position;
    private String headImgUrl;
    /** "1" 可选择订单类型 */
    private String isapp;
    /** "1" 可查看运营统计 */
    private String isdata;
    /** "1" 可发布公告 */
    private String isNotice;
    /** "1" 可网络拨号 */
    private String isInternet;
    private String teamId;
    /** "1" 为组长 */
    private String teamLeader;
    /** 网络拨号线路地址 */
    public String linkurl;
    /** "1" 通话录音 */
    private String isrecord;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPosition() {
        return position;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getIsapp() {
        return isapp;
    }

    public String getIsdata() {
        return isdata;
    }

    public String getIsNotice() {
        return isNotice;
    }

    public String getIsInternet() {
        return isInternet;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamLeader() {
        return teamLeader;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public String getIsrecord() {
        return isrecord;
    }
}
