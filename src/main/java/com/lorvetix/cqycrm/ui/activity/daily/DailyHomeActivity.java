/*
 * Lists the user's own work logs page by page in a pull-to-refresh list, optionally filtered from
 * a picked start date, with entry points to write, edit or delete a log and to open the drafts and
 * viewing screens. Every load goes through loadDailys, which builds the query and hands it to the
 * presenter. The presenter answers through onDailySuccess, onFailed and onDailyDeletSuccess, which
 * update the list. The loading and reloadPending flags allow one list request at a time and replay
 * a load asked for during it once the answer arrives.
 */
package com.lorvetix.cqycrm.ui.activity.daily;

import android.content.Context;
import android.content.Intent;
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
import com.lorvetix.cqycrm.databinding.ActivityDailyHomeBinding;
import com.lorvetix.cqycrm.model.LogListModel;
import com.lorvetix.cqycrm.ui.activity.daily.adapter.MyDailyadapter;
import com.lorvetix.cqycrm.ui.activity.daily.pv.DailyHomePresenter;
import com.lorvetix.cqycrm.utils.AppUtils;
import com.lorvetix.cqycrm.utils.Navigation;
import com.lorvetix.cqycrm.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 工作日志
 */

public class DailyHomeActivity extends XActivity<DailyHomePresenter, ActivityDailyHomeBinding>
        implements DailyHomePresenter.IDailyHomeView {
    /**
     * Query parameters for the list request, cleared and refilled on every load.
     */
    private Map<String, String> map = new HashMap<>();
    private String token;
    /**
     * Page to request next, starting at 1.
     */
    private int page = 1;
    private MyDailyadapter myDailyadapter;
    private List<LogListModel.DataBean> mData = new ArrayList<>();
    /**
     * Date filter picked in the date picker, formatted as year-month-day; while it is null no
     * startTime is sent.
     */
    private String startTime;
    /**
     * True while a list request is outstanding; a load asked for meanwhile waits in reloadPending.
     */
    private boolean loading;
    /**
     * Set when a load is asked for while one is running; the running request's result is then
     * dropped, and the load runs again with the current page and filter. Example: returning to the
     * screen while page 2 loads sets page to 1 and this flag, so the page 2 result is discarded
     * and page 1 is fetched.
     */
    private boolean reloadPending;


    public static Intent createIntent(Context context) {
        return new Intent(context, DailyHomeActivity.class);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_daily_home;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        dataBinding.includeDaily.ivTitlebarBack.setOnClickListener(v -> finish());
        dataBinding.includeDaily.tvTitlebarName.setText("工作日志");
        dataBinding.includeDaily.tvTitlebarEdit.setText("草稿箱");
        token = SpUtils.getString(DailyHomeActivity.this, "user_token", "");
        dataBinding.tvOperatedayDetailed.setText("全部");
        setView(dataBinding.siperefreshNotice, dataBinding.rvNoticeList);
    }

    private void setView(SmartRefreshLayout smartRefreshLayout, RecyclerView rvNoticeList) {
        myDailyadapter = new MyDailyadapter();
        rvNoticeList.setAdapter(myDailyadapter);

        myDailyadapter.setListener(new MyDailyadapter.INoticeListener() {
            @Override
            public void editnotice(LogListModel.DataBean dataBean) {
                // Editing opens the edit screen with this log; deletion hands the adapter position
                // to the presenter, which passes it back on success.
                Navigation.getInstance().startDailyEditActivity(DailyHomeActivity.this, false, dataBean);
            }

            @Override
            public void deletenotice(int position, String id) {
                mvpPresenter.deletedaily(position, id);
            }
        });


        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // While a request runs, load-more ends at once and page stays unchanged, so no
                // page is skipped.
                if (loading) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                page++;
                loadDailys();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts at page 1; the refresh spinner stops right away rather than when the
                // data arrives.
                page = 1;
                loadDailys();
                refreshLayout.finishRefresh();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to this screen so changes made in the edit screen appear, from
        // page 1 with the current date filter.
        page = 1;
        loadDailys();
    }

    private void loadDailys() {
        if (loading) {
            reloadPending = true;
            return;
        }
        loading = true;
        map.clear();
        map.put("page", page + "");
        // A first-page load re-enables load-more after an earlier "no more data" state.
        if (page == 1) {
            dataBinding.siperefreshNotice.setNoMoreData(false);
        }
        map.put("token", token);
        map.put("status", "0");
        map.put("isMy", "1");
        if (startTime != null) {
            map.put("startTime", startTime);
        }
        mvpPresenter.checkDaily(map);
    }

    @Override
    protected DailyHomePresenter createPresenter() {
        return new DailyHomePresenter(this);
    }


    @Override
    public void initListener() {
        super.initListener();
        dataBinding.tvNotice.setOnClickListener(v -> {
            Navigation.getInstance().
                    startDailyEditActivity(this, false, null);
        });
        dataBinding.includeDaily.tvTitlebarEdit.setOnClickListener(v -> toClass(this, DraftsDailyActivity.class));
        dataBinding.tvOperatedayDetailed.setOnClickListener(v -> daySelect());

        dataBinding.tvDailyLook.setOnClickListener(v -> toClass(this, LookDailyActivity.class));
    }

    /**
     * Opens a date picker limited to 2000-01-01 through today, with today preselected; today comes
     * from StringUtils.getDateTime2 as a dot-separated year.month.day string split into three
     * numbers. Picking a date makes it the filter and reloads from page 1, and turning a wheel
     * shows the date being selected in the title.
     */
    private void daySelect() {
        String times = StringUtils.getDateTime2();
        String[] split = times.split("\\.");
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(AppUtils.toPx(this, 10.0F));
        picker.setRangeEnd(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
        picker.setRangeStart(2000, 1, 1);
        picker.setSelectedItem(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                dataBinding.tvOperatedayDetailed.setText(year + "-" + month + "-" + day);
                startTime = year + "-" + month + "-" + day;
                page = 1;
                loadDailys();
            }
        });
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-"
                        + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-"
                        + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }


    /**
     * Page 1 replaces the list, or shows the error view when empty; later pages append, and an
     * empty later page marks the end of the data.
     */
    @Override
    public void onDailySuccess(List<LogListModel.DataBean> data) {
        loading = false;
        if (reloadPending) {
            reloadPending = false;
            loadDailys();
            return;
        }
        if (page == 1) {
            if (data != null && data.size() > 0) {
                dataBinding.proDaily.showContent();
                mData.clear();
                mData.addAll(data);
                myDailyadapter.setData(mData);
            } else {
                showError();
            }
        } else {
            if (data != null && data.size() != 0) {
                mData.addAll(data);
                myDailyadapter.setData(mData);
            } else {
                dataBinding.siperefreshNotice.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * The error view's retry reloads from page 1.
     */
    private void showError() {
        dataBinding.proDaily.showError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                loadDailys();
            }
        });
        dataBinding.proDaily.hideButton();

    }

    @Override
    public void onFailed(String msg) {
        ToastUtil.showToast(this, msg);
        // A failed later page steps page back, so the next load-more asks for the same page again;
        // for example, if page 3 fails, page returns to 2.
        if (loading && page > 1) {
            page--;
        }
        loading = false;
        if (reloadPending) {
            reloadPending = false;
            loadDailys();
            return;
        }
        showError();
    }

    /**
     * Removes the row at the position that was passed with the delete request.
     */
    @Override
    public void onDailyDeletSuccess(int position) {
        ToastUtil.showToast(this, "删除成功");
        mData.remove(position);
        myDailyadapter.setData(mData);
    }
}
