/*
 * Lists service messages page by page without a presenter: createPresenter returns null, and
 * loadData calls apiStores().installMessage with the token and page, subscribed through
 * addSubscription. A response with status "0" fills the inner MyServiceAdapter, and any other
 * status shows the server message as a toast. A network failure shows the error text. Refresh
 * restarts at page 1 and load-more appends the next page; the first load runs from setupView.
 */
package com.lorvetix.cqycrm.ui.activity.msg;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.ActivityServiceNoticeBinding;
import com.lorvetix.cqycrm.databinding.ServiceItemBinding;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.ServiceMessgaeBean;

import java.util.ArrayList;

public class ServiceNoticeActivity extends XActivity<BasePresenter, ActivityServiceNoticeBinding> {
    private MyServiceAdapter adapter;
    private String token;
    /**
     * The page to request, which is also read when a response arrives to pick replace or append;
     * load-more advances it and onFailure may step it back.
     */
    private int page = 1;

    @Override
    protected void initView() {
        token = SpUtils.getString(this, "user_token", "");
        dataBinding.include.tvTitlebarName.setText(getString(R.string.service_tag));
        dataBinding.include.ivTitlebarBack.setOnClickListener(view -> finish());

        setupView(dataBinding.serviceRv, dataBinding.smartService);
    }

    private void setupView(RecyclerView rv, SmartRefreshLayout smartService) {
        adapter = new MyServiceAdapter();
        rv.setAdapter(adapter);
        smartService.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is advanced before the request and is changed back if the request
                // fails on the network.
                page++;
                loadData();
                // The footer closes right after dispatch, before any response arrives.
                smartService.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新监听
                page = 1;
                loadData();
                smartService.finishRefresh();
            }
        });

        loadData();
    }

    private void loadData() {
        // Captured so that onFailure knows which page this request asked for, since the field may
        // change before the response arrives.
        final int requestPage = page;
        addSubscription(apiStores().installMessage(token, page), new ApiCallback<BaseModel<ArrayList<ServiceMessgaeBean>>>() {
            @Override
            public void onSuccess(BaseModel<ArrayList<ServiceMessgaeBean>> model) {
                if (model.getStatus().equals("0")) {
                    refreshView(model.getData());
                } else {
                    ToastUtil.showToast(ServiceNoticeActivity.this, model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                // The rollback happens only for a load-more page that is still current. Example:
                // load-more sets page 2 and fails, so page returns to 1. If a refresh has already
                // reset page to 1, the failed page-2 request leaves it alone, and page 1 is never
                // lowered to 0.
                if (requestPage > 1 && page == requestPage) {
                    page--;
                }
                ToastUtil.showToast(ServiceNoticeActivity.this, msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void refreshView(ArrayList<ServiceMessgaeBean> data) {
        // Passes the page field as it stands when the response arrives, not requestPage, so page 1
        // replaces the list and any higher page appends.
        adapter.setData(page, data);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_service_notice;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    private class MyServiceAdapter extends RecyclerView.Adapter<MyServiceAdapter.MyServiceViewHolder> {
        private ArrayList<ServiceMessgaeBean> data = new ArrayList<>();

        public MyServiceAdapter() {
        }

        @Override
        public MyServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyServiceViewHolder(
                    DataBindingUtil.
                            inflate(
                                    LayoutInflater.from(
                                            parent.getContext()),
                                    R.layout.service_item, parent, false));
        }

        @Override
        public void onBindViewHolder(MyServiceViewHolder holder, int position) {
            holder.bindView(data.get(position));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Page 1 clears before adding, and any other page appends: ten items on page 1 and then
         * ten on page 2 leave 20 rows. notifyDataSetChanged redraws every row.
         */
        public void setData(int page, ArrayList<ServiceMessgaeBean> serviceData) {
            if (page == 1) {
                data.clear();
                data.addAll(serviceData);
            } else {
                data.addAll(serviceData);
            }
            notifyDataSetChanged();
        }

        public class MyServiceViewHolder extends RecyclerView.ViewHolder {
            ServiceItemBinding itemBinding;

            public MyServiceViewHolder(ServiceItemBinding binding) {
                super(binding.getRoot());
                itemBinding = binding;
            }

            /**
             * The item is handed to the generated ServiceItemBinding, so the layout's bindings
             * decide which fields appear.
             */
            public void bindView(ServiceMessgaeBean item) {
                itemBinding.setServiceMessgaeBean(item);
            }
        }
    }
}
