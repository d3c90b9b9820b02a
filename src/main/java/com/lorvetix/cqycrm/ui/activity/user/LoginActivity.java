/*
 * Login screen that signs a user in with phone plus password or phone plus SMS code, and passes
 * the request to UserPresenter, which answers through the IUserView methods. Two flags drive the
 * screen: isCodeLogin picks the mode and showMode redraws the input field for it, while isCode
 * marks that a code was sent and the 120-second countdown is running. Clicks reach
 * ILoginClickListener, which initEvent gives to the layout binding. On a successful login the
 * token and user fields are written to SpUtils storage, then MainActivity starts and this screen
 * finishes.
 */
package com.lorvetix.cqycrm.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.sdym.xqlib.utils.MD5;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.sdym.xqlib.widget.downtime.view.CountdownListener;
import com.sdym.xqlib.widget.downtime.view.CountdownTextView;
import com.lorvetix.cqycrm.MainActivity;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.ActivityLoginBinding;
import com.lorvetix.cqycrm.model.LoginBean;
import com.lorvetix.cqycrm.model.LoginNeedBean;
import com.lorvetix.cqycrm.ui.presenter.UserPresenter;
import com.lorvetix.cqycrm.utils.Navigation;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录：密码登录与验证码登录两种方式，成功后保存 token 和用户信息并进入首页。
 */
public class LoginActivity extends XActivity<UserPresenter, ActivityLoginBinding> implements UserPresenter.IUserView {

    /**
     * 登录失效、退出登录时都会打开登录页，清空任务栈后返回键不会回到已登录的页面。
     */
    public static Intent createIntent(Context context) {
        // NEW_TASK lets a non-Activity context start this screen, and CLEAR_TASK used with it
        // drops every activity already in the task, leaving the login screen alone in it.
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * 协议类型，见 ProtocolActivity
     */
    public static final int TYPE_SERVICE = 1;
    /**
     * Passed by privatePro to Navigation.startProtocolActivity; servicePro passes TYPE_SERVICE
     * instead.
     */
    public static final int TYPE_PRIVATE = 2;

    /**
     * true 验证码登录，false 密码登录
     */
    private boolean isCodeLogin = false;
    /**
     * Set by onCodeSuccess and cleared in the countdown's onStopTick. While it is true, getCode
     * refuses new requests and showMode shows the countdown in place of the get-code button. It is
     * not reset on a mode switch, so leaving and re-entering code mode mid-countdown still shows
     * the timer.
     */
    private boolean isCode = false;

    @Override
    protected UserPresenter createPresenter() {
        return new UserPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // isCodeLogin starts false, so the screen first opens in password mode.
        showMode();
    }

    @Override
    protected void initEvent() {
        // Gives the layout binding the listener whose methods handle this screen's clicks.
        dataBinding.setILoginClick(new ILoginClickListener());
    }

    /**
     * 按当前登录方式切换输入框和获取验证码按钮
     */
    private void showMode() {
        // Clearing the field on every switch keeps a typed password from being sent as a code, or
        // a code as a password.
        dataBinding.etPwCode.setText("");
        if (isCodeLogin) {
            dataBinding.tvLoginTag.setText("验证码登录");
            dataBinding.tvLoginChange.setText("密码登录");
            dataBinding.etPwCode.setHint("请输入验证码");
            dataBinding.etPwCode.setInputType(InputType.TYPE_CLASS_NUMBER);
            // A countdown still running from an earlier send keeps the button hidden, so switching
            // back to code mode cannot request a second code early.
            if (isCode) {
                dataBinding.tvLoginCode.setVisibility(View.GONE);
                dataBinding.cd.setVisibility(View.VISIBLE);
            } else {
                dataBinding.tvLoginCode.setVisibility(View.VISIBLE);
                dataBinding.cd.setVisibility(View.GONE);
            }
        } else {
            dataBinding.tvLoginTag.setText("密码登录");
            dataBinding.tvLoginChange.setText("验证码登录");
            dataBinding.etPwCode.setHint("请输入密码");
            // The password variation masks the characters and only works when combined with
            // TYPE_CLASS_TEXT.
            dataBinding.etPwCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // Password mode hides both the button and the countdown, but the timer keeps running
            // and isCode stays set until it stops.
            dataBinding.tvLoginCode.setVisibility(View.GONE);
            dataBinding.cd.setVisibility(View.GONE);
        }
    }

    /**
     * Non-static so each handler can read the activity's mode flags, binding and presenter.
     */
    public class ILoginClickListener {
        //切换登录方式
        public void pcChange(View view) {
            isCodeLogin = !isCodeLogin;
            showMode();
        }

        //登录
        public void loginSubmit(View view) {
            // Both values are trimmed, so input made only of spaces counts as empty and stops at a
            // toast.
            String phone = dataBinding.etLoginPhone.getText().toString().trim();
            String pwCode = dataBinding.etPwCode.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showToast(LoginActivity.this, "请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(pwCode)) {
                ToastUtil.showToast(LoginActivity.this, isCodeLogin ? "请输入验证码" : "请输入密码");
                return;
            }
            hideSoftKeyBoard();
            LoginNeedBean needBean = new LoginNeedBean();
            needBean.setMobile(phone);
            // The one input field feeds whichever LoginNeedBean property matches the mode, and the
            // other property is left unset.
            if (isCodeLogin) {
                needBean.setVerification(pwCode);
            } else {
                needBean.setPassword(pwCode);
            }
            mvpPresenter.loginSubmit(needBean);
        }

        //用户协议
        public void servicePro(View view) {
            Navigation.getInstance().startProtocolActivity(LoginActivity.this, TYPE_SERVICE);
        }

        //获取验证码
        public void getCode(View view) {
            // isCode is true from a successful send until the countdown stops, so taps in that
            // window only show a toast.
            if (isCode) {
                ToastUtil.showToast(LoginActivity.this, "请勿多次点击");
                return;
            }
            String phone = dataBinding.etLoginPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showToast(LoginActivity.this, "请输入手机号");
                return;
            }
            // The same timestamp goes into the request and into sign, which is the MD5 of the
            // phone followed by the timestamp; for example, phone "123" and time "456" are hashed
            // as "123456".
            String time = String.valueOf(System.currentTimeMillis());
            Map<String, String> mapPhone = new HashMap<>();
            mapPhone.put("mobile", phone);
            mapPhone.put("types", "1");
            mapPhone.put("timestamp", time);
            mapPhone.put("sign", MD5.Md5(phone + time));
            mvpPresenter.getCode(mapPhone);
        }

        //隐私政策
        public void privatePro(View view) {
            Navigation.getInstance().startProtocolActivity(LoginActivity.this, TYPE_PRIVATE);
        }
    }

