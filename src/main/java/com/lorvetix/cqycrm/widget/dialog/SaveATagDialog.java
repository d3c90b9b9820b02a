/*
 * Asks whether to save the current search as a bookmark, in a centered dialog sized 250 by 270
 * through AppUtils.toPx. The "TITLE" argument is placed into the prompt text. The cancel and
 * tv_add_tag buttons only close the dialog, while tv_update_tag calls the listener and closes when
 * one is set. The ll_warn row toggles a check icon and the "is_save_tag" value in SpUtils.
 */
package com.lorvetix.cqycrm.widget.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sdym.xqlib.utils.SpUtils;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.utils.AppUtils;

/**
 * 功能：保存标签框
 */

public class SaveATagDialog extends BaseDialogFragment {

    TextView tvCancelTag;
    TextView tvTag;
    LinearLayout llWarn;
    TextView tvAddTag;
    TextView tvUpdateTag;
    ImageView cbNoWarn;

    private IAddUpdateClickListener listener;

    /**
     * True while the box is shown unchecked. It starts true for each new instance, whatever
     * "is_save_tag" already holds.
     */
    private boolean isSave = true;
    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setLayout(AppUtils.toPx(getContext(), 250), AppUtils.toPx(getContext(), 270));
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_save_tag1;
    }

    @Override
    protected void initView(View view) {
        tvCancelTag = view.findViewById(R.id.tv_cancel_tag);
        tvTag = view.findViewById(R.id.tv_tag);
        tvAddTag = view.findViewById(R.id.tv_add_tag);
        tvUpdateTag = view.findViewById(R.id.tv_update_tag);
        llWarn = view.findViewById(R.id.ll_warn);
        cbNoWarn = view.findViewById(R.id.cb_no_warn);
    }

    @Override
    protected void setSubView() {

    }

    @Override
    protected void initEvent() {
        // An arguments bundle is required; a missing or empty title leaves the layout's default
        // text.
        String tip = getArguments().getString("TITLE");
        if (!TextUtils.isEmpty(tip)){
            // For example, a tip of "VIP" yields 保存【VIP】为书签方便您快速检索.
            tvTag.setText("保存【"+tip+"】为书签方便您快速检索");
        }

        tvCancelTag.setOnClickListener(view -> {
            dismiss();
        });

        tvAddTag.setOnClickListener(v -> {
            dismiss();
        });

        tvUpdateTag.setOnClickListener(v -> {
            // Without a listener, the tap neither calls anything nor closes the dialog.
            if (listener != null) {
                listener.addUpdate();
                dismiss();
            }

        });

        llWarn.setOnClickListener(v -> {
            if (isSave){
                // Checking writes "is_save_tag" = "1". Unchecking changes the icon and the
                // flag and clears the stored value.
                SpUtils.put(getContext(),"is_save_tag","1");
                isSave = false;
                cbNoWarn.setImageResource(R.mipmap.search_check_button);
            }else {
                SpUtils.put(getContext(),"is_save_tag","");
                isSave = true;
                cbNoWarn.setImageResource(R.mipmap.search_check_bj);
            }

        });
    }

    @Override
    protected void onCancel() {

    }

    public interface IAddUpdateClickListener{
        void addUpdate();
    }

    public void setListener(IAddUpdateClickListener listener){
        this.listener = listener;
    }
}
