// Stand-in for WheelPicker's WheelYearPicker (com.aigestudio.wheelpicker.widgets), written from the
// app's calls only; not the library's code. A wheel of years, on the current year at first.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelYearPicker extends WheelPicker {

    private int yearStart = 1900;
    private int yearEnd = 2100;

    public WheelYearPicker(Context context) {
        this(context, null);
    }

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        fill(year);
    }

    /** The years offered, both ends included; the chosen year is kept where it fits. */
    public void setYearFrame(int start, int end) {
        int year = getCurrentYear();
        yearStart = start;
        yearEnd = end;
        fill(year);
    }

    private void fill(int year) {
        List<Integer> years = new ArrayList<>();
        for (int y = yearStart; y <= yearEnd; y++) {
            years.add(y);
        }
        setData(years);
        setSelectedItemPosition(Math.max(yearStart, Math.min(year, yearEnd)) - yearStart);
    }

    /** The year the wheel is on. */
    public int getCurrentYear() {
        return yearStart + getCurrentItemPosition();
    }
}
