/*
 * Shows refund records as a RecyclerView list, one data-bound refund_item row per RefundItemBean.
 * setData loads pages of rows and also stores the category, which each row reads when it binds.
 * The ismy value is fixed at construction and chooses between two badge schemes in bindView: the
 * first uses the refund status and an action button, the second shows approval badges driven by
 * category. A row tap opens the refund detail screen through Navigation, passing the bean and
 * ismy. A tap on the action button reports the refund id to the registered IRefundClickListener.
 */
package com.lorvetix.cqycrm.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.databinding.RefundItemBinding;
import com.lorvetix.cqycrm.model.RefundItemBean;
import com.lorvetix.cqycrm.utils.Navigation;

import java.util.ArrayList;

public class MyRefundAdapter extends RecyclerView.Adapter<MyRefundAdapter.MyOrderViewHolder>{
    /**
     * Rows in display order; pages are appended in the order setData receives them.
     */
    private ArrayList<RefundItemBean> data=new ArrayList<>();//数据集合
    private String ismy;//是否是子用户下我的退款列表
    /**
     * Starts at "0". Only "1" turns on the approval badges, and it is read at bind time, so each
     * setData call changes the badge logic for every row redrawn afterwards.
     */
    private  String category="0";
    /**
     * ismy must not be null, because bindView calls ismy.equals on it for every row.
     */
    public MyRefundAdapter(String ismy){
        this.ismy=ismy;
    }
    private IRefundClickListener listener;
    @Override
    public MyRefundAdapter.MyOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RefundItemBinding refundItemBinding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.refund_item,parent,false);
        MyRefundAdapter.MyOrderViewHolder myOrderViewHolder=new MyRefundAdapter.MyOrderViewHolder(refundItemBinding);
        return myOrderViewHolder;
    }

    @Override
    public void onBindViewHolder(MyRefundAdapter.MyOrderViewHolder holder, int position) {
        holder.bindView(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Page 1 replaces the list and any other page appends; data1 must not be null, since
     * ArrayList.addAll throws on a null collection. notifyDataSetChanged redraws every row, so a
     * new category also reaches rows loaded earlier.
     */
    public void setData(ArrayList<RefundItemBean> data1,int page,String categroy){
        if(page==1){
            data.clear();
        }
        this.category=categroy;
        data.addAll(data1);
        notifyDataSetChanged();
    }
    public class MyOrderViewHolder extends RecyclerView.ViewHolder{
        RefundItemBinding binding;
        public MyOrderViewHolder(RefundItemBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

        public void bindView(RefundItemBean refundItemBean ) {
            binding.setRefundItemBean(refundItemBean);
            String status=refundItemBean.getStatus();//0已申请退款，1已取消，2退款完成

            // With ismy "1" the llOrderOwn block is hidden; any other value shows it.
            if(ismy.equals("1")){
                binding.llOrderOwn.setVisibility(View.GONE);
            }else{
                binding.llOrderOwn.setVisibility(View.VISIBLE);
            }
            // Own-list scheme, used only when status is non-empty: "0" shows the action button and
            // hides the badge, while "1" and "2" show a coloured badge and hide the button.
            if(!TextUtils.isEmpty(status)&&ismy.equals("1")){
                if(status.equals("0")){
                    binding.tvTopState.setText("已申请退款");
                    binding.tvOrderAction.setVisibility(View.VISIBLE);
                    binding.tvTopState.setVisibility(View.GONE);
                    binding.tvTopState.setTextColor(itemView.getContext().getResources().getColor(R.color.main));
                    binding.tvTopState.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.reject_shape));
                }else if(status.equals("1")){
                    binding.tvTopState.setText("已取消");
                    binding.tvTopState.setVisibility(View.VISIBLE);
                    binding.tvOrderAction.setVisibility(View.GONE);
                    binding.tvTopState.setTextColor(itemView.getContext().getResources().getColor(R.color.main_true));
                    binding.tvTopState.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.order_cancel_shape));
                }else if(status.equals("2")){
                    binding.tvTopState.setText("退款完成");
                    binding.tvTopState.setVisibility(View.VISIBLE);
                    binding.tvOrderAction.setVisibility(View.GONE);
                    binding.tvTopState.setTextColor(itemView.getContext().getResources().getColor(R.color.main));
                    binding.tvTopState.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.reject_shape));
                }else{
                    binding.tvTopState.setVisibility(View.GONE);
                }
            }else{
                binding.tvOrderAction.setVisibility(View.GONE);
                if(category.equals("1")){//退款审核
                    if("0".equals(status)){
                        binding.tvTopState.setVisibility(View.VISIBLE);
                        binding.tvTopState.setText("待审批");
                        binding.tvTopState.setTextColor(itemView.getContext().getResources().getColor(R.color.order_uncheck));
                        binding.tvTopState.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.order_uncheck_shape));
                    }else if("2".equals(status)){
                        binding.tvTopState.setVisibility(View.VISIBLE);
                        binding.tvTopState.setText("已审批");
                        binding.tvTopState.setTextColor(itemView.getContext().getResources().getColor(R.color.order_complete));
                        binding.tvTopState.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.order_complete_shape));
                    } else{
                        binding.tvTopState.setVisibility(View.GONE);
                    }
                }else{
                    binding.tvTopState.setVisibility(View.GONE);
                }

            }
            // Listeners are set again on each bind because holders are recycled, so each click
            // uses the bean of the row currently shown.
            itemView.setOnClickListener(view -> {
                Navigation.getInstance().startRefundDesActivity(itemView.getContext(), refundItemBean,ismy);
            });

            binding.tvOrderAction.setOnClickListener(view -> {
                // With no listener registered, taps on the action button do nothing.
                if(listener!=null){
                    listener.refundlistener(refundItemBean.getId());
                }
            });

        }
    }

    public void setListener(IRefundClickListener listener) {
        this.listener = listener;
    }
    /**
     * The callback receives refundItemBean.getId() from the tapped row.
     */
    public interface  IRefundClickListener{
        void refundlistener(String orderId);
    }
}
