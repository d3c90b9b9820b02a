// Stand-in for WheelPicker's WheelMonthPicker (com.aigestudio.wheelpicker.widgets), written from the
// app's calls only; not the library's code. A wheel of months 1 to 12, on the current month at first.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelMonthPicker extends WheelPicker {

    public WheelMonthPicker(Context context) {
        this(context, null);
    }

    public WheelMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<Integer> months = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            months.add(m);
        }
        setData(months);
        setSelectedItemPosition(Calendar.getInstance().get(Calendar.MONTH));
    }

    /** The month the wheel is on, 1 to 12. */
    public int getCurrentMonth() {
        return getCurrentItemPosition() + 1;
    }
}
