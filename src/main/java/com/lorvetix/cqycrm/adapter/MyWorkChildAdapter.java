/*
 * Shows work entries as a name plus icon and sends each tap to a screen through the Navigation
 * singleton. An entry whose types string is non-empty gets its icon from imgurl, with a bundled
 * fallback, and is routed by types. An entry with an empty types string uses a local icon resource
 * and is routed by its numeric id. The list is the one passed to the constructor, and the holder
 * redraws a bean on every bind.
 */
package com.lorvetix.cqycrm.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.databinding.WorkChildItemBinding;
import com.lorvetix.cqycrm.model.WorkBean;
import com.lorvetix.cqycrm.utils.Navigation;

import java.util.List;

public class MyWorkChildAdapter extends RecyclerView.Adapter<MyWorkChildAdapter.MyWorkChildViewHolder> {
    /**
     * May be null, in which case getItemCount reports 0 and no rows are bound.
     */
    private List<WorkBean> workBeans;

    public MyWorkChildAdapter(List<WorkBean> workBeans) {
        this.workBeans = workBeans;
    }

    @Override
    public MyWorkChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WorkChildItemBinding workChildItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.work_child_item, parent, false);
        return new MyWorkChildViewHolder(workChildItemBinding);
    }

    @Override
    public void onBindViewHolder(MyWorkChildViewHolder holder, int position) {
        // RecyclerView only asks for positions below getItemCount, so this get stays in range
        // while the list is unchanged.
        holder.bind(workBeans.get(position));
    }

    @Override
    public int getItemCount() {
        return workBeans!= null ? workBeans.size() : 0;
    }

    public class MyWorkChildViewHolder extends RecyclerView.ViewHolder{
        WorkChildItemBinding workChildItemBinding;
        public MyWorkChildViewHolder(WorkChildItemBinding workChildItemBinding) {
            super(workChildItemBinding.getRoot());
            this.workChildItemBinding = workChildItemBinding;
        }

        /**
         * Every view is set again on each bind, because a recycled holder still shows the text,
         * icon and click listener of its previous bean.
         */
        public void bind(WorkBean workBean){
            workChildItemBinding.tvWcName.setText(workBean.getPropertyName());
            String types = workBean.getTypes();
            // A non-empty types value marks a remote-icon entry. An empty imgurl shows the
            // workorderreview mipmap directly. Otherwise Glide loads the URL and uses that same
            // mipmap as placeholder and error image.
            if(!TextUtils.isEmpty(types)){
                String imgurl = workBean.getImgurl();
                if(TextUtils.isEmpty(imgurl)){
                    workChildItemBinding.ivWcIcon.setImageResource(R.mipmap.workorderreview);
                }else {
                    RequestOptions options = new RequestOptions().error(R.mipmap.workorderreview).placeholder(R.mipmap.workorderreview);
                    Glide.with(itemView.getContext()).load(imgurl).apply(options).into(workChildItemBinding.ivWcIcon);
                }
            }else {
                // getIcon is passed straight to setImageResource, so it must hold a drawable or
                // mipmap resource id.
                workChildItemBinding.ivWcIcon.setImageResource(workBean.getIcon());
            }

            // The lambda captures this bind's bean and types, replacing the listener left by the
            // holder's previous row.
            itemView.setOnClickListener(v -> {
                if(!TextUtils.isEmpty(types)){
                    // types "1" opens the static order screen with the bean's ranks and name. Any
                    // other non-empty value opens the refund check screen with "0". The return
                    // then skips the id switch.
                    if(types.equals("1")){
                        Navigation.getInstance().startStaticOrderActivity(itemView.getContext(),workBean.getRanks(),workBean.getPropertyName());
                    }else {
                        Navigation.getInstance().startRefundCheckActivity(itemView.getContext(),"0");
                    }
                    return;
                }
                // Ids without a case, such as 5 or 6, make the tap do nothing.
                switch (workBean.getId()){
                    case 8://查詢統計
                        Navigation.getInstance().startDataActivity(itemView.getContext());
                        break;
                    case 10://公告
                        Navigation.getInstance().startNoticeListActivity(itemView.getContext());
                        break;
                    case 9://日報管理
                        Navigation.getInstance().startDailyHomeActivity(itemView.getContext());
                        break;
                    case 7://运营数据
                        Navigation.getInstance().startOperateActivity(itemView.getContext());
                        break;
                    case 0://我的订单
                        Navigation.getInstance().startMyOrderActivity(itemView.getContext());
                        break;
                    case 1://回款审核
                        Navigation.getInstance().startRefundListActivity(itemView.getContext(), "1");
                        break;
                    case 2://提交订单
                        // The order submit screen is opened with all five extra arguments null.
                        Navigation.getInstance().startOrderSubmitActivity(itemView.getContext(),null,null,null,null,null);
                        break;
                    case 3://海
                        Navigation.getInstance().startSeaActivity(itemView.getContext());
                        break;
                    case 4://签到
                        Navigation.getInstance().startSignMapActivity(itemView.getContext());
                        break;
                    case 16://个人资料
                        Navigation.getInstance().startPersonDataActivity(itemView.getContext());
                        break;
                }
                    });
        }
    }
}
