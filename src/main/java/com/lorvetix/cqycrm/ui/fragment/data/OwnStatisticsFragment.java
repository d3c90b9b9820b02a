/*
 * Shows a user's sales figures and a per-course-type ranking list for one chosen year-month.
 * initView reads the stored token and sets the month to the current one. It then fires two
 * requests: loadData fills the target, finished and remaining amounts, and loadRank fills the
 * RecyclerView through MyAllOperaAdapter. Picking another month in monthSelect replaces yearMonth
 * and repeats both requests. The rank label opens a wheel dialog that shows rows either as
 * returned or as copies sorted by student count, all taken from mtypeNameList, which only loadRank
 * sets.
 */
package com.lorvetix.cqycrm.ui.fragment.data;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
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
import com.lorvetix.cqycrm.base.XFragment;
import com.lorvetix.cqycrm.databinding.OwnStatisticsFragmentBinding;
import com.lorvetix.cqycrm.utils.StringUtils;
import com.lorvetix.cqycrm.widget.dialog.WheelDialogFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 个人统计 Fragment */
public class OwnStatisticsFragment extends XFragment<BasePresenter, OwnStatisticsFragmentBinding> {

  /**
   * yearMonth is the month both requests ask for: it starts as StringUtils.getDateTimeYM() and the
   * picker replaces it. token is read once in initView and reused by every request.
   */
  private String yearMonth, token;
  /**
   * Query parameters for ownStatistic; loadData clears the map first, so each request carries just
   * token, yearMonth and teamId.
   */
  private Map<String, String> map = new HashMap<>();
  /**
   * This keeps the order the server returned. sortRank shows sorted copies, so the default order
   * can be shown again.
   */
  private List<TypeNameDataModel.DataBean> mtypeNameList;
  /**
   * Created in setList and kept so that loadRank and sortRank can replace its rows.
   */
  private MyAllOperaAdapter allOperaAdapter;

  /**
   * Factory that stores the given type under the "TYPE" key of the fragment arguments.
   */
  public static Fragment newInstance(int type) {
    OwnStatisticsFragment fragment = new OwnStatisticsFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("TYPE", type);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void initView() {
    super.initView();
    yearMonth = StringUtils.getDateTimeYM();

    // resetTimeView builds its labels from yearMonth, so it must run after yearMonth is set above.
    resetTimeView();
    dataBinding.top.tvOperatedayDetailed.setText(yearMonth);
    dataBinding.top.tvOperatedayDetailed.setOnClickListener(v -> monthSelect());
    setList(dataBinding.rvContent);

    // The token must be read before loadData and loadRank below, since both put it into their
    // requests.
    token = SpUtils.getString(getContext(), "user_token","");
    dataBinding.tvOperateRank.setOnClickListener(
        v -> {
          // Sorting needs rows, so tapping does nothing until a rank load has succeeded with data.
          if (mtypeNameList != null && mtypeNameList.size() > 0) {
            sortRank();
          }
        });
    //请求数据
    loadData();
    loadRank();
  }

  private void setList(RecyclerView rv) {
    rv.setLayoutManager(new LinearLayoutManager(getContext()));
    rv.addItemDecoration(new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL));
    rv.setAdapter(allOperaAdapter = new MyAllOperaAdapter());
  }

  //加载排名
  private void loadRank() {
    addSubscription(apiStores().typeNameData(token, yearMonth, 1), new ApiCallback<TypeNameDataModel>() {
      @Override
      public void onSuccess(TypeNameDataModel model) {
        // Success needs status "0" and at least one row; anything else shows the error state. The
        // label goes back to 默认排序 because fresh data is in server order.
        if (model.getStatus().equals("0") && model.getData() != null && model.getData().size() > 0) {
          dataBinding.progresslayout.showContent();
          allOperaAdapter.setData(model.getData());
          mtypeNameList = model.getData();
          dataBinding.tvOperateRank.setText("默认排序");
        } else {
          // The error view gets an empty click handler and its button is hidden, so no retry
          // starts from here; a new request happens only when another month is picked.
          dataBinding.progresslayout.showError(view -> {
          });
          dataBinding.progresslayout.hideButton();
        }
      }

      @Override
      public void onFailure(String msg) {
        dataBinding.progresslayout.showError(view -> {
        });
        dataBinding.progresslayout.hideButton();
      }

      @Override
      public void onFinish() {

      }
    });
  }


