/*
 * Shows a paged feed of LbDyBean items, each handed to the main_content_item layout through
 * setLbDyBean. setDyData treats page 1 as a fresh load and any other page as more items appended
 * at the end, then rebinds every row.
 */
package com.lorvetix.cqycrm.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.databinding.MainContentItemBinding;
import com.lorvetix.cqycrm.model.LbDyBean;

import java.util.ArrayList;

public class MyContentAdapter extends RecyclerView.Adapter<MyContentAdapter.MyContentViewHolder> {
    private ArrayList<LbDyBean> data = new ArrayList<>();

    @Override
    public MyContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyContentViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.main_content_item, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(MyContentViewHolder holder, int position) {
        // With an empty list nothing is bound.
        if (data.size() == 0) {
            return;
        }
        holder.bindView(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Items are copied into the adapter's own list. Loading page 1 with 10 items and then page 2
     * with 10 gives 20 rows; loading page 1 again brings it back to 10.
     */
    public void setDyData(int page, ArrayList<LbDyBean> data) {
        if (page == 1) {
            this.data.clear();
            this.data.addAll(data);
        } else {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    public class MyContentViewHolder extends RecyclerView.ViewHolder {
        MainContentItemBinding binding;

        public MyContentViewHolder(MainContentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindView(LbDyBean data) {
            binding.setLbDyBean(data);
        }
    }
}
