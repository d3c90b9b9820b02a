/*
 * Changes the user's password after an SMS code check, using the forgot-password layout. The code
 * button sends the phone number, a timestamp and an MD5 signature of both through the presenter.
 * On success, the button is replaced by a 120-second countdown that brings it back when it ends.
 * Submit requires both password fields to be non-empty and equal, then sends the phone, code, new
 * password and stored token to the presenter, which answers through the four IUpdateInfoView
 * callbacks.
 */
package com.lorvetix.cqycrm.ui.activity.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sdym.xqlib.utils.MD5;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.sdym.xqlib.widget.downtime.view.CountdownListener;
import com.sdym.xqlib.widget.downtime.view.CountdownTextView;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.ActivityForgotPwBinding;
import com.lorvetix.cqycrm.model.UpdateUserInfoBean;
import com.lorvetix.cqycrm.ui.presenter.UpdateInfoPresenter;

import java.util.HashMap;
import java.util.Map;

public class ChangePwActivity extends XActivity<UpdateInfoPresenter, ActivityForgotPwBinding>
        implements View.OnClickListener, UpdateInfoPresenter.IUpdateInfoView {

    /**
     * Taken from the binding in initView, so they are null before it runs.
     */
    private EditText mobile, code, pw, pwAgain;
    private TextView getCode;

    private CountdownTextView countdownTextView;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_forgot_pw;
    }

    @Override
    protected void initView() {
        mobile = dataBinding.etLoginPhone;

        code = dataBinding.etLoginCode;
        pw = dataBinding.etLoginPw;
        pwAgain = dataBinding.etLoginPwAgain;
        getCode = dataBinding.tvLoginCode;
        countdownTextView = dataBinding.countdown;
        dataBinding.include.tvTitlebarName.setText("修改密码");

        // Both buttons share onClick, which branches on the view id.
        findViewById(R.id.tv_login_code).setOnClickListener(this);

        findViewById(R.id.tv_submit_login).setOnClickListener(this);

        dataBinding.include.ivTitlebarBack.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected UpdateInfoPresenter createPresenter() {
        return new UpdateInfoPresenter(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.tv_login_code:
                // isCode is true from a successful send until the countdown stops, so any new
                // request in that window is refused with a toast.
                if (isCode) {
                    ToastUtil.showToast(this, "请勿多次点击");
                    return;
                }

                // The number is only trimmed; no empty or format check is made before it is sent.
                String phone = mobile.getText().toString().trim();

                String time = String.valueOf(System.currentTimeMillis());
                Map<String, String> mapPhone = new HashMap<>();
                mapPhone.put("mobile", phone);
                mapPhone.put("types", "2");
                mapPhone.put("timestamp", time);
                // The signature hashes the phone with the millisecond timestamp appended: for
                // phone "123" and time "456", the hashed string is "123456".
                mapPhone.put("sign", MD5.Md5(phone + time));
                mvpPresenter.getCode(mapPhone);
                break;

            case R.id.tv_submit_login:
                String password = pw.getText().toString();
                String passwordAgain = pwAgain.getText().toString();
                // The empty check comes first, so the mismatch toast appears only when both fields
                // hold text.
                if (TextUtils.isEmpty(password) || TextUtils.isEmpty(passwordAgain)) {
                    ToastUtil.showToast(this, "请确认两次输入密码是否正确");
                    return;
                }
                UpdateUserInfoBean updateUserInfoBean = new UpdateUserInfoBean();
                updateUserInfoBean.setMobile(mobile.getText().toString());
                updateUserInfoBean.setVerification(code.getText().toString());
                updateUserInfoBean.setPassword(password);
                // Token saved under "user_token" in shared preferences, or an empty string if none
                // is stored.
                updateUserInfoBean.setToken(SpUtils.getString(this, "user_token", ""));
                if (password.equals(pwAgain.getText().toString())) {
                    mvpPresenter.updateInfo(updateUserInfoBean);
                }else{
                    ToastUtil.showToast(this,"请确认两次输入密码是否一致");
                }
                break;
        }
    }
    private boolean isCode = false;

    @Override
    public void onCodeSuccess() {
        ToastUtil.showToast(this, "发送成功");
        getCode.setVisibility(View.GONE);
        countdownTextView.setVisibility(View.VISIBLE);
        isCode = true;
        smscode();
    }

    @Override
    public void onCodeFailed(String error) {
        // Clearing isCode lets the user request a new code straight away after a failed send.
        ToastUtil.showToast(this, error);
        isCode = false;
    }

    @Override
    public void onChangeSuccess() {
        ToastUtil.showToast(this, "修改成功");
        finish();
    }

    @Override
    public void onChangeFailed(String error) {
        ToastUtil.showToast(this, error);
    }

    private void smscode() {
        // The deadline is now plus 120000 ms, two minutes; only onStopTick acts, swapping the
        // countdown back for the button.
        countdownTextView.setCountdownDeadineTime(System.currentTimeMillis() + 120000).setCountdownListener(new CountdownListener() {
            @Override
            public void onStartTick() {

            }

            @Override
            public void onTick(CountdownTextView countdownTextView, long remainS, long finishedS) {

            }

            @Override
            public void onStopTick() {
                // Checking and then clearing isCode means the restore runs once per successful
                // send.
                if (isCode) {
                    getCode.setVisibility(View.VISIBLE);
                    isCode = false;
                    countdownTextView.setVisibility(View.GONE);
                }
            }
        }).start();
    }

    @Override
    protected void initEvent() {

    }
}
