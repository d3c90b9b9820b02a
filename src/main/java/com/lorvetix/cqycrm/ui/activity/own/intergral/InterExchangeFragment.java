/*
 * Shows one paged list of prize items, with the request chosen by the "type" argument: "1" calls
 * InterExchangeList, "2" calls listConversionPrize with a fixed 0, and "3" sends nothing. Results
 * come back through the presenter's Success and Error callbacks, which fill the adapter and the
 * progress view. The page counter is shared by pull-to-refresh, load-more, the lifecycle reloads
 * and those callbacks. Error rolls the counter back after a failed load. Tapping an item sends an
 * exchange request straight through apiStores and shows a toast with the outcome.
 */
package com.lorvetix.cqycrm.ui.activity.own.intergral;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sdym.xqlib.model.PrizeBean;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.adapter.PriseAdapter;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.XFragment;
import com.lorvetix.cqycrm.databinding.UiFragmentInterExchangeBinding;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.ui.presenter.InterExchangePresenter;

import java.util.ArrayList;

public class InterExchangeFragment extends XFragment<InterExchangePresenter, UiFragmentInterExchangeBinding> implements InterExchangePresenter.InterExchangeView {
    /**
     * Set in initView from the arguments and passed to the adapter, so it must be read before
     * setLists runs.
     */
    private String type;
    private String token;
    /**
     * This is a 1-based page number. Load-more raises it, refresh resets it to 1, and Error lowers
     * it again when it is above 1.
     */
    private int page = 1;
    private PriseAdapter priseAdapter;
    private ArrayList<PrizeBean> mData = new ArrayList<>();

    /**
     * initView reads getArguments().getString("type") without a null check, so the fragment must
     * be created through this factory.
     */
    public static InterExchangeFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        InterExchangeFragment interExchangeFragment = new InterExchangeFragment();
        interExchangeFragment.setArguments(bundle);
        return interExchangeFragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.ui_fragment_inter_exchange;
    }

    @Override
    protected InterExchangePresenter createPresenter() {
        return new InterExchangePresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        // The token falls back to an empty string when none is stored, and it is passed unchanged
        // to every request.
        token = SpUtils.getString(getContext(), "user_token", "");
        page = 1;
        type = getArguments().getString("type");
        // This runs after type is assigned because the adapter is built with it.
        setLists(dataBinding.siperefreshNotice, dataBinding.rvNoticeList);
        loadData();

    }

    /**
     * Any type other than "1" or "2", including null, sends no request, so neither Success nor
     * Error is called.
     */
    private void loadData() {
        if ("1".equals(type)) {
            mPresenter.InterExchangeList(page, token);
        } else if ("2".equals(type)) {
            mPresenter.listConversionPrize(token, page, 0);

        } else if ("3".equals(type)) {
        }

    }

    private void setLists(SmartRefreshLayout susperrefresh, RecyclerView rvList) {
        susperrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, from page 1 load-more requests page 2, and if that fails Error puts
                // page back to 1.
                page += 1;
                loadData();
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadData();
                refreshlayout.finishRefresh();
            }
        });
        priseAdapter = new PriseAdapter(getContext(), type);
        rvList.setAdapter(priseAdapter);
        priseAdapter.setOnItemClickListener(new PriseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String ids, String name, int integral) {
                // A response status of "0" counts as a successful exchange and any other status as
                // a failure. A transport failure shows the message from the callback instead.
                addSubscription(apiStores().getConversion(token,  ids, name, integral), new ApiCallback<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel model) {
                        if (model.getStatus().equals("0")) {
                            ToastUtil.showToast(getContext(), "兑换成功");
                        } else {
                            ToastUtil.showToast(getContext(), "兑换失败");
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.showToast(getContext(), msg);
                    }

                    @Override
                    public void onFinish() {

                    }
                });

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This repeats loadData's dispatch with the current page. Before initView sets type it is
        // still null, so none of the branches fire.
        if ("1".equals(type)) {
            mPresenter.InterExchangeList(page, token);
        } else if ("2".equals(type)) {
            mPresenter.listConversionPrize(token, page, 0);
        } else if ("3".equals(type)) {

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if ("1".equals(type)) {
            mPresenter.InterExchangeList(page, token);
        } else if ("2".equals(type)) {
            mPresenter.listConversionPrize(token, page, 0);
        } else if ("3".equals(type)) {

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if ("1".equals(type)) {
                mPresenter.InterExchangeList(page, token);
            } else if ("2".equals(type)) {
                mPresenter.listConversionPrize(token, page, 0);
            } else if ("3".equals(type)) {

            }
        }
    }

    @Override
    public void Success(ArrayList<PrizeBean> list) {
        ArrayList<PrizeBean> prizeBeans = list;
        // A non-empty list is handed to the adapter along with the current page. An empty or null
        // result on page 1 shows the error state with a no-op listener and a hidden button; on
        // later pages it only marks the refresh layout as having no more data.
        if (prizeBeans != null && prizeBeans.size() > 0) {
            dataBinding.progress.showContent();
            priseAdapter.setData(prizeBeans, page);
        } else {
            if (page == 1) {
                dataBinding.progress.showError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                dataBinding.progress.hideButton();
            } else {
                dataBinding.siperefreshNotice.finishLoadMoreWithNoMoreData();
            }
        }
    }


    @Override
    public void Error(String msg) {
        // The page is undone so the next load-more retries the same page, for example a failed
        // page 3 leaves page at 2.
        if (page > 1) {
            page--;
        }
        ToastUtil.showToast(getContext(), msg);
    }
}
