/*
 * Shows a customer picker docked at the bottom of the screen that fetches customers from the
 * refundCustomers API and lists their real names. Scrolling to the end asks for the next page,
 * while typing in the search box restarts from page 1 and sends the text as a condition instead of
 * a page number. The page counter is shared by the load-more handler, the text watcher, the
 * request callbacks and the adapter, which uses it to choose between replacing and appending rows.
 * Tapping a row hands its bean to the IEduClickListener and closes the dialog.
 */
package com.lorvetix.cqycrm.widget.dialog;

import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.sdym.xqlib.model.RefundCustomerModel;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.sdym.xqlib.widget.ProgressLayout;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CustomersDialog extends BaseDialogFragment {
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private ProgressLayout progressLayout;
    private ChildMajorAdapter childMajorAdapter;
    private String token;
    /**
     * Page to request when the search box is empty. It starts at 1, goes up on load-more, returns
     * to 1 on any text change or search, and drops by one when a request past page 1 fails.
     */
    private int page = 1;
    /**
     * Request parameters, reused and cleared on every load so keys from an earlier request never
     * carry into the next one.
     */
    private Map<String, String> map = new HashMap<>();
    private EditText condition;

    @Override
    protected int getLayoutID() {
        return R.layout.customers_dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        this.getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // Full width and a fixed height from AppUtils.toPx for 350, so the list scrolls inside a
        // bounded sheet rather than growing with its content.
        this.getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, AppUtils.toPx(getContext(), 350));
    }

    @Override
    protected void onCancel() {

    }

    @Override
    protected void initView(View view) {
        recyclerView = view.findViewById(R.id.rv_class);
        refreshLayout = view.findViewById(R.id.refresh);
        progressLayout = view.findViewById(R.id.progress);
        condition = view.findViewById(R.id.et_condition);
    }

    @Override
    protected void setSubView() {

    }

    @Override
    protected void initEvent() {
        // Token saved under "user_token", or empty if absent; it is read once here and sent with
        // every request.
        token = SpUtils.getString(getContext(), "user_token", "");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        childMajorAdapter = new ChildMajorAdapter();
        recyclerView.setAdapter(childMajorAdapter);
        // The dialog closes after any row tap, even when no eduListener was set.
        childMajorAdapter.setListener(bean -> {
            if (eduListener != null)
                eduListener.majors(bean);
            dismiss();
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. finishLoadMore runs at once, so the
                // footer does not wait for the response.
                page++;
                loadData();
                refreshLayout.finishLoadMore();
            }
        });
        condition.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change, clearing the box included, reloads the first page.
                page = 1;
                // Clears an earlier no-more-data state so load-more works again for the new query.
                refreshLayout.setNoMoreData(false);
                loadData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Initial load of page 1, using whatever the search box holds.
        loadData();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        map.clear();
        map.put("token", token);
        String key = condition.getText().toString();
        // A non-empty search always requests page 1 with only the condition and no page key. A
        // load-more during a search therefore also resets page to 1, and its result replaces the
        // list instead of appending to it.
        if (!TextUtils.isEmpty(key)) {
            page = 1;
            map.put("condition", key);
        } else {
            map.put("page", page + "");
        }
        addSubscription(apiStores().refundCustomers(map), new ApiCallback<RefundCustomerModel>() {
            @Override
            public void onSuccess(RefundCustomerModel model) {
                ArrayList<RefundCustomerModel.DataBean> date = model.getData();
                String status = model.getStatus();
                // Any status other than "0" is reported with the server's message.
                if (status.equals("0")) {
                    onCustomersSuccess(model.getData());
                } else {
                    onFailed(model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                // Undoes the increment made by load-more so the next attempt asks for the same
                // page; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                onFailed(msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void onFailed(String msg) {
        // Shows the error view with a no-op handler and its button hidden, so there is no retry
        // from here; the message appears as a toast.
        progressLayout.showError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        progressLayout.hideButton();
        ToastUtil.showToast(getContext(), msg);
    }

    /**
     * 显示客户列表
     */
    private void onCustomersSuccess(ArrayList<RefundCustomerModel.DataBean> list) {
        // There are three outcomes. Rows that arrive are shown, replacing the list on page 1 and
        // appended on later pages. Nothing on page 1 shows the empty error view. Nothing on a
        // later page ends paging with a no-more-data footer.
        if (list != null && list.size() > 0) {
            childMajorAdapter.setDate(list);
            progressLayout.showContent();
        } else if (page == 1) {
            progressLayout.showError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            progressLayout.hideButton();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    private IEduClickListener eduListener;

    public void setEduListener(IEduClickListener eduListener) {
        this.eduListener = eduListener;
    }

    public interface IEduClickListener {
        void majors(RefundCustomerModel.DataBean bean);
    }

    /**
     * Inner, non-static adapter, so setDate can read the dialog's page counter.
     */
    private class ChildMajorAdapter extends RecyclerView.Adapter<ChildMajorAdapter.MyChildViewHolder> {
        private int child = 0;
        private ArrayList<RefundCustomerModel.DataBean> sublist = new ArrayList<>();
        private IChildClickListener listener;

        @NonNull
        @Override
        public MyChildViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyChildViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.text_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MyChildViewHolder holder, int position) {
            RefundCustomerModel.DataBean bean = sublist.get(position);
            holder.child.setText(bean.getRealname());
            // The bean is captured on each bind, so a recycled holder reports the row it currently
            // shows.
            holder.itemView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.major(bean);
                }
            });
        }

        @Override
        public int getItemCount() {
            return sublist != null ? sublist.size() : 0;
        }

        /**
         * Page 1 replaces the rows and any other page appends; for example, 10 rows followed by a
         * page-2 result of 10 gives 20.
         */
        public void setDate(ArrayList<RefundCustomerModel.DataBean> list) {
            if (page == 1){
                sublist.clear();
            }
            this.sublist.addAll(list);
            notifyDataSetChanged();
        }

        public class MyChildViewHolder extends RecyclerView.ViewHolder {
            TextView child;

            public MyChildViewHolder(@NonNull View itemView) {
                super(itemView);
                child = itemView.findViewById(R.id.tv_item);
            }
        }

        public void setListener(IChildClickListener listener) {
            this.listener = listener;
        }
    }

    public interface IChildClickListener {
        void major(RefundCustomerModel.DataBean bean);
    }
}
