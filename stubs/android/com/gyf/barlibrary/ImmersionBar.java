// Stand-in for ImmersionBar (com.gyf.barlibrary.ImmersionBar), written from the app's calls only;
// not the library's code. Sets the activity window's status / navigation bar where the API allows.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * One bar setting per activity: {@link #with(Activity)} returns it, the setters record what is
 * wanted, {@link #init()} applies it to the window and {@link #destroy()} forgets the activity.
 * The status bar is made transparent over the window background; the content stays below it, as
 * the app's layouts carry no status bar padding of their own.
 */
public class ImmersionBar {

    private static final Map<Activity, ImmersionBar> BARS = new WeakHashMap<>();

    private final Activity activity;

    private boolean darkFont;
    /** Status bar darkening used where dark status bar icons are not available. */
    private float statusBarAlpha;
    private boolean navigationBarColorSet;
    @ColorRes
    private int navigationBarColorRes;
    private boolean keyboardEnable;
    private int keyboardMode;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        synchronized (BARS) {
            ImmersionBar bar = BARS.get(activity);
            if (bar == null) {
                bar = new ImmersionBar(activity);
                BARS.put(activity, bar);
            }
            return bar;
        }
    }

    /**
     * Dark status bar icons; where the system has none (before API 23) the status bar is instead
     * darkened by {@code statusAlpha} (0..1) so that light icons stay readable.
     */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        this.darkFont = isDarkFont;
        this.statusBarAlpha = statusAlpha;
        return this;
    }

    public ImmersionBar navigationBarColor(@ColorRes int navigationBarColor) {
        this.navigationBarColorSet = true;
        this.navigationBarColorRes = navigationBarColor;
        return this;
    }

    /** When enabled, the window's soft input mode becomes {@code keyboardMode}. */
    public ImmersionBar keyboardEnable(boolean enable, int keyboardMode) {
        this.keyboardEnable = enable;
        this.keyboardMode = keyboardMode;
        return this;
    }

    /** Applies the settings to the activity's window. */
    public void init() {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            boolean lightStatusIcons = darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
            if (lightStatusIcons) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
            if (darkFont && !lightStatusIcons) {
                int alpha = Math.round(Math.max(0f, Math.min(1f, statusBarAlpha)) * 255);
                window.setStatusBarColor(Color.argb(alpha, 0, 0, 0));
            } else {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
            if (navigationBarColorSet) {
                window.setNavigationBarColor(ContextCompat.getColor(activity, navigationBarColorRes));
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (keyboardEnable) {
            window.setSoftInputMode(keyboardMode);
        }
    }

    /** Forgets this activity's settings (called when the activity is destroyed). */
    public void destroy() {
        synchronized (BARS) {
            BARS.remove(activity);
        }
    }
}
