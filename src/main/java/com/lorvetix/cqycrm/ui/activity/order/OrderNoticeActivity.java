/*
 * Shows the order-message screen as three swipeable tabs, each backed by a fragment built from its
 * tab index, and adds a title-bar action that marks all order messages read. initView fills the
 * title bar and binds the pager to the sliding tab strip, and initListener wires the mark-all-read
 * request. When that request returns status "0", an OrderMsgReadBean(true) is posted on the
 * default EventBus, so any subscriber can update its read state without this activity holding a
 * reference to it.
 */
package com.lorvetix.cqycrm.ui.activity.order;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.sdym.xqlib.tablayout.SlidingTabLayout;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.BasePresenter;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.ActivityOrderNoticeBinding;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.OrderMsgReadBean;
import com.lorvetix.cqycrm.model.UpdataStatusBean;
import com.lorvetix.cqycrm.ui.fragment.order.OrderNoticeFragment;

import org.greenrobot.eventbus.EventBus;

public class OrderNoticeActivity extends XActivity<BasePresenter, ActivityOrderNoticeBinding> {

    /**
     * Tab titles; their order fixes the position index each fragment is created with, and their
     * length fixes the page count, e.g. position 1 is the second tab.
     */
    private String[] titles = {"全部","审批通知", "回复我"};

    @Override
    protected int getContentViewId() {
        return R.layout.activity_order_notice;
    }

    @Override
    protected void initView() {

        dataBinding.includeTitle.tvTitlebarName.setText(getString(R.string.order_msg));
        dataBinding.includeTitle.tvTitlebarEdit.setText("一键已读");
        dataBinding.includeTitle.ivTitlebarBack.setOnClickListener(v ->
                finish());
        // Both views come from the layout binding, so the tabs appear as soon as the view is
        // built, before any listener is attached.
        setUpViewPage(dataBinding.tabOrder,dataBinding.vpOrderNotice);

    }

    private void setUpViewPage(SlidingTabLayout tab,ViewPager pager) {
        // The adapter is set first so the tab strip, bound on the next line, has pages and titles
        // to build its tabs from.
        pager.setAdapter(new MyOrderNoticeAdapter(getSupportFragmentManager()));
        tab.setViewPager(pager);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void initListener() {
        super.initListener();
        // The title-bar edit text set in initView serves as the one-tap mark-all-read button; the
        // request carries the saved token (empty string when none is stored), the order_msg label,
        // and both read flags set to "1".
        dataBinding.includeTitle.tvTitlebarEdit.setOnClickListener(v -> {
            //设为已读 一键
            UpdataStatusBean updataStatusBean = new UpdataStatusBean();
            updataStatusBean.setToken( SpUtils.getString(this, "user_token", ""));
            updataStatusBean.setLabel(getString(R.string.order_msg));
            updataStatusBean.setIsread("1");
            updataStatusBean.setAkeyRead("1");

            addSubscription(apiStores().updateStatus(updataStatusBean),
                    new ApiCallback<BaseModel>() {
                        @Override
                        public void onSuccess(BaseModel model) {
                            // Status "0" is treated as success; any other status shows the
                            // server's message instead of the confirmation.
                            if (model.getStatus().equals("0")) {
                                ToastUtil.showToast(OrderNoticeActivity.this, "已设置已读");
                                EventBus.getDefault().post(new OrderMsgReadBean(true));
                            } else {
                                ToastUtil.showToast(OrderNoticeActivity.this, model.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            ToastUtil.showToast(OrderNoticeActivity.this, msg);
                        }

                        @Override
                        public void onFinish() {
                        }
                    });
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; requests go straight through apiStores() and addSubscription.
        return null;
    }

    /**
     * Being a state pager adapter, it may destroy off-screen fragments and ask for them again, so
     * getItem creates a fresh instance from the position on every call.
     */
    private class MyOrderNoticeAdapter extends FragmentStatePagerAdapter {
        public MyOrderNoticeAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return OrderNoticeFragment.newInstance(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }
}
