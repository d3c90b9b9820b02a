/*
 * Shows a paged, searchable list of notices and routes each item action from the adapter's
 * listener either to the presenter (read, delete, recall) or to another screen (statistics, edit).
 * loadData builds the query from token, page and the optional search condition. A reply for page 1
 * replaces mData, a later page appends to it, and the adapter is handed the whole list each time.
 * Page 1 is requested on every onResume, pull-to-refresh and search. Each such request raises
 * generation, so late replies to older requests are dropped. The presenter's success callbacks
 * patch mData at the adapter position they were given.
 */
package com.lorvetix.cqycrm.ui.activity.notice;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;

import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.ActivityNoticeListBinding;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.NoticeListBean;
import com.lorvetix.cqycrm.model.UpdateNoticeBean;
import com.lorvetix.cqycrm.ui.activity.notice.adapter.MyWorkNoticeAdapter;
import com.lorvetix.cqycrm.ui.presenter.WorkNoticePresenter;
import com.lorvetix.cqycrm.utils.Navigation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//公告列表
public class NoticeListActivity extends XActivity<WorkNoticePresenter, ActivityNoticeListBinding> implements WorkNoticePresenter.INoticeView {

    private MyWorkNoticeAdapter myNoticeAdapter;
    /**
     * Search text sent as "condition". It is null until the first search; after that every request
     * carries it, refreshes and load-mores included, and an empty search sends "".
     */
    private String condition = null;
    /**
     * Request parameters reused by every call; loadData clears and refills the map, so no key from
     * an earlier page or search survives.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * 1-based page of the latest request. onPageFailed steps it back when a later page fails, so
     * the next load-more asks for the same page again.
     */
    private int page = 1;
    /**
     * Raised whenever page 1 is requested, so replies to requests made before the reset are ignored.
     */
    private int generation = 0;
    /**
     * Rows handed to the adapter; the positions passed to onReadSuccess, onDeleteSuccess and
     * onRemoveSuccess index into this list.
     */
    private List<NoticeListBean> mData = new ArrayList<>();
    private String token;


    public static Intent createIntent(Context context) {
        return new Intent(context, NoticeListActivity.class);
    }

    @Override
    protected void initView() {

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        token = SpUtils.getString(this, "user_token", "");

        dataBinding.includeTitle.tvTitlebarName.setText("公告");
        dataBinding.includeTitle.ivTitlebarBack.setOnClickListener(view -> {
            finish();
        });

        // Only the stored value "1" shows the draft-box title button and the publish entry; a
        // missing key reads as "" and hides both.
        if (SpUtils.getString(this,"is_notice","").equals("1") ) {
            dataBinding.includeTitle.tvTitlebarEdit.setVisibility(View.VISIBLE);
            dataBinding.includeTitle.tvTitlebarEdit.setText("草稿箱");
            dataBinding.tvNotice.setVisibility(View.VISIBLE);
        }else {
            dataBinding.includeTitle.tvTitlebarEdit.setVisibility(View.GONE);
            dataBinding.tvNotice.setVisibility(View.GONE);
        }

        //公告列表
        setupList(dataBinding.smartDb, dataBinding.rvNoticeList);
    }



    private void setupList(SmartRefreshLayout smartDb, RecyclerView noticeList) {

        // Read, delete and recall pass the item's position to the presenter so the matching
        // success callback can update mData at that index.
        noticeList.setAdapter(myNoticeAdapter = new MyWorkNoticeAdapter(this, 0));
        myNoticeAdapter.setListener(new MyWorkNoticeAdapter.INoticeListener() {
            @Override
            public void readnotice(int position, String noticeId) {
                mvpPresenter.readNotice(position, token, noticeId);
            }

            @Override
            public void totalnotice(String noticeId) {//去统计
                Navigation.getInstance().startNoticeReadListActiviety(NoticeListActivity.this, noticeId);
            }

            @Override
            public void editnotice(NoticeListBean noticeListBean) { //再次编辑
                Navigation.getInstance().startPublicNoticeActivity(NoticeListActivity.this, noticeListBean);
            }

            @Override
            public void deletenotice(int position, String id) { //删除
                mvpPresenter.deleteNotice(position, token, id);
            }

            @Override
            public void removenotice(int position, String id) {//撤回
                // A recall is sent as an update carrying only the id and isRecall 1; on success
                // onRemoveSuccess drops the row.
                UpdateNoticeBean updateNoticeBean = new UpdateNoticeBean();
                updateNoticeBean.setId(id);
                updateNoticeBean.setIsRecall(1);
                mvpPresenter.remove(position, updateNoticeBean);
            }
        });

        smartDb.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page advances before the request is made; if the request fails, onPageFailed
                // steps it back.
                page++;
                loadData();
                // The indicator closes as soon as the request is issued, not when it answers; the
                // loading dialog shown in loadData covers the wait.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData();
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
        // Each time the screen comes to the front the list restarts at page 1, and the reply
        // replaces any rows loaded beyond it.
        page = 1;
        loadData();
    }

