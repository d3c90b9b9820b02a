/*
 * Runs the refund screens end to end against the test server: a salesperson applies for a refund,
 * lists and cancels their own applications, and a leader approves one. Each test first seeds
 * orders and refunds through the server helpers (placeOrder, pass, refund). It then logs in, goes
 * from the work tab to the screen and acts on it. Last, it checks the toasts and also what the
 * server stored, read back through refunds and single.
 */
package com.lorvetix.cqycrm.ui.activity.order;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lorvetix.cqycrm.MainActivity;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.model.RefundItemBean;
import com.sdym.xqlib.model.SaveFundBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RefundJobsTest extends OrderTestCase {

    @Test
    public void applyForRefund() throws Exception {
        String sales = token(SALES);
        String leader = token(LEADER);
        // 何静 gets two approved orders under one mobile, so the order dialog offers a choice; the
        // 300 order is kept to read its status back at the end.
        pass(leader, placeOrder(sales, "何静", "13900000201", "1200", "1"), "1");
        String order = placeOrder(sales, "何静", "13900000201", "300", "1");
        pass(leader, order, "1");
        pass(leader, placeOrder(sales, "高翔", "13900000202", "800", "1"), "1");
        MainActivity main = loginAs(SALES);
        click(main, R.id.rb_main_work);
        tap(main, "退款申请");
        Activity list = follow(main);
        click(list, R.id.iv_add_refund);
        AddRefundActivity a = (AddRefundActivity) follow(list);
        // Saving before any customer is chosen must be refused, before the rest of the form is
        // filled.
        tap(a, "保存");
        assertEquals("请确定退款客户已经选择", lastToast());

        tap(a, "退款客户");
        // The customer and order pickers both show under the tag ADD, so each is fetched right
        // after the tap that opens it.
        View customers = dialog(a, "ADD");
        assertTrue(texts(customers).containsAll(Arrays.asList("何静", "高翔")));
        tap(customers, "何静");
        tap(a, "退款订单");
        View orders = dialog(a, "ADD");
        tapOn(orders, "300元");
        idle();
        // Picking the 300元 order fills the amount with that total; it is then lowered to 200 to
        // check that a partial amount is stored as typed.
        assertEquals("300", a.dataBinding.etDrawbackAmount.getText().toString());
        a.dataBinding.etDrawbackAmount.setText("200");
        tap(a, "退款日期");
        // The date picker is a plain dialog, not a fragment, so it is reached through
        // ShadowDialog's latest dialog and confirmed as it opens.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        tap(a, "支付方式");
        wheelTo(a, "PY", 1);
        a.dataBinding.tvDrawbackReason.setText("课程冲突");
        click(a.dataBinding.ivUploadImg);
        // One picked image; the stored refund's imgurl is later checked to start with http.
        pickImages(a, 1);
        tap(a, "保存");
        assertEquals("操作成功", lastToast());
        assertTrue(a.isFinishing());

        // Page one with no category; index 0 is taken to be the application just saved.
        RefundItemBean stored = refunds(sales, null).get(0);
        assertEquals("200", stored.getRefundMoney());
        assertEquals("课程冲突", stored.getRefundReason());
        assertEquals("0", stored.getStatus());
        assertTrue(stored.getImgurl().startsWith("http"));
        // The order the refund names must now read back with status 5.
        assertEquals("5", single(sales, order).getStatus());
    }

    @Test
    public void listMyRefundsAndCancelOne() throws Exception {
        String sales = token(SALES);
        refund(sales, "何静", "13900000201", "1200", "100", "重复下单");
        refund(sales, "高翔", "13900000202", "800", "50", "课程冲突");
        MainActivity main = loginAs(SALES);
        click(main, R.id.rb_main_work);
        tap(main, "退款申请");
        RefundListActivity list = (RefundListActivity) follow(main);
        assertTrue(shown(list).containsAll(Arrays.asList("何静", "高翔", "重复下单", "课程冲突")));

        // Recording starts only after the list has opened, so its first load is not counted.
        List<String> sent = recordRequests();
        list.dataBinding.etOrderCondition.setText("高");
        // A single setText must send exactly one request; a second query per change would make the
        // count 2.
        assertEquals("one request a keystroke", 1, sent.size());
        assertFalse(shown(list).contains("何静"));
        list.dataBinding.etOrderCondition.setText("");

        tap(list, "取消申请");
        // After the cancel, the first refund on page one must have status 1.
        assertEquals("1", refunds(sales, null).get(0).getStatus());
        assertTrue(shown(list).contains("已取消"));
        assertTrue(shown(list).contains("取消申请"));
    }

    @Test
    public void checkRefundsAndApproveOne() throws Exception {
        String sales = token(SALES);
        refund(sales, "何静", "13900000201", "1200", "100", "重复下单");
        refund(sales, "高翔", "13900000202", "800", "50", "课程冲突");
        MainActivity main = loginAs(LEADER);
        click(main, R.id.rb_main_work);
        tap(main, "退款审核");
        RefundCheckActivity list = (RefundCheckActivity) follow(main);
        assertTrue(shown(list).containsAll(Arrays.asList("何静", "高翔", "李娜")));

        tap(list, "何静");
        RefundDesActivity des = (RefundDesActivity) follow(list);
        assertTrue(shown(des).containsAll(Arrays.asList("何静", "100", "重复下单")));
        click(des.dataBinding.tvRefundSubmit);
        // Approval takes two dialogs: STATE, confirmed as it opens, then ACTION for the note and
        // an image.
        tap(dialog(des, "STATE"), "确定");
        View action = dialog(des, "ACTION");
        ((TextView) action.findViewById(R.id.et_refund_info)).setText("已原路退回");
        tap(action, "确定");
        // A note without an image is refused.
        assertEquals("请确认相关信息填写完整", lastToast());
        click(action.findViewById(R.id.iv_refund_upload));
        pickImages(des, 1);
        tap(dialog(des, "ACTION"), "确定");
        assertEquals("操作成功", lastToast());
        assertTrue(des.isFinishing());

        // Index 1 is expected to be 何静's refund, now with status 2.
        RefundItemBean done = refunds(sales, null).get(1);
        assertEquals("何静", done.getRealname());
        assertEquals("2", done.getStatus());
    }

    /** Places an approved order and applies for a refund of part of it. */
    static void refund(String token, String name, String mobile, String total, String amount, String reason) {
        // With money type 1, placeOrder sends money equal to the total; the leader then passes the
        // order before the refund is filed.
        String order = placeOrder(token, name, mobile, total, "1");
        pass(token(LEADER), order, "1");
        SaveFundBean b = new SaveFundBean();
        b.setToken(token);
        b.setOrdersId(order);
        b.setRefundMoney(amount);
        b.setRefundReason(reason);
        b.setRefundTime("2024-05-01");
        assertEquals("0", api().saveRefund(b).blockingFirst().getStatus());
    }

    static List<RefundItemBean> refunds(String token, String category) {
        Map<String, String> m = new HashMap<>();
        m.put("token", token);
        m.put("page", "1");
        // category is sent only when given; every caller here passes null.
        if (category != null) {
            m.put("category", category);
        }
        return api().refundList(m).blockingFirst().getData();
    }
}
