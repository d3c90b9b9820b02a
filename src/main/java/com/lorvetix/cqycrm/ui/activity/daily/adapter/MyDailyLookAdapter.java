/*
 * Shows a list of daily log entries (LogListModel.DataBean) in a RecyclerView. Each row shows the
 * author's avatar, name and formatted add time, the finished work, optional unfinished,
 * coordination and remark sections, an image grid and a set of statistics. setData replaces the
 * rows and triggers a full rebind, and onBindViewHolder fills each recycled row from mData. Each
 * row's images go to a new MyImageAdapter in a four-column grid. No click handlers are bound here.
 */
package com.lorvetix.cqycrm.ui.activity.daily.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.model.LogListModel;
import com.lorvetix.cqycrm.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MyDailyLookAdapter extends RecyclerView.Adapter<MyDailyLookAdapter.MyDailyViewHolder> {

    /**
     * Holds the adapter's own list. setData clears it and copies the caller's elements in, so
     * later changes to the caller's list do not show until setData is called again.
     */
    private List<LogListModel.DataBean> mData = new ArrayList<>();
    private MyDailyLookAdapter.INoticeListener listener;

    @Override
    public MyDailyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates daily_item1 with attachToRoot false, because RecyclerView attaches the row
        // itself. The holder looks up the child views once here.
        return new MyDailyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.daily_item1, parent, false));
    }

    @Override
    public void onBindViewHolder(MyDailyViewHolder holder, int position) {
        // Returns without binding when there are no rows, so mData.get is never reached on an
        // empty list.
        if (mData.size() == 0) {
            return;
        }
        LogListModel.DataBean dataBean = mData.get(position);
        holder.tvDailyContent.setText(dataBean.getFinishWork());

        // An optional section and its label are shown only when its text is neither null nor
        // empty. Otherwise both views are set to GONE explicitly, because a recycled holder may
        // still be VISIBLE from a previous row.
        String str = dataBean.getUnfinishWork();
        if (str != null && !str.equals("")) {
            holder.tvDailyContentIng.setText(str);
            holder.tvDailyContentIng.setVisibility(View.VISIBLE);
            holder.tvDailyTag1.setVisibility(View.VISIBLE);
        } else {
            holder.tvDailyContentIng.setVisibility(View.GONE);
            holder.tvDailyTag1.setVisibility(View.GONE);
        }
        String str1 = dataBean.getCoordinatedWork();
        if (str1 != null && !str1.equals("")) {
            holder.tvDailyCoordination.setVisibility(View.VISIBLE);
            holder.tvDailyTag2.setVisibility(View.VISIBLE);
            holder.tvDailyCoordination.setText(str1);
        } else {
            holder.tvDailyCoordination.setVisibility(View.GONE);
            holder.tvDailyTag2.setVisibility(View.GONE);
        }
        String str2 = dataBean.getRemark();
        if (str2 != null && !str2.equals("")) {
            holder.tvDailyTag4.setVisibility(View.VISIBLE);
            holder.tvDailyRemaker.setText(str2);
            holder.tvDailyRemaker.setVisibility(View.VISIBLE);
        } else {
            holder.tvDailyTag4.setVisibility(View.GONE);
            holder.tvDailyRemaker.setVisibility(View.GONE);
        }
        // A new GridLayoutManager with four columns and a new MyImageAdapter are created on every
        // bind. For example, 6 images fill one row of 4 and 2 cells of a second row. A null or
        // empty list hides both the grid and its label.
        if (dataBean.getImgList() != null && dataBean.getImgList().size() > 0) {
            holder.rvDailyImags.setVisibility(View.VISIBLE);
            holder.tvTag1.setVisibility(View.VISIBLE);
            holder.rvDailyImags.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 4));
            MyImageAdapter adapter = new MyImageAdapter(dataBean.getImgList());
            holder.rvDailyImags.setAdapter(adapter);
        } else {
            holder.rvDailyImags.setVisibility(View.GONE);
            holder.tvTag1.setVisibility(View.GONE);
        }
        holder.tvDailyCompleted.setText(dataBean.getAccountTotal());
        holder.tvDailyTarget.setText(dataBean.getAllRank());
        holder.tvDailyNocomplete.setText(dataBean.getGroupRank());
        holder.tvDailyCall.setText(dataBean.getValidCallTotal());
        holder.tvDailyCalltime.setText(dataBean.getCallTime());

        // The header row is set visible on every bind, so a recycled holder never keeps it hidden.
        holder.llTop1.setVisibility(View.VISIBLE);
        holder.tvName.setText(dataBean.getEmpName());
        holder.tvDailyTime1.setText(StringUtils.formatDate7(dataBean.getAddtime()));
        // The avatar is loaded from getEmpImg, and the man mipmap is shown if the load fails.
        Glide.with(holder.itemView.getContext())
                .load(dataBean.getEmpImg())
                .apply(new RequestOptions().error(R.mipmap.man))
                .into(holder.ivIcon);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the entire contents and redraws every row. A null argument makes ArrayList.addAll
     * throw.
     */
    public void setData(List<LogListModel.DataBean> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setListener(MyDailyLookAdapter.INoticeListener listener) {
        this.listener = listener;
    }

    public interface INoticeListener {
        void editnotice(LogListModel.DataBean dataBean);

        void deletenotice(int position, String id);
    }

    /**
     * Caches the view lookups from daily_item1 so that binding a row does not search the view tree
     * again.
     */
    public class MyDailyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llTop1;
        ImageView ivIcon;
        TextView tvName;
        TextView tvDailyTime1;
        LinearLayout llTag2;

        TextView tvDailyTag, tvDailyContent;

        TextView tvDailyTag1, tvDailyContentIng;

        TextView tvDailyTag2, tvDailyCoordination;

        TextView tvDailyTag4, tvDailyRemaker;

        TextView tvDailyTag3;

        LinearLayout llTag1;
        TextView tvDailyCompleted, tvDailyTarget, tvDailyNocomplete, tvDailyCall, tvDailyCalltime, tvTag1;
        RecyclerView rvDailyImags;

        public MyDailyViewHolder(View itemView) {
            super(itemView);
            llTop1 = itemView.findViewById(R.id.ll_top1);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDailyTime1 = itemView.findViewById(R.id.tv_daily_time1);
            llTag2 = itemView.findViewById(R.id.ll_tag2);
            tvDailyTag = itemView.findViewById(R.id.tv_daily_tag);
            tvDailyContent = itemView.findViewById(R.id.tv_daily_content);
            tvDailyTag1 = itemView.findViewById(R.id.tv_daily_tag1);
            tvDailyContentIng = itemView.findViewById(R.id.tv_daily_content_ing);
            tvDailyTag2 = itemView.findViewById(R.id.tv_daily_tag2);
            tvDailyCoordination = itemView.findViewById(R.id.tv_daily_coordination);
            tvDailyTag4 = itemView.findViewById(R.id.tv_daily_tag4);
            tvDailyRemaker = itemView.findViewById(R.id.tv_daily_remaker);
            tvDailyTag3 = itemView.findViewById(R.id.tv_daily_tag3);
            llTag1 = itemView.findViewById(R.id.ll_tag1);
            tvDailyCompleted = itemView.findViewById(R.id.tv_daily_completed);
            tvDailyTarget = itemView.findViewById(R.id.tv_daily_target);
            tvDailyNocomplete = itemView.findViewById(R.id.tv_daily_nocomplete);
            tvDailyCall = itemView.findViewById(R.id.tv_daily_call);
            tvDailyCalltime = itemView.findViewById(R.id.tv_daily_calltime);
            tvTag1 = itemView.findViewById(R.id.tv_tag1);
            rvDailyImags = itemView.findViewById(R.id.rv_daily_imags);
        }
    }
}
