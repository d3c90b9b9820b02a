/*
 * Shows a dialog with an editable tag name, prefilled from the "LABTITLE" argument. Both action
 * buttons need non-empty text and pass it to the listener with a type: the tv_add_tag button sends
 * 1 and the tv_update_tag button sends 2. Cancel only closes the dialog, and without a listener
 * the action buttons leave it open.
 */
package com.lorvetix.cqycrm.widget.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.utils.AppUtils;

public class SaveTagDialog extends BaseDialogFragment {

    TextView tvAddTag;
    TextView tvDeleteTag;
    TextView tvCancelTag;
    EditText title;
    private IAddUpdateClickListener listener;

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setLayout(AppUtils.toPx(getContext(), 250), AppUtils.toPx(getContext(), 320));
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_save_tag;
    }

    @Override
    protected void initView(View view) {
        tvAddTag = view.findViewById(R.id.tv_add_tag);
        // This field is bound to R.id.tv_update_tag, and its click sends type 2.
        tvDeleteTag = view.findViewById(R.id.tv_update_tag);
        tvCancelTag = view.findViewById(R.id.tv_cancel_tag);
        title = view.findViewById(R.id.et_tag);
    }

    @Override
    protected void setSubView() {

    }

    @Override
    protected void initEvent() {

        // An arguments bundle is required; when the label is missing or empty, the field keeps its
        // layout content.
        String tip = getArguments().getString("LABTITLE");
        if (!TextUtils.isEmpty(tip)){
            title.setText(tip);
            // Places the cursor after the prefilled text; for example, "abc" gives selection index
            // 3.
            title.setSelection(tip.length());
        }

        tvCancelTag.setOnClickListener(view -> {
            dismiss();
        });

        tvAddTag.setOnClickListener(v -> {
            String con = title.getText().toString();
            // The text is not trimmed, so a value of only spaces passes this check.
            if (TextUtils.isEmpty(con)){
                ToastUtil.showToast(getContext(),"请输入标签名称");
                return;
            }
            if (listener != null) {
                listener.addUpdate(1,con);
                dismiss();
            }
        });

        tvDeleteTag.setOnClickListener(v -> {
            String con = title.getText().toString();
            if (TextUtils.isEmpty(con)){
                ToastUtil.showToast(getContext(),"请输入标签名称");
                return;
            }
            if (listener != null) {
                listener.addUpdate(2,con);
                dismiss();
            }
        });
    }

    @Override
    protected void onCancel() {

    }

    public void setListener(IAddUpdateClickListener listener) {
        this.listener = listener;
    }

    public interface IAddUpdateClickListener {
        void addUpdate(int type,String text);
    }
}
