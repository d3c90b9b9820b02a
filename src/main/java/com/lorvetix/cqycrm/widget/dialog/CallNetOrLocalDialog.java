/*
 * Bottom dialog with two choices that reports the tapped one to the listener as an int code and
 * then closes. Both rows share this class as click listener; onClick maps the empty row to 0 and
 * the invalid row to 1.
 */
package com.lorvetix.cqycrm.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvetix.cqycrm.R;

public class CallNetOrLocalDialog extends BaseDialogFragment implements View.OnClickListener {

    private TextView empty;
    private TextView invalid;
    private ICustomerClickListener listener;

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // Unlike the full-width bottom dialogs, this one wraps both width and height.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView(View inflate) {
        empty = inflate.findViewById(R.id.tv_customer_empty);
        invalid = inflate.findViewById(R.id.tv_customer_invalid);
        empty.setOnClickListener(this);
        invalid.setOnClickListener(this);
    }

    @Override
    protected void setSubView() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_customer_empty:
                if (listener != null) {
                    listener.customer(0);
                }
                break;
            case R.id.tv_customer_invalid:
                if (listener != null) {
                    listener.customer(1);
                }
                break;
            default:
        }
        // Any click dismisses, whether or not a listener is set.
        dismiss();
    }

    public void setListener(ICustomerClickListener listener) {
        this.listener = listener;
    }

    public interface ICustomerClickListener {
        /**
         * Receives 0 for the empty row and 1 for the invalid row.
         */
        void customer(int await);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.call_net_local_dialog;
    }

    @Override
    protected void onCancel() {

    }
}
