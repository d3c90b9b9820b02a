/*
 * Lists notices, each with a read marker, and takes them page by page from the caller. The marker
 * is hidden on notices whose employee id matches the id read from SpUtils at construction. On
 * other notices it shows one of two labels chosen by isRead. Tapping an unread marker passes the
 * row position and notice id to INoticeListener. The adapter never changes isRead itself, so the
 * caller must call seRead with that position for the label to switch.
 */
package com.lorvetix.cqycrm.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.databinding.NoticeReadItemBinding;
import com.lorvetix.cqycrm.model.NoticeListBean;

import java.util.ArrayList;

public class MyNoticeAdapter extends RecyclerView.Adapter<MyNoticeAdapter.MyNViewHolder>{
    private ArrayList<NoticeListBean> data=new ArrayList<>();
    private INoticeListener iNoticeListener;
    /**
     * Read once in the constructor with "" as the default, so bindView can call equals on it
     * without a null check.
     */
    private String epId;

    public MyNoticeAdapter(Context context) {
        epId= SpUtils.getString(context,"emp_id","");
    }

    @Override
    public MyNViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyNViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.notice_read_item,parent,false));
    }

    @Override
    public void onBindViewHolder(MyNViewHolder holder, int position) {
        holder.bindView(data.get(position),position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    /**
     * Page 1 replaces the list and any other page appends to it, e.g. page 1 with 10 items then
     * page 2 with 10 items gives 20 rows.
     */
    public void setData(int page,ArrayList<NoticeListBean> data){
        if(page==1){
            this.data.clear();
            this.data.addAll(data);
        }else{
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }
    /**
     * Mutates the bean in place and rebinds all rows, and position must lie inside the current
     * list or get throws IndexOutOfBoundsException.
     */
    public void seRead(int position){
        data.get(position).setIsRead(1);
        notifyDataSetChanged();
    }
    public class MyNViewHolder extends RecyclerView.ViewHolder{
        NoticeReadItemBinding binding;
        public MyNViewHolder(NoticeReadItemBinding itemView) {
            super(itemView.getRoot());
            binding=itemView;
        }
        public void bindView(NoticeListBean bean ,int position){
            binding.setNoticeListBean(bean);
            if(epId.equals(bean.getEmployeeId())){
                binding.tvNoticeRead.setVisibility(View.GONE);
            }else{
                binding.tvNoticeRead.setVisibility(View.VISIBLE);
            }
            if(bean.getIsRead()==1){
                binding.tvNoticeRead.setText("已读");
                binding.tvNoticeRead.setTextColor(itemView.getContext().getResources().getColor(R.color.main_tag));
            }else{
                binding.tvNoticeRead.setText("标记已读");
                binding.tvNoticeRead.setTextColor(itemView.getContext().getResources().getColor(R.color.main));
            }
            binding.tvNoticeRead.setOnClickListener(v -> {
                // Already-read notices only show a toast and never reach the listener.
                if(bean.getIsRead()==1){
                    ToastUtil.showToast(itemView.getContext(),"公告已读");
                    return;
                }
                if(iNoticeListener!=null){
                    iNoticeListener.readnotice(position,bean.getId());
                }
            });
        }
    }
    public void setiNoticeListener(INoticeListener iNoticeListener){
        this.iNoticeListener=iNoticeListener;
    }
    public interface INoticeListener{
        void readnotice(int position,String id);
    }
}
