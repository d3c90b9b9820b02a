/*
 * Year, month and day wheels limited to a start and an end date. The year list is fixed, the
 * months depend on the selected year, and the days depend on both the year and the month, so
 * changeMonths must run before changeDays. Each change handler rebuilds these lists, updates the
 * selected values and notifies the optional OnWheelListener. The range and selection setters take
 * effect only when makeCenterView runs, which happens when ConfirmPopup first shows the dialog.
 */
package com.sdym.xqlib.widget.bir;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

/**
 * 年月日选择器
 */
public class DatePicker extends WheelPicker {
    private int startYear = 2010, startMonth = 1, startDay = 1;
    private int endYear = 2030, endMonth = 12, endDay = 31;
    /**
     * selectedYear takes startYear's default when the object is constructed; setRangeStart does
     * not update it, but makeCenterView clamps it into the range anyway.
     */
    private int selectedYear = startYear, selectedMonth = 1, selectedDay = 1;
    //滚动年份/月份时是否把后面的列重置到第一项
    private boolean resetWhileWheel = true;
    private OnYearMonthDayPickListener onDatePickListener;
    private OnWheelListener onWheelListener;

    private NumberPicker yearWheel, monthWheel, dayWheel;
    private List<Integer> years, months, days;

    public DatePicker(Activity activity) {
        super(activity);
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    public void setResetWhileWheel(boolean resetWhileWheel) {
        this.resetWhileWheel = resetWhileWheel;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.onDatePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener onWheelListener) {
        this.onWheelListener = onWheelListener;
    }

    public String getSelectedYear() {
        return String.valueOf(selectedYear);
    }

    public String getSelectedMonth() {
        return fillZero(selectedMonth);
    }

    public String getSelectedDay() {
        return fillZero(selectedDay);
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = makeWheelLayout();
        yearWheel = addWheel(layout);
        monthWheel = addWheel(layout);
        dayWheel = addWheel(layout);

        years = DateItems.range(startYear, endYear);
        int yearIndex = DateItems.indexOf(years, selectedYear);
        // Clamps the requested year into the range. Example: with the range 2010..2030 and a
        // selected year of 2035, the index is 20 and selectedYear becomes 2030.
        selectedYear = years.get(yearIndex);
        setWheelItems(yearWheel, DateItems.format(years, true), yearIndex);
        // Passing false keeps the requested month and day for the first display, clamped into the
        // new ranges.
        changeMonths(false);
        changeDays(false);

        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectedYear = years.get(newVal);
            // With reset on, a year change jumps to the first allowed month and day; with it off,
            // the previous month and day are kept where they are still in range.
            changeMonths(resetWhileWheel);
            changeDays(resetWhileWheel);
            if (onWheelListener != null) {
                onWheelListener.onYearWheeled(newVal, getSelectedYear());
            }
        });
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectedMonth = months.get(newVal);
            changeDays(resetWhileWheel);
            if (onWheelListener != null) {
                onWheelListener.onMonthWheeled(newVal, getSelectedMonth());
            }
        });
        dayWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selectedDay = days.get(newVal);
            if (onWheelListener != null) {
                onWheelListener.onDayWheeled(newVal, getSelectedDay());
            }
        });
        return layout;
    }

    /**
     * 按选中的年份重新计算月份
     */
    private void changeMonths(boolean reset) {
        // Only the boundary years are trimmed. Example: with a start month of 3 and an end month
        // of 6, the start year lists 3..12, the end year lists 1..6, and every other year lists
        // 1..12.
        int from = selectedYear == startYear ? startMonth : 1;
        int to = selectedYear == endYear ? endMonth : 12;
        months = DateItems.range(from, to);
        int index = reset ? 0 : DateItems.indexOf(months, selectedMonth);
        // Writes the month back so that changeDays sees the clamped value.
        selectedMonth = months.get(index);
        setWheelItems(monthWheel, DateItems.format(months, false), index);
    }

    /**
     * 按选中的年月重新计算日
     */
    private void changeDays(boolean reset) {
        int from = selectedYear == startYear && selectedMonth == startMonth ? startDay : 1;
        int max = DateItems.maxDay(selectedYear, selectedMonth);
        // Math.min keeps endDay within the month's length. Example: an end day of 31 in a 30-day
        // end month gives the days 1..30.
        int to = selectedYear == endYear && selectedMonth == endMonth ? Math.min(endDay, max) : max;
        days = DateItems.range(from, to);
        int index = reset ? 0 : DateItems.indexOf(days, selectedDay);
        selectedDay = days.get(index);
        setWheelItems(dayWheel, DateItems.format(days, false), index);
    }

    @Override
    protected void onSubmit() {
        if (onDatePickListener != null) {
            onDatePickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
    }

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }
}
