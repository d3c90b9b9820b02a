/*
 * Response wrapper with a status and a list of per-employee read entries, each giving an avatar
 * URL, a name and an isRead flag.
 */
package com.lorvetix.cqycrm.model;

import java.util.List;

public class ListNoticeReadModel {

    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String headImgUrl;
        private String employeeName;
        /**
         * A primitive int, so a missing value reads as 0.
         */
        private int isRead;

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public int getIsRead() {
            return isRead;
        }
    }
}
