/*
 * Ranking response: a status and a list of rows, each naming an employee, image and team. Finished
 * and target money are doubles, so a ratio such as finishMoney / targetMoney can be computed
 * directly; with a zero target, Java double division gives Infinity, or NaN when both are zero.
 */
package com.sdym.xqlib.model;

import java.util.List;

public class RankDataModel {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String employeeName;
        private String employeeImg;
        private String teamName;
        private double finishMoney;
        private double targetMoney;
        /** "1" 本人或本组 */
        private String isbelongme;

        public String getEmployeeName() {
            return employeeName;
        }

        public String getEmployeeImg() {
            return employeeImg;
        }

        public String getTeamName() {
            return teamName;
        }

        public double getFinishMoney() {
            return finishMoney;
        }

        public double getTargetMoney() {
            return targetMoney;
        }

        public String getIsbelongme() {
            return isbelongme;
        }
    }
}
