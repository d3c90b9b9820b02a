/*
 * Builds a phone dial pad entirely in code and keeps the typed number in one StringBuilder. Key
 * taps, delete and setDialViewInput all edit that buffer and then go through inputChanged.
 * inputChanged copies the buffer to the number line and tells the listener, which reads the text
 * back with getNumber. The call and paste buttons only forward to the listener, so the screen that
 * owns the view does the calling and pasting.
 */
package com.lorvetix.cqycrm.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Dial pad: a number line, the 12 keys (1-9, *, 0, #) and a row with 粘贴 (paste), 本地拨号
 * (place 0), 网络拨号 (place 1) and 删除 (delete one digit; a long press clears the line).
 */
public class DialView extends LinearLayout {
    // 本地拨号
    private static final int PLACE_LOCAL = 0;
    // 网络拨号
    private static final int PLACE_NET = 1;

    /**
     * Read in row-major order as rows of three, so index row * 3 + col gives the pad layout; for
     * example row 3, column 0 is index 9, the star key.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "0", "#"};

    private TextView tvNumber;
    /**
     * The one copy of the typed number; tvNumber only mirrors it after each change.
     */
    private StringBuilder input = new StringBuilder();
    /**
     * May stay null; every callback checks it at the time of the tap, so the listener can be set
     * before or after the view is shown.
     */
    private DialViewListener dialViewListener;

    public interface DialViewListener {
        // 输入变化
        void inputChange();

        // 拨号，place 0 本地，1 网络
        void onCall(int place);

        // 粘贴
        void onCopy();
    }

    public DialView(Context context) {
        this(context, null);
    }

    public DialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        initView(context);
    }

    private void initView(Context context) {
        tvNumber = new TextView(context);
        tvNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
        tvNumber.setTextColor(Color.parseColor("#333333"));
        tvNumber.setGravity(Gravity.CENTER);
        tvNumber.setSingleLine(true);
        // Ellipsizing at the start keeps the last digits in sight when the number is wider than
        // the line.
        tvNumber.setEllipsize(TextUtils.TruncateAt.START);
        addView(tvNumber, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(60)));

        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            for (int col = 0; col < 3; col++) {
                final String key = KEYS[row * 3 + col];
                TextView tvKey = createKey(key, Color.parseColor("#333333"), 24);
                tvKey.setOnClickListener(v -> append(key));
                // Zero width with weight 1 splits each row into three equal keys.
                line.addView(tvKey, new LayoutParams(0, dp(56), 1));
            }
            addView(line, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        LinearLayout actions = new LinearLayout(context);
        actions.setOrientation(HORIZONTAL);
        TextView tvCopy = createKey("粘贴", Color.parseColor("#666666"), 15);
        TextView tvLocal = createKey("本地拨号", Color.WHITE, 15);
        // The 44dp buttons with a 22dp corner radius get fully rounded ends, because the radius is
        // half the height.
        tvLocal.setBackground(round(Color.parseColor("#2DBE60")));
        TextView tvNet = createKey("网络拨号", Color.WHITE, 15);
        tvNet.setBackground(round(Color.parseColor("#0076FF")));
        TextView tvDelete = createKey("删除", Color.parseColor("#666666"), 15);
        tvCopy.setOnClickListener(v -> {
            if (dialViewListener != null) {
                dialViewListener.onCopy();
            }
        });
        // Only the place code is passed; the listener reads the number itself, and the call is
        // forwarded even when the line is empty.
        tvLocal.setOnClickListener(v -> call(PLACE_LOCAL));
        tvNet.setOnClickListener(v -> call(PLACE_NET));
        tvDelete.setOnClickListener(v -> {
            // Deleting on an empty line does nothing and fires no change event.
            if (input.length() > 0) {
                input.deleteCharAt(input.length() - 1);
                inputChanged();
            }
        });
        // Returning true consumes the long press, so the click that would delete one digit does
        // not follow; it notifies even if the line was already empty.
        tvDelete.setOnLongClickListener(v -> {
            input.setLength(0);
            inputChanged();
            return true;
        });
        int margin = dp(6);
        LayoutParams lpCopy = new LayoutParams(0, dp(44), 1);
        LayoutParams lpLocal = new LayoutParams(0, dp(44), 1);
        lpLocal.setMargins(margin, 0, margin, 0);
        LayoutParams lpNet = new LayoutParams(0, dp(44), 1);
        lpNet.setMargins(margin, 0, margin, 0);
        LayoutParams lpDelete = new LayoutParams(0, dp(44), 1);
        actions.addView(tvCopy, lpCopy);
        actions.addView(tvLocal, lpLocal);
        actions.addView(tvNet, lpNet);
        actions.addView(tvDelete, lpDelete);
        LayoutParams lpActions = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpActions.setMargins(0, dp(6), 0, dp(12));
        addView(actions, lpActions);
    }

    private TextView createKey(String text, int color, int sp) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private GradientDrawable round(int color) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(color);
        bg.setCornerRadius(dp(22));
        return bg;
    }

    /**
     * Converts dp to pixels for the current screen and truncates; for example 6dp at density 1.5
     * gives 9 pixels.
     */
    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    private void append(String key) {
        input.append(key);
        inputChanged();
    }

    private void call(int place) {
        if (dialViewListener != null) {
            dialViewListener.onCall(place);
        }
    }

    /**
     * Called after every edit to the buffer, so the number line and the listener never see a stale
     * value.
     */
    private void inputChanged() {
        tvNumber.setText(input);
        if (dialViewListener != null) {
            dialViewListener.inputChange();
        }
    }

    public void setDialViewListener(DialViewListener dialViewListener) {
        this.dialViewListener = dialViewListener;
    }

    /**
     * 当前输入的号码
     */
    public String getNumber() {
        return input.toString();
    }

    /**
     * Replaces the number line, for example with a pasted number.
     */
    public void setDialViewInput(String number) {
        // A null number just clears the line; the listener is notified in every case, even when
        // the text is unchanged.
        input.setLength(0);
        if (number != null) {
            input.append(number);
        }
        inputChanged();
    }
}
