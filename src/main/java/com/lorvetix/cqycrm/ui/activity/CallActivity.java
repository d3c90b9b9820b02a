/*
 * Shows the user's paged call history from the server, dials numbers locally or through a network
 * call service, and sends call records to the server. Dialing from a history entry sets
 * isCustomer. When CallEndedReceiver reports a call end, the handler waits until the app is in the
 * foreground, then reads the last call for that number through AppUtils. It posts the call with
 * the entry's customer and employee ids, or saves it locally when offline. The sync icon gathers
 * locally stored records and uploads them in one batch after a one-second delay. Paging lives in
 * page and map, and the presenter's callbacks update the list and reload page 1 after an upload.
 */
package com.lorvetix.cqycrm.ui.activity;

import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.sdym.xqlib.widget.poplib.PromptButton;
import com.sdym.xqlib.widget.poplib.PromptButtonListener;
import com.sdym.xqlib.widget.poplib.PromptDialog;
import com.lorvetix.cqycrm.App;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.adapter.MyCallRecodeAdapter;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.ActivityCallCqyBinding;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.RecodeCallBean;
import com.lorvetix.cqycrm.model.RecordBean;
import com.lorvetix.cqycrm.recode.bean.CallRecodeBean;
import com.lorvetix.cqycrm.recode.bean.RecodeSaveAllBean;
import com.lorvetix.cqycrm.recode.receive.CallEndedReceiver;
import com.lorvetix.cqycrm.ui.activity.own.SettingActivity;
import com.lorvetix.cqycrm.ui.presenter.CallRecodePresenter;
import com.lorvetix.cqycrm.utils.AppUtils;
import com.lorvetix.cqycrm.utils.StringUtils;
import com.lorvetix.cqycrm.widget.dialog.BaseDialogFragment;
import com.lorvetix.cqycrm.widget.dialog.VCallDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sjzs.cqy.gen.CallRecodeBeanDao;