    private void loadData() {
        showLoadingDialog();
        // Only a page-1 request starts a new generation; a load-more keeps the current one.
        // Example: a refresh makes generation 3, and a page-2 request then captures 3, so its
        // reply is applied. A page-1 reply captured at 2 is ignored.
        if (page == 1) {
            generation++;
        }
        // The callbacks use these copies because page and generation can change before the reply
        // arrives, and a reply must be judged by the request it answers.
        final int reqPage = page;
        final int gen = generation;
        map.clear();
        map.put("token", token);
        map.put("page", page + "");
        if (condition != null) {
            map.put("condition", condition);
        }
        addSubscription(apiStores().listNotice(map), new ApiCallback<BaseModel<ArrayList<NoticeListBean>>>() {
            @Override
            public void onSuccess(BaseModel<ArrayList<NoticeListBean>> model) {
                if (gen != generation) {
                    return;
                }
                // Status "0" is success; any other status on page 1 shows the error view.
                if (model.getStatus().equals("0")) {
                    List<NoticeListBean> data = model.getData();
                    if (reqPage == 1) {
                        // An empty first page shows the error view instead of an empty list; mData
                        // keeps its previous rows in that case and is still given to the adapter
                        // below.
                        if (data == null || data.size() <= 0) {
                            showError();
                        } else {
                            dataBinding.progresslayout.showContent();
                            mData.clear();
                            mData.addAll(data);
                        }
                    } else if (data != null) {
                        mData.addAll(data);
                    }
                    myNoticeAdapter.setData(mData);
                } else {
                    // A non-"0" status takes the same path as a network failure, but without a
                    // toast.
                    onPageFailed(reqPage, gen);
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showToast(NoticeListActivity.this, msg);
                onPageFailed(reqPage, gen);
            }

            @Override
            public void onFinish() {
                hideLoadingDialog();
            }
        });
    }

    /**
     * A failure from a superseded generation is ignored. A failed first page shows the error view;
     * a failed later page sets page to one before the request. Example: a failed page 3 sets page
     * to 2, so the next load-more asks for 3 again.
     */
    private void onPageFailed(int reqPage, int gen) {
        if (gen != generation) {
            return;
        }
        if (reqPage == 1) {
            showError();
        } else {
            page = reqPage - 1;
        }
    }

    private void showError() {
        // The error state gets a listener that does nothing, and its button is hidden, so the user
        // leaves this state by refreshing or searching.
        dataBinding.progresslayout.showError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        dataBinding.progresslayout.hideButton();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_notice_list;
    }


    @Override
    protected WorkNoticePresenter createPresenter() {
        return  new WorkNoticePresenter(this) ;
    }

    @Override
    public void initListener() {
        super.initListener();
        dataBinding.tvNotice.setOnClickListener( view -> {
            Navigation.getInstance().startPublicNoticeActivity(NoticeListActivity.this, null);
        });

        dataBinding.tvSearchAction.setOnClickListener( view -> {
            page = 1;
            // condition takes the typed text even when it is empty, and keeps it for every later
            // request.
            condition  = dataBinding.etSeaSearch.getText().toString();
            loadData();
        });

        dataBinding.includeTitle.tvTitlebarEdit.setOnClickListener(view -> {
            toClass(this, DraftsActivity.class);
        });
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .init();
    }

    @Override
    public void onReadSuccess(int position) {
        ToastUtil.showToast(this,"已读");
        // position is the adapter position captured when the read was requested.
        mData.get(position).setIsRead(1);
        myNoticeAdapter.setData(mData);
    }

    @Override
    public void onReadFailed(String msg) {
        ToastUtil.showToast(this,msg);
    }

    @Override
    public void onDeleteSuccess(int position) {
        ToastUtil.showToast(this,"删除成功");
        // Delete and recall remove the row at the position captured when the action was requested,
        // then hand the shortened list to the adapter.
        NoticeListBean noticeListBean = mData.get(position);
        mData.remove(noticeListBean);
        myNoticeAdapter.setData(mData);
    }

    @Override
    public void onRemoveSuccess(int position) {
        ToastUtil.showToast(this,"撤回成功");
        NoticeListBean noticeListBean = mData.get(position);
        mData.remove(noticeListBean);
        myNoticeAdapter.setData(mData);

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
        ToastUtil.showToast(this,msg);
    }

    @Override
    public void loginFailed() {

    }
}
