/*
 * Response wrapper holding a status string and a list of employee entries; each entry carries an
 * id, name, image URL and account total, all as strings. The fields are read through getters, and
 * nothing in the class sets them.
 */
package com.sdym.xqlib.model;

import java.util.List;

public class EmpListModel {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String employeeId;
        private String empName;
        private String empImgUrl;
        private String accountTotal;

        public String getEmployeeId() {
            return employeeId;
        }

        public String getEmpName() {
            return empName;
        }

        public String getEmpImgUrl() {
            return empImgUrl;
        }

        public String getAccountTotal() {
            return accountTotal;
        }
    }
}
