/*
 * Shows a paged ranking list whose sort mode and time range come from the fragment arguments.
 * loadRanks sends the token, time, page and issort to the presenter's statisticsList. The ranked
 * rows come back in onRankSuccess, and errors come back in onFailed. An issort of "1" selects
 * MyStatisticsChildAdapter, and any other value selects MyRankListAdapter. onRankSuccess repeats
 * the same test to feed whichever adapter was created. Pull-to-refresh resets page to 1, load-more
 * increments it, and a failure steps it back.
 */
package com.lorvetix.cqycrm.ui.fragment.statistics;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.adapter.MyRankListAdapter;
import com.lorvetix.cqycrm.adapter.MyStatisticsChildAdapter;
import com.lorvetix.cqycrm.base.XFragment;
import com.lorvetix.cqycrm.databinding.RvRankListBinding;
import com.lorvetix.cqycrm.model.StatisticsListBean;
import com.lorvetix.cqycrm.model.StatisticsSingleBean;
import com.lorvetix.cqycrm.ui.presenter.StatisticsPresenter;

import java.util.ArrayList;

/**
 *
 * 榜单  list排行
 */
public class RankListFragment extends XFragment<StatisticsPresenter, RvRankListBinding>
        implements StatisticsPresenter.IStatisticsView {

    private String token;
    private int page = 1;
    private MyStatisticsChildAdapter adapter;
    /**
     * These defaults are replaced by the argument values in initView.
     */
    private String issort = "1",time = "1";
    private MyRankListAdapter rankListAdapter;

    public static RankListFragment newInstance(String issort,String time) {

        Bundle args = new Bundle();
        args.putString("ISSORT",issort);
        args.putString("TIME",time);
        RankListFragment fragment = new RankListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.rv_rank_list;
    }


    @Override
    public void initView() {
        super.initView();

        token = SpUtils.getString(getContext(), "user_token", "");

        page = 1;

        issort = getArguments().getString("ISSORT");
        time = getArguments().getString("TIME");

        // The adapter must be chosen before loadRanks, because onRankSuccess writes into it.
        setLists(dataBinding.smartDb, dataBinding.rvRanks);

        loadRanks();
    }

    private void setLists(SmartRefreshLayout smart, RecyclerView view) {

        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadRanks();
                // Finished right after the request is issued, not when the result arrives.
                refreshLayout.finishLoadMore();//传入false表示加载失败

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadRanks();
                refreshlayout.finishRefresh();//传入false表示加载失败

            }
        });

        // Only one of the two adapter fields is ever assigned here, and the other stays null. That
        // is why onRankSuccess branches on the same issort test.
        if(issort.equals("1")){
            view.setAdapter(adapter = new MyStatisticsChildAdapter(time,issort));
        }else {
            view.setAdapter(rankListAdapter = new MyRankListAdapter());
        }

    }

    private void loadRanks() {

        mPresenter.statisticsList(token, time, page,issort);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected StatisticsPresenter createPresenter() {
        return new StatisticsPresenter(this);
    }

    @Override
    public void onStatisticsSuccess(StatisticsSingleBean bean) {

    }

    @Override
    public void onRankSuccess(ArrayList<StatisticsListBean> data) {

        if (data != null && data.size() > 0) {
            dataBinding.progressRank.showContent();

            if(issort.equals("1")){
                // The current page number is passed along with each batch of rows.
                adapter.setData(data, page);
            }else {
                rankListAdapter.setData(data, page, time);
            }

        } else {
            // An empty first page shows the error view with a retry. An empty later page turns off
            // further load-more.
            if (page == 1) {
                dataBinding.progressRank.showError(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        page = 1;
                        loadRanks();
                        // showLoading does nothing here, so the retry opens the load dialog
                        // itself.
                        showLoadDialog();
                    }
                });
            } else {
                dataBinding.smartDb.finishLoadMoreWithNoMoreData();
            }
        }

    }

    @Override
    public void onFailed(String message) {
        // Undoes the increment from load-more. For example, a failed request for page 3 sets page
        // back to 2, so the next load-more asks for page 3 again. Page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        ToastUtil.showToast(getContext(), message);
    }

    @Override
    public void loginFailed() {

    }
}
