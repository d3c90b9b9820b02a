/*
 * Receives the tapped button after PromptDialog has already removed its sheet.
 */
package com.sdym.xqlib.widget.poplib;

/**
 * 提示框按钮的点击回调
 */
public interface PromptButtonListener {
    void onClick(PromptButton button);
}
