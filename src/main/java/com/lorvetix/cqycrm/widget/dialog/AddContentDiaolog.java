/*
 * Bottom-sheet dialog that lets the user type or edit one piece of text and hands it to a
 * caller-supplied listener on submit. The base class inflates the layout and then calls initView,
 * setSubView and initEvent in that order: views are bound first, then filled from the arguments,
 * then the cancel and submit taps are wired. setSubView expects a TYPE string in the arguments, so
 * they must be set before the dialog is shown. The listener is optional; without one, submit only
 * closes the dialog.
 */
package com.lorvetix.cqycrm.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.utils.AppUtils;

public class AddContentDiaolog extends BaseDialogFragment {
    TextView tvContentTitle;
    EditText  etContent;
    TextView tvContentCancel;
    TextView tvContentSubmit;
    /**
     * Argument keys read in setSubView; only a TYPE of "0" changes the title and hint and
     * pre-fills CONTENT.
     */
    public static final String TYPE = "type";
    public static final String CONTENT = "content";

    private IAddContentListener listener;

    @Override
    public void onStart() {
        super.onStart();
        // Window settings are applied in onStart because the dialog window exists by then: bottom
        // gravity, full width and a height of AppUtils.toPx(300).
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                AppUtils.toPx(getContext(), 300));
    }

    @Override
    protected int getLayoutID() {
        return R.layout.dialog_add_content;
    }

    @Override
    protected void initView(View inflate) {
        tvContentTitle = inflate.findViewById(R.id.tv_content_title);
        tvContentCancel = inflate.findViewById(R.id.tv_content_cancel);
        etContent = inflate.findViewById(R.id.et_content);
        tvContentSubmit = inflate.findViewById(R.id.tv_content_submit);
    }

    @Override
    protected void setSubView() {
        Bundle arguments = getArguments();
        String type = arguments.getString(TYPE);
        String content = arguments.getString(CONTENT);


        // Any TYPE other than "0" leaves the layout's own title, hint and empty field untouched.
        if (type.equals("0")) {
            tvContentTitle.setText("编辑跟进日志");
            etContent.setHint("请输入跟进日志");
            // Empty or missing content leaves the field blank so the hint stays visible.
            if (!TextUtils.isEmpty(content)) {
                etContent.setText(content);
            }
        }
    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected void initEvent() {
        tvContentCancel.setOnClickListener(view -> dismiss());


        tvContentSubmit.setOnClickListener(view -> {
            String content = etContent.getText().toString();
            // TextUtils.isEmpty only rejects null or zero-length text, so whitespace-only input
            // passes and is submitted; empty input shows a toast and keeps the dialog open.
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showToast(getContext(), "请检查输入是否正确");
                return;
            }
            if (listener != null) {
                listener.add(content);
            }
            // The dialog closes after a valid submit even when no listener is set.
            dismiss();
        });
    }

    public void setListener(IAddContentListener listener) {
        this.listener = listener;
    }

    public interface IAddContentListener {
        void add(String content);
    }
}
