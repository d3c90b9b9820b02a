/*
 * Main board screen: a collapsing app bar over a message summary, an order marquee and a paged
 * feed list, all loaded through LBPresenter with the stored user token. onResume resets the feed
 * to page 1 and asks the presenter for both the summary and the first feed page. The presenter
 * reports back through onLbSuccess, onDySuccess, onDyFailed and the loading callbacks.
 * Pull-to-refresh repeats both loads, while load-more only fetches the next feed page. An
 * AppBarLayout offset listener fades the header views as the bar collapses and expands, and
 * onResume and onStop start and stop the marquee when it holds more than one order.
 */
package com.lorvetix.cqycrm.ui.fragment.main;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.gongwen.marqueen.MarqueeFactory;
import com.gongwen.marqueen.MarqueeView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.adapter.MyContentAdapter;
import com.lorvetix.cqycrm.base.XFragment;
import com.lorvetix.cqycrm.databinding.FragmentLboardBinding;
import com.lorvetix.cqycrm.model.LbDyBean;
import com.lorvetix.cqycrm.model.OrdersListBean;
import com.lorvetix.cqycrm.model.TypeListBean;
import com.lorvetix.cqycrm.ui.activity.msg.DBActivity;
import com.lorvetix.cqycrm.ui.activity.msg.NoticeActivity;
import com.lorvetix.cqycrm.ui.activity.msg.ServiceNoticeActivity;
import com.lorvetix.cqycrm.ui.activity.order.OrderNoticeActivity;
import com.lorvetix.cqycrm.ui.presenter.LBPresenter;
import com.lorvetix.cqycrm.utils.AppUtils;
import com.lorvetix.cqycrm.utils.Navigation;
import com.lorvetix.cqycrm.utils.StringUtils;
import com.lorvetix.cqycrm.widget.ComplexViewMF;

import java.util.ArrayList;
import java.util.List;

public class LBoardFragment extends XFragment<LBPresenter, FragmentLboardBinding> implements LBPresenter.ILBView {

