/*
 * Shows a paged list of call records and lets the user filter it with a search field. Every
 * request goes through loadData, which builds the query from the shared page and condition fields,
 * so callers set those fields first and then call it. Pull-to-refresh and the search text watcher
 * reset page to 1, and load-more increments it. The presenter reports back through onRecodeSuccess
 * or onFailed, and both read page to choose between the full-screen error view and the list's "no
 * more data" footer.
 */
package com.lorvetix.cqycrm.ui.activity.customer;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.adapter.MyCallRecodeAdapter;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.ActivityCallRecodeBinding;
import com.lorvetix.cqycrm.model.RecodeCallBean;
import com.lorvetix.cqycrm.ui.presenter.CallRecodePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CallRecodeActivity extends XActivity<CallRecodePresenter, ActivityCallRecodeBinding> implements CallRecodePresenter.ICallRecodeView {

    /**
     * 搜索参数
     * */
    private Map<String,String> map = new HashMap<>();

    /**
     * Page index starting at 1; onLoadMore increments it, and refresh and text changes reset it.
     * The result callbacks read it to tell a first-page result from a later one.
     */
    private int page = 1;
    private String token;
    /**
     * Latest text of the search field, replaced on each keystroke; null or empty means the query
     * carries no condition key.
     */
    private String condition;
    private MyCallRecodeAdapter adapter;
    private InputMethodManager manager;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_call_recode;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .keyboardEnable(false, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .init();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        // Keeps the soft keyboard hidden when the screen opens, and the cursor stays hidden until
        // the field is tapped.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        dataBinding.includeCall.tvTitlebarName.setText("通话记录");
        dataBinding.includeCall.ivTitlebarBack.setOnClickListener(v -> finish());

        dataBinding.etRecodeSearch.setCursorVisible(false);
        dataBinding.etRecodeSearch.setOnClickListener(v -> dataBinding.etRecodeSearch.setCursorVisible(true));
        // The token comes from preferences with an empty-string default and is sent with every
        // request.
        token = SpUtils.getString(this, "user_token", "");
        setUpView(dataBinding.recodeDb, dataBinding.recodeRv);
        // The first load uses page 1 and no condition, because condition is still null here.
        loadData();
        dataBinding.etRecodeSearch.setOnClickListener(v -> {
            dataBinding.etRecodeSearch.setCursorVisible(true);
        });
        dataBinding.etRecodeSearch.addTextChangedListener(new MyTextChangedListener());
        dataBinding.etRecodeSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key only hides the cursor and keyboard, since the text watcher has
                // already issued the query; returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    dataBinding.etRecodeSearch.setCursorVisible(false);
                    if (manager.isActive()) {
                        manager.hideSoftInputFromWindow(dataBinding.etRecodeSearch.getApplicationWindowToken(), 0);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     *列表View
     */
    private void setUpView(SmartRefreshLayout srl, RecyclerView rv) {
        adapter = new MyCallRecodeAdapter(0);
        rv.setAdapter(adapter);
        srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more advances to the next page before building the query, and
                // finishLoadMore is called as soon as loadData returns.
                page = page + 1;
                loadData();
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts again from page 1 with the current search condition kept.
                page = 1;
                loadData();
                refreshlayout.finishRefresh();
            }
        });
    }

    private void loadData() {
        map.clear();
        map.put("page", page + "");
        map.put("token", token);
        map.put("types", 0 + "");
        if (!TextUtils.isEmpty(condition)) {
            map.put("condition", condition);
        }
        mvpPresenter.loadData(map);
    }

    @Override
    protected CallRecodePresenter createPresenter() {
        return new CallRecodePresenter(this);
    }

    @Override
    public void onRecodeSuccess(ArrayList<RecodeCallBean> data, int count) {
        // Rows are handed to the adapter together with the current page. An empty or null result
        // on page 1 shows the error view with an inert listener and no button. On a later page it
        // only marks the end of the list, so page 3 coming back empty stops further load-more.
        if (data != null && data.size() > 0) {
            dataBinding.recodeProgress.showContent();
            adapter.setData(page, data);
        } else {
            if (page== 1) {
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
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onFailed(String msg) {
        // The toast and error view appear only for the first page; a failure while paging just
        // ends load-more.
        if (page == 1) {
            ToastUtil.showToast(this, msg);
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

    @Override
    public void loginFailed() {

    }

    @Override
    public void onUploadSuccess() {

    }

    /**
     * EditText输入监听
     */
    private class MyTextChangedListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every keystroke issues a new query from page 1, so typing "abc" sends three requests
            // with conditions "a", "ab" and "abc". setNoMoreData(false) re-enables load-more after
            // an earlier search had reached the end of its list.
            condition = s.toString();
            page = 1;
            dataBinding.recodeDb.setNoMoreData(false);
            loadData();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
