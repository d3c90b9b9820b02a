/*
 * Shows group statistics as three swipeable tabs: the user's own group, member ranking and overall
 * ranking. The title bar action to performance settings appears only when the stored teamLeader
 * flag is "1". It opens AchievementsActivity with TYPE 1, so a submitted target also carries the
 * team id.
 */
package com.lorvetix.cqycrm.ui.activity.data;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.sdym.xqlib.utils.SpUtils;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.adapter.MyTabPagerAdapter;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.ActivityDataBinding;
import com.lorvetix.cqycrm.ui.fragment.data.OwnStatisticsFragment;
import com.lorvetix.cqycrm.ui.fragment.data.RankDataFragment;

import java.util.ArrayList;
import java.util.List;

public class DataActivity extends XActivity<BasePresenter, ActivityDataBinding>{

    /**
     * Tab titles, in the same order as the fragments added to pages in initView.
     */
    private String[] tags = {"我的小组","组员排行","总体排行"};
    private List<Fragment> pages = new ArrayList<>();
    /**
     * Always 0 here; it is the only argument given to OwnStatisticsFragment.
     */
    private int type = 0;

    public static Intent createIntent(Context context) {
        return new Intent(context, DataActivity.class);
    }

    @Override
    protected void initView() {
        dataBinding.includeData.tvTitlebarName.setText("小组统计");

        //绩效设置只对组长开放
        if (SpUtils.getString(this,"teamLeader","").equals("1")){
            dataBinding.includeData.tvTitlebarEdit.setVisibility(View.VISIBLE);
            dataBinding.includeData.tvTitlebarEdit.setText("绩效设置");
        }else {
            dataBinding.includeData.tvTitlebarEdit.setVisibility(View.GONE);
        }

        // Clearing first means a repeat call to initView does not append a second set of fragments
        // and misalign them with tags.
        pages.clear();
        pages.add(OwnStatisticsFragment.newInstance(type));
        pages.add(RankDataFragment.newInstance(0));
        pages.add(RankDataFragment.newInstance(1));
        dataBinding.vpData.setAdapter(new MyTabPagerAdapter(getSupportFragmentManager(),tags,pages));
        dataBinding.tabData.setViewPager(dataBinding.vpData);
        // With three pages, a limit of 3 keeps every fragment alive off screen instead of letting
        // the pager drop and recreate the farthest one.
        dataBinding.vpData.setOffscreenPageLimit(3);
    }

    @Override
    public void initListener() {
        super.initListener();
        dataBinding.includeData.ivTitlebarBack.setOnClickListener(view -> finish());
        dataBinding.includeData.tvTitlebarEdit.setOnClickListener(view -> {
            Intent intent = new Intent(this,AchievementsActivity.class);
            intent.putExtra("TYPE",1);
            startActivity(intent);
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_data;
    }
}
