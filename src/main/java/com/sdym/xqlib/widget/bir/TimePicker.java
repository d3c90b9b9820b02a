/*
 * Hour and minute wheels within a start time and an end time, where the minute list depends on the
 * selected hour and changes are clamped rather than reset. The setters' values are used when
 * makeCenterView builds the wheels. onSubmit reports the selection as two strings produced by
 * fillZero.
 */
package com.sdym.xqlib.widget.bir;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

/**
 * 时分选择器（24 小时制）
 */
public class TimePicker extends WheelPicker {
    /**
     * 24 小时制
     */
    public static final int HOUR_24 = 3;

    private int startHour = 0, startMinute = 0;
    private int endHour = 23, endMinute = 59;
    private int selectedHour = 0, selectedMinute = 0;
    private OnTimePickListener onTimePickListener;

    private NumberPicker hourWheel, minuteWheel;
    private List<Integer> hours, minutes;

    /**
     * @param mode 时间模式，这里只有 24 小时制 HOUR_24
     */
    public TimePicker(Activity activity, int mode) {
        super(activity);
    }

    public void setRangeStart(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    public void setRangeEnd(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
    }

    public void setSelectedItem(int hour, int minute) {
        selectedHour = hour;
        selectedMinute = minute;
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        this.onTimePickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = makeWheelLayout();
        hourWheel = addWheel(layout);
        minuteWheel = addWheel(layout);
        hours = DateItems.range(startHour, endHour);
        int hourIndex = DateItems.indexOf(hours, selectedHour);
        // Clamps the requested hour into the range. Example: with the range 9..18 and a selected
        // hour of 20, the index is 9 and the hour becomes 18.
        selectedHour = hours.get(hourIndex);
        setWheelItems(hourWheel, DateItems.format(hours, false), hourIndex);
        changeMinutes();
        hourWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectedHour = hours.get(newVal);
            // Rebuilds the minutes for the new hour, keeping the old minute when it is still
            // allowed and otherwise clamping it to the nearer end.
            changeMinutes();
        });
        minuteWheel.setOnValueChangedListener((picker, oldVal, newVal) -> selectedMinute = minutes.get(newVal));
        return layout;
    }

    private void changeMinutes() {
        // Only the start and end hours are trimmed. Example: an end of hour 18, minute 0 leaves a
        // single minute item, 0, at hour 18.
        int from = selectedHour == startHour ? startMinute : 0;
        int to = selectedHour == endHour ? endMinute : 59;
        minutes = DateItems.range(from, to);
        int index = DateItems.indexOf(minutes, selectedMinute);
        selectedMinute = minutes.get(index);
        setWheelItems(minuteWheel, DateItems.format(minutes, false), index);
    }

    @Override
    protected void onSubmit() {
        if (onTimePickListener != null) {
            onTimePickListener.onTimePicked(fillZero(selectedHour), fillZero(selectedMinute));
        }
    }

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }
}
