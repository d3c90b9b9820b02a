/*
 * Checks the points screens end to end: each test logs in as the sales user, earns points through
 * field sign-ins stamped with a chosen time, opens the points page from the Own tab and reads what
 * its views show. The history test follows the title-bar action to the detail screen and reads its
 * income and spending pages by their fragment "type" argument ("1" and "2"). It narrows those
 * pages through the filter dialog's month and day wheels, which turn and turnDate move by
 * reflection. Every row and cell helper reads only the children a RecyclerView has laid out.
 */
package com.lorvetix.cqycrm.ui.activity.own.intergral;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.lorvetix.cqycrm.CrmTestCase;
import com.lorvetix.cqycrm.MainActivity;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.utils.StringUtils;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Points from the Own tab. Points are earned on the server by field sign-ins (+1 each), made here
 * through the app's API before the user looks.
 */
@Config(qualifiers = "h1000dp")
public class PointsJobsTest extends CrmTestCase {

    /**
     * Milliseconds in a day. As a long it keeps 40 * DAY (3,456,000,000) from overflowing int.
     * Forty days back always falls in an earlier calendar month, since no month is longer than 31
     * days.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @Test
    public void viewPointsNameAvatarAndBadgesFromTheOwnTab() throws Exception {
        MainActivity main = loginAs(SALES);
        // Five sign-ins at one point each, so the balance below reads 5.
        earn(main, 5, System.currentTimeMillis());
        IntergralActivity points = points(main);
        assertEquals("5", points.dataBinding.tvIntergral.getText().toString());
        // The profile name shown is that of the sales account logged in.
        assertEquals("李娜", points.dataBinding.tvName.getText().toString());
        assertNotNull(points.dataBinding.ivIcon.getDrawable());
        // Only field sign-ins were made, so the field badge reads obtained and the call badge not
        // obtained.
        assertEquals("已获得", badge(points.dataBinding.recyclerView, "外勤先锋"));
        assertEquals("未获得", badge(points.dataBinding.recyclerView, "通话新星"));
    }

    @Test
    public void pointsHistoryForIncomeAndSpendingByMonthAndByDay() throws Exception {
        MainActivity main = loginAs(SALES);
        long monthAgo = System.currentTimeMillis() - 40 * DAY;
        earn(main, 1, monthAgo);
        earn(main, 50, System.currentTimeMillis());
        // Spends 50 of the 51 points (1 + 50) through the API before the screen opens, so the
        // spending page holds one row dated today. The call is expected to answer status "0".
        assertEquals("0", api().getConversion(token(main), "pz1", "定制保温杯", 50).blockingFirst().getStatus());

        IntergralActivity points = points(main);
        click(points.dataBinding.includeTop.tvTitlebarEdit);
        IntergralDetailActivity history = (IntergralDetailActivity) follow(points);
        // The first six characters are the "MM月dd日" date, the part left once trimTimes drops the
        // hour.
        String today = StringUtils.formatDate0(System.currentTimeMillis()).substring(0, 6);
        String then = StringUtils.formatDate0(monthAgo).substring(0, 6);
        assertTrue(rows(history, "1").get(0).contains("+1"));
        assertEquals(Arrays.asList("兑换礼品 定制保温杯 " + today + " -50"), trimTimes(rows(history, "2")));

        // by month: the month of the early sign-in
        click(history.dataBinding.includeTop1.tvTitlebarEdit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(monthAgo);
        // Item 0 of the year wheel is 2017, so a year such as 2024 is item 7.
        turn(dialog.findViewById(R.id.WheelViewYear), c.get(Calendar.YEAR) - 2017);
        // Calendar.MONTH counts from 0, so January is item 0 of the month wheel.
        turn(dialog.findViewById(R.id.WheelViewMonth), c.get(Calendar.MONTH));
        click(dialog.findViewById(R.id.tv_sure));
        // Only the early sign-in falls in that month; today's fifty sign-ins and the exchange do
        // not.
        assertEquals(Arrays.asList("外勤签到 " + then + " +1"), trimTimes(rows(history, "1")));
        assertTrue(rows(history, "2").isEmpty());

        // by day: from that day to that day
        click(history.dataBinding.includeTop1.tvTitlebarEdit);
        dialog = ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.spinner)).setSelection(1);
        // Spinner item 1 switches the dialog to a day range. idle lets its listener run before the
        // day wheels' visibility is checked.
        idle();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_YearMonthDay).getVisibility());
        ViewGroup date = dialog.findViewById(R.id.WheelViewDatePick);
        // The same wheels set the start date first. Tapping the end-date label points them at the
        // end, so both ends become the early day.
        turnDate(date, c);
        click(dialog.findViewById(R.id.tv_EndDate));
        turnDate(date, c);
        click(dialog.findViewById(R.id.tv_sure));
        assertEquals(Arrays.asList("外勤签到 " + then + " +1"), trimTimes(rows(history, "1")));
        assertTrue(rows(history, "2").isEmpty());

        // from that day to today: on reopening the wheel sets the start again
        click(history.dataBinding.includeTop1.tvTitlebarEdit);
        dialog = ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.spinner)).setSelection(1);
        idle();
        // Only the start is set this time, and row 0 now carries today's date, so the range
        // reaches from the early day up to today.
        turnDate(dialog.findViewById(R.id.WheelViewDatePick), c);
        click(dialog.findViewById(R.id.tv_sure));
        assertEquals("外勤签到 " + today + " +1", trimTimes(rows(history, "1")).get(0));
    }

    @Test
    public void exchangeAPrizeOrBeRefusedThenSeeItAmongTheExchanged() throws Exception {
        MainActivity main = loginAs(SALES);
        earn(main, 60, System.currentTimeMillis());
        IntergralActivity points = points(main);
        click(points.dataBinding.llExchange);
        IntergralExchangeActivity exchange = (IntergralExchangeActivity) follow(points);
        View offered = list(exchange, "1");

        // With 60 points the earphones are refused and the cup is granted; the history test buys
        // the same cup for 50.
        click(prize(offered, "蓝牙耳机").findViewById(R.id.tv_exchange));
        assertEquals("兑换失败", lastToast());
        click(prize(offered, "定制保温杯").findViewById(R.id.tv_exchange));
        assertEquals("兑换成功", lastToast());

        View tab = withText(exchange.dataBinding.tabRankList, "已兑换");
        // The tab's label is not the view that takes the tap, so the loop climbs its ancestors to
        // the first one with a click listener.
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        click(tab);
        List<String> exchanged = texts(list(exchange, "2"));
        assertTrue(exchanged.contains("定制保温杯"));
        // Only the granted prize is listed; the refused one left no record.
        assertFalse(exchanged.contains("蓝牙耳机"));
    }

    // ------------------------------------------------------------------ helpers

    /** n field sign-ins at this time, one point each. */
    private void earn(Activity a, int n, long time) throws Exception {
        // One image is uploaded and its URL is reused by all n sign-ins. With n of 0 it still
        // uploads but signs nothing.
        String url = upload();
        for (int i = 0; i < n; i++) {
            sign(token(a), "1", null, url, time);
        }
    }

