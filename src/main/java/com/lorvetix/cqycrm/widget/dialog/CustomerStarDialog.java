/*
 * Bottom, full-width dialog with three star rows; a tap passes that row's fixed label string to
 * the listener and then closes the dialog. initView only registers this class as click listener on
 * the three rows, and onClick maps star_one, star_two and star_three to their labels in that
 * order.
 */
package com.lorvetix.cqycrm.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.lorvetix.cqycrm.R;

public class CustomerStarDialog extends BaseDialogFragment implements View.OnClickListener {

    private ICustomerClickListener listener;

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView(View inflate) {
        inflate.findViewById(R.id.tv_customer_star_one).setOnClickListener(this);
        inflate.findViewById(R.id.tv_customer_star_two).setOnClickListener(this);
        inflate.findViewById(R.id.tv_customer_star_three).setOnClickListener(this);
    }

    @Override
    protected void setSubView() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onClick(View v) {
        // Each case sends a fixed label string, so the listener compares labels, not ids or
        // numbers.
        switch (v.getId()) {
            case R.id.tv_customer_star_one:
                if (listener != null) {
                    listener.customer("高");
                }
                break;
            case R.id.tv_customer_star_two:
                if (listener != null) {
                    listener.customer("中");
                }
                break;
            case R.id.tv_customer_star_three:
                if (listener != null) {
                    listener.customer("低");
                }
                break;
            default:
        }
        // Any click dismisses, with or without a listener.
        dismiss();
    }

    public void setListener(ICustomerClickListener listener) {
        this.listener = listener;
    }

    public interface ICustomerClickListener {
        /**
         * Receives one of the three label strings from onClick.
         */
        void customer(String await);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.customer_star_dialog;
    }

    @Override
    protected void onCancel() {

    }
}
