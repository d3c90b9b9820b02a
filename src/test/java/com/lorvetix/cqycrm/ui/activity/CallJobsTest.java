/*
 * Each test logs in through the inherited helpers, taps a customer's call action on the list or
 * detail screen, and reads the dial intent from that screen's started activities. talkAndHangUp
 * then runs the CallRecordService the app started and drives the shadow phone from off-hook to
 * idle, writing the call-log row in between. After that, storedCalls reads the server's record
 * list over HTTP to see what was uploaded. The call-log provider is registered and the four
 * permissions granted before each test, and the provider's database is closed after it. Microphone
 * stands in for MediaRecorder.start across the whole class.
 */
package com.lorvetix.cqycrm.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaRecorder;
import android.net.Uri;
import android.provider.CallLog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvetix.cqycrm.App;
import com.lorvetix.cqycrm.CrmTestCase;
import com.lorvetix.cqycrm.MainActivity;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.api.ApiClient;
import com.lorvetix.cqycrm.api.ApiStores;
import com.lorvetix.cqycrm.recode.bean.CallRecodeBean;
import com.lorvetix.cqycrm.recode.bean.RecodeSaveAllBean;
import com.lorvetix.cqycrm.recode.service.CallRecordService;
import com.lorvetix.cqycrm.ui.activity.customer.CallRecodeActivity;
import com.lorvetix.cqycrm.ui.activity.customer.CustomerDesActivity;
import com.lorvetix.cqycrm.ui.activity.own.SettingActivity;
import com.lorvetix.cqycrm.ui.activity.user.LoginActivity;
import com.lorvetix.cqycrm.ui.fragment.main.CustomerFragment;
import com.lorvetix.cqycrm.ui.fragment.main.OwnFragment;
import com.sdym.xqlib.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static android.Manifest.permission.CALL_PHONE;
import static android.Manifest.permission.READ_CALL_LOG;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.RECORD_AUDIO;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Calls: dialling customers (local, network), the call record and recording after hang-up, the dial
 * pad, the call record list, and syncing today's calls. The phone itself is Robolectric's: the call
 * log is a content provider the test writes as the dialer would, the phone state is driven through
 * ShadowTelephonyManager, and the microphone writes the recording file.
 */
@Config(shadows = CallJobsTest.Microphone.class)
public class CallJobsTest extends CrmTestCase {
    private static final String WANG = "13800000003";   // 王强: no network calling; customer 罗敏
    /**
     * This is the pattern for start times sent to the server in the call-record list test.
     */
    private static final String DAY = "yyyy-MM-dd HH:mm:ss";

