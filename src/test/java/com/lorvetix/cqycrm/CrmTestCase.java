package com.lorvetix.cqycrm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvetix.cqycrm.ui.activity.user.LoginActivity;
import com.lorvetix.crmserver.CrmServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app against the server stand-in on a loopback port, reseeded for each test. Requests
 * run on the test's thread so that each screen's answer is there when the click returns.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class CrmTestCase {
    /** Seeded users (see stubs/server/.../Seed.java); every password is 123456. */
    protected static final String LEADER = "13800000001";
    protected static final String SALES = "13800000002";
    protected static final String PASSWORD = "123456";

    private static CrmServer server;

    @Before
    public void startServer() {
        if (server == null) {
            server = CrmServer.start();
            System.setProperty("crm.server", server.baseUrl());
        } else {
            server.reset();
        }
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logs in through the login screen as a new user would, and returns the main screen it opens. */
    protected MainActivity loginAs(String mobile) throws Exception {
        LoginActivity login = start(LoginActivity.class);
        login.dataBinding.etLoginPhone.setText(mobile);
        login.dataBinding.etPwCode.setText(PASSWORD);
        click(withText(login.getWindow().getDecorView(), "登录"));
        return (MainActivity) follow(login);
    }

    protected <A extends Activity> A start(Class<A> type) {
        return start(type, new Intent(context(), type));
    }

    protected <A extends Activity> A start(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    /** The activity the given one started last, launched for real. */
    protected Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("no activity started by " + from.getClass().getSimpleName());
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return start(type, next);
    }

    protected void idle() {
        ShadowLooper.idleMainLooper();
    }

    protected void click(View view) {
        view.performClick();
        idle();
    }

    protected void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The first shown view under root whose text is exactly this. */
    protected static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every text shown under the view, in tree order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
