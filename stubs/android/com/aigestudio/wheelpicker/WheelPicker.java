// Stand-in for WheelPicker (com.aigestudio.wheelpicker.WheelPicker), written from the app's calls
// only; not the library's code. A vertical picker that shows a few items around the selected one;
// dragging or flinging scrolls it, it settles on the nearest item, and a tap on an outer row turns
// the wheel to that row.
package com.aigestudio.wheelpicker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {

    /** Called when the wheel settles on an item after the user turned it. */
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private static final long SETTLE_DURATION = 200;

    private final List<Object> data = new ArrayList<>();
    private int selectedPosition;
    /** The item at the centre, fractional while the wheel moves. */
    private float scrollPosition;

    private int visibleItemCount = 7;
    private boolean indicator;
    private int indicatorColor = Color.parseColor("#EE3333");
    private int itemTextColor = Color.parseColor("#888888");
    private int selectedItemTextColor = Color.parseColor("#333333");

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private OnItemSelectedListener onItemSelectedListener;

    private final int touchSlop;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private float downY;
    private float lastY;
    private boolean dragging;
    private ValueAnimator settleAnimator;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float scaled = context.getResources().getDisplayMetrics().scaledDensity;
        textPaint.setTextSize(18 * scaled);
        textPaint.setTextAlign(Paint.Align.CENTER);
        indicatorPaint.setStrokeWidth(Math.max(1f, context.getResources().getDisplayMetrics().density));
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
    }

    // ---------------------------------------------------------------- data and selection

    /** Replaces the items; the selection is kept where it still fits. */
    public void setData(List data) {
        // A null list leaves the wheel empty here, unlike the library's WheelPicker, whose setData
        // throws a NullPointerException for null data.
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        int position = Math.max(0, Math.min(selectedPosition, this.data.size() - 1));
        setSelectedItemPosition(position);
        requestLayout();
    }

    /** Turns the wheel to {@code position} without calling the listener. */
    public void setSelectedItemPosition(int position) {
        cancelSettle();
        int max = Math.max(0, data.size() - 1);
        selectedPosition = Math.max(0, Math.min(position, max));
        scrollPosition = selectedPosition;
        invalidate();
    }

    /** The item the wheel is on. */
    public int getCurrentItemPosition() {
        return selectedPosition;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    // ---------------------------------------------------------------- appearance

    /** Text size in pixels. */
    public void setItemTextSize(int size) {
        textPaint.setTextSize(size);
        requestLayout();
        invalidate();
    }

    /** Rows shown at once; an even count gets one more so the selected row sits in the middle. */
    public void setVisibleItemCount(int count) {
        // Any count below 2 becomes 1 here (0, 1 and negative counts all give 1), unlike the
        // library's WheelPicker, which throws an ArithmeticException for a count below 2. Both add
        // one to an even count, so 2 gives 3.
        visibleItemCount = Math.max(1, count % 2 == 0 ? count + 1 : count);
        requestLayout();
        invalidate();
    }

    /** Lines above and below the selected row. */
    public void setIndicator(boolean hasIndicator) {
        this.indicator = hasIndicator;
        invalidate();
    }

    /** The indicator lines' colour (ARGB). */
    public void setIndicatorColor(int color) {
        this.indicatorColor = color;
        invalidate();
    }

    // ---------------------------------------------------------------- measuring and drawing

    private float itemHeight() {
        return textPaint.getTextSize() * 1.8f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (Object item : data) {
            widest = Math.max(widest, textPaint.measureText(String.valueOf(item)));
        }
        int wantedWidth = (int) Math.ceil(widest + textPaint.getTextSize()) + getPaddingLeft() + getPaddingRight();
        int wantedHeight = (int) Math.ceil(itemHeight() * visibleItemCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(wantedWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(wantedHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float textMiddle = (textPaint.descent() + textPaint.ascent()) / 2f;
        int half = visibleItemCount / 2;
        int first = Math.max(0, (int) Math.floor(scrollPosition) - half - 1);
        int last = Math.min(data.size() - 1, (int) Math.ceil(scrollPosition) + half + 1);
        for (int i = first; i <= last; i++) {
            float distance = i - scrollPosition;
            if (Math.abs(distance) > half + 0.5f) {
                continue;
            }
            boolean centre = Math.abs(distance) < 0.5f;
            textPaint.setColor(centre ? selectedItemTextColor : itemTextColor);
            float fade = 1f - Math.min(1f, Math.abs(distance) / (half + 1f)) * 0.7f;
            textPaint.setAlpha((int) (255 * fade));
            canvas.drawText(String.valueOf(data.get(i)), centerX, centerY + distance * itemHeight - textMiddle, textPaint);
        }
        if (indicator) {
            indicatorPaint.setColor(indicatorColor);
            float top = centerY - itemHeight / 2f;
            float bottom = centerY + itemHeight / 2f;
            canvas.drawLine(getPaddingLeft(), top, getWidth() - getPaddingRight(), top, indicatorPaint);
            canvas.drawLine(getPaddingLeft(), bottom, getWidth() - getPaddingRight(), bottom, indicatorPaint);
        }
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelSettle();
                downY = event.getY();
                lastY = downY;
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    scrollPosition = clamp(scrollPosition - (event.getY() - lastY) / itemHeight());
                    invalidate();
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocity = velocityTracker.getYVelocity();
                    float target = scrollPosition;
                    if (Math.abs(velocity) > minFlingVelocity) {
                        // a fling carries on for about a third of a second's travel
                        target -= velocity * 0.3f / itemHeight();
                    }
                    settleTo(Math.round(clamp(target)));
                } else {
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    int rows = Math.round((event.getY() - centerY) / itemHeight());
                    settleTo((int) clamp(selectedPosition + rows));
                }
                recycleTracker();
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                settleTo(Math.round(scrollPosition));
                recycleTracker();
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private float clamp(float position) {
        return Math.max(0, Math.min(position, data.size() - 1));
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /** Moves to {@code target}, then reports it as the user's choice. */
    private void settleTo(final int target) {
        cancelSettle();
        settleAnimator = ValueAnimator.ofFloat(scrollPosition, target);
        settleAnimator.setDuration(SETTLE_DURATION);
        settleAnimator.addUpdateListener(a -> {
            scrollPosition = (Float) a.getAnimatedValue();
            invalidate();
        });
        settleAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    select(target);
                }
            }
        });
        settleAnimator.start();
    }

    private void cancelSettle() {
        if (settleAnimator != null) {
            ValueAnimator running = settleAnimator;
            settleAnimator = null;
            running.cancel();
        }
    }

    private void select(int position) {
        selectedPosition = position;
        scrollPosition = position;
        invalidate();
        onItemSelected(position);
        if (onItemSelectedListener != null && position < data.size()) {
            onItemSelectedListener.onItemSelected(this, data.get(position), position);
        }
    }

    /** For subclasses: the user settled on {@code position}, before the listener is told. */
    protected void onItemSelected(int position) {
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelSettle();
        super.onDetachedFromWindow();
    }
}
