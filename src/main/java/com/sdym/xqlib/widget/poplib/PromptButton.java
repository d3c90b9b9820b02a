/*
 * Holds one sheet button's text, colour and optional listener. PromptDialog reads them when it
 * builds the view, so setTextColor only affects sheets shown afterwards.
 */
package com.sdym.xqlib.widget.poplib;

import android.graphics.Color;

/**
 * 提示框里的一个按钮：文字、颜色和点击回调（回调可以为 null，点击只关闭提示框）
 */
public class PromptButton {
    private String text;
    private int textColor = Color.parseColor("#333333");
    private PromptButtonListener listener;

    public PromptButton(String text, PromptButtonListener listener) {
        this.text = text;
        this.listener = listener;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public PromptButtonListener getListener() {
        return listener;
    }
}
