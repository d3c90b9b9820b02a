/*
 * Shows a centered two-button dialog that reports the choice as an int: cancel sends 0 and confirm
 * sends 1, and then the dialog closes. The dialog's width is 300 passed through AppUtils.toPx.
 */
package com.lorvetix.cqycrm.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.utils.AppUtils;

public class SaveDraftsDialog extends BaseDialogFragment {

    private TextView sure,cancel;
    private ICustomerClickListener listener;

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setLayout(AppUtils.toPx(getContext(),300), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.save_drafts_dialog;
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

        cancel.setOnClickListener(view -> {
            // Without a listener, neither button closes the dialog.
            if (listener!=null){
                listener.customer(0);
                dismiss();
            }
        });

        sure.setOnClickListener(view -> {
            if (listener!=null){
                listener.customer(1);
                dismiss();
            }
        });

    }

    @Override
    protected void onCancel() {

    }

    public interface ICustomerClickListener{
        void customer(int type);
    }

    public void setListener(ICustomerClickListener listener){
        this.listener = listener;
    }

    /**
     * Only calls the superclass; no extra cleanup happens here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
