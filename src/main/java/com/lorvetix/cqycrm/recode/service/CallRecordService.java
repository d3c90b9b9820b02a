package com.lorvetix.cqycrm.recode.service;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.IBinder;
import android.support.v4.content.ContextCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.lorvetix.cqycrm.recode.receive.CallEndedReceiver;
import com.sdym.xqlib.utils.SpUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 通话录音服务: watches the phone state. While a call is off-hook it records the call with
 * MediaRecorder (when the profile's record flag is "1" and it has the audio permission); when the
 * call goes idle it broadcasts CallEndedReceiver's action with the recording's path ("" when
 * nothing was recorded). It keeps running across calls.
 */
public class CallRecordService extends Service {
    private static final String TAG = "CallRecordService";
    // 录音文件夹
    private static final String RECORD_DIR = "recode";

    private TelephonyManager telephonyManager;
    private CallStateListener callStateListener;
    private MediaRecorder recorder;
    private String recordPath = "";
    // 是否处于通话中
    private boolean inCall = false;

    @Override
    public void onCreate() {
        super.onCreate();
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        callStateListener = new CallStateListener();
        if (telephonyManager != null) {
            telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (telephonyManager != null) {
            telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
        }
        stopRecord();
        super.onDestroy();
    }

    private class CallStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            switch (state) {
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    // 接通或拨出
                    if (!inCall) {
                        inCall = true;
                        startRecord();
                    }
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    // 挂断
                    if (inCall) {
                        inCall = false;
                        stopRecord();
                        sendCallEnded(recordPath);
                        recordPath = "";
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void startRecord() {
        recordPath = "";
        // the profile's record flag (isrecord of employee/single) is "1" for employees whose calls are recorded
        if (!"1".equals(SpUtils.getString(this, "isrecode", ""))
                || ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        File dir = getExternalFilesDir(RECORD_DIR);
        if (dir == null) {
            dir = new File(getFilesDir(), RECORD_DIR);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + ".amr";
        File file = new File(dir, name);
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            recordPath = file.getAbsolutePath();
        } catch (Exception e) {
            Log.e(TAG, "start record failed", e);
            releaseRecorder();
            file.delete();
            recordPath = "";
        }
    }

    private void stopRecord() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (Exception e) {
            // 录音过短时stop会失败，文件无效
            Log.e(TAG, "stop record failed", e);
            if (recordPath.length() > 0) {
                new File(recordPath).delete();
            }
            recordPath = "";
        }
        releaseRecorder();
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    /**
     * 广播通话结束
     */
    private void sendCallEnded(String path) {
        Intent intent = new Intent(CallEndedReceiver.class.getName());
        intent.putExtra(CallEndedReceiver.EXTRA_PATH, path);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }
}
