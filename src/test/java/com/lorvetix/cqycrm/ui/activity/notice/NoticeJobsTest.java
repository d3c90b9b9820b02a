/*
 * Drives the notice screens end to end under Robolectric. Each test seeds notices through the API
 * as the leader or another account, then logs in as a user. It walks from the Work tab entry or
 * the main message rows into the list, editor, member picker, drafts and read-statistics screens.
 * It checks both the rendered rows and what the API returns afterwards. The helpers notice,
 * publish and notices wrap saveNotice and listNotice so a test can set up and verify server state
 * without the UI. Lists are expected newest first and paged by ten.
 */
package com.lorvetix.cqycrm.ui.activity.notice;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvetix.cqycrm.CrmTestCase;
import com.lorvetix.cqycrm.MainActivity;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.NoticeListBean;
import com.lorvetix.cqycrm.model.SaveNoticeBean;
import com.lorvetix.cqycrm.ui.activity.msg.NoticeActivity;
import com.lorvetix.cqycrm.ui.activity.msg.ServiceNoticeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Work notices (Work tab 公告, message board 公告通知) and service messages, as users of the app. */
public class NoticeJobsTest extends CrmTestCase {

    /**
     * A sales user's view: no publishing controls, two pages of notices, title search and marking
     * one notice read.
     */
    @Test
    public void browseSearchMoreThanOnePageAndMarkRead() throws Exception {
        String leader = token(LEADER);
        for (int i = 1; i <= 11; i++) publish(leader, "通知" + i, "内容" + i);
        publish(leader, "春节放假安排", "放假七天");

        MainActivity main = loginAs(SALES);
        NoticeListActivity list = (NoticeListActivity) workEntry(main, "公告");
        // a plain sales user may not publish: no publish entry, no drafts
        assertEquals(View.GONE, list.dataBinding.tvNotice.getVisibility());
        assertEquals(View.GONE, list.dataBinding.includeTitle.tvTitlebarEdit.getVisibility());
        RecyclerView rv = list.dataBinding.rvNoticeList;
        // Twelve notices are published against a first page of ten, newest first, so the last one
        // published heads the list.
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals("春节放假安排", text(row(rv, 0), R.id.tv_notice_list_name));
        // Passing true loads the next page: the remaining two rows are appended, which puts the
        // first notice published at index 11.
        pullList(list.dataBinding.smartDb, true);
        assertEquals(12, rv.getAdapter().getItemCount());
        assertEquals("通知1", text(row(rv, 11), R.id.tv_notice_list_name));

        list.dataBinding.etSeaSearch.setText("放假");
        click(list.dataBinding.tvSearchAction);
        assertEquals(1, rv.getAdapter().getItemCount());
        TextView read = row(rv, 0).findViewById(R.id.tv_notice_read);
        assertEquals("标记已读", read.getText().toString());
        // Marking read relabels the row in place, and the isRead check against the API shows the
        // change was stored for this user.
        click(read);
        assertEquals("已读", lastToast());
        assertEquals("已读", ((TextView) row(rv, 0).findViewById(R.id.tv_notice_read)).getText().toString());
        assertEquals(1, notices(token(SALES), null).get(0).getIsRead());
    }

    /**
     * The leader opens the message board from the main screen, which lists the leader's own notice
     * and one published by another account.
     */
    @Test
    public void messageBoardShowsReadState() throws Exception {
        String leader = token(LEADER);
        publish(leader, "周会通知", "周一九点");
        // Published after the leader's own notice, so it is row 0 in the newest-first list.
        publish(token("13800000004"), "二组培训", "周三下午");

        MainActivity main = loginAs(LEADER);
        // no orders yet: the message rows show all the same
        assertTrue(main.findViewById(R.id.cl_main_notice).isShown());
        click(main.findViewById(R.id.cl_main_notice));
        NoticeActivity board = (NoticeActivity) next(main);
        RecyclerView rv = board.dataBinding.includeContent.serviceDb;
        assertEquals(2, rv.getAdapter().getItemCount());
        // the other team's notice can be marked read; the button is hidden on my own notice
        assertEquals("二组培训", text(row(rv, 0), R.id.tv_notice_list_name));
        assertEquals(View.GONE, row(rv, 1).findViewById(R.id.tv_notice_read).getVisibility());
        TextView read = row(rv, 0).findViewById(R.id.tv_notice_read);
        assertEquals("标记已读", read.getText().toString());
        click(read);
        // Refreshing reloads from the server, so the read label on row 0 shows the mark was
        // stored, not only drawn.
        pullList(board.dataBinding.includeContent.smartDb, false);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("已读", text(row(rv, 0), R.id.tv_notice_read));
    }

