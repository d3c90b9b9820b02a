/*
 * Shows one customer's communication records as a paged list and lets entries be edited, with
 * CallRecodePresenter doing the requests and reporting back through ICallRecodeView. Every request
 * goes through loadData, which rebuilds the shared map from page, the stored token and the
 * customer id. page is the state that pull-to-refresh, load-more, the EventBus refresh and the
 * edit flow all reset or advance. An edit sets isEdit, and hideLoading then reloads page 1 once
 * the submit finishes. EventBus registration runs from onCreate to onDestroy, so refresh events
 * reach the fragment for its whole lifetime.
 */
package com.lorvetix.cqycrm.ui.fragment.customer;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.adapter.MyCustomerRecodeAdapter;
import com.lorvetix.cqycrm.base.XFragment;
import com.lorvetix.cqycrm.databinding.FragmentConRecodeBinding;
import com.lorvetix.cqycrm.model.RecodeCallBean;
import com.lorvetix.cqycrm.model.RecodeFrashBean;
import com.lorvetix.cqycrm.model.SingleCustomerModel;
import com.lorvetix.cqycrm.ui.presenter.CallRecodePresenter;
import com.lorvetix.cqycrm.utils.Navigation;
import com.lorvetix.cqycrm.widget.dialog.AddContentDiaolog;
import com.lorvetix.cqycrm.widget.dialog.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 客户详情 - 沟通记录：该客户的跟进日志和通话记录，自己的记录可编辑备注。
 */
public class ConRecodeFragment extends XFragment<CallRecodePresenter, FragmentConRecodeBinding>
        implements CallRecodePresenter.ICallRecodeView {

    private static final String DATA = "DATA";

    public static ConRecodeFragment newInstance(SingleCustomerModel data) {
        Bundle bundle = new Bundle();
        // Passed as a Serializable argument so the customer is restored when the fragment is
        // re-created.
        bundle.putSerializable(DATA, data);
        ConRecodeFragment fragment = new ConRecodeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private SingleCustomerModel data;
    private MyCustomerRecodeAdapter adapter;
    /**
     * Reused for every request and cleared at the start of loadData, so no key from an earlier
     * call carries into the next.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * 1-based number of the last requested page; onFailed steps it back when a later page fails.
     */
    private int page = 1;
    /**
     * 编辑备注后刷新列表
     */
    private boolean isEdit = false;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_con_recode;
    }

    @Override
    protected CallRecodePresenter createPresenter() {
        return new CallRecodePresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        super.initView();
        // If the argument is missing, data stays null and loadData sends nothing.
        data = (SingleCustomerModel) getArguments().getSerializable(DATA);
        adapter = new MyCustomerRecodeAdapter(getContext());
        dataBinding.recodeRv.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.recodeRv.setAdapter(adapter);
        //编辑跟进日志
        adapter.setListener((id, content) -> {
            Bundle bundle = new Bundle();
            bundle.putString(AddContentDiaolog.TYPE, "0");
            bundle.putString(AddContentDiaolog.CONTENT, content);
            AddContentDiaolog addContentDiaolog = BaseDialogFragment.newInstance(AddContentDiaolog.class, bundle);
            addContentDiaolog.setListener(s -> {
                // isEdit must be set before submit, so that hideLoading after the request reloads
                // page 1 and shows the edited text.
                isEdit = true;
                mPresenter.submit(s, id);
            });
            addContentDiaolog.show(getChildFragmentManager(), "EDIT");
        });
        dataBinding.recodeDb.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; if it fails, onFailed moves it back.
                // For example, page 3 fails and page returns to 2, so the next pull asks for 3
                // again.
                page = page + 1;
                loadData();
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadData();
                refreshlayout.finishRefresh();
            }
        });
    }

    @Override
    public void initDataBindPresenter() {
        super.initDataBindPresenter();
        // Starts again from page 1 each time the presenter is bound.
        page = 1;
        loadData();
    }

    private void loadData() {
        if (data == null) {
            return;
        }
        map.clear();
        map.put("page", page + "");
        map.put("token", SpUtils.getString(getContext(), "user_token", ""));
        map.put("customerId", data.getId());
        mPresenter.loadData(map);
    }

    /**
     * 添加跟进日志后刷新
     */
    @Subscribe
    public void refresh(RecodeFrashBean bean) {
        // The presenter check skips events that arrive before createPresenter has run.
        if (bean.isRefresh() && mPresenter != null) {
            page = 1;
            loadData();
        }
    }

    @Override
    public void onRecodeSuccess(ArrayList<RecodeCallBean> recodeCallBeans, int count) {
        if (recodeCallBeans != null && recodeCallBeans.size() > 0) {
            dataBinding.recodeProgress.showContent();
            adapter.setData(page, recodeCallBeans, count);
        } else {
            // An empty first page clears the list and shows the error view with its button hidden
            // and an empty click handler. An empty later page only tells the refresh layout there
            // is no more data.
            if (page == 1) {
                adapter.setData(page, new ArrayList<>(), count);
                dataBinding.recodeProgress.showError(v -> {

                });
                dataBinding.recodeProgress.hideButton();
            } else {
                dataBinding.recodeDb.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onUploadSuccess() {

    }

    @Override
    public void showLoading() {
        showLoadDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
        // Cleared before loadData, so the hideLoading that follows the reload does not start
        // another one.
        if (isEdit) {
            isEdit = false;
            page = 1;
            loadData();
        }
    }

    @Override
    public void onFailed(String msg) {
        // Undoes the step taken in onLoadMore so the failed page is asked for again; page never
        // drops below 1.
        if (page > 1) {
            page = page - 1;
        }
        ToastUtil.showToast(getContext(), msg);
    }

    @Override
    public void loginFailed() {
        // A login failure opens the login screen and closes the host activity.
        Navigation.getInstance().startLoginActivity(getContext());
        getActivity().finish();
    }
}
