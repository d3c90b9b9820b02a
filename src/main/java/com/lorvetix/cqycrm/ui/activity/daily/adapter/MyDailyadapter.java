/*
 * Shows daily log entries in a RecyclerView, each row with add time, finished work, optional
 * unfinished, coordination and remark sections, an image grid, statistics and a hidden action
 * panel. setData replaces the rows and rebinds them all. onBindViewHolder fills a row and wires
 * three click handlers onto it. Tapping the edit icon toggles the llTag panel using the item's
 * show flag. The panel's edit and delete entries forward to the INoticeListener set through
 * setListener, and nothing is sent while no listener is set.
 */
package com.lorvetix.cqycrm.ui.activity.daily.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.model.LogListModel;
import com.lorvetix.cqycrm.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MyDailyadapter extends RecyclerView.Adapter<MyDailyadapter.MyDailyViewHolder> {

    private List<LogListModel.DataBean> mData = new ArrayList<>();
    /**
     * Stays null until setListener is called. Each click handler checks it before calling, so taps
     * before that point do nothing.
     */
    private INoticeListener listener;

    @Override
    public MyDailyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates daily_item without attaching it, because RecyclerView adds the row to the
        // parent itself.
        return new MyDailyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.daily_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyDailyViewHolder holder, int position) {
        // Skips binding when the list is empty, so mData.get is never called without data.
        if (mData.size() == 0) {
            return;
        }
        LogListModel.DataBean dataBean = mData.get(position);
        // The add time is shown through StringUtils.formatDate7.
        holder.tvDailyTime.setText(StringUtils.formatDate7(dataBean.getAddtime()));
        holder.tvDailyContent.setText(dataBean.getFinishWork());
        // Each optional section and its label appear only for non-null, non-empty text. The else
        // branch hides both views because holders are recycled between rows.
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
        // TextUtils.isEmpty is true for both null and "", so this follows the same rule as the two
        // checks above with the branches swapped.
        if (TextUtils.isEmpty(str2)) {
            holder.tvDailyTag4.setVisibility(View.GONE);
            holder.tvDailyRemaker.setVisibility(View.GONE);
        } else {
            holder.tvDailyTag4.setVisibility(View.VISIBLE);
            holder.tvDailyRemaker.setText(str2);
            holder.tvDailyRemaker.setVisibility(View.VISIBLE);
        }
        // A four-column grid with a fresh MyImageAdapter is built on every bind. For example, 5
        // images give one full row and one cell on the next. Without images, the grid and its
        // label are hidden.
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

        // The panel is reset to hidden on every bind, and the item's flag is reset to match.
        holder.llTag.setVisibility(View.GONE);
        dataBean.setShow(true);

        // isShow() true means this tap opens the panel, and the flag then flips to false.
        holder.ivDailyEdit.setOnClickListener(v -> {
            // Traced from a fresh bind: the flag is true, so the first tap shows the panel and
            // stores false, and the second tap hides it and stores true. Rebinding the row hides
            // the panel and resets the flag, whatever state it was in.
            if (dataBean.isShow()) {
                holder.llTag.setVisibility(View.VISIBLE);
                dataBean.setShow(false);
            } else {
                dataBean.setShow(true);
                holder.llTag.setVisibility(View.GONE);
            }
        });
        // Hands the whole bound bean to the listener.
        holder.tvEdit.setOnClickListener(v -> {
            if (listener != null) {
                listener.editnotice(dataBean);
            }
        });
        // Passes the position captured when this row was bound, plus the bean's id. The adapter
        // itself removes nothing, so the list changes only when setData is called again.
        holder.tvDelete.setOnClickListener(v -> {
            if (listener != null) {
                listener.deletenotice(position,dataBean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Clears and refills the owned list, then redraws every row. Passing null makes addAll throw.
     */
    public void setData(List<LogListModel.DataBean> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setListener(INoticeListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the row's action panel. editnotice gets the bound bean, and deletenotice gets
     * the bound position and the bean's id.
     */
    public interface INoticeListener {
        void editnotice(LogListModel.DataBean dataBean);

        void deletenotice(int position,String id);
    }

    /**
     * Caches the views of daily_item, including the edit icon, the llTag panel and its edit and
     * delete entries.
     */
    public class MyDailyViewHolder extends RecyclerView.ViewHolder {
        TextView tvDailyTime;
        ImageView ivDailyEdit;
        LinearLayout llTag;
        TextView tvEdit,tvDelete;

        TextView tvDailyTag, tvDailyContent;

        TextView tvDailyTag1, tvDailyContentIng;

        TextView tvDailyTag2, tvDailyCoordination;

        TextView tvDailyTag4, tvDailyRemaker;

        TextView tvDailyTag3;

        LinearLayout llTag1;
        TextView tvDailyCompleted, tvDailyTarget, tvDailyNocomplete, tvDailyCall, tvDailyCalltime,tvTag1;
        RecyclerView rvDailyImags;

        public MyDailyViewHolder(View itemView) {
            super(itemView);
            tvDailyTime = itemView.findViewById(R.id.tv_daily_time);
            ivDailyEdit = itemView.findViewById(R.id.iv_daily_edit);
            llTag = itemView.findViewById(R.id.ll_tag);
            tvEdit = itemView.findViewById(R.id.tv_edit);
            tvDelete = itemView.findViewById(R.id.tv_delete);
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
