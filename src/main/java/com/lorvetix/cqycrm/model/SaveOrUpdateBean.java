/*
 * Write-only request to save or update a work log. It holds an id, a token, the coordinated,
 * finished and unfinished work texts, notified employee ids as one string, a status, a remark, a
 * retry code and images.
 */
package com.lorvetix.cqycrm.model;

import java.util.ArrayList;

public class SaveOrUpdateBean {

    private String id;
    private String token;
    private String coordinatedWork;
    private String finishWork;
    private String unfinishWork;
    /**
     * A single string, unlike the id list in SaveNoticeBean, so several ids have to be combined
     * into one text value.
     */
    private String employeeIds;
    private String status;
    private String remark;
    /**
     * A primitive int that stays 0 unless setIsretry is called.
     */
    private int isretry;
    private ArrayList<ImgListBean> imgList;

    public void setId(String id) {
        this.id = id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCoordinatedWork(String coordinatedWork) {
        this.coordinatedWork = coordinatedWork;
    }

    public void setFinishWork(String finishWork) {
        this.finishWork = finishWork;
    }

    public void setUnfinishWork(String unfinishWork) {
        this.unfinishWork = unfinishWork;
    }

    public void setEmployeeIds(String employeeIds) {
        this.employeeIds = employeeIds;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setIsretry(int isretry) {
        this.isretry = isretry;
    }

    /**
     * Keeps the passed list reference, not a copy.
     */
    public void setImgList(ArrayList<ImgListBean> imgList) {
        this.imgList = imgList;
    }
}
