/*
 * Response wrapper whose data holds two ranking lists, one of per-employee valid call totals and
 * one of per-employee account totals. Each list entry carries the employee's name, image and the
 * total as a string. The two nested beans have the same shape and differ only in which total they
 * carry.
 */
package com.lorvetix.cqycrm.model;

import java.util.List;

public class ManagerModel {

    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ValidCallListBean> validCallList;
        private List<AccountTotalListBean> accountTotalList;

        public List<ValidCallListBean> getValidCallList() {
            return validCallList;
        }

        public List<AccountTotalListBean> getAccountTotalList() {
            return accountTotalList;
        }

        public static class ValidCallListBean {

            private String employeeName;
            private String employeeImg;
            /**
             * Totals are strings, so sorting them as text puts "10" before "9". Parse them to
             * numbers before sorting or summing.
             */
            private String validCallTotal;

            public String getEmployeeName() {
                return employeeName;
            }

            public String getEmployeeImg() {
                return employeeImg;
            }

            public String getValidCallTotal() {
                return validCallTotal;
            }
        }

        public static class AccountTotalListBean {

            private String employeeName;
            private String employeeImg;
            private String accountTotal;

            public String getEmployeeName() {
                return employeeName;
            }

            public String getEmployeeImg() {
                return employeeImg;
            }

            public String getAccountTotal() {
                return accountTotal;
            }
        }
    }
}
