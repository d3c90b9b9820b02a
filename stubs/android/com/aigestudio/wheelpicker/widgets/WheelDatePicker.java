// Stand-in for WheelPicker's WheelDatePicker (com.aigestudio.wheelpicker.widgets), written from the
// app's calls only; not the library's code. Year, month and day wheels side by side, on today at
// first; the day wheel follows the length of the chosen month.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WheelDatePicker extends LinearLayout implements WheelPicker.OnItemSelectedListener {

    /** Called when the user settled any of the three wheels. */
    public interface OnDateSelectedListener {
        void onDateSelected(WheelDatePicker picker, Date date);
    }

    private final WheelYearPicker yearPicker;
    private final WheelMonthPicker monthPicker;
    private final WheelPicker dayPicker;

    private OnDateSelectedListener onDateSelectedListener;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearPicker = new WheelYearPicker(context);
        monthPicker = new WheelMonthPicker(context);
        dayPicker = new WheelPicker(context);
        LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        addView(yearPicker, lp);
        addView(monthPicker, new LayoutParams(lp));
        addView(dayPicker, new LayoutParams(lp));
        updateDays(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        yearPicker.setOnItemSelectedListener(this);
        monthPicker.setOnItemSelectedListener(this);
        dayPicker.setOnItemSelectedListener(this);
    }

    /** Fills the day wheel for the chosen year and month, keeping {@code day} where it fits. */
    private void updateDays(int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(getCurrentYear(), getCurrentMonth() - 1, 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<Integer> list = new ArrayList<>();
        for (int d = 1; d <= days; d++) {
            list.add(d);
        }
        dayPicker.setData(list);
        dayPicker.setSelectedItemPosition(Math.min(day, days) - 1);
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        if (picker != dayPicker) {
            updateDays(getCurrentDay());
        }
        if (onDateSelectedListener != null) {
            onDateSelectedListener.onDateSelected(this, getCurrentDate());
        }
    }

    private Date getCurrentDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(getCurrentYear(), getCurrentMonth() - 1, getCurrentDay());
        return c.getTime();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.onDateSelectedListener = listener;
    }

    /** The years offered, both ends included. */
    public void setYearFrame(int start, int end) {
        int day = getCurrentDay();
        yearPicker.setYearFrame(start, end);
        updateDays(day);
    }

    public int getCurrentYear() {
        return yearPicker.getCurrentYear();
    }

    /** 1 to 12. */
    public int getCurrentMonth() {
        return monthPicker.getCurrentMonth();
    }

    public int getCurrentDay() {
        return dayPicker.getCurrentItemPosition() + 1;
    }

    public void setIndicator(boolean hasIndicator) {
        yearPicker.setIndicator(hasIndicator);
        monthPicker.setIndicator(hasIndicator);
        dayPicker.setIndicator(hasIndicator);
    }

    public void setIndicatorColor(int color) {
        yearPicker.setIndicatorColor(color);
        monthPicker.setIndicatorColor(color);
        dayPicker.setIndicatorColor(color);
    }

    public void setVisibleItemCount(int count) {
        yearPicker.setVisibleItemCount(count);
        monthPicker.setVisibleItemCount(count);
        dayPicker.setVisibleItemCount(count);
    }

    /** Text size in pixels. */
    public void setItemTextSize(int size) {
        yearPicker.setItemTextSize(size);
        monthPicker.setItemTextSize(size);
        dayPicker.setItemTextSize(size);
    }
}