public class CallActivity extends XActivity<CallRecodePresenter, ActivityCallCqyBinding> implements CallRecodePresenter.ICallRecodeView {
    /**
     * Handler message that saves the call that just ended; the other handled message starts the
     * batch upload.
     */
    private static final int TYPE_CALL = 23;
    /**
     * Shared request parameters; loadData clears the map each time so no key from an earlier
     * request is sent again.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * 1-based page number: reset to 1 on refresh and after a batch upload, and raised by one on
     * load-more.
     */
    private int page = 1;
    private MyCallRecodeAdapter adapter;
    /**
     * The customer and employee ids below come from the history entry dialed last and are sent
     * with its call record.
     */
    private String mCustomerId = "";
    private String mEmployeeId = "";
    // 是否从客户记录发起的拨号
    private boolean isCustomer = false;
    private PromptDialog promptDialog;
    private String token;
    /**
     * The number dialed last; after the call ends, its record is looked up by this number.
     */
    private String mobile;
    // 待上传的号码
    private List<String> uploadsTag = new ArrayList<>();

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case TYPE_CALL:
                    // While another app is in front, such as the phone app, the check repeats
                    // every 500 ms, so the record is read only once the user is back.
                    if (AppUtils.isAppOnForeground(CallActivity.this)) {
                        saveCallInfo();
                    } else {
                        mHandler.sendEmptyMessageDelayed(TYPE_CALL, 500);
                    }
                    break;
                case 0x00CA:
                    uploadAction();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Created and registered once in initEndReceiver, then unregistered and cleared in onDestroy.
     */
    private CallEndedReceiver mCallLogReceiver = null;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_call_cqy;
    }

    @Override
    protected void initView() {
        dataBinding.includeCall.tvTitlebarName.setText("拨号");
        dataBinding.includeCall.ivTitlebarBack.setOnClickListener(v -> {
            finish();
        });

        token = SpUtils.getString(this, "user_token", "");

        setUpView(dataBinding.recodeDb, dataBinding.recodeRv);

        loadData();

        promptDialog = new PromptDialog(this);
        promptDialog.getDefaultBuilder().touchAble(true).round(3).loadingDuration(3000);

        initEndReceiver();
    }

    private void loadData() {
        map.clear();
        // The page goes into the map as a string; page 3 becomes "3".
        map.put("page", "" + page);
        map.put("token", token);
        map.put("types", "0");
        mvpPresenter.loadData(map);
    }

    private void setUpView(SmartRefreshLayout srl, RecyclerView rv) {
        adapter = new MyCallRecodeAdapter(1);
        rv.setAdapter(adapter);
        srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadData();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts again from the first page.
                page = 1;
                loadData();
                refreshLayout.finishRefresh();
            }
        });

        adapter.setListener(new MyCallRecodeAdapter.ICallListener() {
            @Override
            public void callMoblie(String phoneNumber, String customerId, String employeeId) {
                // Marks the call as coming from a customer record, so the end-of-call broadcast
                // saves it with these ids.
                isCustomer = true;
                mobile = phoneNumber;
                mCustomerId = customerId;
                mEmployeeId = employeeId;
                localOrNet();
            }
        });
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.iv_tongbu).setOnClickListener(v -> {
            synchData();
        });

        findViewById(R.id.iv_call).setOnClickListener(v -> {
            VCallDialog dialog = BaseDialogFragment.newInstance(VCallDialog.class, null);
            dialog.setCallAction((type, number) -> {
                // No call is placed without a login token, and the typed number is trimmed before
                // use.
                if (token.equals("")) {
                    ToastUtil.showToast(this, "请先登录");
                    return;
                }

                mobile = number.trim();
                // Keypad dials clear the flag, so their calls are not saved when they end.
                isCustomer = false;
                // Type 0 dials on the phone; any other value asks the server to place the call.
                if (type == 0) {
                    callNumber(mobile);
                } else {
                    // 网络拨号
                    callNumberNet();
                }
            });
            dialog.show(getSupportFragmentManager(), "CALL");
        });
    }

    /**
     * When the auto_call preference is "1", the user picks local or network dialing from a sheet;
     * otherwise the call is always local.
     */
    private void localOrNet() {
        String auto = SpUtils.getString(this, "auto_call", "");
        if (auto.equals("1")) {
            PromptButton cancelButton = new PromptButton("取消", null);
            cancelButton.setTextColor(Color.parseColor("#0076ff"));
            promptDialog.showAlertSheet("", true,
                    //内置取消按钮
                    cancelButton,
                    new PromptButton("本地拨号",
                            new PromptButtonListener() {
                                @Override
                                public void onClick(PromptButton button) {
                                    callNumber(mobile);
                                }
                            }),
                    new PromptButton("网络拨号",
                            new PromptButtonListener() {
                                @Override
                                public void onClick(PromptButton button) {
                                    callNumberNet();
                                }
                            }));
        } else {
            callNumber(mobile);
        }
    }

    private void callNumberNet() {
        // If AppUtils.isCallNet reports network calling is not set up, SettingActivity opens
        // instead of placing a call.
        if (!AppUtils.isCallNet(this)) {
            toClass(this, SettingActivity.class);
            return;
        }
        // Sends the link_url preference, the token, 0 and the number. Status "0" means the request
        // was accepted, and the user is told to wait for the call.
        addSubscription(apiStores().netCall(
                SpUtils.getString(this, "link_url", ""),
                token, 0, mobile), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getStatus().equals("0")) {
                    ToastUtil.showToast(CallActivity.this, getString(R.string.call_net_wait));
                } else {
                    ToastUtil.showToast(CallActivity.this, model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showToast(CallActivity.this, msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    protected CallRecodePresenter createPresenter() {
        return new CallRecodePresenter(this);
    }

    @Override
    public void onRecodeSuccess(ArrayList<RecodeCallBean> beans, int size) {
        // A non-empty result is shown and passed to the adapter with its page number. An empty
        // first page shows the error state without its button. An empty later page stops further
        // load-more.
        if (beans != null && beans.size() > 0) {
            dataBinding.recodeProgress.showContent();
            adapter.setData(page, beans);
        } else {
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
    }

    @Override
    public void onUploadSuccess() {
        ToastUtil.showToast(this, "上传成功");
        // After a batch upload the list reloads from the first page so the new records appear.
        page = 1;
        loadData();
    }

    @Override
    public void loginFailed() {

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
    }

    // 同步通话记录
    private void synchData() {
        CallRecodeBeanDao dao = App.getInstances().getDaoSession().getCallRecodeBeanDao();
        if (dao == null) {
            ToastUtil.showToast(this, "出现错误，请联系开发人员");
            return;
        }

        // Every stored record is read; an empty store means there is nothing to sync, and the
        // loading dialog is never opened.
        List<CallRecodeBean> lists = dao.loadAll();

        if (lists == null || lists.size() == 0) {
            ToastUtil.showToast(this, "您今天还未拨打电话");
            return;
        }

        // The previous run's numbers are cleared; a number that appears twice is stored twice,
        // which does no harm because only contains is checked later.
        uploadsTag.clear();
        showLoadingDialog("上传中");

        for (CallRecodeBean recodeBean : lists) {
            uploadsTag.add(recodeBean.getMobile());
        }

        // The upload runs 1000 ms later through the handler while the loading dialog stays up.
        mHandler.sendEmptyMessageDelayed(0x00CA, 1000);
    }

    private void uploadAction() {
        RecodeSaveAllBean bean = new RecodeSaveAllBean();
        bean.setToken(token);

        ArrayList<RecodeSaveAllBean.CrListBean> crList = new ArrayList<>();
        // Records are read again through AppUtils.loadLocal; when that returns null the dialog is
        // hidden and nothing is sent.
        List<CallRecodeBean> lists = AppUtils.loadLocal(this);
        if (lists == null) {
            hideLoadingDialog();
            return;
        }

        for (int i = 0; i < lists.size(); i++) {
            CallRecodeBean recodeBean = lists.get(i);
            // Only records whose number synchData collected are included.
            if (!uploadsTag.contains(recodeBean.getMobile()))
                continue;
            // The cap counts the records collected, so at most 71 are sent.
            if (crList.size() > 70)
                break;
            RecodeSaveAllBean.CrListBean crListBean = new RecodeSaveAllBean.CrListBean();
            crListBean.setMobile(recodeBean.getMobile());
            // The stored date becomes the record's start time.
            crListBean.setStartTime(recodeBean.getMDate());
            crListBean.setCallTime(recodeBean.getCallTime());
            crList.add(crListBean);
        }

        bean.setCrList(crList);
        mvpPresenter.uploadAll(bean);
    }

    private void initEndReceiver() {
        if (null == mCallLogReceiver) {
            mCallLogReceiver = new CallEndedReceiver();
            IntentFilter filter = new IntentFilter("com.lorvetix.cqycrm.recode.receive.CallEndedReceiver");
            registerReceiver(mCallLogReceiver, filter);
        }
        // setReceive runs even when the receiver already exists, so the callback set here replaces
        // any earlier one.
        mCallLogReceiver.setReceive(new CallEndedReceiver.IAfterReceive() {
            @Override
            public void afterReceive(String data) {
                // Only calls started from a history entry are saved; the flag is cleared first, so
                // a second end broadcast for the same call does nothing.
                if (isCustomer) {
                    isCustomer = false;
                    mHandler.sendEmptyMessage(TYPE_CALL);
                }
            }
        });
    }

    /**
     * 上传通话记录，无网络或失败时保存到本地文件
     */
    private void saveCallInfo() {
        //判断手机是否联网
        if (!isNetworkConnected(CallActivity.this)) {
            ToastUtil.showToast(CallActivity.this, getString(R.string.net_err));
            // Offline, the call is written to the local file (flag true) so the sync icon can
            // upload it later.
            AppUtils.getCallHistoryList(this, mobile, true);//保存通话记录到文件
        } else {
            // With false the record comes back as a comma-separated string: the first field goes
            // into callTime and the second into startTime, so "35,<start>" gives time "35".
            String recordCall = AppUtils.getCallHistoryList(this, mobile, false);
            if (recordCall != null) {
                String[] datas = recordCall.split(",");
                String time = datas[0] != null ? datas[0] : "";
                String startTime = datas[1] != null ? datas[1] : null;
                uploadCallInfo(time, startTime);
            } else {
                // No matching record online: the call is still saved locally, and the user is told
                // to retry from the local records.
                AppUtils.getCallHistoryList(this, mobile, true);
                Toast.makeText(this, "上传失败,请在本地记录上传重试", Toast.LENGTH_SHORT).show();
            }
        }
    }


    private void uploadCallInfo(String time, String startTime) {
        //上传服务器
        RecordBean bean = new RecordBean();
        bean.setCallTime("" + time);
        bean.setCustomerId(mCustomerId);
        // Type 0 matches the "types" value of "0" that loadData asks for.
        bean.setTypes(0);
        bean.setEmployeeCustomerId(mEmployeeId);
        bean.setToken(SpUtils.getString(this, "user_token", ""));
        // When the record has no start time, the current time from StringUtils.getDateTime1 is
        // used.
        if (startTime != null) {
            bean.setStartTime(startTime);
        } else {
            bean.setStartTime(StringUtils.getDateTime1());
        }
        mvpPresenter.saveCallInfo(bean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters once and clears the field; removing handler messages drops pending
        // foreground checks and a delayed upload so none runs after the screen is gone.
        if (mCallLogReceiver != null) {
            unregisterReceiver(mCallLogReceiver);
            mCallLogReceiver = null;
        }
        mHandler.removeCallbacksAndMessages(null);
    }

}
