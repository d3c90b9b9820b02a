/*
 * Shows the to-do items for one date picked from a seven-column calendar strip, in a
 * pull-to-refresh list whose items can be marked done, edited or deleted through DbPresenter.
 * Every list request goes through loadData, which rebuilds the shared map from the token, page and
 * time fields, and onDbMessageSuccess later reads the page back from that same map. Calendar taps,
 * onResume, refresh and a successful delete all restart at page 1, while load-more asks for the
 * next page. The isShowDialog flag decides whether the presenter's loading callbacks show a
 * dialog.
 */
package com.lorvetix.cqycrm.ui.activity.msg;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.adapter.MyCalAdapter;
import com.lorvetix.cqycrm.adapter.MyCalContentAdapter;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.ActivityDBBinding;
import com.lorvetix.cqycrm.model.OperatorMessageBean;
import com.lorvetix.cqycrm.model.OrderMessageBean;
import com.lorvetix.cqycrm.model.UpdataStatusBean;
import com.lorvetix.cqycrm.ui.presenter.DbPresenter;
import com.lorvetix.cqycrm.utils.AppUtils;
import com.lorvetix.cqycrm.utils.StringUtils;
import com.lorvetix.cqycrm.widget.dialog.BaseDialogFragment;
import com.lorvetix.cqycrm.widget.dialog.EditDbDialog;
import com.lorvetix.cqycrm.widget.pop.CustomPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DBActivity extends XActivity<DbPresenter, ActivityDBBinding> implements DbPresenter.IDbView {

    private MyCalAdapter myCalAdapter;
    private String token;
    private int page = 1;
    /**
     * Request parameters shared between loadData and onDbMessageSuccess; loadData clears and
     * refills it each time, so it holds the values of the latest request.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Date sent as the time parameter: it starts as StringUtils.getDateTime() and is replaced by
     * whatever date a calendar cell reports.
     */
    private String time = null;
    private MyCalContentAdapter myCalContentAdapter;

    @Override
    protected void initView() {
        dataBinding.cludeDb.tvTitlebarName.setText(getString(R.string.db_tag));
        dataBinding.cludeDb.ivTitlebarBack.setOnClickListener(view -> finish());
        time = StringUtils.getDateTime();
        token = SpUtils.getString(this, "user_token", "");
        //当前待办日历列表
        setUpCal(dataBinding.rvDb);
        //当前日期待办事项list
        setUpContent(dataBinding.serviceDb, dataBinding.smartDb);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reloads from page 1 for the selected date, dropping any pages loaded further
        // down.
        page = 1;
        loadData();
    }

    private void loadData() {
        map.clear();
        map.put("token", token);
        map.put("page", page + "");
        map.put("time", time);
        map.put("label", getString(R.string.db_tag));
        mvpPresenter.orderMessage(map);
    }

    /**
     * When false, showLoading and hideLoading do nothing, so the refresh header is the only
     * indicator; pull gestures clear it and onDbMessageSuccess sets it back.
     */
    private boolean isShowDialog = true;

    private void setUpContent(RecyclerView rv, SmartRefreshLayout smartRefreshLayout) {
        myCalContentAdapter = new MyCalContentAdapter();
        rv.setAdapter(myCalContentAdapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isShowDialog = false;
                // Example: with page 2 shown, the map carries page 3 while the field drops back to
                // 2 until onDbMessageSuccess copies 3 from the map.
                page++;
                loadData();
                // The page field advances only once the response for the requested page arrives.
                page--;
                // The footer closes right after dispatch, not when the response arrives.
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isShowDialog = false;
                page = 1;
                loadData();
                smartRefreshLayout.finishRefresh();
            }
        });

        myCalContentAdapter.setiDbClickListener(new MyCalContentAdapter.IDbClickListener() {
            @Override
            public void dodb(final String messageId) {
                //已完成
                doDb(messageId);

            }

            @Override
            public void dbOpera(final OrderMessageBean orderMessageBean, ImageView img) {
                //弹出PopWindow 完成、删除
                showPop(img, orderMessageBean);
            }
        });

    }

    /**
     * Opens EditDbDialog with the given bean under the do_tag key; createDb passes null here.
     */
    private void dbDo(final OrderMessageBean orderMessageBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("do_tag", orderMessageBean);
        EditDbDialog instance = BaseDialogFragment.newInstance(EditDbDialog.class, bundle);
        instance.setListener(new EditDbDialog.IDbClickListener() {
            @Override
            public void dbClick(OperatorMessageBean operationMessageBean) {
                // TextUtils.isEmpty treats a null id and an empty id alike. Such a result is
                // copied into a fresh bean holding only the token, importance, customer id, title
                // and remind time, and sent to saveDb; a bean with an id goes unchanged to the
                // presenter's delete call.
                if (TextUtils.isEmpty(operationMessageBean.getId())) {
                    OperatorMessageBean bean = new OperatorMessageBean();
                    bean.setToken(token);
                    bean.setImportance(operationMessageBean.getImportance());
                    bean.setCustomerId(operationMessageBean.getCustomerId());
                    bean.setTitle(operationMessageBean.getTitle());
                    bean.setRemindTime(operationMessageBean.getRemindTime());
                    mvpPresenter.saveDb(bean);
                } else {
                    mvpPresenter.delete(operationMessageBean);
                }
            }
        });
        instance.show(getSupportFragmentManager(), "DBEdit");
    }

    /**
     * Marks the item done by sending isdo "0" with isread "1"; an item whose isdo is 0 later gets
     * no edit entry in showPop.
     */
    private void doDb(String messageId) {
        UpdataStatusBean updataStatusBean = new UpdataStatusBean();
        updataStatusBean.setToken(token);
        updataStatusBean.setMessageId(messageId);
        updataStatusBean.setIsdo("0");
        updataStatusBean.setLabel(getString(R.string.db_tag));
        updataStatusBean.setIsread("1");
        mvpPresenter.doDbMessage(updataStatusBean);
    }

    /**
     * Only the token, the id and an isdelete flag of "1" are sent; onDeleteSuccess then reloads
     * page 1.
     */
    private void deleteDb(String messageId) {
        OperatorMessageBean bean = new OperatorMessageBean();
        bean.setToken(token);
        bean.setId(messageId);
        bean.setIsdelete("1");
        mvpPresenter.delete(bean);
    }

    private void setUpCal(RecyclerView rv) {
        // Seven columns put the AppUtils.getSevendate() entries seven to a row; onCalSuccess later
        // gives the adapter a new list through setData.
        rv.setLayoutManager(new GridLayoutManager(this, 7));
        myCalAdapter = new MyCalAdapter(AppUtils.getSevendate());
        rv.setAdapter(myCalAdapter);
        mvpPresenter.loadCal(token);
        myCalAdapter.setListener(time -> {
            DBActivity.this.time = time;
            page = 1;
            loadData();
        });
    }

    @Override
    protected void initEvent() {
        dataBinding.setIDbClickPresenter(new IDbClickPresenter());
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_d_b;
    }

    @Override
    protected DbPresenter createPresenter() {
        return new DbPresenter(this);
    }

    @Override
    public void onCalSuccess(ArrayList<String> calList) {
        myCalAdapter.setData(calList);
    }

    @Override
    public void onDbMessageSuccess(ArrayList<OrderMessageBean> list, int pageSize) {

        // The page comes from the shared map, not the field, so after load-more the field finally
        // advances to the requested page; if another loadData ran since, this is that newer
        // request's page.
        page = Integer.parseInt(map.get("page"));
        // The count shown is the pageSize argument, not the size of the list.
        dataBinding.tvDbCount.setText("待办事项：" + pageSize);
        //待办数量改变
        isShowDialog = true;
        // A non-empty list goes to the adapter with its page. An empty page 1 shows the error
        // state with a no-op handler and no button. An empty later page marks the footer as having
        // no more data.
        if (list != null && list.size() > 0) {
            dataBinding.dbProgress.showContent();
            myCalContentAdapter.setCalData(list, page);
        } else {
            if (page == 1) {
                dataBinding.dbProgress.showError(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                dataBinding.dbProgress.hideButton();
            } else {
                dataBinding.smartDb.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onDeleteSuccess() {
        ToastUtil.showToast(this, getString(R.string.opera_success));
        page = 1;
        loadData();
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
    public void loginFailed() {
        ToastUtil.showToast(this, getString(R.string.login_exit));
    }

    @Override
    public void onFailed(String msg) {
        ToastUtil.showToast(this, msg);
    }

    /**
     * 展开pop
     *
     * @param anchor
     */
    private void showPop(ImageView anchor, OrderMessageBean orderMessageBean) {
        //加载布局
        View view = LayoutInflater.from(this).inflate(R.layout.db_pop, null);
        //处理布局里的点击事件等...
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .size(AppUtils.toPx(this, 80), LinearLayout.LayoutParams.WRAP_CONTENT)
                .create();
        TextView tag1 = view.findViewById(R.id.tv_pop_tag1);
        TextView tag2 = view.findViewById(R.id.tv_pop_tag2);
        View lineView = view.findViewById(R.id.line_db);
        // An isdo of 0, the value doDb sends, hides the edit entry tag1 and its divider, leaving
        // only delete; any other value shows both entries.
        if (orderMessageBean.getIsdo() == 0) {
            tag1.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        } else {
            tag1.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
        }
        // Each entry starts its action and then dismisses the popup.
        tag1.setOnClickListener(view1 -> {
            dbDo(orderMessageBean);
            popWindow.dissmiss();
        });
        tag2.setOnClickListener(v -> {
            deleteDb(orderMessageBean.getId());
            popWindow.dissmiss();
        });
        popWindow.showAsDropDown(anchor);
    }

    /**
     * Gives the layout binding a createDb target, which opens the edit dialog with a null bean.
     */
    public class IDbClickPresenter {
        public void createDb(View view) {
            dbDo(null);
        }
    }
}
