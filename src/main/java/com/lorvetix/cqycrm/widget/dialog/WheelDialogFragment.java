/*
 * Shows a bottom sheet with 取消 and 确定 above a NumberPicker that lists strings from the fragment's
 * bundle. onCreateView builds the views in code, then runs initView, setSubView and initEvent in
 * that order. The views must exist before the bundle values are loaded, applied to the wheel and
 * wired to the listener. Cancel, back-key and outside-touch settings come from inherited fields.
 * Every button and wheel event reports the selected string, and the confirm button also reports
 * its index.
 */
package com.lorvetix.cqycrm.widget.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * Bottom wheel for picking one of the strings passed under "dialog_wheel" (a String[]). 取消 reports
 * the current value through onClickLeft, 确定 reports it with its index through onClickRight, and
 * turning the wheel reports through onValueChanged. The callers dismiss the dialog themselves.
 */
public class WheelDialogFragment extends BaseDialogFragment {
    /**
     * Bundle key for the String[] of entries.
     */
    private static final String DIALOG_WHEEL = "dialog_wheel";

    /**
     * Never null after initView; an empty array stands for no entries.
     */
    private String[] dialogWheel;
    private NumberPicker wheel;
    private TextView tvLeft;
    private TextView tvRight;
    private OnWheelDialogListener onWheelDialogListener;

    @Override
    public void onStart() {
        super.onStart();
        // Puts the window at the bottom of the screen at full width, with its height set by the
        // content.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The wheel is built in code, so the base class's layout inflation is not used; the window is
     * set up here the way the base class does it.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Must run before initView, setSubView and initEvent, which use wheel, tvLeft and tvRight.
        View view = createView();
        initView(view);
        setSubView();
        initEvent();
        // A transparent window background leaves only the white content visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCancelable(isCancelable);
        getDialog().setCanceledOnTouchOutside(isCancelableTouchOutSide);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the down event of the back key is handled; the up event and other keys go
                // on as usual.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (isBack) {
                        onCancel();
                    }
                    // With isBack set, onCancel runs and false lets the dialog handle back itself;
                    // otherwise true swallows the key and the dialog stays open.
                    return !isBack;
                }
                return false;
            }
        });
        return view;
    }

    private View createView() {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(getContext());
        bar.setOrientation(LinearLayout.HORIZONTAL);
        tvLeft = createButton("取消", Color.parseColor("#666666"));
        tvRight = createButton("确定", Color.parseColor("#0076FF"));
        View space = new View(getContext());
        bar.addView(tvLeft, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        // The weighted empty view fills the middle, pushing 确定 to the right edge.
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(tvRight, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(getContext());
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        wheel = new NumberPicker(getContext());
        // Blocking focus keeps the picker's text field from taking focus, so values cannot be
        // typed.
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        LinearLayout.LayoutParams wheelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        wheelParams.bottomMargin = dp(10);
        root.addView(wheel, wheelParams);
        return root;
    }

    private TextView createButton(String text, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(dp(16), 0, dp(16), 0);
        return tv;
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    @Override
    protected int getLayoutID() {
        // 布局在代码中创建
        return 0;
    }

    @Override
    protected void initView(View inflate) {
        // A missing key or a value of another type leaves the array unset, and it falls to the
        // empty array below.
        if (bundle != null && bundle.getSerializable(DIALOG_WHEEL) instanceof String[]) {
            dialogWheel = (String[]) bundle.getSerializable(DIALOG_WHEEL);
        }
        if (dialogWheel == null) {
            dialogWheel = new String[0];
        }
    }

    @Override
    protected void setSubView() {
        if (dialogWheel.length > 0) {
            // Clearing the old labels first keeps an earlier, shorter array from being read
            // against the new range while min and max change. Three strings, for example, give a
            // range of 0 to 2 with the first one selected.
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(dialogWheel.length - 1);
            wheel.setDisplayedValues(dialogWheel);
            wheel.setValue(0);
        }
        // Set after the range so the wheel stops at the first and last entries instead of
        // wrapping.
        wheel.setWrapSelectorWheel(false);
    }

    @Override
    protected void initEvent() {
        // The listener is looked up at click time, so it may be set after the dialog is shown.
        tvLeft.setOnClickListener(v -> {
            if (onWheelDialogListener != null) {
                onWheelDialogListener.onClickLeft(this, getWheelValue());
            }
        });
        tvRight.setOnClickListener(v -> {
            if (onWheelDialogListener != null) {
                onWheelDialogListener.onClickRight(this, getWheelValue(), getWheelPosition());
            }
        });
        // Fires each time the picker's value changes, which includes the steps passed during a
        // scroll.
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (onWheelDialogListener != null) {
                onWheelDialogListener.onValueChanged(this, getWheelValue());
            }
        });
    }

    /**
     * Reached from the back key when isBack is set; it adds nothing, so back is left to the
     * dialog's own cancel handling.
     */
    @Override
    protected void onCancel() {

    }

    /**
     * 当前选中的值; "" when the list is empty.
     */
    private String getWheelValue() {
        int position = getWheelPosition();
        // For entries A, B and C with the wheel on 2, this returns C.
        return position < 0 ? "" : dialogWheel[position];
    }

    /**
     * Index of the chosen string in "dialog_wheel"; -1 when the list is empty.
     */
    private int getWheelPosition() {
        // With no entries the picker keeps its own default range, so its value is not used.
        return dialogWheel.length == 0 ? -1 : wheel.getValue();
    }

    public void setWheelDialogListener(OnWheelDialogListener onWheelDialogListener) {
        this.onWheelDialogListener = onWheelDialogListener;
    }

    public interface OnWheelDialogListener {
        /**
         * 左边按钮单击事件回调
         */
        void onClickLeft(DialogFragment dialog, String value);

        /**
         * 右边按钮单击事件回调
         */
        void onClickRight(DialogFragment dialog, String value, int position);

        /**
         * 滑动停止时的回调
         */
        void onValueChanged(DialogFragment dialog, String value);
    }
}
