/*
 * Drives the app's start-up flow under Robolectric using helpers inherited from CrmTestCase. The
 * flow runs from SplashActivity through the guide pages, password or SMS-code login and the
 * agreement screens, then on to the five main tabs and the Work tab's entries. Each test starts a
 * screen and acts on views found by their text or id. It then checks which activity that screen
 * started next, which toast appeared and what SpUtils stored. The preference keys code,
 * user_token, emp_id, auto_call and teamId carry state from one screen to the next. The
 * class-level qualifiers give every test a 400dp by 1600dp screen.
 */
package com.lorvetix.cqycrm;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.lorvetix.cqycrm.ui.activity.customer.SeaActivity;
import com.lorvetix.cqycrm.ui.activity.daily.DailyHomeActivity;
import com.lorvetix.cqycrm.ui.activity.data.DataActivity;
import com.lorvetix.cqycrm.ui.activity.data.OperateActivity;
import com.lorvetix.cqycrm.ui.activity.data.PersonStaActivity;
import com.lorvetix.cqycrm.ui.activity.notice.NoticeListActivity;
import com.lorvetix.cqycrm.ui.activity.order.MyOrderActivity;
import com.lorvetix.cqycrm.ui.activity.order.OrderSubmitActivity;
import com.lorvetix.cqycrm.ui.activity.order.RefundCheckActivity;
import com.lorvetix.cqycrm.ui.activity.order.RefundListActivity;
import com.lorvetix.cqycrm.ui.activity.order.StaticOrderActivity;
import com.lorvetix.cqycrm.ui.activity.sign.SignMapActivity;
import com.lorvetix.cqycrm.ui.activity.user.LoginActivity;
import com.lorvetix.cqycrm.ui.fragment.main.CustomerFragment;
import com.lorvetix.cqycrm.ui.fragment.main.LBoardFragment;
import com.lorvetix.cqycrm.ui.fragment.main.OwnFragment;
import com.lorvetix.cqycrm.ui.fragment.main.StatisticsFragment;
import com.lorvetix.cqycrm.ui.fragment.main.WorkFragment;
import com.lorvetix.cqycrm.utils.AppUtils;
import com.lorvetix.crmserver.CrmServer;
import com.sdym.xqlib.utils.SpUtils;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start chain: launcher, guide, login, the main tabs and the Work tab's entries. */
@Config(qualifiers = "w400dp-h1600dp")
public class StartJobsTest extends CrmTestCase {

    /**
     * With nothing stored, the splash screen leads to the guide, which has three pages. Only the
     * last page, index 2, carries the 立即体验 button. Tapping it finishes the guide, opens login and
     * stores the current version code under "code".
     */
    @Test
    public void firstStartShowsGuideAndItsLastPageLeadsToLogin() throws Exception {
        Activity guide = follow(start(SplashActivity.class));
        assertTrue(guide instanceof GuideActivity);
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        assertEquals(3, pager.getAdapter().getCount());
        assertNull(withText(guidePage(guide, 0), "立即体验"));
        assertNull(withText(guidePage(guide, 1), "立即体验"));
        // The pager is moved to the last page and idle() lets the pending work run, so the page's
        // view exists before the button is looked up in it.
        pager.setCurrentItem(2);
        idle();
        click(withText(guidePage(guide, 2), "立即体验"));
        assertTrue(guide.isFinishing());
        assertTrue(follow(guide) instanceof LoginActivity);
        // This is the same value that aStoredTokenSkipsLogin writes by hand to get past the guide.
        assertEquals(AppUtils.getVersionCode(context()), SpUtils.getInt(context(), "code", 0));
    }

    /**
     * Storing the version code under "code" makes the splash screen go to login instead of the
     * guide. Once loginAs has stored a session, a second splash start goes straight to
     * MainActivity.
     */
    @Test
    public void aStoredTokenSkipsLogin() throws Exception {
        SpUtils.put(context(), "code", AppUtils.getVersionCode(context()));
        assertTrue(follow(start(SplashActivity.class)) instanceof LoginActivity);
        loginAs(SALES);
        assertTrue(follow(start(SplashActivity.class)) instanceof MainActivity);
    }

    /**
     * A password login stores a non-empty token, employee id e2, auto-call flag 1 and team t1. The
     * Own tab then shows the logged-in user's name.
     */
    @Test
    public void logInWithPassword() throws Exception {
        MainActivity main = loginAs(SALES);
        assertFalse(SpUtils.getString(main, "user_token", "").isEmpty());
        assertEquals("e2", SpUtils.getString(main, "emp_id", ""));
        assertEquals("1", SpUtils.getString(main, "auto_call", ""));
        assertEquals("t1", SpUtils.getString(main, "teamId", ""));
        assertTrue(texts(page(main, OwnFragment.class)).contains("李娜"));
    }

