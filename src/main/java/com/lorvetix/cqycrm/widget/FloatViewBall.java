/*
 * Stacks two round image buttons in a column and lets the user drag the column around its parent.
 * Touches pass through to the buttons until the finger moves farther than the touch slop.
 * onInterceptTouchEvent then takes over the gesture, and onTouchEvent moves the view by the
 * finger's travel since the down event, clamped by moveTo to the parent's bounds. Both touch
 * methods share the down-position fields and the dragging flag.
 */
package com.lorvetix.cqycrm.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorvetix.cqycrm.R;

/**
 * Floating pair of round buttons over a list: iv_tongbu (同步通话记录) and iv_call (拨号). The
 * screens find both by id and set their clicks. The pair can be dragged anywhere inside its
 * parent; a tap that does not move still reaches the button.
 */
public class FloatViewBall extends LinearLayout {

    private int touchSlop;
    /**
     * Screen coordinates at the down event; raw values are used because the view itself moves,
     * which would shift coordinates taken relative to it.
     */
    private float downRawX;
    private float downRawY;
    /**
     * The view's own position when the finger went down, the base that the finger's travel is
     * added to.
     */
    private float downX;
    private float downY;
    private boolean dragging;

    public FloatViewBall(Context context) {
        this(context, null);
    }

    public FloatViewBall(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        addView(createBall(context, R.id.iv_tongbu, android.R.drawable.ic_popup_sync, "#2DBE60"));
        addView(createBall(context, R.id.iv_call, android.R.drawable.ic_menu_call, "#0076FF"));
    }

    private ImageView createBall(Context context, int id, int icon, String color) {
        int size = dp(48);
        ImageView ball = new ImageView(context);
        // The fixed ids let screens find each button with findViewById.
        ball.setId(id);
        ball.setImageResource(icon);
        ball.setScaleType(ImageView.ScaleType.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(Color.parseColor(color));
        ball.setBackground(bg);
        LayoutParams lp = new LayoutParams(size, size);
        lp.setMargins(0, dp(6), 0, dp(6));
        ball.setLayoutParams(lp);
        return ball;
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = ev.getRawX();
                downRawY = ev.getRawY();
                downX = getX();
                downY = getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // 移动超过阈值后开始拖动
                if (Math.abs(ev.getRawX() - downRawX) > touchSlop
                        || Math.abs(ev.getRawY() - downRawY) > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        // Returning false on down lets a still tap reach the button. Once dragging is true, the
        // rest of the gesture comes to onTouchEvent and the button gets a cancel, so no click
        // fires. With a slop of 24 pixels, a 30 pixel move starts a drag.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            // Reached when the down lands on no button, such as in the margins; returning true
            // keeps the rest of the gesture here.
            case MotionEvent.ACTION_DOWN:
                downRawX = ev.getRawX();
                downRawY = ev.getRawY();
                downX = getX();
                downY = getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // For example, a view at x 100 with the finger moved 50 pixels right goes to x
                // 150.
                moveTo(downX + ev.getRawX() - downRawX, downY + ev.getRawY() - downRawY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * Moves the view, kept inside its parent.
     */
    private void moveTo(float x, float y) {
        View parent = (View) getParent();
        if (parent != null) {
            // With a parent 1080 wide and a view 144 wide, x is kept between 0 and 936; when the
            // view is larger than the parent, x ends at 0.
            x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
        }
        setX(x);
        setY(y);
    }
}
