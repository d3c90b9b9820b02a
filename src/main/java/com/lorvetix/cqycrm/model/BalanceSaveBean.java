/*
 * Carries a balance save submission that callers fill through setters. Besides its text fields, it
 * holds a list of image strings and a list of StaticCustomListBean entries.
 */
package com.lorvetix.cqycrm.model;

import java.util.ArrayList;

public class BalanceSaveBean {

    private String id;
    private String token;
    private String ordersId;
    private String remark;
    private String moneytypes;
    private String finalMoney;
    private ArrayList<String> subImgList;
    private ArrayList<StaticCustomListBean> list;

    public void setId(String id) {
        this.id = id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setOrdersId(String ordersId) {
        this.ordersId = ordersId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setMoneytypes(String moneytypes) {
        this.moneytypes = moneytypes;
    }

    public void setFinalMoney(String finalMoney) {
        this.finalMoney = finalMoney;
    }

    public void setSubImgList(ArrayList<String> subImgList) {
        this.subImgList = subImgList;
    }

    /**
     * Stores the caller's list object itself, so changes the caller makes to it afterwards show up
     * in the bean.
     */
    public void setList(ArrayList<StaticCustomListBean> list) {
        this.list = list;
    }
}
