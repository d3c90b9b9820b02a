/*
 * Lists place search results from the AMap services SDK, one row per PoiItem with its title and
 * snippet. A tap on a row reports the view and the row position to a single registered listener.
 * setDb replaces the whole contents and redraws.
 */
package com.lorvetix.cqycrm.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.lorvetix.cqycrm.R;

import java.util.ArrayList;
import java.util.List;

public class PoiAdapter extends RecyclerView.Adapter<PoiAdapter.PoiHolder> {

    /**
     * Public and changed in place by setDb. Code that edits it directly must call a notify method
     * itself.
     */
    public List<PoiItem> mData = new ArrayList<>();

    public OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public PoiHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PoiHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ui_item_poi, parent, false));
    }

    @Override
    public void onBindViewHolder(final PoiHolder holder, final int position) {

        // With an empty list no row is drawn, so nothing needs binding.
        if (mData.size() == 0) {
            return;
        }
        PoiItem poiItem = mData.get(position);
        holder.tvTitle.setText(poiItem.getTitle());
        holder.tvDetail.setText(poiItem.getSnippet());

        // A fresh listener is set on each bind, so the reported position is the one this holder
        // was last bound at.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setOnItemClickListener must be called before any row can be tapped, because the
                // listener is called without a check.
                mOnItemClickListener.onItemClick(view, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setDb(List<PoiItem> poiItemList) {
        // Clearing and refilling keeps the same list object that mData points to, then one full
        // refresh redraws every row.
        mData.clear();
        mData.addAll(poiItemList);
        notifyDataSetChanged();
    }


    public class PoiHolder extends RecyclerView.ViewHolder {

        LinearLayout llItem;
        TextView tvTitle;
        TextView tvDetail;

        public PoiHolder(View itemView) {
            super(itemView);

            llItem = (LinearLayout) itemView.findViewById(R.id.ll_item);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvDetail = (TextView) itemView.findViewById(R.id.tv_detail);
        }
    }
}