    @Override
    public void onLoginSuccess(LoginBean bean) {
        // A reply with no token counts as a failure, so nothing is stored and the screen stays
        // open.
        if (null == bean || TextUtils.isEmpty(bean.getToken())) {
            ToastUtil.showToast(this, "登录失败");
            return;
        }
        // Saved under user_token, the key ConRecodeFragment reads back for its requests.
        SpUtils.put(this, "user_token", bean.getToken());
        saveUserInfo(this, bean);
        // The values are stored before MainActivity starts, so screens opened from there can find
        // them.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * 保存用户信息，键与值同 OwnFragment.userSuccess；工作、公告、拨号等页面在打开"我的"之前就会读取
     */
    public static void saveUserInfo(Context context, LoginBean bean) {
        // Null strings are stored as empty strings; getIsapp, getIsNotice and getIsInternet are
        // stored as they are returned.
        SpUtils.put(context, "emp_id", bean.getId() != null ? bean.getId() : "");
        SpUtils.put(context, "isapp", bean.getIsapp());
        SpUtils.put(context, "isdata", bean.getIsdata() != null ? bean.getIsdata() : "");
        SpUtils.put(context, "is_notice", bean.getIsNotice());
        // The isInternet value is kept under the key auto_call.
        SpUtils.put(context, "auto_call", bean.getIsInternet());
        SpUtils.put(context, "teamId", bean.getTeamId() != null ? bean.getTeamId() : "");
        SpUtils.put(context, "teamLeader", bean.getTeamLeader() != null ? bean.getTeamLeader() : "");
        SpUtils.put(context, "link_url", bean.getLinkurl() != null ? bean.getLinkurl() : "");
        // A null or empty record flag is stored as "0", so readers of isrecode always get a value.
        String recode = bean.getIsrecord();
        if (TextUtils.isEmpty(recode)) SpUtils.put(context, "isrecode", "0");
        else SpUtils.put(context, "isrecode", recode);
    }

    @Override
    public void onCodeSuccess() {
        ToastUtil.showToast(this, "发送成功");
        // Swaps the button for the countdown at once; isCode then blocks further requests while
        // the timer runs.
        dataBinding.tvLoginCode.setVisibility(View.GONE);
        dataBinding.cd.setVisibility(View.VISIBLE);
        isCode = true;
        smscode();
    }

    private void smscode() {
        // The deadline is now plus 120000 ms, a 120-second countdown, after which onStopTick
        // fires.
        dataBinding.cd.setCountdownDeadineTime(System.currentTimeMillis() + 120000).setCountdownListener(new CountdownListener() {
            @Override
            public void onStartTick() {

            }

            @Override
            public void onTick(CountdownTextView countdownTextView, long remainS, long finishedS) {

            }

            @Override
            public void onStopTick() {
                // The check makes the reset run only once. The get-code button reappears only if
                // the user is still in code mode; otherwise showMode puts it back on the next
                // switch.
                if (isCode) {
                    isCode = false;
                    if (isCodeLogin) {
                        dataBinding.tvLoginCode.setVisibility(View.VISIBLE);
                    }
                    dataBinding.cd.setVisibility(View.GONE);
                }
            }
        }).start();
    }

    @Override
    public void showLoading() {
        showLoadingDialog("登录中");
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onFailed(String msg) {
        // The message is shown as received, and the mode and input are kept so the user can try
        // again.
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void loginFailed() {

    }
}
