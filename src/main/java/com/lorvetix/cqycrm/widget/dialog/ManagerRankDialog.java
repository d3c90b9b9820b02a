/*
 * Shows a leaderboard dialog of employees fetched from the rankManageSingle API with the stored
 * user token. It switches between a valid-call ranking and an accumulated-income ranking.
 * setSubView starts the request; on a success status of "0" it builds MyStatisticsAdapter from
 * both lists and checks the call button. The RadioGroup listener in initEvent then flips the
 * adapter's type field, which decides both the row count and which list onBindViewHolder reads.
 * Until the response arrives the adapter is null, so radio changes are ignored; the close icon
 * dismisses the dialog.
 */
package com.lorvetix.cqycrm.widget.dialog;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sdym.xqlib.utils.SpUtils;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.api.ApiStores;
import com.lorvetix.cqycrm.model.ManagerModel;
import com.lorvetix.cqycrm.utils.StringUtils;

import java.util.List;

public class ManagerRankDialog extends BaseDialogFragment {

    private RadioGroup manager;
    private RadioButton call;
    private RecyclerView content;
    private ImageView close;
    /**
     * Null until a successful response arrives; the radio handlers check for this before using it.
     */
    private MyStatisticsAdapter myStatisticsAdapter;


    @Override
    protected void initView(View view) {
        manager = view.findViewById(R.id.rg_rank_manager);
        call = view.findViewById(R.id.rb_rank_manager_call);
        content = view.findViewById(R.id.rv_rank_manager);
        close = view.findViewById(R.id.iv_close);
    }

    @Override
    protected void setSubView() {
        content.setLayoutManager(new LinearLayoutManager(getContext()));
        // The token comes from shared preferences under "user_token", with a default used when it
        // is absent; the request is registered through addSubscription from BaseDialogFragment.
        addSubscription(apiStores().rankManageSingle(
                SpUtils.getString(getContext(), "user_token", "")),
                new ApiCallback<ManagerModel>() {
                    @Override
                    public void onSuccess(ManagerModel model) {
                        // Any status other than "0" leaves the list without an adapter, so nothing
                        // is shown; failures are likewise handled silently.
                        if (model.getStatus().equals("0")) {
                            // The adapter is assigned before setChecked below. If checking the
                            // call button fires the checked-change listener, that listener
                            // therefore finds a non-null adapter and sets type 0.
                            myStatisticsAdapter = new MyStatisticsAdapter(model.getData());
                            content.setAdapter(myStatisticsAdapter);
                            content.setLayoutManager(new LinearLayoutManager(ManagerRankDialog.this.getContext()));
                            call.setChecked(true);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    @Override
    protected void initEvent() {
        // Only the call and sale buttons are handled; each maps to adapter type 0 or 1 and
        // triggers a full redraw through setType.
        manager.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_rank_manager_call) {
                if (myStatisticsAdapter == null) {
                    return;
                }
                myStatisticsAdapter.setType(0);
            } else if (checkedId == R.id.rb_rank_manager_sale) {
                if (myStatisticsAdapter == null) {
                    return;
                }
                myStatisticsAdapter.setType(1);
            }
        });
        close.setOnClickListener(v -> dismiss());
    }

    @Override
    protected void onCancel() {
    }

    @Override
    protected int getLayoutID() {
        return R.layout.manager_rank_dialog;
    }

    public class MyStatisticsAdapter
            extends RecyclerView.Adapter<MyStatisticsAdapter.MyChildViewHolder> {

        private List<ManagerModel.DataBean.ValidCallListBean> validCallList;
        private List<ManagerModel.DataBean.AccountTotalListBean> accountTotalList;

        // 0: valid calls, 1: accumulated income
        private int type = 0;

        /**
         * A null dataBean leaves both lists null, which getItemCount reports as zero rows for
         * either type.
         */
        public MyStatisticsAdapter(ManagerModel.DataBean dataBean) {
            if (dataBean != null){
                validCallList = dataBean.getValidCallList();
                accountTotalList = dataBean.getAccountTotalList();
            }
        }

        @Override
        public MyChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyChildViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.statistics_child_item, parent, false));
        }

