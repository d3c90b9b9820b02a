/*
 * Maps a value within a min-to-max range onto a plain horizontal, determinate progress bar.
 */
package com.lorvetix.cqycrm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 目标完成度进度条：按 [min, max] 区间显示完成百分比。
 */
public class LevelProgressBar extends ProgressBar {

    private int mMin;

    public LevelProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
    }

    public void resetLevelProgress(int min, int max, float value) {
        mMin = min;
        setMax(max - min);
        // The value is clamped to the range and shifted by min; for min 10, max 50 and value 30
        // the bar gets max 40 and progress 20, half full.
        setProgress(Math.round(Math.max(min, Math.min(max, value)) - mMin));
    }
}
