/*
 * Covers the Own tab and the screens it opens. Each test logs in with loginAs and reaches its
 * screen through own, openFromOwn or settings, which click the tab or an entry and follow the
 * started activity. Results are checked on both sides: toasts and shown texts, values stored
 * through SpUtils, the app's DaoSession, and the server through api() or plain OkHttp fetches of
 * uploaded files and pages. The call-log tests depend on callLog. It grants READ_CALL_LOG, fills
 * FakeCallLog's static rows, registers that provider under CallLog.AUTHORITY and inserts the app's
 * own records for two of the numbers.
 */
package com.lorvetix.cqycrm.ui.activity.own;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.CallLog;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.Switch;

import com.lorvetix.cqycrm.App;
import com.lorvetix.cqycrm.CrmTestCase;
import com.lorvetix.cqycrm.MainActivity;
import com.lorvetix.cqycrm.ProtocolActivity;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.LoginBean;
import com.lorvetix.cqycrm.model.RecodeCallBean;
import com.lorvetix.cqycrm.recode.bean.CallRecodeBean;
import com.lorvetix.cqycrm.ui.FeedBackActivity;
import com.lorvetix.cqycrm.ui.activity.WebActivity;
import com.lorvetix.cqycrm.ui.activity.user.ChangePwActivity;
import com.lorvetix.cqycrm.ui.activity.user.LoginActivity;
import com.lorvetix.cqycrm.ui.fragment.main.OwnFragment;
import com.lorvetix.cqycrm.utils.AppUtils;
import com.lorvetix.crmserver.CrmServer;
import com.luck.picture.lib.entity.LocalMedia;
import com.sdym.xqlib.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Own tab and the screens it opens: profile, avatar, records, settings, feedback, web pages, log out. */
public class OwnJobsTest extends CrmTestCase {

    @Test
    public void viewOwnProfile() throws Exception {
        View own = own(loginAs(SALES));
        List<String> shown = texts(own);
        assertTrue(shown.contains("李娜"));
        assertTrue(shown.contains("课程顾问"));
        assertTrue(shown.contains(SALES));
        assertTrue(shown.contains("退出登录"));
    }

    @Test
    public void changeAvatar() throws Exception {
        MainActivity main = loginAs(SALES);
        // Tapping the avatar starts the picker for a result; the test answers that intent instead
        // of running a picker.
        own(main).findViewById(R.id.iv_own_icon).performClick();
        idle();
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        File image = new File(main.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A real 8×8 PNG, so the bytes served at the new head image url can be compared with
            // the file byte for byte.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(image.getPath(), image.getPath()));
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("picture_selector_result", picked));
        idle();
        String url = profile(main).getData().getHeadImgUrl();
        byte[] stored = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
        assertArrayEquals(Files.readAllBytes(image.toPath()), stored);
    }

    @Test
    public void uploadTodaysCallsAndCloseTheDialogWithoutCallLogAccess() throws Exception {
        MainActivity main = loginAs(SALES);
        // Seeded before the tap, so the permission and provider are in place when the fragment
        // reads the log.
        callLog(main);
        OwnFragment fragment = fragment(main, OwnFragment.class);
        click(clickable(withText(own(main), "同步通话记录")));
        // The loading dialog must already show right after the click, before the looper runs any
        // queued work.
        assertTrue(fragment.loadingDialog.isShowing());
        // Runs the main looper for one second so the queued upload work and its toast happen.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("上传成功", lastToast());
        assertFalse(fragment.loadingDialog.isShowing());
        Map<String, String> query = new HashMap<>();
        query.put("token", SpUtils.getString(main, "user_token", ""));
        query.put("page", "1");
        List<String> uploaded = new ArrayList<>();
        for (RecodeCallBean call : api().recordCall(query).blockingFirst().getData()) {
            uploaded.add(call.getCustomerMobile());
        }
        // Only the two numbers with app records must reach the server; 13911110003 is in the call
        // log but has no app record.
        assertTrue(uploaded.contains("13911110001") && uploaded.contains("13911110002"));
        assertFalse(uploaded.contains("13911110003"));

        // With the permission denied, the same tap must still end with the loading dialog closed.
        shadowOf(main.getApplication()).denyPermissions(Manifest.permission.READ_CALL_LOG);
        click(clickable(withText(own(main), "同步通话记录")));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(fragment.loadingDialog.isShowing());
    }

