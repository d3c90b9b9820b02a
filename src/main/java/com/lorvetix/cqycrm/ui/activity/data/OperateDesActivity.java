/*
 * Shows a paged, searchable list of order records with totals for a day, month or year, or with no
 * time limit, inside an Android activity. The launching Intent supplies the period type, an
 * optional starting period, and optional tag, employee and team filters. The fields page,
 * dayMonthYearTime and condition are shared by the click handlers, pickers and refresh callbacks.
 * Each filter change sets page to 1 and calls loadData, which rebuilds the query and sends the
 * datadetail request. A successful response goes to refreshView, which replaces or extends maplist
 * and passes it to the adapter.
 */
package com.lorvetix.cqycrm.ui.activity.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sdym.xqlib.model.DataDetailModel;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.sdym.xqlib.widget.bir.DatePicker;
import com.sdym.xqlib.widget.bir.DateTimePicker;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.ActivityOperateDesBinding;
import com.lorvetix.cqycrm.utils.AppUtils;
import com.lorvetix.cqycrm.utils.StringUtils;
import com.lorvetix.cqycrm.widget.dialog.WheelDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * createPresenter returns null, so the activity sends its request directly through apiStores and
 * addSubscription from the base class.
 */
public class OperateDesActivity extends XActivity<BasePresenter, ActivityOperateDesBinding> {
    private String token;
    /**
     * One map is reused for every request, and loadData clears it first, so a filter that has
     * since become null is left out of the next query.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * A 1-based page number: refresh and filter changes reset it to 1, load-more raises it, and a
     * failed request lowers it back.
     */
    private int page = 1;
    /**
     * The default "1" is overwritten in initView by the TYPES extra, which must be non-null
     * because type.equals is called on it without a check; "1", "2" and "3" select day, month and
     * year handling.
     */
    private String type = "1", courseTypeSubclassName = null, employeeId = null, teamId = null;
    private MyOperateAdapter myOperateAdapter;
    private List<DataDetailModel.DataBean.MaplistBean> maplist = new ArrayList<>();
    public static final String TYPES = "TYPE";
    public static final String DMYTTime = "dayMonthYearTime";
    public static final String CUSTOMNAME = "customname";
    public static final String EMPLYID = "empid";
    public static final String TEAMID = "teamid";
    /**
     * dayMonthYearTime is sent as the period filter and omitted when null; condition holds the
     * search text and stays null until the search button is first pressed.
     */
    private String dayMonthYearTime, condition;