    /**
     * The leader's publish flow: validation toasts, choosing one recipient in the member picker,
     * publishing, then reopening the notice from its row menu and republishing.
     */
    @Test
    public void publishToChosenRecipientsThenReEdit() throws Exception {
        MainActivity main = loginAs(LEADER);
        NoticeListActivity list = (NoticeListActivity) workEntry(main, "公告");
        click(list.dataBinding.tvNotice);
        PublicNoticeActivity edit = (PublicNoticeActivity) next(list);

        // Publishing with an empty title is refused with a toast before anything is saved.
        click(edit, R.id.tv_notice_publie);
        assertEquals("请填写公告标题", lastToast());

        ((EditText) edit.findViewById(R.id.et_notice_title)).setText("销售例会");
        ((EditText) edit.findViewById(R.id.et_notice_content)).setText("周五下午三点");
        click(edit, R.id.ll_private);
        EmpsSelectActivity pick = (EmpsSelectActivity) next(edit);
        click(pick, R.id.tv_select_sure);
        assertEquals("请选择成员", lastToast());
        // Searching with an empty name field only toasts; the picker stays open.
        click(pick, R.id.tv_search_action);
        assertEquals("请输入员工姓名", lastToast());
        assertFalse(pick.isFinishing());
        RecyclerView teams = pick.findViewById(R.id.rv_content);
        assertEquals(2, teams.getAdapter().getItemCount());
        click(row(teams, 0).findViewById(R.id.ll_group));
        RecyclerView members = row(teams, 0).findViewById(R.id.rv_content_child);
        // my own team without me
        assertEquals(2, members.getAdapter().getItemCount());
        assertEquals("李娜", text(row(members, 0), R.id.tv_emp_name));
        assertEquals("王强", text(row(members, 1), R.id.tv_emp_name));
        // Selecting one member updates the count on the confirm button.
        click(row(members, 0));
        assertEquals("确定(1)", text(pick.getWindow().getDecorView(), R.id.tv_select_sure));
        click(pick, R.id.tv_select_sure);
        // Hands the finished picker's result to the editor, which then shows the chosen name in
        // its recipient line.
        returnResult(edit, pick);
        assertEquals("指定人通知:李娜", text(edit.getWindow().getDecorView(), R.id.tv_private));

        click(edit, R.id.tv_notice_publie);
        assertEquals("发布成功", lastToast());
        close(edit);
        // A notice with chosen recipients is stored with types 2, unlike the helper's 1. The
        // chosen account sees it, and an account that was not chosen sees nothing.
        List<NoticeListBean> mine = notices(token(LEADER), null);
        assertEquals(1, mine.size());
        assertEquals(2, mine.get(0).getTypes());
        assertTrue(notices(token(LEADER), "1").isEmpty());
        assertEquals(1, notices(token(SALES), null).size());
        assertTrue(notices(token("13800000003"), null).isEmpty());

        resume(list);
        RecyclerView rv = list.dataBinding.rvNoticeList;
        // The edit icon opens the row menu, and its edit action reopens the editor with the saved
        // fields.
        click(row(rv, 0).findViewById(R.id.iv_notice_edit));
        click(row(rv, 0).findViewById(R.id.tv_edit));
        PublicNoticeActivity again = (PublicNoticeActivity) next(list);
        assertEquals("销售例会", ((EditText) again.findViewById(R.id.et_notice_title)).getText().toString());
        ((EditText) again.findViewById(R.id.et_notice_title)).setText("销售例会改期");
        click(again, R.id.tv_notice_publie);
        assertEquals("发布成功", lastToast());
        close(again);
        // Republishing changes the existing notice instead of adding one: still one row, the new
        // title, and the same recipient.
        mine = notices(token(LEADER), null);
        assertEquals(1, mine.size());
        assertEquals("销售例会改期", mine.get(0).getTitle());
        assertEquals(1, notices(token(SALES), null).size());
    }

