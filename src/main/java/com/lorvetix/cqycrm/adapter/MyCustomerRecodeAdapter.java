/*
 * Shows a customer's history, where each RecodeCallBean is either a follow-up log (types 1) or a
 * phone call. The constructor reads the current employee id from SpUtils once. bindView compares
 * each record's employee id with it to decide whether to show the edit button. setData takes a
 * page number, the records and a count mode that controls the operator line on every row. Edit
 * taps go to an IEditRemarkClickListener with the record id and its remark.
 */
package com.lorvetix.cqycrm.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sdym.xqlib.utils.SpUtils;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.databinding.CRecodeItemBinding;
import com.lorvetix.cqycrm.model.RecodeCallBean;
import com.lorvetix.cqycrm.utils.StringUtils;

import java.util.ArrayList;

public class MyCustomerRecodeAdapter extends RecyclerView.Adapter<MyCustomerRecodeAdapter.MyCustomerViewHolder> {
    private ArrayList<RecodeCallBean> message = new ArrayList<>();
    /**
     * count works as a mode, not a row total. A value of 1 shows the operator on every record that
     * has a name, 0 shows it only on the current employee's own records, and any other value hides
     * it.
     */
    private int count = 0;
    /**
     * This id is read once at construction, so a later change to the stored value is not seen by
     * this adapter.
     */
    private String ecid;
    private IEditRemarkClickListener listener;

    public MyCustomerRecodeAdapter(Context context) {
        ecid = SpUtils.getString(context, "emp_id", "");
    }

    @Override
    public MyCustomerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyCustomerViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.c_recode_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyCustomerViewHolder holder, int position) {
        holder.bindView(message.get(position));
    }

    @Override
    public int getItemCount() {
        return message.size();
    }

    /**
     * The mode is replaced on every call, and because every row is rebound, it also applies to
     * rows from earlier pages.
     */
    public void setData(int pager, ArrayList<RecodeCallBean> message, int count) {
        this.count = count;
        if (pager == 1) {
            this.message.clear();
        }
        this.message.addAll(message);
        notifyDataSetChanged();
    }

    public class MyCustomerViewHolder extends RecyclerView.ViewHolder {
        CRecodeItemBinding binding;

        public MyCustomerViewHolder(CRecodeItemBinding b) {
            super(b.getRoot());
            this.binding = b;
        }

        public void bindView(RecodeCallBean data) {

            // Only records written by the current employee get an edit button. equals is called on
            // the record's employee id, so a null id throws.
            if (data.getEmployeeId().equals(ecid)) {
                binding.tvCustomerEdit.setVisibility(View.VISIBLE);
            } else {
                binding.tvCustomerEdit.setVisibility(View.GONE);
            }
            String name = data.getEmployeeName();
            if (count == 1) {
                if (TextUtils.isEmpty(name)) {
                    binding.tvCustomerOpera.setVisibility(View.GONE);
                }else{
                    binding.tvCustomerOpera.setVisibility(View.VISIBLE);
                    binding.tvCustomerOpera.setText("操作者:" + name);
                }
            } else if (count == 0) {
                // In mode 0 a record needs both a name and the current employee's id to show the
                // operator line.
                if (!TextUtils.isEmpty(name) && ecid.equals(data.getEmployeeId())) {
                    binding.tvCustomerOpera.setVisibility(View.VISIBLE);
                    binding.tvCustomerOpera.setText("操作者:" + name);
                }else{
                    binding.tvCustomerOpera.setVisibility(View.GONE);
                }
            }else{
                binding.tvCustomerOpera.setVisibility(View.GONE);
            }

            String remark = data.getRemark();

            // A type 1 record is a follow-up log: its remark is always shown and the call duration
            // is hidden. Every other type is shown as a call.
            if (data.getTypes() == 1) {
                binding.customerTag.setText("跟进日志");
                binding.tvCustomerDes.setText(remark);
                binding.tvCustomerDes.setVisibility(View.VISIBLE);
                binding.ivTag.setImageResource(R.mipmap.xrizhi);
                binding.tvCustomerDuring.setVisibility(View.GONE);
            } else {
                int time = data.getCallTime();
                binding.customerTag.setText("电话");
                binding.ivTag.setImageResource(R.mipmap.xtel);
                binding.tvCustomerDuring.setVisibility(View.VISIBLE);
                // For calls, the remark line appears only when a remark exists. The duration text
                // is the same in both branches: a call time of 0 means the call did not connect,
                // and any other value is formatted by StringUtils.gennerTime.
                if (TextUtils.isEmpty(remark)) {
                    binding.tvCustomerDes.setVisibility(View.GONE);
                    if (time == 0) {
                        binding.tvCustomerDuring.setText("通话未接通");

                    } else {
                        binding.tvCustomerDuring.setText("通话时长: " + StringUtils.gennerTime(time));
                    }
                } else {
                    binding.tvCustomerDes.setVisibility(View.VISIBLE);
                    binding.tvCustomerDes.setText(remark);
                    if (time == 0) {
                        binding.tvCustomerDuring.setText("通话未接通");

                    } else {
                        binding.tvCustomerDuring.setText("通话时长: " + StringUtils.gennerTime(time));
                    }
                }
            }
            binding.tvCustomerTime.setText(StringUtils.formatDateymdhs(data.getAddtime()));

            // The tap passes the record id and the remark captured at bind time to the listener,
            // if one is set.
            binding.tvCustomerEdit.setOnClickListener(v -> {
                if (listener != null) {
                    listener.editRemark(data.getId(), remark);

                }
            });

        }
    }

    public void setListener(IEditRemarkClickListener listener) {
        this.listener = listener;
    }

    public interface IEditRemarkClickListener {
        void editRemark(String id, String content);
    }
}
