/*
 * Shows a centered confirm/cancel dialog whose width is 300 passed through AppUtils.toPx. Click
 * listeners are attached in setSubView and use the views found in initView. Only the confirm
 * button calls the listener, if one is set, and every click ends by closing the dialog.
 */
package com.lorvetix.cqycrm.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.utils.AppUtils;

public class RefundStateDialog extends BaseDialogFragment implements View.OnClickListener {

    private TextView cancel, save;
    private ICustomerClickListener listener;

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setLayout(AppUtils.toPx(getContext(), 300), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.refund_state_dialog;
    }

    @Override
    protected void initView(View view) {
        cancel = view.findViewById(R.id.tv_rf_cancel);
        save = view.findViewById(R.id.tv_rf_sure);
    }


    @Override
    protected void setSubView() {
        save.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onCancel() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Cancel takes no action of its own beyond the shared dismiss below.
            case R.id.tv_rf_cancel:

                break;
            case R.id.tv_rf_sure:
                if (listener != null) {
                    listener.customer();
                }
                break;
            default:
                break;
        }

        // This runs after every branch, so the dialog closes even when no listener is set.
        dismiss();
    }

    public interface ICustomerClickListener {
        void customer();
    }

    public void setListener(ICustomerClickListener listener) {
        this.listener = listener;
    }
}
