/*
 * Central launcher for the app's screens: each method asks the target activity's static
 * createIntent factory for an Intent built from its arguments, then starts that Intent from the
 * same Context it was given. The class keeps no state beyond its one eagerly created instance,
 * reached through getInstance, so callers never construct it and no setup call is needed before
 * use. Every Intent comes from the target's own factory, so the extras each screen reads are
 * defined there. A caller here only supplies values in the order the factory declares them.
 */
package com.lorvetix.cqycrm.utils;

import android.content.Context;
import android.content.Intent;

import com.lorvetix.cqycrm.ProtocolActivity;
import com.lorvetix.cqycrm.model.LogListModel;
import com.lorvetix.cqycrm.model.NoticeListBean;
import com.lorvetix.cqycrm.model.RefundItemBean;
import com.lorvetix.cqycrm.ui.activity.WebActivity;
import com.lorvetix.cqycrm.ui.activity.customer.CustomerDesActivity;
import com.lorvetix.cqycrm.ui.activity.customer.CustomerEditActivity;
import com.lorvetix.cqycrm.ui.activity.customer.CustomerSearchActivity;
import com.lorvetix.cqycrm.ui.activity.customer.SeaActivity;
import com.lorvetix.cqycrm.ui.activity.daily.DailyEditActivity;
import com.lorvetix.cqycrm.ui.activity.daily.DailyHomeActivity;
import com.lorvetix.cqycrm.ui.activity.data.DataActivity;
import com.lorvetix.cqycrm.ui.activity.data.OperateActivity;
import com.lorvetix.cqycrm.ui.activity.data.OperateDesActivity;
import com.lorvetix.cqycrm.ui.activity.data.PersonStaActivity;
import com.lorvetix.cqycrm.ui.activity.notice.NoticeListActivity;
import com.lorvetix.cqycrm.ui.activity.notice.NoticeReadListActiviety;
import com.lorvetix.cqycrm.ui.activity.notice.PublicNoticeActivity;
import com.lorvetix.cqycrm.ui.activity.order.MyOrderActivity;
import com.lorvetix.cqycrm.ui.activity.order.OrderBalanceActivity;
import com.lorvetix.cqycrm.ui.activity.order.OrderDesActivity;
import com.lorvetix.cqycrm.ui.activity.order.OrderSubmitActivity;
import com.lorvetix.cqycrm.ui.activity.order.RefundCheckActivity;
import com.lorvetix.cqycrm.ui.activity.order.RefundDesActivity;
import com.lorvetix.cqycrm.ui.activity.order.RefundListActivity;
import com.lorvetix.cqycrm.ui.activity.order.StaticOrderActivity;
import com.lorvetix.cqycrm.ui.activity.sign.SignMapActivity;
import com.lorvetix.cqycrm.ui.activity.statistics.RankListActivity;
import com.lorvetix.cqycrm.ui.activity.user.LoginActivity;

public class Navigation {

    /**
     * Created when the class is initialized, so every getInstance call returns this same object
     * without locking or a lazy null check.
     */
    private static final Navigation ourInstance = new Navigation();

    public static Navigation getInstance() {
        return ourInstance;
    }

    /**
     * Private so that ourInstance stays the only instance.
     */
    private Navigation() {
    }

    //login
    public void startLoginActivity(Context context) {
        // The same Context both builds the Intent and starts it, so the new screen opens on
        // whatever task that Context belongs to.
        Intent intent = LoginActivity.createIntent(context);
        context.startActivity(intent);
    }

    public void startCustomerDesActivity(Context from, String customerId, String customerName) {
        // Customer id and name reach the detail screen's factory unchanged and in that order;
        // nothing here checks them for null or empty.
        Intent intent = CustomerDesActivity.createIntent(from, customerId, customerName);
        from.startActivity(intent);
    }

    public void startCustomerEditActivity(Context from, String customerId, String customerName) {
        Intent intent = CustomerEditActivity.createIntent(from, customerId, customerName);
        from.startActivity(intent);
    }

    public void startSingleOrderActivity(Context from) {
    }

    public void startOrderSubmitActivity(Context from, String customerId, String customerName, String drpid, String drpName, String orderPrice) {
        // Six strings are forwarded by position, so swapping a pair such as drpid and drpName
        // still compiles but fills the wrong extra. orderPrice stays a String here, unlike the
        // double amounts taken by startOrderBalanceActivity.
        Intent intent = OrderSubmitActivity.createIntent(from, customerId, customerName, drpid, drpName, orderPrice);
        from.startActivity(intent);
    }

    public void startMyOrderActivity(Context from) {
        Intent intent = MyOrderActivity.createIntent(from);
        from.startActivity(intent);
    }

