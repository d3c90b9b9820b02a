/*
 * Shows the points detail screen as two tab pages of IntergralDetailFragment, created with "1" and
 * "2", plus a bottom dialog for picking a time filter. The dialog switches between a year-month
 * mode and a start-to-end date-range mode through a spinner. Its listeners share the fields
 * YearMonth, StartTime, EndTime, mSelect and mSelectStyle. Confirming posts a SelectTimeModel on
 * the default EventBus for any subscriber and closes the dialog, while an invalid range keeps it
 * open. Each call to ShowTime builds a fresh dialog and resets the three time strings from the
 * wheels' current values.
 */
package com.lorvetix.cqycrm.ui.activity.own.intergral;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.WheelDatePicker;
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.adapter.MyTabPagerAdapter;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.UiActivityIntergralDetailBinding;
import com.lorvetix.cqycrm.model.SelectTimeModel;
import com.lorvetix.cqycrm.utils.AppUtils;
import com.lorvetix.cqycrm.widget.ButtomDialogView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IntergralDetailActivity extends XActivity<BasePresenter, UiActivityIntergralDetailBinding> {

    /**
     * These are the tab labels, and their order must match the order of the pages list built in
     * initEvent.
     */
    private String[] tabs = {"收入", "支出"};
    private List<Fragment> pages = new ArrayList<>();
    /**
     * Spinner position 0 selects month mode and position 1 selects day-range mode, and that
     * position is stored in mSelect.
     */
    private String[] mSpinner = {"按月选择", "按日选择"};
    private ArrayAdapter madapter;
    /**
     * These are filled in initEvent with year strings and month number strings.
     */
    private ArrayList<String> YearList = new ArrayList<>();
    private ArrayList<String> MonthList = new ArrayList<>();
    /**
     * Each value joins wheel integers with "-" and no zero padding, so month 5 gives a "-5" part,
     * not "-05".
     */
    private String YearMonth, StartTime, EndTime;
    /**
     * This decides which end of the range the date wheel writes: 0 means start and 1 means end.
     */
    private int mSelectStyle = 0;
    /**
     * This is the current filter mode: 0 is year-month and 1 is date range. The spinner sets it
     * and the confirm button reads it.
     */
    private int mSelect = 0;

    @Override
    protected int getContentViewId() {
        return R.layout.ui_activity_intergral_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter, because this activity makes no requests itself.
        return null;
    }

    /**
     * 初始化监听
     */
    @Override
    protected void initEvent() {
        // The "1" page goes with the first tab label and the "2" page with the second.
        pages.add(IntergralDetailFragment.newInstance("1"));
        pages.add(IntergralDetailFragment.newInstance("2"));
        dataBinding.vpRankList.setAdapter(new MyTabPagerAdapter(getSupportFragmentManager(), tabs, pages));
        dataBinding.tabRankList.setViewPager(dataBinding.vpRankList);
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // tabs.
        dataBinding.vpRankList.setOffscreenPageLimit(2);

        //2000及未来起的50年
        for (int i = 2000; i < 2050; i++) {
            YearList.add(i + "");
        }
        //一年内的月份
        for (int i = 1; i < 12; i++) {
            MonthList.add(i + "");
        }
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initView() {
        dataBinding.includeTop1.tvTitlebarName.setText("积分明细");
        dataBinding.includeTop1.tvTitlebarEdit.setText("时间");
        dataBinding.includeTop1.ivTitlebarBack.setOnClickListener(view -> finish());
        dataBinding.includeTop1.tvTitlebarEdit.setOnClickListener(view -> {
            ShowTime();
        });
    }

    public void ShowTime() {
        final View contentView = View.inflate(this, R.layout.ui_dialog_select_date, null);
        ButtomDialogView buttomDialogView = new ButtomDialogView(this, contentView, false, false);
        TextView tv_cancle = contentView.findViewById(R.id.tv_cancle);
        TextView tv_sure = contentView.findViewById(R.id.tv_sure);
        LinearLayout ll_YearMonth = contentView.findViewById(R.id.ll_YearMonth);
        LinearLayout ll_Date = contentView.findViewById(R.id.ll_YearMonthDay);

        Spinner spinner = contentView.findViewById(R.id.spinner);
        spinner.setDropDownVerticalOffset(100);
        madapter = new ArrayAdapter(this, R.layout.item_spinner, mSpinner);
        spinner.setAdapter(madapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Month mode shows the year-month wheels and hides the date wheel; any other
                // position does the reverse.
                if (position == 0) {
                    mSelect = 0;
                    ll_YearMonth.setVisibility(View.VISIBLE);
                    ll_Date.setVisibility(View.GONE);

                } else {
                    mSelect = 1;
                    ll_Date.setVisibility(View.VISIBLE);
                    ll_YearMonth.setVisibility(View.GONE);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        /*选择年月*/
        WheelYearPicker YearWheel = contentView.findViewById(R.id.WheelViewYear);
        WheelMonthPicker MonthWheel = contentView.findViewById(R.id.WheelViewMonth);
        TextView tv_YearMonth = contentView.findViewById(R.id.tv_YearMonth);

        YearWheel.setYearFrame(2017, 2050);
        YearWheel.setItemTextSize(45);

        MonthWheel.setItemTextSize(45);

        YearWheel.setIndicator(true);
        YearWheel.setIndicatorColor(getResources().getColor(R.color.gray));

        MonthWheel.setIndicator(true);
        MonthWheel.setIndicatorColor(getResources().getColor(R.color.gray));

        YearWheel.setVisibleItemCount(5);
        MonthWheel.setVisibleItemCount(5);

        // YearMonth starts from the wheels' current values, so confirming without scrolling still
        // posts a value.
        tv_YearMonth.setText(YearWheel.getCurrentYear() + "-" + MonthWheel.getCurrentMonth());
        YearMonth = YearWheel.getCurrentYear() + "-" + MonthWheel.getCurrentMonth();

        // Both wheel listeners rebuild the string from both wheels rather than from the callback
        // arguments, so a change on either wheel keeps year and month consistent.
        MonthWheel.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object o, int i) {
                YearMonth = YearWheel.getCurrentYear() + "-" + MonthWheel.getCurrentMonth();
                tv_YearMonth.setText(YearWheel.getCurrentYear() + "-" + MonthWheel.getCurrentMonth());
            }
        });

        YearWheel.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object o, int i) {
                YearMonth = YearWheel.getCurrentYear() + "-" + MonthWheel.getCurrentMonth();
                tv_YearMonth.setText(YearWheel.getCurrentYear() + "-" + MonthWheel.getCurrentMonth());
            }
        });

        /*选择年月日*/
        WheelDatePicker wheelDatePicker = contentView.findViewById(R.id.WheelViewDatePick);

        wheelDatePicker.setYearFrame(2017, 2050);

        wheelDatePicker.setIndicator(true);
        wheelDatePicker.setVisibleItemCount(5);
        wheelDatePicker.setItemTextSize(45);
        wheelDatePicker.setIndicatorColor(getResources().getColor(R.color.gray));

        TextView tv_StartDate = contentView.findViewById(R.id.tv_StartDate);
        TextView tv_EndDate = contentView.findViewById(R.id.tv_EndDate);
        // Start and end both begin at the date wheel's current date. Start is highlighted and
        // mSelectStyle is reset to 0.
        tv_StartDate.setText(wheelDatePicker.getCurrentYear() + "-" + wheelDatePicker.getCurrentMonth()
                + "-" + wheelDatePicker.getCurrentDay());
        StartTime = wheelDatePicker.getCurrentYear() + "-" + wheelDatePicker.getCurrentMonth()
                + "-" + wheelDatePicker.getCurrentDay();
        mSelectStyle = 0;
        tv_StartDate.setTextColor(getResources().getColor(R.color.main_true));

        tv_EndDate.setText(wheelDatePicker.getCurrentYear() + "-" + wheelDatePicker.getCurrentMonth()
                + "-" + wheelDatePicker.getCurrentDay());
        EndTime = wheelDatePicker.getCurrentYear() + "-" + wheelDatePicker.getCurrentMonth()
                + "-" + wheelDatePicker.getCurrentDay();

        // Tapping start or end chooses which value the date wheel writes next, and the active one
        // is coloured main_true while the other turns gray.
        tv_StartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectStyle = 0;
                tv_StartDate.setTextColor(getResources().getColor(R.color.main_true));
                tv_EndDate.setTextColor(getResources().getColor(R.color.gray));
            }
        });

        tv_EndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectStyle = 1;
                tv_StartDate.setTextColor(getResources().getColor(R.color.gray));
                tv_EndDate.setTextColor(getResources().getColor(R.color.main_true));
            }
        });

        wheelDatePicker.setOnDateSelectedListener(new WheelDatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(WheelDatePicker picker, Date date) {
                // Only the active end is overwritten and the other keeps its last value, so the
                // two ends are set one at a time.
                if (mSelectStyle == 0) {
                    StartTime = wheelDatePicker.getCurrentYear() + "-" + wheelDatePicker.getCurrentMonth()
                            + "-" + wheelDatePicker.getCurrentDay();
                    tv_StartDate.setText(wheelDatePicker.getCurrentYear() + "-" + wheelDatePicker.getCurrentMonth()
                            + "-" + wheelDatePicker.getCurrentDay());
                } else {
                    EndTime = wheelDatePicker.getCurrentYear() + "-" + wheelDatePicker.getCurrentMonth()
                            + "-" + wheelDatePicker.getCurrentDay();
                    tv_EndDate.setText(wheelDatePicker.getCurrentYear() + "-" + wheelDatePicker.getCurrentMonth()
                            + "-" + wheelDatePicker.getCurrentDay());
                }
            }
        });

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttomDialogView.dismiss();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Month mode posts kind 0 with YearMonth and empty range strings. Range mode posts
                // kind 1 with an empty YearMonth and both dates.
                if (mSelect == 0) {
                    EventBus.getDefault().post(new SelectTimeModel(0, YearMonth, "", ""));
                } else {
                    // A result of 1 from timeCompare rejects the range. The toast is shown and the
                    // method returns before dismiss, so the dialog stays open for correction.
                    int mflag = AppUtils.timeCompare(StartTime, EndTime);
                    if (mflag == 1) {
                        ToastUtil.showToast(IntergralDetailActivity.this, "请选择正确时间格式");
                        return;
                    }
                    EventBus.getDefault().post(new SelectTimeModel(1, "", StartTime, EndTime));
                }
                // The dialog is dismissed only after a post, so a rejected range never closes it.
                buttomDialogView.dismiss();
            }
        });
        buttomDialogView.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