        @Override
        public void onBindViewHolder(MyChildViewHolder holder, int position) {
            // Type 0 reads validCallList and any other type reads accountTotalList; getItemCount
            // uses the same split, so position stays within the list being read.
            if (type == 0) {
                ManagerModel.DataBean.ValidCallListBean validCallListBean = validCallList.get(position);
                holder.llCountBg.setVisibility(View.GONE);
                holder.tvName.setText(validCallListBean.getEmployeeName());
                holder.tvTag.setText("有效通话个数:");
                holder.tvMoney.setText(validCallListBean.getValidCallTotal() + "个");
                // A non-empty image path is resolved through ApiStores.getbase and cropped to a
                // circle, falling back to the default avatar on error; an empty path loads the
                // default avatar directly.
                if (!StringUtils.isEmpty(validCallListBean.getEmployeeImg())) {
                    Glide.with(holder.itemView.getContext())
                            .load(ApiStores.getbase(validCallListBean.getEmployeeImg()))
                            .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.man)
                                    .error(R.mipmap.man)).into(holder.ivIcon1);
                } else {
                    Glide.with(holder.itemView.getContext())
                            .load(R.mipmap.man)
                            .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.man))
                            .into(holder.ivIcon1);
                }
            } else {
                holder.llCountBg.setVisibility(View.GONE);
                ManagerModel.DataBean.AccountTotalListBean validCallListBean =
                        accountTotalList.get(position);
                holder.tvName.setText(validCallListBean.getEmployeeName());
                holder.tvTag.setText("累计收益(¥):");
                // The total is turned into text by string concatenation before it is displayed.
                holder.tvMoney.setText("" + validCallListBean.getAccountTotal());
                if (!StringUtils.isEmpty(validCallListBean.getEmployeeImg())) {
                    Glide.with(holder.itemView.getContext())
                            .load(ApiStores.getbase(validCallListBean.getEmployeeImg()))
                            .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.man)
                                    .error(R.mipmap.man)).into(holder.ivIcon1);
                } else {
                    Glide.with(holder.itemView.getContext())
                            .load(R.mipmap.man)
                            .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.man))
                            .into(holder.ivIcon1);
                }
            }
            // Rank text is the 1-based position: position 0 shows "1" and position 4 shows "5".
            holder.tvNumber.setVisibility(View.VISIBLE);
            holder.tvNumber.setText((position + 1) + "");
            // The first three ranks get their own text color and background image. Every other row
            // is explicitly reset to black text and a white background because holders are
            // recycled. Without the reset, a reused holder from rank 1 would keep its color and
            // image in a lower row.
            if (position == 0) {
                holder.tvNumber.setTextColor(Color.parseColor("#FF9500"));
                holder.ivIcon1.setBackgroundResource(R.mipmap.one);
            } else if (position == 1) {
                holder.tvNumber.setTextColor(Color.parseColor("#FF6B72"));
                holder.ivIcon1.setBackgroundResource(R.mipmap.two);
            } else if (position == 2) {
                holder.tvNumber.setTextColor(Color.parseColor("#CEA9F7"));
                holder.ivIcon1.setBackgroundResource(R.mipmap.three);
            } else {
                holder.tvNumber.setTextColor(Color.parseColor("#000000"));
                holder.ivIcon1.setBackgroundResource(R.color.white);
            }
        }

        @Override
        public int getItemCount() {
            // The row count follows the current type, so calling setType changes both the data
            // source and the number of rows.
            if (type == 0) {
                return validCallList != null ? validCallList.size() : 0;
            }
            return accountTotalList != null ? accountTotalList.size() : 0;
        }

        /**
         * Redraws every row so that counts and texts switch together; any value other than 0
         * selects the income list.
         */
        public void setType(int type) {
            this.type = type;
            notifyDataSetChanged();
        }

        public class MyChildViewHolder extends RecyclerView.ViewHolder {
            TextView tvName, tvMe, tvTag, tvMoney, tvNumber, tvOwnAmount;
            ImageView ivIcon1, ivCountState;
            TextView ivIcon2;
            LinearLayout llCountBg;

            public MyChildViewHolder(View itemView) {
                super(itemView);
                tvNumber = itemView.findViewById(R.id.tv_number);
                ivIcon1 = itemView.findViewById(R.id.iv_icon1);
                ivIcon2 = itemView.findViewById(R.id.iv_icon2);
                tvName = itemView.findViewById(R.id.tv_name);
                tvMe = itemView.findViewById(R.id.tv_me);
                tvTag = itemView.findViewById(R.id.tv_tag);
                tvMoney = itemView.findViewById(R.id.tv_money);
                llCountBg = itemView.findViewById(R.id.ll_count_bg);
                ivCountState = itemView.findViewById(R.id.iv_count_state);
                tvOwnAmount = itemView.findViewById(R.id.tv_own_amount);
            }
        }
    }
}
