/*
 * Shows one user's sales statistics for a chosen month: a summary panel filled from ownStatistic,
 * and a list of category rows with student counts filled from typeNameData. loadData and loadRank
 * both read the token and yearMonth fields, which initView sets, and onResume runs both requests.
 * The month picker replaces yearMonth and runs both requests again. The rank list is one List
 * object shared by the field mtypeNameList and the adapter, and a separate copy keeps the server's
 * order so the sort dialog can restore it.
 */
package com.lorvetix.cqycrm.ui.activity.data;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sdym.xqlib.model.OwnStatisticsModel;
import com.sdym.xqlib.model.TypeNameDataModel;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.widget.bir.DateTimePicker;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.ActivityPersonStaBinding;
import com.lorvetix.cqycrm.utils.AppUtils;
import com.lorvetix.cqycrm.utils.StringUtils;
import com.lorvetix.cqycrm.widget.dialog.WheelDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人统计主页面
 */
public class PersonStaActivity extends XActivity<BasePresenter, ActivityPersonStaBinding> {
    /**
     * Month sent to both requests; starts as StringUtils.getDateTimeYM() and is later replaced by
     * the picker's year + "-" + month.
     */
    private String yearMonth;
    /**
     * Read from shared preferences under "user_token", with an empty string when the key is
     * absent.
     */
    private String token;
    /**
     * Reused request-parameter map; loadData clears it first, so it only ever holds the two keys.
     */
    private Map<String, String> map = new HashMap<>();
    private MyAllOperaAdapter allOperaAdapter;
    /**
     * Holds the same object the adapter shows, so sorting it in place reorders the visible rows.
     */
    private List<TypeNameDataModel.DataBean> mtypeNameList;
    /**
     * Separate copy taken when data arrives, so later sorts of mtypeNameList leave it in server
     * order.
     */
    private List<TypeNameDataModel.DataBean> mDefaultList;

