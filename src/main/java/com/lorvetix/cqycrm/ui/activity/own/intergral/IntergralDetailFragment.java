/*
 * Shows a paged list of points-detail records for one status passed in at creation. initView
 * registers with EventBus, reads the stored token and the status, wires the refresh layout and
 * adapter, and asks the presenter for page 1. Pull-to-refresh resets the page to 1, load-more
 * increments it, and a SelectTimeModel event reloads page 1 with a month or a date range. The
 * presenter answers through Success or Error, which read the shared page field to choose between
 * an empty view, a no-more-data footer, or rolling the page back.
 */
package com.lorvetix.cqycrm.ui.activity.own.intergral;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sdym.xqlib.model.InterDetailBean;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.adapter.InterDetailAdapter;
import com.lorvetix.cqycrm.base.XFragment;
import com.lorvetix.cqycrm.databinding.UiFragmentInterExchangeBinding;
import com.lorvetix.cqycrm.model.SelectTimeModel;
import com.lorvetix.cqycrm.ui.presenter.InterDetalPresenter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 用户积分明细
 */

public class IntergralDetailFragment extends XFragment<InterDetalPresenter, UiFragmentInterExchangeBinding> implements InterDetalPresenter.InterDetalView {
    private String status;
    InterDetailAdapter interDetailAdapter;
    private int page = 1;
    private ArrayList<InterDetailBean> mData = new ArrayList<>();
    private String token;
    /**
     * Stores the status under the "type" key that initView reads back; a fragment built without
     * this has null arguments, and initView would then throw.
     */
    public static IntergralDetailFragment newInstance(String status) {
        Bundle args = new Bundle();
        args.putString("type", status);
        IntergralDetailFragment fragment = new IntergralDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        // Registration here is undone in onDestroy, so OnReSelect only receives events while the
        // fragment lives.
        EventBus.getDefault().register(this);
        token = SpUtils.getString(getContext(), "user_token", "");
        page = 1;
        status = getArguments().getString("type");
        setLists(dataBinding.siperefreshNotice, dataBinding.rvNoticeList);
        // The three trailing filters are blank, so the first request carries neither a month nor a
        // start and end time.
        mPresenter.InterDetail(page, token, status, "", "", "");
    }

    private void setLists(SmartRefreshLayout smart, RecyclerView rv) {
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if it fails, Error steps it back, so
                // page 3 failing returns to 2 and the next load-more asks for 3 again.
                page++;
                mPresenter.InterDetail(page, token, status, "", "", "");
                // The footer closes as soon as the request is issued, not when its data arrives.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.InterDetail(page, token, status, "", "", "");
                refreshLayout.finishRefresh();
            }
        });
        interDetailAdapter = new InterDetailAdapter(getContext());
        rv.setAdapter(interDetailAdapter);
    }

    /**
     * 选择时间
     */
    @Subscribe
    public void OnReSelect(SelectTimeModel time) {
        // Type 0 sends only the month (YearMoth), in the fourth argument. Any other type sends
        // StartTime and EndTime in the fifth and sixth. The page is reset to 1 first.
        page = 1;
        // Clears an earlier end-of-list state, so load-more works again for the newly chosen time.
        dataBinding.siperefreshNotice.setNoMoreData(false);
        if (time.type == 0) {
            mPresenter.InterDetail(page, token, status, time.YearMoth, "", "");
        } else {
            mPresenter.InterDetail(page, token, status, "", time.StartTime, time.EndTime);
        }

    }


    @Override
    public void Success(ArrayList<InterDetailBean> model) {
        // Rows and the current page go to the adapter together.
        if (model != null && model.size() > 0) {
            dataBinding.progress.showContent();
            interDetailAdapter.setData(model, page);
        } else {
            // An empty first page means there are no records, so the empty view is shown with a
            // no-op click and no button; an empty later page marks the end of the list.
            if (page == 1) {
                dataBinding.progress.showError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //没有数据时的点击事件
                    }
                });
                dataBinding.progress.hideButton();
            } else {
                dataBinding.siperefreshNotice.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void Error(String error) {
        // The page never drops below 1, so a failed refresh keeps asking for the first page.
        if (page > 1) {
            page--;
        }
        ToastUtil.showToast(getContext(), error);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.ui_fragment_inter_exchange;
    }

    @Override
    protected InterDetalPresenter createPresenter() {
        return new InterDetalPresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//反注册EventBus
    }
}