    /** The phone's call log (CallLog.Calls), newest first when asked so. */
    public static class CallLogProvider extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // Passing null to SQLiteDatabase.create opens an in-memory database, so each test's
            // provider starts empty.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE calls (_id INTEGER PRIMARY KEY, number TEXT, date INTEGER, duration INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return db.query("calls", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The returned uri ends with the row id SQLite assigned to the new row.
            return ContentUris.withAppendedId(uri, db.insert("calls", null, values));
        }

        @Override
        public String getType(Uri uri) {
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

    /** The microphone: a started recorder writes sound into its output file. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        @Implementation
        @Override
        protected void start() {
            super.start();
            try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                out.write("#!AMR\n".getBytes());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Kept so that closeCallLog can reach the provider's database after each test.
     */
    private CallLogProvider callLog;

    @Before
    public void phone() {
        // Registering under CallLog.AUTHORITY routes CallLog.Calls.CONTENT_URI to this provider.
        // All four permissions are granted here, and some tests deny one of them later.
        callLog = Robolectric.setupContentProvider(CallLogProvider.class, CallLog.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CALL_PHONE, READ_CALL_LOG, READ_PHONE_STATE, RECORD_AUDIO);
    }

    @After
    public void closeCallLog() {
        callLog.db.close();
    }

    // ------------------------------------------------------------------ the device

    private void logCall(String number, long date, int seconds) {
        ContentValues v = new ContentValues();
        v.put(CallLog.Calls.NUMBER, number);
        v.put(CallLog.Calls.DATE, date);
        v.put(CallLog.Calls.DURATION, seconds);
        context().getContentResolver().insert(CallLog.Calls.CONTENT_URI, v);
    }

    /** The number of the call the screen handed to the phone app, or null when none was started. */
    private static String dialled(Activity from) {
        Intent started;
        while ((started = shadowOf(from).getNextStartedActivity()) != null) {
            if (Intent.ACTION_CALL.equals(started.getAction())) {
                return started.getData().getSchemeSpecificPart();
            }
        }
        return null;
    }

    /**
     * The system runs the recording service the app started; the call is answered, lasts the given
     * seconds and ends, and the call log gets its row, as the phone does it.
     */
    private long talkAndHangUp(String number, int seconds) {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(CallRecordService.class.getName(), started.getComponent().getClassName());
        // The service is created and given start id 1 before any state change, so it is already
        // running when the phone goes off-hook.
        ServiceController<CallRecordService> service = Robolectric.buildService(CallRecordService.class, started).create().startCommand(0, 1);
        ShadowTelephonyManager phone = shadowOf((TelephonyManager) service.get().getSystemService(Context.TELEPHONY_SERVICE));
        phone.setCallState(TelephonyManager.CALL_STATE_OFFHOOK, number);
        idle();
        // The start time is placed the given number of seconds before now; for example, 20 seconds
        // gives now minus 20000 ms.
        long start = System.currentTimeMillis() - seconds * 1000L;
        logCall(number, start, seconds);
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE, number);
        idle();
        service.destroy();
        return start / 1000 * 1000;
    }

    // ------------------------------------------------------------------ screens

    /** The list row that shows the text. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            for (String shown : texts(list.getChildAt(i))) {
                if (shown.contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        // Only children currently attached to the list are searched, so the row must already be
        // laid out; a partial text match is enough.
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** Taps the row's body (the nearest clickable view around the text). */
    private void tapRow(RecyclerView list, String text) {
        View v = row(list, text);
        // Descends through first children until it reaches a view with a click listener. Every
        // view passed on the way down must be a ViewGroup.
        while (!v.hasOnClickListeners()) {
            v = ((ViewGroup) v).getChildAt(0);
        }
        click(v);
    }

    /**
     * Taps the call button inside the row of the named customer on the customer tab.
     */
    private void callFromList(CustomerFragment tab, String name) {
        click(row(tab.getView().findViewById(R.id.work_customer_list), name).findViewById(R.id.tv_customer_call));
    }

    /**
     * Tapping a row's body opens that customer's detail screen, which follow returns.
     */
    private CustomerDesActivity openCustomer(MainActivity main, CustomerFragment tab, String name) throws Exception {
        tapRow(tab.getView().findViewById(R.id.work_customer_list), name);
        return (CustomerDesActivity) follow(main);
    }

    private static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** My call records as the server stored them, newest first. */
    private JsonArray storedCalls(Context c) throws IOException {
        // Builds the request from the crm.server system property and asks for the user's first
        // page of type-0 records using the stored token. It returns the data array; the try block
        // closes the response.
        String url = System.getProperty("crm.server") + "api/appweb/resordCall/list?types=0&page=1&token="
                + SpUtils.getString(c, "user_token", "");
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return new JsonParser().parse(r.body().string()).getAsJsonObject().getAsJsonArray("data");
        }
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void localDialFromListAndDetailWhenAutoCallIsOff() throws Exception {
        MainActivity main = loginAs(WANG);
        CustomerFragment tab = customerTab(main);
        callFromList(tab, "罗敏");
        assertNull(withText(decor(main), "网络拨号"));
        assertEquals("13900000203", dialled(main));
        // 王强's profile says his calls are not recorded: the call is stored without a recording
        long start = talkAndHangUp("13900000203", 20);
        JsonArray calls = storedCalls(main);
        assertEquals(1, calls.size());
        assertEquals(start, calls.get(0).getAsJsonObject().get("addtime").getAsLong());
        assertFalse(calls.get(0).getAsJsonObject().has("soundUrl"));

        CustomerDesActivity des = openCustomer(main, tab, "罗敏");
        click(des, R.id.tv_mobile);
        assertNull(withText(decor(des), "网络拨号"));
        assertEquals("13900000203", dialled(des));
    }

    @Test
    public void autoCallOffersLocalOrNetAndNetCallGoesThroughChosenLine() throws Exception {
        MainActivity main = loginAs(LEADER);   // network calling on, line 线路一; no phone chosen yet
        CustomerFragment tab = customerTab(main);
        callFromList(tab, "宋佳");
        click(withText(decor(main), "本地拨号"));
        assertEquals("13900000205", dialled(main));

        CustomerDesActivity des = openCustomer(main, tab, "宋佳");
        click(des, R.id.tv_mobile);
        click(withText(decor(des), "网络拨号"));
        assertEquals("请检查您是否选择手机号码和线路", lastToast());
        SettingActivity settings = (SettingActivity) follow(des);
        click(settings, R.id.ll_net_phone);
        click(withText(settings.getSupportFragmentManager().findFragmentByTag("PHONE").getView(), "确定"));
        // Finishing the settings screen hands control back to the detail screen for the second
        // attempt.
        settings.finish();

        click(des, R.id.tv_mobile);
        click(withText(decor(des), "网络拨号"));
        assertEquals(des.getString(R.string.call_net_wait), lastToast());
        assertNull(dialled(des));
    }

    @Test
    public void afterTheCallEndsItsRecordAndRecordingAreUploaded() throws Exception {
        MainActivity main = loginAs(LEADER);
        CustomerFragment tab = customerTab(main);
        callFromList(tab, "宋佳");
        click(withText(decor(main), "本地拨号"));
        // dialled is called here only to drain the dial intent before the service is looked up.
        dialled(main);
        long start = talkAndHangUp("13900000205", 80);
        JsonArray calls = storedCalls(main);
        assertEquals(1, calls.size());
        assertCall(calls.get(0).getAsJsonObject(), start, 80);

        CustomerDesActivity des = openCustomer(main, tab, "宋佳");
        click(des, R.id.tv_mobile);
        click(withText(decor(des), "本地拨号"));
        dialled(des);
        start = talkAndHangUp("13900000205", 35);
        calls = storedCalls(main);
        assertEquals(2, calls.size());
        assertCall(calls.get(0).getAsJsonObject(), start, 35);
    }

    /**
     * Checks one stored record: the customer name, the duration in seconds, the start time as
     * talkAndHangUp returned it, and a recording URL beginning with http.
     */
    private static void assertCall(JsonObject call, long start, int seconds) {
        assertEquals("宋佳", call.get("customerName").getAsString());
        assertEquals(seconds, call.get("callTime").getAsInt());
        assertEquals(start, call.get("addtime").getAsLong());
        assertTrue(call.get("soundUrl").getAsString().startsWith("http"));
    }

    @Test
    public void dialAnyNumberOnTheDialPadOrPasteOne() throws Exception {
        MainActivity main = loginAs(SALES);
        click(customerTab(main).getView().findViewById(R.id.iv_call));
        CallActivity call = (CallActivity) follow(main);
        click(call, R.id.iv_call);
        View pad = ((Fragment) call.getSupportFragmentManager().findFragmentByTag("CALL")).getView();
        for (char key : "10086".toCharArray()) {
            click(withText(pad, String.valueOf(key)));
        }
        click(withText(pad, "本地拨号"));
        assertEquals("10086", dialled(call));

        ClipboardManager clipboard = (ClipboardManager) call.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "139 0000 0111"));
        click(withText(pad, "粘贴"));
        assertTrue(texts(pad).contains("13900000111"));
        click(withText(pad, "本地拨号"));
        assertEquals("13900000111", dialled(call));
    }

    @Test
    public void viewCallRecordsByDaySearchThemAndOpenTheCustomer() throws Exception {
        MainActivity main = loginAs(SALES);
        SimpleDateFormat day = new SimpleDateFormat(DAY);
        long now = System.currentTimeMillis();
        RecodeSaveAllBean calls = new RecodeSaveAllBean();
        calls.setToken(SpUtils.getString(main, "user_token", ""));
        calls.setCrList(new ArrayList<>(Arrays.asList(
                crCall("13900000201", day.format(new Date(now - 5_000)), "20"),
                crCall("13900000202", day.format(new Date(now - 86_400_000L)), "0"))));
        // blockingFirst waits for the upload to finish, so the records exist before the list
        // screen loads them.
        ApiClient.retrofit().create(ApiStores.class).recodeSaveAll(calls).blockingFirst();

        CustomerFragment tab = customerTab(main);
        ArrayList<View> found = new ArrayList<>();
        // The call-record button is matched by its content description rather than by displayed
        // text.
        tab.getView().findViewsWithText(found, "通话记录", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        click(found.get(0));
        CallRecodeActivity records = (CallRecodeActivity) follow(main);
        RecyclerView list = records.dataBinding.recodeRv;
        assertEquals(Arrays.asList("今天", "何", "何静     13900000201", "通话时长:20秒", "昨天", "高", "高翔     13900000202", "通话未接通"),
                withoutTimes(texts(list)));

        click(records.dataBinding.etRecodeSearch);
        records.dataBinding.etRecodeSearch.setText("高翔");
        idle();
        assertEquals(Arrays.asList("昨天", "高", "高翔     13900000202", "通话未接通"), withoutTimes(texts(list)));
        records.dataBinding.etRecodeSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertFalse(records.dataBinding.etRecodeSearch.isCursorVisible());

        click(row(list, "高翔"));
        CustomerDesActivity des = (CustomerDesActivity) follow(records);
        assertEquals("高翔", des.dataBinding.tvCustomerName.getText().toString());
    }

    /**
     * Builds one upload entry; the start is a DAY-formatted string and the duration is given in
     * seconds, also as a string.
     */
    private static RecodeSaveAllBean.CrListBean crCall(String mobile, String start, String seconds) {
        RecodeSaveAllBean.CrListBean c = new RecodeSaveAllBean.CrListBean();
        c.setMobile(mobile);
        c.setStartTime(start);
        c.setCallTime(seconds);
        return c;
    }

    /** Leaves out the MM-dd HH:mm times of the rows. */
    private static List<String> withoutTimes(List<String> shown) {
        List<String> out = new ArrayList<>();
        for (String s : shown) {
            // matches requires the whole string to fit the pattern, so a row whose time sits among
            // other words is kept.
            if (!s.matches("\\d\\d-\\d\\d \\d\\d:\\d\\d")) {
                out.add(s);
            }
        }
        return out;
    }

    @Test
    public void syncTodaysCallsFromTheCallLog() throws Exception {
        MainActivity main = loginAs(SALES);
        click(main, R.id.rb_main_own);
        View own = fragment(main, OwnFragment.class).getView();
        click(withText(own, "同步通话记录"));
        assertEquals("您今天还未拨打电话", lastToast());

        CustomerFragment tab = customerTab(main);
        for (String name : new String[]{"何静", "高翔"}) {
            callFromList(tab, name);
            click(withText(decor(main), "本地拨号"));
        }
        long now = System.currentTimeMillis();
        logCall("13900000201", now - 86_400_000L, 15);      // yesterday: not today's
        logCall("13900000201", now - 30_000, 30);
        logCall("13700009999", now - 20_000, 50);          // not dialled from the app
        logCall("13900000202", now - 10_000, 0);

        click(main, R.id.rb_main_own);
        click(withText(own, "同步通话记录"));
        // idleFor moves the main looper's clock forward one second, so delayed work from the sync
        // runs before the toast is read.
        shadowOf(main.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("上传成功", lastToast());
        JsonArray calls = storedCalls(main);
        assertEquals(2, calls.size());
        assertEquals("13900000202", calls.get(0).getAsJsonObject().get("customerMobile").getAsString());
        assertEquals(0, calls.get(0).getAsJsonObject().get("callTime").getAsInt());
        assertEquals("13900000201", calls.get(1).getAsJsonObject().get("customerMobile").getAsString());
        assertEquals(30, calls.get(1).getAsJsonObject().get("callTime").getAsInt());
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void syncWithoutCallLogPermissionClosesItsWaitDialog() throws Exception {
        // The pad dials once before READ_CALL_LOG is denied. The sync then shows its loading
        // dialog, and once the looper has run, the permission toast appears and the dialog is
        // closed.
        MainActivity main = loginAs(SALES);
        click(customerTab(main).getView().findViewById(R.id.iv_call));
        CallActivity call = (CallActivity) follow(main);
        click(call, R.id.iv_call);
        View pad = ((Fragment) call.getSupportFragmentManager().findFragmentByTag("CALL")).getView();
        click(withText(pad, "1"));
        click(withText(pad, "本地拨号"));
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(READ_CALL_LOG);

        click(call, R.id.iv_tongbu);
        assertTrue(call.loadingDialog.isShowing());
        shadowOf(call.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("尚未获取通讯录权限，请允许获取", lastToast());
        assertFalse(call.loadingDialog.isShowing());
    }

    /** The local table of dialled numbers: callNumber adds a row only when it may dial; logout empties it. */
    @Test
    public void dialledNumbersAreKeptLocallyUntilLogout() throws Exception {
        // The single row holds the number and today's date as yyyy-MM-dd. With CALL_PHONE denied,
        // a second tap shows the permission toast, dials nothing and leaves the row count at 1.
        MainActivity main = loginAs(WANG);
        CustomerDesActivity des = openCustomer(main, customerTab(main), "罗敏");
        click(des, R.id.tv_mobile);
        dialled(des);
        List<CallRecodeBean> rows = App.getInstances().getDaoSession().getCallRecodeBeanDao().loadAll();
        assertEquals(1, rows.size());
        assertEquals("13900000203", rows.get(0).getMobile());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), rows.get(0).getMDate());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(CALL_PHONE);
        click(des, R.id.tv_mobile);
        assertEquals("当前未获得拨号权限，请允许之后再进行此操作", lastToast());
        assertNull(dialled(des));
        assertEquals(1, App.getInstances().getDaoSession().getCallRecodeBeanDao().loadAll().size());
        des.finish();

        click(main, R.id.rb_main_own);
        OwnFragment own = fragment(main, OwnFragment.class);
        click(own.getView().findViewById(R.id.tv_exit_own));
        // Confirming in the LOGOUT child dialog empties the local table before the test looks at
        // which screen comes next.
        click(withText(own.getChildFragmentManager().findFragmentByTag("LOGOUT").getView(), "确定"));
        assertTrue(App.getInstances().getDaoSession().getCallRecodeBeanDao().loadAll().isEmpty());
        Intent next;
        // Skips started intents that name no component until one does, and that intent must open
        // LoginActivity.
        do {
            next = shadowOf(main).getNextStartedActivity();
        } while (next.getComponent() == null);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
