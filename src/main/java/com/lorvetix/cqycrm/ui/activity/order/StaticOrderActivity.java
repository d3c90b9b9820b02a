/*
 * Shows a paged order list in three tabs, all, pending review and reviewed, mapped to category
 * values 1, 1.1 and 1.2. Each tab keeps its own start-date filter, which switching tabs restores
 * into the title bar before reloading. loadData builds the query from token, page, the optional
 * ranks extra, category, the active tab's date and the search text; a sequence counter drops
 * superseded first-page results. onSuccessData fills the adapter and, on the pending tab, keeps a
 * running count in that tab's label; failures roll the page back. Tab changes, typing, the picker,
 * pull-to-refresh and onResume all feed loadData.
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
import android.widget.RadioGroup;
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
import com.lorvetix.cqycrm.databinding.ActivityStaticOrderBinding;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.OrderItemBean;
import com.lorvetix.cqycrm.utils.AppUtils;
import com.lorvetix.cqycrm.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 待审核列表 全部订单列表等
 */
public class StaticOrderActivity extends XActivity<BasePresenter, ActivityStaticOrderBinding> {
    /**
     * Extra keys shared by createIntent and initView.
     */
    private static final String TITLETAG = "title";
    private static final String RANKS = "ranks";
    private MyOrderAdapter adapter;
    private String token;
    private String issort = "1";
    private int page = 1;
    private int loadSeq;
    /**
     * Category code of the active tab, sent with every request; starts on the pending tab to match
     * rbDsp being checked in initView.
     */
    private String category = "1.1"; // 待审核
    /**
     * Optional filter, sent only when non-empty.
     */
    private String ranks;
    private Map<String, String> map = new HashMap<>();
    /**
     * Start-date filter per tab: category11 for 1.1, category12 for 1.2, category1 for 1; the 不限
     * label means no fromtime parameter.
     */
    private String category11 = "不限";
    private String category12 = "不限";
    private String category1 = "不限";
    /**
     * Number of pending items loaded so far across pages, shown in the rbDsp label.
     */
    private int count = 0;

