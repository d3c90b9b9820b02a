package com.lorvetix.cqycrm.ui.activity.daily;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.lorvetix.cqycrm.CrmTestCase;
import com.lorvetix.cqycrm.MainActivity;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.model.LogListModel;
import com.lorvetix.cqycrm.model.OperatorMessageBean;
import com.lorvetix.cqycrm.model.OrderMessageBean;
import com.lorvetix.cqycrm.model.SaveOrUpdateBean;
import com.lorvetix.cqycrm.ui.activity.msg.DBActivity;
import com.lorvetix.cqycrm.utils.AppUtils;
import com.lorvetix.cqycrm.utils.StringUtils;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Daily logs (Work tab 日志) and to-dos (message board 待办消息), as users of the app. */
public class DailyJobsTest extends CrmTestCase {

    /**
     * Checks the order of a first publish: validation toast, typing, gallery round trip, publish,
     * then the home list, the server record and the stored image bytes.
     */
    @Test
    public void writeAndPublishALogWithImages() throws Exception {
        MainActivity main = loginAs(SALES);
        DailyHomeActivity home = (DailyHomeActivity) workEntry(main, "日志");
        click(home.dataBinding.tvNotice);
        DailyEditActivity edit = (DailyEditActivity) next(home);
        // Publishing before anything is typed must give the validation toast, so this tap has to
        // come before the type calls.
        click(edit, R.id.tv_notice_publie);
        assertEquals("请填写今日完成工作", lastToast());
        type(edit, R.id.et_daily_finishwork, "回访十位客户");
        type(edit, R.id.et_daily_unfinishwork, "整理报价单");

        click(edit, R.id.iv_upload);
        // Captures the intent the upload tap started, so that the same intent can be answered
        // below.
        Intent gallery = shadowOf(edit).getNextStartedActivity();
        assertEquals(PictureSelectorActivity.class.getName(), gallery.getComponent().getClassName());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        // Real files with the PNG bytes are written to the cache so the upload has content to send
        // and the final byte comparison has something to match.
        for (String name : new String[]{"a.png", "b.png"}) {
            File f = new File(edit.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(PNG);
            }
            picked.add(new LocalMedia(f.getPath(), f.getPath()));
        }
        Intent result = new Intent();
        result.putParcelableArrayListExtra("picture_selector_result", picked);
        // Replays the picker's answer as RESULT_OK for the captured intent, as if the user had
        // chosen both files.
        shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, result);
        idle();
        // two images and the add cell
        assertEquals(3, ((RecyclerView) edit.findViewById(R.id.rv_imags)).getAdapter().getItemCount());

        // With both fields filled and two images attached, publishing now succeeds.
        click(edit, R.id.tv_notice_publie);
        assertEquals("提交成功", lastToast());
        close(edit);
        // The home list is only read after the editor is closed and home is resumed, so the new
        // log should be on it.
        resume(home);
        RecyclerView rv = home.dataBinding.rvNoticeList;
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("回访十位客户", text(row(rv, 0), R.id.tv_daily_content));
        assertEquals("整理报价单", text(row(rv, 0), R.id.tv_daily_content_ing));
        // Inside the row, the nested image list has exactly the two uploaded pictures and no add
        // cell.
        assertEquals(2, ((RecyclerView) row(rv, 0).findViewById(R.id.rv_daily_imags)).getAdapter().getItemCount());

