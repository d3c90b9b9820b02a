package com.lorvetix.cqycrm.ui.activity.own;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorvetix.cqycrm.App;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.ActivityCallRecodeBinding;
import com.lorvetix.cqycrm.databinding.CallRecodeItemBinding;
import com.lorvetix.cqycrm.recode.bean.CallRecodeBean;
import com.lorvetix.cqycrm.utils.AppUtils;
import com.lorvetix.cqycrm.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 当日通话记录：今天系统通话记录中由本应用拨打过的号码（与"同步"上传的范围相同）。
 * 布局沿用通话记录页 activity_call_recode，不显示搜索框。
 */
public class DayRecodeActivity extends XActivity<BasePresenter, ActivityCallRecodeBinding> {

    private MyDayRecodeAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_call_recode;
    }

    @Override
    protected void initView() {
        dataBinding.includeCall.tvTitlebarName.setText("当日通话记录");
        dataBinding.includeCall.ivTitlebarBack.setOnClickListener(v -> finish());
        dataBinding.etRecodeSearch.setVisibility(View.GONE);

        adapter = new MyDayRecodeAdapter();
        dataBinding.recodeRv.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recodeRv.setAdapter(adapter);
        dataBinding.recodeDb.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // 一次读出当天全部记录，没有下一页
                refreshlayout.finishLoadMoreWithNoMoreData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
                refreshlayout.finishRefresh();
            }
        });
    }

    @Override
    protected void initEvent() {
        loadData();
    }

    private void loadData() {
        // 本应用拨打过的号码
        List<String> numbers = new ArrayList<>();
        List<CallRecodeBean> allList = App.getInstances().getDaoSession().getCallRecodeBeanDao().loadAll();
        if (allList != null) {
            for (CallRecodeBean bean : allList) {
                numbers.add(bean.getMobile());
            }
        }
        ArrayList<CallRecodeBean> data = new ArrayList<>();
        if (numbers.size() > 0) {
            // 没有通话记录权限时返回 null（已提示）
            List<CallRecodeBean> mList = AppUtils.loadLocal(this);
            if (mList != null) {
                for (CallRecodeBean bean : mList) {
                    if (numbers.contains(bean.getMobile())) {
                        data.add(bean);
                    }
                }
            }
        }
        adapter.setData(data);
        if (data.size() > 0) {
            dataBinding.recodeProgress.showContent();
        } else {
            dataBinding.recodeProgress.showError(v -> {

            });
            dataBinding.recodeProgress.hideButton();
        }
    }

    private class MyDayRecodeAdapter extends RecyclerView.Adapter<MyDayRecodeAdapter.MyDayViewHolder> {
        private ArrayList<CallRecodeBean> data = new ArrayList<>();

        public void setData(ArrayList<CallRecodeBean> data) {
            this.data.clear();
            this.data.addAll(data);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public MyDayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            CallRecodeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.call_recode_item, parent, false);
            return new MyDayViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull MyDayViewHolder holder, int position) {
            CallRecodeBean item = data.get(position);
            CallRecodeItemBinding binding = holder.binding;
            binding.callItem.setVisibility(View.GONE);
            // 只有当天的记录，第一条显示"今天"
            binding.tvCallTag.setText("今天");
            binding.tvCallTag.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            String mobile = AppUtils.isEmptyValue(item.getMobile());
            binding.tvRecodeNp.setText(mobile);
            // mDate 为 yyyy-MM-dd HH:mm:ss，只显示时间
            String date = AppUtils.isEmptyValue(item.getMDate());
            binding.tvRecodeTime.setText(date.length() > 11 ? date.substring(11) : date);
            int callTime = 0;
            try {
                callTime = Integer.parseInt(item.getCallTime());
            } catch (NumberFormatException e) {
                callTime = 0;
            }
            if (callTime == 0) {
                binding.tvRecodeDucation.setText("通话未接通");
            } else {
                binding.tvRecodeDucation.setText("通话时长:" + StringUtils.gennerTime(callTime));
            }
            if (position % 2 == 0) {
                binding.tvCustomerBg.setBackground(getResources().getDrawable(R.drawable.circle_shape1));
                binding.tvCustomerBg.setTextColor(Color.parseColor("#AFB5D7"));
            } else {
                binding.tvCustomerBg.setBackground(getResources().getDrawable(R.drawable.circle_shape2));
                binding.tvCustomerBg.setTextColor(Color.parseColor("#FF9608"));
            }
            binding.tvCustomerBg.setText(mobile.length() >= 2 ? mobile.substring(0, 2) : mobile);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class MyDayViewHolder extends RecyclerView.ViewHolder {
            CallRecodeItemBinding binding;

            MyDayViewHolder(CallRecodeItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
