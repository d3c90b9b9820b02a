/*
 * Bottom, full-width dialog with three actions, each reported to the listener as a string code
 * before the dialog closes. No view fields are kept: the three rows are looked up once in initView
 * only to register this class as their click listener. onClick maps the empty row to "1", the
 * remove row to "2" and the invalid row to "3".
 */
package com.lorvetix.cqycrm.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.lorvetix.cqycrm.R;

public class CustomerFileDialog extends BaseDialogFragment implements View.OnClickListener {

    private ICustomerClickListener listener;

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView(View inflate) {
        // Codes do not follow the order of registration: the third row, remove, sends "2" and the
        // second row, invalid, sends "3".
        inflate.findViewById(R.id.tv_customer_empty).setOnClickListener(this);
        inflate.findViewById(R.id.tv_customer_invalid).setOnClickListener(this);
        inflate.findViewById(R.id.tv_customer_remove).setOnClickListener(this);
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
                    listener.customer("1");
                }
                break;
            case R.id.tv_customer_invalid:
                if (listener != null) {
                    listener.customer("3");
                }
                break;
            case R.id.tv_customer_remove:
                if (listener != null) {
                    listener.customer("2");
                }
                break;
            default:
        }
        // Any click dismisses, even without a listener.
        dismiss();
    }

    public void setListener(ICustomerClickListener listener) {
        this.listener = listener;
    }

    public interface ICustomerClickListener {
        /**
         * Receives "1", "2" or "3", depending on the row tapped.
         */
        void customer(String await);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.customer_file_dialog;
    }

    @Override
    protected void onCancel() {

    }
}
