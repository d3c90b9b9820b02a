/*
 * Builds in code a minus button, a numeric EditText starting at 1, and a plus button. Clicks and
 * typed input both read the value through getNumber. The plus button and afterTextChanged compare
 * it against the smaller of mInventory and mBuyMax and call warningForLimit when that limit is
 * reached. The setters return this for chaining and take effect on the next click or edit; the
 * current text is not re-checked.
 */
package com.sdym.xqlib.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 数量加减控件：[-] 数量 [+]，数量不能超过库存和最大购买数，超出时回调警告。
 */
public class NumberButton extends LinearLayout implements View.OnClickListener, TextWatcher {
    //库存
    private int mInventory = Integer.MAX_VALUE;
    //最大购买数
    private int mBuyMax = Integer.MAX_VALUE;
    private TextView mAddButton;
    private TextView mSubButton;
    private EditText mCount;
    private OnWarnListener mOnWarnListener;

    public NumberButton(Context context) {
        this(context, null);
    }

    public NumberButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Buttons are 36dp squares; the input is 80dp wide.
        int size = dp(36);

        mSubButton = createButton("-");
        addView(mSubButton, new LayoutParams(size, size));

        mCount = new EditText(context);
        mCount.setInputType(InputType.TYPE_CLASS_NUMBER);
        mCount.setGravity(Gravity.CENTER);
        mCount.setSingleLine(true);
        mCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Set before the watcher is added at the end, so this initial text skips the limit check.
        mCount.setText("1");
        addView(mCount, new LayoutParams(dp(80), LayoutParams.WRAP_CONTENT));

        mAddButton = createButton("+");
        addView(mAddButton, new LayoutParams(size, size));

        mSubButton.setOnClickListener(this);
        mAddButton.setOnClickListener(this);
        mCount.addTextChangedListener(this);
    }

    private TextView createButton(String text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        button.setTextColor(Color.parseColor("#333333"));
        return button;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 当前数量，输入框为空时为 0
     */
    public int getNumber() {
        // Empty or whitespace-only text reads as 0. Text too long for an int, such as 99999999999,
        // reads as Integer.MAX_VALUE, so it exceeds any limit below that and gets clamped.
        String text = mCount.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    @Override
    public void onClick(View v) {
        int count = getNumber();
        if (v == mSubButton) {
            // Minus stops at 1; an empty field reads as 0 and stays empty.
            if (count > 1) {
                mCount.setText(String.valueOf(count - 1));
            }
        } else if (v == mAddButton) {
            // With inventory 5 and buy max 3, a press at 3 warns instead of adding. With both
            // limits left at Integer.MAX_VALUE, the button adds until the count reaches that
            // value.
            if (count < Math.min(mBuyMax, mInventory)) {
                mCount.setText(String.valueOf(count + 1));
            } else {
                warningForLimit();
            }
        }
        // Moves the cursor after the last digit after each click.
        mCount.setSelection(mCount.getText().length());
    }

    /**
     * 超出上限时的提示：库存不足优先于超过最大购买数
     */
    private void warningForLimit() {
        if (mOnWarnListener == null) {
            return;
        }
        // Equal limits report inventory: with inventory 3 and buy max 3, onWarningForInventory(3)
        // is called.
        if (mInventory <= mBuyMax) {
            mOnWarnListener.onWarningForInventory(mInventory);
        } else {
            mOnWarnListener.onWarningForBuyMax(mBuyMax);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs on every edit, including those made by the buttons.
        int count = getNumber();
        int limit = Math.min(mBuyMax, mInventory);
        //手动输入超过上限时改回上限
        if (count > limit) {
            // The watcher is detached while the text is rewritten, because setText would otherwise
            // re-enter this method; it is reattached so later edits are still checked.
            mCount.removeTextChangedListener(this);
            mCount.setText(String.valueOf(limit));
            mCount.setSelection(mCount.getText().length());
            mCount.addTextChangedListener(this);
            warningForLimit();
        }
    }

    /**
     * 设置库存
     */
    public NumberButton setInventory(int inventory) {
        // Not validated: with 0, every plus press warns and any typed positive number is set back
        // to 0.
        mInventory = inventory;
        return this;
    }

    /**
     * 设置最大购买数
     */
    public NumberButton setBuyMax(int buyMax) {
        mBuyMax = buyMax;
        return this;
    }

    public NumberButton setOnWarnListener(OnWarnListener onWarnListener) {
        mOnWarnListener = onWarnListener;
        return this;
    }

    public interface OnWarnListener {
        void onWarningForInventory(int inventory);

        void onWarningForBuyMax(int buyMax);
    }
}
