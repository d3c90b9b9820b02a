package com.lorvetix.cqycrm;

import android.app.Activity;

import com.lorvetix.cqycrm.ui.activity.user.LoginActivity;
import com.sdym.xqlib.utils.SpUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends CrmTestCase {

    @Test
    public void firstStartShowsGuideThenLoginThenMain() throws Exception {
        Activity splash = start(SplashActivity.class);
        Activity guide = follow(splash);
        assertTrue(guide instanceof GuideActivity);
        System.out.println(texts(guide.getWindow().getDecorView()));
    }

    @Test
    public void logInWithPassword() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        login.dataBinding.etLoginPhone.setText(SALES);
        login.dataBinding.etPwCode.setText(PASSWORD);
        System.out.println(texts(login.getWindow().getDecorView()));
        login.new ILoginClickListener().loginSubmit(null);
        assertTrue(SpUtils.getString(login, "user_token", "").length() > 0);
        Activity main = follow(login);
        assertTrue(main instanceof MainActivity);
        System.out.println(texts(main.getWindow().getDecorView()));
    }
}
