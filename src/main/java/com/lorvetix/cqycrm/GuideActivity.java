/*
 * Shows a three-page guide in a ViewPager. The pages come from GuideFragment.instance with indexes
 * 0 to 2, and this activity needs no presenter.
 */
package com.lorvetix.cqycrm;

import android.support.v4.app.Fragment;

import com.lorvetix.cqycrm.adapter.MyTabPagerAdapter;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.ActivityGuideBinding;
import com.lorvetix.cqycrm.ui.fragment.guide.GuideFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页：三页 GuideFragment，最后一页的按钮记录版本号并离开引导页。
 */
public class GuideActivity extends XActivity<BasePresenter, ActivityGuideBinding> {

    /**
     * The array length sets how many guide pages are built; the empty strings are passed to the
     * adapter as page titles.
     */
    private String[] tags = {"", "", ""};
    private List<Fragment> pages = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView() {
        pages.clear();
        for (int i = 0; i < tags.length; i++) {
            pages.add(GuideFragment.instance(i));
        }
        dataBinding.vpGuide.setAdapter(new MyTabPagerAdapter(getSupportFragmentManager(), tags, pages));
        // With the limit equal to the page count, all three fragments stay created while the user
        // swipes.
        dataBinding.vpGuide.setOffscreenPageLimit(tags.length);
    }

    @Override
    protected void initEvent() {

    }
}
