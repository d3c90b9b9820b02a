/*
 * Shows badges, each row with a circle-cropped icon loaded by Glide, the badge name and a label
 * for whether it has been obtained. The list comes in through the constructor and is kept by
 * reference. No method here replaces it, so changes must go through the caller's list followed by
 * a notify call.
 */
package com.lorvetix.cqycrm.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sdym.xqlib.model.BadgeBean;
import com.lorvetix.cqycrm.R;

import java.util.ArrayList;

public class IntergralAdapter extends RecyclerView.Adapter<IntergralAdapter.VHolder> {
    private ArrayList<BadgeBean> mlist = new ArrayList<>();

    private Context context;

    public IntergralAdapter(Context context,ArrayList<BadgeBean> list) {
        this.context = context;
        // Replaces the empty default list with the caller's list. It must not be null, because
        // getItemCount calls size() on it.
        this.mlist = list;

    }

    @NonNull
    @Override
    public VHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ui_item_badge, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VHolder holder, int position) {
        if (mlist == null)return;
        BadgeBean bean = mlist.get(position);
        Glide.with(holder.itemView.getContext())
                .load(bean.badgeImage)
                .apply(new RequestOptions().circleCrop())
                .into(holder.ivIcon);
        holder.tvBadgeName.setText(bean.badgeName);
        // isget true shows the obtained label ("已获得"), and false shows the not-obtained label
        // ("未获得").
        if (bean.isget){
            holder.tvIsget.setText("已获得");
        }else {
            holder.tvIsget.setText("未获得");

        }

    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }




    class VHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvBadgeName;
        TextView tvIsget;

        public VHolder(@NonNull View itemView) {
            super(itemView);

            ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tvBadgeName = (TextView) itemView.findViewById(R.id.tv_badge_name);
            tvIsget = (TextView) itemView.findViewById(R.id.tv_isget);

        }
    }
}
