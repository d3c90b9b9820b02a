package com.sdym.xqlib.widget.downtime.view;

/**
 * 倒计时回调
 */
public interface CountdownListener {
    /**
     * 开始计时
     */
    void onStartTick();

    /**
     * 每秒回调一次
     *
     * @param remainS   剩余秒数
     * @param finishedS 已经过的秒数
     */
    void onTick(CountdownTextView countdownTextView, long remainS, long finishedS);

    /**
     * 计时结束
     */
    void onStopTick();
}
