/*
 * Hosts the points-exchange screen as three tabs in a view pager, each an InterExchangeFragment
 * built with its own status code. The title bar's back arrow closes the activity, and no presenter
 * is used because the activity itself makes no requests.
 */
package com.lorvetix.cqycrm.ui.activity.own.intergral;

import android.support.v4.app.Fragment;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.adapter.MyTabPagerAdapter;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.UiActivityIntergralDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class IntergralExchangeActivity extends XActivity<BasePresenter, UiActivityIntergralDetailBinding>{

    private String[] tabs = new String[]{"未兑换", "已兑换","已失效"};
    private List<Fragment> pages = new ArrayList<>();

    @Override
    protected void initEvent() {
        dataBinding.includeTop1.tvTitlebarName.setText("积分兑换");
        dataBinding.includeTop1.ivTitlebarBack.setOnClickListener(v ->{finish();});
        // The status codes "1", "2" and "3" pair by position with the three tab titles above, so
        // both lists must keep the same order and length.
        pages.add(InterExchangeFragment.newInstance("1"));
        pages.add(InterExchangeFragment.newInstance("2"));
        pages.add(InterExchangeFragment.newInstance("3"));
        dataBinding.vpRankList.setAdapter(new MyTabPagerAdapter(getSupportFragmentManager(), tabs, pages));
        dataBinding.tabRankList.setViewPager(dataBinding.vpRankList);
        // With a limit of 3, both neighbours of any tab stay loaded, so all three fragments keep
        // their state while the user switches tabs.
        dataBinding.vpRankList.setOffscreenPageLimit(3);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.ui_activity_intergral_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null because no request is made from this activity.
        return null;
    }
}
