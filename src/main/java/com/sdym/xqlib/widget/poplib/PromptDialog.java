/*
 * Adds a full-window overlay to the activity's decor view, with a bottom sheet of buttons built
 * from PromptButtons. Each showAlertSheet first removes any earlier sheet, then rebuilds the views
 * using the shared Builder's settings. dismiss detaches the overlay and clears showing, which
 * onBackPressed checks. Each button dismisses the sheet before calling its own listener.
 */
package com.sdym.xqlib.widget.poplib;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 盖在 Activity 上的提示框，目前用到底部弹出的选项单（showAlertSheet）。
 * Activity 的返回键先交给 onBackPressed()：正在显示时关闭它并返回 false。
 */
public class PromptDialog {
    private final Activity activity;
    /**
     * One Builder per dialog, handed out by getDefaultBuilder. round is read when a sheet is built
     * and touchAble when the background is tapped.
     */
    private final Builder builder = new Builder();
    /**
     * Non-null only between a showAlertSheet call and the next dismiss.
     */
    private FrameLayout sheetRoot;
    private boolean showing = false;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    public Builder getDefaultBuilder() {
        return builder;
    }

    /**
     * 底部选项单
     *
     * @param title      标题，空时不显示
     * @param withCancel 为 true 时第一个按钮作为取消按钮单独放在最下面
     * @param buttons    按钮
     */
    public void showAlertSheet(String title, boolean withCancel, PromptButton... buttons) {
        // Makes a second call replace the sheet on screen instead of stacking a new one over it.
        dismiss();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();

        sheetRoot = new FrameLayout(activity);
        sheetRoot.setBackgroundColor(Color.parseColor("#66000000"));
        // The clickable overlay takes every touch, so the activity views beneath get none while
        // the sheet is open.
        sheetRoot.setClickable(true);
        sheetRoot.setOnClickListener(v -> {
            if (builder.touchAble) {
                dismiss();
            }
        });

        LinearLayout sheet = new LinearLayout(activity);
        sheet.setOrientation(LinearLayout.VERTICAL);
        // Taps on the sheet's empty areas stop here and never reach the overlay's dismiss
        // listener.
        sheet.setClickable(true);
        int margin = dp(10);
        sheet.setPadding(margin, 0, margin, margin);

        LinearLayout group = new LinearLayout(activity);
        group.setOrientation(LinearLayout.VERTICAL);
        group.setBackground(roundBackground());
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = makeItem(title, Color.parseColor("#999999"));
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            group.addView(titleView, itemParams());
        }
        // With withCancel, buttons[0] is left out of the group and added below it. For example,
        // three buttons put [1] and [2] in the group and [0] at the bottom.
        int first = withCancel ? 1 : 0;
        for (int i = first; i < buttons.length; i++) {
            // Dividers go only between items, so none appears above the first.
            if (group.getChildCount() > 0) {
                group.addView(divider(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            group.addView(makeButton(buttons[i]), itemParams());
        }
        sheet.addView(group, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The length check means withCancel with no buttons adds no cancel row. The cancel row
        // gets its own rounded background and a 10dp gap above.
        if (withCancel && buttons.length > 0) {
            TextView cancel = makeButton(buttons[0]);
            cancel.setBackground(roundBackground());
            LinearLayout.LayoutParams cancelParams = itemParams();
            cancelParams.topMargin = margin;
            sheet.addView(cancel, cancelParams);
        }

        FrameLayout.LayoutParams sheetParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        sheetRoot.addView(sheet, sheetParams);
        // Added last to the decor view and sized MATCH_PARENT, so the overlay covers the whole
        // window above the content.
        decor.addView(sheetRoot, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
    }

    /**
     * 关闭提示框
     */
    public void dismiss() {
        // The null and parent checks let dismiss run when nothing is shown, so calling it twice
        // does no harm.
        if (sheetRoot != null && sheetRoot.getParent() != null) {
            ((ViewGroup) sheetRoot.getParent()).removeView(sheetRoot);
        }
        sheetRoot = null;
        showing = false;
    }

    /**
     * 交给 Activity.onBackPressed 调用：提示框正在显示时关闭它并返回 false，否则返回 true（Activity 自己处理返回）
     */
    public boolean onBackPressed() {
        if (showing) {
            dismiss();
            return false;
        }
        return true;
    }

    private TextView makeButton(final PromptButton button) {
        TextView view = makeItem(button.getText(), button.getTextColor());
        view.setOnClickListener(v -> {
            // Dismissing first means a listener that calls showAlertSheet keeps its new sheet.
            dismiss();
            if (button.getListener() != null) {
                button.getListener().onClick(button);
            }
        });
        return view;
    }

    private TextView makeItem(String text, int color) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private LinearLayout.LayoutParams itemParams() {
        // Every item, title included, is 50dp tall.
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50));
    }

    private View divider() {
        View line = new View(activity);
        line.setBackground(new ColorDrawable(Color.parseColor("#DDDDDD")));
        return line;
    }

    private GradientDrawable roundBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(dp(builder.round));
        return drawable;
    }

    private int dp(float value) {
        // The px value is cut to an int, so 10dp at density 2.75 gives 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics());
    }

    /**
     * 提示框的默认设置
     */
    public static class Builder {
        //点击背景是否关闭
        private boolean touchAble = true;
        //圆角（dp）
        private float round = 8;
        //加载提示的显示时长（毫秒）
        private long loadingDuration = 1500;

        public Builder touchAble(boolean touchAble) {
            this.touchAble = touchAble;
            return this;
        }

        public Builder round(float round) {
            this.round = round;
            return this;
        }

        public Builder loadingDuration(long loadingDuration) {
            this.loadingDuration = loadingDuration;
            return this;
        }
    }
}
