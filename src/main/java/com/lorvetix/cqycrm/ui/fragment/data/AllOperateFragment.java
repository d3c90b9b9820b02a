/*
 * Shows order statistics for the current day, month or year as two line charts (order count and
 * amount) plus a per-subject ranking list. The radio group sets `types` and clears `yearMonth`,
 * and the detail labels open a picker matching `types` that sets `yearMonth`. Either change calls
 * loadData, which posts an OperaDesBean event and requests `alldata` with the token, `types` and
 * an optional date. refreshView then fills the adapter and the charts. The rank label re-sorts a
 * copy of the last received list without another request.
 */
package com.lorvetix.cqycrm.ui.fragment.data;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import cc.shinichi.library.tool.utility.ui.ToastUtil;

import com.sdym.xqlib.model.AllDataModel;
import com.sdym.xqlib.model.AllDataModel.DataBean;
import com.sdym.xqlib.model.AllDataModel.DataBean.TypeNameListBean;
import com.sdym.xqlib.model.OperaDesBean;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.widget.bir.DatePicker;
import com.sdym.xqlib.widget.bir.DateTimePicker;
import com.sdym.xqlib.widget.chart.MyPoint;
import com.sdym.xqlib.widget.chart.chartdata;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XFragment;
import com.lorvetix.cqycrm.databinding.FragmentAllOperateBinding;
import com.lorvetix.cqycrm.utils.AppUtils;
import com.lorvetix.cqycrm.utils.Navigation;
import com.lorvetix.cqycrm.utils.StringUtils;
import com.lorvetix.cqycrm.widget.dialog.WheelDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AllOperateFragment extends XFragment<BasePresenter, FragmentAllOperateBinding> {
    /**
     * Created in setList, which initView runs before the first loadData, because refreshView calls
     * setData on it unguarded.
     */
    private MyAllOperaAdapter allOperaAdapter;
    /**
     * Reused for every request; loadData clears it first so a yearMonthDay from an earlier pick
     * does not carry into a request where `yearMonth` is null.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Period code: "1" day, "2" month, "3" year, set by MyOnOperateCheckListener. It picks the
     * picker in switchDes and how refreshView cuts chart x labels.
     */
    private String types = "1";
    /**
     * Null means the period's default, and no yearMonthDay is sent. Otherwise it holds the picked
     * date joined with "-", e.g. year "2019" and month "03" from monthSelect give "2019-03".
     */
    private String yearMonth = null;
    /**
     * Last list from the server in its own order; sort choices work on copies, so this order can
     * always be restored.
     */
    private List<TypeNameListBean> typeNameList;


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_all_operate;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; requests go straight through addSubscription and apiStores().
        return null;
    }

    /**
     * Read once in initView from the "user_token" preference, empty string when absent.
     */
    private String token;

    @Override
    public void initView() {
        super.initView();
        token = SpUtils.getString(getContext(), "user_token", "");
        // The listener is attached before the day button is checked, so a check that changes the
        // selection runs through it and sets the day labels and `types`.
        dataBinding.includeTop.rgOperate.setOnCheckedChangeListener(new MyOnOperateCheckListener());
        dataBinding.includeTop.rbOperateDay.setChecked(true);
        // Must precede loadData, since refreshView needs allOperaAdapter.
        setList(dataBinding.rvContent);
        loadData();
        // Both detail labels open the same picker, chosen by the current `types`.
        dataBinding.tvOperatedayDetailed.setOnClickListener(view -> {
            switchDes();
        });
        dataBinding.tvOperatemoneyDetailed.setOnClickListener(view -> {
            switchDes();
        });


        //根据专业进行数据展示排序
        dataBinding.tvOperateRank.setOnClickListener(view -> {
            // The sort dialog only opens once a non-empty list has loaded.
            if (typeNameList != null && typeNameList.size() > 0)
                sortRank();
        });
    }


    /**
     * Any other `types` value does nothing.
     */
    private void switchDes() {
        if (types.equals("1"))//当天  点击弹出时间线选择器
            daySelect();
        else if (types.equals("2"))
            monthSelect();
        else if (types.equals("3"))
            yearMonth();
    }

    /**
     * Offers every year from 2016 through the current year, inclusive. E.g. a current year of 2019
     * gives "2016", "2017", "2018", "2019". The chosen year becomes `yearMonth` and triggers a
     * reload.
     */
    private void yearMonth() {
        String allnum = StringUtils.getDateTime2();
        // The dot is escaped because split takes a regex; an unescaped "." matches every character
        // and would leave an empty array.
        String[] data = allnum.split("\\.");
        int oldYear = 2016;
        ArrayList<String> list = new ArrayList<>();
        for (int i = oldYear; i <= Integer.parseInt(data[0]); i++) {
            list.add(i + "");
        }
        String[] years = list.toArray(new String[list.size()]);

        Bundle bundle = new Bundle();
        // The wheel dialog reads its items as a serializable String array under "dialog_wheel".
        bundle.putSerializable("dialog_wheel", years);

        WheelDialogFragment wheelDialogFragment =
                WheelDialogFragment.newInstance(WheelDialogFragment.class, bundle);
        wheelDialogFragment.setWheelDialogListener(new WheelDialogFragment.OnWheelDialogListener() {
            @Override
            public void onValueChanged(DialogFragment dialogFragment, String holdValue) {
            }
            @Override
            public void onClickLeft(DialogFragment dialog, String data) {
                // The left button only closes the dialog; labels and `yearMonth` stay unchanged.
                wheelDialogFragment.dismiss();
            }

            @Override
            public void onClickRight(DialogFragment dialog, String data, int position) {
                dataBinding.tvOperatedayDetailed.setText(data);
                dataBinding.tvOperatemoneyDetailed.setText(data);
                AllOperateFragment.this.yearMonth = data;
                // Reloads with the picked year sent as yearMonthDay; the labels above already show
                // it.
                loadData();
                wheelDialogFragment.dismiss();
            }
        });
        wheelDialogFragment.show(getChildFragmentManager(), "YEAR");
    }

    private void monthSelect() {
        String allnum = StringUtils.getDateTime2();
        String[] data = allnum.split("\\.");
        // Year-month picker bounded from January 2016 to the current month. setSelectedItem reads
        // fields 0, 1, 3 and 4 of the split date, so the date string needs at least five
        // dot-separated parts or indexing throws.
        DateTimePicker picker = new DateTimePicker(mActivity, DateTimePicker.YEAR_MONTH, DateTimePicker.NONE);
        picker.setDateRangeStart(2016, 1);
        picker.setDateRangeEnd(Integer.parseInt(data[0]), Integer.parseInt(data[1]));
        picker.setSelectedItem(Integer.parseInt(data[0]), Integer.parseInt(data[1]),
                Integer.parseInt(data[3]), Integer.parseInt(data[4]));
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String time) {
                dataBinding.tvOperatedayDetailed.setText(year + "-" + month);
                dataBinding.tvOperatemoneyDetailed.setText(year + "-" + month);
                // Stored as year-month, the same form that is shown in both labels.
                AllOperateFragment.this.yearMonth = year + "-" + month;
                loadData();
            }
        });
        picker.show();
    }

    private void daySelect() {
        String allnum = StringUtils.getDateTime2();
        String[] data = allnum.split("\\.");
        // Day picker bounded from 2000-01-01 to today (fields 0–2 of the split date) and opened on
        // today.
        DatePicker picker = new DatePicker(getActivity());
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(AppUtils.toPx(getActivity(), 10));
        picker.setRangeEnd(Integer.parseInt(data[0]), Integer.parseInt(data[1]), Integer.parseInt(data[2]));
        picker.setRangeStart(2000, 1, 1);
        picker.setSelectedItem(Integer.parseInt(data[0]), Integer.parseInt(data[1]), Integer.parseInt(data[2]));//今日
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                dataBinding.tvOperatedayDetailed.setText(year + "-" + month + "-" + day);
                dataBinding.tvOperatemoneyDetailed.setText(year + "-" + month + "-" + day);
                AllOperateFragment.this.yearMonth = year + "-" + month + "-" + day;
                loadData();
            }
        });

        // While wheeling, the title shows the candidate date, combining the moved wheel's value
        // with the others' current selection.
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

    //按各专业名称总数量排序
    private void sortRank() {
        String[] data = new String[]{"默认排序", "升序", "降序"};

        Bundle bundle = new Bundle();
        bundle.putSerializable("dialog_wheel", data);

        WheelDialogFragment wheelDialogFragment =
                WheelDialogFragment.newInstance(WheelDialogFragment.class, bundle);
        wheelDialogFragment.setWheelDialogListener(new WheelDialogFragment.OnWheelDialogListener() {
            @Override
            public void onValueChanged(DialogFragment dialogFragment, String holdValue) {
            }
            @Override
            public void onClickLeft(DialogFragment dialog, String data) {
                wheelDialogFragment.dismiss();
            }

            @Override
            public void onClickRight(DialogFragment dialog, String data, int position) {
                dataBinding.tvOperateRank.setText(data);
                wheelDialogFragment.dismiss();
                // Positions follow the `data` array: 0 restores server order, 1 sorts ascending, 2
                // descending.
                switch (position) {
                    case 0: //默认排序
                        if (typeNameList != null && typeNameList.size() != 0)
                            allOperaAdapter.setData(typeNameList);
                        break;
                    case 1://升序
                        if (typeNameList != null && typeNameList.size() != 0) {
                            // Sorts a copy by student count, so 默认排序 can show the server order again.
                            List<TypeNameListBean> up = new ArrayList<>(typeNameList);
                            // E.g. counts 5, 2, 9 become 2, 5, 9 here and 9, 5, 2 in the
                            // descending case.
                            Collections.sort(up, (o1, o2) -> o1.getStudentCount() - o2.getStudentCount());
                            allOperaAdapter.setData(up);
                        }
                        break;
                    case 2://降序
                        if (typeNameList != null && typeNameList.size() != 0) {
                            List<TypeNameListBean> down = new ArrayList<>(typeNameList);
                            Collections.sort(down, (o1, o2) -> o2.getStudentCount() - o1.getStudentCount());
                            allOperaAdapter.setData(down);
                        }
                        break;
                }
            }
        });
        wheelDialogFragment.show(getChildFragmentManager(), "LRANK");
    }

    private void loadData() {
        // Parameters are rebuilt from current fields on each call, so a retry sends the same
        // query.
        map.clear();
        map.put("token", token);
        map.put("types", types);
        if (null != yearMonth)
            map.put("yearMonthDay", yearMonth);
        // Posted before the request, whatever its outcome, with the same `types` and `yearMonth`
        // used for the query.
        EventBus.getDefault().post(new OperaDesBean(types, yearMonth));
        addSubscription(apiStores().alldata(map), new ApiCallback<AllDataModel>() {
            @Override
            public void onSuccess(AllDataModel model) {
                // Only status "0" updates the views; any other status just toasts the server
                // message and leaves the previous data shown.
                if (model.getStatus().equals("0"))
                    refreshView(model.getData());
                else
                    ToastUtil.getInstance()._short(getContext(), model.getMessage());
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.getInstance()._short(getContext(), msg);
                // The error view's retry calls loadData again with the current fields.
                dataBinding.progresslayout.showError(view1 -> loadData());
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Rebuilds the ranking list and charts from one response; also resets the rank label, since
     * the list is back in server order.
     */
    private void refreshView(DataBean model) {
        //初始化该部分页面
        typeNameList = model.getTypeNameList();
        // A fresh load shows the server order, so the rank label goes back to the default.
        dataBinding.tvOperateRank.setText("默认排序");
        //各专业实时数量排名
        if (typeNameList == null || typeNameList.size() <= 0) {
            // An empty or missing list clears the adapter and shows the retry view; the chart part
            // below still runs.
            Log.e("123", "refreshView: 1");
            allOperaAdapter.setData(null);
            dataBinding.progresslayout.showError(view1 -> loadData());
        } else {
            Log.e("123", "refreshView: 2");
            dataBinding.progresslayout.showContent();
            allOperaAdapter.setData(typeNameList);
        }
        //各方面实时订单折线图
        lists.clear();
        lists1.clear();
        List<DataBean.EarningsListBean> earningsList = model.getEarningsList();
        // With no earnings entries the totals and both charts keep whatever they showed before.
        if (earningsList != null && earningsList.size() > 0) {
            // Headline totals come from the last entry; e.g. with three entries, index 2.
            dataBinding.tvOperateDayCount.setText(earningsList.get(earningsList.size() - 1).getStudentTotal() + "");
            dataBinding.tvOperateTotal.setText(earningsList.get(earningsList.size() - 1).getAccountTotal() + "");
            for (int i = 0; i < earningsList.size(); i++) {
                DataBean.EarningsListBean earningsListBean = earningsList.get(i);
                MyPoint intPoint = new MyPoint();
                MyPoint moneyPoint = new MyPoint();
                // X labels: day mode takes the third "-" part of dayTime ("2019-03-07" gives
                // "07"), month mode the second part of monthTime ("2019-03" gives "03"), year mode
                // all of yearTime. Any other code uses the 1-based position. A null time leaves x
                // unset.
                if (types.equals("1")) {//天
                    if (earningsListBean.getDayTime() != null) {
                        intPoint.x = earningsListBean.getDayTime().split("-")[2];
                        moneyPoint.x = earningsListBean.getDayTime().split("-")[2];
                    }
                } else if (types.equals("2")) {//月
                    if (earningsListBean.getMonthTime() != null) {
                        intPoint.x = earningsListBean.getMonthTime().split("-")[1];
                        moneyPoint.x = earningsListBean.getMonthTime().split("-")[1];
                    }
                } else if (types.equals("3")) {//年
                    if (earningsListBean.getYearTime() != null) {
                        intPoint.x = earningsListBean.getYearTime();
                        moneyPoint.x = earningsListBean.getYearTime();
                    }
                } else {
                    intPoint.x = i + 1 + "";
                    moneyPoint.x = i + 1 + "";
                }
                // Each entry gives one point per chart at the same x: order count on one, amount
                // as float on the other.
                intPoint.y = earningsListBean.getStudentTotal();
                moneyPoint.y = (float) earningsListBean.getAccountTotal();
                lists.add(intPoint);
                lists1.add(moneyPoint);
            }
            // Y axes run from 0 up to the server's maximums; the earnings maximum arrives as a
            // string and is parsed to float.
            dataBinding.dayLine.setData(new chartdata(model.getMaxStudentCount(), 0, lists));
            dataBinding.moenyLine.setData(new chartdata(Float.parseFloat(model.getMaxEarnings()), 0, lists1));
        }

    }

    /**
     * Static, so shared by all instances of this fragment; refreshView refills it on each load.
     */
    public static List<MyPoint> lists = new ArrayList<MyPoint>();

    public static List<MyPoint> lists1 = new ArrayList<MyPoint>();

    private void setList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // The field is assigned inside the setAdapter call, so adapter and RecyclerView always
        // match.
        recyclerView.setAdapter(allOperaAdapter = new MyAllOperaAdapter());
    }

    private class MyOnOperateCheckListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // A period switch drops any picked date, so the new period loads with its default and
            // the labels show the period name.
            yearMonth = null;
            switch (checkedId) {
                case R.id.rb_operate_day: //当天实时订单统计
                    types = "1";
                    dataBinding.tvOperateState.setText("当天实时订单数统计(笔)");
                    dataBinding.tvOperateMoney.setText("当天实时订单金额统计(元)");
                    dataBinding.tvDayrankTag.setText("当天订单专业分类统计");
                    dataBinding.tvOperatedayDetailed.setText("当天");
                    dataBinding.tvOperatemoneyDetailed.setText("当天");
                    loadData();
                    break;
                case R.id.rb_operate_month: //当月实时订单统计
                    types = "2";
                    dataBinding.tvOperateState.setText("当月实时订单数统计(笔)");
                    dataBinding.tvOperateMoney.setText("当月实时订单金额统计(元)");
                    dataBinding.tvDayrankTag.setText("当月订单专业分类统计");
                    dataBinding.tvOperatedayDetailed.setText("月度");
                    dataBinding.tvOperatemoneyDetailed.setText("月度");
                    loadData();
                    break;
                case R.id.rb_operate_year://当年实时订单统计
                    types = "3";
                    dataBinding.tvOperateState.setText("年度实时订单数统计(笔)");
                    dataBinding.tvOperateMoney.setText("年度实时订单金额统计(元)");
                    dataBinding.tvDayrankTag.setText("年度订单专业分类统计");
                    dataBinding.tvOperatedayDetailed.setText("年度");
                    dataBinding.tvOperatemoneyDetailed.setText("年度");
                    loadData();
                    break;
            }
        }
    }

    /**
     * 各专业实时订单
     */
    private class MyAllOperaAdapter extends RecyclerView.Adapter<MyAllOperaAdapter.MyAllViewHolder> {
        /**
         * Whatever list was last passed to setData: the server list, a sorted copy, or null, which
         * getItemCount treats as empty.
         */
        private List<TypeNameListBean> typeNameList;

        @NonNull
        @Override
        public MyAllViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new MyAllViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.all_opera_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyAllViewHolder myAllViewHolder, int i) {
            TypeNameListBean bean = typeNameList.get(i);
            myAllViewHolder.tvAllMajor.setText(bean.getCourseTypeSubclassName());
            myAllViewHolder.tvAllCount.setText("共" + bean.getStudentCount() + "笔");
            //专业选择事件
            myAllViewHolder.itemView.setOnClickListener(v -> {
                // Opens the subject detail with the current period, date and this row's subject
                // name; the last two arguments are passed as null.
                Navigation.getInstance().startOperateDesActivity(myAllViewHolder.itemView.getContext(), types, yearMonth, bean.getCourseTypeSubclassName(), null, null);
            });
        }

        @Override
        public int getItemCount() {
            return typeNameList != null ? typeNameList.size() : 0;
        }


        /**
         * Stores the given reference as-is rather than copying it, then redraws every row.
         */
        public void setData(List<TypeNameListBean> typeNameList) {
            this.typeNameList = typeNameList;
            notifyDataSetChanged();
        }

        public class MyAllViewHolder extends RecyclerView.ViewHolder {
            TextView tvAllMajor;
            TextView tvAllCount;

            public MyAllViewHolder(View itemView) {
                super(itemView);
                tvAllMajor = itemView.findViewById(R.id.tv_all_major);
                tvAllCount = itemView.findViewById(R.id.tv_all_count);
            }
        }
    }
}
