/*
 * Base for pickers that set one or more NumberPicker wheels side by side inside the ConfirmPopup
 * box. A subclass makes the row with makeWheelLayout, adds each column with addWheel and fills it
 * with setWheelItems. addWheel reads useWeight and textPadding as it builds each wheel, and
 * setWheelItems reads cycleDisable as it fills one, so the setters only affect wheels built or
 * filled after they are called.
 */
package com.sdym.xqlib.widget.bir;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

/**
 * 滚轮选择器的基类：几列 NumberPicker 横排在确认框里。
 */
public abstract class WheelPicker extends ConfirmPopup {
    /**
     * When true, each wheel gets width 0 and weight 1, so the columns split the row evenly. When
     * false, each wheel takes its own content width.
     */
    private boolean useWeight = true;
    /**
     * Any negative value means addWheel uses dp(5) instead.
     */
    private int textPadding = -1;
    private boolean cycleDisable = true;

    public WheelPicker(Activity activity) {
        super(activity);
    }

    /**
     * 各列是否平分宽度
     */
    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    /**
     * 滚轮左右的间距（px）
     */
    public void setTextPadding(int textPadding) {
        this.textPadding = textPadding;
    }

    /**
     * 是否禁止循环滚动
     */
    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    /**
     * 放滚轮的横向容器
     */
    protected LinearLayout makeWheelLayout() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        return layout;
    }

    /**
     * 新建一列滚轮并加进容器
     */
    protected NumberPicker addWheel(LinearLayout layout) {
        NumberPicker wheel = new NumberPicker(activity);
        // Keeps focus off the wheel's child views, so only the wheel itself takes focus.
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        LinearLayout.LayoutParams params = useWeight
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margin goes on both sides, so two neighbouring wheels sit twice this far apart.
        int padding = textPadding >= 0 ? textPadding : dp(5);
        params.leftMargin = padding;
        params.rightMargin = padding;
        layout.addView(wheel, params);
        return wheel;
    }

    /**
     * 设置一列滚轮的条目和选中项
     */
    protected void setWheelItems(NumberPicker wheel, List<String> items, int selectedIndex) {
        //先清掉旧的显示值，否则改范围时会越界
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        // With an empty list the range is 0..0 and the displayed values stay null, so the wheel
        // shows the bare number 0.
        wheel.setMaxValue(Math.max(0, items.size() - 1));
        wheel.setDisplayedValues(items.isEmpty() ? null : items.toArray(new String[0]));
        // Clamps the selection into range. With 5 items, 7 becomes 4 and -2 becomes 0. With an
        // empty list, min(sel, -1) is raised to 0.
        int index = Math.max(0, Math.min(selectedIndex, items.size() - 1));
        wheel.setValue(index);
        wheel.setWrapSelectorWheel(!cycleDisable);
    }

    /**
     * 补零到两位
     */
    protected static String fillZero(int number) {
        // Pads single digits only, for example 7 gives "07" and 12 stays "12".
        return number < 10 ? "0" + number : String.valueOf(number);
    }
}
