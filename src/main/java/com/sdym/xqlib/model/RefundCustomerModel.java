/*
 * Refund orders grouped by customer: a status, a message and a list of customers, each with an id,
 * a real name and a list of order rows. Only the innermost ListBean implements Serializable, so
 * one order row can be serialized, but neither the customer entry nor the whole response can.
 */
package com.sdym.xqlib.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RefundCustomerModel {

    private String status;
    private String message;
    private ArrayList<DataBean> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<DataBean> getData() {
        return data;
    }

    /**
     * Customer entry; its realname also appears on each row in list, and nothing here keeps the
     * two in step.
     */
    public static class DataBean {

        private String customrId;
        private String realname;
        private ArrayList<ListBean> list;

        public String getCustomrId() {
            return customrId;
        }

        public String getRealname() {
            return realname;
        }

        public ArrayList<ListBean> getList() {
            return list;
        }

        /**
         * One order row: status is an int, money and accountTotal stay strings, and addtime is a
         * long timestamp.
         */
        public static class ListBean implements Serializable {

            private String id;
            private String realname;
            private String mobile;
            private String productName;
            private int status;
            private String payType;
            private String money;
            private String accountTotal;
            private long addtime;

            public String getId() {
                return id;
            }

            public String getRealname() {
                return realname;
            }

            public String getMobile() {
                return mobile;
            }

            public String getProductName() {
                return productName;
            }

            public int getStatus() {
                return status;
            }

            public String getPayType() {
                return payType;
            }

            public String getMoney() {
                return money;
            }

            public String getAccountTotal() {
                return accountTotal;
            }

            public long getAddtime() {
                return addtime;
            }
        }
    }
}
