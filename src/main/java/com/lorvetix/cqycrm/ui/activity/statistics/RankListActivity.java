/*
 * Shows ranking lists in five swipeable tabs, one fragment per time period, all built for the same
 * ranking type passed in the intent. createIntent packs that type under "ISSORT", and initView
 * reads it back and picks the title. A value of "1" gives the performance ranking and any other
 * value the call-duration ranking. The tab titles and fragments are then handed to a pager adapter
 * bound to the tab strip.
 */
package com.lorvetix.cqycrm.ui.activity.statistics;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.adapter.MyTabPagerAdapter;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.ActivityRankListBinding;
import com.lorvetix.cqycrm.ui.fragment.statistics.RankListFragment;

import java.util.ArrayList;
import java.util.List;

public class RankListActivity extends XActivity<BasePresenter, ActivityRankListBinding> {

    /**
     * Titles read today, yesterday, the day before, this month, this year; their order must match
     * the fragments added in initView.
     */
    private String[] tabs = {"今天", "昨天", "前天", "本月", "本年"};
    private List<Fragment> pages = new ArrayList<>();
    private String issort = "1";


    /**
     * initView reads the ISSORT extra without a default, so the screen should be started through
     * this method.
     */
    public static Intent createIntent(Context context, String issort) {
        Intent intent = new Intent(context, RankListActivity.class);
        intent.putExtra("ISSORT", issort);
        return intent;
    }

    @Override
    protected void initView() {
        dataBinding.includeTop.ivTitlebarBack.setOnClickListener(v -> {
            finish();
        });
        issort = getIntent().getStringExtra("ISSORT");
        if (issort.equals("1")) {
            dataBinding.includeTop.tvTitlebarName.setText("业绩排行榜");
        } else {
            dataBinding.includeTop.tvTitlebarName.setText("通话时长排行");
        }
        // Cleared first so that a repeated initView does not add five more fragments.
        pages.clear();
        // The second argument is each tab's period code in tab order: "1", "4", "5", "2", "3".
        // These are not sequential, so any added tab needs matching entries in both lists.
        pages.add(RankListFragment.newInstance(issort, "1"));
        pages.add(RankListFragment.newInstance(issort, "4"));
        pages.add(RankListFragment.newInstance(issort, "5"));
        pages.add(RankListFragment.newInstance(issort, "2"));
        pages.add(RankListFragment.newInstance(issort, "3"));
        dataBinding.vpRankList.setAdapter(new MyTabPagerAdapter(getSupportFragmentManager(), tabs, pages));
        dataBinding.tabRankList.setViewPager(dataBinding.vpRankList);
        // With five pages, a limit of 5 keeps every page alive, so no fragment is rebuilt while
        // swiping.
        dataBinding.vpRankList.setOffscreenPageLimit(5);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_rank_list;
    }
}
