/*
 * Renders order cards, where ismy set to "1" marks the viewer's own orders, and ranks is passed
 * unchanged to the detail and balance screens. Each bind maps statusName to a coloured state
 * badge. For own orders it also maps the numeric status to an action button: "0" offers
 * cancelling, and "7" shows the reject area and a resubmit button. Tapping the card opens order
 * details. Tapping the button either reports the order id to IRefundClickListener or opens a
 * balance or submit screen, depending on moneytypes.
 */
package com.lorvetix.cqycrm.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.databinding.OrderItemBinding;
import com.lorvetix.cqycrm.model.OrderItemBean;
import com.lorvetix.cqycrm.utils.AppUtils;
import com.lorvetix.cqycrm.utils.Navigation;

import java.util.ArrayList;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.MyOrderViewHolder>{
    private String ismy;
    private String ranks;
    private ArrayList<OrderItemBean> data=new ArrayList<>();
    public MyOrderAdapter(String ismy,String ranks) {
        this.ismy=ismy;
        this.ranks=ranks;
    }

    @Override
    public MyOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyOrderViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.order_item,parent,false));
    }

    @Override
    public void onBindViewHolder(MyOrderViewHolder holder, int position) {
        holder.bindView(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    /**
     * Page 1 clears before appending, so it replaces the list, while later pages append to what is
     * already shown.
     */
    public void setData( ArrayList<OrderItemBean> data,int page){
        if(page==1){
            this.data.clear();
        }
        this.data.addAll(data);
        notifyDataSetChanged();
    }
    public class MyOrderViewHolder extends RecyclerView.ViewHolder{
        OrderItemBinding binding;
        public MyOrderViewHolder(OrderItemBinding itemView) {
            super(itemView.getRoot());
            binding=itemView;
        }
        public void bindView(OrderItemBean bean ){
            binding.setOrderItemBean(bean);
            // The own-section layout is hidden for the viewer's own orders and shown for everyone
            // else's.
            if(ismy.equals("1")){
                binding.llOrderOwn.setVisibility(View.GONE);
            }else{
                binding.llOrderOwn.setVisibility(View.VISIBLE);
            }
            binding.tvProduct.setText(AppUtils.isEmptyValue(bean.getTypesName())+"-"+AppUtils.isEmptyValue(bean.getProductName()));
            String stateName=bean.getStatusName();
            // An empty or null status name makes the badge INVISIBLE rather than GONE, so it keeps
            // its space in the card. Every named state makes it visible again, which matters for
            // recycled holders.
            if(!TextUtils.isEmpty(stateName)){
                binding.tvTopState.setText(stateName);
                if(stateName.equals("已完成")||stateName.equals("已审批")){
                    setView(View.VISIBLE);
                    binding.tvTopState.setTextColor(itemView.getContext().getResources().getColor(R.color.order_complete));
                    binding.tvTopState.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.order_complete_shape));
                }else if(stateName.equals("已驳回")){
                    setView(View.VISIBLE);
                    binding.tvTopState.setTextColor(itemView.getContext().getResources().getColor(R.color.red));
                    binding.tvTopState.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.order_reject_shape));
                }else if(stateName.equals("已取消")){
                    setView(View.VISIBLE);
                    binding.tvTopState.setTextColor(itemView.getContext().getResources().getColor(R.color.main_true));
                    binding.tvTopState.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.order_cancel_shape));
                }else if(stateName.equals("已申请退款")||stateName.equals("退款完成")){
                    setView(View.VISIBLE);
                    binding.tvTopState.setTextColor(itemView.getContext().getResources().getColor(R.color.main));
                    binding.tvTopState.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.reject_shape));
                }else{
                    setView(View.VISIBLE);
                    binding.tvTopState.setTextColor(itemView.getContext().getResources().getColor(R.color.order_uncheck));
                    binding.tvTopState.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.order_uncheck_shape));
                }
            }else{
                setView(View.INVISIBLE);
            }
            String status=bean.getStatus();
            // Action views are only touched for own orders with a non-empty status. Status "0" and
            // "7" show the button, and anything else hides both the button and the reject area.
            if(!TextUtils.isEmpty(status)){
                if(ismy.equals("1")){
                    if(status.equals("0")){
                        binding.llReject.setVisibility(View.GONE);
                        binding.tvOrderAction.setVisibility(View.VISIBLE);
                        binding.tvOrderAction.setText("取消订单");
                        binding.tvOrderAction.setTextColor(itemView.getContext().getResources().getColor(R.color.main));
                        binding.tvOrderAction.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.cancel_order_shape));
                    }else if(status.equals("7")){
                        binding.tvOrderAction.setVisibility(View.VISIBLE);
                        binding.llReject.setVisibility(View.VISIBLE);
                        binding.tvOrderAction.setText("重新提交");
                        binding.tvOrderAction.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
                        binding.tvOrderAction.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.blue_shape));
                    }else{
                        binding.llReject.setVisibility(View.GONE);
                        binding.tvOrderAction.setVisibility(View.GONE);
                    }
                }
            }
            itemView.setOnClickListener(v -> {
                // The card tap passes the same ismy and ranks this adapter was built with.
                Navigation.getInstance().startOrderDesActivity(itemView.getContext(),bean.getId(),ismy,ranks);
            });
            binding.tvOrderAction.setOnClickListener(v -> {
                // The branch is chosen from the button's current text, so it relies on bindView
                // setting the cancel label only for status "0". Any other visible text is treated
                // as resubmit.
                if( binding.tvOrderAction.getText().toString().equals("取消订单")){
                   if(listener!=null){
                        listener.refundlistener(bean.getId());
                    }
                }else{
                    // moneytypes must be non-null, and money and accountTotal must be numeric
                    // strings, since Double.parseDouble throws NumberFormatException on anything
                    // else.
                    if(bean.getMoneytypes().equals("3")){
                        Navigation.getInstance().startOrderBalanceActivity(itemView.getContext(),
                                bean.getId(),ismy,ranks, Double.parseDouble(bean.getMoney()), Double.parseDouble(bean.getAccountTotal()),true);
                    }else{
                        // The submit screen gets only the order id, and its other four arguments
                        // are passed as null.
                        Navigation.getInstance().startOrderSubmitActivity(itemView.getContext(),null,null,null,null,bean.getId());
                    }
                }
            });
        }
        private void setView(int visibale){
            binding.tvTopState.setVisibility(visibale);
        }
    }
    /**
     * Read at click time, so a listener set after the rows were bound still receives the cancel
     * clicks.
     */
    private IRefundClickListener listener;
    public interface IRefundClickListener{
        void refundlistener(String id);
    }
    public void setListener(IRefundClickListener listener){
        this.listener=listener;
    }
}
