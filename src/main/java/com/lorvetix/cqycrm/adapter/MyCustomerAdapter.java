/*
 * Renders the main customer list. Each CustomerListModel goes to a customer_item row through the
 * layout's binding variable, and refreshView then sets the views directly. setData replaces the
 * contents with a copy of the given items and rebinds. refreshView chooses an avatar image or a
 * styled text badge, then sets the call count, a marker shown when isStudent is "1", a shortened
 * name with the mobile, the optional work place and the last follow-up time. The call button
 * reports to an ICallListener, and a row tap opens the customer detail screen through Navigation.
 */
package com.lorvetix.cqycrm.adapter;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.databinding.CustomerItemBinding;
import com.lorvetix.cqycrm.model.CustomerListModel;
import com.lorvetix.cqycrm.utils.AppUtils;
import com.lorvetix.cqycrm.utils.Navigation;
import com.lorvetix.cqycrm.utils.StringUtils;

import java.util.ArrayList;

public class MyCustomerAdapter extends RecyclerView.Adapter<MyCustomerAdapter.MyCuViewHolder> {
    private ArrayList<CustomerListModel> data = new ArrayList<>();
    private ICallListener listener;

    @Override
    public MyCuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyCuViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.customer_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyCuViewHolder holder, int position) {

        // With no items there is nothing to bind.
        if (data.size() == 0) {
            return;
        }
        holder.refreshView(data.get(position), position);

    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * This always replaces and never appends: old items are cleared and the given ones copied into
     * the adapter's own list.
     */
    public void setData(ArrayList<CustomerListModel> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public class MyCuViewHolder extends RecyclerView.ViewHolder {
        CustomerItemBinding customerItemBinding;

        public MyCuViewHolder(CustomerItemBinding customerItemBinding) {
            super(customerItemBinding.getRoot());
            this.customerItemBinding = customerItemBinding;
        }

        public void refreshView(CustomerListModel model, int position) {
            // The binding variable is set first, and the direct setters below run after it.
            customerItemBinding.setCustomerListModel(model);
            String headImgUrl = model.getHeadImgUrl();
            // The image and the badge are toggled together, so a recycled row never shows both.
            if (TextUtils.isEmpty(headImgUrl)) {
                customerItemBinding.ivCustomerIcon.setVisibility(View.GONE);
                customerItemBinding.tvCustomerBg.setVisibility(View.VISIBLE);
                // The badge style cycles with position modulo 5. For example, position 12 gives 2
                // and uses circle_shape2.
                switch (position % 5) {
                    case 0:
                        customerItemBinding.tvCustomerBg.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.circle_shape));
                        customerItemBinding.tvCustomerBg.setTextColor(Color.parseColor("#C172FF"));
                        break;
                    case 1:
                        customerItemBinding.tvCustomerBg.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.circle_shape1));
                        customerItemBinding.tvCustomerBg.setTextColor(Color.parseColor("#AFB5D7"));

                        break;
                    case 2:
                        customerItemBinding.tvCustomerBg.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.circle_shape2));
                        customerItemBinding.tvCustomerBg.setTextColor(Color.parseColor("#FF9608"));

                        break;
                    case 3:
                        customerItemBinding.tvCustomerBg.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.circle_shape3));
                        customerItemBinding.tvCustomerBg.setTextColor(Color.parseColor("#BB6EFC"));

                        break;
                    case 4:
                        customerItemBinding.tvCustomerBg.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.circle_db_msg));
                        customerItemBinding.tvCustomerBg.setTextColor(Color.parseColor("#ffffff"));
                        break;

                }

            } else {
                customerItemBinding.ivCustomerIcon.setVisibility(View.VISIBLE);
                customerItemBinding.tvCustomerBg.setVisibility(View.GONE);
                // Glide shows R.mipmap.man while loading and if the load fails, then crops the
                // result to a circle.
                Glide.with(customerItemBinding.ivCustomerIcon.getContext())
                        .load(headImgUrl)
                        .apply(RequestOptions.circleCropTransform()
                                .placeholder(R.mipmap.man)
                                .error(R.mipmap.man))
                        .into(customerItemBinding.ivCustomerIcon);

            }
            String callCount = model.getCallCount();
            // An empty or null call count is shown as 0. The label notes that only the last 10
            // days are counted.
            if (TextUtils.isEmpty(callCount)) {
                customerItemBinding.tvCustomerCount.setText("拨打次数: 0次(仅显示近10天)");
            } else {
                customerItemBinding.tvCustomerCount.setText("拨打次数: " + callCount + "次(仅显示近10天)");
            }
            // equals is called on isStudent, so a null value throws. Only the exact string "1"
            // shows the marker. INVISIBLE keeps the marker's space, so the row layout does not
            // shift.
            if (model.getIsStudent().equals("1")) {
                customerItemBinding.ivChengjiao.setVisibility(View.VISIBLE);
            } else {
                customerItemBinding.ivChengjiao.setVisibility(View.INVISIBLE);
            }
            String realname = model.getRealname();
            String mobile = model.getMobile();
            if (!TextUtils.isEmpty(realname)) {
                customerItemBinding.tvCustomerBg.setText(realname.substring(0, 1));
                // Names longer than four characters are cut to four. For example, a six-character
                // name shows its first four, then three spaces and the mobile.
                if (realname.length() > 4) {
                    customerItemBinding.tvCustomerName.setText(realname.substring(0, 4) + "   " + AppUtils.isEmptyValue(mobile));
                } else {
                    customerItemBinding.tvCustomerName.setText(realname + "   " + AppUtils.isEmptyValue(mobile));
                }
            } else {
                // With no name, the badge uses the first two characters of the mobile, which must
                // have at least two characters.
                customerItemBinding.tvCustomerBg.setText(mobile.substring(0, 2));
                customerItemBinding.tvCustomerName.setText(AppUtils.isEmptyValue(mobile));
            }

            String workPlace = model.getWorkPlace();
            // GONE rather than INVISIBLE, so rows without a work place collapse that line.
            if (TextUtils.isEmpty(workPlace)) {
                customerItemBinding.tvCustomerDes.setVisibility(View.GONE);
            } else {
                customerItemBinding.tvCustomerDes.setVisibility(View.VISIBLE);
                customerItemBinding.tvCustomerDes.setText(workPlace);
            }

            // The call button forwards the mobile and both ids. Nothing happens until setListener
            // has been called.
            customerItemBinding.tvCustomerCall.setOnClickListener(v -> {
                if (listener != null) {
                    listener.callMoblie(model.getMobile(), model.getCustomerId(), model.getEmployeeCustomerId());
                }
            });
            itemView.setOnClickListener(v -> Navigation.getInstance().startCustomerDesActivity(customerItemBinding.tvCustomerFollow.getContext(), model.getCustomerId(), model.getEmployeeCustomerId()));

            String lasttime = model.getLasttime();
            // lasttime must be a numeric string: it is parsed as a long, formatted by
            // StringUtils.formatDate1 and followed by getDays and a "days ago" suffix. A
            // non-numeric value throws NumberFormatException, and null shows "not followed up".
            if (lasttime != null) {
                customerItemBinding.tvCustomerFollow.setText("跟进时间：" + StringUtils.formatDate1(Long.parseLong(lasttime)) + "(" + model.getDays() + "天前" + ")");
            } else {
                customerItemBinding.tvCustomerFollow.setText("跟进时间：未跟进");
            }
        }
    }

    public void setListener(ICallListener listener) {
        this.listener = listener;
    }

    public interface ICallListener {
        void callMoblie(String moblile, String customerId, String employeeCustomerId);
    }
}
