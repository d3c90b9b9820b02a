/*
 * Displays customer contacts in a RecyclerView, one data-bound contacts_item row per
 * CustomerListModel. setData stores the caller's list and redraws every row, and onBindViewHolder
 * passes each model with its position to the holder's bindView. bindView chooses the name to show
 * and shows either a Glide-loaded avatar or a text badge whose style cycles every five rows. It
 * also wires a row tap that opens the customer detail screen through Navigation.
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
import com.lorvetix.cqycrm.databinding.ContactsItemBinding;
import com.lorvetix.cqycrm.model.CustomerListModel;
import com.lorvetix.cqycrm.utils.Navigation;

import java.util.ArrayList;

public class MyContactsAdapter extends RecyclerView.Adapter<MyContactsAdapter.MyContactViewHolder> {
    /**
     * setData stores the caller's own list object here, not a copy. It stays null until setData
     * runs.
     */
    private ArrayList<CustomerListModel> data;

    @Override
    public MyContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyContactViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.contacts_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyContactViewHolder holder, int position) {
        holder.bindView(data.get(position), position);
    }

    @Override
    public int getItemCount() {
        // The null check lets the adapter be attached before setData is called; it then reports
        // zero rows.
        return data != null ? data.size() : 0;

    }

    /**
     * Replaces the list reference and rebinds all rows; passing null empties the view.
     */
    public void setData(ArrayList<CustomerListModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public class MyContactViewHolder extends RecyclerView.ViewHolder {
        ContactsItemBinding contactsItemBinding;

        public MyContactViewHolder(ContactsItemBinding b) {
            super(b.getRoot());
            this.contactsItemBinding = b;
        }

        public void bindView(CustomerListModel model, int position) {
            String mobile = model.getMobile();
            String realname = model.getRealname();
            // With no real name the mobile number is shown and its first three characters become
            // the badge text, so a mobile here must have at least three characters or substring
            // throws.
            if (TextUtils.isEmpty(realname)) {
                contactsItemBinding.ivContactName.setText(mobile);
                contactsItemBinding.ivContactIcon1.setText(mobile.substring(0, 3));
            } else {
                contactsItemBinding.ivContactName.setText(realname);
                // With a name, the badge shows only its first character.
                contactsItemBinding.ivContactIcon1.setText(realname.substring(0, 1));
            }

            String headImgUrl = model.getHeadImgUrl();
            // Without an avatar URL the text badge is shown and the image hidden, and the reverse
            // otherwise. Setting both each time stops a recycled row from keeping the state of its
            // earlier item.
            if (TextUtils.isEmpty(headImgUrl)) {
                contactsItemBinding.ivContactIcon1.setVisibility(View.VISIBLE);
                contactsItemBinding.ivContactIcon.setVisibility(View.GONE);
                // The badge style comes from the row position modulo 5. For example, position 7
                // gives 2 and uses circle_shape2. It depends on position rather than on the
                // customer, so a customer's badge can change style when rows shift.
                switch (position % 5) {
                    case 0:
                        contactsItemBinding.ivContactIcon1.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.circle_shape));
                        contactsItemBinding.ivContactIcon1.setTextColor(Color.parseColor("#C172FF"));
                        break;
                    case 1:
                        contactsItemBinding.ivContactIcon1.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.circle_shape1));
                        contactsItemBinding.ivContactIcon1.setTextColor(Color.parseColor("#AFB5D7"));

                        break;
                    case 2:
                        contactsItemBinding.ivContactIcon1.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.circle_shape2));
                        contactsItemBinding.ivContactIcon1.setTextColor(Color.parseColor("#FF9608"));

                        break;
                    case 3:
                        contactsItemBinding.ivContactIcon1.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.circle_shape3));
                        contactsItemBinding.ivContactIcon1.setTextColor(Color.parseColor("#BB6EFC"));

                        break;
                    case 4:
                        contactsItemBinding.ivContactIcon1.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.circle_db_msg));
                        contactsItemBinding.ivContactIcon1.setTextColor(Color.parseColor("#ffffff"));
                        break;

                }
            } else {
                contactsItemBinding.ivContactIcon1.setVisibility(View.GONE);
                contactsItemBinding.ivContactIcon.setVisibility(View.VISIBLE);
                // Glide loads the URL into the image view with a circular crop.
                Glide.with(contactsItemBinding.ivContactIcon.getContext())
                        .load(headImgUrl)
                        .apply(RequestOptions.circleCropTransform())
                        .into(contactsItemBinding.ivContactIcon);
            }
            // The listener is set on every bind so the tap uses this row's model, not the one from
            // the holder's earlier use.
            itemView.setOnClickListener(v -> Navigation.getInstance().startCustomerDesActivity(contactsItemBinding.ivContactIcon.getContext(), model.getCustomerId(),model.getEmployeeCustomerId()));

        }
    }
}
