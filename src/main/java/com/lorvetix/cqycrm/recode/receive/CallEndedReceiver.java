package com.lorvetix.cqycrm.recode.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the end-of-call broadcast of CallRecordService. The action is this class's name, and
 * the extra EXTRA_PATH holds the recording's path ("" when nothing was recorded).
 */
public class CallEndedReceiver extends BroadcastReceiver {
    // 录音文件路径
    public static final String EXTRA_PATH = "path";

    private IAfterReceive afterReceive;

    public CallEndedReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String path = intent.getStringExtra(EXTRA_PATH);
        if (afterReceive != null) {
            afterReceive.afterReceive(path != null ? path : "");
        }
    }

    public void setReceive(IAfterReceive afterReceive) {
        this.afterReceive = afterReceive;
    }

    public interface IAfterReceive {
        void afterReceive(String path);
    }
}
