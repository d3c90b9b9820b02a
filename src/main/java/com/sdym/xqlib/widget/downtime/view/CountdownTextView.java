/*
 * Shows a countdown in seconds to a wall-clock deadline. start() records the start time, fires
 * onStartTick and calls tick. tick writes the remaining seconds rounded up, reports them with the
 * elapsed seconds, and reposts itself on a main-looper Handler for the next second boundary. Once
 * the deadline has passed it shows "0s", and stop fires onStopTick once. Set the deadline and
 * listener before start().
 */
package com.sdym.xqlib.widget.downtime.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 倒计时文本：设置截止时间后 start()，每秒显示剩余秒数，到点回调 onStopTick。
 */
public class CountdownTextView extends TextView {
    private long mDeadlineTime;
    private long mStartTime;
    private CountdownListener mListener;
    /**
     * Makes onStopTick fire at most once per start(). Both stop and detaching clear it.
     */
    private boolean mTicking = false;
    /**
     * The main looper runs the ticks on the UI thread, where setText is allowed.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTickRunnable = new Runnable() {
        @Override
        public void run() {
            tick();
        }
    };

    public CountdownTextView(Context context) {
        super(context);
    }

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置截止时间（System.currentTimeMillis() 的毫秒时刻）
     */
    public CountdownTextView setCountdownDeadineTime(long deadlineTime) {
        mDeadlineTime = deadlineTime;
        return this;
    }

    public CountdownTextView setCountdownListener(CountdownListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * 开始倒计时，重复调用会从当前时刻重新开始
     */
    public void start() {
        // Removing any pending tick first keeps a repeated start() from running two tick chains.
        mHandler.removeCallbacks(mTickRunnable);
        mTicking = true;
        mStartTime = System.currentTimeMillis();
        if (mListener != null) {
            mListener.onStartTick();
        }
        tick();
    }

    /**
     * 停止倒计时
     */
    private void stop() {
        mHandler.removeCallbacks(mTickRunnable);
        if (mTicking) {
            mTicking = false;
            if (mListener != null) {
                mListener.onStopTick();
            }
        }
    }

    private void tick() {
        long now = System.currentTimeMillis();
        long remainMs = mDeadlineTime - now;
        // If the deadline has already passed when start() is called, onStartTick is followed at
        // once by onStopTick.
        if (remainMs <= 0) {
            setText("0s");
            stop();
            return;
        }
        //向上取整到秒
        long remainS = (remainMs + 999) / 1000;
        long finishedS = (now - mStartTime) / 1000;
        setText(remainS + "s");
        if (mListener != null) {
            mListener.onTick(this, remainS, finishedS);
        }
        // Waits until the remaining time reaches the next whole second. With 2300ms left, remainS
        // is 3 and the delay is 300ms, so the next tick shows 2s.
        long delay = remainMs - (remainS - 1) * 1000;
        // Only the delay is posted. The remaining time is re-read from the wall clock on each
        // tick, so a late tick still shows the correct seconds.
        mHandler.postAtTime(mTickRunnable, SystemClock.uptimeMillis() + delay);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching cancels the ticks without firing onStopTick, and reattaching does not resume
        // them; start() must be called again.
        mHandler.removeCallbacks(mTickRunnable);
        mTicking = false;
    }
}