    /** Own tab → 我的积分. */
    private IntergralActivity points(MainActivity main) throws Exception {
        click(main, R.id.rb_main_own);
        click(withText(main.getWindow().getDecorView(), "我的积分"));
        // Starts the activity from the intent the main screen launched last, after the two taps.
        return start(IntergralActivity.class, lastStarted(main));
    }

    /**
     * Matches a laid-out cell by its badge name and returns its status text. When no cell matches,
     * an AssertionError naming the badge fails the test.
     */
    private static String badge(RecyclerView grid, String name) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            if (name.equals(((TextView) cell.findViewById(R.id.tv_badge_name)).getText().toString())) {
                return ((TextView) cell.findViewById(R.id.tv_isget)).getText().toString();
            }
        }
        throw new AssertionError("no badge " + name);
    }

    /** The list view of the page whose fragment was made with this type. */
    private static View list(FragmentActivity a, String type) {
        // Fragments without arguments are skipped, and the first whose "type" argument matches
        // wins. Each page is therefore found by its role rather than by its position.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && type.equals(f.getArguments().getString("type"))) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type);
    }

    /** Shown history rows of a page ("1" income, "2" spending) as "remark time amount". */
    private static List<String> rows(FragmentActivity a, String type) {
        View page = list(a, type);
        List<String> out = new ArrayList<>();
        RecyclerView rv = page.findViewById(R.id.rv_notice_list);
        // A hidden list, or one inside a hidden parent, counts as no rows, so an empty page reads
        // as an empty list rather than as its leftover children.
        if (rv.getVisibility() != View.VISIBLE || !rv.isShown()) {
            return out;
        }
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // Joins title, time and amount with single spaces, e.g. "title MM月dd日 HH:mm +1", which
            // trimTimes then shortens.
            out.add(((TextView) row.findViewById(R.id.tv_title)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_time)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_intergral)).getText());
        }
        return out;
    }

    /** Drops the hour ("MM月dd日 HH:mm" → "MM月dd日"). */
    private static List<String> trimTimes(List<String> rows) {
        List<String> out = new ArrayList<>();
        for (String row : rows) {
            // Replaces " HH:mm " with one space, so "X 03月05日 14:30 +1" becomes "X 03月05日 +1". A
            // time not followed by a space is left as it is.
            out.add(row.replaceAll(" \\d\\d:\\d\\d ", " "));
        }
        return out;
    }

    private static View prize(View list, String name) {
        // Looks the prize up by its shown title among laid-out rows, and fails the test by name
        // when none matches.
        RecyclerView rv = list.findViewById(R.id.rv_notice_list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_title)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no prize " + name);
    }

    /** Turns the year, month and day wheels of a date picker to this day. */
    private static void turnDate(ViewGroup date, Calendar day) throws Exception {
        turn(date.getChildAt(0), day.get(Calendar.YEAR) - 2017);
        turn(date.getChildAt(1), day.get(Calendar.MONTH));
        // Days of the month start at 1 and wheel items at 0, so the 15th is item 14. Children 0 to
        // 2 are taken as the year, month and day wheels.
        turn(date.getChildAt(2), day.get(Calendar.DAY_OF_MONTH) - 1);
    }

    /** Turns a wheel to the item as a finger would, so its listener hears of it. */
    private static void turn(View wheel, int position) throws Exception {
        // getDeclaredMethod on WheelPicker finds the non-public select, and setAccessible lifts
        // the access check. The wheel must be a WheelPicker, or invoke throws
        // IllegalArgumentException.
        Method select = WheelPicker.class.getDeclaredMethod("select", int.class);
        select.setAccessible(true);
        select.invoke(wheel, position);
    }
}
