/*
 * Shows prize cards in one of three styles, fixed by the type string given to the constructor.
 * Type "1" shows the redeemed count, a validity note and an exchange button. Type "2" hides the
 * button and shows the already-redeemed badge. Type "3" also greys the points icon and shows the
 * expired badge. Pages of prizes are added through setData, and the exchange button passes the
 * prize id, name and points to the listener.
 */
package com.lorvetix.cqycrm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sdym.xqlib.model.PrizeBean;
import com.lorvetix.cqycrm.R;

import java.util.ArrayList;

public class PriseAdapter extends RecyclerView.Adapter<PriseAdapter.VHolder> {

    private Context context;
    /**
     * Expected to be "1", "2" or "3"; any other value leaves every card as the layout inflated it
     * apart from the click listener.
     */
    private String type;

    private ArrayList<PrizeBean> mList = new ArrayList<>();
    public OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, String id,String prizeName,int intergral);
    }
    public PriseAdapter(Context context,String type) {
        this.context=context;

        this.type=type;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    public VHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ui_item_prise, parent, false));

    }

    @Override
    public void onBindViewHolder(VHolder holder, final int position) {
        if (mList == null) {
            return;
        }
        final PrizeBean model = mList.get(position);
        // Forces software rendering for the line view only.
        holder.viewLine.setLayerType(View.LAYER_TYPE_SOFTWARE,null);

        if ("1".equals(type)) {
            holder.tvExchangeCount.setVisibility(View.VISIBLE);
            holder.tvExchange.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(model.prizeName);
            // For changeCount 3 this reads "已兑换3份"; the points text below becomes, for 200,
            // "200积分".
            holder.tvExchangeCount.setText("已兑换"+ model.changeCount +"份");
            holder.tvIntergral.setText(model.integral+"积分");
            holder.tvInvlaid.setText("自兑换成功起有效期两个月");
            holder.ivShixiao.setVisibility(View.GONE);

        }else if ("2".equals(type)) {
            holder.tvExchangeCount.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
            // compared with type "1" cards.
            holder.tvExchange.setVisibility(View.INVISIBLE);
            holder.tvTitle.setText(model.prizeName);
            holder.tvIntergral.setText(model.integral+"积分");
            holder.tvInvlaid.setText(" ");
            holder.ivShixiao.setVisibility(View.VISIBLE);
            holder.ivShixiao.setImageResource(R.mipmap.yiduihuan);
        }else if ("3".equals(type)) {
            holder.tvExchangeCount.setVisibility(View.GONE);
            holder.tvExchange.setVisibility(View.INVISIBLE);
            holder.tvTitle.setText(model.prizeName);
            holder.tvIntergral.setText(model.integral+"积分");
            // Only type "3" swaps the points icon. Because type never changes for one adapter,
            // recycled holders never carry this grey icon into another mode.
            holder.ivIntergral.setImageResource(R.mipmap.jifenhui);
            holder.tvInvlaid.setText(" ");
            holder.ivShixiao.setVisibility(View.VISIBLE);
            holder.ivShixiao.setImageResource(R.mipmap.shixiao);
        }


        // Set in every mode, but in modes "2" and "3" the button is invisible and takes no clicks.
        // The listener must be registered before a type "1" button is tapped.
        holder.tvExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view,model.id,model.prizeName,model.integral);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Page 1 replaces the contents and any other page appends. For example, page 1 with 10 prizes
     * and then page 2 with 10 leaves 20 cards.
     */
    public void setData(ArrayList<PrizeBean> list, int page) {
        if (page == 1) {
            mList.clear();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }


    class VHolder extends RecyclerView.ViewHolder {
        LinearLayout llTop;
        TextView tvTitle,tvIntergral;
        ImageView ivIntergral,ivShixiao;

        TextView tvExchangeCount;
        TextView tvExchange;
        TextView tvInvlaid;
        /**
         * Named like a divider but looked up and cast as a TextView, so the view with id view_line
         * in the layout must be one.
         */
        TextView viewLine;

        public VHolder(View itemView) {
            super(itemView);


            llTop = (LinearLayout) itemView.findViewById(R.id.ll_top);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            ivIntergral = (ImageView) itemView.findViewById(R.id.iv_intergral);
            tvIntergral = (TextView) itemView.findViewById(R.id.tv_intergral);
            tvExchangeCount = (TextView) itemView.findViewById(R.id.tv_exchange_count);
            tvExchange = (TextView) itemView.findViewById(R.id.tv_exchange);
            viewLine = (TextView) itemView.findViewById(R.id.view_line);
            tvInvlaid = (TextView) itemView.findViewById(R.id.tv_invlaid);
            ivShixiao = (ImageView) itemView.findViewById(R.id.iv_shixiao);
        }
    }

}
