/*
 * Shows a paged list of notices requested with isRecall set to "1", with pull-to-refresh,
 * load-more, edit and delete. initView reads the stored token, wires the refresh layout and
 * adapter in setUpLists, then calls loadData for page 1. loadData rebuilds the shared request map
 * and merges each response into mData, which is then handed to the adapter in full. Deletion goes
 * through the presenter, whose onDeleteSuccess callback removes the row from mData by position.
 * The shared paging state is page: refresh resets it to 1, load-more increments it, and a failed
 * load-more steps it back.
 */
package com.lorvetix.cqycrm.ui.activity.notice;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.ActivityDraftsBinding;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.NoticeListBean;
import com.lorvetix.cqycrm.ui.activity.notice.adapter.MyWorkNoticeAdapter;
import com.lorvetix.cqycrm.ui.presenter.WorkNoticePresenter;
import com.lorvetix.cqycrm.utils.Navigation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DraftsActivity extends XActivity<WorkNoticePresenter, ActivityDraftsBinding>implements WorkNoticePresenter.INoticeView {
    private MyWorkNoticeAdapter myNoticeAdapter;
    /**
     * Reused for every request and cleared at the start of loadData, so no key from an earlier
     * call survives into the next one.
     */
    private Map<String, String> map = new HashMap<>();
    private String token,condition=null;
    /**
     * One-based page number sent to the server.
     */
    private int page=1;
    /**
     * Accumulated rows: a non-empty first page replaces them and later pages append to them.
     */
    private List<NoticeListBean> mData=new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_drafts;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        dataBinding.includeTitle.ivTitlebarBack.setOnClickListener(v->finish());
        dataBinding.includeTitle.tvTitlebarName.setText("草稿箱");
        token = SpUtils.getString(this, "user_token", "");
        setUpLists(dataBinding.refreshDrafts,dataBinding.draftsRv);
        loadData();
    }

    private void setUpLists(SmartRefreshLayout layout, RecyclerView view) {
        myNoticeAdapter=new MyWorkNoticeAdapter(this,1);
        view.setAdapter(myNoticeAdapter);
        layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                loadData();
                // The spinner is stopped as soon as the request is queued, not when it returns;
                // the rows arrive later in onSuccess.
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page=1;
                loadData();
                refreshlayout.finishRefresh();
            }
        });
        myNoticeAdapter.setListener(new MyWorkNoticeAdapter.INoticeListener() {
            @Override
            public void totalnotice(String condition) {

            }

            @Override
            public void editnotice(NoticeListBean bean) {
                Navigation.getInstance().startPublicNoticeActivity(DraftsActivity.this,bean);
                // The list is closed after the publish screen is started, so it is no longer on
                // the back stack.
                finish();
            }

            @Override
            public void deletenotice(int position,String id) {
                // The position is passed along so that onDeleteSuccess can drop the same row from
                // mData.
                mvpPresenter.deleteNotice(position,token,id);
            }

            @Override
            public void removenotice(int position,String id) {

            }

            @Override
            public void readnotice(int position,String id) {

            }
        });
    }

    private void loadData() {
        map.clear();
        map.put("token", token);
        map.put("page", page + "");
        map.put("isRecall","1");
        addSubscription(apiStores().listNotice(map), new ApiCallback<BaseModel<ArrayList<NoticeListBean>>>() {
            @Override
            public void onSuccess(BaseModel<ArrayList<NoticeListBean>> model) {
                // Only status "0" counts as success; any other status shows the error layout and
                // leaves mData untouched.
                if (model.getStatus().equals("0")) {
                    List<NoticeListBean> data = model.getData();
                    // An empty or null first page shows the error state instead of content, and
                    // mData is not cleared in that branch.
                    if(page==1){
                        if (data!=null&&data.size()>0){
                            dataBinding.progresslayout.showContent();
                            mData.clear();
                            mData.addAll(data);
                        }else{
                            showError();
                        }

                    }else{
                        // Later pages only append, so an empty page adds nothing and page stays
                        // advanced.
                        dataBinding.progresslayout.showContent();
                        if (data!=null){
                            mData.addAll(data);
                        }
                    }
                    myNoticeAdapter.setData(mData);
                } else {
                    showError();
                }
            }

            @Override
            public void onFinish() {


            }

            @Override
            public void onFailure(String msg) {
                // A failed load-more steps back so the next load-more asks for the same page
                // again, e.g. a failure on page 3 resets page to 2 and the next scroll retries
                // page 3.
                if (page>1){
                    page--;
                }
                showError();
            }
        });
    }

    /**
     * Used as the empty state: the click handler does nothing and the retry button is hidden.
     */
    private void showError() {
        dataBinding.progresslayout.showError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        dataBinding.progresslayout.hideButton();
    }

    @Override
    protected WorkNoticePresenter createPresenter() {
        return new WorkNoticePresenter(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onFailed(String msg) {
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void loginFailed() {

    }

    @Override
    public void onDeleteSuccess(int position) {
        // The position must still match the row's index in mData when the presenter calls back.
        mData.remove(mData.get(position));
        myNoticeAdapter.setData(mData);
        // Deleting the last row switches to the error layout as the empty view.
        if (mData.size()==0){
            showError();
        }
    }

    @Override
    public void onRemoveSuccess(int position) {
    }

    @Override
    public void onReadSuccess(int position) {

    }

    @Override
    public void onReadFailed(String msg) {

    }
}
