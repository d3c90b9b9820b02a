/*
 * Checks the customer tab and the screens reached from it: paging and refresh, the swipe menu, the
 * detail page with its follow-up log, search and reminders, the filter dialog and saved search
 * labels, sorting and the recent strip, the personal and task views, adding and editing, a
 * customer that fails to load, and the public sea. Customers are seeded through
 * CustomerEditPresenter.submit, the way the add screen saves them, and the list is refreshed with
 * a simulated finger pull. Screens launched with open() are tracked in opened and destroyed in
 * reverse order after each test. Dialogs are reached by fragment tag in the manager that shows
 * them, and lookups walk the view tree by text, hint or description.
 */
package com.lorvetix.cqycrm.ui.fragment.main;

import java.util.Date;
import java.text.SimpleDateFormat;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvetix.cqycrm.CrmTestCase;
import com.lorvetix.cqycrm.MainActivity;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.model.CustomerSaveBean;
import com.lorvetix.cqycrm.model.StaticCustomListBean;
import com.lorvetix.cqycrm.api.ApiClient;
import com.lorvetix.cqycrm.api.ApiStores;
import com.lorvetix.cqycrm.model.OrderMessageBean;
import com.lorvetix.cqycrm.ui.activity.customer.CustomerDesActivity;
import com.lorvetix.cqycrm.ui.activity.customer.CustomerEditActivity;
import com.lorvetix.cqycrm.ui.activity.customer.SeaActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvetix.cqycrm.ui.activity.customer.CustomerSearchActivity;
import com.lorvetix.cqycrm.ui.fragment.customer.ConRecodeFragment;
import com.lorvetix.cqycrm.ui.fragment.customer.CustomerDesFragment;
import com.lorvetix.cqycrm.ui.presenter.CustomerEditPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sdym.xqlib.utils.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

/**
 * The sales account starts with two customers in its list and ten in the public sea, as the first
 * counts in the tests expect. Every other count below adds to those.
 */
public class CustomerJobsTest extends CrmTestCase {

    private CustomerEditPresenter presenter() {
        // Each call builds a new presenter; the tests never read the view passed in.
        return new CustomerEditPresenter(quiet(CustomerEditPresenter.ICustomerEditView.class));
    }

    /** Adds customers through the add screen's presenter, as the add screen saves them. */
    private void addCustomers(MainActivity main, int n) {
        CustomerEditPresenter presenter = presenter();
        for (int i = 0; i < n; i++) {
            CustomerSaveBean bean = new CustomerSaveBean();
            bean.setToken(SpUtils.getString(main, "user_token", ""));
            // Names run 客户A, 客户B and so on by adding i to 'A', so past 26 customers they leave the
            // Latin letters.
            bean.setRealname("客户" + (char) ('A' + i));
            // Mobiles are 1370000 followed by 1000 + i, eleven digits in all. For example, i = 0
            // gives 13700001000, the number checked later for customer A.
            bean.setMobile("1370000" + (1000 + i));
            // Even i go into the private folder ("1") and odd i do not, so with three customers A
            // and C are private and B is not.
            bean.setIsPrivateFolder(i % 2 == 0 ? "1" : "0");
            presenter.submit(bean);
        }
    }

    /** Pulls the list down (refresh) or, scrolled to its end, up (load more) with the finger. */
    private void pull(SmartRefreshLayout layout, boolean down) {
        // For load-more, the list is first scrolled to its last item, and idle lets that scroll
        // settle before the drag.
        if (!down) {
            RecyclerView list = (RecyclerView) layout.getChildAt(0);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            idle();
        }
        // The drag starts at the layout's centre and moves 40 px per step, down for refresh or up
        // for load-more; ten steps make 400 px.
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f, dy = down ? 40 : -40;
        long t = SystemClock.uptimeMillis();
        // All events share one down time t and come 10 ms apart, with the lift at 120 ms at the
        // last position, so they form one continuous gesture.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + i * dy, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + 10 * dy, 0));
        // idle runs the resulting request and its callbacks, so counts can be read straight after.
        idle();
    }

    @Test
    public void listMyCustomersWithRefreshAndMorePages() throws Exception {
        MainActivity main = loginAs(SALES);
        CustomerFragment tab = customerTab(main);
        View root = tab.getView();
        RecyclerView list = root.findViewById(R.id.work_customer_list);
        // The two starting customers.
        assertEquals("2", text(root, R.id.tv_work_counts));
        addCustomers(main, 11);

        pull(root.findViewById(R.id.work_smart), true);
        // There are 2 + 11 = 13 in total, but one page holds only 10 rows; the load-more pull
        // brings in the other 3.
        assertEquals("13", text(root, R.id.tv_work_counts));
        assertEquals(10, list.getAdapter().getItemCount());
        pull(root.findViewById(R.id.work_smart), false);
        assertEquals(13, list.getAdapter().getItemCount());
    }

