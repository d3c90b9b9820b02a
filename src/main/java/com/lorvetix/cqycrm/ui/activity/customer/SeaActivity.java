/*
 * Lists pool customers page by page, filtered by a search box and a label cloud, and lets the user
 * claim one customer or claim a chosen number in a batch. initView wires the list and label cloud,
 * then requests the labels and page 1. Every list load goes through loadSea, which rebuilds the
 * shared `map` from the token, `page`, the live search text and `labelId`. Batch and single claims
 * reuse that same map, clearing it first. Presenter replies arrive in onSeaSuccess,
 * onLabelSuccess, onAcquirSuccess and onFailed. onSeaSuccess also stores maxCount, which decides
 * whether the batch button opens its dialog.
 */
package com.lorvetix.cqycrm.ui.activity.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.sdym.xqlib.widget.tag.TagCloudLayout;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.adapter.MySeaAdapter;
import com.lorvetix.cqycrm.adapter.TagBaseAdapter;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.ActivitySeaBinding;
import com.lorvetix.cqycrm.model.CustomerLaberBean;
import com.lorvetix.cqycrm.model.SeaListBean;
import com.lorvetix.cqycrm.ui.presenter.SeaPresenter;
import com.lorvetix.cqycrm.widget.dialog.BaseDialogFragment;
import com.lorvetix.cqycrm.widget.dialog.BatchFromSeaDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 公海
 */
public class SeaActivity extends XActivity<SeaPresenter, ActivitySeaBinding> implements SeaPresenter.ISeaView {

    private MySeaAdapter seaAdapter;
    /**
     * 1-based page number. A search tap, refresh, label change, collapsing onto the first label,
     * or clearing the search box sets it back to 1; load-more increments it.
     */
    private int page = 1;

    private String token;


    public static Intent createIntent(Context context) {
        return new Intent(context, SeaActivity.class);
    }

