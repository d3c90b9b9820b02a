/*
 * Centered dialog where the user picks a count with a NumberButton capped by a MAX value from the
 * arguments, then confirms it to a listener. setSubView reads MAX into max and applies it both as
 * the inventory and as the buy limit, so either warning callback shows a toast with the limit it
 * reports. The confirm tap passes button.getNumber() to the listener and closes the dialog.
 */
package com.lorvetix.cqycrm.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.sdym.xqlib.widget.NumberButton;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.utils.AppUtils;

public class BatchFromSeaDialog extends BaseDialogFragment implements View.OnClickListener {

    private NumberButton button;
    private TextView sure;
    private TextView tvNumber;
    private ICustomerClickListener listener;

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // Width is AppUtils.toPx(310) and height wraps content.
        getDialog().getWindow().setLayout(AppUtils.toPx(getContext(), 310), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView(View view) {
        button = (NumberButton) view.findViewById(R.id.number);
        sure = (TextView) view.findViewById(R.id.tv_number_sure);
        tvNumber = view.findViewById(R.id.tv_number);
        sure.setOnClickListener(v -> {
            // Without a listener the confirm tap does nothing and the dialog stays open.
            if (listener != null) {
                listener.customer(button.getNumber());
                dismiss();
            }
        });

    }

    @Override
    protected void setSubView() {
        Bundle arguments = getArguments();
        // getInt returns 0 when MAX is absent, which would cap the count at 0.
        max = arguments.getInt("MAX");
        // The label shows the cap; with MAX 50 it ends in 50.
        tvNumber.setText("(10的倍数," + "最大为" + max + ")");
        this.button.setInventory(max)
                .setBuyMax(max)
                .setOnWarnListener(new NumberButton.OnWarnListener() {
                    @Override
                    public void onWarningForInventory(int inventory) {
                        Toast.makeText(getContext(), "当前最大领取数额:" + inventory, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onWarningForBuyMax(int buyMax) {
                        Toast.makeText(getContext(), "超过最大领取数:" + buyMax, Toast.LENGTH_SHORT).show();
                    }
                });
    }


    @Override
    protected void initEvent() {
    }

    /**
     * Set in setSubView before the NumberButton uses it; the field initializer runs at
     * construction, long before setSubView.
     */
    private int max = 0;

    @Override
    public void onClick(View v) {
        dismiss();
    }

    public void setListener(ICustomerClickListener listener) {
        this.listener = listener;
    }

    public interface ICustomerClickListener {
        void customer(int number);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.batch_from_sea_dialog;
    }

    @Override
    protected void onCancel() {

    }
}
