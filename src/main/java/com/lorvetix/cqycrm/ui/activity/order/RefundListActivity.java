/*
 * Shows a paged, searchable list of refund applications and lets the user cancel one. Every reload
 * goes through loadData, which rebuilds the shared request map from the current page, the optional
 * start-date filter and the search text. The pull-to-refresh layout, the search field, the date
 * picker, onResume and a successful cancel each reset or advance page before calling it. Replies
 * pass to onSuccessData or onFailed, which fill the adapter, show an empty state, stop load-more
 * or roll the page back. A sequence counter drops results from a search that a newer first-page
 * load has replaced.
 */
package com.lorvetix.cqycrm.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.sdym.xqlib.widget.bir.ConfirmPopup;
import com.sdym.xqlib.widget.bir.DatePicker;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.adapter.MyRefundAdapter;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.ActivityMyOrderBinding;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.RefundItemBean;
import com.lorvetix.cqycrm.utils.AppUtils;
import com.lorvetix.cqycrm.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 退款
 */
public class RefundListActivity extends XActivity<BasePresenter, ActivityMyOrderBinding> {
    private String token;
    /**
     * Holds either the picked date as year-month-day or the 不限 label; the label means no
     * start-date filter and keeps fromtime out of the request.
     */
    private String fromTime = "不限";
    /**
     * Never reassigned here, so every list request sends issort=1.
     */
    private String issort = "1";
    private MyRefundAdapter adapter;
    /**
     * The 1 default is overwritten in initView from the ISMY extra, which is null if the extra is
     * absent; the adapter is built with this value.
     */
    private String ismy = "1";
    /**
     * One-based page of the current list request; 1 means the list starts over.
     */
    private int page = 1;
    /**
     * Bumped once per first-page load; a reply is applied only if the counter still equals the
     * value captured when its request was made.
     */
    private int loadSeq;
/**
 * Reused by loadData and cancelOrder, each clearing it first so one call's parameters do not carry
 * into the next.
 */
private Map<String, String> map = new HashMap<>();

