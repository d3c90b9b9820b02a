package com.lorvetix.cqycrm.ui.activity.own;

import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.ActivityOffLogBinding;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.utils.AppUtils;
import com.lorvetix.cqycrm.utils.Navigation;

/**
 * 注销账号：勾选同意《注销协议》后注销，成功后与退出登录一样清除本地登录信息。
 */
public class OffLogActivity extends XActivity<BasePresenter, ActivityOffLogBinding> {

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_off_log;
    }

    @Override
    protected void initView() {
        dataBinding.titilebar.tvTitlebarName.setText("注销账号");
        dataBinding.titilebar.ivTitlebarBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initEvent() {
        //注销协议
        dataBinding.tvZxxy.setOnClickListener(v -> Navigation.getInstance().startProtocolActivity(this, 3));
        dataBinding.tvLogoff.setOnClickListener(v -> {
            if (!dataBinding.cb.isChecked()) {
                ToastUtil.showToast(this, "请先阅读并同意注销协议");
                return;
            }
            logoff();
        });
    }

    private void logoff() {
        showLoadingDialog();
        addSubscription(apiStores().logout(SpUtils.getString(this, "user_token", "")), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getStatus().equals("0")) {
                    SettingActivity.logout(OffLogActivity.this, "注销成功");
                } else if (model.getStatus().equals(AppUtils.NEED_LOGIN)) {
                    Navigation.getInstance().startLoginActivity(OffLogActivity.this);
                    finish();
                } else {
                    ToastUtil.showToast(OffLogActivity.this, model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showToast(OffLogActivity.this, msg);
            }

            @Override
            public void onFinish() {
                hideLoadingDialog();
            }
        });
    }
}
