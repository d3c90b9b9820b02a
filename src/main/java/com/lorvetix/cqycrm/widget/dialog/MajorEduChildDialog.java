/*
 * Shows a bottom-anchored dialog listing a customer's orders, which arrive as a serialized list
 * under the "RCCHILD" argument, and reports the tapped order to a caller-supplied
 * IEduClickListener. initEvent reads the list and hands it to the inner ChildMajorAdapter. It then
 * wires the adapter's IChildClickListener to forward the order id, product name and amount to the
 * dialog's listener. The amount is the order's money or its account total, depending on its
 * status, and a tap on a row closes the dialog.
 */
package com.lorvetix.cqycrm.widget.dialog;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sdym.xqlib.model.RefundCustomerModel;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.utils.AppUtils;
import com.lorvetix.cqycrm.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class MajorEduChildDialog extends BaseDialogFragment {

    private RecyclerView recyclerView;
    private LinearLayout top;
    private TextView tag;
    private ArrayList<RefundCustomerModel.DataBean.ListBean> data;
    /**
     * Optional; when it is null, a row tap still dismisses the dialog but reports nothing.
     */
    private IEduClickListener eduListener;

    @Override
    public void onStart() {
        super.onStart();
        // This runs in onStart, after the dialog window exists, so the window anchors to the
        // bottom of the screen, spans the full width and takes a fixed height of 300 converted
        // through AppUtils.toPx.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow()
                .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.toPx(getContext(), 300));
    }

    @Override
    protected void initView(View view) {
        recyclerView = view.findViewById(R.id.rv_class);
        top = view.findViewById(R.id.ll_top);
        tag = view.findViewById(R.id.tv_tag);
    }

    @Override
    protected void setSubView() {

    }

    @Override
    protected void initEvent() {
        // The shared customers_dialog layout has a top bar that this dialog hides, and the dialog
        // reuses the tag label as its title.
        top.setVisibility(View.GONE);
        tag.setText("选择客户对应订单");

        // The caller must set arguments before showing the dialog; a missing "RCCHILD" entry
        // leaves data null, which the adapter treats as an empty list.
        Serializable serializable = getArguments().getSerializable("RCCHILD");
        data = (ArrayList<RefundCustomerModel.DataBean.ListBean>) serializable;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(
                new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        ChildMajorAdapter childMajorAdapter = new ChildMajorAdapter(data);
        recyclerView.setAdapter(childMajorAdapter);

        // The dialog forwards the choice and then dismisses, so it closes on any row tap even when
        // no eduListener is set.
        childMajorAdapter.setListener((id, majorname, amount) -> {
            if (eduListener != null) {
                eduListener.majors(id, majorname, amount);
            }
            dismiss();
        });
    }

    @Override
    protected void onCancel() {

    }

    public void setEduListener(IEduClickListener eduListener) {
        this.eduListener = eduListener;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.customers_dialog;
    }

    private class ChildMajorAdapter
            extends RecyclerView.Adapter<ChildMajorAdapter.MyChildViewHolder> {

        private ArrayList<RefundCustomerModel.DataBean.ListBean> sublist;
        private int child = 0;
        private IChildClickListener listener;

        public ChildMajorAdapter(ArrayList<RefundCustomerModel.DataBean.ListBean> sublist) {
            this.sublist = sublist;
        }

        @Override
        public MyChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyChildViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.text_item1, parent, false));
        }

        @Override
        public void onBindViewHolder(MyChildViewHolder holder, int position) {
            RefundCustomerModel.DataBean.ListBean listBean = sublist.get(position);
            holder.tvName.setText(listBean.getRealname());
            holder.tvPhone.setText(listBean.getMobile());
            holder.tvProductName.setText(listBean.getProductName());

            // Status is captured once so the click handler reports the same amount the row
            // displays. Status 1 shows the money field with a deposit suffix and sends it as the
            // amount; any other status uses the account total. For example, a status-1 row with
            // money "500" shows the pay type followed by 500 and the deposit note, and a tap
            // reports "500".
            final int status = listBean.getStatus();

            if (status == 1) {
                holder.tvPay.setText(
                        AppUtils.isEmptyValue(listBean.getPayType()) + listBean.getMoney() + "元 (定金)");
            } else {
                holder.tvPay.setText(AppUtils.isEmptyValue(listBean.getPayType())
                        + listBean.getAccountTotal() + "元");
            }

            // addtime is formatted by StringUtils.formatDateTime and prefixed with a submit-time
            // label.
            holder.tvTime.setText("订单提交时间:" + StringUtils.formatDateTime(listBean.getAddtime()));

            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    if (status == 1) {
                        listener.major(listBean.getId(), listBean.getProductName(), listBean.getMoney());
                    } else {
                        listener.major(listBean.getId(), listBean.getProductName(),
                                listBean.getAccountTotal());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list from missing arguments yields zero rows instead of an exception.
            return sublist != null ? sublist.size() : 0;
        }

        public void setDate(ArrayList<RefundCustomerModel.DataBean.ListBean> sublist) {
            this.sublist = sublist;
            notifyDataSetChanged();
        }

        public void setListener(IChildClickListener listener) {
            this.listener = listener;
        }

        public class MyChildViewHolder extends RecyclerView.ViewHolder {
            TextView tvName, tvPhone, tvProductName, tvPay, tvTime;

            public MyChildViewHolder(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_name);
                tvPhone = itemView.findViewById(R.id.tv_phone);
                tvProductName = itemView.findViewById(R.id.tv_ProductName);
                tvPay = itemView.findViewById(R.id.tv_pay);
                tvTime = itemView.findViewById(R.id.tv_time);
            }
        }
    }

    public interface IChildClickListener {
        void major(String id, String name, String amount);
    }

    public interface IEduClickListener {
        void majors(String id, String name, String amount);
    }
}
