/*
 * Shows a centered confirmation dialog whose width comes from AppUtils.toPx for 300 and whose
 * height wraps its content. It reports cancel as 0 and confirm as 1 to its ICustomerClickListener.
 */
package com.lorvetix.cqycrm.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.utils.AppUtils;

public class LoginOutDialog extends BaseDialogFragment {
    private TextView sure ;
    private TextView cancel ;
    @Override
    protected int getLayoutID() {
        return R.layout.log_out_dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        this.getDialog().getWindow().setGravity(Gravity.CENTER);
        this.getDialog().getWindow().setLayout(AppUtils.toPx(getContext(),300),WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected void initView(View view) {
        sure = view.findViewById(R.id.tv_callend_sure);
        cancel = view.findViewById(R.id.tv_callend_cancel);
    }

    @Override
    protected void setSubView() {

    }

    @Override
    protected void initEvent() {
        // Dismissal sits inside the listener check, so without a listener neither button reacts
        // and the dialog stays open until it is cancelled another way.
        cancel.setOnClickListener(view -> {
            if (listener != null){
                listener.customer(0);
                this.dismiss();
            }
        });
        sure.setOnClickListener(view -> {
            if (listener != null){
                listener.customer(1);
                this.dismiss();
            }
        });
    }
    /**
     * Set through setListener before the dialog is shown; both buttons depend on it.
     */
    private ICustomerClickListener listener;

    public void setListener(ICustomerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * delete is 0 for cancel and 1 for confirm.
     */
    public interface ICustomerClickListener {
        void customer(int delete);
    }
}
