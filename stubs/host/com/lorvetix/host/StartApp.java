/*
 * Host glue for the README's start command, not part of the app. Android is this app's host; here
 * Robolectric plays it. It starts the server stand-in on a free loopback port, starts the launcher
 * activity, follows every activity it starts, prints the texts of the screen it reaches and writes a
 * PNG of that screen (Robolectric's native graphics). With -Dstart.user=MOBILE (and
 * -Dstart.password, default 123456) it goes on as a person would: the guide's last page, the login
 * screen, then the main screen.
 */
package com.lorvetix.host;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvetix.cqycrm.GuideActivity;
import com.lorvetix.cqycrm.ui.activity.user.LoginActivity;
import com.lorvetix.crmserver.CrmServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        CrmServer server = CrmServer.start();
        System.setProperty("crm.server", server.baseUrl());
        System.setProperty("crm.site", server.baseUrl());
        System.out.println("server stand-in: " + server.baseUrl());
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = follow(launch(launcher));
        String user = System.getProperty("start.user");
        if (user != null && screen instanceof GuideActivity) {
            ((GuideActivity) screen).dataBinding.vpGuide.setCurrentItem(2, false);
            settle();
            click(find(screen.getWindow().getDecorView(), "立即体验"));
            screen = follow(screen);
        }
        if (user != null && screen instanceof LoginActivity) {
            LoginActivity login = (LoginActivity) screen;
            login.dataBinding.etLoginPhone.setText(user);
            login.dataBinding.etPwCode.setText(System.getProperty("start.password", "123456"));
            click(find(login.getWindow().getDecorView(), "登录"));
            screen = follow(screen);
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("screen: " + screen.getClass().getName());
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        for (String text : texts) {
            System.out.println("  " + text);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("start.png", "target/start-screen.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png.getAbsolutePath());
        server.stop();
    }

    private Activity launch(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Launches whatever the screen started, for as long as screens start others. */
    private Activity follow(Activity screen) throws Exception {
        Intent next;
        while ((next = shadowOf(screen).getNextStartedActivity()) != null) {
            // a permission request has no component: the host answers it, no screen of the app
            if (next.getComponent() != null) {
                screen = launch(next);
            }
        }
        return screen;
    }

    /** Lets the requests in flight come back to the main thread. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
    }

    private static void click(View view) throws InterruptedException {
        view.performClick();
        settle();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0 && v.getGlobalVisibleRect(new Rect())) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
