/*
 * Shows a ranked list of StatisticsListBean rows, each with a rank number, a circular avatar
 * loaded by Glide, a name and the account total. The first three positions get their own number
 * colour and avatar background image. When the adapter is built with time "2" and issort "1", each
 * row also shows a target block that compares targetMoney with accountTotal. setData pages rows
 * in, with page 1 replacing the list.
 */
package com.lorvetix.cqycrm.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.api.ApiStores;
import com.lorvetix.cqycrm.model.StatisticsListBean;
import com.lorvetix.cqycrm.utils.AppUtils;
import com.lorvetix.cqycrm.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MyStatisticsChildAdapter extends RecyclerView.Adapter<MyStatisticsChildAdapter.MyChildViewHolder> {
    private List<StatisticsListBean> data=new ArrayList<>();
    /**
     * Must not be null, because onBindViewHolder calls equals on it. Only the value "2" enables
     * the target block.
     */
    private String time;//区分今天、昨天、本月、上月、本年、去年
    /**
     * Must not be null; the target block appears only when this is "1" and time is "2".
     */
    private String issort;//区分预算
    public MyStatisticsChildAdapter(String time,String  issort){
        this.time=time;
        this.issort=issort;
    }
    @Override
    public MyChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyChildViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.statistics_child_item1,parent,false));
    }

    @Override
    public void onBindViewHolder(MyChildViewHolder holder, int position) {
        StatisticsListBean statisticsListBean=data.get(position);
        holder.tvName.setText(statisticsListBean.getRealname());
        String accountTotal=statisticsListBean.getAccountTotal();
        holder.tvMoney.setText(accountTotal);
        // A non-empty head image path is resolved through ApiStores.getbase; the man image is used
        // as placeholder, as fallback on error, and when there is no path at all.
        if(!StringUtils.isEmpty(statisticsListBean.getHeadImgUrl())){
                Glide.with(holder.itemView.getContext()).load(ApiStores.getbase(statisticsListBean.getHeadImgUrl())).apply(new RequestOptions().circleCrop().placeholder(R.mipmap.man).error(R.mipmap.man)).into(holder.ivIcon1);

        }else{
            Glide.with(holder.itemView.getContext()).load(R.mipmap.man).apply(new RequestOptions().circleCrop().placeholder(R.mipmap.man)).into(holder.ivIcon1);
        }
        // Visibility is set in both branches so that recycled holders do not keep the block from
        // another mode.
        if(time.equals("2")&&issort.equals("1")){
            holder.llCountBg.setVisibility(View.VISIBLE);
            String targetMoney=statisticsListBean.getTargetMoney();
            String accountTotal1 =statisticsListBean.getAccountTotal();
            // An empty or "0" target shows the not-set text in the up colours with the arrow
            // hidden.
            if(!TextUtils.isEmpty(targetMoney)&&!targetMoney.equals("0")){
            // When Bigcompare returns 1, the down arrow, red text and AppUtils.sub(target, total)
            // are shown. Any other result shows the up arrow, blue text and AppUtils.sub(total,
            // target).
            if (AppUtils.Bigcompare(targetMoney,accountTotal1)==1){//目标额大
                  holder.ivCountState.setVisibility(View.VISIBLE);
                holder.tvOwnAmount.setTextColor(Color.parseColor("#ff0016"));
                holder.llCountBg.setBackgroundResource(R.drawable.down_data_shape);
                holder.ivCountState.setImageResource(R.mipmap.data_down);
              holder.tvOwnAmount.setText(AppUtils.sub(targetMoney,accountTotal1).toString());
              }else {
                  holder.ivCountState.setVisibility(View.VISIBLE);
                holder.ivCountState.setImageResource(R.mipmap.data_up);
                holder.tvOwnAmount.setTextColor(Color.parseColor("#006dff"));
                holder.llCountBg.setBackgroundResource(R.drawable.up_data_shape);
                 holder.tvOwnAmount.setText(AppUtils.sub(accountTotal1,targetMoney).toString());
            }
            }else{
                holder.tvOwnAmount.setTextColor(Color.parseColor("#006dff"));
                holder.llCountBg.setBackgroundResource(R.drawable.up_data_shape);
                holder.ivCountState.setVisibility(View.GONE);
                holder.tvOwnAmount.setText("未设置");
            }
            
        }else{
            holder.llCountBg.setVisibility(View.GONE);
            holder.ivCountState.setVisibility(View.GONE);
        }
        // The rank is the position plus one, so position 0 shows "1".
        holder.tvNumber.setText((position+1)+"");
        // Positions 0, 1 and 2 get the one, two and three backgrounds behind the avatar. Every
        // other row is reset to white so a recycled holder loses the badge.
        if(position==0){
            holder.tvNumber.setTextColor(Color.parseColor("#FF9500"));
            holder.ivIcon1.setBackgroundResource(R.mipmap.one);
        }else if(position==1){
            holder.tvNumber.setTextColor(Color.parseColor("#FF6B72"));
            holder.ivIcon1.setBackgroundResource(R.mipmap.two);
        }else if(position==2){
            holder.tvNumber.setTextColor(Color.parseColor("#CEA9F7"));
            holder.ivIcon1.setBackgroundResource(R.mipmap.three);
        }else{
            holder.tvNumber.setTextColor(Color.parseColor("#000000"));
            holder.ivIcon1.setBackgroundResource(R.color.white);
        }
    }

    @Override
    public int getItemCount() {
        // Null-guarded, although data is assigned once at declaration.
        return data!=null?data.size():0;
    }
    /**
     * Page 1 clears before appending. data2 must be non-null, because addAll throws on null.
     */
    public void setData(List<StatisticsListBean> data2, int page){
        if(page==1){
            data.clear();
        }
        data.addAll(data2);
        notifyDataSetChanged();

    }
    /**
     * Looks up the row's views once per holder so binding avoids repeated findViewById calls.
     */
    public class MyChildViewHolder extends RecyclerView.ViewHolder{
        TextView tvNumber;//第几名
        ImageView ivIcon1;//头像
        TextView tvName;//顾问或渠道商名称
        TextView tvMoney;//收支总额
        LinearLayout llCountBg;//目标额背景
        ImageView ivCountState;//目标额收入增减状态
        TextView tvOwnAmount;//目标额
        public MyChildViewHolder(View itemView) {
            super(itemView);
            tvNumber=itemView.findViewById(R.id.tv_number);
            ivIcon1=itemView.findViewById(R.id.iv_icon1);
            tvName=itemView.findViewById(R.id.tv_name);
            tvMoney=itemView.findViewById(R.id.tv_money);
            llCountBg=itemView.findViewById(R.id.ll_count_bg);
            ivCountState=itemView.findViewById(R.id.iv_count_state);
            tvOwnAmount=itemView.findViewById(R.id.tv_own_amount);
        }
    }
}
