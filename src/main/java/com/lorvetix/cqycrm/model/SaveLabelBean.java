/*
 * Search-condition holder that can be both filled and read back. id, token, labelName,
 * customerLabelId and isshow have setters only. The student flag, delivery start and end times,
 * grade, address, type name and custom field list have both getters and setters.
 */
package com.lorvetix.cqycrm.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 检索条件; 保存为标签时带 labelName, isshow 为 1.
 */
public class SaveLabelBean implements Serializable {

    private String id;
    private String token;
    private String labelName;
    private String customerLabelId;
    private String isStudent;
    /**
     * The delivery times are plain strings, and the class imposes no format on them.
     */
    private String deliveryStarttime;
    private String deliveryEndtime;
    private String grade;
    private String address;
    private String typeName;
    /**
     * Starts at 0 until setIsshow is called.
     */
    private int isshow;
    private ArrayList<StaticCustomListBean> list;

    public void setId(String id) {
        this.id = id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setCustomerLabelId(String customerLabelId) {
        this.customerLabelId = customerLabelId;
    }

    public String getIsStudent() {
        return isStudent;
    }

    public void setIsStudent(String isStudent) {
        this.isStudent = isStudent;
    }

    public String getDeliveryStarttime() {
        return deliveryStarttime;
    }

    public void setDeliveryStarttime(String deliveryStarttime) {
        this.deliveryStarttime = deliveryStarttime;
    }

    public String getDeliveryEndtime() {
        return deliveryEndtime;
    }

    public void setDeliveryEndtime(String deliveryEndtime) {
        this.deliveryEndtime = deliveryEndtime;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setIsshow(int isshow) {
        this.isshow = isshow;
    }

    public ArrayList<StaticCustomListBean> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference, not a copy, so later edits to that list are seen through
     * getList.
     */
    public void setList(ArrayList<StaticCustomListBean> list) {
        this.list = list;
    }
}
