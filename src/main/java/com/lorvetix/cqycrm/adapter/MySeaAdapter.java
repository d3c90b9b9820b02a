/*
 * Lists SeaListBean customers, each with a round initials badge and a claim button. Claimed rows
 * are tracked by list position in acquir, and the caller updates that set through setSuccess. A
 * tap on an unclaimed button sends the position and the bean id to OnItemClickListener; it is then
 * up to the caller to call setSuccess(position), which relabels the row. The badge colour cycles
 * through five styles by position.
 */
package com.lorvetix.cqycrm.adapter;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.databinding.SeaItemBinding;
import com.lorvetix.cqycrm.model.SeaListBean;

import java.util.ArrayList;
import java.util.List;

public class MySeaAdapter extends RecyclerView.Adapter<MySeaAdapter.MyCuViewHolder> {
    private ArrayList<SeaListBean> data = new ArrayList<>();
    /**
     * Claimed marks, stored as row positions rather than ids. setData does not reset them; only
     * setSuccess(-1) clears them. Duplicates can collect, because add does not check for them.
     */
    private List<Integer> acquir = new ArrayList<>();
    @Override
    public MyCuViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        SeaItemBinding seaItemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.sea_item, viewGroup, false);
       return new MyCuViewHolder(seaItemBinding);
    }

    @Override
    public void onBindViewHolder(MyCuViewHolder myCuViewHolder, int i) {

         myCuViewHolder.refreshView(data.get(i),i);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    public class MyCuViewHolder extends RecyclerView.ViewHolder{
        SeaItemBinding seaItemBinding;
        public MyCuViewHolder(SeaItemBinding seaItemBinding) {
            super(seaItemBinding.getRoot());
            this.seaItemBinding = seaItemBinding;
        }

        public void refreshView(SeaListBean seaListBean,int i) {
            seaItemBinding.setSeaListBean(seaListBean);
            // Both the label and the background are set on every bind, so a recycled holder never
            // keeps another row's claimed look.
            if(acquir.size()>0&&acquir.contains(i)){
                seaItemBinding.tvSeaOwn.setText("已领取");
                seaItemBinding.tvSeaOwn.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.types_10shape));
            }else{
                seaItemBinding.tvSeaOwn.setText("领取");
                seaItemBinding.tvSeaOwn.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.blue_10shape));
            }
            // Picks the style by position modulo 5. For example, position 7 gives 2, which means
            // circle_shape2 with orange text #FF9608, and the pattern repeats every five rows.
            switch (i%5){
                case 0:
                    seaItemBinding.tvCustomerBg.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.circle_shape));
                    seaItemBinding.tvCustomerBg.setTextColor(Color.parseColor("#C172FF"));
                    break;
                case 1:
                    seaItemBinding.tvCustomerBg.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.circle_shape1));
                    seaItemBinding.tvCustomerBg.setTextColor(Color.parseColor("#AFB5D7"));
                break;
                case 2:
                    seaItemBinding.tvCustomerBg.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.circle_shape2));
                    seaItemBinding.tvCustomerBg.setTextColor(Color.parseColor("#FF9608"));
                break;
                case 3:
                    seaItemBinding.tvCustomerBg.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.circle_shape3));
                    seaItemBinding.tvCustomerBg.setTextColor(Color.parseColor("#BB6EFC"));
                break;
                case 4:
                    seaItemBinding.tvCustomerBg.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.circle_db_msg));
                    seaItemBinding.tvCustomerBg.setTextColor(Color.parseColor("#ffffff"));
                break;

            }
            String realname=seaListBean.getRealname();
            String mobile=seaListBean.getMobile();
            // A non-empty real name shows its first character. Otherwise the first two characters
            // of mobile are shown, so mobile must then be non-null and at least two characters
            // long, or substring throws.
            if(!TextUtils.isEmpty(realname)){
                seaItemBinding.tvCustomerBg.setText(realname.substring(0,1));
            }else{
                seaItemBinding.tvCustomerBg.setText(mobile.substring(0,2));
            }
            seaItemBinding.tvSeaOwn.setOnClickListener(view -> {
                // The displayed text works as the claimed flag, so a row already labelled as
                // claimed ignores further taps.
                if(seaItemBinding.tvSeaOwn.getText().toString().equals("已领取")){
                    return;
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(i,seaListBean.getId());
                }
            });
        }
    }
    /**
     * Page 1 clears the list and skips a null list. Later pages append, and data1 must then be
     * non-null.
     */
    public void setData(int page,ArrayList<SeaListBean> data1){
        if(page==1){
            data.clear();
            if(data1!=null){
                data.addAll(data1);
            }

        }else{
            data.addAll(data1);
        }
        notifyDataSetChanged();

    }
    /**
     * -1 clears every claimed mark and redraws all rows. Any other value marks that position as
     * claimed and redraws it. Rows are redrawn only while the list has rows.
     */
    public void setSuccess(int position){
        if(position==-1){
            acquir.clear();
        }else{
            acquir.add(position);
        }
        // Redraws only when there are rows. -1 redraws everything because every mark was removed;
        // otherwise only the changed position is refreshed.
        if(data!=null&&data.size()>0){
            if(position==-1){
                notifyDataSetChanged();
            }else{
                notifyItemChanged(position);
            }
        }

    }
    public OnItemClickListener mOnItemClickListener;
    public  interface OnItemClickListener{
        void onItemClick(int position,String id);
    }
    public void  setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener=listener;
    }
}