    public void startOrderDesActivity(Context mContext, String orderId, String customerName, String customerDrp) {
        Intent intent = OrderDesActivity.createIntent(mContext, orderId, customerName, customerDrp);
        mContext.startActivity(intent);
    }

    public void startOrderBalanceActivity(Context mContext, String orderId, String drpId, String customerId, double orderPrice, double unPayPrice, boolean isPrepay) {
        // The two amounts are doubles and isPrepay is a flag, all passed straight to
        // OrderBalanceActivity.createIntent after the three id strings.
        Intent intent = OrderBalanceActivity.createIntent(mContext, orderId, drpId, customerId, orderPrice, unPayPrice, isPrepay);
        mContext.startActivity(intent);
    }

    public void startPublicNoticeActivity(Context mContext, NoticeListBean noticeListBean) {
        // The whole NoticeListBean object goes to the factory, whereas
        // startNoticeReadListActiviety passes only a String id.
        Intent intent = PublicNoticeActivity.createIntent(mContext, noticeListBean);
        mContext.startActivity(intent);
    }

    public void startNoticeReadListActiviety(Context context, String id) {
        Intent intent = NoticeReadListActiviety.createIntent(context, id);
        context.startActivity(intent);
    }

    public void startNoticeListActivity(Context context) {
        Intent intent = NoticeListActivity.createIntent(context);
        context.startActivity(intent);
    }

    public void startDailyEditActivity(Context mContext, boolean isEdit, LogListModel.DataBean dataBean) {
        // isEdit and the LogListModel.DataBean are forwarded together; this method does not check
        // whether dataBean is null for either value of isEdit.
        Intent intent = DailyEditActivity.createIntent(mContext, isEdit, dataBean);
        mContext.startActivity(intent);
    }

    public void startDailyHomeActivity(Context context) {
        Intent intent = DailyHomeActivity.createIntent(context);
        context.startActivity(intent);
    }

    public void startDataActivity(Context context) {
        Intent intent = DataActivity.createIntent(context);
        context.startActivity(intent);
    }

    public void startOperateActivity(Context context) {
        Intent intent = OperateActivity.createIntent(context);
        context.startActivity(intent);
    }

    public void startOperateDesActivity(Context mContext, String customerId, String customerName, String drpName, String beginDate, String endDate) {
        // beginDate and endDate are forwarded as plain strings; nothing here parses or validates
        // them.
        Intent intent = OperateDesActivity.createIntent(mContext, customerId, customerName, drpName, beginDate, endDate);
        mContext.startActivity(intent);
    }

    public void startSignMapActivity(Context context) {
        Intent intent = SignMapActivity.createIntent(context);
        context.startActivity(intent);
    }

    public void startStaticOrderActivity(Context mContext, String dateStart, String dateEnd) {
        Intent intent = StaticOrderActivity.createIntent(mContext, dateStart, dateEnd);
        mContext.startActivity(intent);
    }

    public void startSeaActivity(Context mContext) {
        Intent intent = SeaActivity.createIntent(mContext);
        mContext.startActivity(intent);
    }

    public void startRefundListActivity(Context mContext, String orderId) {
        Intent intent = RefundListActivity.createIntent(mContext, orderId);
        mContext.startActivity(intent);
    }

    public void startRefundDesActivity(Context mContext, RefundItemBean item, String orderEmpId) {
        // Passes the refund item object together with the order's employee id string.
        Intent intent = RefundDesActivity.createIntent(mContext, item, orderEmpId);
        mContext.startActivity(intent);

    }

    public void startRefundCheckActivity(Context mContext, String drpsaleid) {
        Intent intent = RefundCheckActivity.createIntent(mContext, drpsaleid);
        mContext.startActivity(intent);
    }

    public void startRankActivity(Context mContext, String date) {
        Intent intent = RankListActivity.createIntent(mContext, date);
        mContext.startActivity(intent);
    }

    public void startProtocolActivity(Context mContext, int type) {
        // type is an int passed through unchanged; this method does not check it against any
        // range.
        Intent intent = ProtocolActivity.createIntent(mContext, type);
        mContext.startActivity(intent);
    }

    public void startWebActivity(Context mContext, int type) {
        Intent intent = WebActivity.createIntent(mContext, type);
        mContext.startActivity(intent);
    }

    public void startPersonDataActivity(Context mContext) {
        // Launches PersonStaActivity with no extra arguments.
        Intent intent = PersonStaActivity.createIntent(mContext);
        mContext.startActivity(intent);
    }

    public void startSearchCustomerActivity(Context mContext, int type) {
        // type is forwarded as the search screen's only argument besides the Context.
        Intent intent = CustomerSearchActivity.createIntent(mContext, type);
        mContext.startActivity(intent);
    }
}