    /**
     * An empty or missing title makes initView use a default heading.
     */
    public static Intent createIntent(Context context, String ranks, String title) {
        Intent intent = new Intent(context, StaticOrderActivity.class);
        intent.putExtra(RANKS, ranks);
        intent.putExtra(TITLETAG, title);
        return intent;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initEvent() {
        dataBinding.includeOrder.tvTitlebarEdit.setOnClickListener(v1 -> {
            showTimeYMD(dataBinding.includeOrder.tvTitlebarEdit);
        });
    }

    @Override
    protected void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        token = SpUtils.getString(this, "user_token", "");
        dataBinding.includeOrder.tvTitlebarEdit.setText("不限");
        dataBinding.includeOrder.tvTitlebarEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.clientswitch), null);
        dataBinding.includeOrder.ivTitlebarBack.setOnClickListener(v -> {
            finish();
        });
        dataBinding.includeOrder.titleLine.setVisibility(View.GONE);
        // The pending tab is checked before the listener is attached, so this first selection does
        // not fire a load; the list is loaded in onResume instead.
        dataBinding.rbDsp.setChecked(true);
        dataBinding.rgTop.setOnCheckedChangeListener(new MyStaticCheckedChangeListener());
        // Must be read before setLists, which passes ranks to the adapter constructor.
        ranks = getIntent().getStringExtra(RANKS);
        String title = getIntent().getStringExtra(TITLETAG);
        if (!TextUtils.isEmpty(title)) {
            dataBinding.includeOrder.tvTitlebarName.setText(title);
        } else {
            dataBinding.includeOrder.tvTitlebarName.setText("审核");
        }
        setLists(dataBinding.orderDb, dataBinding.orderRv);
        dataBinding.etOrderCondition.setOnClickListener(v -> {
            dataBinding.etOrderCondition.setCursorVisible(true);
        });
        dataBinding.etOrderCondition.addTextChangedListener(new StaticTextChangedListener());
    }

    private void setLists(SmartRefreshLayout listView, RecyclerView recyclerView) {
        listView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page advances here, and onFailed undoes it if the request fails; the spinner
                // closes without waiting for the reply.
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
        adapter = new MyOrderAdapter("0", ranks);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        loadData();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.unselected)
                .keyboardEnable(false, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .init();
    }

    private void loadData() {
        // Every load, including typing and load-more, shows the loading dialog; onFinish hides it.
        showLoadingDialog();
        map.clear();
        map.put("token", token);
        map.put("page", page + "");
        if (page == 1) {
            dataBinding.orderDb.setNoMoreData(false);
        }
        if (!TextUtils.isEmpty(ranks)) {
            map.put("ranks", ranks);
        }
        map.put("category", category);
        // Only the date of the active tab is sent; for example, with category 1.2 and a date in
        // category12, fromtime carries that date even if category11 holds another.
        if (category.equals("1.1")) {// 待审核
            if (!category11.equals("不限")) {
                map.put("fromtime", category11);
            }
        } else if (category.equals("1.2")) {// 已审核
            if (!category12.equals("不限")) {
                map.put("fromtime", category12);
            }
        } else {
            if (category.equals("1")) {// 全部
                if (!category1.equals("不限")) {
                    map.put("fromtime", category1);
                }
            }
        }

        map.put("issort", issort);
        String condition = dataBinding.etOrderCondition.getText().toString();
        if (!TextUtils.isEmpty(condition)) {
            map.put("condition", condition);
        }
        // A first-page load starts a new generation, so replies to an older search or tab are
        // ignored in onSuccess, while load-more keeps the current one. Example: switching from
        // pending to reviewed raises loadSeq, and a late pending reply no longer overwrites the
        // list or count.
        if (page == 1) {
            loadSeq++;
        }
        final int seq = loadSeq;
        addSubscription(apiStores().orderList(map), new ApiCallback<BaseModel<ArrayList<OrderItemBean>>>() {
            @Override
            public void onSuccess(BaseModel<ArrayList<OrderItemBean>> model) {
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
                hideLoadingDialog();
            }
        });
    }

    private void onSuccessData(ArrayList<OrderItemBean> model) {
        if (model != null && model.size() > 0) {
            dataBinding.pbOrder.showContent();
            // The label counts what has been loaded so far: 20 items on page 1 then 7 on page 2
            // read 待审批(27). Other tabs leave the label unchanged.
            if (category.equals("1.1")) {// 待审核 计算数量
                if (page == 1) {
                    count = model.size();
                } else {
                    count += model.size();
                }
                dataBinding.rbDsp.setText("待审批(" + count + ")");
            }
            adapter.setData(model, page);
        } else {
            if (page == 1) {
                // An empty first page resets the label to 待审批 without a count, whichever tab is
                // active, then shows the error view as an empty state without a retry button.
                dataBinding.rbDsp.setText("待审批");
                dataBinding.pbOrder.showError(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                dataBinding.pbOrder.hideButton();
            } else {
                // Load-more stays off until a first-page load turns it back on.
                dataBinding.orderDb.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Steps page back after a failed load-more so the next attempt repeats that page; page 1 stays
     * 1.
     */
    private void onFailed(String msg) {
        if (page > 1) {
            page--;
        }
        ToastUtil.showToast(this, msg);
    }

    private class MyStaticCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Each tab sets its category and shows its own saved date filter in the title bar; an
            // id outside the three cases keeps the current category but still reloads.
            switch (checkedId) {
                case R.id.rb_all:
                    category = "1";
                    dataBinding.includeOrder.tvTitlebarEdit.setText(category1);
                    break;
                case R.id.rb_dsp:
                    category = "1.1";
                    dataBinding.includeOrder.tvTitlebarEdit.setText(category11);
                    break;
                case R.id.rb_ysp:
                    category = "1.2";
                    dataBinding.includeOrder.tvTitlebarEdit.setText(category12);
                    break;
            }
            page = 1;
            loadData();
        }
    }

    private class StaticTextChangedListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Each edit reloads from page 1 with the current text; clearing the field drops the
            // condition parameter.
            page = 1;
            loadData();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_static_order;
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
                // The picked date is stored only in the active tab's filter, so the other tabs
                // keep their own dates.
                if (category.equals("1")) { // 全部
                    category1 = year + "-" + month + "-" + day;
                    time.setText(category1);

                } else if (category.equals("1.1")) { // 待审核
                    category11 = year + "-" + month + "-" + day;
                    time.setText(category11);

                } else if (category.equals("1.2")) { // 已审核
                    category12 = year + "-" + month + "-" + day;
                    time.setText(category12);

                }
                page = 1;
                loadData();
            }
        });
        picker.setCancelListener(new ConfirmPopup.cancelListener() {
            @Override
            public void cancelBut() {
                // Cancel shows 不限 and clears only the active tab's filter before reloading from
                // page 1.
                time.setText("不限");
                if (category.equals("1")) { // 全部
                    category1 = "不限";

                } else if (category.equals("1.1")) { // 待审核
                    category11 = "不限";
                    time.setText(category11);

                } else if (category.equals("1.2")) { // 已审核
                    category12 = "不限";
                    time.setText(category12);

                }
                page = 1;
                loadData();
            }
        });
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                // The title previews the date as wheels turn, combining the turned wheel's value
                // with the other two selections.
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

    public class IStaticClickListener {
        /**
         * The body is empty, so calling statClick has no effect.
         */
        public void statClick(int position) {

        }
    }
}
