/*
 * Response wrapper for a list of work logs: status, message and a list of DataBean entries. Each
 * entry holds the finished, unfinished and coordinated work texts, a remark, the author's name and
 * image, a timestamp, attached images, notified employees and several ranking and call figures
 * stored as strings. In each entry, show is the only field that can be changed through a setter.
 */
package com.lorvetix.cqycrm.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LogListModel {

    private String status;
    private String message;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Being Serializable means the elements of imgList and emplist must also be serializable when
     * an entry is written. ImgListBean implements Serializable.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String finishWork;
        private String unfinishWork;
        private String coordinatedWork;
        private String remark;
        private String empName;
        private String empImg;
        private long addtime;
        /**
         * Has no initializer, unlike emplist below, so it stays null unless set and has to be
         * checked before iterating.
         */
        private ArrayList<ImgListBean> imgList;
        /** 指定通知的人, 未返回时为空列表 */
        private ArrayList<EmpSelectListBean> emplist = new ArrayList<>();
        /**
         * These figures are text rather than numbers, so any arithmetic or numeric sort needs
         * parsing first.
         */
        private String accountTotal;
        private String allRank;
        private String groupRank;
        private String validCallTotal;
        private String callTime;
        /**
         * Starts false and is the one field in an entry that a setter can change.
         */
        private boolean show;

        public String getId() {
            return id;
        }

        public String getFinishWork() {
            return finishWork;
        }

        public String getUnfinishWork() {
            return unfinishWork;
        }

        public String getCoordinatedWork() {
            return coordinatedWork;
        }

        public String getRemark() {
            return remark;
        }

        public String getEmpName() {
            return empName;
        }

        public String getEmpImg() {
            return empImg;
        }

        public long getAddtime() {
            return addtime;
        }

        public ArrayList<ImgListBean> getImgList() {
            return imgList;
        }

        public ArrayList<EmpSelectListBean> getEmplist() {
            return emplist;
        }

        public String getAccountTotal() {
            return accountTotal;
        }

        public String getAllRank() {
            return allRank;
        }

        public String getGroupRank() {
            return groupRank;
        }

        public String getValidCallTotal() {
            return validCallTotal;
        }

        public String getCallTime() {
            return callTime;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }
}
