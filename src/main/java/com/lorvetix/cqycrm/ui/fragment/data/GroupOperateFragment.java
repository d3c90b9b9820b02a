/*
 * Shows per-team operating totals for a period and sort order, fetched from the API with the
 * stored user token, the period code `types` and the sort index `issort`. A radio group sets
 * `types` and a wheel dialog sets `issort`, and each change refetches the list. Each team row can
 * expand to fetch that team's employees into a nested list, and clicking a row opens a detail
 * screen. `types` and `issort` are fields read when each request is made, so a row expanded after
 * a change uses the new values. Each period change is also posted on the default EventBus.
 */
package com.lorvetix.cqycrm.ui.fragment.data;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import cc.shinichi.library.tool.utility.ui.ToastUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sdym.xqlib.model.EmpListModel;
import com.sdym.xqlib.model.OperaDesBean;
import com.sdym.xqlib.model.OperateModel;
import com.sdym.xqlib.utils.SpUtils;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XFragment;
import com.lorvetix.cqycrm.databinding.FragmentOperateGroupBinding;
import com.lorvetix.cqycrm.utils.Navigation;
import com.lorvetix.cqycrm.widget.dialog.WheelDialogFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupOperateFragment extends XFragment<BasePresenter, FragmentOperateGroupBinding> {

    private static final String TAG = "GroupOperateFragment";
    /**
     * Period code sent to the API; the radio listener sets 1 for day, 2 for month and 3 for year,
     * and 1 matches the day button checked in initView.
     */
    private int types = 1;
    private MyOperateAdapter myOperateAdapter;
    private String token;
    /**
     * Wheel labels whose chosen position becomes `issort`: position 0 is the default order, then
     * earnings descending and ascending, then count descending and ascending.
     */
    private String[] ranktags  = {"默认排序", "收益倒序", "收益正序", "笔数倒序", "笔数正序"};
    /**
     * Sort index sent with every team and employee request; 0 until a wheel choice is confirmed.
     */
    private int issort = 0;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_operate_group;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        // An absent token yields an empty string, which is still sent with the request.
        token = SpUtils.getString(getContext(), "user_token", "");
        dataBinding.rvGroupOperate.setLayoutManager(new LinearLayoutManager(getContext()));

        myOperateAdapter = new MyOperateAdapter();

        dataBinding.rvGroupOperate.setAdapter(myOperateAdapter);

        // The first load uses the initial day period and default sort.
        loadData();

        // The check-change listener is attached only on the next step, so checking the day button
        // here triggers neither a second load nor the EventBus post.
        dataBinding.includeTop.rbOperateDay.setChecked(true);

        dataBinding.includeTop.rgOperate.setOnCheckedChangeListener(new MyOnOperateCheckListener());

        dataBinding.tvOperateRank.setOnClickListener(view -> {
            showDialog();
        });
    }

    private void loadData() {
        Log.e(TAG, "loadData: "+types );
        // The request captures `types` and `issort` as they are now; a later change starts a new
        // request rather than altering this one.
        addSubscription(apiStores().operateGroup(token, types, issort), new ApiCallback<OperateModel>() {
                    @Override
                    public void onSuccess(OperateModel model) {
                        refreshView(model);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failed request clears the list so stale rows from another period or
                        // sort are not left showing, and the error view's retry shows the loading
                        // dialog and repeats the load.
                        myOperateAdapter.setData(null);
                        dataBinding.progresslayout.showError(view -> {
                            showLoadDialog();
                            loadData();
                        });
                    }

                    @Override
                    public void onFinish() {
                        // Dismisses the progress dialog, which the error view's retry opens
                        // through showLoadDialog.
                        dismissProgressDialog();
                    }
                }
        );
    }

    private void refreshView(OperateModel model) {
        List<OperateModel.DataBean> data = model.getData();
        Log.e(TAG, "refreshView: "+types );
        // Only a status of "0" with at least one team counts as content; an empty or null list
        // takes the same error path as a failed request.
        if (model.getStatus().equals("0") && data != null && data.size() > 0) {
            dataBinding.progresslayout.showContent();
            myOperateAdapter.setData(data);
        } else {
            myOperateAdapter.setData(null);
            dataBinding.progresslayout.showError(view -> {
                showLoadDialog();
                loadData();
            });
        }
    }

    private void showDialog() {
        Bundle bundle = new Bundle();

        // The label array is handed to the dialog under the key "dialog_wheel".
        bundle.putSerializable("dialog_wheel", ranktags);
        WheelDialogFragment wheelDialogFragment = WheelDialogFragment.newInstance(WheelDialogFragment.class, bundle);
        wheelDialogFragment.setWheelDialogListener(new WheelDialogFragment.OnWheelDialogListener() {
            @Override
            public void onClickLeft(DialogFragment dialog, String info) {
                wheelDialogFragment.dismiss();
            }

            @Override
            public void onClickRight(DialogFragment dialog, String info, int position) {
                dataBinding.tvOperateRank.setText(info);
                issort = position;
                loadData();
                wheelDialogFragment.dismiss();

            }

            @Override
            public void onValueChanged(DialogFragment dialog, String info) {

            }
        });
        // Shown through the child fragment manager, so the dialog belongs to this fragment.
        wheelDialogFragment.show(getChildFragmentManager(), "ORANK");


    }

    /**
     * Holds the team list; a null list gives zero items, so setData(null) empties the view.
     */
    class MyOperateAdapter extends RecyclerView.Adapter<MyOperateAdapter.MyOpViewHolder> {
        private List<OperateModel.DataBean> data;

        private MyOperateAdapter() {
        }

        @Override
        public MyOpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyOpViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.operate_group_item, parent, false));
        }

        @Override
        public void onBindViewHolder(MyOpViewHolder holder, int position) {
            OperateModel.DataBean bean = data.get(position);


            holder.tvOName.setText(bean.getTeamName());

            holder.tvOName.setText(bean.getTeamName());
            String leaderName = bean.getLeaderName();
            if (TextUtils.isEmpty(leaderName)) {
                holder.tvOTag.setVisibility(View.GONE);
            } else {
                holder.tvOTag.setText("组长:" + leaderName);
                holder.tvOTag.setVisibility(View.VISIBLE);
            }
            holder.tvOperaCount.setText(bean.getAccountTotal() + "元");
            holder.tvOperaCount1.setText(bean.getStudentTotal() + "笔");
            // The row icon shows the first character of the team name.
            holder.ivOperateGIcon.setText(bean.getTeamName().substring(0,1));

            // Backgrounds cycle through three drawables by row position, for example position 4
            // gives 4 % 3 = 1 and uses circle_shape.
            switch (position % 3) {

                case 0:
                    holder.ivOperateGIcon.setBackgroundResource(R.drawable.circle_shape1);
                    break;
                case 1:
                    holder.ivOperateGIcon.setBackgroundResource(R.drawable.circle_shape);
                    break;
                case 2:
                    holder.ivOperateGIcon.setBackgroundResource(R.drawable.circle_shape2);
                    break;

            }
            holder.llexpand.setOnClickListener((v) -> {
                addSubscription(apiStores().emplist(bean.getTeamId(), types,issort), new ApiCallback<EmpListModel>() {
                    @Override
                    public void onSuccess(EmpListModel model) {
                        if (model.getStatus().equals("0") && model.getData() != null && model.getData().size() > 0) {
                            holder.llChild.setVisibility(View.VISIBLE);
                            holder.rvChildContent.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
                            MyGoChildAdapter myGoChildAdapter = new MyGoChildAdapter(model.getData());


                            holder.rvChildContent.setAdapter(myGoChildAdapter);
                        } else {
                            holder.llChild.setVisibility(View.GONE);
                            ToastUtil.getInstance()._short(holder.itemView.getContext(), "当前无数据");
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.getInstance()._short(holder.itemView.getContext(), msg);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
            });

            // Tapping expand fetches this team's employees with the `types` and `issort` current
            // at tap time, and each success installs a fresh layout manager and child adapter. A
            // response that is not status "0" or has no employees hides the panel and shows a
            // toast.
            holder.llexpand.setOnClickListener(view -> {
                addSubscription(apiStores().emplist(bean.getTeamId(), types,issort), new ApiCallback<EmpListModel>() {
                    @Override
                    public void onSuccess(EmpListModel model) {
                        if (model.getStatus().equals("0") && model.getData() != null && model.getData().size() > 0) {
                            holder.llChild.setVisibility(View.VISIBLE);
                            holder.rvChildContent.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
                            MyGoChildAdapter myGoChildAdapter = new MyGoChildAdapter(model.getData());


                            holder.rvChildContent.setAdapter(myGoChildAdapter);
                        } else {
                            holder.llChild.setVisibility(View.GONE);
                            ToastUtil.getInstance()._short(holder.itemView.getContext(), "当前无数据");
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.getInstance()._short(holder.itemView.getContext(), msg);

                    }

                    @Override
                    public void onFinish() {

                    }
                });
            });
            // Opens the detail screen for this team, passing the period code as a string and null
            // for the other filters.
            holder.lldes.setOnClickListener(view -> {
                Navigation.getInstance().startOperateDesActivity(holder.itemView.getContext(), types + "", null, null, null, bean.getTeamId());
            });
            // Collapsing only hides the panel; the nested adapter stays attached until the next
            // expand replaces it.
            holder.tvColl.setOnClickListener(view -> {

                holder.llChild.setVisibility(View.GONE);
            });
        }

        @Override
        public int getItemCount() {
            return data != null ? data.size() : 0;
        }

        public class MyOpViewHolder extends RecyclerView.ViewHolder {
            LinearLayout llexpand;
            LinearLayout lldes;
            TextView ivOperateGIcon;
            TextView tvOName;
            TextView tvOTag;
            TextView tvOperaCount;
            TextView tvOperaCount1;
            LinearLayout llChild;
            RecyclerView rvChildContent;
            TextView tvColl;

            public MyOpViewHolder(View itemView) {
                super(itemView);
                llexpand = itemView.findViewById(R.id.ll_expand);
                lldes = itemView.findViewById(R.id.ll_des);
                ivOperateGIcon = itemView.findViewById(R.id.iv_operate_g_icon);
                tvOName = itemView.findViewById(R.id.tv_o_name);
                tvOTag = itemView.findViewById(R.id.tv_o_tag);
                tvOperaCount = itemView.findViewById(R.id.tv_opera_count);
                tvOperaCount1 = itemView.findViewById(R.id.tv_opera_count1);
                llChild = itemView.findViewById(R.id.ll_child);
                rvChildContent = itemView.findViewById(R.id.rv_child_content);
                tvColl = itemView.findViewById(R.id.tv_coll);
            }
        }

        /**
         * Replaces the list reference and redraws every row, since no finer change notification is
         * given.
         */
        public void setData(List<OperateModel.DataBean> data) {

            this.data = data;
            notifyDataSetChanged();
        }
    }

    /**
     * Nested adapter for one team's employees; its list is fixed at construction, and each expand
     * builds a new instance.
     */
    class MyGoChildAdapter extends RecyclerView.Adapter<MyGoChildAdapter.MyGoViewHolder> {
        private List<EmpListModel.DataBean> data;

        public MyGoChildAdapter(List<EmpListModel.DataBean> data) {
            this.data = data;
        }

        @Override
        public MyGoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyGoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.group_child_item, parent, false));
        }

        @Override
        public void onBindViewHolder(MyGoViewHolder holder, int position) {
            EmpListModel.DataBean bean = data.get(position);

            // Loads the employee image cropped to a circle and shows the default avatar if loading
            // fails.
            Glide.with(holder.itemView.getContext()).load(bean.getEmpImgUrl()).apply(RequestOptions.circleCropTransform()
                    .error(R.mipmap.man)).into(holder.ivChildIcon);
            holder.tvChildName.setText(bean.getEmpName());
            holder.tvChildCount.setText(bean.getAccountTotal());
            holder.itemView.setOnClickListener(view -> {
                // Opens the same detail screen as a team row, but filtered by employee id with the
                // team id left null.
                Navigation.getInstance().startOperateDesActivity(holder.itemView.getContext(), types + "", null, null, bean.getEmployeeId(), null);

            });
        }

        @Override
        public int getItemCount() {
            return data != null ? data.size() : 0;
        }

        public class MyGoViewHolder extends RecyclerView.ViewHolder {
            ImageView ivChildIcon;
            TextView tvChildName;
            TextView tvChildCount;

            public MyGoViewHolder(View itemView) {
                super(itemView);
                ivChildIcon = itemView.findViewById(R.id.iv_child_icon);
                tvChildName = itemView.findViewById(R.id.tv_child_name);
                tvChildCount = itemView.findViewById(R.id.tv_child_count);
            }
        }
    }

    /**
     * Maps the checked button to a period code and a matching heading, then reloads the team list.
     */
    private class MyOnOperateCheckListener implements RadioGroup.OnCheckedChangeListener {


        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.rb_operate_day:
                    dataBinding.tvOperateState.setText("当天小组实时订单统计(笔)");
                    types = 1;

                    loadData();
                    break;
                case R.id.rb_operate_month:
                    types = 2;

                    dataBinding.tvOperateState.setText("当月小组实时订单统计(笔)");
                    loadData();
                    break;
                case R.id.rb_operate_year:
                    types = 3;
                    dataBinding.tvOperateState.setText("年度小组实时订单统计(笔)");
                    loadData();
                    break;
            }
            // Posted after every check change; an id matched by no case leaves `types` unchanged,
            // skips the reload and still posts the current value.
            EventBus.getDefault().post(new OperaDesBean(types + "", null));
        }
    }
}
