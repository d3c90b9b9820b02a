/*
 * Shows a monthly ranking list, either of group members or of teams, chosen by the int passed to
 * newInstance. initView reads that mode, sets the month label to the current year-month and
 * requests data. The month picker rewrites both the label and yearMonth to one string and requests
 * again. Each response hands its list to the inner adapter, which binds one row per entry: rank
 * number and medal, name with an avatar or an initial badge, finished amount, and the gap to
 * target. The type field is read both when building the request and when binding every row.
 */
package com.lorvetix.cqycrm.ui.fragment.data;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sdym.xqlib.model.RankDataModel;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.widget.bir.DateTimePicker;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XFragment;
import com.lorvetix.cqycrm.databinding.StatisticsChildBinding;
import com.lorvetix.cqycrm.utils.StringUtils;

import java.math.BigDecimal;
import java.util.List;

public class RankDataFragment extends XFragment<BasePresenter, StatisticsChildBinding> {
    /**
     * Overwritten in initView from the "TYPE" argument, so the initial value here is not what
     * loadGroup and onBindViewHolder end up reading.
     */
    private int type = 1;//1 team;0 group
    private MyStatisticsChildAdapter myStatisticsChildAdapter;
    /**
     * Month sent with each request; it starts as the current month and is replaced by each picker
     * choice.
     */
    private String yearMonth;

