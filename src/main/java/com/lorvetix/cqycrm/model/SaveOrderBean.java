/*
 * Write-only request to save an order. It holds an id and token, status, customer name, mobile,
 * ids and address, remark, type and product, money fields as text, an image list, an optional
 * contract as CoBean, and custom field values as StaticCustomListBean entries. Every field has
 * only a setter.
 */
package com.lorvetix.cqycrm.model;

import java.util.ArrayList;

public class SaveOrderBean {

    private String id;
    private String token;
    private String status;
    private String realname;
    private String mobile;
    private String customerId;
    private String employeeCustomerId;
    private String address;
    private String remark;
    private String types;
    private String typesName;
    private String productId;
    private String productName;
    /**
     * The money values are strings here, while OrderDesBean holds them as doubles, so a detail
     * value of 12.5 is passed as "12.5".
     */
    private String accountTotal;
    private String money;
    private String moneytypes;
    private ArrayList<String> imageList;
    /**
     * Stays null unless setCo is called, so an order without a contract leaves it unset.
     */
    private CoBean co;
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

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setEmployeeCustomerId(String employeeCustomerId) {
        this.employeeCustomerId = employeeCustomerId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public void setTypesName(String typesName) {
        this.typesName = typesName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setAccountTotal(String accountTotal) {
        this.accountTotal = accountTotal;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setMoneytypes(String moneytypes) {
        this.moneytypes = moneytypes;
    }

    /**
     * This setter and the other list setters keep the passed reference, not a copy.
     */
    public void setImageList(ArrayList<String> imageList) {
        this.imageList = imageList;
    }

    public void setCo(CoBean co) {
        this.co = co;
    }

    public void setList(ArrayList<StaticCustomListBean> list) {
        this.list = list;
    }

    /**
     * Contract part of the request. It has the same field names as OrderDesBean.CoBean but only
     * setters, so a contract read from a detail has to be copied field by field.
     */
    public static class CoBean {

        private String id;
        private String title;
        private String starttime;
        private String endtime;
        private String numberNo;
        private String remark;
        private ArrayList<String> contractImageList;

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Start and end times are strings, matching the String fields of OrderDesBean.CoBean.
         */
        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public void setNumberNo(String numberNo) {
            this.numberNo = numberNo;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setContractImageList(ArrayList<String> contractImageList) {
            this.contractImageList = contractImageList;
        }
    }
}
