/*
 * Shows a single-input dialog whose title and hint are chosen by the integer argument "TYPE": 1
 * asks for a tracking number, 2 for a reason to reject an order, 3 for a phone number to bind, and
 * 4 for a new user name. Confirm trims the text, toasts when it is empty, and otherwise passes it
 * to the listener and closes.
 */
package com.lorvetix.cqycrm.widget.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.utils.AppUtils;

public class RejectionDialog extends BaseDialogFragment {

    private EditText reason;
    private TextView cancel,sure,title;
    private IReasonClickListener listener;

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setLayout(AppUtils.toPx(getContext(), 300), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.rejection_dialog;
    }

    @Override
    protected void initView(View view) {
        reason = view.findViewById(R.id.et_rejection_reason);
        cancel = view.findViewById(R.id.tv_rej_cancel);
        sure = view.findViewById(R.id.tv_rej_sure);
        title = view.findViewById(R.id.tv_title);
    }

    @Override
    protected void setSubView() {
        // An arguments bundle is required. A missing "TYPE" gives 0, which matches no branch and
        // leaves the layout's own title and hint.
        int type =  getArguments().getInt("TYPE");
        if (type==1){
            reason.setHint("请填写快递单号");
            title.setText("快递单号");
        }
        else if (type==2){
            title.setText("驳回订单");
            reason.setHint("请填写驳回理由(字数限制为100字)");
        }else if (type==3){
            title.setText("绑定手机号");
            reason.setHint("请输入网络拨号所需要的手机号码");
        }else if (type==4){
            title.setText("更换用户名");
            reason.setHint("请输入您想更换的用户名");
        }
    }

    @Override
    protected void initEvent() {
        cancel.setOnClickListener(view -> dismiss());
        sure.setOnClickListener(view -> {
            // The text is trimmed, so whitespace-only input is rejected with the toast.
            String con = reason.getText().toString().trim();
            if (TextUtils.isEmpty(con)){
                ToastUtil.showToast(getContext(),"请确认您输入的内容格式正确");
                return;
            }
            // Without a listener, the tap does nothing and the dialog stays open.
            if (listener!=null){
                listener.reasonListener(con);
                dismiss();
            }
        });
    }

    public void setListener(IReasonClickListener listener){
        this.listener = listener;
    }

    public interface IReasonClickListener{
        void reasonListener(String s);
    }

    @Override
    protected void onCancel() {

    }
}
