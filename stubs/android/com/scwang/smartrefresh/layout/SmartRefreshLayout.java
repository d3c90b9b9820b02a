// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout.SmartRefreshLayout), written from
// the app's calls only; not the library's code. A FrameLayout around the content (a RecyclerView or
// a view holding one) with pull-down-to-refresh and pull-up-to-load-more.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pulling down past the header height at the top of the content starts a refresh; pulling up past
 * the footer height at its bottom starts a load-more. The matching listener is called, and the
 * header / footer stays open until finishRefresh / finishLoadMore. Refresh is on when a refresh
 * listener is set, load-more when a load-more listener is set.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private static final int DRAG_NONE = 0;
    private static final int DRAG_DOWN = 1;
    private static final int DRAG_UP = 2;

    /** The share of the finger's travel that moves the content. */
    private static final float DRAG_RATE = 0.5f;
    private static final long ANIM_DURATION = 250;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private int state = STATE_NONE;
    private boolean noMoreData;

    private int drag = DRAG_NONE;
    private float downX;
    private float downY;
    private float dragStartY;
    private final int touchSlop;
    /** Header and footer height, also the distance a pull must pass. */
    private final int threshold;

    /** The content's vertical shift: positive shows the header, negative the footer. */
    private float offset;
    private ValueAnimator animator;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (60 * density + 0.5f);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    // ---------------------------------------------------------------- listeners

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.refreshListener = listener;
        this.loadMoreListener = listener;
        return this;
    }

    // ---------------------------------------------------------------- programmatic control

    @Override
    public boolean autoRefresh() {
        if (state != STATE_NONE || refreshListener == null) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (state == STATE_REFRESHING) {
            state = STATE_NONE;
            animateOffsetTo(0);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (state == STATE_LOADING) {
            state = STATE_NONE;
            animateOffsetTo(0);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        return finishLoadMore();
    }

    /** Sets or clears the no-more-data state that stops load-more. */
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    private void startRefresh() {
        state = STATE_REFRESHING;
        // A new first page: load-more is possible again.
        noMoreData = false;
        animateOffsetTo(threshold);
        refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        state = STATE_LOADING;
        animateOffsetTo(-threshold);
        loadMoreListener.onLoadMore(this);
    }

    // ---------------------------------------------------------------- touch

    private boolean canPullDown() {
        return isEnabled() && refreshListener != null && state == STATE_NONE;
    }

    private boolean canPullUp() {
        return isEnabled() && loadMoreListener != null && state == STATE_NONE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                drag = DRAG_NONE;
                return false;
            case MotionEvent.ACTION_MOVE:
                return drag != DRAG_NONE || tryStartDrag(ev);
            default:
                return drag != DRAG_NONE;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                drag = DRAG_NONE;
                return canPullDown() || canPullUp();
            case MotionEvent.ACTION_MOVE:
                if (drag == DRAG_NONE && !tryStartDrag(ev)) {
                    return true;
                }
                float moved = (ev.getY() - dragStartY) * DRAG_RATE;
                setOffset(drag == DRAG_DOWN ? Math.max(0, moved) : Math.min(0, moved));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (drag != DRAG_NONE) {
                    release(ev.getActionMasked() == MotionEvent.ACTION_UP);
                }
                drag = DRAG_NONE;
                return true;
            default:
                return true;
        }
    }

    /** Starts a pull when the finger moved vertically past the slop where the content can't scroll. */
    private boolean tryStartDrag(MotionEvent ev) {
        float dy = ev.getY() - downY;
        float dx = ev.getX() - downX;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return false;
        }
        if (dy > 0 && canPullDown() && !canContentScroll(this, -1, downX, downY)) {
            drag = DRAG_DOWN;
            dragStartY = downY + touchSlop;
        } else if (dy < 0 && canPullUp() && !canContentScroll(this, 1, downX, downY)) {
            drag = DRAG_UP;
            dragStartY = downY - touchSlop;
        } else {
            return false;
        }
        cancelAnimation();
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    private void release(boolean up) {
        if (up && drag == DRAG_DOWN && offset >= threshold) {
            startRefresh();
        } else if (up && drag == DRAG_UP && -offset >= threshold && !noMoreData) {
            startLoadMore();
        } else {
            animateOffsetTo(0);
        }
    }

    /** Whether a view under (x, y), in the coordinates of {@code group}, can scroll in the direction. */
    private static boolean canContentScroll(ViewGroup group, int direction, float x, float y) {
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != VISIBLE) {
                continue;
            }
            float cx = x - child.getLeft() - child.getTranslationX();
            float cy = y - child.getTop() - child.getTranslationY();
            if (cx < 0 || cy < 0 || cx >= child.getWidth() || cy >= child.getHeight()) {
                continue;
            }
            if (child.canScrollVertically(direction)) {
                return true;
            }
            if (child instanceof ViewGroup
                    && canContentScroll((ViewGroup) child, direction, cx + child.getScrollX(), cy + child.getScrollY())) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- offset and drawing

    private void setOffset(float value) {
        offset = value;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(value);
        }
        invalidate();
    }

    private void animateOffsetTo(float target) {
        cancelAnimation();
        if (offset == target) {
            return;
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(a -> setOffset((Float) a.getAnimatedValue()));
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (offset == 0) {
            return;
        }
        float centerX = getWidth() / 2f;
        float textMiddle = (textPaint.descent() + textPaint.ascent()) / 2f;
        if (offset > 0) {
            String text;
            if (state == STATE_REFRESHING) {
                text = "正在刷新...";
            } else {
                text = offset >= threshold ? "释放立即刷新" : "下拉可以刷新";
            }
            canvas.drawText(text, centerX, offset / 2f - textMiddle, textPaint);
        } else {
            String text;
            if (state == STATE_LOADING) {
                text = "正在加载...";
            } else if (noMoreData) {
                text = "没有更多数据了";
            } else {
                text = -offset >= threshold ? "释放立即加载" : "上拉加载更多";
            }
            canvas.drawText(text, centerX, getHeight() + offset / 2f - textMiddle, textPaint);
        }
    }
}
