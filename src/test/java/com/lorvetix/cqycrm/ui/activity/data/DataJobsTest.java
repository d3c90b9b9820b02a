/*
 * Exercises operating statistics, team statistics, order details and monthly performance targets
 * under Robolectric as a team leader and as a seller. sales() seeds four orders worth 7300: 4500
 * by SALES and 2000 by WANG in team one, 800 by CHEN in team two. RecyclerViews only have child
 * rows after layout, so the tests call measureFull or root after every change and before reading
 * rows or tapping text. wheel and turn drive picker dialogs the way a user would, and turn also
 * fires the change listener, which setValue alone does not call. The charts are checked through
 * the static AllOperateFragment.lists and lists1.
 */
package com.lorvetix.cqycrm.ui.activity.data;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lorvetix.cqycrm.CrmTestCase;
import com.lorvetix.cqycrm.MainActivity;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.ui.fragment.data.AllOperateFragment;
import com.lorvetix.cqycrm.ui.fragment.data.GroupOperateFragment;
import com.lorvetix.cqycrm.ui.fragment.data.OwnStatisticsFragment;
import com.lorvetix.cqycrm.ui.fragment.data.RankDataFragment;
import com.lorvetix.cqycrm.ui.presenter.AchievementsPresenter;
import com.sdym.xqlib.utils.SpUtils;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNumberPicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.lorvetix.cqycrm.ui.fragment.main.DashboardJobsTest.WANG;
import static com.lorvetix.cqycrm.ui.fragment.main.DashboardJobsTest.sell;
import static com.lorvetix.cqycrm.ui.fragment.main.DashboardJobsTest.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Order totals that follow from sales(): team one 3000 + 1500 + 2000 = 6500 in 3 orders; SALES
 * 4500 in 2 orders, both 初级会计; all 7300.
 */
public class DataJobsTest extends CrmTestCase {
    /** 陈静, a seller of the second team. */
    static final String CHEN = "13800000005";

    // ------------------------------------------------------------------ helpers

    /** Today's sales of both teams, in three majors. */
    static void sales() {
        // Both 初级会计 orders are by SALES, so that major has 2 orders worth 4500 in the lists and
        // details below.
        sell(SALES, "会计精品班", "初级会计", 3000);
        sell(SALES, "会计实务课", "初级会计", 1500);
        sell(WANG, "建造师班", "一级建造师", 2000);
        sell(CHEN, "中级通关班", "中级会计", 800);
    }

    static View root(Activity a) {
        // The decor view is measured before it is returned so its lists have laid-out children for
        // the row and text lookups.
        View decor = a.getWindow().getDecorView();
        measureFull(decor);
        return decor;
    }

    /** Lays the view out on exactly 1080 by 1920. */
    static void measureFull(View v) {
        // EXACTLY specs force a 1080 by 1920 layout whatever size the view asks for.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    /** Opens a work-tab entry of the main screen. */
    Activity work(MainActivity main, String entry) throws Exception {
        click(main, R.id.rb_main_work);
        // Switches to the work tab, lays the screen out and taps the entry with this text, then
        // returns the screen it opened.
        tap(root(main), entry);
        return follow(main);
    }

    /** Picks the option at this index on the wheel dialog shown under the tag and confirms. */
    void wheel(Fragment host, String tag, int index) {
        idle();
        // Wheel dialogs are child fragments of the host fragment, so the activity's fragment
        // manager would not find them.
        DialogFragment d = (DialogFragment) host.getChildFragmentManager().findFragmentByTag(tag);
        assertNotNull("no wheel " + tag, d);
        View w = d.getDialog().getWindow().getDecorView();
        // Only the first wheel is set, and no listener fires here; the confirm tap then reads the
        // value.
        wheels(w).get(0).setValue(index);
        tap(w, "确定");
    }

    /** Turns the date picker shown last to these wheel values (as a finger would) and confirms. */
    void turn(int... values) {
        // Acts on the most recently shown dialog, so the picker must be the last one opened.
        Dialog d = ShadowDialog.getLatestDialog();
        View w = d.getWindow().getDecorView();
        List<NumberPicker> ws = wheels(w);
        for (int i = 0; i < values.length; i++) {
            NumberPicker p = ws.get(i);
            int old = p.getValue();
            p.setValue(values[i]);
            ((ShadowNumberPicker) Shadow.extract(p)).getOnValueChangeListener().onValueChange(p, old, values[i]);
        }
        tap(w, "确定");
    }

    /** The last month, picked on the month wheel shown last (its years start at 2016). */
    void lastMonth() {
        Calendar prev = Calendar.getInstance();
        prev.add(Calendar.MONTH, -1);
        // Year wheel index is the year minus 2016, and Calendar months count from 0: three years
        // after 2016 and May give turn(3, 4). In January the add above also steps the year back.
        turn(prev.get(Calendar.YEAR) - 2016, prev.get(Calendar.MONTH));
    }

    static String lastMonthText() {
        Calendar prev = Calendar.getInstance();
        prev.add(Calendar.MONTH, -1);
        // Same month as lastMonth picks, in yyyy-MM form as the label shows it.
        return new SimpleDateFormat("yyyy-MM").format(prev.getTime());
    }

    /** Each row's first text (the product or name). */
    static List<String> firsts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (String row : rows(list)) {
            // Keeps the text before the first space, so a product name containing a space would be
            // cut short.
            out.add(row.split(" ")[0]);
        }
        return out;
    }

