/*
 * Base class for bottom-sheet dialogs: a subclass supplies the middle view through makeCenterView
 * and the confirm action through onSubmit. Settings are kept in fields and read when the first
 * show builds the Dialog, so topPadding and topLineVisible must be set before the first show. The
 * cancel-on-touch-outside setting and the title also reach a dialog that already exists. The
 * dialog and its content are built once and reused on later shows, so makeCenterView runs only
 * once per instance.
 */
package com.sdym.xqlib.widget.bir;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部弹出的确认框：顶部一栏是“取消 / 标题 / 确定”，下面是子类提供的内容。
 */
public abstract class ConfirmPopup {
    protected Activity activity;
    /**
     * Created by the first show and kept, so the subclass's views and their state survive dismiss
     * and a later show.
     */
    private Dialog dialog;
    /**
     * Stored so it can be applied when the dialog is created later, and again on each show.
     */
    private boolean cancelOnTouchOutside = true;
    private int topPadding = 0;
    private boolean topLineVisible = true;
    private CharSequence titleText = "";
    /**
     * Null until the content is built; setTitleText checks it so it can update a dialog that
     * already exists.
     */
    private TextView titleView;
    private cancelListener cancelListener;

    public ConfirmPopup(Activity activity) {
        this.activity = activity;
    }

    /**
     * 中间的内容
     */
    protected abstract View makeCenterView();

    /**
     * 点了“确定”
     */
    protected abstract void onSubmit();

    /**
     * Converts dp to whole pixels using the activity's display density and drops any fraction; for
     * example, 48 dp at density 2.0 gives 96 px.
     */
    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics());
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        this.cancelOnTouchOutside = cancel;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancel);
        }
    }

    /**
     * 内容区顶部的内边距（px）
     */
    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    /**
     * 是否显示顶部栏下面的分割线
     */
    public void setTopLineVisible(boolean topLineVisible) {
        this.topLineVisible = topLineVisible;
    }

    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
        if (titleView != null) {
            titleView.setText(titleText);
        }
    }

    /**
     * 点了“取消”的回调
     */
    public void setCancelListener(cancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Builds the whole content view, including the call to makeCenterView, so every
            // setting read while building must already be in place.
            dialog.setContentView(makeContentView());
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                // Removing the decor padding and using MATCH_PARENT width lets the sheet span the
                // screen from edge to edge, and BOTTOM gravity anchors it at the bottom.
                window.getDecorView().setPadding(0, 0, 0, 0);
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
        // Applied on every show, so a value changed while no dialog existed still takes effect.
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private View makeContentView() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout top = new LinearLayout(activity);
        top.setOrientation(LinearLayout.HORIZONTAL);
        top.setGravity(Gravity.CENTER_VERTICAL);

        TextView cancel = makeTopButton("取消", Color.parseColor("#666666"));
        // Dismisses first and then notifies; the listener is read at click time, so one set after
        // show is still called.
        cancel.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) {
                cancelListener.cancelBut();
            }
        });
        top.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setSingleLine(true);
        titleView.setText(titleText);
        // Weight 1 with zero width gives the title all the space left between the two buttons;
        // single-line mode keeps a long title from wrapping.
        top.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        TextView submit = makeTopButton("确定", Color.parseColor("#543efa"));
        submit.setOnClickListener(v -> {
            // The dialog closes before onSubmit runs; the pickers shown here report values kept in
            // their own fields.
            dismiss();
            onSubmit();
        });
        top.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        if (topLineVisible) {
            View line = new View(activity);
            line.setBackgroundColor(Color.parseColor("#DDDDDD"));
            // The divider is 1 raw pixel tall, not 1 dp.
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }

        View center = makeCenterView();
        LinearLayout.LayoutParams centerParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // topPadding is in pixels and is applied as a top margin above the center view.
        centerParams.topMargin = topPadding;
        root.addView(center, centerParams);
        return root;
    }

    private TextView makeTopButton(String text, int color) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setTextColor(color);
        button.setPadding(dp(15), 0, dp(15), 0);
        return button;
    }

    public interface cancelListener {
        void cancelBut();
    }
}
