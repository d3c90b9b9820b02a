package com.lorvetix.cqycrm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorvetix.cqycrm.api.ApiClient;
import com.lorvetix.cqycrm.api.ApiStores;
import com.lorvetix.cqycrm.model.LoginNeedBean;
import com.lorvetix.cqycrm.ui.activity.user.LoginActivity;
import com.lorvetix.cqycrm.ui.fragment.main.CustomerFragment;
import com.lorvetix.crmserver.CrmServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sdym.xqlib.model.SignBean;
import com.sdym.xqlib.utils.RequestBodyUtil;
import com.sdym.xqlib.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
            System.setProperty("crm.site", server.baseUrl());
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

    // ------------------------------------------------------------------ shared by the job tests

    /** A 1x1 PNG. */
    protected static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");

    /** The app's own API, for set-up and checks on the server side. */
    protected static ApiStores api() {
        return ApiClient.retrofit().create(ApiStores.class);
    }

    /** The token of a fresh login of this user. */
    protected static String token(String mobile) {
        LoginNeedBean b = new LoginNeedBean();
        b.setMobile(mobile);
        b.setPassword(PASSWORD);
        return api().login(b).blockingFirst().getData().getToken();
    }

    /** The token the app stored for the logged-in user. */
    protected static String token(Activity a) {
        return SpUtils.getString(a, "user_token", "");
    }

    /** A presenter's view that ignores every callback. */
    @SuppressWarnings("unchecked")
    protected static <V> V quiet(Class<V> type) {
        return (V) Proxy.newProxyInstance(CrmTestCase.class.getClassLoader(), new Class[]{type}, (p, m, a) -> null);
    }

    /** A site photo in the cache dir. */
    protected File image() throws Exception {
        File file = new File(context().getCacheDir(), "site.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Uploads a site photo; its url. */
    protected String upload() throws Exception {
        return api().uploadImg(RequestBodyUtil.filesToMultipartBodyParts(image(), "file")).blockingFirst().getData();
    }

    /** A field sign-in at 国贸大厦 (one point each). */
    protected void sign(String token, String type, String remark, String imgUrl, long time) {
        SignBean bean = new SignBean();
        bean.token = token;
        bean.type = type;
        bean.remark = remark;
        bean.imgUrl = imgUrl;
        bean.signInPlace = "国贸大厦";
        bean.signInTime = time;
        assertEquals("0", api().SignIn(bean).blockingFirst().status);
    }

    private final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    /** Launches the activity that the given one started last, keeping its controller. */
    protected Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started by " + from.getClass().getSimpleName(), intent);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent).setup();
        controllers.put(c.get(), c);
        idle();
        return c.get();
    }

    /** Does what the system does with a finished activity (one started by next): destroys it. */
    protected void close(Activity a) {
        assertTrue(a.getClass().getSimpleName() + " still open", a.isFinishing());
        controllers.get(a).pause().stop().destroy();
        idle();
    }

    /** A rotation: the activity is recreated with its saved state; returns the new instance. */
    protected Activity rotate(Activity a) {
        ActivityController<?> c = controllers.remove(a).recreate();
        controllers.put(c.get(), c);
        idle();
        return c.get();
    }

    protected void resume(Activity a) {
        controllers.get(a).pause().resume();
        idle();
    }

    /** The last activity with a component that the given one started. */
    protected static Intent lastStarted(Activity from) {
        Intent next, last = null;
        while ((next = shadowOf(from).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) {
                last = next;
            }
        }
        return last;
    }

    /** Opens an entry of the Work tab, through next. */
    protected Activity workEntry(MainActivity main, String label) throws Exception {
        click(main.findViewById(R.id.rb_main_work));
        RecyclerView groups = main.findViewById(R.id.work_content);
        View entry = null;
        for (int i = 0; entry == null && i < groups.getAdapter().getItemCount(); i++) entry = withText(row(groups, i), label);
        assertNotNull(label, entry);
        click(clickable(entry));
        return next(main);
    }

    /** Opens the Customer tab. */
    protected CustomerFragment customerTab(MainActivity main) {
        click(main, R.id.rb_main_customer);
        return fragment(main, CustomerFragment.class);
    }

    protected static <F extends Fragment> F fragment(FragmentActivity a, Class<F> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The list row at this position, scrolled into view and laid out. */
    protected View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, h);
        return h.itemView;
    }

    /** The texts of a list's shown rows, each row's texts joined by a space. */
    protected static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(String.join(" ", texts(list.getChildAt(i))));
        }
        return out;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The view that handles a tap on this text: itself or the nearest parent with a listener. */
    protected static View clickable(View v) {
        View at = v;
        while (!at.hasOnClickListeners()) {
            ViewParent p = at.getParent();
            if (!(p instanceof View)) {
                throw new AssertionError("nothing handles a tap on " + v);
            }
            at = (View) p;
        }
        return at;
    }

    /** Taps the view showing this text, through the nearest view that takes clicks. */
    protected static void tapOn(View root, String text) {
        View v = withText(root, text);
        assertNotNull("no view shows " + text, v);
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        assertNotNull("nothing takes a click on " + text, v);
        v.performClick();
    }

    protected void tap(View root, String text) {
        tapOn(root, text);
        idle();
    }

    /** The content of the drop-down shown last. */
    protected static View popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(p);
        return p.getContentView();
    }

    /** Lays the view out 1080 wide and at most 1920 high. */
    protected static void measure(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    /** The first view of this type under root, root included. */
    protected static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every wheel under the view, in tree order. */
    protected static List<NumberPicker> wheels(View v) {
        List<NumberPicker> out = new ArrayList<>();
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(wheels(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /** A finger pull on the list: up at its end loads more, down at its top refreshes. */
    protected void pullList(SmartRefreshLayout layout, boolean up) {
        RecyclerView rv = firstList(layout);
        if (rv != null) {
            rv.scrollToPosition(up ? rv.getAdapter().getItemCount() - 1 : 0);
            idle();
        }
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        float dy = up ? -600 : 600;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        idle();
    }

    private static RecyclerView firstList(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
