/*
 * Switches a FrameLayout between its own children, treated as content, and an error page with a
 * message and a retry button that is built on first use. showError records each other child's
 * visibility in contentVisibility and then hides that child. showContent puts those recorded
 * values back and hides the error page. The showingError flag makes repeated calls to either
 * method harmless. The error page is added as the last child, and both loops skip it by identity.
 * hideButton has an effect only after showError has built the page.
 */
package com.sdym.xqlib.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * 内容/错误状态切换布局：布局里写的子 View 是内容，showError 时盖上一个错误页（提示文字 + 重试按钮）。
 */
public class ProgressLayout extends FrameLayout {
    /**
     * Null until the first showError builds it, then kept for the view's lifetime.
     */
    private LinearLayout errorView;
    private Button errorButton;
    /**
     * True while the error page covers the content; it guards both switches so visibilities are
     * saved once and restored once.
     */
    private boolean showingError = false;
    /**
     * 切到错误页前各内容子 View 的可见性，回到内容时恢复
     */
    private final Map<View, Integer> contentVisibility = new HashMap<>();

    public ProgressLayout(Context context) {
        super(context);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 显示内容
     */
    public void showContent() {
        // This also covers the case where showError was never called, so errorView, still null, is
        // never touched here.
        if (!showingError) {
            return;
        }
        showingError = false;
        errorView.setVisibility(GONE);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == errorView) continue;
            // A child added while the error page was showing has no saved entry, so it falls back
            // to VISIBLE.
            Integer visibility = contentVisibility.get(child);
            child.setVisibility(visibility != null ? visibility : VISIBLE);
        }
        // Cleared so that a later showError records fresh values.
        contentVisibility.clear();
    }

    /**
     * 显示错误页（无数据），点击重试按钮回调 listener
     */
    public void showError(OnClickListener listener) {
        if (errorView == null) {
            buildErrorView();
        }
        // Visibilities are recorded only on the first switch; a second showError while already
        // showing would otherwise save GONE for every child, and showContent could not bring them
        // back.
        if (!showingError) {
            contentVisibility.clear();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child == errorView) continue;
                contentVisibility.put(child, child.getVisibility());
                child.setVisibility(GONE);
            }
        }
        showingError = true;
        // The button is made visible on every call because hideButton may have hidden it for an
        // earlier empty-data display; the listener is replaced, so only the latest one fires.
        errorButton.setVisibility(VISIBLE);
        errorButton.setOnClickListener(listener);
        errorView.setVisibility(VISIBLE);
    }

    /**
     * 隐藏错误页的重试按钮（只作为空数据提示）
     */
    public void hideButton() {
        if (errorButton != null) {
            errorButton.setVisibility(GONE);
        }
    }

    private void buildErrorView() {
        Context context = getContext();
        errorView = new LinearLayout(context);
        errorView.setOrientation(LinearLayout.VERTICAL);
        errorView.setGravity(Gravity.CENTER);

        TextView errorText = new TextView(context);
        errorText.setText("暂无数据");
        errorText.setTextColor(Color.parseColor("#999999"));
        errorText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        errorText.setGravity(Gravity.CENTER);
        errorView.addView(errorText, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        errorButton = new Button(context);
        errorButton.setText("重新加载");
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        errorView.addView(errorButton, buttonParams);

        // MATCH_PARENT covers the whole frame, and because it is added last it draws above the
        // content children.
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
