/*
 * Team list response: a status plus team rows with id, team name, leader name, account total and
 * student total. The totals are strings, so any sum or comparison needs parsing by the caller.
 */
package com.sdym.xqlib.model;

import java.util.List;

public class OperateModel {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One team row; every value is a string.
     */
    public static class DataBean {

        private String teamId;
        private String teamName;
        private String leaderName;
        private String accountTotal;
        private String studentTotal;

        public String getTeamId() {
            return teamId;
        }

        public String getTeamName() {
            return teamName;
        }

        public String getLeaderName() {
            return leaderName;
        }

        public String getAccountTotal() {
            return accountTotal;
        }

        public String getStudentTotal() {
            return studentTotal;
        }
    }
}
