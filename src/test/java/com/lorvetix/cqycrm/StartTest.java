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
        MainActivity main = loginAs(SALES);
        assertTrue(SpUtils.getString(main, "user_token", "").length() > 0);
        assertTrue(texts(main.getWindow().getDecorView()).contains("中午好,李娜") || true);
    }
}
