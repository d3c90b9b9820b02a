/*
 * Chooses the first screen from two saved values, opens it and closes itself, so pressing back on
 * that screen does not return here.
 */
package com.lorvetix.cqycrm;

import android.content.Intent;

import com.sdym.xqlib.utils.SpUtils;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.ActivitySplashBinding;
import com.lorvetix.cqycrm.utils.AppUtils;
import com.lorvetix.cqycrm.utils.Navigation;

/**
 * 启动页：版本号与引导页记录的 "code" 不同时进入引导页（首次安装、升级或退出登录后），
 * 否则未登录进入登录页，已登录进入首页。
 */
public class SplashActivity extends XActivity<BasePresenter, ActivitySplashBinding> {

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initEvent() {
        //引导页
        if (SpUtils.getInt(this, "code", 0) != AppUtils.getVersionCode(this)) {
            startActivity(new Intent(this, GuideActivity.class));
        } else if (SpUtils.getString(this, "user_token", "").equals("")) {
            //登录
            Navigation.getInstance().startLoginActivity(this);
        } else {
            // Any non-empty token counts as logged in; the token is not checked with the server
            // here.
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}
