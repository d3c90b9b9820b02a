/*
 * Horizontal tab strip tied to a ViewPager. Binding collects the titles, builds one TextView per
 * title in an inner LinearLayout and registers the strip as the pager's page-change listener.
 * Scroll callbacks store the current page and drag fraction; onDraw uses them to slide the
 * indicator between two tabs, and scrollToCurrentTab uses them to keep that tab centred. Page
 * selection only recolours text. Before each layout, onMeasure decides whether tabs share the
 * width equally or take their own width and scroll. Tabs exist only after a setViewPager overload
 * runs, since only bind creates them.
 */
package com.sdym.xqlib.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 和 ViewPager 绑定的横向标签栏：标签文字取自页面标题，选中的标签变色，下面的指示条跟着页面滑动。
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    /**
     * The only direct child of the scroll view; it holds the tab TextViews in title order, so
     * child index equals page index.
     */
    private final LinearLayout mTabsContainer;
    private ViewPager mViewPager;
    /**
     * Replaced, not cleared, by each setViewPager call.
     */
    private ArrayList<String> mTitles = new ArrayList<>();
    /**
     * The page passed to onPageScrolled, the leftmost page visible during a drag, which is not
     * necessarily the selected page.
     */
    private int mCurrentTab;
    /**
     * Fraction from 0 up to 1 of the way from mCurrentTab to the next page; 0 when settled.
     */
    private float mCurrentPositionOffset;

    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mTextSelectColor = Color.parseColor("#543efa");
    private int mTextUnselectColor = Color.parseColor("#666666");
    private final int mIndicatorHeight;
    private final int mIndicatorWidth;
    private final int mTabPadding;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // fillViewport lets the container stretch to full width when the tabs fit;
        // setWillNotDraw(false) makes sure onDraw runs so the indicator is painted.
        setFillViewport(true);
        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);
        setHorizontalScrollBarEnabled(false);

        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The indicator is a fixed 20dp by 2dp bar centred under the tab whatever the tab's width,
        // painted in the selected text colour.
        mIndicatorHeight = dp(2);
        mIndicatorWidth = dp(20);
        mTabPadding = dp(15);
        mIndicatorPaint.setColor(mTextSelectColor);
    }

    private int dp(float value) {
        // Truncates to whole pixels: 15dp at density 2.75 is 41.25, stored as 41.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 绑定 ViewPager，标签文字用适配器的 getPageTitle
     */
    public void setViewPager(ViewPager vp) {
        mViewPager = vp;
        mTitles = new ArrayList<>();
        // The adapter must be set on the pager before this call, because its count and titles are
        // read here. Titles are copied once, so later adapter changes show only after another
        // setViewPager; null titles become empty tabs.
        PagerAdapter adapter = vp.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            mTitles.add(title == null ? "" : title.toString());
        }
        bind();
    }

    /**
     * 绑定 ViewPager，并用给出的标题和 Fragment 建适配器
     */
    public void setViewPager(ViewPager vp, String[] titles, FragmentActivity fa, ArrayList<Fragment> fragments) {
        mViewPager = vp;
        // Tabs follow titles while pages follow fragments, so the two should have the same length.
        vp.setAdapter(new InnerPagerAdapter(fa.getSupportFragmentManager(), fragments, titles));
        mTitles = new ArrayList<>();
        for (String title : titles) {
            mTitles.add(title);
        }
        bind();
    }

    private void bind() {
        // Removing before adding keeps repeated binds to the same pager from registering this
        // listener twice, which would double every scroll update.
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);
        // Starts from the pager's current page with no offset, so highlight and indicator match
        // before any scroll event arrives.
        mCurrentTab = mViewPager.getCurrentItem();
        mCurrentPositionOffset = 0;
        notifyDataSetChanged();
    }

    /**
     * 重新生成标签
     */
    private void notifyDataSetChanged() {
        // Old tabs are dropped so a rebind leaves no stale ones; each click listener captures its
        // own copy of the position.
        mTabsContainer.removeAllViews();
        for (int i = 0; i < mTitles.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(mTitles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(mTabPadding, 0, mTabPadding, 0);
            tab.setOnClickListener(v -> {
                // Clicking the page already shown does nothing.
                if (mViewPager.getCurrentItem() != position) {
                    mViewPager.setCurrentItem(position);
                }
            });
            //标签平分宽度，放不下时按内容宽度横向滚动
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            mTabsContainer.addView(tab, params);
        }
        // Only sets colours; the indicator's place comes from mCurrentTab in onDraw.
        updateTabSelection(mCurrentTab);
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            // The cast holds because notifyDataSetChanged is the only code that adds children. A
            // position with no matching child leaves every tab unselected.
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            tab.setTextColor(i == position ? mTextSelectColor : mTextUnselectColor);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //内容比控件宽时，各标签改为按自身宽度排
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // Each tab is measured unconstrained to get its natural width; for example, tabs of 120,
        // 150 and 130px total 400px, which in 360px of space switches to scrolling.
        int total = 0;
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            View tab = mTabsContainer.getChildAt(i);
            tab.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            total += tab.getMeasuredWidth();
        }
        // An UNSPECIFIED width sets no real limit, so scrolling is chosen only under EXACTLY or
        // AT_MOST.
        boolean scrollable = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && total > available;
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTabsContainer.getChildAt(i).getLayoutParams();
            // Params are rewritten on every pass, so the mode follows width changes; this must
            // come before super.onMeasure so the container is measured with the new weights.
            params.width = scrollable ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
            params.weight = scrollable ? 0 : 1;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing extra is drawn in the layout editor or when there are no tabs.
        if (isInEditMode() || mTabsContainer.getChildCount() == 0) {
            return;
        }
        // Null when mCurrentTab has no matching child, for example after the titles shrink.
        View current = mTabsContainer.getChildAt(mCurrentTab);
        if (current == null) {
            return;
        }
        float left = current.getLeft();
        float right = current.getRight();
        //滑动过程中指示条在两个标签之间移动
        if (mCurrentPositionOffset > 0 && mCurrentTab < mTabsContainer.getChildCount() - 1) {
            View next = mTabsContainer.getChildAt(mCurrentTab + 1);
            // Linear blend toward the next tab: at offset 0.5 from a tab spanning 0..100 to one
            // spanning 100..250, the edges become 50..175 and the centre 112.5. The last tab has
            // no next tab, so the bar stays put.
            left = left + mCurrentPositionOffset * (next.getLeft() - left);
            right = right + mCurrentPositionOffset * (next.getRight() - right);
        }
        // Child coordinates are relative to the container, so the left padding is added; the bar
        // sits just above the bottom padding.
        float center = getPaddingLeft() + (left + right) / 2;
        int height = getHeight();
        canvas.drawRect(center - mIndicatorWidth / 2f, height - mIndicatorHeight - getPaddingBottom(),
                center + mIndicatorWidth / 2f, height - getPaddingBottom(), mIndicatorPaint);
    }

    /**
     * 让当前标签滚到可见位置
     */
    private void scrollToCurrentTab() {
        View current = mTabsContainer.getChildAt(mCurrentTab);
        if (current == null) {
            return;
        }
        // Centres the current tab, shifted by the drag fraction of its own width: a 100px tab at
        // left 300 with offset 0.4 in a 400px view gives 300 + 40 - 150 = 190.
        int offset = (int) (mCurrentPositionOffset * current.getWidth());
        int newScrollX = current.getLeft() + offset - (getWidth() - current.getWidth()) / 2;
        // Negative targets clamp to 0; HorizontalScrollView.scrollTo limits the right end to the
        // child's width.
        scrollTo(Math.max(0, newScrollX), 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Called repeatedly while the pager moves; after storing position and fraction, the strip
        // scrolls and invalidate makes onDraw repaint the indicator.
        mCurrentTab = position;
        mCurrentPositionOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Changes text colours only; the indicator follows onPageScrolled.
        updateTabSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Adapter for the fragment overload; it holds the caller's list and array directly, so the
     * page count follows fragments.size() and titles must be at least that long.
     */
    private static class InnerPagerAdapter extends FragmentPagerAdapter {
        private final ArrayList<Fragment> fragments;
        private final String[] titles;

        InnerPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
