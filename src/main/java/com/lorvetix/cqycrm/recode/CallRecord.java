package com.lorvetix.cqycrm.recode;

import android.content.Context;
import android.content.Intent;

import com.lorvetix.cqycrm.recode.service.CallRecordService;

/**
 * 通话录音: built with Builder, starts CallRecordService, which records each call and broadcasts
 * its end.
 */
public class CallRecord {

    private Context mContext;

    private CallRecord(Context context) {
        this.mContext = context;
    }

    /**
     * 开启通话录音服务
     */
    public void startCallRecordService() {
        Intent intent = new Intent(mContext, CallRecordService.class);
        mContext.startService(intent);
    }

    public static class Builder {
        private Context mContext;

        public Builder(Context context) {
            // The application context, so the record keeps no screen alive.
            this.mContext = context.getApplicationContext();
        }

        public CallRecord build() {
            return new CallRecord(mContext);
        }
    }
}
