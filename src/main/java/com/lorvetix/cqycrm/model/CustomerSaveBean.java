/*
 * Carries a customer save submission, filled through one setter per field and offering no getters.
 * Flags such as status, grade and isPrivateFolder are held as text like every other field, and the
 * label is a single labelId string.
 */
package com.lorvetix.cqycrm.model;

import java.util.ArrayList;

public class CustomerSaveBean {

    private String id;
    private String token;
    private String status;
    private String grade;
    private String isPrivateFolder;
    private String headImgUrl;
    private String realname;
    private String mobile;
    private String typeName;
    private String workPlace;
    private String labelId;
    private String comment;
    private ArrayList<StaticCustomListBean> list;

    public void setId(String id) {
        this.id = id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setIsPrivateFolder(String isPrivateFolder) {
        this.isPrivateFolder = isPrivateFolder;
    }

    /**
     * Holds the URL text exactly as given; nothing here checks its form.
     */
    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setWorkPlace(String workPlace) {
        this.workPlace = workPlace;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Stores the caller's list object itself, so later changes to that list show up in the bean.
     * BalanceSaveBean uses the same element type.
     */
    public void setList(ArrayList<StaticCustomListBean> list) {
        this.list = list;
    }
}