    /**
     * A draft is saved when leaving the editor with unsaved content, not on rotation. A draft
     * reopened from the drafts screen can then be published.
     */
    @Test
    public void draftOnLeavingListedThenPublished() throws Exception {
        String leader = token(LEADER);
        // An older draft is seeded through the API with isRecall 1 and empty content, so the
        // drafts screen later holds two entries.
        SaveNoticeBean older = notice(leader, "旧草稿", "");
        older.setIsRecall(1);
        api().saveNotice(older).blockingFirst();

        MainActivity main = loginAs(LEADER);
        NoticeListActivity list = (NoticeListActivity) workEntry(main, "公告");
        click(list.dataBinding.tvNotice);
        PublicNoticeActivity edit = (PublicNoticeActivity) next(list);
        ((EditText) edit.findViewById(R.id.et_notice_content)).setText("各组提交总结");
        // Recreating the activity must not save a draft, so the count stays at the seeded one.
        edit = (PublicNoticeActivity) rotate(edit);
        assertEquals(1, notices(leader, "1").size());
        // Going back with content but no title stores a draft and publishes nothing.
        click(edit, R.id.iv_titlebar_back);
        close(edit);
        assertEquals("已存入草稿箱", lastToast());
        assertEquals(2, notices(leader, "1").size());
        assertTrue(notices(leader, null).isEmpty());

        click(list.dataBinding.includeTitle.tvTitlebarEdit);
        DraftsActivity drafts = (DraftsActivity) next(list);
        RecyclerView rv = drafts.dataBinding.draftsRv;
        assertEquals(2, rv.getAdapter().getItemCount());
        // The new draft is listed ahead of the seeded one.
        assertEquals("各组提交总结", text(row(rv, 0), R.id.tv_content));
        click(row(rv, 0).findViewById(R.id.iv_notice_edit));
        click(row(rv, 0).findViewById(R.id.tv_edit));
        PublicNoticeActivity fromDraft = (PublicNoticeActivity) next(drafts);
        // Opening a draft for editing closes the drafts screen.
        assertTrue(drafts.isFinishing());
        click(fromDraft, R.id.tv_notice_publie);
        assertEquals("请填写公告标题", lastToast());
        ((EditText) fromDraft.findViewById(R.id.et_notice_title)).setText("年终总结");
        click(fromDraft, R.id.tv_notice_publie);
        assertEquals("发布成功", lastToast());
        close(fromDraft);
        // Publishing the draft removes it from the drafts, leaving the seeded one, and lists it
        // among published notices.
        assertEquals(1, notices(leader, "1").size());
        assertEquals("年终总结", notices(leader, null).get(0).getTitle());
    }

    /**
     * Deletes one notice and recalls another from the row menu. Deletion removes a notice
     * entirely, while recall moves it back to the drafts.
     */
    @Test
    public void recallOneDeleteAnother() throws Exception {
        String leader = token(LEADER);
        publish(leader, "要撤回的", "a");
        publish(leader, "要删除的", "b");
        MainActivity main = loginAs(LEADER);
        NoticeListActivity list = (NoticeListActivity) workEntry(main, "公告");
        RecyclerView rv = list.dataBinding.rvNoticeList;
        assertEquals(2, rv.getAdapter().getItemCount());

        // Row 0 is the later published notice, so it is the one deleted and the other is recalled.
        click(row(rv, 0).findViewById(R.id.iv_notice_edit));
        click(row(rv, 0).findViewById(R.id.tv_delete));
        assertEquals("删除成功", lastToast());
        assertEquals(1, rv.getAdapter().getItemCount());
        click(row(rv, 0).findViewById(R.id.iv_notice_edit));
        click(row(rv, 0).findViewById(R.id.tv_remove));
        assertEquals("撤回成功", lastToast());
        assertEquals(0, rv.getAdapter().getItemCount());

        assertTrue(notices(leader, null).isEmpty());
        List<NoticeListBean> drafts = notices(leader, "1");
        assertEquals(1, drafts.size());
        assertEquals("要撤回的", drafts.get(0).getTitle());
    }