    @Override
    protected void initEvent() {
        // maxCount stays 0 until a non-empty list reply arrives, so until then this button only
        // shows a toast.
        dataBinding.includeTop.tvTitlebarEdit.setOnClickListener(view -> {
            if (maxCount == 0) {
                ToastUtil.showToast(SeaActivity.this, "您当前最大领取个数为0");
            } else {
                batchMulti();
            }
        });
        // Reloads page 1 using whatever text is in the box; the dialog is closed by the reply
        // handlers.
        dataBinding.tvSearchAction.setOnClickListener(view -> {
            page = 1;
            loadSea();
            showLoadingDialog();
        });

        dataBinding.tvExpand.setOnClickListener(view -> {
            // The label cloud toggles between size 2 (expanded) and 1 (collapsed). On collapse, a
            // selected label at index 5 or above is replaced by the first entry, and the list
            // reloads under it.
            if (dataBinding.tvExpand.getText().toString().equals("展开更多")) {
                dataBinding.tvExpand.setText("收起列表");
                if (mAdapter1 != null && datas != null) {
                    mAdapter1.setSize(2);
                }

            } else {
                dataBinding.tvExpand.setText("展开更多");
                if (mAdapter1 != null && datas != null) {
                    mAdapter1.setSize(1);
                    if (selectPositionLable >= 5) {
                        selectPositionLable = 0;
                        mAdapter1.setPosition(0);
                        loadLableContent(datas.get(0).getId());
                    }
                }
            }
        });
        dataBinding.etSeaSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box reloads page 1 with no condition, so the list goes back to the
                // label filter alone.
                if (TextUtils.isEmpty(s.toString())) {
                    page = 1;
                    loadSea();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * One request map shared by list loads, batch claims and single claims; each caller clears and
     * refills it just before sending.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Taken from the last non-empty list reply and handed to the batch dialog as "MAX".
     */
    private int maxCount = 0;

    private void batchMulti() {
        Bundle bundle = new Bundle();
        bundle.putInt("MAX", maxCount);
        BatchFromSeaDialog dialog = BaseDialogFragment.newInstance(BatchFromSeaDialog.class, bundle);
        // The count i chosen in the dialog is sent together with the current search text and label
        // filter, so the batch draws from the filtered pool the list shows. labelId is added
        // whenever it has been set, including the empty id of the first label.
        dialog.setListener(i -> {

            map.clear();
            map.put("token", token);
            map.put("count", "" + i);
            String condition = dataBinding.etSeaSearch.getText().toString();
            if (!TextUtils.isEmpty(condition)) {
                map.put("condition", condition);
            }
            if (labelId != null) {
                map.put("labelId", labelId);
            }
            mvpPresenter.loadBatch(map);
        });

        dialog.show(getSupportFragmentManager(), "MAX_DIALOG");
    }

    @Override
    protected void initView() {
        // Keeps the keyboard hidden when the screen opens, even though the search box is on it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        dataBinding.includeTop.tvTitlebarName.setText("公海数据");
        dataBinding.includeTop.tvTitlebarEdit.setText("批量领取");
        dataBinding.includeTop.ivTitlebarBack.setOnClickListener(view -> finish());
        token = SpUtils.getString(SeaActivity.this, "user_token", "");

        setLists(dataBinding.recodeDb, dataBinding.recodeRv);
        // initLable has to run before loadLable so mAdapter1 exists when onLabelSuccess calls
        // topLab and setPosition.
        initLable();
        loadLable();
        loadSea();
        // The cursor shows once the box has been tapped.
        dataBinding.etSeaSearch.setOnClickListener(v -> {
            dataBinding.etSeaSearch.setCursorVisible(true);
        });
    }

    /**
     * Adapter for the label cloud; its size switches between 1 (collapsed) and 2 (expanded) from
     * the expand button.
     */
    private TagBaseAdapter mAdapter1;

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.white)
                .keyboardEnable(false, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .init();
    }

    private void initLable() {
        mAdapter1 = new TagBaseAdapter(this);
        dataBinding.tagCloud.setAdapter(mAdapter1);
        dataBinding.tagCloud.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                // Remembered so collapsing can tell whether the selection is in the hidden part,
                // and so onLabelSuccess can tell whether it still exists after a reload.
                selectPositionLable = position;
                mAdapter1.setPosition(position);
                // a position past the loaded labels falls back to the first ("不限") label
                if (position > datas.size() - 1) {
                    loadLableContent(datas.get(0).getId());
                } else {
                    loadLableContent(datas.get(position).getId());
                }
            }
        });
    }


    /**
     * Null until a label is chosen and "" for the first label. loadSea leaves it out when empty,
     * which removes the filter.
     */
    private String labelId;
    private int selectPositionLable = 0;

    private void loadLable() {
        mvpPresenter.loadLable(token, 2);
    }


    private void setLists(SmartRefreshLayout rl, RecyclerView rv) {
        rl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadSea();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reloads the labels as well as page 1 and resets the adapter with -1,
                // the same value onSeaSuccess passes on page 1.
                page = 1;
                loadSea();
                loadLable();
                seaAdapter.setSuccess(-1);
                refreshLayout.finishRefresh();
            }
        });
        rv.setAdapter(seaAdapter = new MySeaAdapter());
        // The tapped position travels through the presenter and comes back in onAcquirSuccess, so
        // the adapter can mark that row as claimed.
        seaAdapter.setOnItemClickListener((position, customerId) -> {
            map.clear();
            map.put("token", token);
            map.put("customerId", customerId);
            mvpPresenter.singleAcquie(position, map);
        });

    }

    private void loadSea() {
        map.clear();
        map.put("token", token);
        map.put("page", "" + page);
        // A fresh first page clears any earlier no-more-data state so load-more works again.
        if (page == 1) {
            dataBinding.recodeDb.setNoMoreData(false);
        }
        // The text is read live, so load-more uses the current box text even if it was edited
        // without tapping search.
        String condition = dataBinding.etSeaSearch.getText().toString();
        if (!TextUtils.isEmpty(condition)) {
            map.put("condition", condition);
        }
        if (!TextUtils.isEmpty(labelId)) {
            map.put("labelId", labelId);
        }
        mvpPresenter.getSea(map);
    }

    @Override
    protected SeaPresenter createPresenter() {
        return new SeaPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_sea;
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
        ToastUtil.showToast(this, msg);
        hideLoadingDialog();
    }

    @Override
    public void loginFailed() {

    }

    @Override
    public void onSeaSuccess(ArrayList<SeaListBean> data, int maxCount) {
        if (data != null && data.size() > 0) {
            dataBinding.recodeProgress.showContent();
            // maxCount is updated only on this branch, so an empty reply keeps the earlier value.
            seaAdapter.setData(page, data);
            if (page == 1) {
                seaAdapter.setSuccess(-1);
            }
            this.maxCount = maxCount;
        } else {
            // Nothing on page 1 shows the error view with a no-op listener and no button; nothing
            // on a later page marks the list as having no more data.
            if (page == 1) {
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
        // The loading dialog is closed on both branches.
        hideLoadingDialog();
    }

    @Override
    public void onAcquirSuccess(int position) {
        ToastUtil.showToast(SeaActivity.this, "领取成功");
        // A position of -1 gets the toast but marks no row.
        if (position != -1) {
            seaAdapter.setSuccess(position);
        }
    }

    /**
     * Labels as shown in the cloud, with the extra first entry, so cloud positions index straight
     * into this list.
     */
    private ArrayList<CustomerLaberBean> datas = new ArrayList<>();

    @Override
    public void onLabelSuccess(ArrayList<CustomerLaberBean> data) {
        // A null reply hides the cloud and keeps the previous labels.
        if (data != null) {
            datas.clear();
            dataBinding.tagCloud.setVisibility(View.VISIBLE);
            // The extra first entry has an empty id, so choosing it clears the label filter.
            CustomerLaberBean b = new CustomerLaberBean();
            b.setLabelName("不限");
            b.setId("");
            datas.add(b);
            datas.addAll(data);
            // Example: 3 server labels plus the extra entry make 4, so the expand button is hidden
            // and the cloud gets size 0; 4 server labels make 5, so the button shows and the cloud
            // starts collapsed at size 1.
            if (datas.size() >= 5) {
                dataBinding.tvExpand.setVisibility(View.VISIBLE);
                topLab(datas, 1);
            } else {
                dataBinding.tvExpand.setVisibility(View.GONE);
                topLab(datas, 0);
            }
            // If the stored selection is gone, for example index 6 after a reload that returns 4
            // entries, the filter drops to the first entry and page 1 reloads unfiltered.
            if (selectPositionLable > datas.size() - 1) {
                labelId = "";
                page = 1;
                mAdapter1.setPosition(0);
                loadSea();
            }
        } else {
            dataBinding.tagCloud.setVisibility(View.GONE);
        }
    }

    private void topLab(ArrayList<CustomerLaberBean> data, int size) {
        mAdapter1.initData(data, size);
    }

    private void bottomeLab(ArrayList<CustomerLaberBean> data, int size) {

    }


    /**
     * Stores the label id, goes back to page 1 and reloads the list with that filter.
     */
    private void loadLableContent(String id) {
        labelId = id;
        page = 1;
        loadSea();

    }
}
