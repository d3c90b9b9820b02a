/*
 * Static helpers shared by the date and time pickers. They build an inclusive integer range for a
 * wheel, count the days in a month, map a value to a clamped index, and turn values into wheel
 * labels.
 */
package com.sdym.xqlib.widget.bir;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 选择器里年、月、日、时、分各列条目的计算
 */
final class DateItems {

    private DateItems() {
    }

    /**
     * from 到 to（含两端）的整数
     */
    static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        // Returns an empty list when from is greater than to.
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    /**
     * 某年某月的天数
     */
    static int maxDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear resets every field so the current time does not leak in; month is 1-based here and
        // is converted to Calendar's 0-based MONTH. For example, February in a leap year gives 29
        // and April gives 30.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 值在列表里的位置；比第一项小取第一项，比最后一项大取最后一项
     */
    static int indexOf(List<Integer> list, int value) {
        if (list.isEmpty()) {
            return 0;
        }
        // Clamping example: for the list 5..20, the value 3 gives 0 and the value 25 gives 15.
        if (value <= list.get(0)) {
            return 0;
        }
        if (value >= list.get(list.size() - 1)) {
            return list.size() - 1;
        }
        int index = list.indexOf(value);
        // A value inside the bounds but missing from the list falls back to index 0; this cannot
        // happen with the contiguous lists built by range.
        return index < 0 ? 0 : index;
    }

    /**
     * 年份原样显示，其余补零到两位
     */
    static List<String> format(List<Integer> list, boolean isYear) {
        List<String> items = new ArrayList<>();
        for (Integer value : list) {
            items.add(isYear ? String.valueOf(value) : WheelPicker.fillZero(value));
        }
        return items;
    }
}
