package com.lorvetix.cqycrm.recode.bean;

import java.util.ArrayList;

public class RecodeSaveAllBean {

    private String token;
    private ArrayList<CrListBean> crList;

    public void setToken(String token) {
        this.token = token;
    }

    public void setCrList(ArrayList<CrListBean> crList) {
        this.crList = crList;
    }

    public static class CrListBean {

        private String mobile;
        private String startTime;
        /** 通话时长(秒) */
        private String callTime;

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setCallTime(String callTime) {
            this.callTime = callTime;
        }
    }
}
