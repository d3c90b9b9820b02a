/*
 * Robolectric tests that check the main screen's dashboard, its statistics tab and its rank
 * dialogs against data entered through the app's own presenters and API. The static helpers sell,
 * calls and target build orders, call logs and monthly targets as the matching screens would send
 * them. Each test creates its data first, then logs in, lays the window out and reads the texts
 * the screens render. loginKeeping keeps the activity controller so a test can send the main
 * screen through pause, stop, restart and resume and check that lists reload. pull drives the
 * refresh layout with synthetic touch events.
 */
package com.lorvetix.cqycrm.ui.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvetix.cqycrm.CrmTestCase;
import com.lorvetix.cqycrm.MainActivity;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.model.OperatorMessageBean;
import com.lorvetix.cqycrm.model.OrderItemBean;
import com.lorvetix.cqycrm.model.SaveNoticeBean;
import com.lorvetix.cqycrm.model.SaveOrderBean;
import com.lorvetix.cqycrm.recode.bean.RecodeSaveAllBean;
import com.lorvetix.cqycrm.ui.activity.msg.DBActivity;
import com.lorvetix.cqycrm.ui.activity.msg.NoticeActivity;
import com.lorvetix.cqycrm.ui.activity.msg.ServiceNoticeActivity;
import com.lorvetix.cqycrm.ui.activity.order.OrderNoticeActivity;
import com.lorvetix.cqycrm.ui.activity.user.LoginActivity;
import com.lorvetix.cqycrm.ui.fragment.statistics.RankListFragment;
import com.lorvetix.cqycrm.ui.presenter.AchievementsPresenter;
import com.lorvetix.cqycrm.ui.presenter.CallRecodePresenter;
import com.lorvetix.cqycrm.ui.presenter.CustomerDesPresenter;
import com.lorvetix.cqycrm.ui.presenter.OrderDesPresenter;
import com.lorvetix.cqycrm.ui.presenter.OrderSubmitPresenter;
import com.lorvetix.cqycrm.utils.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DashboardJobsTest extends CrmTestCase {
    /** 王强, a second seller of the leader's team. */
    public static final String WANG = "13800000003";

    // ------------------------------------------------------------------ data made through the app's presenters

    /** The seller submits a paid-in-full order as the order screen does; the leader approves it as the review screen does. */
    public static void sell(String seller, String product, String major, int amount) {
        SaveOrderBean b = new SaveOrderBean();
        b.setToken(token(seller));
        // The customer name is built from the product, so product "精品班10" gives "客户精品班10", which
        // the dashboard test expects in its order message.
        b.setRealname("客户" + product);
        b.setMobile("13600000000");
        b.setTypesName(major);
        b.setProductName(product);
        b.setAccountTotal(String.valueOf(amount));
        b.setMoney(String.valueOf(amount));
        b.setMoneytypes("1");
        // The view passed in comes from the base class's quiet helper for the presenter's view
        // interface; only the presenter's request matters here.
        new OrderSubmitPresenter(quiet(OrderSubmitPresenter.IOrderSubmitView.class)).saveOrder(b);
        String leader = token(LEADER);
        // The leader's query asks for page 1 of category "1.1", and the loop approves every order
        // that page returns, including any left over from earlier sell calls; if the page is empty
        // nothing is approved.
        Map<String, String> q = new HashMap<>();
        q.put("token", leader);
        q.put("page", "1");
        q.put("ranks", "1");
        q.put("category", "1.1");
        // blockingFirst waits for the RxJava stream's first emission, so the list is complete
        // before the approvals start.
        for (OrderItemBean o : api().orderList(q).blockingFirst().getData()) {
            Map<String, String> m = new HashMap<>();
            m.put("token", leader);
            m.put("id", o.getId());
            m.put("ranks", "1");
            new OrderDesPresenter(quiet(OrderDesPresenter.IOrderDesView.class)).operaOrder(m);
        }
    }

    /** Calls from the phone's call log, uploaded as the call screen does: seconds each. */
    public static void calls(String mobile, int... seconds) {
        RecodeSaveAllBean all = new RecodeSaveAllBean();
        all.setToken(token(mobile));
        ArrayList<RecodeSaveAllBean.CrListBean> list = new ArrayList<>();
        // Start times step back one minute per entry: entry 0 starts at now minus 60000 ms and
        // entry 1 at now minus 120000 ms.
        long now = System.currentTimeMillis();
        for (int i = 0; i < seconds.length; i++) {
            RecodeSaveAllBean.CrListBean c = new RecodeSaveAllBean.CrListBean();
            // Each call gets its own number: entry 0 gets "13900001000" and entry 1 gets
            // "13900001001".
            c.setMobile("1390000" + (1000 + i));
            c.setStartTime(String.valueOf(now - (i + 1) * 60000L));
            c.setCallTime(String.valueOf(seconds[i]));
            list.add(c);
        }
        all.setCrList(list);
        new CallRecodePresenter(quiet(CallRecodePresenter.ICallRecodeView.class)).uploadAll(all);
    }

    // ------------------------------------------------------------------ screen helpers

    /** Logs in through the login screen and keeps the main screen's controller, to pause and resume it. */
    ActivityController<MainActivity> loginKeeping(String mobile) throws Exception {
        LoginActivity login = start(LoginActivity.class);
        login.dataBinding.etLoginPhone.setText(mobile);
        login.dataBinding.etPwCode.setText(PASSWORD);
        click(withText(login.getWindow().getDecorView(), "登录"));
        // The login screen only fires an intent, so the main screen is built from that intent;
        // setup takes it through create, start and resume.
        Intent next = shadowOf(login).getNextStartedActivity();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, next).setup();
        idle();
        return c;
    }

    /** Lays the window out on a phone-sized screen so that lists make their rows. */
    static void layout(Activity a) {
        View decor = a.getWindow().getDecorView();
        // Both specs are EXACTLY, so the window is 1080 by 1920 pixels whatever the content asks
        // for. Tests lay it out again after any change that refills a list.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }

    /** Pulls the layout down (refresh) or, scrolled to its end, up (load more) with the finger. */
    public void pull(SmartRefreshLayout layout, RecyclerView list, boolean down) {
        // A load-more pull only works when the content is at its end, so the list is scrolled to
        // its last item first. If the layout wraps a NestedScrollView, that view is scrolled far
        // down as well. idle lets both scrolls settle before the gesture starts.
        if (!down) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            if (layout.getChildAt(0) instanceof NestedScrollView) {
                layout.getChildAt(0).scrollTo(0, Integer.MAX_VALUE / 2);
            }
            idle();
        }
        // The gesture starts at the layout's centre and makes ten moves of 40 px each, so the
        // finger ends 400 px lower for a refresh or 400 px higher for a load more.
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f, dy = down ? 40 : -40;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + i * dy, 0));
        }
        // The up event lands where the last move ended, 120 ms after the down event.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + 10 * dy, 0));
        idle();
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void dashboardShowsMessagesTodosMarqueeAndFeedPages() throws Exception {
        // This creates ten approved orders of 1001 to 1010. The last one, "精品班10" at 1010, is the
        // one the order message, the first marquee item and the second feed row expect.
        for (int i = 1; i <= 10; i++) {
            sell(SALES, "精品班" + i, "初级会计", 1000 + i);
        }
        OperatorMessageBean todo = new OperatorMessageBean();
        todo.setToken(token(SALES));
        todo.setTitle("回访何静");
        // The reminder is set one hour ahead.
        todo.setRemindTime(String.valueOf(System.currentTimeMillis() + 3600000L));
        new CustomerDesPresenter(quiet(CustomerDesPresenter.ICustomerDesView.class)).saveDb(todo);
        SaveNoticeBean notice = new SaveNoticeBean();
        notice.setToken(token(LEADER));
        notice.setTitle("月度例会");
        notice.setContent("周五下午开会");
        notice.setTypes(1);
        api().saveNotice(notice).blockingFirst();

        ActivityController<MainActivity> c = loginKeeping(SALES);
        MainActivity main = c.get();
        layout(main);
        LBoardFragment board = fragment(main, LBoardFragment.class);
        View v = board.getView();
        assertEquals(AppUtils.getTime(main) + "李娜", text(v, R.id.tv_main_time));
        assertEquals("订单审批通过：客户精品班10 精品班10", text(v, R.id.main_order_msg));
        assertEquals("10", text(v, R.id.tv_order_msg_count));
        assertEquals("回访何静", text(v, R.id.tv_main_wait_msg));
        assertEquals("1", text(v, R.id.tv_order_wait_count));
        assertEquals("月度例会", text(v, R.id.tv_main_notice_msg));
        assertEquals("1", text(v, R.id.tv_order_notice_count));
        assertEquals("积分兑换开放", text(v, R.id.tv_main_service_msg));
        assertEquals("3", text(v, R.id.tv_order_service_count));
        assertEquals("当前代办: 15", text(v, R.id.main_db_count));

        ViewGroup marquee = v.findViewById(R.id.marquee_view);
        // The marquee holds one child per order. Its first child shows the newest order, and
        // subList(1, 3) skips that child's first text.
        assertEquals(10, marquee.getChildCount());
        List<String> first = texts(marquee.getChildAt(0));
        assertEquals(Arrays.asList("1010元", "李娜 成交了 精品班10"), first.subList(1, 3));

        RecyclerView feed = v.findViewById(R.id.rv_main);
        SmartRefreshLayout smart = v.findViewById(R.id.lb_smart);
        // The first page holds 10 rows, and the load-more pull raises the count to 11.
        assertEquals(10, feed.getAdapter().getItemCount());
        List<String> top = rows(feed);
        assertTrue(top.get(0), top.get(0).startsWith("张伟 ") && top.get(0).endsWith(" 发布了公告《月度例会》"));
        assertTrue(top.get(1), top.get(1).startsWith("李娜 ") && top.get(1).endsWith(" 成交订单：精品班10 1010元"));
        pull(smart, feed, false);
        assertEquals(11, feed.getAdapter().getItemCount());

        // back from another screen: the feed starts again at its first page
        c.pause().stop().restart().start().resume();
        idle();
        assertEquals(10, feed.getAdapter().getItemCount());

        // The two arrays are paired by index: clicking rowsIds[i] must open an instance of
        // screens[i].
        Class<?>[] screens = {OrderNoticeActivity.class, DBActivity.class, NoticeActivity.class, ServiceNoticeActivity.class};
        int[] rowsIds = {R.id.cl_main_order, R.id.cl_main_wait, R.id.cl_main_notice, R.id.cl_main_service};
        for (int i = 0; i < 4; i++) {
            click(v.findViewById(rowsIds[i]));
            Activity opened = follow(main);
            assertTrue(screens[i].isInstance(opened));
        }
    }

    /** Sets this month's target as the target screen's presenter sends it. */
    public static void target(String mobile, int money) {
        Map<String, String> m = new HashMap<>();
        m.put("targetMoney", String.valueOf(money));
        m.put("token", token(mobile));
        // The target is sent for the current month only, so the statistics test expects no target
        // gap in the today view.
        new AchievementsPresenter(quiet(AchievementsPresenter.IAchievementsView.class)).submit(m);
    }

    /** Opens the drop-down under the label and picks an option. */
    void pick(TextView label, String option) {
        click(label);
        View pop = popup();
        click(withText(pop, option));
    }

    @Test
    public void statisticsTabByPeriodAndSortWithFullRankings() throws Exception {
        // The seller's sales total 3000 + 1500 = 4500 in two deals. Against a target of 10000 this
        // leaves 5500 unfinished, which matches the assertions below.
        sell(SALES, "会计精品班", "初级会计", 3000);
        sell(SALES, "会计实务课", "初级会计", 1500);
        sell(WANG, "建造师班", "一级建造师", 2000);
        // The seller makes two calls totalling 65 s, and the second seller makes one call of 130
        // s.
        calls(SALES, 45, 20);
        calls(WANG, 130);
        target(SALES, 10000);

        ActivityController<MainActivity> c = loginKeeping(SALES);
        MainActivity main = c.get();
        click(main, R.id.rb_main_sta);
        layout(main);
        View v = fragment(main, StatisticsFragment.class).getView();
        RecyclerView list = v.findViewById(R.id.rank_list);
        assertEquals("本月", text(v, R.id.tv_sta_time));
        List<String> shown = texts(v);
        assertEquals("4500", text(v, R.id.tv_sta_profit));
        assertEquals("2", shown.get(shown.indexOf("成交(笔)") + 1));
        assertEquals("5500", shown.get(shown.indexOf("未完成(元)") + 1));
        // The statistics labels are followed or preceded by their values in the flattened text
        // list, so the value is read at the label's index plus or minus one.
        assertEquals("2", shown.get(shown.indexOf("通话次数") - 1));
        assertEquals("1", shown.get(shown.indexOf("通话时长") - 1));
        // this month: sales against each one's target (李娜 is 5500 short, the others set none)
        assertEquals(Arrays.asList("1 李娜 业绩(¥): 4500 5500", "2 王强 业绩(¥): 2000 未设置", "3 张伟 业绩(¥): 0 未设置",
                "4 赵敏 业绩(¥): 0 未设置", "5 陈静 业绩(¥): 0 未设置"), rows(list));

        // today: the monthly target gap is not shown
        pick(v.findViewById(R.id.tv_sta_time), "今天");
        layout(main);
        assertEquals("今天", text(v, R.id.tv_sta_time));
        assertEquals(Arrays.asList("1 李娜 业绩(¥): 4500", "2 王强 业绩(¥): 2000", "3 张伟 业绩(¥): 0",
                "4 赵敏 业绩(¥): 0", "5 陈静 业绩(¥): 0"), rows(list));

        // The sort is picked first and the period second; the expected rows show the call-duration
        // ranking for the year, so both choices stay in effect.
        pick(v.findViewById(R.id.tv_sta_rank_tag), "通话时长排行");
        pick(v.findViewById(R.id.tv_sta_time), "本年");
        layout(main);
        assertEquals("本年", text(v, R.id.tv_sta_time));
        assertEquals("通话时长排行", text(v, R.id.tv_sta_rank_tag));
        // Durations show as whole minutes: 130 s shows as 2分钟 and 65 s as 1分钟.
        assertEquals(Arrays.asList("1 王强 2分钟 1 /1 0", "2 李娜 1分钟 1 /2 0", "3 张伟 0分钟 0 /0 0",
                "4 赵敏 0分钟 0 /0 0", "5 陈静 0分钟 0 /0 0"), rows(list));

        // the full lists, one per period
        click(v.findViewById(R.id.tv_profit_more));
        Activity ranks = follow(main);
        layout(ranks);
        assertEquals("通话时长排行", text(ranks.getWindow().getDecorView(), R.id.tv_titlebar_name));
        List<String> today = null, yesterday = null;
        // Each RankListFragment holds one period's list, told apart by its "TIME" argument. The
        // one with "1" must equal the tab's current list, and the one with "4" must show all zeros
        // in a different order.
        for (Fragment f : ((FragmentActivity) ranks).getSupportFragmentManager().getFragments()) {
            if (!(f instanceof RankListFragment)) continue;
            String time = f.getArguments().getString("TIME");
            List<String> r = rows((RecyclerView) f.getView().findViewById(R.id.rv_ranks));
            if (time.equals("1")) today = r;
            if (time.equals("4")) yesterday = r;
        }
        assertEquals(rows(list), today);
        assertEquals(Arrays.asList("1 张伟 0分钟 0 /0 0", "2 李娜 0分钟 0 /0 0", "3 王强 0分钟 0 /0 0",
                "4 赵敏 0分钟 0 /0 0", "5 陈静 0分钟 0 /0 0"), yesterday);

        // after trying for more rows, coming back to the tab shows the ranking anew
        pull((SmartRefreshLayout) v.findViewById(R.id.refresh), list, false);
        // The extra call brings the second seller to 130 + 170 = 300 s, so after the screen
        // resumes the top row shows 5分钟 with 2 of 2 calls.
        calls(WANG, 170);
        c.pause().stop().restart().start().resume();
        layout(main);
        assertEquals("1 王强 5分钟 2 /2 0", rows(list).get(0));
    }

    @Test
    public void rankCardForPersonAndTeamAndManagerRanking() throws Exception {
        sell(SALES, "会计精品班", "初级会计", 3000);
        sell("13800000005", "建造师班", "一级建造师", 2000);
        // Two calls of 45 s and 50 s give the "有效通话：" value of 2 asserted on the card.
        calls(SALES, 45, 50);
        target(SALES, 5000);

        MainActivity main = loginAs(SALES);
        click(main, R.id.rb_main_sta);
        StatisticsFragment sta = fragment(main, StatisticsFragment.class);
        click(sta.getView().findViewById(R.id.iv_report));
        // The card is found by its tag "RANK" in the statistics fragment's child fragment manager.
        // Its dialog view is measured before its texts are read.
        DialogFragment card = (DialogFragment) sta.getChildFragmentManager().findFragmentByTag("RANK");
        View d = card.getDialog().getWindow().getDecorView();
        measure(d);
        List<String> person = texts(d.findViewById(R.id.vp_rank));
        // Only the first eleven texts are checked in order; the target lines further down are
        // checked without regard to order.
        assertEquals(Arrays.asList("李娜", "有效通话排名", "1", "+2", "有效通话：", "2", "业绩排名", "1", "+10", "销售额：", "3000"),
                person.subList(0, 11));
        assertTrue(person.containsAll(Arrays.asList("(共5人)", "销售目标:5000", "已完成:3000")));
        // Clicking rv_b switches the card's pager to the team page, and measuring again lets its
        // texts be read.
        click(d.findViewById(R.id.rv_b));
        measure(d);
        List<String> team = texts(d.findViewById(R.id.vp_rank));
        assertTrue(team.containsAll(Arrays.asList("销售一组", "我的团队", "共2个团队", "团队销售目标：无", "已完成：3000")));
        click(withText(d, "我知道了"));
        // The "我知道了" button must remove the card from its fragment manager.
        assertFalse(card.isAdded());

        // a team leader is shown the company ranking on start
        MainActivity boss = loginAs(LEADER);
        // For a leader, the "MANAGER_RANK" dialog is already in the activity's own fragment
        // manager right after login, without any click.
        DialogFragment mr = (DialogFragment) boss.getSupportFragmentManager().findFragmentByTag("MANAGER_RANK");
        View m = mr.getDialog().getWindow().getDecorView();
        measure(m);
        RecyclerView ranking = m.findViewById(R.id.rv_rank_manager);
        assertEquals("1 李娜 有效通话个数: 2个", rows(ranking).get(0));
        // The sales button switches the ranking to revenue, which lists 3000 ahead of 2000.
        click(m.findViewById(R.id.rb_rank_manager_sale));
        measure(m);
        assertEquals(Arrays.asList("1 李娜 累计收益(¥): 3000", "2 陈静 累计收益(¥): 2000"), rows(ranking).subList(0, 2));
        click(m.findViewById(R.id.iv_close));
        assertFalse(mr.isAdded());
    }
}