    /**
     * Builds the launch Intent, and every argument is stored under the key that initView later
     * reads back; null values are allowed and simply leave that filter out of the query.
     */
    public static Intent createIntent(Context mContext, String type, String time, String tag, String empId, String teamId) {
        Intent intent = new Intent(mContext, OperateDesActivity.class);
        intent.putExtra(TYPES, type);
        intent.putExtra(DMYTTime, time);
        intent.putExtra(CUSTOMNAME, tag);
        intent.putExtra(EMPLYID, empId);
        intent.putExtra(TEAMID, teamId);
        return intent;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_operate_des;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        hideSoftKeyBoard();
        dataBinding.includeTop.ivTitlebarBack.setOnClickListener(v -> OperateDesActivity.this.finish());
        dataBinding.includeTop.tvTitlebarName.setText("订单明细");
        dataBinding.includeTop.tvTitlebarEdit.setText("不限时间");

        // The list and pull-to-refresh listener are set up before the first loadData call, so the
        // adapter already exists when the first response arrives.
        setLists(dataBinding.rvOperateDes, dataBinding.smartOpera);
        token = SpUtils.getString(OperateDesActivity.this, "user_token", "");
        type = getIntent().getStringExtra(TYPES);
        courseTypeSubclassName = getIntent().getStringExtra(CUSTOMNAME);
        employeeId = getIntent().getStringExtra(EMPLYID);
        teamId = getIntent().getStringExtra(TEAMID);

        // Only the first two parts of the current date, split on '-', are used, so that string
        // needs at least a year and a month part for the month case.
        String curTime = StringUtils.getDateTime();
        String[] curTimeDiv = curTime.split("-");
        dayMonthYearTime = getIntent().getStringExtra(DMYTTime);
        // A period passed in by the caller is shown as it stands and used unchanged; only the
        // heading text then depends on type.
        if (dayMonthYearTime != null) {
            dataBinding.tvOperateDate.setText(String.valueOf(dayMonthYearTime));
            initTag();
        } else {
            if (type.equals("1")) {
                dayMonthYearTime = curTime;
                dataBinding.tvOperateDate.setText("当天");
                dataBinding.tvDesOrderTag.setText("当天实时订单统计");
            } else if (type.equals("2")) {
                dataBinding.tvOperateDate.setText("当月");
                // For the month type the period keeps the first two parts, so a date of the form
                // YYYY-MM-DD gives YYYY-MM; the year type keeps only YYYY.
                dayMonthYearTime = curTimeDiv[0] + "-" + curTimeDiv[1];
                dataBinding.tvDesOrderTag.setText("本月实时订单统计");
            } else if (type.equals("3")) {
                dayMonthYearTime = curTimeDiv[0];
                dataBinding.tvDesOrderTag.setText("年度实时订单统计");
                dataBinding.tvOperateDate.setText("年");
            }
        }
        // The first request runs with whatever period was chosen above, and page is still 1.
        loadData();
        dataBinding.tvOperateSearch.setOnClickListener((v) -> {
            // getText().toString() never returns null, so once the button is pressed condition is
            // always sent, even as an empty string.
            condition = dataBinding.etSearchContent.getText().toString();
            page = 1;
            loadData();
        });
        dataBinding.includeTop.tvTitlebarEdit.setOnClickListener((v) -> {
            // Removing the period drops the dayMonthYearTime key from the query, but the search
            // text and the tag, employee and team filters stay in force.
            dayMonthYearTime = null;
            page = 1;
            dataBinding.tvOperateDate.setText("不限时间");
            loadData();
        });
    }

