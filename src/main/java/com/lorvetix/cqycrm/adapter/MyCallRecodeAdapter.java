/*
 * A call-history list grouped by day. A row shows a day header (今天, 昨天 or month-day) only when its
 * day differs from the previous row's. Each row also shows the customer name and mobile, the call
 * time, the duration or a not-connected note, and an initials circle whose style alternates by
 * row. Tapping a row opens the customer detail screen through Navigation. The call button, shown
 * only when iscall is 1, reports to ICallListener.
 */
package com.lorvetix.cqycrm.adapter;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.databinding.CallRecodeItemBinding;
import com.lorvetix.cqycrm.model.RecodeCallBean;
import com.lorvetix.cqycrm.utils.Navigation;
import com.lorvetix.cqycrm.utils.StringUtils;

import java.util.ArrayList;

public class MyCallRecodeAdapter extends RecyclerView.Adapter<MyCallRecodeAdapter.MyCallViewHolder> {
    private ArrayList<RecodeCallBean> data = new ArrayList<>();
    private ICallListener listener;
    private int iscall = 0;//拨打电话的状态  1 展示拨打电话按钮  0 不展示
    public MyCallRecodeAdapter(int iscall) {
        this.iscall=iscall;
    }

    @NonNull
    @Override
    public MyCallViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CallRecodeItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.call_recode_item, parent, false);
        return new MyCallViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyCallViewHolder holder, int position) {
        // Passes the whole list so bindView can compare this row's day with the previous row's.
        holder.bindView(data,position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    /**
     * Page 1 clears and any other page appends. data must not be null.
     */
    public void setData(int page,ArrayList<RecodeCallBean> data) {
        if (page==1){
            this.data.clear();
        }
        this.data.addAll(data);
        notifyDataSetChanged();
    }
    public class MyCallViewHolder extends RecyclerView.ViewHolder {
        CallRecodeItemBinding binding;

        public MyCallViewHolder(CallRecodeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindView(ArrayList<RecodeCallBean> data, int position) {
            // Both branches set visibility, so recycled rows follow the current iscall.
            if (iscall ==1){
              binding.callItem.setVisibility(View.VISIBLE);
            }else {
              binding.callItem.setVisibility(View.GONE);

            }
            RecodeCallBean item = data.get(position);
            long addtime = item.getAddtime();
            // Days are compared through their formatDat6 strings: one equal to today's gives 今天,
            // one equal to formatDateYes's gives 昨天, and anything else shows formatDateMD.
            if (StringUtils.formatDat6(addtime).equals(StringUtils.formatDat6(StringUtils.getDateTimeLong()))){
                binding.tvCallTag.setText("今天");
            }else
            if (StringUtils.formatDat6(addtime).equals(StringUtils.formatDat6(StringUtils.formatDateYes()))){
                binding.tvCallTag.setText("昨天");

            }else {
                binding.tvCallTag.setText(StringUtils.formatDateMD(addtime));

            }
            //如果是第一条
            if (position==0){
                // Later rows hide the header when they share the previous row's formatDat6 day.
                // Grouping therefore needs rows of the same day to sit next to each other in data.
                binding.tvCallTag.setVisibility(View.VISIBLE);
            }else {
                RecodeCallBean pre=data.get(position-1);
                if (StringUtils.formatDat6(addtime).equals(StringUtils.formatDat6(pre.getAddtime()))){
                    binding.tvCallTag.setVisibility(View.GONE);
                }else {
                    binding.tvCallTag.setVisibility(View.VISIBLE);

                }
            }
            String customerName = item.getCustomerName();
            String customerMobile = item.getCustomerMobile();
            // With no name, only the mobile is shown. Otherwise the name, five spaces and the
            // mobile are shown.
            if (TextUtils.isEmpty(customerName)){
                binding.tvRecodeNp.setText(item.getCustomerMobile());
            }else {
                binding.tvRecodeNp.setText(customerName+"     "+customerMobile);

            }
            binding.tvRecodeTime.setText(StringUtils.formatDate1(addtime));
            int callTime = item.getCallTime();
            // A callTime of 0 shows the not-connected text, and any other value is formatted by
            // gennerTime.
            if (callTime==0){
                binding.tvRecodeDucation.setText("通话未接通");
            }else {
                binding.tvRecodeDucation.setText("通话时长:"+StringUtils.gennerTime(callTime));
            }
            // Even positions get circle_shape1 with #AFB5D7 text, and odd positions get
            // circle_shape2 with #FF9608 text. For example, position 3 gives 1, the second style.
            int tag = position%2;
            switch (tag){
                case 0:
                    binding.tvCustomerBg.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.circle_shape1));
                    binding.tvCustomerBg.setTextColor(Color.parseColor("#AFB5D7"));
                    break;
                case 1:
                    binding.tvCustomerBg.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.circle_shape2));
                    binding.tvCustomerBg.setTextColor(Color.parseColor("#FF9608"));

                    break;
            }
            if (!TextUtils.isEmpty(customerName)){
                // Uses the first character of the name or, when the name is empty, the first two
                // characters of the mobile. In that case the mobile must be non-null and at least
                // two characters long, or substring throws.
                binding.tvCustomerBg.setText(customerName.substring(0,1));
            }else {
                binding.tvCustomerBg.setText(customerMobile.substring(0, 2));
            }
            itemView.setOnClickListener(v->{
                // Opens the customer detail screen with both the customer id and the
                // employee-customer id from the item.
                Navigation.getInstance().startCustomerDesActivity(itemView.getContext(), item.getCustomerId(), item.getEmployeeCustomerId());
            });
            binding.callItem.setOnClickListener(v->{
                // The listener is optional and receives the mobile together with both ids.
                if (listener!=null) {
                    listener.callMoblie(item.getCustomerMobile(),item.getCustomerId(), item.getEmployeeCustomerId());
                }
            });
        }
    }

    public void setListener(ICallListener listener) {
        this.listener = listener;
    }

    public interface ICallListener {
      void callMoblie(String number,String customerId,String employerCustomerId);
    }
}
