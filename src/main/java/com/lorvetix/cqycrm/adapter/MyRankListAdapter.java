/*
 * Shows a ranked call-statistics list where the row position is the rank, so the order of the
 * supplied list decides the ranking. The first three rows get their own text colour and a medal
 * image as the avatar's background, and each row loads a circular avatar with Glide. The time type
 * passed with each page decides whether the three target icons per row are shown. Each target code
 * then picks which image, if any, appears.
 */
package com.lorvetix.cqycrm.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.api.ApiStores;
import com.lorvetix.cqycrm.model.StatisticsListBean;
import com.lorvetix.cqycrm.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MyRankListAdapter extends RecyclerView.Adapter<MyRankListAdapter.MyRankListViewHolder> {
    private List<StatisticsListBean> data = new ArrayList<>();
    //统计时间类型，为1、4、5时显示目标图标
    private String time = "2";

    @Override
    public MyRankListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rank_list_item, parent, false);
        return new MyRankListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyRankListViewHolder holder, int position) {
        StatisticsListBean bean = data.get(position);
        // The rank is the position plus one, e.g. position 0 shows 1.
        holder.tagTx.setText("" + (position + 1));
        if (position == 0) {
            holder.tagTx.setTextColor(Color.parseColor("#FF9500"));
            holder.icon.setBackgroundResource(R.mipmap.one);

        } else if (position == 1) {
            holder.tagTx.setTextColor(Color.parseColor("#FF6B72"));
            holder.icon.setBackgroundResource(R.mipmap.two);
        } else if (position == 2) {
            holder.tagTx.setTextColor(Color.parseColor("#CEA9F7"));
            holder.icon.setBackgroundResource(R.mipmap.three);
        } else {
            holder.tagTx.setTextColor(Color.parseColor("#000000"));
            holder.icon.setBackgroundResource(R.color.white);
        }
        // Call time gets a fixed unit suffix and the total count gets a leading slash, e.g. 12
        // valid and 30 total calls render as "12" and "/30".
        holder.time.setText(bean.getCallTime() + "分钟");
        holder.name.setText(bean.getRealname());
        holder.VaildCount.setText("" + bean.getValidCallTotal());
        holder.count.setText("/" + bean.getCallTotal());
        holder.ave.setText("" + bean.getVisitTotal());
        // A non-empty image path is resolved through ApiStores.getbase and falls back to the
        // default man image on load error. With no path, the default image is loaded directly.
        // Glide sets it as the image, while the medal set above stays as the view's background.
        if (!StringUtils.isEmpty(bean.getHeadImgUrl())) {
            Glide.with(holder.itemView.getContext()).load(ApiStores.getbase(bean.getHeadImgUrl()))
                    .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.man).error(R.mipmap.man))
                    .into(holder.icon);
        } else {
            Glide.with(holder.itemView.getContext()).load(R.mipmap.man)
                    .apply(new RequestOptions().circleCrop().placeholder(R.mipmap.man))
                    .into(holder.icon);
        }
        // Inside this method, time is the adapter's String field, not holder.time, which is the
        // TextView.
        if (time.equals("1") || time.equals("4") || time.equals("5")) {
            // For each of the three targets, "0" and "3" hide the icon, and "2" and "1" each show
            // one of two images. Any other code leaves the icon's visibility and image as they
            // were.
            if (bean.getTimeTarget().equals("3") || bean.getTimeTarget().equals("0")) {
                holder.ivCallTime.setVisibility(View.GONE);
            } else if (bean.getTimeTarget().equals("2")) {
                holder.ivCallTime.setVisibility(View.VISIBLE);
                holder.ivCallTime.setImageResource(R.mipmap.htime);
            } else if (bean.getTimeTarget().equals("1")) {
                holder.ivCallTime.setVisibility(View.VISIBLE);
                holder.ivCallTime.setImageResource(R.mipmap.callduration);
            }
            if (bean.getVtotalTarget().equals("3") || bean.getVtotalTarget().equals("0")) {
                holder.ivVaildCallTime.setVisibility(View.GONE);
            } else if (bean.getVtotalTarget().equals("2")) {
                holder.ivVaildCallTime.setVisibility(View.VISIBLE);
                holder.ivVaildCallTime.setImageResource(R.mipmap.valid1);
            } else if (bean.getVtotalTarget().equals("1")) {
                holder.ivVaildCallTime.setVisibility(View.VISIBLE);
                holder.ivVaildCallTime.setImageResource(R.mipmap.numberofvalidcalls);
            }
            if (bean.getTotalTarget().equals("3") || bean.getTotalTarget().equals("0")) {
                holder.ivCallCount.setVisibility(View.GONE);
            } else if (bean.getTotalTarget().equals("2")) {
                holder.ivCallCount.setVisibility(View.VISIBLE);
                holder.ivCallCount.setImageResource(R.mipmap.totalcalls1);
            } else if (bean.getTotalTarget().equals("1")) {
                holder.ivCallCount.setVisibility(View.VISIBLE);
                holder.ivCallCount.setImageResource(R.mipmap.totalcalls);
            }
        } else {
            // Any other time type hides all three icons.
            holder.ivCallTime.setVisibility(View.GONE);
            holder.ivVaildCallTime.setVisibility(View.GONE);
            holder.ivCallCount.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public void setData(List<StatisticsListBean> list, int page, String time1) {
        // The new time type is stored before notifyDataSetChanged, so every row, including those
        // from earlier pages, is rebound under it.
        this.time = time1;
        if (page == 1) {
            data.clear();
        }
        data.addAll(list);
        notifyDataSetChanged();

    }

    public class MyRankListViewHolder extends RecyclerView.ViewHolder {
        TextView tagTx;
        ImageView icon;
        TextView name;
        TextView time;
        TextView count;
        TextView VaildCount;
        TextView ave;
        ImageView ivCallTime;
        ImageView ivVaildCallTime;
        ImageView ivCallCount;

        public MyRankListViewHolder(View itemView) {
            super(itemView);
            tagTx = (TextView) itemView.findViewById(R.id.tv_rank_tag);
            icon = (ImageView) itemView.findViewById(R.id.iv_rank_icon);
            name = (TextView) itemView.findViewById(R.id.tv_rank_name);
            count = (TextView) itemView.findViewById(R.id.tv_rang_call_count);
            VaildCount = (TextView) itemView.findViewById(R.id.tv_valid_call_count);
            ave = (TextView) itemView.findViewById(R.id.tv_rang_call_ave);
            time = (TextView) itemView.findViewById(R.id.tv_rang_call_time);
            ivCallTime = (ImageView) itemView.findViewById(R.id.iv_CallTime);
            ivVaildCallTime = (ImageView) itemView.findViewById(R.id.iv_VaildCallTime);
            ivCallCount = (ImageView) itemView.findViewById(R.id.iv_CallCount);
        }

    }
}