    @Test
    public void dayCallRecordShowsTodaysCallsMadeInTheApp() throws Exception {
        MainActivity main = loginAs(SALES);
        callLog(main);
        Activity day = openFromOwn(main, "当日通话记录");
        assertTrue(day instanceof DayRecodeActivity);
        List<String> shown = texts(day.getWindow().getDecorView());
        assertTrue(shown.contains("13911110001"));
        assertTrue(shown.contains("13911110002"));
        assertFalse(shown.contains("13911110003"));
        // The seed has one call of duration 0 (13911110002) and others with seconds, so both 通话未接通
        // and a 通话时长: line are expected.
        assertTrue(shown.contains("通话未接通"));
        assertTrue(shown.stream().anyMatch(t -> t.startsWith("通话时长:")));
    }

    @Test
    public void sendFeedbackAndRefuseAnEmptyField() throws Exception {
        FeedBackActivity feedback = (FeedBackActivity) openFromOwn(loginAs(SALES), "意见反馈");
        View root = feedback.getWindow().getDecorView();
        // Each submit adds one field: no type, then a type but no content, then both.
        click(withText(root, "提交"));
        assertEquals("请确认问题类型是否选择", lastToast());
        click(clickable(withText(root, "乱码错字")));
        click(withText(root, "提交"));
        assertEquals("请确认问题内容是否填写", lastToast());
        feedback.dataBinding.etContent.setText("客户详情页有乱码");
        click(withText(root, "提交"));
        assertEquals("提交成功", lastToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void changePasswordThenLogInWithTheNewOne() throws Exception {
        SettingActivity setting = settings(loginAs(SALES));
        click(withText(setting.getWindow().getDecorView(), "修改密码"));
        ChangePwActivity change = (ChangePwActivity) follow(setting);
        change.dataBinding.etLoginPhone.setText(SALES);
        click(change, R.id.tv_login_code);
        assertEquals("发送成功", lastToast());
        // CrmServer.lastSmsCode gives the code the test server sent to this phone, so the form can
        // be filled without an SMS.
        change.dataBinding.etLoginCode.setText(CrmServer.lastSmsCode(SALES));
        change.dataBinding.etLoginPw.setText("abc789");
        // The confirmation differs first, to reach the mismatch toast before the real change.
        change.dataBinding.etLoginPwAgain.setText("abc788");
        click(change, R.id.tv_submit_login);
        assertEquals("请确认两次输入密码是否一致", lastToast());
        change.dataBinding.etLoginPwAgain.setText("abc789");
        click(change, R.id.tv_submit_login);
        assertEquals("修改成功", lastToast());
        assertTrue(change.isFinishing());

        // A fresh login with the new password must lead to MainActivity, so the change reached the
        // server and not just the screen.
        LoginActivity login = start(LoginActivity.class);
        login.dataBinding.etLoginPhone.setText(SALES);
        login.dataBinding.etPwCode.setText("abc789");
        click(withText(login.getWindow().getDecorView(), "登录"));
        assertTrue(follow(login) instanceof MainActivity);
    }

    @Test
    public void pickTheDialPhoneAndTheLine() throws Exception {
        SettingActivity setting = settings(loginAs(SALES));
        assertFalse(AppUtils.isCallNet(setting));
        click(setting, R.id.ll_net_phone);
        // Index 1 in both the PHONE and LINE wheels; the stored dialphone, link_url and
        // link_url_NAME are checked below, along with isCallNet turning true.
        pick(setting, "PHONE", 1);
        click(setting, R.id.ll_net_route);
        pick(setting, "LINE", 1);
        assertEquals("02088886667", SpUtils.getString(setting, "dialphone", ""));
        assertEquals("api/appweb/call/line2", SpUtils.getString(setting, "link_url", ""));
        assertEquals("线路二", SpUtils.getString(setting, "link_url_NAME", ""));
        assertEquals("02088886667", setting.dataBinding.tvSetNet.getText().toString());
        assertEquals("线路二", setting.dataBinding.tvSetNetRote.getText().toString());
        assertTrue(AppUtils.isCallNet(setting));
    }

    @Test
    public void switchAutoCall() throws Exception {
        MainActivity main = loginAs(SALES);
        SettingActivity setting = settings(main);
        Switch autoCall = setting.findViewById(R.id.switch_call);
        // Auto call starts checked; one click must store "0" under auto_call.
        assertTrue(autoCall.isChecked());
        click(autoCall);
        assertEquals("0", SpUtils.getString(setting, "auto_call", ""));
        // A new SettingActivity from the same main screen must read the stored value back as
        // unchecked.
        Switch again = settings(main).findViewById(R.id.switch_call);
        assertFalse(again.isChecked());
        click(again);
        assertEquals("1", SpUtils.getString(setting, "auto_call", ""));
    }

    @Test
    public void checkUpdate() throws Exception {
        SettingActivity setting = settings(loginAs(SALES));
        assertEquals("V1.0", setting.dataBinding.tvSetVersion.getText().toString());
        click(withText(setting.getWindow().getDecorView(), "检查更新"));
        assertEquals("当前已是最新版本", lastToast());
    }

    @Test
    public void helpAndAboutPages() throws Exception {
        MainActivity main = loginAs(SALES);
        WebActivity help = (WebActivity) openFromOwn(main, "帮助中心");
        // The url is taken from the WebView's shadow and then fetched over HTTP, so both the
        // address and the served page are checked; both addresses start with the crm.site system
        // property.
        String url = shadowOf((WebView) help.findViewById(R.id.web)).getLastLoadedUrl();
        assertEquals(System.getProperty("crm.site") + "http/helpcenter/helpmain.html", url);
        assertTrue(page(url).contains("<h1>帮助中心</h1>"));
        WebActivity about = (WebActivity) openFromOwn(main, "关于我们");
        url = shadowOf((WebView) about.findViewById(R.id.web)).getLastLoadedUrl();
        assertEquals(System.getProperty("crm.site") + "http/AboutUs.html", url);
        assertTrue(page(url).contains("<h1>关于我们</h1>"));
    }

    /**
     * Fetches the url with a new OkHttpClient and returns the body as a string.
     */
    private static String page(String url) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
    }

    @Test
    public void logOutLandsOnLoginWithTheKeysCleared() throws Exception {
        MainActivity main = loginAs(LEADER);
        // A call record inserted before logging out, so the count of zero at the end shows that
        // logout emptied that table.
        App.getInstances().getDaoSession().getCallRecodeBeanDao().insert(new CallRecodeBean("13911110001", now(), "0", null, null, null));
        click(withText(own(main), "退出登录"));
        // The logout dialog sits in OwnFragment's child fragment manager, not the activity's, so
        // it is looked up there.
        DialogFragment dialog = (DialogFragment) fragment(main, OwnFragment.class).getChildFragmentManager().findFragmentByTag("LOGOUT");
        click(withText(dialog.getDialog().getWindow().getDecorView(), "确定"));
        assertEquals("退出账号成功", lastToast());
        assertTrue(follow(main) instanceof LoginActivity);
        // Each key must read back as the empty default.
        for (String key : new String[]{"user_token", "emp_id", "teamLeader", "teamId", "link_url", "isapp", "isrecode"}) {
            assertEquals(key, "", SpUtils.getString(main, key, ""));
        }
        // The default here is -1, so reading 0 shows that code was written as 0, not removed.
        assertEquals(0, SpUtils.getInt(main, "code", -1));
        assertEquals(0, App.getInstances().getDaoSession().getCallRecodeBeanDao().count());
    }

    @Test
    public void cancelTheAccount() throws Exception {
        MainActivity main = loginAs(SALES);
        String token = SpUtils.getString(main, "user_token", "");
        SettingActivity setting = settings(main);
        click(withText(setting.getWindow().getDecorView(), "注销账号"));
        OffLogActivity off = (OffLogActivity) follow(setting);
        click(off, R.id.tv_logoff);
        // Logging off before the agreement box is ticked is refused.
        assertEquals("请先阅读并同意注销协议", lastToast());
        click(off, R.id.tv_zxxy);
        ProtocolActivity terms = (ProtocolActivity) follow(off);
        assertTrue(texts(terms.getWindow().getDecorView()).contains("注销协议"));
        assertTrue(terms.dataBinding.tvContent.getText().toString().startsWith("注销后账号将无法登录"));
        // The protocol screen is on top now, but the click goes to the cancel screen kept in off.
        click(off, R.id.cb);
        click(off, R.id.tv_logoff);
        assertEquals("注销成功", lastToast());
        assertTrue(follow(off) instanceof LoginActivity);
        assertEquals("", SpUtils.getString(main, "user_token", ""));
        // The old token must now get NEED_LOGIN from the server, so cancelling reached the server
        // and not only the local token.
        assertEquals(AppUtils.NEED_LOGIN, api().userInfo(token).blockingFirst().getStatus());
    }

    private BaseModel<LoginBean> profile(Activity activity) {
        return api().userInfo(token(activity)).blockingFirst();
    }

    private View own(MainActivity main) {
        // Selects the Own tab first, so the fragment's view is the one shown.
        click(main, R.id.rb_main_own);
        return fragment(main, OwnFragment.class).getView();
    }

    private Activity openFromOwn(MainActivity main, String entry) throws Exception {
        // follow returns the activity this click started.
        click(clickable(withText(own(main), entry)));
        return follow(main);
    }

    private SettingActivity settings(MainActivity main) throws Exception {
        return (SettingActivity) openFromOwn(main, "设置");
    }

    /** Turns the wheel shown under this tag to the item and confirms it. */
    private void pick(FragmentActivity activity, String tag, int item) {
        // Uses the fragment's own view, not its dialog window, and does not idle first, unlike the
        // order tests' wheelTo.
        DialogFragment wheel = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        View root = wheel.getView();
        NumberPicker picker = find(root, NumberPicker.class);
        picker.setValue(item);
        click(withText(root, "确定"));
    }

    private static String now() {
        // Current local time as yyyy-MM-dd HH:mm:ss, stamped on the seeded app records.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * Today's system call log (two numbers dialled from the app, one that was not, then a call of
     * yesterday) with the app's own records of the first two, and READ_CALL_LOG granted.
     */
    private static void callLog(Activity activity) {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CALL_LOG);
        // Times are relative to now: three calls within the last 3 s, and one 26 × 3600 × 1000 =
        // 93,600,000 ms earlier, which always falls on an earlier day.
        long t = System.currentTimeMillis();
        // Columns are number, date in milliseconds and duration in seconds, newest row first.
        FakeCallLog.rows = new Object[][]{
                {"13911110001", t - 1000, 65},
                {"13911110003", t - 2000, 30},
                {"13911110002", t - 3000, 0},
                {"13911110001", t - 26 * 3600 * 1000L, 40}};
        // Registers the provider under the call log authority, so the app's call log queries reach
        // it.
        Robolectric.buildContentProvider(FakeCallLog.class).create(CallLog.AUTHORITY);
        // App records exist only for 13911110001 and 13911110002, not for 13911110003.
        for (String mobile : new String[]{"13911110001", "13911110002"}) {
            App.getInstances().getDaoSession().getCallRecodeBeanDao().insert(new CallRecodeBean(mobile, now(), "0", null, null, null));
        }
    }

    /** The system call log, newest first, as a content provider. */
    public static class FakeCallLog extends ContentProvider {
        /**
         * Set by callLog before the provider is built and read afresh by every query.
         */
        static Object[][] rows;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Projection, selection, arguments and sort are ignored: every row comes back with
            // these three columns, in array order.
            MatrixCursor c = new MatrixCursor(new String[]{CallLog.Calls.NUMBER, CallLog.Calls.DATE, CallLog.Calls.DURATION});
            for (Object[] row : rows) {
                c.addRow(row);
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes do nothing: insert returns null, and delete and update report 0 rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