    private static final String TAG = "LBoardFragment";
    /**
     * True until the first pull-to-refresh, so showLoading only triggers the automatic refresh
     * header on the initial loads.
     */
    private boolean isFirst = true;
    /**
     * Starts null, so the first offset callback always records a state whichever branch it takes.
     */
    private CollapsingToolbarLayoutState state;
    /**
     * Fade level for llMainMsg while the bar is partly scrolled; reset to 1 when fully expanded
     * and to 0 when fully collapsed.
     */
    private float alpha = 1f;
    /**
     * Direction flag for the fade: true after the bar was last fully expanded, false after it was
     * last fully collapsed.
     */
    private boolean isExpand = true;
    /**
     * Feed page counter shared by load-more, refresh and onResume; onDySuccess reads it to decide
     * whether an empty result should hide the list.
     */
    private int page = 1;
    private String token;
    /**
     * Sum of unread counts across the message list, rebuilt from zero on every summary response.
     */
    private int msgCount = 0;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private MarqueeView<ConstraintLayout, OrdersListBean> marqueeview;
    /**
     * True only when the last summary held two or more orders; gates startFlipping in onResume and
     * stopFlipping in onStop.
     */
    private boolean isLing = false;
    private MyContentAdapter myContentAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_lboard;
    }

    @Override
    protected LBPresenter createPresenter() {
        return new LBPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Every setup step dereferences the binding, so nothing is wired when it is absent.
        if (dataBinding != null) {
            collapsingToolbarLayout = dataBinding.toolbarLayout;
            marqueeview = dataBinding.marqueeView;
            initAnim();
            setContent(dataBinding.rvMain);
            // Read once here and reused for every presenter call; an empty string is passed if no
            // token is stored.
            token = SpUtils.getString(getContext(), "user_token", "");
            dataBinding.lbSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    // Advances before the request, so onDySuccess sees the number of the page just
                    // fetched.
                    page++;
                    mPresenter.loadDy(token, page);
                }

                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // Refresh restarts the feed at page 1 and clears isFirst, so later showLoading
                    // calls no longer force the refresh header.
                    page = 1;
                    isFirst = false;
                    mPresenter.loadDy(token, page);
                    mPresenter.loadLbView(token);
                }
            });
            // Bound into the included message layout so its four rows can call serviceClick with
            // their type code.
            dataBinding.includeMsg.setILbClickListener(new ILbClickListener());
        }
    }

    public class ILbClickListener {
        /**
         * Maps the row code to a screen: 1 order notices, 2 DBActivity, 3 notices, 4 service
         * notices; any other value does nothing.
         */
        public void serviceClick(int type) {
            switch (type) {
                case 1:
                    toClass(getContext(), OrderNoticeActivity.class);
                    break;
                case 2:
                    toClass(getContext(), DBActivity.class);
                    break;
                case 3:
                    toClass(getContext(), NoticeActivity.class);
                    break;
                case 4:
                    toClass(getContext(), ServiceNoticeActivity.class);
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (dataBinding != null) {
            // Returning to the screen always reloads from the first feed page, discarding any
            // pages loaded by scrolling.
            page = 1;
            mPresenter.loadLbView(token);
            mPresenter.loadDy(token, page);

        }

        if (marqueeview != null) {
            // Flipping is started here only, never in onLbSuccess, so a marquee filled while the
            // fragment is visible starts on the next resume.
            if (isLing) {
                marqueeview.startFlipping();
            }
        }
    }


    private void setContent(RecyclerView rvMain) {
        rvMain.setAdapter(myContentAdapter = new MyContentAdapter());
    }

    private void initAnim() {
        dataBinding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean titleShow = false;

            private ValueAnimator valueAnimator = null;

            // i is the vertical offset, 0 when fully expanded and minus the total scroll range
            // when fully collapsed.
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {

                int tR = appBarLayout.getTotalScrollRange();
                //主要的
                animalMain(appBarLayout, i);
                //title闪动
                animalOnTitle(i, tR);
                //头像动画
                animalOnAvatar(i, tR);
                //背景动画
                animalOnBg(i, tR);
            }

            private void animalMain(AppBarLayout appBarLayout, int i) {
                // Three cases: fully expanded, fully collapsed, or in between; the state checks
                // make the first two act once per arrival rather than on every callback.
                if (i == 0) {
                    if (state != CollapsingToolbarLayoutState.EXPANDED) {
                        state = CollapsingToolbarLayoutState.EXPANDED;//修改状态标记为展开
                        alpha = 1f;
                        dataBinding.llMainMsg.setAlpha(1f);
                        isExpand = true;
                    }
                } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                    if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                        state = CollapsingToolbarLayoutState.COLLAPSED;//修改状态标记为折叠
                        isExpand = false;
                        alpha = 0f;
                    }
                } else {
                    // Each in-between callback moves alpha by a fixed step instead of by scroll
                    // distance: after leaving full expansion it drops 0.1 per callback, so after
                    // ten callbacks it clamps at 0.
                    if (isExpand) {
                        alpha -= 0.1;
                        if (alpha < 0) {
                            alpha = 0f;
                        }
                    } else {
                        alpha += 0.05;
                        if (alpha == 1f) {
                            alpha = 1f;
                        }
                    }
                    // The view gets alpha 1 only when the counter is exactly 1f and 0 otherwise;
                    // starting at 1 and dropping to 0.9 on the first in-between callback already
                    // hides it.
                    if (alpha == 0f) {
                        dataBinding.llMainMsg.setAlpha(0f);
                    }else if (alpha == 1f){
                        dataBinding.llMainMsg.setAlpha(1f);
                    }else {
                        dataBinding.llMainMsg.setAlpha(0f);
                    }
                    if (state != CollapsingToolbarLayoutState.INTERNEDIATE) { //修改状态标记为中间
                        state = CollapsingToolbarLayoutState.INTERNEDIATE;
                    }
                }
            }

            private void animalOnBg(int i, int tR) {
                int abs = Math.abs(i);
            }

            // The single animator runs its value from 1 to 0 over 300 ms; the update listener sets
            // tvTag to 1 minus 0.2 times the value and tvTag1 to 0.2 times the value, so at 0.5
            // they get 0.9 and 0.1.
            private void animalOnTitle(int i, int tR) {
                if (valueAnimator == null) {
                    valueAnimator = ValueAnimator.ofFloat(1f, 0).setDuration(300);
                    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float value = (float) animation.getAnimatedValue();
                            Log.e(TAG, "onAnimationUpdate: " + value);
                            float toolbarTitleAlpha = 0.2f * value;
                            dataBinding.tvTag.setAlpha(1 - toolbarTitleAlpha);
                            dataBinding.tvTag1.setAlpha(toolbarTitleAlpha);
                        }
                    });
                }
                // i + tR is zero only when the bar is fully collapsed; titleShow makes each
                // direction play once per arrival.
                if (i + tR == 0) {
                    if (!titleShow) {
                        titleShow = true;
                        // Cancelling first lets the previous direction's end listener run before
                        // removeAllListeners replaces it; the update listener is kept because
                        // removeAllListeners does not remove update listeners.
                        valueAnimator.cancel();
                        valueAnimator.removeAllListeners();
                        valueAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);
                                dataBinding.tvTag.setAlpha(0.2f);
                                dataBinding.tvTag1.setAlpha(1f);

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                dataBinding.tvTag.setAlpha(1f);
                                dataBinding.tvTag1.setAlpha(0f);
                            }
                        });
                        // Plays forward from 1 to 0: start forces tvTag to 0.2 and tvTag1 to 1,
                        // and the end leaves tvTag at 1 and tvTag1 at 0.
                        valueAnimator.start();
                    }
                } else {
                    if (titleShow) {
                        titleShow = false;
                        valueAnimator.cancel();
                        valueAnimator.removeAllListeners();
                        valueAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                dataBinding.tvTag.setAlpha(1f);
                                dataBinding.tvTag1.setAlpha(0f);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                dataBinding.tvTag.setAlpha(0f);
                                dataBinding.tvTag1.setAlpha(1f);
                            }
                        });
                        // reverse plays the values from 0 back to 1: start sets tvTag 1 and tvTag1
                        // 0, and the end sets tvTag 0 and tvTag1 1.
                        valueAnimator.reverse();
                    }
                }
            }

            private void animalOnAvatar(int i, int tR) {

            }
        });
    }

    @Override
    public void onLbSuccess(TypeListBean typeBean) {
        // Reset so repeated responses from resume or refresh do not keep adding to the previous
        // total.
        msgCount = 0;
        dataBinding.setTypeBean(typeBean);
        // The text from AppUtils.getTime is followed directly by the employee name, with nothing
        // inserted between them.
        dataBinding.tvMainTime.setText(AppUtils.getTime(getActivity()) + typeBean.getEmpname());
        List<TypeListBean.MessageListBean> messageList = typeBean.getMessageList();
        for (TypeListBean.MessageListBean messageListBean : messageList) {
            if (messageListBean == null) {
                continue;
            }
            // Counts arrive as strings, for example "3", "0" and "2" across three entries add up
            // to msgCount 5; a non-numeric string makes parseInt throw.
            String headcount = messageListBean.getUnheadCount();//未读消息数量
            String title = messageListBean.getTitle();
            String time = messageListBean.getAddtime();
            if (!TextUtils.isEmpty(headcount)) {          //待办
                msgCount += Integer.parseInt(headcount);
            }
            String label = messageListBean.getLabel();
            // Each entry is routed by its exact label text to one of four rows; an entry whose
            // label matches none of them still adds to msgCount but updates no row.
            if (label.equals("订单通知")) {
                dataBinding.includeMsg.mainOrderMsg.setText(title);
                if (!TextUtils.isEmpty(time)) {
                    // The time string is parsed as a long and handed to the month-day-hour-minute
                    // formatter; an empty time leaves the previous text in place.
                    dataBinding.includeMsg.tvMainTime.setText(StringUtils.formatDateMDHm(Long.parseLong(time)));
                }
                setHeadcount(headcount, dataBinding.includeMsg.tvOrderMsgCount);
            } else if (label.equals("待办消息")) {
                dataBinding.includeMsg.tvMainWaitMsg.setText(title);
                if (!TextUtils.isEmpty(time)) {
                    dataBinding.includeMsg.tvWaitTime.setText(StringUtils.formatDateMDHm(Long.parseLong(time)));
                }
                setHeadcount(headcount, dataBinding.includeMsg.tvOrderWaitCount);
            } else if (label.equals("公告通知")) {
                dataBinding.includeMsg.tvMainNoticeMsg.setText(title);
                if (!TextUtils.isEmpty(time)) {
                    dataBinding.includeMsg.tvNoticeTime.setText(StringUtils.formatDateMDHm(Long.parseLong(time)));
                }
                setHeadcount(headcount, dataBinding.includeMsg.tvOrderNoticeCount);
            } else if (label.equals("服务消息")) {
                dataBinding.includeMsg.tvMainServiceMsg.setText(title);
                if (!TextUtils.isEmpty(time)) {
                    dataBinding.includeMsg.tvServiceTime.setText(StringUtils.formatDateMDHm(Long.parseLong(time)));
                }
                setHeadcount(headcount, dataBinding.includeMsg.tvOrderServiceCount);
            }
        }

        dataBinding.mainDbCount.setText("当前代办: " + msgCount);

        // With no orders the marquee area is set INVISIBLE, keeping its space in the layout.
        if (typeBean.getOrdersList() != null && typeBean.getOrdersList().size() > 0) {
            dataBinding.llMainMsg.setVisibility(View.VISIBLE);
            // A new factory is built on every response, so the marquee always shows the latest
            // order list.
            MarqueeFactory<ConstraintLayout, OrdersListBean> complexMarqueeFactory = new ComplexViewMF(getContext());
            complexMarqueeFactory.setData(typeBean.getOrdersList());
            marqueeview.setInAndOutAnim(R.anim.in_top, R.anim.out_bottom);
            marqueeview.setAnimDuration(2000);
            marqueeview.setMarqueeFactory(complexMarqueeFactory);
            // A single order is shown without flipping; only two or more set the flag that
            // onResume uses to start flipping.
            if (typeBean.getOrdersList().size() > 1) {
                isLing = true;
            } else {
                isLing = false;
            }
        } else {
            dataBinding.llMainMsg.setVisibility(View.INVISIBLE);
        }
    }

    private void setHeadcount(String headcount, TextView tvOrderCount) {
        // Both an empty count and "0" hide the badge with GONE, so the row takes no badge space.
        if (!TextUtils.isEmpty(headcount) && !headcount.equals("0")) {
            tvOrderCount.setText(headcount);
            tvOrderCount.setVisibility(View.VISIBLE);
        } else {
            tvOrderCount.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDySuccess(ArrayList<LbDyBean> lbDyBeans) {
        // Non-empty results show the section and hand the current page number along with the items
        // to the adapter.
        if (lbDyBeans != null && lbDyBeans.size() > 0) {
            dataBinding.tvDyTag.setVisibility(View.VISIBLE);
            dataBinding.rvMain.setVisibility(View.VISIBLE);
            myContentAdapter.setDyData(page, lbDyBeans);
        } else if (page == 1) {
            dataBinding.tvDyTag.setVisibility(View.GONE);
            dataBinding.rvMain.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDyFailed() {
        // Any feed failure hides the section, even if earlier pages were already displayed.
        dataBinding.tvDyTag.setVisibility(View.GONE);
        dataBinding.rvMain.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        if (dataBinding != null && isFirst) {
            dataBinding.lbSmart.autoRefresh();
        }
    }

    @Override
    public void hideLoading() {
        // Both refresh and load-more are finished together, so one callback serves either gesture.
        if (dataBinding != null) {
            dataBinding.lbSmart.finishRefresh();
            dataBinding.lbSmart.finishLoadMore();
        }
    }

    @Override
    public void loginFailed() {
        Navigation.getInstance().startLoginActivity(getContext());
        // Opens login and closes the host activity so the board is not left behind it.
        getActivity().finish();
    }

    @Override
    public void onFailed(String msg) {
        ToastUtil.showToast(getContext(), msg);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Mirrors onResume: stops the marquee only if it was allowed to flip.
        if(marqueeview!=null){
            if(isLing){
                marqueeview.stopFlipping();
            }
        }
    }

    /**
     * Values assigned by the offset listener; they only decide whether entering a state runs its
     * one-time changes again.
     */
    private enum CollapsingToolbarLayoutState {
        EXPANDED,
        COLLAPSED,
        INTERNEDIATE
    }
}
