/*
 * Drives the order screens end to end. Tests place, reject, pass and cancel orders through the API
 * or the UI as a sales user or the leader. They then walk the customer, Work tab, order list,
 * detail, review and notice screens. Each checks both what is shown and what single and orders
 * read back. Dialogs are reached by tag, form fields by their label text and wheels by position,
 * using OrderTestCase helpers. Several steps rely on lists being newest first.
 */
package com.lorvetix.cqycrm.ui.activity.order;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lorvetix.cqycrm.MainActivity;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.model.OrderDesBean;
import com.lorvetix.cqycrm.model.OrderItemBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderJobsTest extends OrderTestCase {

    /**
     * Ordering for an existing customer: the form opens with the customer's name and first product
     * level filled and checks the amounts before submitting. It stores the product, two images and
     * a contract with its own image.
     */
    @Test
    public void submitOrderForCustomerFromItsDetail() throws Exception {
        MainActivity main = loginAs(SALES);
        click(main, R.id.rb_main_customer);
        tap(main, "何静   13900000201");
        Activity des = follow(main);
        tap(des, "下单");
        OrderSubmitActivity a = (OrderSubmitActivity) follow(des);
        assertEquals("何静", a.dataBinding.etCustomerRealname.getText().toString());
        assertEquals("产品", a.dataBinding.tvType0Name.getText().toString());

        click(a.dataBinding.llProductType1);
        // Both product levels here use the dialog tagged TYPES; each choice takes a tap on the
        // item and then on confirm.
        tap(dialog(a, "TYPES"), "题库会员");
        tap(dialog(a, "TYPES"), "确定");
        click(a.dataBinding.llProductType2);
        tap(dialog(a, "TYPES"), "题库季卡");
        tap(dialog(a, "TYPES"), "确定");

        // Only the received amount is filled, so submit is refused with a toast and the screen
        // stays open until the order amount is set.
        field(a, "实收金额:").setText("99");
        wheel(a, field(a, "付款类型:"), 0);
        tap(a, "提交");
        assertEquals("请确认订单金额填写完整", lastToast());
        assertFalse(a.isFinishing());
        field(a, "订单金额:").setText("99");

        tap(a, "添加图片");
        pickImages(a, 2);
        tap(a, "添加合同");
        a.dataBinding.etContractTitle.setText("季卡合同");
        click(a.dataBinding.etContractStart);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Lays out the contract image list so its last cell exists and can be clicked to open the
        // image picker.
        layout(a);
        click(last(a.dataBinding.rvContractImgs));
        // The picker opened for contract images is expected to allow up to 20.
        assertEquals(20, pickerMax(a));
        pickImages(a, 1);
        tap(a, "提交");
        assertEquals("订单提交成功", lastToast());
        assertTrue(a.isFinishing());

        String token = token(SALES);
        // Takes the first listed order and reads its stored detail by id.
        OrderItemBean row = orders(token, null).get(0);
        assertEquals("何静", row.getRealname());
        OrderDesBean stored = single(token, row.getId());
        assertEquals("题库季卡", stored.getProductName());
        assertEquals("题库会员", stored.getTypesName());
        assertEquals(99.0, stored.getAccountTotal(), 0.001);
        assertEquals(2, stored.getImageList().size());
        assertEquals("季卡合同", stored.getCo().getTitle());
        assertFalse(stored.getCo().getStarttime().isEmpty());
        assertEquals(1, stored.getCo().getContractImageList().size());
    }

    /**
     * An order from the Work tab starts blank with an editable mobile field. Choosing 班级 at the
     * first level switches the next two dialogs to the MAJOR and COURSE tags instead of TYPES.
     */
    @Test
    public void submitBlankOrderFromWorkTab() throws Exception {
        MainActivity main = loginAs(LEADER);
        click(main, R.id.rb_main_work);
        tap(main, "提交订单");
        OrderSubmitActivity a = (OrderSubmitActivity) follow(main);
        assertTrue(a.dataBinding.etCustomerMoblie.isEnabled());
        a.dataBinding.etCustomerRealname.setText("新学员");
        a.dataBinding.etCustomerMoblie.setText("13911112222");

        click(a.dataBinding.llProductType0);
        tap(dialog(a, "TYPES"), "班级");
        tap(dialog(a, "TYPES"), "确定");
        click(a.dataBinding.llProductType1);
        tap(dialog(a, "MAJOR"), "中级会计");
        tap(dialog(a, "MAJOR"), "确定");
        click(a.dataBinding.llProductType2);
        tap(dialog(a, "COURSE"), "中级会计通关班");
        tap(dialog(a, "COURSE"), "确定");
        assertEquals("中级会计通关班", a.dataBinding.tvType2Name.getText().toString());

        field(a, "订单金额:").setText("4980");
        field(a, "实收金额:").setText("1000");
        // Wheels are set by index; the stored moneytypes 2 and the 银行转账 method checked below are
        // the expected results of positions 1 and 2.
        wheel(a, field(a, "付款类型:"), 1);
        wheel(a, field(a, "付款方式:"), 2);
        tap(a, "提交");
        assertEquals("订单提交成功", lastToast());

        String token = token(LEADER);
        OrderDesBean stored = single(token, orders(token, null).get(0).getId());
        assertEquals("13911112222", stored.getMobile());
        assertEquals("1", stored.getTypes());
        assertEquals("中级会计", stored.getTypesName());
        assertEquals(2, stored.getMoneytypes());
        assertEquals(1000.0, stored.getMoney(), 0.001);
        // The payment method is checked as a text anywhere among the stored values.
        assertTrue(values(stored).contains("银行转账"));
    }

    /**
     * A rejected order shows its reason in the sales user's list and can be resubmitted in edit
     * mode. The name is locked and the saved amounts are filled in, and resubmitting stores status
     * "0".
     */
    @Test
    public void editAndResubmitRejectedOrder() throws Exception {
        String sales = token(SALES);
        String id = placeOrder(sales, "刘一", "1200", "1");
        placeOrder(sales, "陈二", "800", "1");
        reject(token(LEADER), id, "金额不对");

        MainActivity main = loginAs(SALES);
        click(main, R.id.rb_main_work);
        tap(main, "我的订单");
        MyOrderActivity list = (MyOrderActivity) follow(main);
        layout(list);
        List<String> shown = texts(list.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("刘一") && shown.contains("陈二") && shown.contains("已驳回"));
        assertTrue(shown.contains("金额不对"));
        tap(list, "重新提交");
        OrderSubmitActivity a = (OrderSubmitActivity) follow(list);
        // Advances the main looper by 1600 ms so work posted with a delay runs before the form is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals("修改订单", a.dataBinding.inclueOrder.tvTitlebarName.getText().toString());
        assertFalse(a.dataBinding.etCustomerRealname.isEnabled());
        assertEquals("1200", field(a, "订单金额:").getText().toString());
        assertEquals("全款", field(a, "付款类型:").getText().toString());
        field(a, "订单金额:").setText("1000");
        field(a, "实收金额:").setText("1000");
        tap(a, "提交");
        assertEquals("订单提交成功", lastToast());

        OrderDesBean stored = single(sales, id);
        assertEquals("0", stored.getStatus());
        assertEquals(1000.0, stored.getAccountTotal(), 0.001);
        // The product from placeOrder is kept through the resubmission.
        assertEquals("题库年卡", stored.getProductName());
    }

    /**
     * Filters my orders by a name fragment and by year, then cancels one order.
     */
    @Test
    public void listMyOrdersWithSearchAndDateThenCancelOne() throws Exception {
        String sales = token(SALES);
        placeOrder(sales, "刘一", "1200", "1");
        placeOrder(sales, "陈二", "800", "1");
        String zhang = placeOrder(sales, "张三", "500", "1");
        MainActivity main = loginAs(SALES);
        click(main, R.id.rb_main_work);
        tap(main, "我的订单");
        MyOrderActivity a = (MyOrderActivity) follow(main);
        assertTrue(shown(a).toString(), shown(a).containsAll(Arrays.asList("刘一", "陈二", "张三")));

        // Starts recording outgoing requests so each text change can be counted.
        List<String> sent = recordRequests();
        a.dataBinding.etOrderCondition.setText("陈");
        // A one-character change is expected to send exactly one request.
        assertEquals("one request a keystroke", 1, sent.size());
        assertTrue(shown(a).contains("陈二"));
        assertFalse(shown(a).contains("刘一"));
        a.dataBinding.etOrderCondition.setText("");

        TextView date = a.dataBinding.includeOrder.tvTitlebarEdit;
        click(date);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker year = find(picker, NumberPicker.class);
        // setValueInternal with notify true is used because setValue does not call the
        // value-change listener, so the dialog would not see the new year.
        Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        turn.setAccessible(true);
        turn.invoke(year, year.getValue() + 1, true);
        tap(picker, "确定");
        // The year after the current one has no orders, so the empty label replaces the rows.
        assertTrue(date.getText().toString(), date.getText().toString().startsWith((Calendar.getInstance().get(Calendar.YEAR) + 1) + "-"));
        assertTrue(shown(a).contains("暂无数据"));
        assertFalse(shown(a).contains("刘一"));
        click(date);
        // Cancelling the date dialog resets the filter to 不限 and brings back all three orders.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        assertEquals("不限", date.getText().toString());
        assertTrue(shown(a).containsAll(Arrays.asList("刘一", "陈二", "张三")));

        // The first cancel button belongs to the last order placed, as the status read back for
        // its id shows.
        tap(a, "取消订单");
        assertEquals("4", single(sales, zhang).getStatus());
        assertTrue(shown(a).contains("已取消"));
    }

    /**
     * Leader review: the pending tab counts three, and passing one drops it to two and lists it
     * under the approved tab. Another order is rejected with a reason, and the approved one is
     * shipped with an express number.
     */
    @Test
    public void reviewOrdersByTabApproveRejectAndShip() throws Exception {
        String sales = token(SALES);
        String liu = placeOrder(sales, "刘一", "1200", "1");
        String chen = placeOrder(sales, "陈二", "800", "1");
        placeOrder(sales, "张三", "500", "1");
        MainActivity main = loginAs(LEADER);
        click(main, R.id.rb_main_work);
        tap(main, "订单审核");
        StaticOrderActivity list = (StaticOrderActivity) follow(main);
        assertEquals("待审批(3)", list.dataBinding.rbDsp.getText().toString());
        assertTrue(shown(list).containsAll(Arrays.asList("刘一", "陈二", "张三")));

        tap(list, "刘一");
        Activity des = follow(list);
        assertTrue(shown(des).contains("1200"));
        // Approving shows a toast and closes the detail screen.
        tap(des, "通过");
        assertEquals("订单处理成功", lastToast());
        assertTrue(des.isFinishing());
        click(list.dataBinding.rbYsp);
        assertEquals(Arrays.asList(true, false), Arrays.asList(shown(list).contains("刘一"), shown(list).contains("陈二")));
        click(list.dataBinding.rbAll);
        assertTrue(shown(list).containsAll(Arrays.asList("刘一", "陈二", "张三")));
        click(list.dataBinding.rbDsp);
        assertEquals("待审批(2)", list.dataBinding.rbDsp.getText().toString());

        tap(list, "陈二");
        des = follow(list);
        tap(des, "驳回");
        // The reject dialog is tagged REJ, and its text field takes the reason.
        View reject = dialog((FragmentActivity) des, "REJ");
        ((TextView) reject.findViewById(R.id.et_rejection_reason)).setText("资料不全");
        tap(reject, "确定");
        assertEquals("订单处理成功", lastToast());
        assertEquals("7", single(sales, chen).getStatus());
        assertEquals("资料不全", single(sales, chen).getRejectionReason());

        // The main screen still shows the Work tab, so the shipping entry is tapped there.
        tap(main, "订单发货");
        list = (StaticOrderActivity) follow(main);
        tap(list, "刘一");
        des = follow(list);
        tap(des, "发货");
        // Shipping reuses the REJ-tagged dialog and the same field, here for the express number.
        View express = dialog((FragmentActivity) des, "REJ");
        ((TextView) express.findViewById(R.id.et_rejection_reason)).setText("SF1001");
        tap(express, "确定");
        assertEquals("3", single(sales, liu).getStatus());
        assertEquals("SF1001", single(sales, liu).getExpressNumber());
    }

    /**
     * A passed order with money left to pay opens a final-payment screen prefilled with 750 for
     * this 1000 order. Editing that payment later keeps the saved attachment beside a new one.
     */
    @Test
    public void recordFinalPaymentThenEditIt() throws Exception {
        String sales = token(SALES);
        String id = placeOrder(sales, "王五", "1000", "2");
        placeOrder(sales, "赵六", "600", "1");
        pass(token(LEADER), id, "1");
        MainActivity main = loginAs(SALES);
        click(main, R.id.rb_main_work);
        tap(main, "我的订单");
        MyOrderActivity list = (MyOrderActivity) follow(main);
        tap(list, "王五");
        Activity des = follow(list);
        tap(des, "补交尾款");
        OrderBalanceActivity a = (OrderBalanceActivity) follow(des);
        assertTrue(shown(a).contains("补交尾款"));
        assertEquals(750.0, Double.parseDouble(field(a, "尾款金额:").getText().toString()), 0.001);
        wheel(a, field(a, "付款方式:"), 1);
        tap(a, "添加附件");
        pickImages(a, 1);
        tap(a, "确认提交");
        assertEquals("操作成功", lastToast());
        assertTrue(a.isFinishing());
        // After submitting, the order is expected to have moneytypes 3 and the final payment and
        // attachment stored under suborders.
        OrderDesBean stored = single(sales, id);
        assertEquals(3, stored.getMoneytypes());
        assertEquals(750.0, stored.getSuborders().getFinalMoney(), 0.001);
        assertEquals(1, stored.getSuborders().getSubImgList().size());

        tap(list, "王五");
        des = follow(list);
        tap(des, "编辑");
        a = (OrderBalanceActivity) next(des);
        assertTrue(shown(a).contains("修改尾款"));
        // an image added on return from the picker stays beside the saved one
        tap(a, "添加附件");
        pickImages(a, 1);
        // Resumes the screen after picking, as on return from the picker, before the amount is
        // changed.
        resume(a);
        field(a, "尾款金额:").setText("700");
        tap(a, "确认提交");
        assertEquals("操作成功", lastToast());
        assertEquals(700.0, single(sales, id).getSuborders().getFinalMoney(), 0.001);
        // Two attachments: the one saved earlier plus the one added while editing.
        assertEquals(2, single(sales, id).getSuborders().getSubImgList().size());
    }

    /**
     * Order notices on three pages: page 0 for the approved order, page 1 empty at first, page 2
     * unread once an order is rejected. Then one notice is marked read, then all.
     */
    @Test
    public void orderNoticesByTabMarkOneThenAllRead() throws Exception {
        String sales = token(SALES);
        String leader = token(LEADER);
        String liu = placeOrder(sales, "刘一", "1200", "1");
        String chen = placeOrder(sales, "陈二", "800", "1");
        pass(leader, liu, "1");
        MainActivity main = loginAs(SALES);
        click(main.findViewById(R.id.cl_main_order));
        OrderNoticeActivity a = (OrderNoticeActivity) follow(main);
        assertTrue(texts(page(a, 0)).containsAll(Arrays.asList("    审批人:    ", "张伟", "标记已读")));
        assertTrue(texts(page(a, 1)).contains("暂无数据"));

        // Rejecting after the screen opened adds the second unread notice found on page 2.
        reject(leader, chen, "资料不全");
        a.dataBinding.vpOrderNotice.setCurrentItem(2);
        View unread = page(a, 2);
        assertEquals(2, Collections.frequency(texts(unread), "标记已读"));
        // Marking one read leaves a single mark-read button when page 2 is read again.
        tapOn(unread, "标记已读");
        assertEquals(1, Collections.frequency(texts(page(a, 2)), "标记已读"));

        // The title-bar action marks every notice read: the unread page empties and page 0 loses
        // its mark-read button.
        click(a.dataBinding.includeTitle.tvTitlebarEdit);
        assertEquals("已设置已读", lastToast());
        assertTrue(texts(page(a, 2)).contains("暂无数据"));
        // Page 1 is expected to show the name listed as approver on page 0 once for each of the
        // two processed orders.
        assertEquals(2, Collections.frequency(texts(page(a, 1)), "张伟"));
        List<String> all = texts(page(a, 0));
        assertTrue(all.toString(), all.containsAll(Arrays.asList("驳回原因：    ", "资料不全")));
        assertFalse(all.contains("标记已读"));
    }
}