  private void monthSelect() {
    // Fields 0 and 1 of the split string are read as the current year and month and cap the picker
    // range; the range starts at January 2016.
    String[] split = StringUtils.getDateTime2().split("\\.");
    DateTimePicker picker = new DateTimePicker(mActivity, DateTimePicker.YEAR_MONTH, DateTimePicker.NONE);
    picker.setDateRangeStart(2016, 1);
    picker.setDateRangeEnd(Integer.parseInt(split[0]), Integer.parseInt(split[1]));//当前时间
    picker.setSelectedItem(Integer.parseInt(split[0]),Integer.parseInt(split[1]),Integer.parseInt(split[3]),Integer.parseInt(split[4]));//选中当前时间
    picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthTimePickListener() {
      @Override
      public void onDateTimePicked(String year, String month, String hour, String minute) {
        // yearMonth becomes year + "-" + month, the form both requests send. loadData then calls
        // resetTimeView, which rewrites the tag and time labels set here from yearMonth and the
        // current time.
        dataBinding.top.tvOperatedayDetailed.setText(year + "-" + month);
        yearMonth=year + "-" + month;
        dataBinding.top.tvMonthTag.setText(year + "-" + month + "累计销售额(元)");
        dataBinding.top.tvMonthTag1.setText(year + "-" + month + "累计销售额(元)");
        dataBinding.top.tvOwnCountTime.setText(year + "-" + month);
        dataBinding.top.tvOwnMonthTime.setText(year + "-" + month);
        dataBinding.top.tvOwnNocompleteTime.setText(year + "-" + month);
        loadData();
        loadRank();
      }
    });
    picker.show();

  }


  /**
   * The month tags come from yearMonth, while the three time labels show the moment of the
   * refresh, not the chosen month.
   */
  private void resetTimeView() {
    dataBinding.top.tvMonthTag.setText(yearMonth + "累计销售额(元)");
    dataBinding.top.tvMonthTag1.setText(yearMonth + "累计订单数(笔)");
    dataBinding.top.tvOwnCountTime.setText("统计时间: " + StringUtils.getDateTime());
    dataBinding.top.tvOwnMonthTime.setText("统计时间: " + StringUtils.getDateTime());
    dataBinding.top.tvOwnNocompleteTime.setText("统计时间: " + StringUtils.getDateTime());
  }


  /**
   * Zeros the five figures; used when the status is not "0", when the request fails, or when the
   * target is empty.
   */
  private void resetView() {
    dataBinding.top.tvOwnTarget.setText("0");
    dataBinding.top.tvOwnMonth.setText("0");
    dataBinding.top.tvOwnNocomplete.setText("0");
    dataBinding.top.tvOwnCount.setText("0");
    dataBinding.top.tvOwnAmount.setText("0");
  }

  private void loadData() {
    map.clear();
    map.put("token", token);
    map.put("yearMonth", yearMonth);
    map.put("teamId", SpUtils.getString(getContext(),"teamId",""));

    // Refreshes the labels before the request so they match the yearMonth being asked for.
    resetTimeView();
      addSubscription(apiStores().ownStatistic(map), new ApiCallback<OwnStatisticsModel>() {
        @Override
        public void onSuccess(OwnStatisticsModel model) {
          if (model.getStatus().equals("0")) {
            String target = model.getData().getTargetMoney();
            String finishMoney=model.getData().getFinishMoney();
            dataBinding.top.tvOwnTarget.setText("" + target);//目标金额
            dataBinding.top.tvOwnMonth.setText("" + finishMoney);//当前月实际完成金额
            dataBinding.top.tvOwnNocomplete.setText(model.getData().getUnfinishedMoney());//未完成金额
            dataBinding.top.tvOwnCount.setText(model.getData().getStudentTotal());//累计学员数
            // An addtime of 0 is shown as "暂未制定"; any other value is formatted with formatDate7.
            if (model.getData().getAddtime() == 0) {
              dataBinding.top.tvOwnTargetTime.setText("制定目标时间: "+ "暂未制定");
            } else {
              dataBinding.top.tvOwnTargetTime.setText("制定目标时间: " + StringUtils.formatDate7(model.getData().getAddtime()));
            }
            // With an empty target, the figures written above are replaced by zeros and the colour
            // branch is skipped, so parseDouble never sees "".
            if (TextUtils.isEmpty(target)) {
              resetView();
              return;
            }
            // Only the exact text "0.0" counts as an unset target; any other text is parsed as a
            // number below.
            if (target.equals("0.0")) {
              dataBinding.top.tvOwnAmount.setTextColor(Color.parseColor("#006dff"));
              dataBinding.top.llCountBg.setBackgroundResource(R.drawable.up_data_shape);
              dataBinding.top.ivCountState.setImageResource(R.mipmap.data_up);
              dataBinding.top.tvOwnAmount.setText("未设置");
            } else {
              // The double difference is used only for its sign; the shown amount comes from
              // BigDecimal so the decimal text stays exact. Example: target "5000.10" and finish
              // "3200.20" give v > 0, so "1799.90" is shown in red with the down icon.
              double v = Double.parseDouble(target) - Double.parseDouble(finishMoney);
              if (v > 0) {
                dataBinding.top.ivCountState.setImageResource(R.mipmap.data_down);
                dataBinding.top.tvOwnAmount.setTextColor(Color.parseColor("#ff0016"));
                dataBinding.top.llCountBg.setBackgroundResource(R.drawable.down_data_shape);
                dataBinding.top.tvOwnAmount.setText(new BigDecimal(target).subtract(new BigDecimal(finishMoney)).toPlainString());
              } else {
                dataBinding.top.ivCountState.setImageResource(R.mipmap.data_up);
                dataBinding.top.tvOwnAmount.setTextColor(Color.parseColor("#006dff"));
                dataBinding.top.llCountBg.setBackgroundResource(R.drawable.up_data_shape);
                dataBinding.top.tvOwnAmount.setText(new BigDecimal(finishMoney).subtract(new BigDecimal(target)).toPlainString());
              }
            }
          } else {
            resetView();
          }
        }

        @Override
        public void onFailure(String msg) {
          resetView();
        }

        @Override
        public void onFinish() {

        }
      });
    }

  @Override
  protected BasePresenter createPresenter() {
    // No presenter is used; this fragment calls apiStores directly through addSubscription.
    return null;
  }

  @Override
  protected int getContentViewId() {
    return R.layout.own_statistics_fragment;
  }

  private void sortRank() {

    // The item order fixes the positions handled in onClickRight: 0 is server order, 1 ascending
    // and 2 descending by student count.
    String[] items = new String[] { "默认排序", "升序", "降序"};
    Bundle bundle = new Bundle();
    bundle.putSerializable("dialog_wheel", items);
    WheelDialogFragment wheelDialogFragment = WheelDialogFragment.newInstance(WheelDialogFragment.class, bundle);

    wheelDialogFragment.setWheelDialogListener(new WheelDialogFragment.OnWheelDialogListener() {
      @Override
      public void onClickLeft(DialogFragment dialog, String mWheelData) {
        wheelDialogFragment.dismiss();
      }

      @Override
      public void onClickRight(DialogFragment dialog, String mWheelData, int position) {
        // The label takes the chosen text before the rows are rearranged.
        dataBinding.tvOperateRank.setText(mWheelData);
        wheelDialogFragment.dismiss();
        if (mtypeNameList != null && mtypeNameList.size() != 0) {
          switch (position){
            case 0:
              // This shows the list in the order the server returned it.
              allOperaAdapter.setData(mtypeNameList);
              break;
            case 1:
              // Sorting a copy keeps mtypeNameList in server order. Collections.sort is stable, so
              // equal counts keep their server order: counts 5, 2, 5 become 2, 5, 5 with the two
              // fives unswapped.
              List<TypeNameDataModel.DataBean> ascList = new ArrayList<>(mtypeNameList);
              Collections.sort(ascList,new Comparator<TypeNameDataModel.DataBean>(){
                @Override
                public int compare(TypeNameDataModel.DataBean lhs, TypeNameDataModel.DataBean rhs) {
                  return lhs.getStudentCount()- rhs.getStudentCount();
                }});
              allOperaAdapter.setData(ascList);
              break;
            case 2:
              // Sorts descending by student count.
              List<TypeNameDataModel.DataBean> descList = new ArrayList<>(mtypeNameList);
              Collections.sort(descList,new Comparator<TypeNameDataModel.DataBean>(){
                @Override
                public int compare(TypeNameDataModel.DataBean lhs, TypeNameDataModel.DataBean rhs) {
                  return rhs.getStudentCount()- lhs.getStudentCount();
                }});
              allOperaAdapter.setData(descList);
              break;
          }
        }
      }

      @Override
      public void onValueChanged(DialogFragment dialog, String changedValue) {

      }
    });
    wheelDialogFragment.show(getChildFragmentManager(), "LRANK");
  }

  private class MyAllOperaAdapter extends RecyclerView.Adapter<MyAllOperaAdapter.MyAllViewHolder> {
    private List<TypeNameDataModel.DataBean> typeNameList;

    @Override
    public MyAllViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new MyAllViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.all_opera_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyAllViewHolder holder, int position) {

        // typeNameList is set by the time binding runs, because getItemCount reports 0 until
        // setData is called.
        TypeNameDataModel.DataBean bean = typeNameList.get(position);
        holder.tvAllMajor.setText(bean.getCourseTypeSubclassName());
        holder.tvAllCount.setText("共"+bean.getStudentCount()+"笔");


    }

    @Override
    public int getItemCount() {
      // Before the first setData the list is null and the RecyclerView shows no rows.
      return typeNameList != null ? typeNameList.size() : 0;
    }

    public void setData(List<TypeNameDataModel.DataBean> typeNameList) {
      // The list is stored by reference, not copied; for the default order it is mtypeNameList
      // itself, and notifyDataSetChanged rebinds every visible row.
      this.typeNameList = typeNameList;
      notifyDataSetChanged();
    }

    public class MyAllViewHolder extends RecyclerView.ViewHolder {
      TextView tvAllMajor;
      TextView tvAllCount;

      public MyAllViewHolder(View itemView) {
        super(itemView);
        // Each view is looked up once per holder and reused every time the holder is bound.
        tvAllMajor = (TextView) itemView.findViewById(R.id.tv_all_major);
        tvAllCount = (TextView) itemView.findViewById(R.id.tv_all_count);
      }
    }
  }
}
