/*
 * Holds a response status and a data block with student and account totals and a list of rows.
 * Each row gives a product, an amount, two names and an addtime value. Totals and amounts here are
 * Strings, unlike the int and double fields in AllDataModel, so callers parse them before any
 * arithmetic.
 */
package com.sdym.xqlib.model;

import java.util.List;

public class DataDetailModel {

    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String studentTotal;
        private String accountTotal;
        /**
         * Null when nothing filled it, since the field has no default.
         */
        private List<MaplistBean> maplist;

        public String getStudentTotal() {
            return studentTotal;
        }

        public String getAccountTotal() {
            return accountTotal;
        }

        public List<MaplistBean> getMaplist() {
            return maplist;
        }

        public static class MaplistBean {

            private String productName;
            private String accountTotal;
            private String employeeName;
            private String operatorName;
            /**
             * Stored as a long and returned unchanged; this class does not fix its unit.
             */
            private long addtime;

            public String getProductName() {
                return productName;
            }

            public String getAccountTotal() {
                return accountTotal;
            }

            public String getEmployeeName() {
                return employeeName;
            }

            public String getOperatorName() {
                return operatorName;
            }

            public long getAddtime() {
                return addtime;
            }
        }
    }
}
