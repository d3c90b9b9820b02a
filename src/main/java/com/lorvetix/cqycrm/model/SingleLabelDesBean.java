package com.lorvetix.cqycrm.model;

import java.util.List;

public class SingleLabelDesBean {

    private String id;
    private String labelName;
    private String grade;
    private String isStudent;
    private String typeName;
    private String address;
    /** 毫秒时间戳文本 */
    private String deliveryStarttime;
    /** 毫秒时间戳文本 */
    private String deliveryEndtime;
    private List<LabelBean> listColumn;

    public String getId() {
        return id;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getGrade() {
        return grade;
    }

    public String getIsStudent() {
        return isStudent;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getAddress() {
        return address;
    }

    public String getDeliveryStarttime() {
        return deliveryStarttime;
    }

    public String getDeliveryEndtime() {
        return deliveryEndtime;
    }

    public List<LabelBean> getListColumn() {
        return listColumn;
    }
}
