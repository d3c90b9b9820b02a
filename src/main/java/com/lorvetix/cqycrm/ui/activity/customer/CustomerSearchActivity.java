/*
 * Searches customers by typed text and lists the paged results; picking one either opens that
 * customer's details or posts the pick over EventBus, depending on the launch type. initView reads
 * the type and stored token, wires the list and loads page 1 straight away. After that, the tag
 * button, pull-to-refresh and load-more each set or advance `page` and go through loadMyOwn, which
 * sends one presenter request. Replies land in onCustomerSuccess or onFailed, which read the same
 * `page` field to choose between filling the list, showing an empty state and stepping the page
 * back.
 */
package com.lorvetix.cqycrm.ui.activity.customer;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.adapter.MyCusoterSearchAdapter;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.ActivityCustomerSearchBinding;
import com.lorvetix.cqycrm.model.CustomerDataBean;
import com.lorvetix.cqycrm.model.CustomerListModel;
import com.lorvetix.cqycrm.model.DbCustomerBean;
import com.lorvetix.cqycrm.ui.presenter.MainCustomerPresenter;
import com.lorvetix.cqycrm.utils.Navigation;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CustomerSearchActivity extends XActivity<MainCustomerPresenter, ActivityCustomerSearchBinding> implements MainCustomerPresenter.IMainCustomerView {
    private MyCusoterSearchAdapter adapter;
    private String token;
    /**
     * 1-based page number. Refresh sets it back to 1 and load-more increments it. A search tap
     * also sets it back to 1.
     */
    private int page = 1;
    /**
     * 0 means a pick opens customer details and the title shows the customer search label; any
     * other value posts the pick over EventBus and uses the related-customer title.
     */
    private int type = 0;
    /**
     * Set only by a search tap and kept afterwards, so refresh and load-more repeat the same text;
     * it is still null for the first load from initView.
     */
    private String condition;

    /**
     * The type goes in under "TYPE"; initView reads it back with a default of 0.
     */
    public static Intent createIntent(Context context, int type) {
        Intent intent = new Intent(context, CustomerSearchActivity.class);
        intent.putExtra("TYPE", type);
        return intent;
    }

    @Override
    protected void initEvent() {
        // The button has two roles, and MyTextChangeListener sets its label: with the search label
        // it runs a search, otherwise it closes the screen.
        dataBinding.tvCsTag.setOnClickListener(view -> {
            if (dataBinding.tvCsTag.getText().toString().equals("搜索")) {
                condition = dataBinding.etRecodeSearch.getText().toString();
                // Empty input gets a toast and sends no request.
                if (TextUtils.isEmpty(condition)) {
                    ToastUtil.showToast(this, "请输入正确内容");
                    return;
                } else {
                    page = 1;
                    // Clears the no-more-data state left by an earlier search's last page, so
                    // load-more works again for the new results.
                    dataBinding.recodeDb.setNoMoreData(false);
                    loadMyOwn();
                }
            } else {
                finish();
            }
        });
    }

    /**
     * Every request carries the token, the current page and the condition, with issort fixed at
     * "1"; the loading dialog opened here is closed in onCustomerSuccess or onFailed.
     */
    private void loadMyOwn() {
        showLoadingDialog();
        CustomerDataBean bean = new CustomerDataBean();
        bean.setToken(token);
        bean.setPage(page);
        bean.setIssort("1");
        bean.setCondition(condition);
        mvpPresenter.loadTask(bean);
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("TYPE", 0);
        dataBinding.incldeSearch.ivTitlebarBack.setOnClickListener(view -> {
            finish();
        });

        if (type == 0) {
            dataBinding.incldeSearch.tvTitlebarName.setText("搜索客户");
        } else {
            dataBinding.incldeSearch.tvTitlebarName.setText("搜索关联客户");
        }
        // Read before the first loadMyOwn below; it is "" when nothing is stored.
        token = SpUtils.getString(this, "user_token", "");
        setUpView(dataBinding.recodeDb, dataBinding.recodeRv);
        dataBinding.etRecodeSearch.addTextChangedListener(new MyTextChangeListener());
        loadMyOwn();

    }

    private void setUpView(SmartRefreshLayout rl, RecyclerView rv) {

        rv.setAdapter(adapter = new MyCusoterSearchAdapter());
        rl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page moves forward before the request; onFailed moves it back if the request
                // fails.
                page++;
                loadMyOwn();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadMyOwn();
                refreshLayout.finishRefresh();
            }
        });
        adapter.setListener(new MyCusoterSearchAdapter.ICustomerSearchListener() {
            @Override
            public void ICustomer(String id, String name, String phone) {
                // Both branches close the screen; only the EventBus branch passes the id along
                // with name and phone.
                if (type == 0) {
                    Navigation.getInstance().startCustomerDesActivity(CustomerSearchActivity.this, name, phone);
                } else {
                    EventBus.getDefault().post(new DbCustomerBean(id, name, phone));
                }
                finish();
            }

            @Override
            public void call(String phone) {
                // An empty phone gets a toast and no call is made.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast(CustomerSearchActivity.this, "当前手机号存在异常，请稍后重试");
                } else {
                    callNumber(phone);
                }

            }
        });
    }


    /**
     * Relabels the tag button on every text change: empty text shows the cancel label so a tap
     * closes the screen, and any text shows the search label.
     */
    private class MyTextChangeListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(s.toString())) {
                dataBinding.tvCsTag.setText("取消");
            } else {
                dataBinding.tvCsTag.setText("搜索");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @Override
    protected MainCustomerPresenter createPresenter() {
        return new MainCustomerPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_customer_search;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void loginFailed() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onCustomerSuccess(ArrayList<CustomerListModel> data, int maxCount) {
        hideLoadingDialog();
        // The page goes to the adapter with the rows, and the result label shows the server's
        // total maxCount, not the page size.
        if (data != null && data.size() > 0) {
            dataBinding.recodeProgress.showContent();
            adapter.setData(page, data);
            dataBinding.tvCsResult.setText("搜索结果:" + maxCount);
            dataBinding.tvCsResult.setVisibility(View.VISIBLE);
        } else {
            // Nothing on page 1 gives an empty state: the count is hidden and the error view shows
            // with a no-op listener and no button. Nothing on a later page only marks the list as
            // having no more data.
            if (page == 1) {
                dataBinding.tvCsResult.setText("");
                dataBinding.tvCsResult.setVisibility(View.GONE);
                dataBinding.recodeProgress.showError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                dataBinding.recodeProgress.hideButton();
            } else {
                dataBinding.recodeDb.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onFailed(String msg) {
        hideLoadingDialog();
        // Example: load-more to page 3 fails, page drops back to 2, and the next load-more asks
        // for 3 again; page 1 stays 1.
        if (page > 1) {
            page--;
        }
        ToastUtil.showToast(this, msg);
    }

}
