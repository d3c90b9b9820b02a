package com.lorvetix.cqycrm.model;

/**
 * 客户学习情况.
 */
public class StudyConditionBean {

    /** 已购订单 */
    private String orders;
    /** 所学课程 */
    private String classs;
    /** 学习卡 */
    private String cards;

    public String getOrders() {
        return orders;
    }

    public String getClasss() {
        return classs;
    }

    public String getCards() {
        return cards;
    }
}
