/*
 * Lets the first child be dragged down with ViewDragHelper and reports through OnFinishListener
 * once the child has been pulled fully out. The layout's height is both the drag limit and the
 * base of the release threshold. computeScroll drives the settle animation that onViewReleased
 * starts. Intercepting and capture only happen while pull-to-back is on and a child exists.
 */
package com.lorvetix.cqycrm.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Layout whose content can be pulled away from the drag edge to close the screen. When the
 * content is released past a quarter of its height (or flung, if fling-back is on) it slides out
 * and OnFinishListener is told; otherwise it returns to its place.
 */
public class SwipeBackLayout extends FrameLayout {

    /**
     * The edge the pull starts from; TOP pulls the content downwards.
     */
    public enum DragEdge {
        TOP
    }

    /**
     * Share of the layout's height the content must pass on release to slide out.
     */
    private static final float FINISH_RATIO = 0.25f;

    private DragEdge dragEdge = DragEdge.TOP;
    private boolean enablePullToBack = true;
    private boolean enableFlingBack = true;
    private ViewDragHelper viewDragHelper;
    private View target;
    /**
     * Set from the layout's height in onSizeChanged, so the limit and threshold follow the current
     * size.
     */
    private int dragRange;
    private OnFinishListener onFinishListener;
    // 只通知一次
    private boolean finished;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A sensitivity of 1.0 keeps the helper's normal drag-start threshold.
        viewDragHelper = ViewDragHelper.create(this, 1.0f, new DragHelperCallback());
    }

    public void setDragEdge(DragEdge dragEdge) {
        this.dragEdge = dragEdge;
    }

    /**
     * 是否可以下拉关闭
     */
    public void setEnablePullToBack(boolean b) {
        this.enablePullToBack = b;
    }

    /**
     * 是否可以快速滑动关闭
     */
    public void setEnableFlingBack(boolean b) {
        this.enableFlingBack = b;
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    public interface OnFinishListener {
        void onFinishState();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        dragRange = h;
    }

    /**
     * Takes the first child on first use and keeps it, so a child added or swapped later is not
     * picked up. The touch handlers call this before the helper runs, which sets target for
     * tryCaptureView.
     */
    private View getTarget() {
        if (target == null && getChildCount() > 0) {
            target = getChildAt(0);
        }
        return target;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enablePullToBack || getTarget() == null) {
            return super.onInterceptTouchEvent(ev);
        }
        try {
            return viewDragHelper.shouldInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from the helper is treated as not intercepting, so the
            // gesture goes on to the children.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enablePullToBack || getTarget() == null) {
            return super.onTouchEvent(event);
        }
        viewDragHelper.processTouchEvent(event);
        // Returning true keeps the whole gesture coming here once the helper is in charge.
        return true;
    }

    @Override
    public void computeScroll() {
        // Advances the settle animation one frame and asks for another until it ends.
        if (viewDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragHelperCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == target && enablePullToBack;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            // A nonzero range lets the helper treat vertical movement as a drag.
            return dragRange;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // TOP: only downwards, up to the layout's height
            if (dragEdge == DragEdge.TOP) {
                // The top is held between the top padding and the height, so the content moves
                // only down and stops once it is fully out.
                return Math.min(Math.max(top, getPaddingTop()), dragRange);
            }
            // For any other edge the content stays where it is.
            return child.getTop();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // 滑出后结束
            if (top >= dragRange && !finished && onFinishListener != null) {
                // The flag is set before the call and never cleared, so later position changes at
                // the bottom are ignored.
                finished = true;
                onFinishListener.onFinishState();
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int offset = releasedChild.getTop() - getPaddingTop();
            boolean fling = enableFlingBack && yvel > viewDragHelper.getMinVelocity() * 4;
            // For a height of 2000 pixels the threshold is 500: released 600 pixels down, the
            // content slides out; released at 300 without a fling, it returns to the top padding.
            // A fling needs a downward speed above four times the helper's minimum.
            boolean back = offset > dragRange * FINISH_RATIO || fling;
            int finalTop = back ? dragRange : getPaddingTop();
            // The settle runs in computeScroll; the redraw requested here starts it.
            if (viewDragHelper.settleCapturedViewAt(releasedChild.getLeft(), finalTop)) {
                ViewCompat.postInvalidateOnAnimation(SwipeBackLayout.this);
            }
        }
    }
}