    /**
     * The form is switched to code login, and requesting a code for the LEADER phone shows a
     * success toast and makes the countdown view cd visible. The code the test server last sent,
     * read back through CrmServer.lastSmsCode, then logs that user in as employee e1.
     */
    @Test
    public void logInWithSmsCode() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        View root = login.getWindow().getDecorView();
        click(withText(root, "验证码登录"));
        assertEquals("验证码登录", login.dataBinding.tvLoginTag.getText().toString());
        login.dataBinding.etLoginPhone.setText(LEADER);
        click(withText(root, "获取验证码"));
        assertEquals("发送成功", lastToast());
        assertEquals(View.VISIBLE, login.dataBinding.cd.getVisibility());
        login.dataBinding.etPwCode.setText(CrmServer.lastSmsCode(LEADER));
        click(withText(root, "登录"));
        assertTrue(follow(login) instanceof MainActivity);
        assertEquals("e1", SpUtils.getString(context(), "emp_id", ""));
    }

    /**
     * Login checks for an empty password first and a wrong one second, each with its own toast.
     * Neither case starts another screen or stores a token, so user_token stays at the empty
     * default.
     */
    @Test
    public void loginRefusesAnEmptyOrWrongPassword() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        View root = login.getWindow().getDecorView();
        login.dataBinding.etLoginPhone.setText(SALES);
        click(withText(root, "登录"));
        assertEquals("请输入密码", lastToast());
        login.dataBinding.etPwCode.setText("654321");
        click(withText(root, "登录"));
        assertEquals("密码错误", lastToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", SpUtils.getString(login, "user_token", ""));
    }

    /**
     * Each bracketed link opens a ProtocolActivity whose title and body belong to that agreement.
     * The second follow(login) reads the next screen login started after the first one.
     */
    @Test
    public void theAgreementsOpenFromLogin() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        click(withText(login.getWindow().getDecorView(), "《用户协议》"));
        ProtocolActivity service = (ProtocolActivity) follow(login);
        assertTrue(texts(service.getWindow().getDecorView()).contains("用户协议"));
        assertTrue(service.dataBinding.tvContent.getText().toString().startsWith("欢迎使用本系统"));
        click(withText(login.getWindow().getDecorView(), "《隐私政策》"));
        ProtocolActivity privacy = (ProtocolActivity) follow(login);
        assertTrue(texts(privacy.getWindow().getDecorView()).contains("隐私政策"));
        assertTrue(privacy.dataBinding.tvContent.getText().toString().startsWith("我们仅为提供服务收集必要信息"));
    }

    /**
     * The five bottom buttons are clicked from last to first, so each click moves the pager away
     * from the page the previous click chose. Each click must land the pager on its own index, and
     * that index must hold the matching fragment class.
     */
    @Test
    public void switchTheFiveTabs() throws Exception {
        MainActivity main = loginAs(SALES);
        int[] buttons = {R.id.rb_main_kb, R.id.rb_main_customer, R.id.rb_main_work, R.id.rb_main_sta, R.id.rb_main_own};
        Class<?>[] pages = {LBoardFragment.class, CustomerFragment.class, WorkFragment.class, StatisticsFragment.class, OwnFragment.class};
        ViewPager pager = main.findViewById(R.id.v_vp);
        for (int i = buttons.length - 1; i >= 0; i--) {
            click(main, buttons[i]);
            assertEquals(i, pager.getCurrentItem());
            // On a FragmentStatePagerAdapter, instantiateItem returns the fragment already held at
            // that position. This reads the page being shown rather than building a new one.
            Fragment shown = (Fragment) ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).instantiateItem(pager, i);
            assertTrue(pages[i].isInstance(shown));
        }
    }

    /**
     * The leader sees every entry in the map, and each opens its own activity; order review and
     * order shipping both open StaticOrderActivity. The sales user sees the sales section and
     * personal stats but not operating stats or order review, so the entries follow the user's
     * flags.
     */
    @Test
    public void theWorkTabListsEntriesByFlagsAndEachOpensItsScreen() throws Exception {
        MainActivity main = loginAs(LEADER);
        click(main, R.id.rb_main_work);
        // A LinkedHashMap keeps the taps in insertion order. Each key doubles as the assertion
        // message, so a failure names the entry that broke.
        Map<String, Class<?>> entries = new LinkedHashMap<>();
        entries.put("我的订单", MyOrderActivity.class);
        entries.put("退款申请", RefundListActivity.class);
        entries.put("公海资源", SeaActivity.class);
        entries.put("外勤签到", SignMapActivity.class);
        entries.put("订单审核", StaticOrderActivity.class);
        entries.put("订单发货", StaticOrderActivity.class);
        entries.put("退款审核", RefundCheckActivity.class);
        entries.put("提交订单", OrderSubmitActivity.class);
        entries.put("运营统计", OperateActivity.class);
        entries.put("个人统计", PersonStaActivity.class);
        entries.put("小组统计", DataActivity.class);
        entries.put("日志", DailyHomeActivity.class);
        entries.put("公告", NoticeListActivity.class);
        View work = page(main, WorkFragment.class);
        assertTrue(texts(work).contains("审批管理"));
        for (Map.Entry<String, Class<?>> e : entries.entrySet()) {
            TextView entry = withText(work, e.getKey());
            assertNotNull(e.getKey(), entry);
            clickable(entry).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass reads only the
            // screen its own tap started.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(e.getKey(), e.getValue().getName(), next.getComponent().getClassName());
        }

        // Logging in again as the sales user gives a fresh MainActivity for the second half of the
        // test.
        main = loginAs(SALES);
        click(main, R.id.rb_main_work);
        List<String> shown = texts(page(main, WorkFragment.class));
        assertTrue(shown.contains("销售"));
        assertTrue(shown.contains("个人统计"));
        assertFalse(shown.contains("运营统计"));
        assertFalse(shown.contains("订单审核"));
    }

    /**
     * Picks the guide fragment whose "TYPE" argument equals pos, so the lookup does not depend on
     * the order in which the fragment manager lists the fragments. It fails the test when no
     * fragment matches.
     */
    private static View guidePage(Activity guide, int pos) {
        for (Fragment f : ((GuideActivity) guide).getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("TYPE") == pos) {
                return f.getView();
            }
        }
        throw new AssertionError("no guide page " + pos);
    }

    /**
     * Returns the root view of the MainActivity fragment of the given type, as found by the
     * inherited fragment helper.
     */
    private static View page(MainActivity main, Class<? extends Fragment> type) {
        return fragment(main, type).getView();
    }
}