    /**
     * The read-statistics screen lists four users with their state. The user marked through
     * updateRead shows as read, another as unread, and one name is expected not to appear.
     */
    @Test
    public void whoHasReadANotice() throws Exception {
        publish(token(LEADER), "安全须知", "注意用电");
        String id = notices(token(SALES), null).get(0).getId();
        api().updateRead(token(SALES), id).blockingFirst();

        MainActivity main = loginAs(LEADER);
        NoticeListActivity list = (NoticeListActivity) workEntry(main, "公告");
        // Tapping the total on the row opens the statistics screen.
        click(row(list.dataBinding.rvNoticeList, 0).findViewById(R.id.tv_notice_total));
        Activity stats = next(list);
        RecyclerView rv = stats.findViewById(R.id.rv_read_list);
        assertEquals(4, rv.getAdapter().getItemCount());
        Map<String, String> state = new HashMap<>();
        // Collects name-to-state pairs so the checks do not depend on row order.
        for (int i = 0; i < 4; i++) state.put(text(row(rv, i), R.id.tv_nr_name), text(row(rv, i), R.id.tv_nr_state));
        assertEquals("已读", state.get("李娜"));
        assertEquals("未读", state.get("王强"));
        assertFalse(state.containsKey("张伟"));
    }

    /**
     * Service messages for a sales user: three rows. Neither loading more nor refreshing changes
     * the count, so the whole set fits one page.
     */
    @Test
    public void serviceMessagesRefreshAndMore() throws Exception {
        MainActivity main = loginAs(SALES);
        click(main.findViewById(R.id.cl_main_service));
        ServiceNoticeActivity service = (ServiceNoticeActivity) next(main);
        RecyclerView rv = service.findViewById(R.id.service_rv);
        SmartRefreshLayout smart = service.findViewById(R.id.smart_service);
        assertEquals(3, rv.getAdapter().getItemCount());
        assertTrue(texts(row(rv, 0)).contains("积分兑换开放"));
        pullList(smart, true);
        assertEquals(3, rv.getAdapter().getItemCount());
        pullList(smart, false);
        assertEquals(3, rv.getAdapter().getItemCount());
        assertTrue(texts(row(rv, 2)).contains("系统升级通知"));
    }

    // ------------------------------------------------------------------ helpers

    private static SaveNoticeBean notice(String token, String title, String content) {
        // Carries the caller's token and types 1, the value the tests contrast with
        // recipient-chosen notices stored as types 2.
        SaveNoticeBean b = new SaveNoticeBean();
        b.setToken(token);
        b.setTitle(title);
        b.setContent(content);
        b.setTypes(1);
        return b;
    }

    private static void publish(String token, String title, String content) {
        // Fails the test during setup unless the save reports status "0"; blockingFirst waits for
        // the response.
        assertEquals("0", api().saveNotice(notice(token, title, content)).blockingFirst().getStatus());
    }

    /** Published notices the user sees (isRecall null) or the user's drafts (isRecall "1"), first page. */
    private static List<NoticeListBean> notices(String token, String isRecall) {
        // Query for listNotice, always asking for page 1, so callers see at most the first page.
        Map<String, String> q = new HashMap<>();
        q.put("token", token);
        q.put("page", "1");
        if (isRecall != null) q.put("isRecall", isRecall);
        BaseModel<ArrayList<NoticeListBean>> m = api().listNotice(q).blockingFirst();
        // Returns the data list as given; callers call isEmpty and get on it, so an empty result
        // is expected as an empty list.
        return m.getData();
    }

    private void returnResult(Activity to, Activity from) {
        // The source activity must already be finishing, with its result set, before the result is
        // handed over.
        assertTrue(from.isFinishing());
        // Feeds the request intent, result code and result data into the target's onActivityResult
        // through its shadow, then closes the source.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        close(from);
    }
}
