/*
 * Personal statistics response: a status and one data block. Target, finished and unfinished money
 * and the student total arrive as strings; addtime is the only numeric field, so it can be tested
 * against 0 without parsing.
 */
package com.sdym.xqlib.model;

public class OwnStatisticsModel {

    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String targetMoney;
        private String finishMoney;
        private String unfinishedMoney;
        private String studentTotal;
        /** 制定目标时间, 0 为未设置 */
        private long addtime;

        public String getTargetMoney() {
            return targetMoney;
        }

        public String getFinishMoney() {
            return finishMoney;
        }

        public String getUnfinishedMoney() {
            return unfinishedMoney;
        }

        public String getStudentTotal() {
            return studentTotal;
        }

        public long getAddtime() {
            return addtime;
        }
    }
}
