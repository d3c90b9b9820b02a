/*
 * Builds one child view per adapter item and flows the children left to right, wrapping to a new
 * row when the next one would pass the right padding edge. onMeasure and onLayout run the same
 * wrapping walk, so a change to one must be matched in the other. Measuring finds the total height
 * and the widest row, and layout places each child. An observer on the adapter rebuilds all
 * children on every data change, and each click reports its adapter position.
 */
package com.sdym.xqlib.widget.tag;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 标签云：按适配器生成标签，从左到右排，一行放不下就换行。
 */
public class TagCloudLayout extends ViewGroup {
    //标签之间的横向、纵向间距
    private int mLineSpacing;
    /**
     * Both spacings are 8dp in px, set in the constructor.
     */
    private int mTagSpacing;
    private BaseAdapter mAdapter;
    private TagItemClickListener mListener;
    /**
     * Kept so that setAdapter can unregister from the previous adapter.
     */
    private DataChangeObserver mObserver;

    public TagCloudLayout(Context context) {
        this(context, null);
    }

    public TagCloudLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagCloudLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLineSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        mTagSpacing = mLineSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an UNSPECIFIED width nothing ever wraps, so all tags sit in one row.
        int maxRight = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingRight();

        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE children take no space and add no spacing.
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            //放不下就换行
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mLineSpacing;
                lineHeight = 0;
            }
            x += childWidth;
            // Recorded before the spacing, so the trailing gap is not counted. Tags 100 and 60
            // wide with 8 spacing and no padding give a used width of 168.
            usedWidth = Math.max(usedWidth, x);
            x += mTagSpacing;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // The last row's top, plus its tallest child, plus the bottom padding. With no children
        // the height is just the padding.
        int height = y + lineHeight + getPaddingBottom();
        // EXACTLY keeps the given width. Otherwise the widest row plus the right padding is used,
        // capped at the limit for AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : usedWidth + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Wraps against the final width the parent gave, using the sizes from onMeasure.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mLineSpacing;
                lineHeight = 0;
            }
            // Children are aligned to the top of their row, so shorter tags are not centred
            // vertically.
            child.layout(x, y, x + childWidth, y + childHeight);
            x += childWidth + mTagSpacing;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Lets addView without params give each tag WRAP_CONTENT in both directions.
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * 根据适配器重新生成所有标签
     */
    private void drawLayout() {
        // Every tag is rebuilt, and convertView is passed as null, so the adapter makes new views
        // on each change.
        removeAllViews();
        if (mAdapter == null || mAdapter.getCount() <= 0) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // Each view captures its own position. mListener is read at click time, so
            // setItemClickListener also works when called after setAdapter.
            final int position = i;
            View view = mAdapter.getView(i, null, this);
            view.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.itemClick(position);
                }
            });
            addView(view);
        }
    }

    public void setAdapter(BaseAdapter adapter) {
        // Once unregistered, the old adapter's changes no longer rebuild this layout.
        if (mAdapter != null && mObserver != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        removeAllViews();
        mAdapter = adapter;
        if (mAdapter != null) {
            mObserver = new DataChangeObserver();
            mAdapter.registerDataSetObserver(mObserver);
        }
        drawLayout();
    }

    public void setItemClickListener(TagItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface TagItemClickListener {
        void itemClick(int position);
    }

    class DataChangeObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            // Any notifyDataSetChanged rebuilds every tag from the adapter.
            drawLayout();
        }
    }
}
