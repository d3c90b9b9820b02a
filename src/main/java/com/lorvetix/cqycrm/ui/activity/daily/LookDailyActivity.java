/*
 * Shows a paged list of daily log entries, loaded through DailyHomePresenter.checkDaily. The
 * results come back through the onDailySuccess and onFailed view callbacks. The first page is
 * loaded once, in initView, and pull-to-refresh and load-more change page before asking again.
 * Picking a date in the date picker sets startTime, resets to page 1 and reloads, and that filter
 * is kept for all later requests.
 */
package com.lorvetix.cqycrm.ui.activity.daily;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.sdym.xqlib.widget.bir.DatePicker;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.ActivityLookDailyBinding;
import com.lorvetix.cqycrm.model.LogListModel;
import com.lorvetix.cqycrm.ui.activity.daily.adapter.MyDailyLookAdapter;
import com.lorvetix.cqycrm.ui.activity.daily.pv.DailyHomePresenter;
import com.lorvetix.cqycrm.utils.AppUtils;
import com.lorvetix.cqycrm.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LookDailyActivity extends XActivity<DailyHomePresenter, ActivityLookDailyBinding> implements DailyHomePresenter.IDailyHomeView {

    private MyDailyLookAdapter myDailyadapter;
    private Map<String, String> map = new HashMap<>();
    private String token;
    /**
     * The page number starts at 1. A load-more raises it, and onFailed lowers it again if that
     * request fails.
     */
    private int page = 1;
    /**
     * Holds the rows of every page loaded so far. The adapter is given this same list object.
     */
    private List<LogListModel.DataBean> mData = new ArrayList<>();
    /**
     * This is null until a date is picked, and then stays as the last date picked. The query only
     * gets a startTime key while it is non-null.
     */
    private String startTime;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_look_daily;
    }

    @Override
    protected DailyHomePresenter createPresenter() {
        // The presenter is given this activity as its view, so the results of checkDaily arrive in
        // onDailySuccess or onFailed.
        return new DailyHomePresenter(this);
    }

    @Override
    protected void initView() {
        dataBinding.includeLook.ivTitlebarBack.setOnClickListener(view -> finish());
        dataBinding.includeLook.tvTitlebarName.setText("看日志");
        dataBinding.tvOperatedayDetailed.setText("全部");
        token = SpUtils.getString(this, "user_token", "");
        setLists(dataBinding.dailyRefresh, dataBinding.draftsRv);
        // The first page is requested here, only once. Unlike a reload in onResume, coming back to
        // this screen does not refresh the list.
        loadDailys();
    }

    private void setLists(SmartRefreshLayout refreshLayout, RecyclerView rvDrafts) {
        rvDrafts.setAdapter(myDailyadapter = new MyDailyLookAdapter());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so that it asks for the next page. If the request
                // fails, onFailed lowers it again.
                page++;
                loadDailys();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadDailys();
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    private void loadDailys() {
        // Cleared before each request, so the startTime key is sent only while startTime is set.
        map.clear();
        map.put("page", page + "");
        map.put("token", token);
        map.put("status", "0");
        map.put("isMy", "0");
        if (startTime != null)
            map.put("startTime", startTime);

        // The request runs asynchronously, and the callbacks read page when the result arrives,
        // not when it was sent.
        mvpPresenter.checkDaily(map);
    }

    @Override
    public void onDailySuccess(List<LogListModel.DataBean> data) {
        // Page 1 replaces the rows, and an empty first page shows the error view with its button
        // hidden. A later page is appended even when it is null, and the content view is not
        // switched.
        if (page == 1) {
            if (data == null || data.size() == 0) {
                dataBinding.progressDrafts.showError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                dataBinding.progressDrafts.hideButton();
            } else {
                dataBinding.progressDrafts.showContent();
                mData.clear();
                mData.addAll(data);
                myDailyadapter.setData(mData);
            }
        } else {
            if (data != null)
                mData.addAll(data);
            myDailyadapter.setData(mData);
        }
    }

    @Override
    public void onFailed(String message) {
        // A failure shows a toast. The list already on screen stays as it is, and a failed later
        // page is requested again on the next load-more.
        if (page > 1)
            page--;
        ToastUtil.showToast(LookDailyActivity.this, message);
    }

    @Override
    public void onDailyDeletSuccess(int id) {

    }

    @Override
    public void initListener() {
        // Runs the parent's listener setup first, then makes the date label open the picker.
        super.initListener();
        dataBinding.tvOperatedayDetailed.setOnClickListener(view -> {
            daySelect();
        });
    }

    private void daySelect() {
        // getDateTime2() is split on "." into year, month and day, and each part is parsed as an
        // int. Fewer than three parts, or a part that is not a number, throws here.
        String[] dateParts = StringUtils.getDateTime2().split("\\.");
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(AppUtils.toPx(this, 10));
        // The range runs from 2000-1-1 up to the current date, which is also the date selected at
        // the start.
        picker.setRangeEnd(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]), Integer.parseInt(dateParts[2]));
        picker.setRangeStart(2000, 1, 1);
        picker.setSelectedItem(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]), Integer.parseInt(dateParts[2]));
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked date is shown in the label and stored as startTime. Setting page back
                // to 1 makes the new filter replace the list instead of appending to it.
                dataBinding.tvOperatedayDetailed.setText(year + "-" + month + "-" + day);
                startTime = year + "-" + month + "-" + day;
                page = 1;
                loadDailys();
            }
        });
        // Each wheel callback writes the title as year-month-day, using the wheeled value together
        // with the picker's current selection for the other two parts.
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
}
