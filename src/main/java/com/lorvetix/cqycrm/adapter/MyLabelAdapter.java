/*
 * Shows a row of customer labels and highlights the row whose id equals currentPosition, which
 * starts as "all". Tapping a row reports its id through ILabelClickListner, moves the highlight to
 * that row and rebinds every row so the previous highlight is cleared. setCurrent moves the
 * highlight without a tap.
 */
package com.lorvetix.cqycrm.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.databinding.LabelItemBinding;
import com.lorvetix.cqycrm.model.CustomerLaberBean;

import java.util.ArrayList;

public class MyLabelAdapter extends RecyclerView.Adapter<MyLabelAdapter.MyLabelViewHolder>{
    private ArrayList<CustomerLaberBean> data;
    /**
     * Holds a label id, not an index, and is compared with each bean's id in bindView, so "all"
     * highlights a row only if some bean carries that id.
     */
    private String currentPosition="all";
    public ILabelClickListner labelClickListner;
    @Override
    public MyLabelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LabelItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.label_item, parent, false);
        return new MyLabelViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyLabelViewHolder holder, int position) {
        holder.bindView(data.get(position));
    }

    @Override
    public int getItemCount() {
        // data stays null until setData is called, so the list reports zero rows instead of
        // throwing.
        return data!=null?data.size():0;
    }
    public void setData(ArrayList<CustomerLaberBean> data){
        this.data=data;
        notifyDataSetChanged();
    }
    public void setCurrent(String current){
        this.currentPosition=current;
        notifyDataSetChanged();
    }
    public class MyLabelViewHolder extends RecyclerView.ViewHolder{
        LabelItemBinding itemBinding;
        public MyLabelViewHolder(LabelItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding=itemBinding;
        }
        public void bindView(final CustomerLaberBean bean){
            itemBinding.setCustomerLaberBean(bean);
            // Both branches set the colours because holders are recycled and would otherwise keep
            // the highlight of an earlier row.
            if(currentPosition.equals(bean.getId())){
                itemBinding.tvLabelTag.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.main));
                itemBinding.tvLabelTag.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
            }else{
                itemBinding.tvLabelTag.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.white));
                itemBinding.tvLabelTag.setTextColor(itemView.getContext().getResources().getColor(R.color.customer_tag));
            }
            itemView.setOnClickListener(v -> {
                // Without a listener the tap is ignored entirely and the highlight does not move.
                if(labelClickListner!=null) {
                    labelClickListner.laberClick(bean.getId());
                    currentPosition=bean.getId();
                    notifyDataSetChanged();
                }
            });
        }
    }
    public void setLabelClickListner(ILabelClickListner labelClickListner){
        this.labelClickListner=labelClickListner;
    }
    public interface ILabelClickListner{
        void laberClick(String labelId);
    }
}
