package com.lorvetix.cqycrm.recode.bean;

import org.greenrobot.greendao.annotation.Entity;

/**
 * One dialled or logged call in the local table CALL_RECODE_BEAN (see sjzs.cqy.gen.CallRecodeBeanDao).
 * The table has no key: rows are only inserted, loaded all together and deleted all together.
 */
@Entity
public class CallRecodeBean {
    // 号码
    private String mobile;
    // 日期
    private String mDate;
    // 通话时长(秒)
    private String callTime;
    private String tag1;
    private String tag2;
    private String tag3;

    public CallRecodeBean(String mobile, String mDate, String callTime, String tag1,
                          String tag2, String tag3) {
        this.mobile = mobile;
        this.mDate = mDate;
        this.callTime = callTime;
        this.tag1 = tag1;
        this.tag2 = tag2;
        this.tag3 = tag3;
    }

    public CallRecodeBean() {
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMDate() {
        return this.mDate;
    }

    public void setMDate(String mDate) {
        this.mDate = mDate;
    }

    public String getCallTime() {
        return this.callTime;
    }

    public void setCallTime(String callTime) {
        this.callTime = callTime;
    }

    public String getTag1() {
        return this.tag1;
    }

    public void setTag1(String tag1) {
        this.tag1 = tag1;
    }

    public String getTag2() {
        return this.tag2;
    }

    public void setTag2(String tag2) {
        this.tag2 = tag2;
    }

    public String getTag3() {
        return this.tag3;
    }

    public void setTag3(String tag3) {
        this.tag3 = tag3;
    }
}
