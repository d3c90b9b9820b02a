/*
 * A list of items bound through data binding. Each row shows a done or not-done icon from isdo and
 * an importance marker when importance is "1". Two clicks reach IDbClickListener: the edit/delete
 * icon always does, and the isdo icon does only while isdo is 1. setCalData adds results page by
 * page.
 */
package com.lorvetix.cqycrm.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.databinding.CalContentItemBinding;
import com.lorvetix.cqycrm.model.OrderMessageBean;

import java.util.ArrayList;

public class MyCalContentAdapter extends RecyclerView.Adapter<MyCalContentAdapter.MyCalContentViewHolder> {
    private ArrayList<OrderMessageBean> data = new ArrayList<>();
    private IDbClickListener iDbClickListener;

    @NonNull
    @Override
    public MyCalContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CalContentItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.cal_content_item, parent, false);
        return new MyCalContentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyCalContentViewHolder holder, int position) {
        holder.bindView(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyCalContentViewHolder extends RecyclerView.ViewHolder {
        CalContentItemBinding itemBinding;

        public MyCalContentViewHolder(CalContentItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public void bindView(OrderMessageBean item) {
            // The layout's binding variable fills the row's bound text from the item.
            itemBinding.setOrderMessageBean(item);
            // isdo 1 shows the not-completed icon, and any other value shows the finished icon.
            if (item.getIsdo()==1){
                itemBinding.ivIsdo.setImageResource(R.mipmap.todo_notcompleted_button);
            }else {
                itemBinding.ivIsdo.setImageResource(R.mipmap.todo_finish_button);
            }
            String importance = item.getImportance();
            // A null or empty importance, or any value other than "1", hides the marker. INVISIBLE
            // keeps its space, so the row layout does not shift.
            if (TextUtils.isEmpty(importance)){
                itemBinding.tvDbKey.setVisibility(View.INVISIBLE);
            }else {
                if (importance.equals("1")){
                    itemBinding.tvDbKey.setVisibility(View.VISIBLE);

                }else {
                    itemBinding.tvDbKey.setVisibility(View.INVISIBLE);

                }
            }
            itemBinding.ivDbEditDelete.setOnClickListener(v -> {
                if (iDbClickListener != null) {
                    // Passes the edit/delete image view along with the item.
                    iDbClickListener.dbOpera(item, itemBinding.ivDbEditDelete);
                }
            });
            itemBinding.ivIsdo.setOnClickListener(v -> {
                // Only items with isdo 1 send their id, so tapping a finished item does nothing.
                if (item.getIsdo() == 1) {
                    if (iDbClickListener != null) {
                        iDbClickListener.dodb(item.getId());
                    }
                }
            });
        }
    }

    /**
     * Page 1 clears and refills and other pages append. data must not be null, because addAll
     * throws on null.
     */
    public void setCalData(ArrayList<OrderMessageBean> data, int page) {
        if (page == 1) {
            this.data.clear();
            this.data.addAll(data);
        } else {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setiDbClickListener(IDbClickListener iDbClickListener) {
        this.iDbClickListener = iDbClickListener;
    }

    public interface IDbClickListener {
        void dbOpera(OrderMessageBean item, ImageView ivDbEditDelete);

        void dodb(String id);
    }
}
