/*
 * Lists notices page by page with pull-to-refresh, and marks a notice read when its adapter
 * reports a tap. loadNotice sends only the token and the page field through NoticePresenter, and
 * onNoticeListSuccess passes the result to MyNoticeAdapter with that same field as the page.
 * Load-more advances the page before the request, and onFailed steps it back while isLoadingMore
 * is set, so a failed page can be asked for again. The first load runs once from initView.
 */
package com.lorvetix.cqycrm.ui.activity.msg;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.adapter.MyNoticeAdapter;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.ActivityNoticeBinding;
import com.lorvetix.cqycrm.model.NoticeListBean;
import com.lorvetix.cqycrm.ui.presenter.NoticePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NoticeActivity extends XActivity<NoticePresenter, ActivityNoticeBinding> implements NoticePresenter.INoticeView {
    private int page = 1;
    private String token;
    private MyNoticeAdapter adapter;
    /**
     * Gates the loading dialog: pull gestures clear it and a successful list sets it again.
     */
    private boolean isShowDialog = true;
    /**
     * Only load-more sets it, so onFailed rolls the page back for a failed next-page request and
     * never for a refresh at page 1.
     */
    private boolean isLoadingMore = false;
    private Map<String, String> map = new HashMap<>();

    @Override
    protected void initView() {
        dataBinding.includeTop.tvTitlebarName.setText(getString(R.string.notice_tag));
        dataBinding.includeTop.ivTitlebarBack.setOnClickListener(view -> finish());
        dataBinding.includeContent.tvDbCount.setText("消息列表");
        token = SpUtils.getString(this, "user_token", "");
        setContent(dataBinding.includeContent.serviceDb, dataBinding.includeContent.smartDb);
        loadNotice();

    }

    private void setContent(RecyclerView rv, SmartRefreshLayout smartDb) {
        adapter = new MyNoticeAdapter(this);
        rv.setAdapter(adapter);
        smartDb.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isShowDialog = false;
                isLoadingMore = true;
                page++;
                loadNotice();
                // The footer closes as soon as the request is sent; a later empty page switches it
                // to the no-more-data state.
                smartDb.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isShowDialog = false;
                isLoadingMore = false;
                page = 1;
                loadNotice();
                smartDb.finishRefresh();
            }
        });
        adapter.setiNoticeListener(new MyNoticeAdapter.INoticeListener() {
            @Override
            public void readnotice(int position, String msgId) {
                // The adapter position goes with the request so that onReadSuccess can mark the
                // same row through seRead.
                mvpPresenter.read(position, msgId, token);
            }
        });
    }

    private void loadNotice() {
        map.clear();
        map.put("token", token);
        map.put("page", page + "");
        mvpPresenter.load(map);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_notice;
    }

    @Override
    protected NoticePresenter createPresenter() {
        return new NoticePresenter(this);
    }

    @Override
    public void onNoticeListSuccess(ArrayList<NoticeListBean> data) {
        isShowDialog = true;
        isLoadingMore = false;
        // Example: a refresh at page 1 that returns nothing shows the error view, whose click
        // reloads page 1. A load-more at page 3 that returns nothing only ends the footer with no
        // more data, and page stays 3.
        if (data != null && data.size() > 0) {
            dataBinding.includeContent.dbProgress.showContent();

            adapter.setData(page, data);
        } else {
            if (page == 1) {
                dataBinding.includeContent.dbProgress.showError(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        page = 1;
                        loadNotice();
                    }
                });
            } else {
                dataBinding.includeContent.smartDb.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onReadSuccess(int position) {
        adapter.seRead(position);
    }


    @Override
    public void loginFailed() {

    }

    @Override
    public void showLoading() {
        if (isShowDialog) {
            showLoadingDialog();
        }
    }

    @Override
    public void hideLoading() {
        if (isShowDialog) {
            hideLoadingDialog();
        }
    }

    @Override
    public void onFailed(String msg) {
        // Example: load-more from page 2 sets page to 3; if that request fails, page goes back to
        // 2, so the next load-more asks for 3 again.
        if (isLoadingMore) {
            isLoadingMore = false;
            page--;
        }
        ToastUtil.showToast(this, msg);
    }
}
