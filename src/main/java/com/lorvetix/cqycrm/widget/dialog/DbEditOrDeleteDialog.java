/*
 * Shows a two-option sheet at the bottom of the screen and reports the choice as a number to the
 * ICustomerClickListener: the empty-customer option sends 0 and the invalid-customer option sends
 * 1. Either tap then closes the dialog.
 */
package com.lorvetix.cqycrm.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorvetix.cqycrm.R;

public class DbEditOrDeleteDialog extends BaseDialogFragment implements View.OnClickListener {

    private TextView empty;
    private TextView invalid ;

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_db_ed;
    }

    @Override
    public void onStart() {
        super.onStart();
        this.getDialog().getWindow().setGravity(Gravity.BOTTOM);
        this.getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected void initView(View view) {
        empty = view.findViewById(R.id.tv_customer_empty);
        invalid = view.findViewById(R.id.tv_customer_invalid);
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
        // Clicks are wired in initView, so only the two option views reach this switch. The dialog
        // is dismissed afterwards whether or not a listener is set.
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
                break;
        }
        this.dismiss();
    }

    private ICustomerClickListener listener;

    public void setListener(ICustomerClickListener listener) {
        this.listener = listener;
    }

    public interface ICustomerClickListener {
        /**
         * delete is 0 or 1, as sent by onClick.
         */
        void customer(int delete);
    }
}