    /**
     * Wires the RecyclerView to a single adapter and routes both pull gestures into loadData by
     * changing page first.
     */
    private void setLists(RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        myOperateAdapter = new MyOperateAdapter();
        recyclerView.setAdapter(myOperateAdapter);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request; if it fails, onFailure lowers it again so the
                // next load-more asks for the same page.
                page++;
                loadData();
                // This runs right after loadData returns rather than when the response arrives;
                // the loading dialog covers the wait.
                refreshLayout.finishLoadMore(); //结束加载更多
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData();
                refreshLayout.finishRefresh(); //结束刷新
            }
        });
    }

    /**
     * Sets only the heading text for a period supplied by the caller; the date label was already
     * set in initView.
     */
    private void initTag() {
        if (type.equals("1")) {
            dataBinding.tvDesOrderTag.setText("当天实时订单统计");
        } else if (type.equals("2")) {
            dataBinding.tvDesOrderTag.setText("本月实时订单统计");
        } else if (type.equals("3")) {
            dataBinding.tvDesOrderTag.setText("年度实时订单统计");
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Tapping the heading opens the picker that fits the period type, and each picker writes
        // its choice back into both the heading and dayMonthYearTime.
        dataBinding.tvDesOrderTag.setOnClickListener(v -> {
            if (type.equals("1")) {
                daySelect();
            } else if (type.equals("2")) {
                monthSelect();
            } else if (type.equals("3")) {
                yearMonth();
            }
        });
    }

    /**
     * Offers every year from 2016 up to the current year as a wheel, so a current year Y gives Y -
     * 2015 entries.
     */
    private void yearMonth() {
        String datestr = StringUtils.getDateTime2();
        String[] dateComponents = datestr.split("\\.");
        String[] year;
        ArrayList<String> list = new ArrayList();
        // The current year is read from the first dot-separated part of getDateTime2.
        for (int i = 2016; i <= Integer.parseInt(dateComponents[0]); i++) {
            list.add(i + "");
        }
        year = list.toArray(new String[list.size()]);
        Bundle args = new Bundle();
        args.putSerializable("dialog_wheel", year);
        WheelDialogFragment wheelDialogFragment = WheelDialogFragment.newInstance(WheelDialogFragment.class, args);
        wheelDialogFragment.setWheelDialogListener(new WheelDialogFragment.OnWheelDialogListener() {
            @Override
            public void onClickLeft(DialogFragment dialog, String currentVal) {
                wheelDialogFragment.dismiss();
            }

            @Override
            public void onClickRight(DialogFragment dialog, String currentVal, int checkedItem) {
                // The chosen year string becomes the period directly, then the list restarts from
                // page 1.
                dataBinding.tvDesOrderTag.setText(currentVal);
                dayMonthYearTime = currentVal;
                page = 1;
                loadData();
                wheelDialogFragment.dismiss();
            }

            @Override
            public void onValueChanged(DialogFragment dialog, String currentVal) {

            }
        });
        wheelDialogFragment.show(getSupportFragmentManager(), "YEAR");
    }


    private void monthSelect() {
        String datestr = StringUtils.getDateTime2();
        // This picker reads parts 0, 1, 3 and 4 of the dot-separated date, so that string must
        // have at least five parts or the array index fails.
        String[] dateComponents = datestr.split("\\.");
        // year-month mode, no time wheel
        DateTimePicker picker = new DateTimePicker(this, DateTimePicker.YEAR_MONTH, DateTimePicker.NONE);
        picker.setDateRangeStart(2016, 1);
        // Selection is limited to months from January 2016 up to the current month.
        picker.setDateRangeEnd(Integer.parseInt(dateComponents[0]), Integer.parseInt(dateComponents[1]));
        picker.setSelectedItem(Integer.parseInt(dateComponents[0]), Integer.parseInt(dateComponents[1]), Integer.parseInt(dateComponents[3]), Integer.parseInt(dateComponents[4]));
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String min) {
                dataBinding.tvDesOrderTag.setText(year + "-" + month);
                // The result has the form year-month, which matches the month period built in
                // initView.
                dayMonthYearTime = year + "-" + month;
                page = 1;
                loadData();
            }
        });
        picker.show();
    }

    private void daySelect() {
        String datestr = StringUtils.getDateTime2();
        // Parts 0, 1 and 2 of the dot-separated date are used as year, month and day for both the
        // range end and the first selection.
        String[] dateComponents = datestr.split("\\.");
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(AppUtils.toPx(OperateDesActivity.this, 10));
        picker.setRangeEnd(Integer.parseInt(dateComponents[0]), Integer.parseInt(dateComponents[1]), Integer.parseInt(dateComponents[2]));
        // The day picker starts its range in 2000, unlike the 2016 start used by the month and
        // year pickers.
        picker.setRangeStart(2000, 1, 1);
        picker.setSelectedItem(Integer.parseInt(dateComponents[0]), Integer.parseInt(dateComponents[1]), Integer.parseInt(dateComponents[2]));
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                dataBinding.tvDesOrderTag.setText(year + "-" + month + "-" + day);
                // The period becomes year-month-day, and the list restarts from the first page.
                dayMonthYearTime = year + "-" + month + "-" + day;
                page = 1;
                loadData();
            }
        });
        // Each wheel change rebuilds the title from the wheel that moved plus the current
        // selection of the other two, so the title shows the pending date before it is confirmed.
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

    /**
     * Builds the query from the current state, sends it, and leaves all list updates to
     * refreshView.
     */
    private void loadData() {
        showLoadingDialog();
        map.clear();
        map.put("token", token);
        map.put("page", "" + page);
        // Starting again from page 1 clears the no-more-data flag, so load-more works again after
        // an earlier list ran out.
        if (page == 1) {
            dataBinding.smartOpera.setNoMoreData(false);
        }
        if (dayMonthYearTime != null) {
            map.put("dayMonthYearTime", dayMonthYearTime);
        }
        if (condition != null) {
            map.put("condition", condition);
        }
        if (courseTypeSubclassName != null) {
            map.put("courseTypeSubclassName", courseTypeSubclassName);
        }
        if (employeeId != null) {
            map.put("employeeId", employeeId);
        }
        if (teamId != null) {
            map.put("teamId", teamId);
        }
        // Optional keys are added only when their value is non-null, so a null tag, employee or
        // team means that filter is not applied.
        addSubscription(apiStores().datadetail(map), new ApiCallback<DataDetailModel>() {
            @Override
            public void onSuccess(DataDetailModel model) {
                // Only status "0" updates the view; any other status leaves the list as it was,
                // and onFinish still hides the dialog.
                if (model.getStatus().equals("0")) {
                    refreshView(model.getData());
                }
            }

            @Override
            public void onFailure(String msg) {
                // Undoes the page increase from load-more, and page never drops below 1.
                if (page > 1) {
                    page--;
                }
                ToastUtil.showToast(OperateDesActivity.this, msg);
            }

            @Override
            public void onFinish() {
                hideLoadingDialog();
            }
        });
    }

    /**
     * Page 1 replaces the shown rows and later pages append to them; an empty result is handled
     * differently depending on the page.
     */
    private void refreshView(DataDetailModel.DataBean datas) {
        if (datas != null) {
            // The totals line is updated whenever data is present, even if its list is empty.
            dataBinding.tvOperateData.setText(datas.getStudentTotal() + "(笔)" + "  |   " + datas.getAccountTotal() + "(元)");
        }
        // An empty first page shows the error state with a click handler that does nothing and its
        // button hidden; an empty later page ends load-more instead.
        if (datas == null || datas.getMaplist() == null || datas.getMaplist().size() <= 0) {
            if (page == 1) {
                dataBinding.progressopera.showError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                dataBinding.progressopera.hideButton();
            } else {
                dataBinding.smartOpera.finishLoadMoreWithNoMoreData();
            }
        } else {
            dataBinding.progressopera.showContent();
            if (page == 1) {
                maplist.clear();
                maplist.addAll(datas.getMaplist());
            } else {
                maplist.addAll(datas.getMaplist());
            }
        }
        // The adapter keeps this same list object, so later clear and addAll calls change the
        // adapter's rows directly, and notifyDataSetChanged rebinds them all.
        myOperateAdapter.setData(maplist);
    }

    private class MyOperateAdapter extends RecyclerView.Adapter<MyOperateAdapter.MyOperaViewHolder> {
        /**
         * This field hides the activity's field of the same name and stays null until the first
         * setData call; getItemCount returns 0 until then.
         */
        private List<DataDetailModel.DataBean.MaplistBean> maplist;

        @Override
        public MyOperaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyOperaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.operate_item, parent, false));
        }

        @Override
        public void onBindViewHolder(MyOperaViewHolder holder, int position) {
            DataDetailModel.DataBean.MaplistBean maplistBean = maplist.get(position);
            holder.tvOperateName.setText(maplistBean.getProductName());
            holder.tvOperatePrice.setText(maplistBean.getAccountTotal());
            holder.tvOperateSubmit.setText("提交人: " + maplistBean.getEmployeeName());
            // Visibility is set again in both branches because a recycled holder may still be GONE
            // from an earlier row.
            if (maplistBean.getOperatorName() != null) {
                holder.tvOperateHave.setVisibility(View.VISIBLE);
                holder.tvOperateHave.setText("经手人: " + maplistBean.getOperatorName());
            } else {
                holder.tvOperateHave.setVisibility(View.GONE);
            }
            holder.tvOperateTime.setText(StringUtils.formatDate(maplistBean.getAddtime()));
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the RecyclerView can lay out before any data
            // arrives.
            return maplist != null ? maplist.size() : 0;
        }

        public void setData(List<DataDetailModel.DataBean.MaplistBean> list) {
            this.maplist = list;
            notifyDataSetChanged();
        }

        /**
         * Looks up the five row views once per holder, so binding a recycled row does not search
         * the layout again.
         */
        public class MyOperaViewHolder extends RecyclerView.ViewHolder {
            TextView tvOperateName, tvOperateTime, tvOperateSubmit, tvOperateHave, tvOperatePrice;

            public MyOperaViewHolder(View itemView) {
                super(itemView);
                tvOperateName = itemView.findViewById(R.id.tv_operate_name);
                tvOperateTime = itemView.findViewById(R.id.tv_operate_time);
                tvOperateSubmit = itemView.findViewById(R.id.tv_operate_submit);
                tvOperateHave = itemView.findViewById(R.id.tv_operate_have);
                tvOperatePrice = itemView.findViewById(R.id.tv_operate_price);
            }
        }
    }
}