    /**
     * The type argument becomes the ISMY extra that initView reads into ismy.
     */
    public static Intent createIntent(Context context, String type) {
        Intent intent = new Intent(context, RefundListActivity.class);
        intent.putExtra("ISMY", type);
        return intent;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initEvent() {
        dataBinding.includeOrder.tvTitlebarEdit.setOnClickListener(v -> {
            showTimeYMD(dataBinding.includeOrder.tvTitlebarEdit);
        });
        dataBinding.ivAddRefund.setOnClickListener(v -> {
            toClass(this, AddRefundActivity.class);
        });
    }

    @Override
    protected void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        dataBinding.includeOrder.ivTitlebarBack.setOnClickListener(v -> {
            finish();
        });
        dataBinding.includeOrder.tvTitlebarName.setText("退款申请记录");
        dataBinding.includeOrder.tvTitlebarEdit.setText("不限");
        dataBinding.includeOrder.tvTitlebarEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.clientswitch), null);
        token = SpUtils.getString(this, "user_token", "");
        dataBinding.ivAddRefund.setVisibility(View.VISIBLE);
        // Must run before setUpOrder, because the adapter is constructed with ismy.
        ismy = getIntent().getStringExtra("ISMY");
        setUpOrder(dataBinding.orderDb, dataBinding.orderRv);
        dataBinding.etOrderCondition.setOnClickListener(v -> {
            dataBinding.etOrderCondition.setCursorVisible(true);
        });
        // This watcher reloads on every edit, including when the field is cleared.
        dataBinding.etOrderCondition.addTextChangedListener(new StaticTextChangedListener());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground, including coming back from AddRefundActivity, restarts
        // from the first page so new or changed refunds appear.
        page = 1;
        loadData();
    }

    private void setUpOrder(SmartRefreshLayout listView, RecyclerView recyclerView) {
        listView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The spinner is closed at once rather than when the reply arrives; if the request
                // fails, onFailed steps page back.
                page++;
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
        adapter = new MyRefundAdapter(ismy);
        recyclerView.setAdapter(adapter);
        adapter.setListener(id -> {
            cancelOrder(id);
        });
    }

    /**
     * Sends the refund id with status 1 to the update endpoint behind a loading dialog; a reply
     * status of 0 counts as success and reloads from page 1, any other status shows the server
     * message.
     */
    private void cancelOrder(String id) {
        map.clear();
        map.put("id", id);
        map.put("status", "1");
        map.put("token", token);
        showLoadingDialog();
        addSubscription(apiStores().refundupdate(map), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getStatus().equals("0")) {
                    ToastUtil.showToast(RefundListActivity.this, "操作成功");
                    page = 1;
                    loadData();
                } else {
                    ToastUtil.showToast(RefundListActivity.this, model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showToast(RefundListActivity.this, msg);
            }

            @Override
            public void onFinish() {
                hideLoadingDialog();
            }
        });
    }

    /**
     * The query holds token, page and issort, plus fromtime unless the filter is 不限, and condition
     * only when the search text is non-empty.
     */
    private void loadData() {
        map.clear();
        map.put("token", token);
        map.put("page", page + "");
        if (page == 1) {
            // A first-page load turns load-more back on, since an earlier empty page may have
            // switched it off.
            dataBinding.orderDb.setNoMoreData(false);
        }
        if (!fromTime.equals("不限")) {
            map.put("fromtime", fromTime);
        }
        map.put("issort", issort);
        String condition = dataBinding.etOrderCondition.getText().toString();
        if (!TextUtils.isEmpty(condition)) {
            map.put("condition", condition);
        }
        // Only first-page loads start a new generation; later pages keep the same seq, so
        // load-more replies for the current search still apply. Example: typing two characters
        // fires loads with seq 4 and 5; if the seq-4 reply arrives last, loadSeq is already 5 and
        // that reply is ignored.
        if (page == 1) {
            loadSeq++;
        }
        final int seq = loadSeq;
        addSubscription(apiStores().refundList(map), new ApiCallback<BaseModel<ArrayList<RefundItemBean>>>() {
            @Override
            public void onSuccess(BaseModel<ArrayList<RefundItemBean>> model) {
                if (seq != loadSeq) {
                    return;
                }
                if (model.getStatus().equals("0")) {
                    onSuccessData(model.getData());
                } else {
                    onFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                onFailed(msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Non-empty data shows the content view and hands the items and current page to the adapter.
     * An empty first page shows the error view, with a click handler that does nothing and no
     * button, as an empty state; an empty later page marks the end of data so load-more stops.
     */
    private void onSuccessData(ArrayList<RefundItemBean> model) {
        if (model != null && model.size() > 0) {
            dataBinding.pbOrder.showContent();
            adapter.setData(model, page, "0");
        } else {
            if (page == 1) {
                dataBinding.pbOrder.showError(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                dataBinding.pbOrder.hideButton();
            } else {
                dataBinding.orderDb.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Steps page back so the next load-more retries the same page: a failed request for page 3
     * leaves page at 2, and the next pull asks for 3 again. Page 1 is never decremented.
     */
    private void onFailed(String msg) {
        if (page > 1) {
            page--;
        }
        ToastUtil.showToast(this, msg);
    }

    private class StaticTextChangedListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Each change starts a new first-page load, so fast typing relies on loadSeq to keep
            // only the newest result.
            page = 1;
            loadData();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Presets the picker from the dot-separated parts of StringUtils.getDateTime2, parsed as year,
     * month and day; fewer than three numeric parts would make the indexing or parseInt throw.
     */
    private void showTimeYMD(final TextView time) {
        final DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(AppUtils.toPx(this, 10));
        picker.setRangeEnd(2030, 12, 31);
        picker.setRangeStart(2020, 10, 1);
        final String[] timelist = StringUtils.getDateTime2().split("\\.");
        picker.setSelectedItem(Integer.parseInt(timelist[0]), Integer.parseInt(timelist[1]), Integer.parseInt(timelist[2]));
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked date becomes the filter, is shown in the title bar and triggers a
                // reload from page 1.
                fromTime = year + "-" + month + "-" + day;
                time.setText(fromTime);
                page = 1;
                loadData();
            }
        });
        picker.setCancelListener(new ConfirmPopup.cancelListener() {
            @Override
            public void cancelBut() {
                // Cancelling resets the filter to 不限 and reloads, so cancel means no date rather
                // than keeping the previous choice.
                fromTime = "不限";
                time.setText(fromTime);
                page = 1;
                loadData();
            }
        });
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                // While a wheel turns, the title previews the date by combining that wheel's value
                // with the other two current selections.
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.unselected)
                .keyboardEnable(false, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .init();
    }

}
