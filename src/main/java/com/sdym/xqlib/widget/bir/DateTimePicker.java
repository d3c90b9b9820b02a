/*
 * Date wheels and optional time wheels in one popup, with the set of columns fixed at
 * construction. Year and month are always shown, day only in YEAR_MONTH_DAY mode, and hour and
 * minute unless timeMode is NONE. As in DatePicker, the months follow the selected year and the
 * days follow the year and month; here the minutes also follow the selected hour. When an upper
 * wheel moves, the lower selections are clamped, never reset. onSubmit turns the selection into
 * strings and picks the callback form by checking which sub-interface the listener implements.
 */
package com.sdym.xqlib.widget.bir;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

/**
 * 日期时间选择器：日期部分可以是年月日或年月，时间部分可以是 24 小时制时分或不显示。
 */
public class DateTimePicker extends WheelPicker {
    /**
     * 日期模式：年月日
     */
    public static final int YEAR_MONTH_DAY = 0;
    /**
     * 日期模式：年月
     */
    public static final int YEAR_MONTH = 1;
    /**
     * 时间模式：不显示时间
     */
    public static final int NONE = -1;
    /**
     * 时间模式：24 小时制
     */
    public static final int HOUR_24 = 3;

    /**
     * dateMode is only compared with YEAR_MONTH_DAY, so any other value acts as year-month mode;
     * timeMode is only compared with NONE, so any other value, HOUR_24 included, shows hour and
     * minute wheels.
     */
    private final int dateMode;
    private final int timeMode;
    private int startYear = 2010, startMonth = 1, startDay = 1;
    private int endYear = 2030, endMonth = 12, endDay = 31;
    private int startHour = 0, startMinute = 0;
    private int endHour = 23, endMinute = 59;
    /**
     * Without setSelectedItem, the selection starts at these defaults and is clamped into whatever
     * range has been set.
     */
    private int selectedYear = startYear, selectedMonth = 1, selectedDay = 1;
    private int selectedHour = 0, selectedMinute = 0;
    private OnDateTimePickListener onDateTimePickListener;

    private NumberPicker yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel;
    private List<Integer> years, months, days, hours, minutes;

    /**
     * 年月日 + 指定的时间模式
     */
    public DateTimePicker(Activity activity, int timeMode) {
        this(activity, YEAR_MONTH_DAY, timeMode);
    }

    public DateTimePicker(Activity activity, int dateMode, int timeMode) {
        super(activity);
        this.dateMode = dateMode;
        this.timeMode = timeMode;
    }

    public void setDateRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    /**
     * 年月模式的起始年月
     */
    public void setDateRangeStart(int year, int month) {
        setDateRangeStart(year, month, 1);
    }

    public void setDateRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    /**
     * 年月模式的结束年月
     */
    public void setDateRangeEnd(int year, int month) {
        // Uses the month's real length as the end day, so the whole end month is allowed.
        setDateRangeEnd(year, month, DateItems.maxDay(year, month));
    }

    public void setTimeRangeStart(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    public void setTimeRangeEnd(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
    }

    /**
     * 年月日时分
     */
    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
        selectedHour = hour;
        selectedMinute = minute;
    }

    /**
     * 年月时分（年月模式）
     */
    public void setSelectedItem(int year, int month, int hour, int minute) {
        // This overload leaves selectedDay unchanged; the day matters only when the day wheel
        // exists.
        selectedYear = year;
        selectedMonth = month;
        selectedHour = hour;
        selectedMinute = minute;
    }