    public static Intent createIntent(Context context) {
        return new Intent(context, PersonStaActivity.class);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        dataBinding.includeTop.ivTitlebarBack.setOnClickListener(v -> finish());
        dataBinding.includeTop.tvTitlebarName.setText("个人统计");
        // The right-hand title button opens the achievements screen with TYPE 0.
        dataBinding.includeTop.tvTitlebarEdit.setText("绩效设置");
        dataBinding.includeTop.tvTitlebarEdit.setOnClickListener(v -> {
            Intent intent = new Intent(PersonStaActivity.this, AchievementsActivity.class);
            intent.putExtra("TYPE", 0);
            startActivity(intent);
        });
        // yearMonth must be set before resetTimeView, because that method writes it into the label
        // texts.
        yearMonth = StringUtils.getDateTimeYM();
        resetTimeView();
        dataBinding.includeData.tvOperatedayDetailed.setText(yearMonth);
        dataBinding.includeData.tvOperatedayDetailed.setOnClickListener(v -> monthSelect());

        dataBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rvContent.addItemDecoration(new DividerItemDecoration(PersonStaActivity.this, DividerItemDecoration.VERTICAL));
        allOperaAdapter = new MyAllOperaAdapter();
        dataBinding.rvContent.setAdapter(allOperaAdapter);
        token = SpUtils.getString(PersonStaActivity.this, "user_token", "");

        //排序
        dataBinding.tvOperateRank.setOnClickListener(v -> {
            // The sort dialog only opens once at least one rank row has loaded.
            if (mtypeNameList != null && mtypeNameList.size() > 0)
                sortRank();
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_person_sta;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, including a return from the achievements screen, so
        // the figures are fetched again each time.
        loadData();
        loadRank();
    }

    private void loadRank() {
        addSubscription(apiStores().typeNameData(token, yearMonth, 2), new ApiCallback<TypeNameDataModel>() {
            @Override
            public void onSuccess(TypeNameDataModel model) {
                // Only status "0" with a non-empty list counts as success; an empty list shows the
                // same error state as a failed request.
                if (model.getStatus().equals("0") && model.getData() != null && model.getData().size() > 0) {
                    dataBinding.progresslayout.showContent();
                    // The adapter and mtypeNameList hold the same list object, so sortRank's
                    // in-place sort changes what the adapter shows.
                    allOperaAdapter.setData(model.getData());
                    mtypeNameList = model.getData();
                    // Copied before any sort runs, which is what lets the "默认排序" option restore
                    // the server's order.
                    mDefaultList = new ArrayList<>(model.getData());
                    // A fresh list arrives in server order, so the sort label goes back to the
                    // default.
                    dataBinding.tvOperateRank.setText("默认排序");
                } else {
                    // The error view gets an empty click handler and its button is hidden, so it
                    // offers no retry.
                    dataBinding.progresslayout.showError(v -> {

                    });
                    dataBinding.progresslayout.hideButton();
                }
            }

            @Override
            public void onFailure(String msg) {
                dataBinding.progresslayout.showError(v -> {

                });
                dataBinding.progresslayout.hideButton();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 获取统计数据
     */
    private void loadData() {
        map.clear();
        map.put("token", token);
        map.put("yearMonth", yearMonth);
        // Refreshes the labels and stamps each "统计时间" text with the current time before the
        // request starts.
        resetTimeView();
        addSubscription(apiStores().ownStatistic(map), new ApiCallback<OwnStatisticsModel>() {
            @Override
            public void onSuccess(OwnStatisticsModel model) {
                if (model.getStatus().equals("0")) {
                    // Both amounts stay strings; the comparison and the difference below go
                    // through AppUtils helpers, not numeric parsing here.
                    String targetMonth = model.getData().getTargetMoney();
                    String finishMonth = model.getData().getFinishMoney();
                    dataBinding.includeData.tvOwnTarget.setText(targetMonth);
                    dataBinding.includeData.tvOwnMonth.setText(finishMonth);
                    dataBinding.includeData.tvOwnNocomplete.setText(model.getData().getUnfinishedMoney());
                    dataBinding.includeData.tvOwnCount.setText(model.getData().getStudentTotal());
                    // This value is a placeholder: every branch below writes tvOwnAmount again.
                    dataBinding.includeData.tvOwnAmount.setText(model.getData().getUnfinishedMoney());
                    // An addtime of 0 means no target time is recorded, so fixed text replaces the
                    // formatted date.
                    if (model.getData().getAddtime() == 0) {
                        dataBinding.includeData.tvOwnTargetTime.setText("制定目标时间: 暂未制定");
                    } else {
                        dataBinding.includeData.tvOwnTargetTime.setText("制定目标时间: " + StringUtils.formatDate3(model.getData().getAddtime()));
                    }

                    // With an empty target, resetView sets all five figures to "0", including the
                    // ones just written above.
                    if (TextUtils.isEmpty(targetMonth)) {
                        resetView();
                    } else {
                        // Only the exact string "0.0" counts as no target; a target such as "0" or
                        // "0.00" goes on to the comparison branch.
                        if (targetMonth.equals("0.0")) {//没有目标
                            dataBinding.includeData.tvOwnAmount.setTextColor(Color.parseColor("#006dff"));
                            dataBinding.includeData.llCountBg.setBackgroundResource(R.drawable.up_data_shape);
                            dataBinding.includeData.ivCountState.setImageResource(R.mipmap.data_up);
                            dataBinding.includeData.tvOwnAmount.setText("未设置");
                        } else {
                            // A Bigcompare result of 1 gets the red down style and any other
                            // result the blue up style; the argument order to AppUtils.sub is
                            // swapped between the two branches.
                            switch (AppUtils.Bigcompare(targetMonth, finishMonth)) {
                                case 1://当月没有完成目标
                                    dataBinding.includeData.ivCountState.setImageResource(R.mipmap.data_down);
                                    dataBinding.includeData.tvOwnAmount.setTextColor(Color.parseColor("#ff0016"));
                                    dataBinding.includeData.llCountBg.setBackgroundResource(R.drawable.down_data_shape);
                                    dataBinding.includeData.tvOwnAmount.setText(AppUtils.sub(targetMonth, finishMonth)
                                            .toString());
                                    break;
                                default://当月完成目标
                                    dataBinding.includeData.ivCountState.setImageResource(R.mipmap.data_up);
                                    dataBinding.includeData.tvOwnAmount.setTextColor(Color.parseColor("#006dff"));
                                    dataBinding.includeData.llCountBg.setBackgroundResource(R.drawable.up_data_shape);
                                    dataBinding.includeData.tvOwnAmount.setText(AppUtils.sub(finishMonth, targetMonth)
                                            .toString());
                                    break;
                            }
                        }
                    }
                } else {
                    resetView();
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failed request leaves zeros rather than the previous month's figures.
                resetView();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 初始化月份
     */
    private void resetTimeView() {
        // Both tag labels start with the current yearMonth, so they have to be rewritten whenever
        // the month changes.
        dataBinding.includeData.tvMonthTag.setText(yearMonth + "累计销售额(元)");
        dataBinding.includeData.tvMonthTag1.setText(yearMonth + "累计订单数(笔)");
        dataBinding.includeData.tvOwnCountTime.setText("统计时间: " + StringUtils.getDateTime());
        dataBinding.includeData.tvOwnMonthTime.setText("统计时间: " + StringUtils.getDateTime());
        dataBinding.includeData.tvOwnNocompleteTime.setText("统计时间: " + StringUtils.getDateTime());
    }

    /**
     * 数据初始化
     */
    private void resetView() {
        // All five summary figures go back to "0"; the month tags and time labels are left as they
        // are.
        dataBinding.includeData.tvOwnTarget.setText("0");
        dataBinding.includeData.tvOwnMonth.setText("0");
        dataBinding.includeData.tvOwnNocomplete.setText("0");
        dataBinding.includeData.tvOwnCount.setText("0");
        dataBinding.includeData.tvOwnAmount.setText("0");
    }

    /**
     * 月份选择
     */
    private void monthSelect() {
        // The date string is split on literal dots; indexes 0, 1, 3 and 4 are parsed, so it needs
        // at least five numeric parts or parseInt throws.
        String date = StringUtils.getDateTime2();
        String[] dates = date.split("\\.");
        DateTimePicker picker = new DateTimePicker(this, DateTimePicker.YEAR_MONTH, DateTimePicker.NONE);
        // Months can be picked from the start of 2016 up to the current year and month, so a
        // future month can't be chosen.
        picker.setDateRangeStart(2016, 1);
        picker.setDateRangeEnd(Integer.parseInt(dates[0]), Integer.parseInt(dates[1]));
        picker.setSelectedItem(Integer.parseInt(dates[0]), Integer.parseInt(dates[1])
                , Integer.parseInt(dates[3]), Integer.parseInt(dates[4]));

        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day,
                                         String time) {
                dataBinding.includeData.tvOperatedayDetailed.setText(year + "-" + month);
                // yearMonth is built from the picker's own strings, so its format follows what the
                // picker passes back.
                yearMonth = year + "-" + month;
                dataBinding.includeData.tvMonthTag.setText(year + "-" + month + "累计销售额(元)");
                dataBinding.includeData.tvMonthTag1.setText(year + "-" + month + "累计订单数(笔)");

                // These three texts are replaced almost at once, because loadData calls
                // resetTimeView and writes the "统计时间" stamps over them.
                dataBinding.includeData.tvOwnCountTime.setText(year + "-" + month);
                dataBinding.includeData.tvOwnMonthTime.setText(year + "-" + month);
                dataBinding.includeData.tvOwnNocompleteTime.setText(year + "-" + month);
                // The new yearMonth is already stored, so both requests fetch the chosen month.
                loadData();
                loadRank();
            }
        });
        picker.show();
    }

    /**
     * 所有业绩分类排序
     */
    private void sortRank() {
        // The array order fixes the positions the switch below handles: 0 default, 1 ascending, 2
        // descending.
        String[] sortrank = new String[]{"默认排序", "升序", "降序"};
        Bundle bundle = new Bundle();
        bundle.putSerializable("dialog_wheel", sortrank);
        WheelDialogFragment wheelDialogFragment = WheelDialogFragment.newInstance(WheelDialogFragment.class, bundle);
        wheelDialogFragment.setWheelDialogListener(new WheelDialogFragment.OnWheelDialogListener() {
            @Override
            public void onClickLeft(DialogFragment dialogFragment, String leftString) {
                wheelDialogFragment.dismiss();
            }

            @Override
            public void onClickRight(DialogFragment dialogFragment, String rightString, int position) {
                // The label changes before the empty-list check, so it shows the chosen option
                // even when no sort runs.
                dataBinding.tvOperateRank.setText(rightString);
                wheelDialogFragment.dismiss();
                if (mtypeNameList == null || mtypeNameList.size() == 0) return;
                switch (position) {
                    case 0:
                        // Puts mtypeNameList back in the order the server sent it.
                        mtypeNameList.clear();
                        mtypeNameList.addAll(mDefaultList);
                        // Passing the same list again is still needed, because setData calls
                        // notifyDataSetChanged so the rows redraw.
                        allOperaAdapter.setData(mtypeNameList);
                        break;
                    case 1://升序
                        Collections.sort(mtypeNameList, new Comparator<TypeNameDataModel.DataBean>() {
                            @Override
                            public int compare(TypeNameDataModel.DataBean t1, TypeNameDataModel.DataBean t2) {
                                // Subtraction gives ascending order; counts 3 and 7 give -4, so
                                // the row with 3 comes first. Collections.sort is stable, so equal
                                // counts keep their current relative order.
                                return t1.getStudentCount() - t2.getStudentCount();
                            }
                        });
                        allOperaAdapter.setData(mtypeNameList);
                        break;
                    case 2:
                        // Sorts by student count, largest first.
                        Collections.sort(mtypeNameList, new Comparator<TypeNameDataModel.DataBean>() {
                            @Override
                            public int compare(TypeNameDataModel.DataBean t1, TypeNameDataModel.DataBean t2) {
                                // The operands are swapped from the ascending case; counts 3 and 7
                                // give 4, so the row with 7 comes first.
                                return t2.getStudentCount() - t1.getStudentCount();
                            }
                        });
                        allOperaAdapter.setData(mtypeNameList);
                        break;
                }

            }

            @Override
            public void onValueChanged(DialogFragment dialogFragment, String value) {

            }
        });
        wheelDialogFragment.show(getSupportFragmentManager(), "LRANK");
    }


    /**
     * Holds a reference to the caller's list rather than a copy, so in-place changes show once it
     * is notified.
     */
    private class MyAllOperaAdapter extends RecyclerView.Adapter<MyAllOperaAdapter.MyAllViewHolder> {
        private List<TypeNameDataModel.DataBean> typeNameList;

        @Override
        public MyAllViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyAllViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.all_opera_item, parent, false));
        }

        @Override
        public void onBindViewHolder(MyAllViewHolder holder, int position) {
            // The position indexes straight into the shared list, so the list must not change size
            // without a notify.
            TypeNameDataModel.DataBean dataBean = typeNameList.get(position);
            holder.tvAllMajor.setText(dataBean.getCourseTypeSubclassName());
            // Each row shows the subclass name and the student count, wrapped as "共N笔".
            holder.tvAllCount.setText("共" + dataBean.getStudentCount() + "笔");
        }

        @Override
        public int getItemCount() {
            // Before the first successful load the list is null, so the adapter reports zero rows.
            return typeNameList != null ? typeNameList.size() : 0;
        }

        public void setData(List<TypeNameDataModel.DataBean> tdbs) {
            // Stores the reference and redraws every row; there is no diffing, so each call
            // rebinds all visible items.
            this.typeNameList = tdbs;
            notifyDataSetChanged();
        }

        public class MyAllViewHolder extends RecyclerView.ViewHolder {

            private TextView tvAllMajor;
            private TextView tvAllCount;

            public MyAllViewHolder(View itemView) {
                super(itemView);
                // The two text views come from all_opera_item and are looked up once per holder,
                // not once per bind.
                tvAllMajor = (TextView) itemView.findViewById(R.id.tv_all_major);
                tvAllCount = (TextView) itemView.findViewById(R.id.tv_all_count);
            }
        }
    }
}
