/*
 * Wraps a DialView keypad in a full-width bottom dialog. A call request forwards the typed number
 * to the ICallAction only if the number is non-empty and contains no '*'. A copy request reads the
 * first clipboard item, strips whitespace, and, if the result is an 11-digit number starting with
 * 1, puts it into the keypad and then empties the clipboard.
 */
package com.lorvetix.cqycrm.widget.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.widget.DialView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VCallDialog extends BaseDialogFragment {

    /**
     * Taken from the hosting activity in `initView`, which must run before `onCopy` uses it.
     */
    private ClipboardManager mClipboard;
    private DialView dialView;
    private ICallAction callAction;

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // The height follows the keypad's own content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView(View view) {
        mClipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        dialView = view.findViewById(R.id.dialView);
    }

    @Override
    protected void setSubView() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //去掉字符串中所有空格,制表符,回车,换行
    public static String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            // `\s` already covers tab, carriage return and line feed, and zero-length matches of
            // `\s*` remove nothing; for example "1 23\t45" becomes "12345", and a null input
            // returns "".
            Pattern p = Pattern.compile("\t|\r|\n|\\s*");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected int getLayoutID() {
        return R.layout.layout_keyboard_v;
    }

    @Override
    protected void initEvent() {
        dialView.setDialViewListener(new DialView.DialViewListener() {
            @Override
            public void inputChange() {

            }

            @Override
            public void onCall(int place) {
                String number = dialView.getNumber();
                // Empty input, or input containing '*', shows a toast and returns without calling
                // the action.
                if (TextUtils.isEmpty(number) || number.contains("*")) {
                    ToastUtil.showToast(getContext(), "请检查手机号是否准确");
                    return;
                }

                // The `place` value from DialView is passed through unchanged.
                if (callAction != null) {
                    callAction.callMobile(place, number);
                }
            }

            @Override
            public void onCopy() {
                // Only the first clip item is read, and any missing clip, item or text returns
                // silently.
                if (mClipboard.hasPrimaryClip()) {
                    ClipData primaryClip = mClipboard.getPrimaryClip();
                    if (primaryClip == null) return;
                    ClipData.Item item = primaryClip.getItemAt(0);
                    if (item == null) return;
                    if (item.getText() == null) return;
                    String content = item.getText().toString();//获取粘贴板内容
                    content = replaceBlank(content);
                    // This check requires exactly 11 characters, all digits, with a leading 1;
                    // after filling the keypad, the clipboard text is set to an empty string.
                    if (content != null && content.length() == 11 && content.matches("^(1[0-9][0-9])\\d{8}$")) {
                        dialView.setDialViewInput(content);
                        if (mClipboard == null) return;
                        mClipboard.setText("");
                    }
                }
            }
        });
    }

    public void setCallAction(ICallAction callAction) {
        this.callAction = callAction;
    }

    /**
     * Receives the `place` value and the validated number from the keypad's call request.
     */
    public interface ICallAction {

        void callMobile(int place, String mobile);
    }

}
