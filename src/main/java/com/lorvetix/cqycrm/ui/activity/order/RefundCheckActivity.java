/*
 * Lists refund requests for review, filtered by a category tab, an optional start date and a
 * search text, with pull-to-refresh and paged loading. Every filter change sets page to 1 and
 * calls loadData, which rebuilds the shared request map from the current fields and sends it. Each
 * page-1 load bumps loadSeq, and a success reply whose captured sequence no longer matches is
 * ignored, so a slow reply for an older filter cannot overwrite the list. onSuccessData and
 * onFailed then update the list, the pending count shown on the pending tab, and page. The first
 * page is also reloaded on every onResume.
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
import com.lorvetix.cqycrm.adapter.MyRefundAdapter;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.ActivityStaticOrderBinding;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.RefundItemBean;
import com.lorvetix.cqycrm.utils.AppUtils;
import com.lorvetix.cqycrm.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RefundCheckActivity extends XActivity<BasePresenter, ActivityStaticOrderBinding> {

    /**
     * Intent extra key shared by createIntent and initView.
     */
    private static final String ISMY = "ismy";

    private String token;
    private MyRefundAdapter adapter;
    private String isMy = "0";
    private String category = "1.1"; //"类别 1总 1.1待审批 1.2已审批"

    /**
     * "不限" acts as the no-date-filter value: while it is set, loadData sends no fromtime;
     * otherwise it holds the hyphen-joined date picked in showTimeYMD.
     */
    private String fromTime = "不限";
    private String issort = "1";
    /**
     * 1-based page number; onLoadMore increments it before requesting, and onFailed steps it back
     * if a later page fails.
     */
    private int page = 1;
    /**
     * Generation counter for page-1 loads; load-more requests reuse the current value, so they are
     * dropped too once a newer filter load has started.
     */
    private int loadSeq;

    /**
     * A single map reused by every request; loadData clears it first, so a condition or fromtime
     * from an earlier call is not sent again when its filter is cleared.
     */
    private Map<String, String> map = new HashMap<>();

    /**
     * Running total of pending rows loaded so far across pages, not a server total: page 1 with 10
     * rows then page 2 with 4 rows shows "待审批(14)".
     */
    private int count = 0;

    public static Intent createIntent(Context context, String ismy) {
        Intent intent = new Intent(context, RefundCheckActivity.class);
        intent.putExtra(ISMY, ismy);
        return intent;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_static_order;
    }

    @Override
    protected void initView() {
        //默认不弹出软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        token = SpUtils.getString(this, "user_token", "");
        dataBinding.includeOrder.tvTitlebarEdit.setText("不限");
        dataBinding.includeOrder.titleLine.setVisibility(View.GONE);
        dataBinding.includeOrder.tvTitlebarEdit.setCompoundDrawablesWithIntrinsicBounds(null,
                null, getResources().getDrawable(R.mipmap.clientswitch), null);
        dataBinding.includeOrder.ivTitlebarBack.setOnClickListener(v -> finish());

        // The tab is checked before the listener is attached, so this initial check triggers no
        // load; the default category "1.1" already matches it, and onResume does the first load.
        dataBinding.rbDsp.setChecked(true);
        dataBinding.rgTop.setOnCheckedChangeListener(new MyStaticCheckedChangeListener());

        isMy = getIntent().getStringExtra(ISMY);
        dataBinding.includeOrder.tvTitlebarName.setText("退款审核");
        setLists(dataBinding.orderDb, dataBinding.orderRv);

        dataBinding.etOrderCondition.setOnClickListener(v -> dataBinding.etOrderCondition
                .setCursorVisible(true));
        // Each keystroke fires a fresh page-1 load using the whole current text as the condition.
        dataBinding.etOrderCondition.addTextChangedListener(new StaticTextChangedListener());
    }

    @Override
    protected void initEvent() {
        dataBinding.includeOrder.tvTitlebarEdit.setOnClickListener(v -> {
            //时间

            showTimeYMD(dataBinding.includeOrder.tvTitlebarEdit);
        });
    }

    private void setLists(SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The loading indicator is finished right after sending, without waiting for the
                // reply; the end of the list is signalled later by finishLoadMoreWithNoMoreData in
                // onSuccessData.
                page++;
                loadData();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData();
                refreshLayout.finishRefresh();
            }
        });

        //设置 Adapter
        adapter = new MyRefundAdapter("0");
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen always restarts from page 1 with the current filters, so the
        // list reflects changes made while it was hidden.
        page = 1;
        loadData();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.unselected).keyboardEnable(false,
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).init();
    }

    private void loadData() {
        showLoadingDialog();

        map.clear();
        map.put("token", token);
        map.put("category", category);
        map.put("page", "" + page);
        // A new first page re-enables load-more after an earlier empty page marked the list as
        // finished.
        if (page == 1) {
            dataBinding.orderDb.setNoMoreData(false);
        }

        if (!fromTime.equals("不限")) {
            map.put("fromtime", fromTime);
        }
        map.put("issort", issort);
        // The search text is read at request time, so any trigger (tab, date, refresh) sends
        // whatever is typed.
        String number = dataBinding.etOrderCondition.getText().toString();
        if (!TextUtils.isEmpty(number)) {
            map.put("condition", number);
        }

        if (page == 1) {
            // Only page-1 loads start a new generation. For example, typing "a" then "ab" gives
            // the first load seq 3 and the second seq 4; when the reply for seq 3 arrives, loadSeq
            // is 4, so it is ignored.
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
                // Failures are not sequence-checked, so a stale failure still shows its toast and
                // can step page back.
                onFailed(msg);
            }

            @Override
            public void onFinish() {
                // Runs for every request, including those whose result was ignored, so the loading
                // dialog is always dismissed.
                hideLoadingDialog();
            }
        });
    }

    private void onSuccessData(ArrayList<RefundItemBean> list) {
        if (list != null && list.size() > 0) {
            dataBinding.pbOrder.showContent();
            // The pending count is only recalculated while the pending tab is selected; other tabs
            // leave the label as it was.
            if (category.equals("1.1")) {
                if (page == 1) {
                    count = list.size();
                } else {
                    count = count + list.size();
                }
                dataBinding.rbDsp.setText("待审批" + "(" + count + ")");
            }
            // Non-empty rows are passed to the adapter together with the current page and
            // category.
            adapter.setData(list, page,category);
        } else {
            // An empty first page clears the count from the label and shows the error or empty
            // state with a no-op click and the button hidden; an empty later page only marks the
            // end of the list.
            if (page == 1) {
                dataBinding.rbDsp.setText("待审批");
                dataBinding.pbOrder.showError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                dataBinding.pbOrder.hideButton();
            } else {
                dataBinding.orderDb.finishLoadMoreWithNoMoreData();
            }
        }
    }

    private void onFailed(String msg) {
        // Keeps paging consistent after a failed load-more: if page 3 fails, page goes back to 2
        // and the next load-more asks for 3 again. Page 1 never goes below 1.
        if (page > 1) {
            page--;
        }
        ToastUtil.showToast(this, msg);
    }

    private void showTimeYMD(TextView tvTime) {

        final DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(AppUtils.toPx(this, 10));
        picker.setRangeEnd(2030, 12, 31);
        picker.setRangeStart(2020, 10, 01);
        // Today's date is split on "." into year, month and day to preselect the wheels, so it
        // must have at least three numeric dot-separated parts or parsing throws.
        String currentDateTime = StringUtils.getDateTime2();
        String[] currentDateTimes = currentDateTime.split("\\.");
        picker.setSelectedItem(Integer.parseInt(currentDateTimes[0]), Integer.parseInt(currentDateTimes[1]), Integer.parseInt(currentDateTimes[2]));
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> {
            // Joined with hyphens, which makes it differ from "不限", so the next loadData sends it
            // as fromtime.
            fromTime = year + "-" + month + "-" + day;

            tvTime.setText(fromTime);
            page = 1;
            loadData();
        });

        picker.setCancelListener(new ConfirmPopup.cancelListener() {
            @Override
            public void cancelBut() {
                // Cancelling clears the date filter instead of only dismissing the picker: the
                // label returns to "不限" and the first page is reloaded without fromtime.
                fromTime = "不限";
                tvTime.setText(fromTime);
                page = 1;
                loadData();
            }
        });

        // Keeps the picker title showing the date under the wheels by combining the wheel just
        // moved with the picker's other current selections.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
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

    private class MyStaticCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // The category strings match the request values described on the category field; an
            // unknown id leaves the category unchanged but still reloads.
            switch (checkedId) {
                case R.id.rb_all:
                    category = "1";
                    break;
                case R.id.rb_dsp:
                    category = "1.1";
                    break;
                case R.id.rb_ysp:
                    category = "1.2";
                    break;
                default:
                    break;
            }

            page = 1;
            loadData();
        }
    }

    private class StaticTextChangedListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every character change, so typing sends one request per keystroke, and the
            // sequence check keeps only the latest list.
            page = 1;
            loadData();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
