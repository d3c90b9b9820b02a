/*
 * Binds a list of NoticeListBean items into notice_item rows and passes row taps on to one
 * INoticeListener. The constructor reads the "is_notice" preference once. When it is "1", rows can
 * show the count, the edit icon and an edit/delete/remove menu; otherwise those controls are
 * hidden. setData replaces the list and rebinds every row, and setListener has to be called before
 * any tap does anything, because each handler skips a null listener. A type of 1 narrows the row
 * further and keeps only the edit icon among those controls.
 */
package com.lorvetix.cqycrm.ui.activity.notice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sdym.xqlib.utils.SpUtils;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.model.NoticeListBean;
import com.lorvetix.cqycrm.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MyWorkNoticeAdapter extends RecyclerView.Adapter<MyWorkNoticeAdapter.MyNoticeViewHolder> {
    /**
     * Never null: setData refills this same list instead of replacing it.
     */
    private List<NoticeListBean> mData = new ArrayList<>();
    private INoticeListener listener;
    /**
     * Read only in the constructor, so a later change to the preference has no effect until a new
     * adapter is built.
     */
    private String isNotice = "0";
    /**
     * Only the value 1 changes the binding, in the is_notice branch of onBindViewHolder.
     */
    private int type = 0;

    public MyWorkNoticeAdapter(Context context, int type) {
        this.type = type;
        // With no stored preference the default "0" applies, so the management controls stay
        // hidden.
        this.isNotice = SpUtils.getString(context,"is_notice","0");
    }

    @NonNull
    @Override
    public MyNoticeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyNoticeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.notice_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyNoticeViewHolder holder, int position) {
        // An empty list has no row to bind, so this returns before mData.get would throw.
        if (mData.size() == 0) {
            return;
        }
        NoticeListBean bean = mData.get(position);
        holder.tvNoticeListName.setText(bean.getTitle());
        holder.tvContent.setText(bean.getContent());
        // The formatted add time gets a fixed suffix, so the field reads as the date followed by
        // that word.
        holder.tvPublicTime.setText(StringUtils.formatDate(bean.getAddtime())+"发布");

        String employeeName = bean.getEmployeeName();
        // Only a null name hides the field; an empty name still shows the label with nothing after
        // it.
        if (employeeName != null){
            holder.tvPublicPerson.setVisibility(View.VISIBLE);
            holder.tvPublicPerson.setText("发布人:"+employeeName);
        }else{
            holder.tvPublicPerson.setVisibility(View.GONE);
        }

        // Only the value 1 counts as read; 0 or any other value shows the mark-as-read prompt in
        // the darker colour.
        if(bean.getIsRead() == 1){
            holder.tvNoticeRead.setText("已读");
            holder.tvNoticeRead.setTextColor(Color.parseColor("#7B8994"));
        }else{
            holder.tvNoticeRead.setText("标记已读");
            holder.tvNoticeRead.setTextColor(Color.parseColor("#202020"));
        }

        // The count, edit and delete/remove handlers are attached only in this branch.
        if(isNotice.equals("1")){
            if(bean.getMyNotice() == 1){
            holder.tvNoticeTotal.setVisibility(View.VISIBLE);
            holder.line.setVisibility(View.VISIBLE);
            holder.ivNoticeEdit.setVisibility(View.VISIBLE);
            }else{
                holder.tvNoticeTotal.setVisibility(View.GONE);
                holder.line.setVisibility(View.GONE);
                holder.ivNoticeEdit.setVisibility(View.GONE);
            }

            // This runs after the myNotice check and overrides it, e.g. myNotice 0 with type 1
            // still ends with the edit icon visible.
            if(type == 1){
                holder.tvNoticeTotal.setVisibility(View.GONE);
                holder.line.setVisibility(View.GONE);
                holder.tvNoticeRead.setVisibility(View.GONE);
                holder.tvRemove.setVisibility(View.GONE);
                holder.ivNoticeEdit.setVisibility(View.VISIBLE);
            }

            holder.tvNoticeTotal.setOnClickListener(view -> {
                if (listener != null) {
                    listener.totalnotice(bean.getId());
                }
            });

            //编辑删除撤回
            holder.tag.setVisibility(View.GONE);
            bean.setShow(true);
            // The menu toggles on the bean's show flag. If it is true the menu opens and the flag
            // is cleared; otherwise the flag is set and the menu is hidden. Each bind hides the
            // menu first and sets the flag, so the next tap opens it.
            holder.ivNoticeEdit.setOnClickListener(view -> {
                if(bean.isShow()){
                    holder.tag.setVisibility(View.VISIBLE);
                    bean.setShow(false);
                }else{
                    bean.setShow(true);
                    holder.tag.setVisibility(View.GONE);
                }
            });
            holder.tvEdit.setOnClickListener(view -> {
                if (listener != null) {
                    listener.editnotice(bean);
                }
            });
            holder.tvDelete.setOnClickListener(view -> {
                if (listener != null) {
                    // The position passed is the one at bind time, so the listener gets both the
                    // row index and the server id.
                    listener.deletenotice(position,bean.getId());
                }
            });
            holder.tvRemove.setOnClickListener(view -> {
                if (listener != null) {
                    listener.removenotice(position,bean.getId());
                }
            });
        }else{
            // Hides the management controls when the preference is not "1".
            holder.tvNoticeTotal.setVisibility(View.GONE);
            holder.line.setVisibility(View.GONE);
            holder.ivNoticeEdit.setVisibility(View.GONE);
        }

        // Attached for every row, whatever the preference or type.
        holder.tvNoticeRead.setOnClickListener(view -> {
            if (listener != null) {
                listener.readnotice(position,bean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // mData is never null in this class, so the fallback to 0 only matters if that changes.
        return mData != null ? mData.size() : 0;
    }

    public void setData(List<NoticeListBean> data) {
        mData.clear();
        // Elements are copied into mData, so the caller's list is not kept; a null argument makes
        // addAll throw.
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Looks up each child view once per inflated row so that binding does not repeat findViewById.
     */
    public class MyNoticeViewHolder extends RecyclerView.ViewHolder {

        TextView tvNoticeListName;
        ImageView ivNoticeEdit;
        TextView tvContent;
        TextView tvPublicPerson;
        TextView tvPublicTime;
        TextView tvNoticeTotal;
        TextView tvNoticeRead;
        View line;
        LinearLayout tag;
        TextView tvEdit;
        TextView tvDelete;
        TextView tvRemove;

        public MyNoticeViewHolder(View itemView) {
            super(itemView);
            tvNoticeListName = itemView.findViewById(R.id.tv_notice_list_name);
            ivNoticeEdit = itemView.findViewById(R.id.iv_notice_edit);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvPublicPerson = itemView.findViewById(R.id.tv_public_person);
            tvPublicTime = itemView.findViewById(R.id.tv_public_time);
            tvNoticeTotal = itemView.findViewById(R.id.tv_notice_total);
            tvNoticeRead = itemView.findViewById(R.id.tv_notice_read);
            line = itemView.findViewById(R.id.view_line);
            tag = itemView.findViewById(R.id.ll_tag);
            tvEdit = itemView.findViewById(R.id.tv_edit);
            tvDelete = itemView.findViewById(R.id.tv_delete);
            tvRemove = itemView.findViewById(R.id.tv_remove);
        }
    }

    /**
     * Can be set before or after setData, because handlers read the field when tapped, not when
     * bound.
     */
    public void setListener(INoticeListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback gets the notice id; the delete, remove and read callbacks also get the adapter
     * position.
     */
    public interface INoticeListener {

        /**
         * 查看总数
         * @param id
         */
        void totalnotice(String id);

        /**
         * 编辑
         * @param bean
         */
        void editnotice(NoticeListBean bean);

        /**
         * 删除
         * @param id
         */
        void deletenotice(int position,String id);

        /**
         * 撤回
         * @param id
         */
        void removenotice(int position,String id);


        /**
         * 标记已读
         * @param id
         */
        void readnotice(int position,String id);

    }
}
