/*
 * Shows a paged list of order notification messages and lets the user mark one as read. initView
 * reads the list type and the stored token, fills a shared request map, and asks the presenter for
 * a page. The answer comes back in onOrderMessageSuccess, which replaces or appends rows in the
 * inner adapter and shows the message count. Tapping a row's read control sends a read update
 * through the presenter, and onReadSuccess lowers the shown count and flags that row. The fields
 * page, count and isShowDialog are shared by the refresh listener, the presenter callbacks and an
 * EventBus subscriber that reloads page one.
 */
package com.lorvetix.cqycrm.ui.fragment.order;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.base.XFragment;
import com.lorvetix.cqycrm.databinding.FragmentNoticeOrderBinding;
import com.lorvetix.cqycrm.databinding.OrderNoticeItemBinding;
import com.lorvetix.cqycrm.model.OrderMessageBean;
import com.lorvetix.cqycrm.model.OrderMsgReadBean;
import com.lorvetix.cqycrm.model.UpdataStatusBean;
import com.lorvetix.cqycrm.ui.presenter.OrderMessagePresenter;
import com.lorvetix.cqycrm.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 订单通知
 */
public class OrderNoticeFragment extends XFragment<OrderMessagePresenter, FragmentNoticeOrderBinding>
        implements OrderMessagePresenter.IOrderMessageView {

    private static final String ONTAG = "on_tag";
    private static final String TAG = "OrderNoticeFragment";
    private String token;
    /**
     * page is the 1-based page last requested. count holds the message count from the last
     * successful load and is lowered locally each time a message is marked read.
     */
    private int page = 1, count = 0;
    /**
     * The map is reused for every request, so its keys persist between calls. The token, label and
     * page entries are overwritten on each load, and the isdo entry stays as set by the fixed
     * type.
     */
    private Map<String, String> map = new HashMap<>();
    private int type = 0;
    private MyONAdapter adapter;
    /**
     * Set to false for pull-to-refresh and load-more gestures so the loading dialog does not
     * appear over the refresh layout's own indicator. It is set back to true when a load succeeds.
     */
    private boolean isShowDialog = true;

    /**
     * The argument value becomes the type field. Type 1 sends isdo "1", type 2 sends isdo "0", and
     * 0 or any other value sends no isdo key.
     */
    public static OrderNoticeFragment newInstance(int i) {

        Bundle args = new Bundle();
        args.putInt(ONTAG, i);
        OrderNoticeFragment fragment = new OrderNoticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_notice_order;
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter has to exist before loadData runs, because the success callback writes
        // straight into it.
        setUpContent(dataBinding.rvNo, dataBinding.smartNo);

        type = getArguments().getInt(ONTAG, 0);
        token = SpUtils.getString(getContext(), "user_token", "");

        loadData();

        // Registers for OrderMsgReadBean events handled by isRefresh. Registration is removed in
        // onDestroy.
        EventBus.getDefault().register(this);

    }

    private void loadData() {

        // Case 0, and any value not listed, adds no isdo entry, so the request carries no
        // read-state filter.
        switch (type) {
            case 0:
                break;
            case 1://已读
                map.put("isdo", "1");
                break;
            case 2://未读
                map.put("isdo", "0");
                break;
        }
        map.put("token", token);
        map.put("label", getString(R.string.order_msg));
        map.put("page", page + "");

        // The result arrives through onOrderMessageSuccess or onFailed, and loading is shown
        // through showLoading and hideLoading.
        mPresenter.orderMessage(map);
    }

    private void setUpContent(RecyclerView view, SmartRefreshLayout smartNo) {
        view.setAdapter(adapter = new MyONAdapter());
        smartNo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page. For example, with page 1 shown, page becomes 2
                // and the results are appended.
                isShowDialog = false;
                page++;
                loadData();
                // The indicator is finished right after the request is issued, without waiting for
                // the presenter's callback.
                smartNo.finishLoadMore();//传入false表示加载失败

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isShowDialog = false;
                page = 1;
                loadData();
                smartNo.finishRefresh();//传入false表示加载失败
            }
        });
    }

    @Override
    protected OrderMessagePresenter createPresenter() {
        return new OrderMessagePresenter(this);
    }

    @Override
    public void onOrderMessageSuccess(ArrayList<OrderMessageBean> list, int count) {
        // Restores the dialog so the next load not started by a gesture, such as a retry, shows it
        // again.
        isShowDialog = true;
        if (list != null && list.size() > 0) {
            dataBinding.progressNo.showContent();
            // The current page field decides whether the adapter replaces its rows (page 1) or
            // appends them.
            adapter.setData(page, list);

            this.count = count;

            dataBinding.setMsgCount(count + "");
        } else {
            // An empty first page shows the error view, and its retry reloads with the current
            // page. An empty later page means the end of the list, so load-more is switched off.
            if (page == 1) {
                dataBinding.progressNo.showError(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadData();
                    }
                });
            } else {
                dataBinding.smartNo.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onReadSuccess(int position) {
        adapter.setReadPosition(position);
    }

    @Override
    public void showLoading() {
        if (isShowDialog) {
            showLoadDialog();
        }
    }

    @Override
    public void hideLoading() {
        if (isShowDialog) {
            dismissProgressDialog();
        }
    }

    @Override
    public void onFailed(String message) {
        // The failure retry starts again from page 1, so a failed load-more does not repeat the
        // same page number.
        dataBinding.progressNo.showError(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                loadData();
            }
        });
        ToastUtil.showToast(getContext(), message);
    }

    @Override
    public void loginFailed() {

    }

    private class MyONAdapter extends RecyclerView.Adapter<MyONAdapter.MyOnViewHolder> {

        private ArrayList<OrderMessageBean> data = new ArrayList<>();

        @Override
        public MyONAdapter.MyOnViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyOnViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.order_notice_item, parent, false));
        }

        @Override
        public void onBindViewHolder(MyOnViewHolder holder, int position) {
            // Extra guard so an empty list is never indexed.
            if (data.size() == 0) return;
            holder.bindView(data.get(position), position);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * On page 1 with 10 items, the list holds those 10. A following page 2 with 10 items grows
         * it to 20.
         */
        public void setData(int page, ArrayList<OrderMessageBean> data) {
            if (page == 1) {
                this.data.clear();
                this.data.addAll(data);
            } else {
                this.data.addAll(data);
            }
            notifyDataSetChanged();
        }

        /**
         * Lowers the fragment's count by one, for example 3 becomes 2, and never goes below 0. It
         * then sets isRead to 1 on the row at that position and redraws the whole list.
         */
        public void setReadPosition(int position) {

            if (count != 0) {
                dataBinding.setMsgCount(--count + "");
            } else {
                dataBinding.setMsgCount("0");
            }
            data.get(position).setIsRead(1);
            notifyDataSetChanged();
        }

        public class MyOnViewHolder extends RecyclerView.ViewHolder {
            OrderNoticeItemBinding itemBinding;

            public MyOnViewHolder(OrderNoticeItemBinding itemView) {
                super(itemView.getRoot());
                itemBinding = itemView;

            }

            /**
             * Fills the two label rows according to orderStatus. Each known status writes both
             * label texts for the rows it shows.
             */
            public void bindView(OrderMessageBean item, int position) {
                itemBinding.setOrderMessageBean(item);

                // Rows are recycled, so both label rows are shown again first and each status case
                // sets both label pairs itself and does not rely on earlier text.
                itemBinding.llTag.setVisibility(View.VISIBLE);
                itemBinding.llTag1.setVisibility(View.VISIBLE);
                switch (item.getOrderStatus()) {

                    case 0://交易成功
                        itemBinding.tvOmTag1.setText("订单类型:    ");
                        itemBinding.tvOmTagContent.setText(AppUtils.moneyType(item.getTypes() + ""));
                        itemBinding.tvOnTag2.setText("交易金额：    ");
                        itemBinding.tvOnTag2Content.setText(item.getMoney());
                        break;
                    case 1://已通过
                        itemBinding.tvOmTag1.setText("    审批人:    ");
                        itemBinding.tvOmTagContent.setText(item.getOperatorName());
                        // Approved messages show only the approver, so the second label row is
                        // hidden.
                        itemBinding.llTag1.setVisibility(View.GONE);
                        break;
                    case 2://驳回
                        itemBinding.tvOmTag1.setText("    审批人:    ");
                        itemBinding.tvOmTagContent.setText(item.getOperatorName());
                        itemBinding.tvOnTag2.setText("驳回原因：    ");
                        itemBinding.tvOnTag2Content.setText(item.getRejectReason());
                        break;
                    case 3://申请退款
                        itemBinding.tvOmTag1.setText("退款金额:    ");
                        itemBinding.tvOmTagContent.setText(item.getMoney());
                        itemBinding.tvOnTag2.setText("退款原因：    ");
                        itemBinding.tvOnTag2Content.setText(item.getRefundtReason());
                        break;
                    case 4://已退款
                        itemBinding.tvOmTag1.setText("退款金额:    ");
                        itemBinding.tvOmTagContent.setText(item.getMoney());
                        itemBinding.tvOnTag2.setText("    审批人:    ");
                        itemBinding.tvOnTag2Content.setText(item.getOperatorName());
                        break;
                    // Any status other than 0 to 4 hides both label rows.
                    default:
                        itemBinding.llTag.setVisibility(View.GONE);
                        itemBinding.llTag1.setVisibility(View.GONE);
                        break;
                }

                // The position is captured when the row is bound. notifyDataSetChanged after each
                // data change rebinds every row, so it matches the current list.
                itemBinding.tvOrderRead.setOnClickListener(v -> {
                    canRead(item.getId(), position);
                });

            }
        }
    }

    /**
     * Builds a read update with isread "1" for one message id. The presenter reports success
     * through onReadSuccess with the same position.
     */
    private void canRead(String id, int position) {

        UpdataStatusBean updataStatusBean = new UpdataStatusBean();
        updataStatusBean.setToken(token);
        updataStatusBean.setLabel(getString(R.string.order_msg));
        updataStatusBean.setIsread("1");
        updataStatusBean.setMessageId(id);

        mPresenter.readMessage(updataStatusBean, position);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posted OrderMsgReadBean events reload the list from page 1 when isRead() is true, and are
     * ignored otherwise. isShowDialog keeps whatever value it last had.
     */
    @Subscribe
    public void isRefresh(OrderMsgReadBean bean) {
        if (bean.isRead()) {
            page = 1;
            loadData();
        }
    }
}