    public void setOnDateTimePickListener(OnDateTimePickListener listener) {
        this.onDateTimePickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = makeWheelLayout();
        yearWheel = addWheel(layout);
        monthWheel = addWheel(layout);
        // Wheels are added from left to right; a skipped wheel stays null, and changeDays and the
        // listener setup check for that.
        if (dateMode == YEAR_MONTH_DAY) {
            dayWheel = addWheel(layout);
        }
        if (timeMode != NONE) {
            hourWheel = addWheel(layout);
            minuteWheel = addWheel(layout);
        }

        years = DateItems.range(startYear, endYear);
        int yearIndex = DateItems.indexOf(years, selectedYear);
        selectedYear = years.get(yearIndex);
        setWheelItems(yearWheel, DateItems.format(years, true), yearIndex);
        changeMonths();
        // Returns at once in year-month mode because dayWheel is null.
        changeDays();
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectedYear = years.get(newVal);
            changeMonths();
            changeDays();
        });
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectedMonth = months.get(newVal);
            changeDays();
        });
        if (dayWheel != null) {
            dayWheel.setOnValueChangedListener((picker, oldVal, newVal) -> selectedDay = days.get(newVal));
        }

        if (timeMode != NONE) {
            // The hour list is a fixed start..end range; only the minutes depend on the selected
            // hour.
            hours = DateItems.range(startHour, endHour);
            int hourIndex = DateItems.indexOf(hours, selectedHour);
            selectedHour = hours.get(hourIndex);
            setWheelItems(hourWheel, DateItems.format(hours, false), hourIndex);
            changeMinutes();
            hourWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                selectedHour = hours.get(newVal);
                changeMinutes();
            });
            minuteWheel.setOnValueChangedListener((picker, oldVal, newVal) -> selectedMinute = minutes.get(newVal));
        }
        return layout;
    }

    private void changeMonths() {
        int from = selectedYear == startYear ? startMonth : 1;
        int to = selectedYear == endYear ? endMonth : 12;
        months = DateItems.range(from, to);
        int index = DateItems.indexOf(months, selectedMonth);
        selectedMonth = months.get(index);
        setWheelItems(monthWheel, DateItems.format(months, false), index);
    }

    private void changeDays() {
        if (dayWheel == null) {
            return;
        }
        int from = selectedYear == startYear && selectedMonth == startMonth ? startDay : 1;
        int max = DateItems.maxDay(selectedYear, selectedMonth);
        int to = selectedYear == endYear && selectedMonth == endMonth ? Math.min(endDay, max) : max;
        days = DateItems.range(from, to);
        int index = DateItems.indexOf(days, selectedDay);
        selectedDay = days.get(index);
        setWheelItems(dayWheel, DateItems.format(days, false), index);
    }

    private void changeMinutes() {
        // Example: with a start of hour 8, minute 30 and an end of hour 17, minute 15, the minutes
        // are 30..59 at hour 8, 0..15 at hour 17, and 0..59 in between.
        int from = selectedHour == startHour ? startMinute : 0;
        int to = selectedHour == endHour ? endMinute : 59;
        minutes = DateItems.range(from, to);
        int index = DateItems.indexOf(minutes, selectedMinute);
        selectedMinute = minutes.get(index);
        setWheelItems(minuteWheel, DateItems.format(minutes, false), index);
    }

    @Override
    protected void onSubmit() {
        if (onDateTimePickListener == null) {
            return;
        }
        String year = String.valueOf(selectedYear);
        String month = fillZero(selectedMonth);
        //不显示的列回调空字符串
        String day = dateMode == YEAR_MONTH_DAY ? fillZero(selectedDay) : "";
        String hour = timeMode != NONE ? fillZero(selectedHour) : "";
        String minute = timeMode != NONE ? fillZero(selectedMinute) : "";
        // The listener's runtime type picks the callback, and the checks run in this order, so a
        // listener that implements several sub-interfaces gets only the first match; one that
        // implements only OnDateTimePickListener gets no call.
        if (onDateTimePickListener instanceof OnYearMonthDayTimePickListener) {
            ((OnYearMonthDayTimePickListener) onDateTimePickListener).onDateTimePicked(year, month, day, hour, minute);
        } else if (onDateTimePickListener instanceof OnYearMonthTimePickListener) {
            ((OnYearMonthTimePickListener) onDateTimePickListener).onDateTimePicked(year, month, hour, minute);
        } else if (onDateTimePickListener instanceof OnYearMonthPickListener) {
            // Joins the hour and minute strings with a colon; the result is empty when there are
            // no time wheels, and day is empty in year-month mode.
            String time = timeMode != NONE ? hour + ":" + minute : "";
            ((OnYearMonthPickListener) onDateTimePickListener).onDateTimePicked(year, month, day, time);
        }
    }

    /**
     * A marker type with no methods; the callbacks are declared on the three sub-interfaces.
     */
    public interface OnDateTimePickListener {
    }

    public interface OnYearMonthDayTimePickListener extends OnDateTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }

    public interface OnYearMonthTimePickListener extends OnDateTimePickListener {
        void onDateTimePicked(String year, String month, String hour, String minute);
    }

    /**
     * 年月选择（time 为 “时:分”，不显示时间时为空）
     */
    public interface OnYearMonthPickListener extends OnDateTimePickListener {
        void onDateTimePicked(String year, String month, String day, String time);
    }
}
