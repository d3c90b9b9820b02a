/*
 * Shows the signed-in user's orders as a paged, pull-to-refresh list, filtered by an optional
 * start date, the search text and a sort flag, and lets the user cancel an order from the list.
 * Resume, refresh, date pick or clear, each search-text change and a successful cancel all set
 * page to 1 and call loadData; load-more increments page first. loadData rebuilds the request from
 * the shared fields each time. A counter bumped on every first-page load lets stale list responses
 * be discarded.
 */
package com.lorvetix.cqycrm.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.lorvetix.cqycrm.adapter.MyOrderAdapter;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.ActivityMyOrderBinding;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.OrderItemBean;
import com.lorvetix.cqycrm.utils.AppUtils;
import com.lorvetix.cqycrm.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @describe 我的订单
 */
public class MyOrderActivity extends XActivity<BasePresenter, ActivityMyOrderBinding> {

    private MyOrderAdapter adapter;
    /**
     * fromTime holds "不限" when no date filter is set, and that value keeps the fromtime key out of
     * the request; issort is sent as "1" on every list request.
     */
    private String fromTime = "不限", issort = "1", token;
    /**
     * One-based page index of the list request being made; onFailed steps it back after a failed
     * load-more.
     */
    private int page = 1;
    /**
     * Incremented once per first-page load; each list callback compares its captured copy against
     * it to ignore responses from superseded requests.
     */
    private int loadSeq;
    /**
     * Request parameters shared by cancelOrder and loadData; each clears it before filling it so
     * no keys leak between the two kinds of request.
     */
    private Map<String, String> map = new HashMap<>();

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, MyOrderActivity.class);

        return intent;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page whenever the screen comes back to the foreground, so
        // cancelled or changed orders show up.
        page = 1;
        loadData();
    }

    @Override
    protected void initEvent() {
        // The title-bar action text doubles as the date-filter button and also displays the chosen
        // date.
        dataBinding.includeOrder.tvTitlebarEdit.setOnClickListener(view -> showTimeYMD(dataBinding.includeOrder.tvTitlebarEdit));
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true, 0.2f);
        immersionBar.navigationBarColor(R.color.unselected);
        immersionBar.keyboardEnable(false, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).init();
    }

    @Override
    protected void initView() {
        //默认隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        dataBinding.includeOrder.ivTitlebarBack.setOnClickListener(view -> finish());
        dataBinding.includeOrder.tvTitlebarName.setText("我的订单");
        dataBinding.includeOrder.tvTitlebarEdit.setText("不限");
        dataBinding.includeOrder.titleLine.setVisibility(View.GONE);
        Drawable bt_right = getResources().getDrawable(R.mipmap.clientswitch);
        dataBinding.includeOrder.tvTitlebarEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, bt_right, null);
        // Token is read once here and reused by every request this screen sends.
        token = SpUtils.getString(this, "user_token", "");
        setUpOrder(dataBinding.orderDb, dataBinding.orderRv);
        dataBinding.etOrderCondition.setOnClickListener(view -> dataBinding.etOrderCondition.setCursorVisible(true));
        // Every edit of the search box triggers a fresh first-page load.
        dataBinding.etOrderCondition.addTextChangedListener(new StaticTextChangedListener());
    }

    /**
     * 列表相关
     *
     * @param orderDb
     * @param orderRv
     */
    private void setUpOrder(SmartRefreshLayout orderDb, RecyclerView orderRv) {
        orderDb.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before loading; finishLoadMore runs right away rather than
                // when the response arrives.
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
        adapter = new MyOrderAdapter("1", null);
        orderRv.setAdapter(adapter);
        // The adapter reports the id of the order the user chose to cancel.
        adapter.setListener(id -> cancelOrder(id));
    }

    private void cancelOrder(String id) {
        map.clear();
        map.put("id", id);
        // Sends the fixed status value this screen uses for cancelling, together with the order id
        // and token.
        map.put("status", "4");
        map.put("token", token);
        showLoadingDialog();
        addSubscription(apiStores().updateStatus(map), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // Status "0" is treated as success, after which the list is reloaded from page 1
                // to reflect the change.
                if (baseModel.getStatus().equals("0")) {
                    page = 1;
                    loadData();
                } else {
                    ToastUtil.showToast(MyOrderActivity.this, baseModel.getMessage());
                }

            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showToast(MyOrderActivity.this, msg);
            }

            @Override
            public void onFinish() {
                hideLoadingDialog();
            }
        });
    }

    private void loadData() {
        map.clear();
        map.put("token", token);
        map.put("page", page + "");
        if (page == 1) {
            // Clears an earlier no-more-data state so load-more works again after a reset to page
            // 1.
            dataBinding.orderDb.setNoMoreData(false);
        }
        if (!fromTime.equals("不限")) {
            map.put("fromtime", fromTime);
        }
        map.put("issort", issort);
        String con = dataBinding.etOrderCondition.getText().toString();
        if (!TextUtils.isEmpty(con)) {
            map.put("condition", con);
        }
        // Only first-page loads start a new generation; load-more requests reuse the current
        // value, so they are dropped as well once a newer first-page load begins.
        if (page == 1) {
            loadSeq++;
        }
        final int seq = loadSeq;
        addSubscription(apiStores().orderList(map), new ApiCallback<BaseModel<ArrayList<OrderItemBean>>>() {
            @Override
            public void onSuccess(BaseModel<ArrayList<OrderItemBean>> baseModel) {
                // Example: typing "a" then "ab" makes two first-page loads with seq 1 and 2; if
                // the reply for seq 1 arrives after loadSeq became 2, it returns here without
                // touching the list.
                if (seq != loadSeq) {
                    return;
                }
                if (baseModel.getStatus().equals("0")) {
                    onSuccessData(baseModel.getData());
                } else {
                    onFailed(baseModel.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                // Failures are not filtered by seq, so a stale failure can still roll back page
                // and show a toast.
                onFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 获取数据成功，刷新列表
     * @param list
     */
    private void onSuccessData(ArrayList<OrderItemBean> list) {
        // An empty or null first page shows the empty state with a do-nothing click handler and
        // its button hidden; an empty later page only marks the end of the list, leaving page at
        // its advanced value.
        if (list == null || list.size() == 0) {
            if (page == 1) {
                dataBinding.pbOrder.showError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                dataBinding.pbOrder.hideButton();
            } else {
                dataBinding.orderDb.finishLoadMoreWithNoMoreData();
            }
        } else {
            dataBinding.pbOrder.showContent();
            // Passes the current page so the adapter can tell a first page from a later one.
            adapter.setData(list, page);
        }
    }

    /**
     * 数据获取失败
     * @param msg
     */
    private void onFailed(String msg) {
        // Rolls back a load-more so the next attempt requests the same page again; page 1 is never
        // decremented.
        if (page > 1) {
            page--;
        }
        ToastUtil.showToast(this, msg);
    }

    /**
     * 时间选择框
     * @param tvTitlebarEdit
     */
    private void showTimeYMD(TextView tvTitlebarEdit) {
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(AppUtils.toPx(MyOrderActivity.this, 10f));
        picker.setRangeEnd(2030, 12, 31);
        picker.setRangeStart(2020, 10, 1);
        // The current date string is split on dots into three integer parts that preselect the
        // picker.
        String date = StringUtils.getDateTime2();
        String[] time = date.split("\\.");
        picker.setSelectedItem(Integer.parseInt(time[0]), Integer.parseInt(time[1]), Integer.parseInt(time[2]));
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Picked parts are joined with hyphens into the value sent as fromtime and shown
                // in the title bar.
                fromTime = year + "-" + month + "-" + day;
                tvTitlebarEdit.setText(fromTime);
                page = 1;
                loadData();
            }
        });
        picker.setCancelListener(new ConfirmPopup.cancelListener() {
            @Override
            public void cancelBut() {
                // Cancelling the picker clears the filter back to "不限" and reloads, so cancel
                // means "no date", not "keep the previous date".
                fromTime = "不限";
                tvTitlebarEdit.setText(fromTime);
                page = 1;
                loadData();
            }
        });
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                // Each wheel listener rebuilds the title preview from the wheel that moved plus
                // the current selection of the other two.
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
    protected BasePresenter createPresenter() {
        // No presenter is used; requests are made directly through apiStores.
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_order;
    }

    /**
     * 此类继承TextWatcher需要重写三个方法
     */
    private class StaticTextChangedListener implements TextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reloads on every keystroke; the seq check in loadData ensures only the latest
            // query's first page is shown.
            page = 1;
            loadData();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

}
