/*
 * Lists customer search results, binding each CustomerListModel to a customer_search_item row with
 * a text badge, a name and mobile line, and the work place. setData follows page numbers: page 1
 * clears earlier results and later pages append. Taps are forwarded to an ICustomerSearchListener
 * supplied by the caller: a row tap reports the customer and the call button reports the mobile.
 * When no listener is set, taps do nothing.
 */
package com.lorvetix.cqycrm.adapter;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.databinding.CustomerSearchItemBinding;
import com.lorvetix.cqycrm.model.CustomerListModel;
import com.lorvetix.cqycrm.utils.AppUtils;

import java.util.ArrayList;

public class MyCusoterSearchAdapter extends RecyclerView.Adapter<MyCusoterSearchAdapter.MyCusViewHolder> {
    private ArrayList<CustomerListModel> data = new ArrayList<>();
    private ICustomerSearchListener listener;

    @Override
    public MyCusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyCusViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.customer_search_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyCusViewHolder holder, int position) {
        holder.bindView(data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Page 1 clears the list first, so results from an earlier query do not remain. Any other page
     * value appends to the end.
     */
    public void setData(int pager, ArrayList<CustomerListModel> data) {
        if (pager == 1) {
            this.data.clear();
        }
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public class MyCusViewHolder extends RecyclerView.ViewHolder {
        CustomerSearchItemBinding binding;

        public MyCusViewHolder(CustomerSearchItemBinding b) {
            super(b.getRoot());
            this.binding = b;
        }

        public void bindView(CustomerListModel customerListModel, int position) {
            // The badge style alternates by row parity: even positions use circle_shape1 and odd
            // positions use circle_shape2.
            switch (position % 2) {
                case 0:
                    binding.tvSearchBg.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.circle_shape1));
                    binding.tvSearchBg.setTextColor(Color.parseColor("#AFB5D7"));
                    break;
                case 1:
                    binding.tvSearchBg.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.circle_shape2));
                    binding.tvSearchBg.setTextColor(Color.parseColor("#FF9608"));
                    break;
            }

            String realname = customerListModel.getRealname();
            String mobile = customerListModel.getMobile();


            // The badge shows the first character of the name. With no name it shows the first two
            // characters of the mobile, which then needs at least two characters.
            if (!TextUtils.isEmpty(realname)) {
                binding.tvSearchBg.setText(realname.substring(0, 1));
            } else {
                binding.tvSearchBg.setText(mobile.substring(0, 2));
            }
            if (TextUtils.isEmpty(realname)) {
                binding.tvSearchNp.setText(mobile);
            } else {
                // With a name, the line reads the name, five spaces, then the mobile.
                binding.tvSearchNp.setText(realname + "     " + mobile);
            }
            binding.tvSearchCompany.setText(AppUtils.isEmptyContent(customerListModel.getWorkPlace()));
            // The click lambdas read the listener field at tap time, so a listener set after
            // binding still receives taps.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // The name passes through AppUtils.isEmpty, and the listener receives that
                    // result together with both customer ids.
                    listener.ICustomer(AppUtils.isEmpty(realname),customerListModel.getCustomerId(),customerListModel.getEmployeeCustomerId());
                }
            });
            binding.searchCall.setOnClickListener(v -> {
                if (listener != null) {
                    listener.call(customerListModel.getMobile());
                }
            });
        }
    }

    public ICustomerSearchListener getListener() {
        return listener;
    }

    public void setListener(ICustomerSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The hosting screen implements this contract. ICustomer receives the name and ids of a tapped
     * row, and call receives the mobile of a tapped call button.
     */
    public interface ICustomerSearchListener {
        void ICustomer(String name,String customerId,String employeeCustomerId);

        void call(String mobile);
    }
}
