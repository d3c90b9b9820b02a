/*
 * Builds a small dark rounded box in code with a spinner and an optional line of text, and shows
 * it as a dialog that a tap outside does not close.
 */
package com.lorvetix.cqycrm.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvetix.cqycrm.R;

/**
 * Loading dialog: a spinning ProgressBar above the given text. The text is fixed when the dialog
 * is built; an empty text shows the spinner alone.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, String msg) {
        // The look of the dialog window comes from the R.style.Dialog theme.
        super(context, R.style.Dialog);
        setContentView(createView(context, msg));
        // 加载中不可点击外部关闭
        setCanceledOnTouchOutside(false);
    }

    private View createView(Context context, String msg) {
        int padding = dp(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);
        // The minimum width keeps the box from shrinking to the spinner's size when the text is
        // short or empty.
        root.setMinimumWidth(dp(context, 100));
        GradientDrawable bg = new GradientDrawable();
        // A translucent black, with alpha CC in the ARGB string.
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(dp(context, 8));
        root.setBackground(bg);

        ProgressBar progressBar = new ProgressBar(context);
        root.addView(progressBar, new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)));

        TextView tvMsg = new TextView(context);
        tvMsg.setTextColor(Color.WHITE);
        tvMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvMsg.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(context, 10);
        // A gone text view takes no space, so its top margin has no effect and the spinner sits
        // alone in the box.
        if (TextUtils.isEmpty(msg)) {
            tvMsg.setVisibility(View.GONE);
        } else {
            tvMsg.setText(msg);
        }
        root.addView(tvMsg, lp);
        return root;
    }

    /**
     * Uses the given context's display metrics and truncates the pixel result; for example 8dp at
     * density 2.75 gives 22.
     */
    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