    /** Sets a target as the target screen's presenter sends it, with the team's id for a team target. */
    static void teamTarget(MainActivity main, int money) {
        Map<String, String> m = new HashMap<>();
        m.put("targetMoney", String.valueOf(money));
        // Token and team id are read from what the app stored at login; either becomes "" if
        // absent.
        m.put("token", SpUtils.getString(main, "user_token", ""));
        m.put("teamId", SpUtils.getString(main, "teamId", ""));
        // Calls the presenter directly with a do-nothing view, so the target is set without
        // opening the target screen.
        new AchievementsPresenter(quiet(AchievementsPresenter.IAchievementsView.class)).submit(m);
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void operatingDataByDayMonthYearWithChartsAndSortedList() throws Exception {
        sales();
        MainActivity main = loginAs(LEADER);
        OperateActivity op = (OperateActivity) work(main, "运营统计");
        AllOperateFragment all = fragment(op, AllOperateFragment.class);
        View v = all.getView();
        measureFull(v);
        RecyclerView list = v.findViewById(R.id.rv_content);
        Calendar now = Calendar.getInstance();
        assertEquals("当天实时订单数统计(笔)", text(v, R.id.tv_operate_state));
        // Four orders today; the total is shown as a float, 7300.0.
        assertEquals("4", text(v, R.id.tv_operate_day_count));
        assertEquals("7300.0", text(v, R.id.tv_operate_total));
        // the money card shows its figure beside its period, as the count card does
        assertSame(v.findViewById(R.id.tv_operatemoney_detailed).getParent(), v.findViewById(R.id.tv_operate_total).getParent());
        // the charts: the last 7 days, today last
        assertEquals(7, AllOperateFragment.lists.size());
        // Seven chart points, today at index 6 with a two-digit day label; its count is 4 and its
        // money 7300.
        assertEquals(String.format("%02d", now.get(Calendar.DAY_OF_MONTH)), AllOperateFragment.lists.get(6).x);
        assertEquals(4f, AllOperateFragment.lists.get(6).y, 0);
        assertEquals(7300f, AllOperateFragment.lists1.get(6).y, 0);
        // Default order is by order count, largest first: 初级会计 with 2, then the two majors with 1.
        assertEquals(Arrays.asList("初级会计 共2笔", "一级建造师 共1笔", "中级会计 共1笔"), rows(list));

        click(v.findViewById(R.id.tv_operate_rank));
        // Index 1 of the LRANK wheel is ascending; the two single-order majors keep their relative
        // order.
        wheel(all, "LRANK", 1);
        measureFull(v);
        assertEquals("升序", text(v, R.id.tv_operate_rank));
        assertEquals(Arrays.asList("一级建造师 共1笔", "中级会计 共1笔", "初级会计 共2笔"), rows(list));
        click(v.findViewById(R.id.tv_operate_rank));
        // Index 0 restores the default order.
        wheel(all, "LRANK", 0);
        measureFull(v);
        assertEquals(Arrays.asList("初级会计 共2笔", "一级建造师 共1笔", "中级会计 共1笔"), rows(list));

        click(v.findViewById(R.id.rb_operate_month));
        measureFull(v);
        assertEquals("当月实时订单数统计(笔)", text(v, R.id.tv_operate_state));
        assertEquals("4", text(v, R.id.tv_operate_day_count));
        // In month mode there is one point per month so far this year: month index + 1 points, the
        // current month last with a two-digit label.
        assertEquals(now.get(Calendar.MONTH) + 1, AllOperateFragment.lists.size());
        assertEquals(String.format("%02d", now.get(Calendar.MONTH) + 1), AllOperateFragment.lists.get(now.get(Calendar.MONTH)).x);
        click(v.findViewById(R.id.rb_operate_year));
        measureFull(v);
        assertEquals("年度订单专业分类统计", text(v, R.id.tv_dayrank_tag));
        // Year mode charts five years, the current one last, holding all 7300.
        assertEquals(5, AllOperateFragment.lists1.size());
        assertEquals(String.valueOf(now.get(Calendar.YEAR)), AllOperateFragment.lists1.get(4).x);
        assertEquals(7300f, AllOperateFragment.lists1.get(4).y, 0);

        // a major opens the orders behind it, of the period shown
        click(list.getChildAt(0));
        View d = root(follow(op));
        assertEquals("年", text(d, R.id.tv_operate_date));
        assertEquals("2(笔)  |   4500(元)", text(d, R.id.tv_operate_data));
        assertEquals(Arrays.asList("会计实务课", "会计精品班"), firsts(d.findViewById(R.id.rv_operate_des)));
    }

    @Test
    public void groupOperatingDataWithTeamsExpanded() throws Exception {
        sales();
        MainActivity main = loginAs(LEADER);
        OperateActivity op = (OperateActivity) work(main, "运营统计");
        tap(root(op), "小组统计");
        GroupOperateFragment group = fragment(op, GroupOperateFragment.class);
        View v = group.getView();
        measureFull(v);
        RecyclerView teams = v.findViewById(R.id.rv_group_operate);
        assertEquals("当天小组实时订单统计(笔)", text(v, R.id.tv_operate_state));
        // Default order is by revenue, largest first: team one 6500 in 3 orders, team two 800 in
        // 1.
        assertEquals(Arrays.asList("销 销售一组 组长:张伟 6500元 3笔 查看明细", "销 销售二组 组长:赵敏 800元 1笔 查看明细"), rows(teams));
        click(v.findViewById(R.id.tv_operate_rank));
        // Index 2 of the ORANK wheel sorts by revenue ascending, so team two moves to the top.
        wheel(group, "ORANK", 2);
        measureFull(v);
        assertEquals("收益正序", text(v, R.id.tv_operate_rank));
        assertEquals(Arrays.asList("销 销售二组 组长:赵敏 800元 1笔 查看明细", "销 销售一组 组长:张伟 6500元 3笔 查看明细"), rows(teams));

        // After the re-sort, child 1 is team one.
        View one = teams.getChildAt(1);
        click(one.findViewById(R.id.ll_expand));
        measureFull(v);
        RecyclerView members = one.findViewById(R.id.rv_child_content);
        // Expanding lists team one's members with their sales: the leader 0, 王强 2000, 李娜 4500.
        assertEquals(Arrays.asList("张伟 0", "王强 2000", "李娜 4500"), rows(members));
        // Child 2 is 李娜; her details show today's 2 orders worth 4500.
        click(members.getChildAt(2));
        View d = root(follow(op));
        assertEquals("当天", text(d, R.id.tv_operate_date));
        assertEquals("2(笔)  |   4500(元)", text(d, R.id.tv_operate_data));
        // Collapsing brings back the plain team row text.
        click(one.findViewById(R.id.tv_coll));
        measureFull(v);
        assertEquals("销 销售一组 组长:张伟 6500元 3笔 查看明细", rows(teams).get(1));
        click(one.findViewById(R.id.ll_des));
        // The team's details link covers all three team-one orders: 3000 + 1500 + 2000 = 6500.
        d = root(follow(op));
        assertEquals("3(笔)  |   6500(元)", text(d, R.id.tv_operate_data));

        click(v.findViewById(R.id.rb_operate_month));
        measureFull(v);
        assertEquals("当月小组实时订单统计(笔)", text(v, R.id.tv_operate_state));
        // Switching to month mode keeps the ascending revenue order.
        assertEquals("销 销售二组 组长:赵敏 800元 1笔 查看明细", rows(teams).get(0));
    }

    @Test
    public void orderDetailsSearchedAndFilteredByTime() throws Exception {
        sales();
        MainActivity main = loginAs(LEADER);
        OperateActivity op = (OperateActivity) work(main, "运营统计");
        // Month mode is chosen first so the details screen opens for "当月".
        click(fragment(op, AllOperateFragment.class).getView().findViewById(R.id.rb_operate_month));
        tap(root(op), "查看明细");
        Activity des = follow(op);
        View d = root(des);
        RecyclerView list = d.findViewById(R.id.rv_operate_des);
        assertEquals("当月", text(d, R.id.tv_operate_date));
        assertEquals("4(笔)  |   7300(元)", text(d, R.id.tv_operate_data));
        // All four orders are listed newest first.
        assertEquals(Arrays.asList("中级通关班", "建造师班", "会计实务课", "会计精品班"), firsts(list));

        ((TextView) d.findViewById(R.id.et_search_content)).setText("会计");
        // Searching "会计" keeps the two products whose names contain it: 1500 + 3000 = 4500.
        click(d.findViewById(R.id.tv_operate_search));
        measureFull(d);
        assertEquals("2(笔)  |   4500(元)", text(d, R.id.tv_operate_data));
        assertEquals(Arrays.asList("会计实务课", "会计精品班"), firsts(list));
        // A row shows product, amount, submitter (李娜) and handler (张伟).
        assertTrue(rows(list).get(0).startsWith("会计实务课 1500 提交人: 李娜 经手人: 张伟 "));

        click(d.findViewById(R.id.tv_des_order_tag));
        // Last month has no orders, so the counts are 0 and the empty text shows.
        lastMonth();
        measureFull(d);
        assertEquals(lastMonthText(), text(d, R.id.tv_des_order_tag));
        assertEquals("0(笔)  |   0(元)", text(d, R.id.tv_operate_data));
        assertTrue(texts(d).contains("暂无数据"));

        // With no time limit the search filter still applies, so the same two orders come back.
        tap(d, "不限时间");
        measureFull(d);
        assertEquals("不限时间", text(d, R.id.tv_operate_date));
        assertEquals("2(笔)  |   4500(元)", text(d, R.id.tv_operate_data));
        assertEquals(Arrays.asList("会计实务课", "会计精品班"), firsts(list));
    }

    @Test
    public void groupStatisticsMyGroupAndRankingsByMonth() throws Exception {
        sales();
        MainActivity main = loginAs(LEADER);
        // LEADER gets a personal target of 3000 and the team a target of 10000; both show in the
        // rankings.
        target(LEADER, 3000);
        teamTarget(main, 10000);
        DataActivity data = (DataActivity) work(main, "小组统计");
        View d = root(data);
        assertEquals("绩效设置", text(d, R.id.tv_titlebar_edit));
        View mine = fragment(data, OwnStatisticsFragment.class).getView();
        // The leader's own fragment shows team figures: target 10000, month 6500, remaining 10000
        // - 6500 = 3500.
        assertEquals("10000.0", text(mine, R.id.tv_own_target));
        assertEquals("6500.0", text(mine, R.id.tv_own_month));
        assertEquals("3500.0", text(mine, R.id.tv_own_amount));
        assertEquals("3", text(mine, R.id.tv_own_count));
        assertEquals("3500.0", text(mine, R.id.tv_own_nocomplete));
        // Only team one's majors appear: 初级会计 with 2 orders and 一级建造师 with 1.
        assertEquals(Arrays.asList("初级会计 共2笔", "一级建造师 共1笔"), rows(mine.findViewById(R.id.rv_content)));
        // 默认排序 after 升序 shows the server's order again
        OwnStatisticsFragment own = fragment(data, OwnStatisticsFragment.class);
        click(mine.findViewById(R.id.tv_operate_rank));
        wheel(own, "LRANK", 1);
        measureFull(d);
        assertEquals(Arrays.asList("一级建造师 共1笔", "初级会计 共2笔"), rows(mine.findViewById(R.id.rv_content)));
        click(mine.findViewById(R.id.tv_operate_rank));
        wheel(own, "LRANK", 0);
        measureFull(d);
        assertEquals(Arrays.asList("初级会计 共2笔", "一级建造师 共1笔"), rows(mine.findViewById(R.id.rv_content)));
        List<String> members = null, teams = null;
        // The two RankDataFragments share one type and are told apart by their tv_tag text.
        for (Fragment f : data.getSupportFragmentManager().getFragments()) {
            if (f instanceof RankDataFragment) {
                View r = f.getView();
                List<String> shown = rows(r.findViewById(R.id.rv_statistics));
                if (text(r, R.id.tv_tag).equals("组员收益排行")) members = shown;
                else teams = shown;
            }
        }
        // Members rank by completed sales; only the leader's row is marked 我 and shows a target,
        // 3000.0.
        assertEquals(Arrays.asList("1 李娜 完成业绩(¥): 4500.0 未设置", "2 王强 完成业绩(¥): 2000.0 未设置",
                "3 张伟 我 完成业绩(¥): 0.0 3000.0"), members);
        assertEquals(Arrays.asList("1 销 销售一组 我 完成业绩(¥): 6500.0 3500.0", "2 销 销售二组 完成业绩(¥): 800.0 未设置"), teams);

        click(mine.findViewById(R.id.tv_operateday_detailed));
        lastMonth();
        measureFull(d);
        assertEquals(lastMonthText(), text(mine, R.id.tv_operateday_detailed));
        // A month without a target or orders shows 0.0, 未设置 and the empty text.
        assertEquals("0.0", text(mine, R.id.tv_own_target));
        assertEquals("未设置", text(mine, R.id.tv_own_amount));
        assertEquals("0", text(mine, R.id.tv_own_count));
        assertTrue(texts(mine).contains("暂无数据"));
    }

    @Test
    public void personalStatisticsByMonth() throws Exception {
        sales();
        // Seller target 10000 against 4500 sold leaves 10000 - 4500 = 5500.
        target(SALES, 10000);
        MainActivity main = loginAs(SALES);
        Activity sta = work(main, "个人统计");
        View d = root(sta);
        assertEquals("10000.0", text(d, R.id.tv_own_target));
        // The target time is the day the target was set, which is today here.
        assertEquals("制定目标时间: " + new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(d, R.id.tv_own_target_time));
        assertEquals("4500.0", text(d, R.id.tv_own_month));
        assertEquals("5500.0", text(d, R.id.tv_own_amount));
        assertEquals("2", text(d, R.id.tv_own_count));
        assertEquals(Arrays.asList("初级会计 共2笔"), rows(d.findViewById(R.id.rv_content)));

        click(d.findViewById(R.id.tv_operateday_detailed));
        lastMonth();
        measureFull(d);
        // The month label takes the picked month, and that month's sales are 0.0.
        assertEquals(lastMonthText() + "累计销售额(元)", text(d, R.id.tv_month_tag));
        assertEquals("0.0", text(d, R.id.tv_own_month));
        assertEquals("未设置", text(d, R.id.tv_own_amount));
        assertTrue(texts(d).contains("暂无数据"));
    }

    @Test
    public void setThisMonthsTargetAsMemberAndAsTeamLeader() throws Exception {
        MainActivity main = loginAs(SALES);
        Activity sta = work(main, "个人统计");
        assertEquals("未设置", text(root(sta), R.id.tv_own_amount));
        tap(root(sta), "绩效设置");
        Activity ach = follow(sta);
        View a = root(ach);
        // an empty amount is not offered for confirmation
        tap(a, "完成");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        ((TextView) a.findViewById(R.id.et_static_money)).setText("6000");
        tap(a, "完成");
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The confirm dialog says a target can be filled in only once a month.
        assertEquals("绩效目标每月只能填写一次，请谨慎填写", shadowOf(confirm).getTitle().toString());
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("提交成功", lastToast());
        assertTrue(ach.isFinishing());
        // After submitting, the screen closes and a fresh personal screen shows 6000.0.
        assertEquals("6000.0", text(root(start(PersonStaActivity.class)), R.id.tv_own_target));
        // once a month only
        ach = start(AchievementsActivity.class);
        ((TextView) ach.findViewById(R.id.et_static_money)).setText("7000");
        tap(root(ach), "完成");
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // A second target in the same month is refused with this toast.
        assertEquals("本月绩效目标已设置，每月只能填写一次", lastToast());
        // the group screen offers the setting to team leaders only
        assertEquals(View.GONE, work(main, "小组统计").findViewById(R.id.tv_titlebar_edit).getVisibility());

        MainActivity leader = loginAs(LEADER);
        Activity data = work(leader, "小组统计");
        tap(root(data), "绩效设置");
        ach = follow(data);
        ((TextView) ach.findViewById(R.id.et_static_money)).setText("8000");
        tap(root(ach), "完成");
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("提交成功", lastToast());
        // The leader's 8000 shows up as the target on the group screen's own fragment.
        View mine = fragment((FragmentActivity) work(leader, "小组统计"), OwnStatisticsFragment.class).getView();
        assertEquals("8000.0", text(mine, R.id.tv_own_target));
    }
}