        // Per the logs javadoc, "0" and "1" ask for my published logs; the newest is at index 0.
        LogListModel.DataBean log = logs(token(SALES), "0", "1").get(0);
        assertEquals(2, log.getImgList().size());
        String url = log.getImgList().get(0).getImgUrl();
        // Downloads the stored URL with a plain OkHttp call and compares the bytes, so an upload
        // that altered the file fails here.
        assertArrayEquals(PNG, new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes());
    }

    @Test
    public void draftOnLeavingListedThenPublished() throws Exception {
        // A draft (status "1") is seeded first, so the drafts list holds two entries after saving
        // and one after publishing.
        saveLog(token(SALES), null, "旧草稿", "1");
        MainActivity main = loginAs(SALES);
        DailyHomeActivity home = (DailyHomeActivity) workEntry(main, "日志");
        click(home.dataBinding.tvNotice);
        DailyEditActivity edit = (DailyEditActivity) next(home);
        type(edit, R.id.et_daily_finishwork, "拜访客户三家");
        click(edit, R.id.iv_titlebar_back);
        // Leaving with typed text should show the dialog fragment tagged "SAVE".
        View ask = dialogView(edit, "SAVE");

        // the answer comes over the network after the tap, as on a device
        TestScheduler network = new TestScheduler();
        // The TestScheduler holds the save request until triggerActions, so the editor may finish
        // before the server answers.
        RxJavaPlugins.setIoSchedulerHandler(s -> network);
        click(ask.findViewById(R.id.tv_callend_sure));
        // Whether the editor finished on the tap decides when close runs, so it runs once, either
        // before or after the answer.
        boolean closedBeforeAnswer = edit.isFinishing();
        if (closedBeforeAnswer) close(edit);
        network.triggerActions();
        idle();
        // Later requests in this test then complete on the calling thread again.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        if (!closedBeforeAnswer) close(edit);
        // My drafts on the server: the seeded one plus the one just saved.
        assertEquals(2, logs(token(SALES), "1", "1").size());

        click(home.dataBinding.includeDaily.tvTitlebarEdit);
        DraftsDailyActivity drafts = (DraftsDailyActivity) next(home);
        RecyclerView rv = drafts.dataBinding.draftsRv;
        assertEquals(2, rv.getAdapter().getItemCount());
        // The draft saved last is listed first.
        assertEquals("拜访客户三家", text(row(rv, 0), R.id.tv_daily_content));
        click(row(rv, 0).findViewById(R.id.tv_daily_edit));
        DailyEditActivity fromDraft = (DailyEditActivity) next(drafts);
        assertEquals("拜访客户三家", ((EditText) fromDraft.findViewById(R.id.et_daily_finishwork)).getText().toString());
        click(fromDraft, R.id.tv_notice_publie);
        assertEquals("提交成功", lastToast());
        close(fromDraft);
        resume(drafts);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("旧草稿", text(row(rv, 0), R.id.tv_daily_content));
        assertEquals("拜访客户三家", logs(token(SALES), "0", "1").get(0).getFinishWork());
    }

    @Test
    public void myLogsMorePagesEditOneDeleteOne() throws Exception {
        String sales = token(SALES);
        for (int i = 1; i <= 12; i++) saveLog(sales, null, "日志" + i, "0");
        MainActivity main = loginAs(SALES);
        DailyHomeActivity home = (DailyHomeActivity) workEntry(main, "日志");
        RecyclerView rv = home.dataBinding.rvNoticeList;
        assertEquals(10, rv.getAdapter().getItemCount());
        // Pulling with true loads the next page here: 10 + 2 = 12 rows.
        pullList(home.dataBinding.siperefreshNotice, true);
        assertEquals(12, rv.getAdapter().getItemCount());

        View first = row(rv, 0);
        // The row's edit icon opens a menu whose tv_edit and tv_delete entries are tapped below.
        click(first.findViewById(R.id.iv_daily_edit));
        click(first.findViewById(R.id.tv_edit));
        DailyEditActivity edit = (DailyEditActivity) next(home);
        type(edit, R.id.et_daily_finishwork, "日志12（补充）");
        click(edit, R.id.tv_notice_publie);
        close(edit);
        resume(home);
        // back on my logs: page 1 again, each log once
        assertEquals(10, rv.getAdapter().getItemCount());
        Set<String> shown = new HashSet<>();
        // A set of ten distinct texts shows that the reload brought no duplicate rows.
        for (int i = 0; i < 10; i++) shown.add(text(row(rv, i), R.id.tv_daily_content));
        assertEquals(10, shown.size());
        // The edited log was 日志12, the newest, so it keeps row 0.
        assertEquals("日志12（补充）", text(row(rv, 0), R.id.tv_daily_content));

        View second = row(rv, 1);
        click(second.findViewById(R.id.iv_daily_edit));
        // Row 1 is 日志11 because rows run newest first: 日志12, 日志11, 日志10 and on.
        click(second.findViewById(R.id.tv_delete));
        assertEquals("删除成功", lastToast());
        // Deleting removes the row at once: 10 - 1 = 9, and 日志10 moves up to row 1.
        assertEquals(9, rv.getAdapter().getItemCount());
        assertEquals("日志10", text(row(rv, 1), R.id.tv_daily_content));
        // Eleven logs remain on the server, so its first page is full again with ten.
        assertEquals(10, logs(sales, "0", "1").size());
        assertEquals("日志10", logs(sales, "0", "1").get(1).getFinishWork());
    }

    @Test
    public void teamLogsByEmployeeAndDate() throws Exception {
        // The seed holds two authors led by LEADER and a third author; the look screen lists only
        // two rows, so the third author's log is absent.
        saveLog(token(SALES), null, "李娜的日志", "0");
        saveLog(token("13800000003"), null, "王强的日志", "0");
        saveLog(token("13800000005"), null, "二组的日志", "0");
        MainActivity main = loginAs(LEADER);
        DailyHomeActivity home = (DailyHomeActivity) workEntry(main, "日志");
        click(home.dataBinding.tvDailyLook);
        LookDailyActivity look = (LookDailyActivity) next(home);
        RecyclerView rv = look.dataBinding.draftsRv;
        assertEquals(2, rv.getAdapter().getItemCount());
        // 王强's log was saved after 李娜's and is shown first.
        assertEquals("王强", text(row(rv, 0), R.id.tv_name));
        assertEquals("王强的日志", text(row(rv, 0), R.id.tv_daily_content));
        assertEquals("李娜", text(row(rv, 1), R.id.tv_name));

        click(look.dataBinding.tvOperatedayDetailed);
        // Confirms the date dialog without turning it, which picks today; the label shows today's
        // date and the same two rows stay.
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals(StringUtils.getDateTime(), look.dataBinding.tvOperatedayDetailed.getText().toString());
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("李娜的日志", text(row(rv, 1), R.id.tv_daily_content));
    }

    @Test
    public void todosWeekStripAddEditDoneDelete() throws Exception {
        String sales = token(SALES);
        // Seven day timestamps for the strip; today is the strip index of the current day.
        List<Long> week = AppUtils.getSevendate();
        int today = AppUtils.week();
        // other is the day before today, or index 1 when today is 0, so it is never today.
        int other = today > 0 ? today - 1 : 1;
        OperatorMessageBean earlier = new OperatorMessageBean();
        earlier.setToken(sales);
        earlier.setTitle("准备周报");
        earlier.setImportance("0");
        earlier.setRemindTime(String.valueOf(week.get(other)));
        // Status "0" is the success status used throughout, so a failed seed stops the test here.
        assertEquals("0", api().saveDb(earlier).blockingFirst().getStatus());

        MainActivity main = loginAs(SALES);
        click(main.findViewById(R.id.cl_main_wait));
        DBActivity db = (DBActivity) next(main);
        RecyclerView strip = db.findViewById(R.id.rv_db);
        assertEquals(7, strip.getAdapter().getItemCount());
        // today indexes the strip directly, so week order and strip order must match.
        View todayCell = row(strip, today);
        assertEquals(View.VISIBLE, todayCell.findViewById(R.id.cal_today).getVisibility());
        assertEquals(View.VISIBLE, todayCell.findViewById(R.id.cal_bg).getVisibility());
        assertEquals(View.VISIBLE, row(strip, other).findViewById(R.id.cal_have).getVisibility());
        // (today + 3) % 7 never equals today or other: with today 5, other is 4 and empty is 1;
        // with today 0, other is 1 and empty is 3.
        int empty = (today + 3) % 7;
        assertEquals(View.GONE, row(strip, empty).findViewById(R.id.cal_have).getVisibility());
        // The only to-do is on the other day, so today's count is 0.
        assertEquals("待办事项：0", text(db.getWindow().getDecorView(), R.id.tv_db_count));

        // add one for a customer, important, at a time picked today
        click(withText(db.getWindow().getDecorView(), "新建待办"));
        View dialog = dialogView(db, "DBEdit");
        click(dialog.findViewById(R.id.tv_db_submit));
        // Submitting with no content or time gives the completeness toast.
        assertEquals("请确认内容及时间填写完整", lastToast());
        ((EditText) dialog.findViewById(R.id.et_db_content)).setText("回访何静");
        click(dialog.findViewById(R.id.tv_customer_select));
        Activity search = next(db);
        RecyclerView customers = search.findViewById(R.id.recode_rv);
        View customer = null;
        // Scans rows until one mentions 何静; the loop has no other exit, so the customer list must
        // contain that name.
        for (int i = 0; customer == null; i++) {
            if (texts(row(customers, i)).toString().contains("何静")) customer = row(customers, i);
        }
        click(customer);
        // Choosing a customer finishes the search screen and writes the name into the dialog.
        assertTrue(search.isFinishing());
        close(search);
        assertEquals("何静", text(dialog, R.id.tv_customer_select));
        click(dialog.findViewById(R.id.rb_key));
        click(dialog.findViewById(R.id.rb_three_star));
        // Confirming the time picker as shown sets a time that starts with today's date and a
        // space.
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertTrue(text(dialog, R.id.tv_show_time).startsWith(StringUtils.getDateTime() + " "));
        click(dialog.findViewById(R.id.tv_db_submit));
        assertEquals("操作成功", lastToast());
        RecyclerView list = db.findViewById(R.id.service_db);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 0)).containsAll(java.util.Arrays.asList("回访何静", "何静", "重要")));
        assertEquals("待办事项：1", text(db.getWindow().getDecorView(), R.id.tv_db_count));
        // The server record is kept so the edit can be checked to leave its remind time unchanged.
        OrderMessageBean added = todos(sales, StringUtils.getDateTime()).get(0);

        // edit its text: the time stays as it was
        click(row(list, 0).findViewById(R.id.iv_db_edit_delete));
        click(popup().findViewById(R.id.tv_pop_tag1));
        dialog = dialogView(db, "DBEdit");
        // Opening it for an existing item titles the dialog as an edit.
        assertEquals("编辑待办", text(dialog, R.id.tv_db_title));
        ((EditText) dialog.findViewById(R.id.et_db_content)).setText("回访何静并报价");
        click(dialog.findViewById(R.id.tv_db_submit));
        List<OrderMessageBean> edited = todos(sales, StringUtils.getDateTime());
        assertEquals(1, edited.size());
        assertEquals("回访何静并报价", edited.get(0).getTitle());
        assertEquals(added.getRemindTime(), edited.get(0).getRemindTime());
        assertTrue(texts(row(list, 0)).contains("回访何静并报价"));

        // mark it done
        click(row(list, 0).findViewById(R.id.iv_isdo));
        // After the done tap the server's isdo is 0, and the list still holds the item.
        assertEquals(0, todos(sales, StringUtils.getDateTime()).get(0).getIsdo());
        assertEquals(1, list.getAdapter().getItemCount());

        // the other day's to-do: shown when its day is tapped, then deleted
        click(row(strip, other));
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 0)).contains("准备周报"));
        click(row(list, 0).findViewById(R.id.iv_db_edit_delete));
        click(popup().findViewById(R.id.tv_pop_tag2));
        assertEquals("操作成功", lastToast());
        // The count is back to 0 after deleting that day's only item.
        assertEquals("待办事项：0", text(db.getWindow().getDecorView(), R.id.tv_db_count));
        assertTrue(todos(sales, StringUtils.formatDate3(week.get(other))).isEmpty());
    }

    // ------------------------------------------------------------------ helpers

    private static void saveLog(String token, String id, String finishWork, String status) {
        // Builds a log save request; the caller chooses token, id, text and status ("1" is a draft
        // in these tests).
        SaveOrUpdateBean b = new SaveOrUpdateBean();
        b.setToken(token);
        b.setId(id);
        b.setFinishWork(finishWork);
        b.setStatus(status);
        // Blocks on the request and fails the test unless the status is "0".
        assertEquals("0", api().saveOrUpdate(b).blockingFirst().getStatus());
    }

    /** First page of logs: status "0" published / "1" drafts; isMy "1" mine / "0" shared with me. */
    private static List<LogListModel.DataBean> logs(String token, String status, String isMy) {
        // Only page 1 is fetched, so at most one page of results comes back.
        Map<String, String> q = new HashMap<>();
        q.put("token", token);
        q.put("page", "1");
        q.put("status", status);
        q.put("isMy", isMy);
        return api().logList(q).blockingFirst().getData();
    }

    /**
     * Not static, because the label comes from a string resource read through context().
     */
    private List<OrderMessageBean> todos(String token, String day) {
        Map<String, String> q = new HashMap<>();
        q.put("token", token);
        q.put("page", "1");
        q.put("time", day);
        // The to-do label is the string resource db_tag, so the query matches what the app filters
        // on.
        q.put("label", context().getString(R.string.db_tag));
        return api().msgSelect(q).blockingFirst().getData();
    }

    private View dialogView(Activity a, String tag) {
        // Runs pending work first so a fragment shown by the last tap is committed before it is
        // looked up.
        idle();
        DialogFragment f = (DialogFragment) ((AppCompatActivity) a).getSupportFragmentManager().findFragmentByTag(tag);
        // The failure message is the tag, so a missing dialog names itself.
        assertNotNull(tag, f);
        Dialog d = f.getDialog();
        return d.getWindow().getDecorView();
    }
}