    /** Swipes the row left with the finger and taps the menu item at index. */
    private void swipeMenu(RecyclerView list, int rowIndex, int item) {
        // Starts 20 px from the right edge at the row's vertical centre, drags 10 × 40 = 400 px
        // left and lifts there, which opens the row's right menu.
        View r = list.getChildAt(rowIndex);
        float x = list.getWidth() - 20, y = r.getTop() + r.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * 40, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x - 400, y, 0));
        idle();
        // The menu is found by the swipe library's own id, and item indexes count from 0 within
        // it.
        ViewGroup menu = r.findViewById(com.yanzhenjie.recyclerview.R.id.swipe_right);
        click(menu.getChildAt(item));
    }

    /**
     * Controllers in launch order, kept so closeScreens can destroy them.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Launches the activity of this type that the given one started last. */
    private <A extends Activity> A open(Activity from, Class<A> type) {
        Intent next;
        // Takes started intents in the order getNextStartedActivity yields them and discards those
        // for other classes, so a skipped intent cannot be opened later.
        while ((next = shadowOf(from).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                // The controller is recorded so @After can destroy the screen, and idle lets its
                // first loads finish.
                ActivityController<A> c = Robolectric.buildActivity(type, next).setup();
                opened.add(c);
                idle();
                return c.get();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not started");
    }

    /** Closes the screens opened here, so that none of them stays subscribed to app events. */
    @After
    public void closeScreens() {
        // Reverse order destroys later screens before the ones that opened them, running pause,
        // stop and destroy as the system would.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
    }

    private static View dialogView(Fragment host, String tag) {
        // Dialogs shown by the tab live in its child fragment manager, under the tag they were
        // shown with.
        DialogFragment d = (DialogFragment) host.getChildFragmentManager().findFragmentByTag(tag);
        return d.getDialog().getWindow().getDecorView();
    }

    @Test
    public void swipeRowToMarkInvalidAndSetGrade() throws Exception {
        MainActivity main = loginAs(SALES);
        CustomerFragment tab = customerTab(main);
        View root = tab.getView();
        RecyclerView list = root.findViewById(R.id.work_customer_list);
        // The two seeded customers, before any change.
        assertEquals(2, list.getAdapter().getItemCount());

        // Row 1's second menu item opens the grade dialog. Row 0's first item opens the file
        // dialog, where marking the customer invalid drops the count from 2 to 1.
        swipeMenu(list, 1, 1);
        click(withText(dialogView(tab, "BLACK"), "高"));
        assertEquals("操作成功", lastToast());
        swipeMenu(list, 0, 0);
        click(withText(dialogView(tab, "FILE"), "无效客户"));
        assertEquals("操作成功", lastToast());
        assertEquals("1", text(root, R.id.tv_work_counts));

        // The graded customer is now the only one listed, so row 0 opens it, and its detail shows
        // the grade picked above.
        click(list.getChildAt(0));
        Activity des = open(main, CustomerDesActivity.class);
        assertEquals("高", text(des.getWindow().getDecorView(), R.id.tv_grade));
    }

    /**
     * For dialogs shown by an activity or a nested fragment, whose manager is passed in directly.
     */
    private static View dialogView(FragmentManager fm, String tag) {
        return ((DialogFragment) fm.findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    @Test
    public void detailWithLogAndDetailsTabsAddNoteAndEditOwnRemark() throws Exception {
        MainActivity main = loginAs(SALES);
        // The label, the comment and one custom field come back on the details tab, shown by their
        // display names.
        CustomerSaveBean bean = new CustomerSaveBean();
        bean.setToken(SpUtils.getString(main, "user_token", ""));
        bean.setRealname("林晓");
        bean.setMobile("13700002000");
        bean.setLabelId("lb1");
        bean.setComment("周末有空");
        ArrayList<StaticCustomListBean> fields = new ArrayList<>();
        fields.add(new StaticCustomListBean("c201", "女"));
        bean.setList(fields);
        presenter().submit(bean);
        CustomerFragment tab = customerTab(main);
        // A refresh brings the new customer into the list, where it is expected as row 0.
        pull(tab.getView().findViewById(R.id.work_smart), true);
        click(((RecyclerView) tab.getView().findViewById(R.id.work_customer_list)).getChildAt(0));
        CustomerDesActivity des = open(main, CustomerDesActivity.class);
        View root = des.getWindow().getDecorView();
        assertTrue(texts(root).containsAll(Arrays.asList("林晓", "13700002000", "沟通记录", "详细资料")));

        click(withText(root, "跟进"));
        // The follow-up dialog is shown by the detail activity under tag "RE".
        View note = dialogView(des.getSupportFragmentManager(), "RE");
        ((EditText) note.findViewById(R.id.et_content)).setText("约好周五试听");
        click(withText(note, "提交"));
        // showedToast checks every toast shown, not only the last one.
        assertTrue(ShadowToast.showedToast("编辑成功"));
        ConRecodeFragment log = fragment(des, ConRecodeFragment.class);
        assertTrue(texts(log.getView()).containsAll(Arrays.asList("跟进日志", "约好周五试听", "操作者:李娜")));

        click(withText(log.getView(), "编辑"));
        // The edit dialog belongs to the log fragment's own child manager and opens filled with
        // the note's text.
        View edit = dialogView(log.getChildFragmentManager(), "EDIT");
        assertEquals("约好周五试听", ((EditText) edit.findViewById(R.id.et_content)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_content)).setText("改到周六试听");
        click(withText(edit, "提交"));
        assertTrue(texts(log.getView()).contains("改到周六试听"));
        // with two records each of mine still names its operator
        click(withText(root, "跟进"));
        note = dialogView(des.getSupportFragmentManager(), "RE");
        ((EditText) note.findViewById(R.id.et_content)).setText("已发课表");
        click(withText(note, "提交"));
        RecyclerView records = log.getView().findViewById(R.id.recode_rv);
        assertEquals(2, records.getAdapter().getItemCount());
        // After a second note, both rows still show the operator.
        for (int i = 0; i < 2; i++) assertEquals("操作者:李娜", text(row(records, i), R.id.tv_customer_opera));

        ((ViewPager) des.findViewById(R.id.ucvp)).setCurrentItem(1);
        // Page 1 of the pager is the details tab; idle lets it lay out before its fragment's texts
        // are read.
        idle();
        List<String> details = texts(fragment(des, CustomerDesFragment.class).getView());
        assertTrue(details.containsAll(Arrays.asList("有意向", "性别", "女", "周末有空")));
    }

    @Test
    public void searchByTextAndPickACustomerForAReminder() throws Exception {
        MainActivity main = loginAs(SALES);
        CustomerFragment tab = customerTab(main);
        click(withText(tab.getView(), "搜索客户姓名或手机号"));
        CustomerSearchActivity search = open(main, CustomerSearchActivity.class);
        RecyclerView found = search.findViewById(R.id.recode_rv);
        // Before any text is typed, the search lists both starting customers.
        assertEquals(2, found.getAdapter().getItemCount());
        ((EditText) search.findViewById(R.id.et_recode_search)).setText("高翔");
        click(search, R.id.tv_cs_tag);
        // The tag button runs the search, and one result is reported.
        assertEquals("搜索结果:1", text(search.getWindow().getDecorView(), R.id.tv_cs_result));
        click(found.getChildAt(0));
        CustomerDesActivity des = open(search, CustomerDesActivity.class);
        assertTrue(texts(des.getWindow().getDecorView()).contains("13900000202"));

        // the reminder from 何静's page, linked to 高翔 picked through the search screen
        click(((RecyclerView) tab.getView().findViewById(R.id.work_customer_list)).getChildAt(0));
        // Row 0 of the tab's list opens a detail page whose reminder dialog starts with that
        // customer preselected.
        des = open(main, CustomerDesActivity.class);
        click(withText(des.getWindow().getDecorView(), "提醒"));
        View todo = dialogView(des.getSupportFragmentManager(), "DBEdit");
        assertEquals("何静", text(todo, R.id.tv_customer_select));
        click(todo.findViewById(R.id.tv_customer_select));
        // The picker is started by the detail screen, so its intent is looked for there.
        CustomerSearchActivity pick = open(des, CustomerSearchActivity.class);
        ((EditText) pick.findViewById(R.id.et_recode_search)).setText("高翔");
        click(pick, R.id.tv_cs_tag);
        click(((RecyclerView) pick.findViewById(R.id.recode_rv)).getChildAt(0));
        // Picking finishes the search screen and puts the chosen customer into the still-open
        // dialog.
        assertTrue(pick.isFinishing());
        assertEquals("高翔", text(todo, R.id.tv_customer_select));
        ((EditText) todo.findViewById(R.id.et_db_content)).setText("回访高翔");
        // The quick date for tomorrow opens a picker, and confirming it keeps that value.
        click(withText(todo, "明天"));
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        click(withText(todo, "完成"));
        assertTrue(ShadowToast.showedToast("编辑成功"));

        Map<String, String> query = new HashMap<>();
        query.put("token", SpUtils.getString(main, "user_token", ""));
        query.put("label", "待办消息");
        query.put("page", "1");
        // Reads the to-do messages straight from the server, so the test checks what was stored
        // and not only what was shown.
        ArrayList<OrderMessageBean> todos = ApiClient.retrofit().create(ApiStores.class).msgSelect(query).blockingFirst().getData();
        // There is exactly one to-do, with the typed title, linked to the customer picked rather
        // than the one whose page it came from.
        assertEquals(1, todos.size());
        assertEquals("回访高翔", todos.get(0).getTitle());
        assertEquals("高翔", todos.get(0).getRealname());
    }

    /**
     * field holds id, value pairs, so "c203", "本科" adds one field and an empty list adds none. An
     * odd count throws ArrayIndexOutOfBoundsException.
     */
    private void addCustomer(MainActivity main, String name, String mobile, String grade, String typeName, String workPlace,
                             String... field) {
        CustomerSaveBean bean = new CustomerSaveBean();
        bean.setToken(SpUtils.getString(main, "user_token", ""));
        bean.setRealname(name);
        bean.setMobile(mobile);
        bean.setGrade(grade);
        bean.setTypeName(typeName);
        bean.setWorkPlace(workPlace);
        ArrayList<StaticCustomListBean> fields = new ArrayList<>();
        for (int i = 0; i < field.length; i += 2) {
            fields.add(new StaticCustomListBean(field[i], field[i + 1]));
        }
        bean.setList(fields);
        // Each customer goes through a new presenter's submit.
        presenter().submit(bean);
    }

    /** Turns the wheel of the shown wheel dialog to the value and confirms it. */
    private void pickWheel(FragmentManager fm, String tag, String value) {
        View wheelView = dialogView(fm, tag);
        // The value is set to the label's index among the displayed values, which assumes the
        // picker's minimum is 0.
        NumberPicker wheel = find(wheelView, NumberPicker.class);
        wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(value));
        click(withText(wheelView, "确定"));
    }

    /** Taps the row that shows this view: its nearest clickable ancestor. */
    private void tap(View v) {
        click(clickable(v));
    }

    /** Confirms the bottom picker (date, time, area) shown last. */
    private void confirmPicker() {
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    }

    private View openFilter(CustomerFragment tab) {
        // The filter dialog is shown in the tab's child manager under "RETRIEVAL".
        click(tab.getView().findViewById(R.id.iv_customer_check));
        return dialogView(tab.getChildFragmentManager(), "RETRIEVAL");
    }

    @Test
    public void filterByConditionsReopenAndReset() throws Exception {
        // Paused-looper AsyncTasks now run inline on the calling thread, so any background work
        // the filter dialog starts has finished by the next line.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity main = loginAs(SALES);
        addCustomer(main, "周甲", "13700003001", "高", "在职人员", "北京市东城区", "c201", "男", "c203", "本科");
        addCustomer(main, "周乙", "13700003002", "高", "在职人员", "北京市东城区", "c201", "男", "c203", "大专");
        addCustomer(main, "周丙", "13700003003", "低", "在职人员", "北京市东城区", "c203", "本科");
        CustomerFragment tab = customerTab(main);
        View root = tab.getView();
        pull(root.findViewById(R.id.work_smart), true);
        // The 2 seeded customers plus the 3 added make 5.
        assertEquals("5", text(root, R.id.tv_work_counts));

        View filter = openFilter(tab);
        // Pickers opened from inside the filter dialog are shown by the dialog's own child
        // manager, not the tab's.
        FragmentManager fm = tab.getChildFragmentManager().findFragmentByTag("RETRIEVAL").getChildFragmentManager();
        click(filter.findViewById(R.id.rb_customer_one));
        click(filter.findViewById(R.id.rb_student_three));
        click(filter.findViewById(R.id.tv_customer_typename));
        View types = dialogView(fm, "OTHER");
        tap(withText(types, "客户类别"));
        tap(withText(types, "在职人员"));
        click(filter.findViewById(R.id.tv_deliverystarttime));
        // The date and area pickers are confirmed at their first values, so later checks look only
        // at whether a value was set.
        confirmPicker();
        click(filter.findViewById(R.id.tv_customer_address));
        confirmPicker();
        click(withHint(filter, "请选择学历标签"));
        pickWheel(fm, "LAB", "本科");
        // Of the three added, only the first pairs grade 高 with the 本科 field, so the count falls
        // to 1.
        click(filter.findViewById(R.id.tv_retrieval_save));
        assertEquals("1", text(root, R.id.tv_work_counts));
        assertTrue(rows(root.findViewById(R.id.work_customer_list)).get(0).contains("周甲"));

        // reopened, the dialog shows the same conditions
        filter = openFilter(tab);
        // Advancing the main looper two seconds lets delayed posts that restore the dialog's
        // fields run before the fields are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(((RadioButton) filter.findViewById(R.id.rb_customer_one)).isChecked());
        assertEquals("在职人员", text(filter, R.id.tv_customer_typename));
        assertTrue(texts(filter).contains("本科"));
        assertTrue(text(filter, R.id.tv_deliverystarttime).length() > 0);
        assertTrue(text(filter, R.id.tv_customer_address).contains("东城区"));
        // Reset clears every condition, and saving shows all 5 again.
        click(filter.findViewById(R.id.tv_reset));
        click(filter.findViewById(R.id.tv_retrieval_save));
        assertEquals("5", text(root, R.id.tv_work_counts));
    }

    /** The first shown TextView under root whose hint is exactly this. */
    private static TextView withHint(View root, String hint) {
        // Searches depth-first and skips any subtree whose root is not VISIBLE. Returns null when
        // nothing matches.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The hint must equal the text exactly; a view with no hint never matches.
        if (root instanceof TextView && ((TextView) root).getHint() != null && hint.equals(((TextView) root).getHint().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withHint(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void saveFilterAsSearchLabelFilterByItsChipUpdateAndDeleteIt() throws Exception {
        MainActivity main = loginAs(SALES);
        // Two customers share the 本科 field, one graded 高 and one 低, and the third has no fields.
        // The saved label therefore first matches one customer, and with 低 the other.
        addCustomer(main, "吴甲", "13700004001", "高", null, null, "c203", "本科");
        addCustomer(main, "吴乙", "13700004002", "低", null, null, "c203", "本科");
        addCustomer(main, "吴丙", "13700004003", "低", null, null);
        CustomerFragment tab = customerTab(main);
        View root = tab.getView();
        pull(root.findViewById(R.id.work_smart), true);
        assertEquals("5", text(root, R.id.tv_work_counts));

        View filter = openFilter(tab);
        FragmentManager fm = tab.getChildFragmentManager().findFragmentByTag("RETRIEVAL").getChildFragmentManager();
        click(filter.findViewById(R.id.rb_customer_one));
        click(withHint(filter, "请选择学历标签"));
        pickWheel(fm, "LAB", "本科");
        // Asks to save the conditions as a label. Without a name, the save is refused with the
        // name toast.
        click(filter.findViewById(R.id.rb_retrieval_add));
        click(filter.findViewById(R.id.tv_retrieval_save));
        assertEquals("请确认标签名称输入正确", lastToast());
        ((EditText) filter.findViewById(R.id.et_tag_name)).setText("本科高意向");
        click(filter.findViewById(R.id.tv_retrieval_save));
        // The SAVETAG dialog confirms the save, and the list keeps only the matching customer.
        click(withText(dialogView(fm, "SAVETAG"), "保存书签"));
        assertEquals("保存成功", lastToast());
        assertEquals("1", text(root, R.id.tv_work_counts));
        RecyclerView chips = root.findViewById(R.id.work_tags);
        // The chip strip holds "全部" and the new label.
        assertEquals(Arrays.asList("全部", "本科高意向"), texts(chips));

        // "全部" shows every customer again, and the label chip reapplies its conditions.
        tap(withText(chips, "全部"));
        assertEquals("5", text(root, R.id.tv_work_counts));
        tap(withText(chips, "本科高意向"));
        assertEquals("1", text(root, R.id.tv_work_counts));

        // the label's conditions load into the dialog; 低 instead of 高, kept under the same name
        filter = openFilter(tab);
        fm = tab.getChildFragmentManager().findFragmentByTag("RETRIEVAL").getChildFragmentManager();
        // Advancing the looper lets the label's conditions load into the reopened dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(((RadioButton) filter.findViewById(R.id.rb_customer_one)).isChecked());
        assertTrue(texts(filter).contains("本科"));
        click(filter.findViewById(R.id.rb_customer_three));
        click(filter.findViewById(R.id.tv_retrieval_save));
        // Saving over a loaded label offers to update it through the ADDUPDATE dialog. The count
        // stays at 1, but the listed customer is now the 低 one.
        click(withText(dialogView(fm, "ADDUPDATE"), "更新当前书签"));
        assertEquals("更新成功", lastToast());
        assertEquals("1", text(root, R.id.tv_work_counts));
        assertTrue(rows(root.findViewById(R.id.work_customer_list)).get(0).contains("吴乙"));

        filter = openFilter(tab);
        // Deleting the label and going back drops its conditions, and with no saved labels left
        // the chip strip is hidden.
        click(filter.findViewById(R.id.tv_retrieval_delete));
        assertEquals("删除成功", lastToast());
        click(filter.findViewById(R.id.tv_retrieval_back));
        assertEquals("5", text(root, R.id.tv_work_counts));
        assertEquals(View.GONE, chips.getVisibility());
    }

    /** Taps the entry of the drop-down shown last. */
    private void pickFromPopup(String entry) {
        // popup() gives the drop-down shown last, and tap reaches the clickable row behind the
        // entry's text.
        tap(withText(popup(), entry));
    }

    /** The row showing this name, scrolled into view. */
    private View rowOf(RecyclerView list, String name) {
        // Scrolls to each position in turn and checks the rows laid out there, so it also finds
        // rows that start off screen. A row matches when its joined texts contain the name, so a
        // name also matches longer names that include it.
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                if (String.join(" ", texts(list.getChildAt(i))).contains(name)) {
                    return list.getChildAt(i);
                }
            }
        }
        throw new AssertionError(name + " not listed");
    }

    /** Opens the detail page of the listed customer with this name and adds a follow-up note. */
    private void addNote(MainActivity main, RecyclerView list, String name, String note) {
        click(rowOf(list, name));
        CustomerDesActivity des = open(main, CustomerDesActivity.class);
        click(withText(des.getWindow().getDecorView(), "跟进"));
        View dialog = dialogView(des.getSupportFragmentManager(), "RE");
        ((EditText) dialog.findViewById(R.id.et_content)).setText(note);
        click(withText(dialog, "提交"));
        // Finishing the detail screen returns to the tab; its controller stays in opened for
        // @After.
        des.finish();
    }

    @Test
    public void recentContactsStripAndSort() throws Exception {
        MainActivity main = loginAs(SALES);
        addCustomers(main, 3);
        CustomerFragment tab = customerTab(main);
        View root = tab.getView();
        RecyclerView list = root.findViewById(R.id.work_customer_list);
        pull(root.findViewById(R.id.work_smart), true);
        RecyclerView recent = root.findViewById(R.id.work_recently_list);
        // No customer has a follow-up yet, so the recent strip is hidden.
        assertEquals(View.GONE, recent.getVisibility());

        click(root.findViewById(R.id.iv_sort));
        pickFromPopup("按姓名");
        // in pinyin order: gao, he, ke
        assertTrue(rows(list).get(0).contains("高翔") && rows(list).get(1).contains("何静"));
        addNote(main, list, "何静", "已加微信");
        click(root.findViewById(R.id.iv_sort));
        pickFromPopup("按姓名");
        addNote(main, list, "客户A", "明天再打");

        click(root.findViewById(R.id.iv_sort));
        pickFromPopup("最近跟进");
        // Sorting by latest follow-up shows the strip with the two customers given notes, and not
        // the one without.
        assertEquals(View.VISIBLE, recent.getVisibility());
        List<String> strip = texts(recent);
        assertTrue(strip.containsAll(Arrays.asList("何静", "客户A")) && !strip.contains("高翔"));
        list.scrollToPosition(0);
        idle();
        // Row 0 is one of the two noted customers; which of them comes first is not checked.
        assertTrue(rows(list).get(0).contains("客户A") || rows(list).get(0).contains("何静"));

        tap(withText(recent, "客户A"));
        CustomerDesActivity des = open(main, CustomerDesActivity.class);
        // 13700001000 is customer A's mobile, from addCustomers with i = 0.
        assertTrue(texts(des.getWindow().getDecorView()).contains("13700001000"));
    }

    @Test
    public void personalAndTaskViews() throws Exception {
        MainActivity main = loginAs(SALES);
        addCustomers(main, 3);
        CustomerFragment tab = customerTab(main);
        View root = tab.getView();

        click(root.findViewById(R.id.tv_main_work_toptag));
        pickFromPopup("个人");
        // The personal view changes the heading and hides the filter icon.
        assertEquals("个人数据: ", text(root, R.id.tv_work_mycustomer));
        // The personal view lists 2, and customer A, added with i = 0 into the private folder, is
        // among them.
        assertEquals("2", text(root, R.id.tv_work_counts));
        assertEquals(View.GONE, root.findViewById(R.id.iv_customer_check).getVisibility());
        assertTrue(String.join(" ", rows(root.findViewById(R.id.work_customer_list))).contains("客户A"));

        click(root.findViewById(R.id.tv_main_work_toptag));
        pickFromPopup("任务");
        assertEquals("我的任务: ", text(root, R.id.tv_work_mycustomer));
        // The task view lists 5, hides sorting and brings its own chips; the new-assignment chip
        // narrows the list to 2.
        assertEquals("5", text(root, R.id.tv_work_counts));
        assertEquals(View.GONE, root.findViewById(R.id.iv_sort).getVisibility());
        RecyclerView chips = root.findViewById(R.id.work_tags);
        assertEquals(Arrays.asList("全部", "新分配", "待回访"), texts(chips));
        tap(withText(chips, "新分配"));
        assertEquals("2", text(root, R.id.tv_work_counts));

        click(root.findViewById(R.id.tv_main_work_toptag));
        pickFromPopup("客户");
        assertEquals("我的客户: ", text(root, R.id.tv_work_mycustomer));
        // Back in the customer view, the count is 5 and sorting is shown again.
        assertEquals("5", text(root, R.id.tv_work_counts));
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_sort).getVisibility());
    }

    private static View described(View root, String description) {
        // Searches depth-first by content description. String.valueOf turns a missing description
        // into "null", and unlike withHint this search also visits hidden views.
        if (description.equals(String.valueOf(root.getContentDescription()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = described(((ViewGroup) root).getChildAt(i), description);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    @Test
    public void addACustomerWithFieldsAndAvatarThenEditIt() throws Exception {
        MainActivity main = loginAs(SALES);
        CustomerFragment tab = customerTab(main);
        View root = tab.getView();
        // The add button has no text, so it is found by its content description.
        click(described(root, "新建客户"));
        CustomerEditActivity add = open(main, CustomerEditActivity.class);
        View form = add.getWindow().getDecorView();

        type(add, R.id.et_customer_phone, "13700005000");
        // Saving with only a phone is refused for the name. With a name and an empty phone it is
        // refused for the phone, and the screen stays open throughout.
        click(withText(form, "保存"));
        assertEquals("请确认输入正确的用户姓名", lastToast());
        type(add, R.id.et_customer_name, "郑新");
        type(add, R.id.et_customer_phone, "");
        click(withText(form, "保存"));
        assertEquals("请确认输入正确的手机号码", lastToast());
        assertTrue(!add.isFinishing());
        type(add, R.id.et_customer_phone, "13700005000");

        click(add, R.id.tv_customer_icon);
        // The avatar tap starts the gallery. A PNG written to the cache dir is handed back as the
        // one picked item under "picture_selector_result".
        Intent gallery = shadowOf(add).getNextStartedActivity();
        File f = new File(add.getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(PNG);
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(f.getPath(), f.getPath()));
        Intent result = new Intent();
        result.putParcelableArrayListExtra("picture_selector_result", picked);
        shadowOf(add).receiveResult(gallery, Activity.RESULT_OK, result);
        idle();

        type(add, R.id.et_customer_workplace, "广州天河");
        click(add, R.id.rb_customer_two);
        click(add, R.id.rb_private_add);
        click(add, R.id.tv_customer_type_name);
        // The type, label and education pickers are shown by the activity under the tags OTHER,
        // CLAB and LAB.
        View types = dialogView(add.getSupportFragmentManager(), "OTHER");
        tap(withText(types, "客户类别"));
        tap(withText(types, "在校学生"));
        click(add, R.id.tv_customer_label);
        pickWheel(add.getSupportFragmentManager(), "CLAB", "考虑中");
        click(withHint(form, "请选择学历标签"));
        pickWheel(add.getSupportFragmentManager(), "LAB", "硕士");
        ((EditText) withHint(form, "请输入年龄")).setText("26");
        // the date-time field's picker reaches today
        TextView birthday = (TextView) withHint(form, "请选择生日日期");
        // The birthday picker opens at the current moment, so confirming it at once gives today's
        // date.
        click(birthday);
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertTrue(birthday.getText().toString().startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        click(withText(form, "保存"));
        // Saving succeeds and finishes the add screen.
        assertEquals("操作成功", lastToast());
        assertTrue(add.isFinishing());

        pull(root.findViewById(R.id.work_smart), true);
        // The 2 starting customers plus the new one.
        assertEquals("3", text(root, R.id.tv_work_counts));
        View row = rowOf(root.findViewById(R.id.work_customer_list), "郑新");
        // The uploaded avatar shows on the row.
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_customer_icon).getVisibility());
        click(row);
        CustomerDesActivity des = open(main, CustomerDesActivity.class);
        List<String> header = texts(des.getWindow().getDecorView());
        assertTrue(header.containsAll(Arrays.asList("郑新", "广州天河", "在校学生", "13700005000", "中")));
        ((ViewPager) des.findViewById(R.id.ucvp)).setCurrentItem(1);
        idle();
        assertTrue(texts(fragment(des, CustomerDesFragment.class).getView()).containsAll(Arrays.asList("考虑中", "硕士", "26")));

        click(withText(des.getWindow().getDecorView(), "编辑"));
        CustomerEditActivity edit = open(des, CustomerEditActivity.class);
        // Two seconds of looper time let the edit screen fill its fields from the loaded customer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("郑新", ((EditText) edit.findViewById(R.id.et_customer_name)).getText().toString());
        assertTrue(texts(edit.getWindow().getDecorView()).containsAll(Arrays.asList("硕士", "26", "考虑中")));
        type(edit, R.id.et_customer_name, "郑新新");
        click(withText(edit.getWindow().getDecorView(), "保存"));
        assertTrue(edit.isFinishing());
        pull(root.findViewById(R.id.work_smart), true);
        // The renamed customer must be listed, or rowOf fails the test.
        rowOf(root.findViewById(R.id.work_customer_list), "郑新新");
    }

    @Test
    public void aCustomerThatFailsToLoadLeavesDetailAndEditUsable() throws Exception {
        loginAs(SALES);
        // Both screens get ids that match no customer, so their loads fail.
        CustomerDesActivity des = start(CustomerDesActivity.class, CustomerDesActivity.createIntent(context(), "nope", "nope"));
        View d = des.getWindow().getDecorView();
        // Tapping call, reminder and order must neither crash nor close the screen.
        for (String label : Arrays.asList("拨打电话", "提醒", "下单")) click(withText(d, label));
        assertFalse(des.isFinishing());

        CustomerEditActivity edit = start(CustomerEditActivity.class, CustomerEditActivity.createIntent(context(), "nope", "nope"));
        // The loading dialog is not left open, and saving is refused with the still-loading toast
        // rather than sent.
        assertFalse(edit.loadingDialog.isShowing());
        type(edit, R.id.et_customer_name, "郑新");
        type(edit, R.id.et_customer_phone, "13700005000");
        click(withText(edit.getWindow().getDecorView(), "保存"));
        assertEquals("客户信息加载中，请稍后重试", lastToast());
    }

    /** The public sea, opened from the Work tab's 公海资源 entry. */
    private SeaActivity openSea(MainActivity main) {
        // Scrolls the Work tab's groups one position at a time until a laid-out row holds the
        // public-sea text, then taps that entry.
        click(main.findViewById(R.id.rb_main_work));
        RecyclerView groups = main.findViewById(R.id.work_content);
        View entry = null;
        for (int p = 0; entry == null && p < groups.getAdapter().getItemCount(); p++) {
            groups.scrollToPosition(p);
            idle();
            for (int i = 0; entry == null && i < groups.getChildCount(); i++) {
                entry = withText(groups.getChildAt(i), "公海资源");
            }
        }
        tap(entry);
        return open(main, SeaActivity.class);
    }

    private static List<String> seaNames(SeaActivity sea) {
        // Reads the names of laid-out rows only.
        RecyclerView list = sea.findViewById(R.id.recode_rv);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(text(list.getChildAt(i), R.id.tv_customer_name));
        }
        return names;
    }

    @Test
    public void publicSeaListSearchLabelFilterAndTakeOne() throws Exception {
        MainActivity main = loginAs(SALES);
        SeaActivity sea = openSea(main);
        RecyclerView list = sea.findViewById(R.id.recode_rv);
        // The sea's ten entries.
        assertEquals(10, list.getAdapter().getItemCount());

        ((EditText) sea.findViewById(R.id.et_sea_search)).setText("广州");
        click(sea, R.id.tv_search_action);
        // Searching by the place text leaves 4.
        assertEquals(4, list.getAdapter().getItemCount());
        ((EditText) sea.findViewById(R.id.et_sea_search)).setText("");
        // Clearing the field restores all 10 without pressing search.
        assertEquals(10, list.getAdapter().getItemCount());

        View cloud = sea.findViewById(R.id.tag_cloud);
        // Collapsed, the cloud shows five labels; expanding adds one more.
        assertEquals(Arrays.asList("不限", "网络咨询", "展会名单", "老学员", "地推名单"), texts(cloud));
        click(sea, R.id.tv_expand);
        assertEquals(6, texts(cloud).size());
        tap(withText(cloud, "展会名单"));
        // Choosing the exhibition-list label leaves 4 rows.
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(seaNames(sea).contains("杨帆") && !seaNames(sea).contains("刘洋"));

        View row = list.getChildAt(0);
        String taken = text(row, R.id.tv_customer_name);
        // Taking the first row flips its button to the taken state.
        click(row.findViewById(R.id.tv_sea_own));
        assertEquals("领取成功", lastToast());
        assertEquals("已领取", text(list.getChildAt(0), R.id.tv_sea_own));
        sea.finish();

        CustomerFragment tab = customerTab(main);
        pull(tab.getView().findViewById(R.id.work_smart), true);
        // The 2 starting customers plus the one taken.
        assertEquals("3", text(tab.getView(), R.id.tv_work_counts));
        rowOf(tab.getView().findViewById(R.id.work_customer_list), taken);
    }

    @Test
    public void publicSeaTakeABatchUpToTheLimit() throws Exception {
        MainActivity main = loginAs(SALES);
        SeaActivity sea = openSea(main);
        tap(withText(sea.findViewById(R.id.tag_cloud), "网络咨询"));
        // The online-inquiry label holds 5 entries, which caps the batch.
        assertEquals(5, ((RecyclerView) sea.findViewById(R.id.recode_rv)).getAdapter().getItemCount());
        click(withText(sea.getWindow().getDecorView(), "批量领取"));
        View batch = dialogView(sea.getSupportFragmentManager(), "MAX_DIALOG");
        assertTrue(texts(batch).contains("(10的倍数,最大为5)"));
        EditText number = find(batch.findViewById(R.id.number), EditText.class);
        // Any number past the cap is turned back to 5 with a toast naming the cap. A value too
        // long for an int, 99999999999, also ends at 5.
        number.setText("9");
        assertEquals("5", number.getText().toString());
        assertEquals("当前最大领取数额:5", lastToast());
        number.setText("99999999999");
        assertEquals("5", number.getText().toString());
        click(batch.findViewById(R.id.tv_number_sure));
        assertEquals("领取成功", lastToast());
        sea.finish();

        CustomerFragment tab = customerTab(main);
        pull(tab.getView().findViewById(R.id.work_smart), true);
        // The 2 starting customers plus the 5 taken.
        assertEquals("7", text(tab.getView(), R.id.tv_work_counts));
    }
}
