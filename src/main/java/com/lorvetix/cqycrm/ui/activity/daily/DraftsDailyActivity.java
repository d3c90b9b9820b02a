/*
 * Shows a paged list of daily log entries from the logList API, where each row can be edited or
 * deleted. A pull-to-refresh or onResume sets page to 1 and replaces the list. A load-more raises
 * page and appends that page's rows. The request callbacks and the refresh listener share page and
 * mData. The adapter keeps a reference to mData, so every change to it is followed by setData to
 * redraw. A delete is sent to the server, and only on success is the row taken out of mData.
 */
package com.lorvetix.cqycrm.ui.activity.daily;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.ActivityDraftsDailyBinding;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.LogListModel;
import com.lorvetix.cqycrm.utils.Navigation;
import com.lorvetix.cqycrm.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DraftsDailyActivity extends XActivity<BasePresenter, ActivityDraftsDailyBinding> {

    private MyDraftsDailyAdapter adapter;
    /**
     * One map is reused for every list request and cleared first, so no key from an earlier
     * request is carried over.
     */
    private Map<String, String> map = new HashMap<>();
    private String token;
    /**
     * The page number starts at 1. A load-more raises it before the request, and onFailure lowers
     * it again.
     */
    private int page = 1;
    /**
     * Holds the rows of every page loaded so far. The adapter is given this same list object, not
     * a copy.
     */
    private List<LogListModel.DataBean> mData = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter here: requests go straight through apiStores() and
        // addSubscription.
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_drafts_daily;
    }

    @Override
    protected void initView() {
        // The token is read once here and sent with every list request. It is an empty string when
        // nothing is stored.
        token = SpUtils.getString(this, "user_token", "");
        dataBinding.includeDrafts.ivTitlebarBack.setOnClickListener(view -> finish());
        dataBinding.includeDrafts.tvTitlebarName.setText("草稿箱");
        setUpLists(dataBinding.dailyRefresh, dataBinding.draftsRv);
    }

    private void setUpLists(SmartRefreshLayout refreshLayout, RecyclerView rvDrafts) {
        rvDrafts.setAdapter(adapter = new MyDraftsDailyAdapter());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadDra();
                // The load-more indicator is ended as soon as the request is started, not when the
                // response arrives.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadDra();
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the activity comes to the front, including the first start, the list is
        // rebuilt from page 1, since initView makes no request.
        page = 1;
        loadDra();
    }

    private void loadDra() {
        map.clear();
        map.put("page", page + "");
        map.put("token", token);
        map.put("status", "1");
        map.put("isMy", "1");
        addSubscription(apiStores().logList(map), new ApiCallback<LogListModel>() {
            @Override
            public void onSuccess(LogListModel model) {
                // Only a status of "0" counts as success. Any other status shows the error view
                // and a toast with the server's message.
                if(model.getStatus().equals("0")){
                    updateData(model.getData());
                }else{
                    showError();
                    ToastUtil.showToast(DraftsDailyActivity.this, model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                // Puts page back after a failed request, never below 1. For example, a load-more
                // moves page from 2 to 3; if it fails, page returns to 2 and the next load-more
                // asks for page 3 again.
                if (page > 1) {
                    page--;
                }
                showError();
                ToastUtil.showToast(DraftsDailyActivity.this, msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void updateData(List<LogListModel.DataBean> data) {
        // Page 1 replaces the rows and later pages append. A null or empty first page shows the
        // error view and leaves mData as it was.
        if (page == 1) {
            if (data == null || data.size() <= 0)
                showError();
            else {
                dataBinding.progressDrafts.showContent();
                mData.clear();
                mData.addAll(data);
            }
        } else {
            dataBinding.progressDrafts.showContent();
            // A null later page adds nothing, but the content view is still shown.
            if (data != null)
                mData.addAll(data);
        }
        // setData stores the list and calls notifyDataSetChanged, so every row is bound again.
        adapter.setData(mData);
    }

    private void showError() {
        // The click listener does nothing and the button is hidden, so this view is only a status
        // display with no retry.
        dataBinding.progressDrafts.showError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        dataBinding.progressDrafts.hideButton();
    }

    private class MyDraftsDailyAdapter extends RecyclerView.Adapter<MyDraftsDailyAdapter.MyDDViewHolder> {

        /**
         * This is null until the first setData, and getItemCount returns 0 until then.
         */
        private List<LogListModel.DataBean> data;

        @Override
        public MyDDViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new MyDDViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dd_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(MyDDViewHolder viewHolder, int i) {
            final LogListModel.DataBean dataBean = data.get(i);
            viewHolder.tvDailyContent.setText(dataBean.getFinishWork());
            viewHolder.tvDailyTime.setText(StringUtils.formatDate0(dataBean.getAddtime()));
            viewHolder.tvDailyEdit.setOnClickListener(view -> Navigation.getInstance().startDailyEditActivity(viewHolder.itemView.getContext(), true, dataBean));
            // The bean object itself is passed along so that it can be removed from mData with
            // List.remove, which matches by equals.
            viewHolder.tvDailyDelete.setOnClickListener(view -> deleteDa(dataBean.getId(), dataBean));
        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }

        public void setData(List<LogListModel.DataBean> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        public class MyDDViewHolder extends RecyclerView.ViewHolder {

            TextView tvDailyTitle;
            TextView tvDailyTime;
            TextView tvDailyEdit;
            TextView tvDailyContent;
            TextView tvDailyDelete;

            public MyDDViewHolder(View view) {
                super(view);
                tvDailyTitle = view.findViewById(R.id.tv_daily_title);
                tvDailyTime = view.findViewById(R.id.tv_daily_time);
                tvDailyEdit = view.findViewById(R.id.tv_daily_edit);
                tvDailyContent = view.findViewById(R.id.tv_daily_content);
                tvDailyDelete = view.findViewById(R.id.tv_daily_delete);
            }
        }
    }

    /**
     * Deletes one entry on the server by its id. On success the row is taken out of the local list
     * and nothing is reloaded from the server, so page stays as it is.
     */
    private void deleteDa(String daID, LogListModel.DataBean cd) {

        addSubscription(apiStores().deleteDaily(daID), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if(model.getStatus().equals("0")){
                    mData.remove(cd);
                    adapter.setData(mData);
                    // Once the last row has been removed, the error view is shown in place of the
                    // empty list.
                    if(mData.size()==0){
                        dataBinding.progressDrafts.showError(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                    }
                }else{
                    // A failed delete shows the server's message and leaves the list unchanged.
                    ToastUtil.showToast(DraftsDailyActivity.this, model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showToast(DraftsDailyActivity.this, msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
