/*
 * A paged list of point records, where each row shows a remark, a formatted add time and the
 * integral amount with a sign. setData adds one page at a time, and page 1 clears the earlier
 * results first. Each row uses the ui_item_inter_detail layout.
 */
package com.lorvetix.cqycrm.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sdym.xqlib.model.InterDetailBean;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.utils.StringUtils;

import java.util.ArrayList;

public class InterDetailAdapter extends RecyclerView.Adapter<InterDetailAdapter.VHolder> {
    private ArrayList<InterDetailBean> mList = new ArrayList<>();

    private Context context;

    public InterDetailAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public VHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.ui_item_inter_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VHolder holder, int position) {
        if (mList == null)return;
        InterDetailBean interDetailBean = mList.get(position);
        holder.tvTitle.setText(interDetailBean.remark);
        holder.tvTime.setText(StringUtils.formatDate0(interDetailBean.addtime));
        // A status of "1" gives a plus sign, and any other value, null included, gives a minus
        // sign. For example, integral 5 shows "+5" with status "1" and "-5" with status "0".
        // Calling equals on the literal avoids a NullPointerException when status is null.
        if ("1".equals(interDetailBean.status)) {
            holder.tvIntergral.setText("+"+interDetailBean.integral);
        } else {
            holder.tvIntergral.setText("-"+interDetailBean.integral);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Page 1 replaces the content and any other page number appends. For example, page 1 with 10
     * records and then page 2 with 10 records leaves 20 rows. list must not be null, because
     * addAll throws on null.
     */
    public void setData(ArrayList<InterDetailBean> list,int page) {
        if (page==1){
            mList.clear();
        }
        mList.addAll(list);
        // Redraws every row rather than only the inserted range.
        notifyDataSetChanged();
    }

    class VHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvTime;
        TextView tvIntergral;

        public VHolder(@NonNull View itemView) {
            super(itemView);

            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvIntergral = (TextView) itemView.findViewById(R.id.tv_intergral);

        }
    }
}
