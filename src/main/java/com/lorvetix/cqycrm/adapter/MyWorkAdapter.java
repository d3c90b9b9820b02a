/*
 * Builds the work menu as vertical sections, each with a title above a five-column grid. The grid
 * is a MyWorkChildAdapter fed by the WorkBean list stored under that section's key. setData
 * supplies the map and the role name, and the row count is the map size. The view type equals the
 * position, so bind receives the row index and its switch picks the section.
 */
package com.lorvetix.cqycrm.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.databinding.WorkItemBinding;
import com.lorvetix.cqycrm.model.WorkBean;

import java.util.List;
import java.util.Map;

public class MyWorkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Section lists keyed by section title; the role section is looked up under roleName.
     */
    private Map<String, List<WorkBean>> workTags;
    private String roleName;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        WorkItemBinding workItemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.work_item, viewGroup, false);
        MyWorkViewHolder myWorkViewHolder = new MyWorkViewHolder(workItemBinding);
        return myWorkViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

    ((MyWorkViewHolder) (viewHolder)).bind(getItemViewType(i));


    }

    @Override
    public int getItemCount() {
        // The row count follows the map size, but bind only has cases for positions 0 to 4.
        return workTags != null ? workTags.size() : 0;
    }

    public void setData(Map<String, List<WorkBean>> map, String roleName) {
        workTags = map;
        this.roleName = roleName;
        notifyDataSetChanged();
    }

    public class MyWorkViewHolder extends RecyclerView.ViewHolder {
        WorkItemBinding workItemBinding;

        public MyWorkViewHolder(WorkItemBinding workItemBinding) {
            super(workItemBinding.getRoot());
            this.workItemBinding = workItemBinding;
        }

        public void bind(int i) {
            // A new grid layout manager and child adapter are set on every bind, so a row always
            // shows the current map contents.
            workItemBinding.workItemContent.setLayoutManager(new GridLayoutManager(itemView.getContext(), 5));
            // Visibility is reset first because the role case can hide both views.
            workItemBinding.tvWorkTitle.setVisibility(View.VISIBLE);
            workItemBinding.workItemContent.setVisibility(View.VISIBLE);
            switch (i) {
                case 0:
                    workItemBinding.workItemContent.setAdapter(new MyWorkChildAdapter(workTags.get("销售业务")));
                    workItemBinding.tvWorkTitle.setText("销售业务");
                    break;
                case 1:
                    // The role section appears only when roleName is non-empty; otherwise both its
                    // title and its grid are hidden.
                    if (!TextUtils.isEmpty(roleName)) {
                        workItemBinding.workItemContent.setAdapter(new MyWorkChildAdapter(workTags.get(roleName)));
                        workItemBinding.tvWorkTitle.setText(roleName);
                        break;
                    } else {
                        workItemBinding.tvWorkTitle.setVisibility(View.GONE);
                        workItemBinding.workItemContent.setVisibility(View.GONE);
                        break;
                    }
                case 2:
                    workItemBinding.workItemContent.setAdapter(new MyWorkChildAdapter(workTags.get("运营数据")));
                    workItemBinding.tvWorkTitle.setText("运营数据");
                    break;
                case 3:
                    workItemBinding.workItemContent.setAdapter(new MyWorkChildAdapter(workTags.get("企业管理")));
                    workItemBinding.tvWorkTitle.setText("企业管理");
                    break;
                case 4:
                    workItemBinding.workItemContent.setAdapter(new MyWorkChildAdapter(workTags.get("营销应用")));
                    workItemBinding.tvWorkTitle.setText("营销应用");
                    break;
            }

        }

    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