    /**
     * Stores the mode under "TYPE" for initView to read back; 0 gives member rows, and any other
     * value gives team rows in onBindViewHolder.
     */
    public static RankDataFragment newInstance(int type) {
        RankDataFragment fragment = new RankDataFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Must run before loadGroup, because the response callbacks call setData on the adapter
     * created here.
     */
    private void setLists(RecyclerView rv) {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        rv.setAdapter(myStatisticsChildAdapter = new MyStatisticsChildAdapter());
    }

    @Override
    public void initView() {
        super.initView();
        // A missing argument falls back to 0, the member ranking.
        type = this.getArguments().getInt("TYPE", 0);
        yearMonth = StringUtils.getDateTimeYM();
        dataBinding.tvDaySelect.setText(yearMonth);
        setLists(dataBinding.rvStatistics);
        if (type == 0) {
            dataBinding.tvTag.setText("组员收益排行");
        } else {
            dataBinding.tvTag.setText("总体团队排行");
        }

        loadGroup();

        dataBinding.tvDaySelect.setOnClickListener(view -> {
            monthSelect();
        });
    }

    private void loadGroup() {
        // Sends the stored user token, the mode and the month; the callbacks only ever touch the
        // adapter.
        addSubscription(apiStores().rankdata(SpUtils.getString(getContext(), "user_token", ""), type, yearMonth), new ApiCallback<RankDataModel>() {
            @Override
            public void onSuccess(final RankDataModel model) {
                // Only status "0" replaces the rows. Any other status, and any failure, clears the
                // list so it never shows another month's ranking.
                if (model.getStatus().equals("0")) {
                    myStatisticsChildAdapter.setData(model.getData());
                } else {
                    myStatisticsChildAdapter.setData(null);
                }
            }

            @Override
            public void onFailure(String msg) {
                myStatisticsChildAdapter.setData(null);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void monthSelect() {
        // The date string is split on dots. Fields 0 and 1 are read as year and month for the
        // range end and the selection, field 2 is not used, and fields 3 and 4 fill the picker's
        // last two selected values.
        String[] split = StringUtils.getDateTime2().split("\\.");
        DateTimePicker picker = new DateTimePicker(mActivity, DateTimePicker.YEAR_MONTH, DateTimePicker.NONE);
        // Selectable months run from January 2016 up to the year and month read above.
        picker.setDateRangeStart(2016, 1);
        picker.setDateRangeEnd(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
        picker.setSelectedItem(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[3]), Integer.parseInt(split[4]));
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String hour, String minute) {
                // Label and query month are set to the same string before reloading, so the list
                // requested matches the month shown.
                dataBinding.tvDaySelect.setText(year + "-" + month);
                yearMonth = year + "-" + month;
                loadGroup();
            }
        });
        picker.show();
    }

    private void loadTeam() {
    }

    @Override
    protected int getContentViewId() {
        return R.layout.statistics_child;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Binds one ranking entry per row; rows are ordered exactly as the server's list, and position
     * drives both the rank number and the badge colour.
     */
    public class MyStatisticsChildAdapter extends RecyclerView.Adapter<MyStatisticsChildAdapter.MyChildViewHolder> {

        private List<RankDataModel.DataBean> data;

        @Override
        public MyChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyChildViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.statistics_child_item, parent, false));
        }

        @Override
        public void onBindViewHolder(MyChildViewHolder childViewHolder, int position) {
            // Each branch below sets visibility, text and backgrounds on both icon views, because
            // recycled holders keep the previous row's state.
            RankDataModel.DataBean model = data.get(position);
            if (type == 0) {
                childViewHolder.name.setText(model.getEmployeeName());
                childViewHolder.icon1.setVisibility(View.VISIBLE);
                childViewHolder.ivOperateGIcon.setVisibility(View.GONE);
                Glide.with(childViewHolder.itemView.getContext())
                        .load(model.getEmployeeImg())
                        .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.man).error(R.mipmap.man))
                        .into(childViewHolder.icon1);

            } else {
                childViewHolder.name.setText(model.getTeamName());
                childViewHolder.icon1.setVisibility(View.GONE);
                childViewHolder.ivOperateGIcon.setVisibility(View.VISIBLE);
                // Takes the first character of the team name, so the name must be non-empty.
                childViewHolder.ivOperateGIcon.setText(model.getTeamName().substring(0, 1));
                // Badge colour cycles every three rows: rows 0 and 3 get circle_shape2, rows 1 and
                // 4 circle_shape, and rows 2 and 5 circle_shape1.
                switch (position % 3) {
                    case 0:
                        childViewHolder.ivOperateGIcon.setBackgroundResource(R.drawable.circle_shape2);
                        break;
                    case 1:
                        childViewHolder.ivOperateGIcon.setBackgroundResource(R.drawable.circle_shape);
                        break;
                    case 2:
                        childViewHolder.ivOperateGIcon.setBackgroundResource(R.drawable.circle_shape1);
                        break;
                }

            }
            double finish_money = model.getFinishMoney();//完成金额
            double target_money = model.getTargetMoney();//目标金额
            // String concatenation prints the double through Double.toString, e.g. 1500.0.
            childViewHolder.money.setText(finish_money + "");
            // A target of exactly zero gets the up style and a fixed label instead of a computed
            // gap.
            if (target_money == 0d) {
                childViewHolder.ivCountState.setImageResource(R.mipmap.data_up);
                childViewHolder.tvOwnAmount.setTextColor(Color.parseColor("#006dff"));
                childViewHolder.llCountBg.setBackgroundResource(R.drawable.up_data_shape);
                childViewHolder.tvOwnAmount.setText("未设置");
            } else {
                // Example: target 100 and finished 80 gives 20, so the down style shows 20.0.
                // Finished 120 gives -20, so the up style shows 20.0.
                double auto_money = target_money - finish_money;
                if (auto_money >= 0) {
                    childViewHolder.ivCountState.setImageResource(R.mipmap.data_down);
                    childViewHolder.tvOwnAmount.setTextColor(Color.parseColor("#ff0016"));
                    childViewHolder.llCountBg.setBackgroundResource(R.drawable.down_data_shape);
                    // BigDecimal.valueOf works from each double's shortest decimal form, so 0.3
                    // minus 0.1 prints 0.2 rather than a long binary remainder.
                    childViewHolder.tvOwnAmount.setText(BigDecimal.valueOf(target_money).subtract(BigDecimal.valueOf(finish_money)).toPlainString());
                } else {
                    childViewHolder.ivCountState.setImageResource(R.mipmap.data_up);
                    childViewHolder.tvOwnAmount.setTextColor(Color.parseColor("#006dff"));
                    childViewHolder.llCountBg.setBackgroundResource(R.drawable.up_data_shape);
                    childViewHolder.tvOwnAmount.setText(BigDecimal.valueOf(finish_money).subtract(BigDecimal.valueOf(target_money)).toPlainString());
                }
            }
            // Only the exact value "1" shows the tvOwnMe marker; getIsbelongme must not be null
            // for equals to run.
            if (model.getIsbelongme().equals("1")) {
                childViewHolder.tvOwnMe.setVisibility(View.VISIBLE);
            } else {
                childViewHolder.tvOwnMe.setVisibility(View.GONE);
            }
            childViewHolder.number.setVisibility(View.VISIBLE);
            childViewHolder.number.setText((position + 1) + "");
            // Rows 0 to 2 get their own number colour and medal background on icon1. All later
            // rows reset to black text and a white background, so a recycled top-three holder does
            // not keep its medal.
            if (position == 0) {
                childViewHolder.number.setTextColor(Color.parseColor("#FF9500"));
                childViewHolder.icon1.setBackgroundResource(R.mipmap.one);
            } else if (position == 1) {
                childViewHolder.number.setTextColor(Color.parseColor("#FF6B72"));
                childViewHolder.icon1.setBackgroundResource(R.mipmap.two);
            } else if (position == 2) {
                childViewHolder.number.setTextColor(Color.parseColor("#CEA9F7"));
                childViewHolder.icon1.setBackgroundResource(R.mipmap.three);
            } else {
                childViewHolder.number.setTextColor(Color.parseColor("#000000"));
                childViewHolder.icon1.setBackgroundResource(R.color.white);
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, which is how setData(null) clears the screen.
            return data != null ? data.size() : 0;
        }

        /**
         * Keeps the given list and redraws every row, with no per-item diffing.
         */
        public void setData(List<RankDataModel.DataBean> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        /**
         * Looks up the row's views once at inflation, so binding only sets values.
         */
        public class MyChildViewHolder extends RecyclerView.ViewHolder {
            TextView number;
            ImageView icon1;
            TextView ivOperateGIcon;
            TextView name;
            TextView money;
            TextView tvOwnMe;
            LinearLayout llCountBg;
            ImageView ivCountState;
            TextView tvOwnAmount;

            public MyChildViewHolder(View itemView) {
                super(itemView);
                number = itemView.findViewById(R.id.tv_number);
                icon1 = itemView.findViewById(R.id.iv_icon1);
                ivOperateGIcon = itemView.findViewById(R.id.iv_icon2);
                name = itemView.findViewById(R.id.tv_name);
                money = itemView.findViewById(R.id.tv_money);
                tvOwnMe = itemView.findViewById(R.id.tv_me);
                llCountBg = itemView.findViewById(R.id.ll_count_bg);
                ivCountState = itemView.findViewById(R.id.iv_count_state);
                tvOwnAmount = itemView.findViewById(R.id.tv_own_amount);
            }
        }
    }
}
