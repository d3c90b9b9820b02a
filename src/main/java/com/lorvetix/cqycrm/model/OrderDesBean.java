/*
 * Read-only order detail: customer name, mobile and address, type and product, remark and
 * rejection reason, staff and operator names, order and express numbers, money type, money and
 * account total, timestamp, images and custom column values. It nests three beans. CoBean
 * describes a contract with a number, start and end text and images. SubordersBean has a final
 * money, its own images and columns. ButtonListBean entries pair a button name with a type code.
 * No field has a setter.
 */
package com.lorvetix.cqycrm.model;

import java.util.ArrayList;

public class OrderDesBean {

    private String id;
    private String status;
    private String realname;
    private String mobile;
    private String address;
    private String types;
    private String typesName;
    private String productId;
    private String productName;
    private String remark;
    private String rejectionReason;
    private String employeeName;
    private String orderNo;
    private String expressNumber;
    private String operatorName;
    /**
     * An int here but a String in OrderItemBean and SaveOrderBean, so values moved between these
     * beans need converting.
     */
    private int moneytypes;
    /**
     * Doubles, so 0.1 plus 0.2 yields 0.30000000000000004. Format the value before showing it.
     */
    private double money;
    private double accountTotal;
    private long addtime;
    /**
     * These lists have no initializer and stay null unless given a value.
     */
    private ArrayList<String> imageList;
    private ArrayList<ColumnListBean> listColumn;
    /**
     * Both nested beans stay null unless set, so check them before reading their fields.
     */
    private CoBean co;
    private SubordersBean suborders;
    private ArrayList<ButtonListBean> buttonList;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getRealname() {
        return realname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getTypes() {
        return types;
    }

    public String getTypesName() {
        return typesName;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getRemark() {
        return remark;
    }

    public String getRejectionReason() {
        return rejectionReason;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getExpressNumber() {
        return expressNumber;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public int getMoneytypes() {
        return moneytypes;
    }

    public double getMoney() {
        return money;
    }

    public double getAccountTotal() {
        return accountTotal;
    }

    public long getAddtime() {
        return addtime;
    }

    public ArrayList<String> getImageList() {
        return imageList;
    }

    public ArrayList<ColumnListBean> getListColumn() {
        return listColumn;
    }

    public CoBean getCo() {
        return co;
    }

    public SubordersBean getSuborders() {
        return suborders;
    }

    public ArrayList<ButtonListBean> getButtonList() {
        return buttonList;
    }

    public static class CoBean {

        private String id;
        private String title;
        private String remark;
        private String numberNo;
        /**
         * Start and end are strings here, not a long like the order's addtime.
         */
        private String starttime;
        private String endtime;
        private ArrayList<String> contractImageList;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getRemark() {
            return remark;
        }

        public String getNumberNo() {
            return numberNo;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public ArrayList<String> getContractImageList() {
            return contractImageList;
        }
    }

    public static class SubordersBean {

        private String id;
        private String remark;
        /**
         * A double, like money in the outer class, while OrderItemBean keeps money as text.
         */
        private double finalMoney;
        private ArrayList<String> subImgList;
        private ArrayList<ColumnListBean> listColumn;

        public String getId() {
            return id;
        }

        public String getRemark() {
            return remark;
        }

        public double getFinalMoney() {
            return finalMoney;
        }

        public ArrayList<String> getSubImgList() {
            return subImgList;
        }

        public ArrayList<ColumnListBean> getListColumn() {
            return listColumn;
        }
    }

    public static class ButtonListBean {

        private String buttonName;
        /**
         * A string code, so a caller telling buttons apart compares text.
         */
        private String types;

        public String getButtonName() {
            return buttonName;
        }

        public String getTypes() {
            return types;
        }
    }
}
