/*
 * Shows one of three lists (tasks when currentTag is 0, personal data when 1, customers when 2)
 * with page-based pull-to-refresh, optional label, sort and retrieval filters, and calls placed
 * from the list. changeTag is the single reload entry: it reads page, currentTag and the filter
 * fields and asks XMainCustomerPresenter for data, whose results come back through the on* view
 * callbacks that fill the adapters. A call starts in the adapter callback, which stores the mobile
 * and ids and sets isCustomer. When the call-ended broadcast arrives, the handler waits for the
 * app to return to the foreground, reads the call log and saves the call; onSaveCallSuccess then
 * uploads the recording against the returned id. The sync icon separately batches locally stored
 * call records through the handler's 202 message into one upload.
 */
package com.lorvetix.cqycrm.ui.fragment.main;

import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sdym.xqlib.utils.RequestBodyUtil;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.sdym.xqlib.widget.poplib.PromptButton;
import com.sdym.xqlib.widget.poplib.PromptButtonListener;
import com.sdym.xqlib.widget.poplib.PromptDialog;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.lorvetix.cqycrm.App;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.adapter.MyContactsAdapter;
import com.lorvetix.cqycrm.adapter.MyCustomerAdapter;
import com.lorvetix.cqycrm.adapter.MyLabelAdapter;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.XFragment;
import com.lorvetix.cqycrm.databinding.FragmentCustomerBinding;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.CustomerDataBean;
import com.lorvetix.cqycrm.model.CustomerLaberBean;
import com.lorvetix.cqycrm.model.CustomerListModel;
import com.lorvetix.cqycrm.model.CustomerSaveBean;
import com.lorvetix.cqycrm.model.RecordBean;
import com.lorvetix.cqycrm.model.SaveLabelBean;
import com.lorvetix.cqycrm.recode.bean.CallRecodeBean;
import com.lorvetix.cqycrm.recode.bean.RecodeSaveAllBean;
import com.lorvetix.cqycrm.recode.receive.CallEndedReceiver;
import com.lorvetix.cqycrm.ui.activity.CallActivity;
import com.lorvetix.cqycrm.ui.activity.customer.CallRecodeActivity;
import com.lorvetix.cqycrm.ui.activity.own.SettingActivity;
import com.lorvetix.cqycrm.ui.presenter.XMainCustomerPresenter;
import com.lorvetix.cqycrm.utils.AppUtils;
import com.lorvetix.cqycrm.utils.Navigation;
import com.lorvetix.cqycrm.utils.StringUtils;
import com.lorvetix.cqycrm.widget.dialog.BaseDialogFragment;
import com.lorvetix.cqycrm.widget.dialog.CustomerFileDialog;
import com.lorvetix.cqycrm.widget.dialog.CustomerRetrievalDialog;
import com.lorvetix.cqycrm.widget.dialog.CustomerStarDialog;
import com.lorvetix.cqycrm.widget.pop.CustomPopWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import sjzs.cqy.gen.CallRecodeBeanDao;

/**
 * Implements the presenter's view interface, so list, label, recent-contact, save and update
 * results arrive in the callbacks below and always refresh the widgets from the fields kept here.
 */
public class CustomerFragment extends XFragment<XMainCustomerPresenter, FragmentCustomerBinding> implements XMainCustomerPresenter.IXMainCustomerView {
    private static final String TAG = "CustomerFragment";
    /**
     * Handler message code that runs saveCallInfo after a call ends; the handler re-posts it every
     * 500 ms until the app is in the foreground.
     */
    private static final int TYPE_CALL = 205;
    private MyContactsAdapter contactsAdapter;
    private MyCustomerAdapter customerAdapter;
    private MyLabelAdapter labelAdapter;
    private String token;
    /**
     * Built at the end of initView; local_net uses it for the dial-choice sheet, so dialling works
     * only after initView has finished.
     */
    private PromptDialog promptDialog;
    //page
    private int page = 1;
    //任务标签查询
    private String labelId = "all";
    //我的客户标签查询
    private String SearchLabelId = "all";
    //我的个人客户筛选、task筛选
    //任务为0，客户为2，默认查询客户
    private int currentTag = 2;

    /**
     * Retrieval filter for customer mode (currentTag 2); null means no filter. Picking a chip in
     * the label bar or a label in the retrieval dialog resets it or the label, so label and bean
     * filters are not sent together.
     */
    private SaveLabelBean voMyOwnBean;
    //个人客户数据
    private SaveLabelBean voPrivateBean;

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so
     * delayed messages run there and can touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case TYPE_CALL:
                    // While another app such as the dialer is on top, the work is deferred by
                    // re-sending the same message after 500 ms, repeating until the app is in the
                    // foreground again.
                    if (AppUtils.isAppOnForeground(getContext())) {
                        saveCallInfo();
                    } else {
                        mHandler.sendEmptyMessageDelayed(TYPE_CALL, 500);
                    }
                    break;
                // Posted by synchData one second after it has collected the mobiles to upload.
                case 202:
                    uploadAction();
                    break;
            }
        }
    };

    /**
     * Set only by the adapter's call callback and cleared by the first call-ended broadcast that
     * sees it, so only calls started from this list lead to a save and upload.
     */
    private boolean isCustomer = false;


    /*
     *筛选个人客户与客户的排序方式
     * */
    private String issort = "1";
    /**
     * Sort code for personal mode, read by loadPrivate; issort above is read by loadMyOwn, while
     * loadTask always sends "1". sortPop and loadSort pick between the two fields by currentTag.
     */
    private String isPrivatesort = "5";

    /**
     * Backing list for customerAdapter: page 1 replaces its contents, later pages append, and the
     * swipe-menu handler indexes it by adapter position.
     */
    private ArrayList<CustomerListModel> customerData = new ArrayList<>();

    // 记录Call_Log日志变化时保存的通话号码
    private String mMobile = "";
    // 当前拨打的手机号对应的客户ID
    private String mCustomerId = "";
    /**
     * Set together with mMobile and mCustomerId in the call callback and read by uploadCallInfo
     * after the call ends, so a new call before that upload overwrites all three.
     */
    private String mEmployeeId = "";
    private TextView customerTag;
    /**
     * Recording path delivered by the call-ended broadcast; onSaveCallSuccess uploads the file
     * only when this is non-empty.
     */
    private String recodePath;

    /**
     * Reads the token, wires the three RecyclerViews and the dial callback, then loads page 1 of
     * the current mode (customer by default). After that it attaches pull-to-refresh, registers
     * the call-ended receiver and prepares the prompt dialog.
     */
    @Override
    public void initView() {
        super.initView();
        // Empty string when no token has been saved; every request below sends this value.
        token = SpUtils.getString(getContext(), "user_token", "");
        if(dataBinding!=null){
            customerTag = dataBinding.tvWorkMycustomer;

            // Horizontal strip of recent contacts, filled by onRecentySuccess.
            dataBinding.workRecentlyList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            contactsAdapter = new MyContactsAdapter();
            dataBinding.workRecentlyList.setAdapter(contactsAdapter);

            customerAdapter = new MyCustomerAdapter();
            // Each customer row gets the two right-side items built by mSwipeMenuCreator, and
            // MyOnItemMenuClickListener handles taps on them.
            dataBinding.workCustomerList.setSwipeMenuCreator(mSwipeMenuCreator);
            dataBinding.workCustomerList.setOnItemMenuClickListener(new MyOnItemMenuClickListener());
            dataBinding.workCustomerList.setAdapter(customerAdapter);


            labelAdapter = new MyLabelAdapter();
            dataBinding.workTags.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            dataBinding.workTags.setAdapter(labelAdapter);
            // A tap on a row's call action records whom is being called and sets isCustomer, so
            // the later call-ended broadcast knows to save this call. It then chooses how to dial.
            customerAdapter.setListener(new MyCustomerAdapter.ICallListener() {
                @Override
                public void callMoblie(String mobile, String customerId, String employeeId) {
                    isCustomer = true;
                    mMobile = mobile;
                    mCustomerId = customerId;
                    mEmployeeId = employeeId;
                    local_net();
                }
            });
        }


        // Starts at the first page of the mode held in currentTag.
        page = 1;
        changeTag();
        initRefresh(dataBinding.workSmart);
        initEndReceiver();
        promptDialog = new PromptDialog(getActivity());
        promptDialog.getDefaultBuilder().touchAble(true).round(3).loadingDuration(3000);
    }

    /**
     * When the auto_call preference is exactly "1", a sheet offers local or network dialling. Any
     * other value, including the empty default, dials mMobile locally at once.
     */
    private void local_net() {
        if (SpUtils.getString(getContext(), "auto_call", "").equals("1")) {
            PromptButton cancle = new PromptButton("取消", null);
            cancle.setTextColor(Color.parseColor("#0076ff"));
            promptDialog.showAlertSheet("", true,
                       cancle,
                    new PromptButton("本地拨号", new PromptButtonListener() {
                        @Override
                        public void onClick(PromptButton button) {
                            callNumber(mMobile);
                        }
                    }), new PromptButton("网络拨号", new PromptButtonListener() {
                        @Override
                        public void onClick(PromptButton button) {
                            callNumberNet();
                        }
                    }));
        } else {
            callNumber(mMobile);
        }
    }

    /**
     * If AppUtils.isCallNet reports network calling is not ready, opens SettingActivity instead of
     * calling. Otherwise it asks the server at the stored link_url to call mMobile.
     */
    private void callNumberNet() {
        if (!AppUtils.isCallNet(getContext())) {
            toClass(getContext(), SettingActivity.class);
            return;
        }
        String server_url = SpUtils.getString(getContext(), "link_url", "");
        addSubscription(apiStores().netCall(server_url, token, 0, mMobile), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                // Status "0" means the server accepted the call, so a wait message is shown; any
                // other status shows the server's own message.
                if (model.getStatus().equals("0")) {
                    Toast.makeText(getContext(), getActivity().getString(R.string.call_net_wait), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), model.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Load-more advances page and reloads the current mode; refresh goes back to page 1. Both stop
     * the spinner at once, and the rows arrive later through onCustomerSuccess.
     */
    private void initRefresh(SmartRefreshLayout smartRefreshLayout) {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page += 1;
                changeTag();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                changeTag();
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Mobiles of the local call records gathered by synchData; uploadAction only sends entries
     * whose mobile is in this list.
     */
    private List<String> uploadsTag = new ArrayList<>();

    /**
     * Sets the header texts and section visibility for currentTag and requests that mode's data at
     * the current page. Customer mode asks for labels, the list and recent contacts; task mode
     * asks for the list and task labels; personal mode asks only for its list.
     */
    private void changeTag() {
        if (page == 1) {
            // Re-enables load-more on a fresh first page, because onCustomerSuccess switches it
            // off once a later page comes back empty.
            dataBinding.workSmart.setNoMoreData(false);
        }
        switch (currentTag) {
            // Personal mode hides the check icon, recent contacts and label bar, and sends no
            // label request, so the bar stays hidden.
            case 1://个人
                dataBinding.tvMainWorkToptag.setText("个人");
                customerTag.setText("个人数据: ");
                dataBinding.ivCustomerCheck.setVisibility(View.GONE);
                setView(View.GONE, View.GONE);
                setLabelShow(View.GONE);
                loadPrivate();
                break;
            // Task mode hides recent contacts; the label bar's visibility is then set by
            // onLabelSuccess or onLabelFailed.
            case 0://任务
                dataBinding.tvMainWorkToptag.setText("任务");
                customerTag.setText("我的任务: ");
                dataBinding.setIsTask(true);
                setView(View.GONE, View.VISIBLE);
                loadTask();
                getTaskLabel();
                break;
            // Customer mode leaves recent-contacts visibility to onRecentySuccess, which shows or
            // hides it from the result.
            case 2://客户
                dataBinding.tvMainWorkToptag.setText("客户");
                customerTag.setText("我的客户: ");
                dataBinding.setIsTask(false);
                getLabel();
                loadMyOwn();
                getRecently();
                break;
        }
    }


    /*
     * 获取最近联系人
     * */
    private void getRecently() {
        mPresenter.getRecently(token);
    }

    private void getTaskLabel() {
        mPresenter.getTaskLabel(token, 1);
    }

    /*
     * 获取客户的标签
     * */
    private void getLabel() {
        mPresenter.getCustomerLabel(token);
    }

    /*
     *获取自己的客户
     * 传递isdial
     * */
    private void loadMyOwn() {
        // Customer-mode query: isdial "1" and issort, plus the label only when a specific one is
        // chosen and the retrieval bean when set. For example, with SearchLabelId "all" and
        // voMyOwnBean null, only token, page, isdial and sort are sent.
        CustomerDataBean customerDataBean = new CustomerDataBean();
        customerDataBean.setToken(token);
        customerDataBean.setPage(page);
        customerDataBean.setIsdial("1");
        customerDataBean.setIssort(issort);
        if (!SearchLabelId.equals("all")) {
            customerDataBean.setSearchLabelId(SearchLabelId);
        }

        if (voMyOwnBean != null) {
            customerDataBean.setVo(voMyOwnBean);
        }
        mPresenter.loadTask(customerDataBean);
    }

    /*
     *个人客户
     * */
    private void loadPrivate() {
        // Personal-mode query marks isPrivateFolder "1" and uses isPrivatesort. No label is sent,
        // only the optional retrieval bean.
        CustomerDataBean customerDataBean = new CustomerDataBean();
        customerDataBean.setToken(token);
        customerDataBean.setPage(page);
        customerDataBean.setIsPrivateFolder("1");
        customerDataBean.setIssort(isPrivatesort);
        if (voPrivateBean != null) {
            customerDataBean.setVo(voPrivateBean);
        }
        mPresenter.loadTask(customerDataBean);
    }

    /*
     *获取任务
     * 传递isdial
     * */
    private void loadTask() {
        // Task query uses isdial "0" and a fixed sort "1". It adds the task label only when it is
        // not "all". All three builders go through the presenter's loadTask, so every mode's rows
        // land in onCustomerSuccess.
        CustomerDataBean customerDataBean = new CustomerDataBean();
        customerDataBean.setToken(token);
        customerDataBean.setPage(page);
        customerDataBean.setIsdial("0");
        customerDataBean.setIssort("1");
        if (!labelId.equals("all")) {
            customerDataBean.setLabelId(labelId);
        }
        mPresenter.loadTask(customerDataBean);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_customer;
    }


    /**
     * Sets both the recent-contacts title and its list to the first argument.
     */
    private void setView(int tagsGone, int findingGone) {
        dataBinding.workRecentlyList.setVisibility(tagsGone);
        dataBinding.tvWorkRecently.setVisibility(tagsGone);
    }

    /**
     * Binds the header click handler that the layout calls with a position code, plus the sync
     * icon, which uploads local call records, and the call icon.
     */
    @Override
    public void initDataBindPresenter() {
        super.initDataBindPresenter();
        dataBinding.setICustomerClickListener(new ICustomerClickListener());
        view.findViewById(R.id.iv_tongbu).setOnClickListener(v -> synchData());
        view.findViewById(R.id.iv_call).setOnClickListener(v ->
                toClass(getContext(), CallActivity.class));
    }

    @Override
    protected XMainCustomerPresenter createPresenter() {
        return new XMainCustomerPresenter(this);
    }

    /*
     * 得到客户list
     * */
    @Override
    public void onCustomerSuccess(ArrayList<CustomerListModel> datas, int count) {
        // On a non-empty result, updates the total count, hides progressCustomer, replaces the
        // list on page 1 or appends otherwise, and gives the same list to the adapter. On an empty
        // page 1 it clears the list, shows progressCustomer and sets the count to 0. An empty
        // later page stops load-more, so with 20 rows shown, an empty page 2 keeps those 20 rows
        // until changeTag is next called with page 1.
        if (datas != null && datas.size() > 0) {
            Log.e("AAA", "onCustomerSuccess: " + datas.size());
            dataBinding.tvWorkCounts.setText(count + "");
            dataBinding.progressCustomer.setVisibility(View.GONE);
            if (page == 1) {
                if (datas != null) {
                    customerData.clear();
                    customerData.addAll(datas);
                } else {
                    customerData.clear();
                }
            } else {
                customerData.addAll(datas);
            }
            customerAdapter.setData(customerData);
        } else {
            if (page == 1) {
                dataBinding.progressCustomer.setVisibility(View.VISIBLE);
                customerData.clear();
                customerAdapter.setData(customerData);
                dataBinding.tvWorkCounts.setText("0");
            } else {
                dataBinding.workSmart.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /*
     * 获取客户以及任务的标签
     * */
    @Override
    public void onLabelSuccess(ArrayList<CustomerLaberBean> labels) {
        // Shows the bar and prepends a built "all" entry, so the first chip clears the filter. It
        // then highlights the current label of the active mode and installs a fresh click listener
        // each time labels arrive.
        if (labels != null && labels.size() > 0) {
            setLabelShow(View.VISIBLE);
            CustomerLaberBean labelBean = new CustomerLaberBean();
            labelBean.setId("all");
            labelBean.setLabelName("全部");
            // Inserts into the list object passed in, so that list itself now starts with the
            // "all" entry.
            labels.add(0, labelBean);
            labelAdapter.setData(labels);
            if (currentTag == 0) {
                if (!TextUtils.isEmpty(labelId)) {
                    labelAdapter.setCurrent(labelId);
                }
            } else if (currentTag == 2) {
                if (!TextUtils.isEmpty(SearchLabelId)) {
                    labelAdapter.setCurrent(SearchLabelId);
                }
            }
            // A chip tap goes back to page 1 and stores the id as the task label or customer
            // label. In customer mode it also drops the retrieval bean, then reloads the mode.
            labelAdapter.setLabelClickListner(id -> {
                page = 1;
                if (currentTag == 0) {
                    labelId = id;
                } else if (currentTag == 2) {
                    SearchLabelId = id;
                    voMyOwnBean = null;
                }
                changeTag();
            });

        } else {
            // With no labels, the active mode's label falls back to "all", so later queries send
            // no label.
            if (currentTag == 0) {
                labelId = "all";
            } else if (currentTag == 2) {
                SearchLabelId = "all";
            }
            setLabelShow(View.GONE);

        }
    }

    @Override
    public void onLabelFailed() {
        setLabelShow(View.GONE);
    }


    /*
     * 得到最近联系的人
     * */
    @Override
    public void onRecentySuccess(ArrayList<CustomerListModel> datas) {
        // An empty or null result hides the recent-contacts title and strip; otherwise both are
        // shown with the new data.
        if (datas != null && datas.size() > 0) {
            contactsAdapter.setData(datas);
            dataBinding.tvWorkRecently.setVisibility(View.VISIBLE);
            dataBinding.workRecentlyList.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvWorkRecently.setVisibility(View.GONE);
            dataBinding.workRecentlyList.setVisibility(View.GONE);
        }
    }


    @Override
    public void onRecentyFailed() {
    }

    /*
     *上传成功
     * */
    @Override
    public void onSaveCallSuccess(String id) {
        // Reloads the current mode at the page already set, without resetting it to 1, before
        // deciding whether to upload the recording.
        changeTag();
        // Without a recording (the profile's record flag is off), nothing is uploaded for this record id.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(recodePath)) {
            return;
        }
        // Sends the recording as a multipart part named "file" against the record id.
        addSubscription(apiStores().uploadRecode(id, RequestBodyUtil.filesToMultipartBodyParts(new File(recodePath), "file")), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                // Only a non-"0" status is shown to the user; success stays silent.
                if (!model.getStatus().equals("0")) {
                    ToastUtil.showToast(getContext(), model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showToast(getContext(), msg);
            }

            @Override
            public void onFinish() {

            }
        });

    }

    @Override
    public void onUpdateSuccess() {
        // Called after a swipe-menu update; shows a confirmation and reloads from page 1 so the
        // changed row reflects its new status or grade.
        ToastUtil.showToast(getContext(), "操作成功");
        page = 1;
        changeTag();

    }

    private void setLabelShow(int visiable) {
        dataBinding.workTags.setVisibility(visiable);
        dataBinding.tvWorkTags.setVisibility(visiable);
    }

    @Override
    public void showLoading() {
        showLoadDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void loginFailed() {
        // Opens the login screen and closes the hosting activity, so the fragment goes away with
        // it.
        Navigation.getInstance().startLoginActivity(getContext());
        getActivity().finish();

    }

    @Override
    public void onFailed(String msg) {
        // Any message except 上传成功 also resets the count to 0; all messages are shown as a toast.
        if (!msg.equals("上传成功")) {
            dataBinding.tvWorkCounts.setText("0");
        }
        ToastUtil.showToast(getContext(), msg);
    }

    /**
     * Bound into the layout. Position codes: 0 mode popup, 1 sort popup, 2 call records, 3
     * retrieval dialog, 4 new customer, 5 search.
     */
    public class ICustomerClickListener {
        public void customerTagClick(int position) {
            switch (position) {
                case 0:
                    showPop(dataBinding.tvMainWorkToptag, AppUtils.getCustomers(dataBinding.tvMainWorkToptag.getText().toString()));
                    break;
                case 1:
                    sortPop(dataBinding.ivSort);
                    break;
                case 2:
                    toClass(getContext(), CallRecodeActivity.class);
                    break;
                case 3:
                    // Passes the active mode's retrieval bean to the dialog as DATATAG. In
                    // customer mode without a bean, the current label goes as LAB instead. Task
                    // mode opens it with an empty bundle.
                    Bundle bundle = new Bundle();
                    if (currentTag == 1) {
                        if (voPrivateBean != null) {
                            bundle.putSerializable("DATATAG", voPrivateBean);
                        }
                    } else if (currentTag == 2) {
                        if (voMyOwnBean != null) {
                            Log.e(TAG, "customerTagClick: 111");
                            bundle.putSerializable("DATATAG", voMyOwnBean);
                        } else {
                            Log.e(TAG, "customerTagClick: 222");
                            bundle.putString("LAB", SearchLabelId);
                        }
                    }
                    CustomerRetrievalDialog retrievalDialog = BaseDialogFragment.newInstance(CustomerRetrievalDialog.class, bundle);
                    retrievalDialog.setListener(new CustomerRetrievalDialog.IRetrievalListener() {
                        @Override
                        public void retrialClick(String labelId, SaveLabelBean bean) {
                            page = 1;
                            if (!TextUtils.isEmpty(labelId)) {
                                if (currentTag == 2) {
                                    SearchLabelId = labelId;
                                }
                            } else {
                                Log.e(TAG, "retrialClick: a");
                                if (currentTag == 1) {

                                    voPrivateBean = bean;
                                } else if (currentTag == 2) {
                                    Log.e(TAG, "retrialClick: b" + (bean == null));
                                    voMyOwnBean = bean;
                                    SearchLabelId = "all";
                                }
                            }

                            changeTag();
                        }
                    });
                    retrievalDialog.show(getChildFragmentManager(), "RETRIEVAL");
                    break;
                case 4:
                    Navigation.getInstance().startCustomerEditActivity(getContext(), null, null);
                    break;
                case 5:
                    Navigation.getInstance().startSearchCustomerActivity(getContext(), 0);
                    break;
            }
        }

    }

    /*
     *快速菜单
     * */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        // Every row gets two equal image items on the right, each dp_70 wide and full height.
        // Their order, 0 then 1, matches the position switch in MyOnItemMenuClickListener.
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
            rightMenu.setOrientation(SwipeMenu.HORIZONTAL);
            SwipeMenuItem item0 = new SwipeMenuItem(getContext())
                    .setBackground(R.color.transparent)
                    .setImage(R.mipmap.xwuxiao)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(item0); // 添加菜单到右侧。

            SwipeMenuItem item1 = new SwipeMenuItem(getContext())
                    .setBackground(R.color.transparent)
                    .setImage(R.mipmap.xwuxiao_2)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(item1);// 添加菜单到右侧。
        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private class MyOnItemMenuClickListener implements OnItemMenuClickListener {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // Closes the swiped menu first and acts only on the right-side menu, which the library
            // reports as direction -1.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            if (direction == -1) {
                int position = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
                // Guards the lookup below when the list has just been cleared by an empty first
                // page.
                if (customerData.size() == 0) {
                    return;
                }
                // The row's model is captured now, so the update sent later from the dialog uses
                // this row's id even if the list reloads meanwhile.
                CustomerListModel customerListModel = customerData.get(adapterPosition);
                switch (position) {
                    // First item opens the file dialog; the chosen status is saved for this
                    // customer, and onUpdateSuccess reloads page 1.
                    case 0:
                        CustomerFileDialog fileDialog = BaseDialogFragment.newInstance(CustomerFileDialog.class, null);
                        fileDialog.setListener(status -> {
                            CustomerSaveBean customerSaveBean = new CustomerSaveBean();
                            customerSaveBean.setId(customerListModel.getId());
                            customerSaveBean.setStatus(status);
                            customerSaveBean.setToken(token);
                            mPresenter.updateCs(customerSaveBean);
                        });
                        fileDialog.show(getChildFragmentManager(), "FILE");
                        break;
                    // Second item opens the star dialog; the chosen grade is saved the same way.
                    case 1:
                        CustomerStarDialog starDialog = BaseDialogFragment.newInstance(CustomerStarDialog.class, null);
                        starDialog.setListener(grade -> {
                            CustomerSaveBean customerSaveBean = new CustomerSaveBean();
                            customerSaveBean.setId(customerListModel.getId());
                            customerSaveBean.setGrade(grade);
                            customerSaveBean.setToken(token);
                            mPresenter.updateCs(customerSaveBean);
                        });
                        starDialog.show(getChildFragmentManager(), "BLACK");
                        break;

                }
            }
        }
    }


    /**
     * Builds a 150 dp wide popup under the header whose three fixed rows switch the mode to 个人, 客户
     * or 任务 through chageRoot, closing the popup after each choice.
     */
    private void showPop(TextView anchor, ArrayList<String> strings) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.customer_pop, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view)
                .size(AppUtils.toPx(getContext(), 150f), ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        TextView tv_pop_tag1 = view.findViewById(R.id.tv_pop_tag1);
        TextView tv_pop_tag2 = view.findViewById(R.id.tv_pop_tag2);
        TextView tv_pop_tag3 = view.findViewById(R.id.tv_pop_tag3);
        tv_pop_tag1.setOnClickListener(view1 -> {
            chageRoot("个人");
            popWindow.dissmiss();
        });
        tv_pop_tag2.setOnClickListener(view1 -> {
            chageRoot("客户");
            popWindow.dissmiss();
        });
        tv_pop_tag3.setOnClickListener(view1 -> {
            chageRoot("任务");
            popWindow.dissmiss();
        });
        popWindow.showAsDropDown(anchor);  //显示在 x左下方
    }

    /**
     * Resets the task label and page before comparing modes, so choosing the mode already shown
     * returns early with those reset and no reload. An unknown tag falls to task mode. For
     * example, from customer mode (2), choosing 任务 sets currentTag to 0 and reloads, while
     * choosing 客户 returns at once.
     */
    private void chageRoot(String tag) {
        labelId = "all";
        page = 1;
        if (tag.equals("任务")) {
            if (currentTag == 0) {
                return;
            } else {
                currentTag = 0;
            }
        } else if (tag.equals("个人")) {
            if (currentTag == 1) {
                return;
            } else {
                currentTag = 1;
            }
        } else if (tag.equals("客户")) {
            if (currentTag == 2) {
                return;
            } else {
                currentTag = 2;
            }
        } else {
            currentTag = 0;
        }
        Log.e(TAG, "chageRoot: ");
        showLoadDialog();
        changeTag();
        dismissProgressDialog();

    }

    /**
     * Rows map to sort codes out of order: row 1 is "2", row 2 is "1", row 3 is "4", row 4 is "3"
     * and row 5 is "5". Every mark is cleared, then the row for the active mode's code gets the
     * check and accent colour; for example, issort "3" marks row 4.
     */
    private void sortPop(ImageView anchor) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.sort_pop, null);
        CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(view)
                .size(AppUtils.toPx(getContext(), 150f), ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        TextView tv_pop_tag1 = view.findViewById(R.id.tv_pop_tag1);
        ImageView iv_tag1 = view.findViewById(R.id.iv_tag1);
        ImageView iv_tag2 = view.findViewById(R.id.iv_tag2);
        ImageView iv_tag3 = view.findViewById(R.id.iv_tag3);
        ImageView iv_tag4 = view.findViewById(R.id.iv_tag4);
        ImageView iv_tag5 = view.findViewById(R.id.iv_tag5);

        tv_pop_tag1.setOnClickListener(view1 -> {
            loadSort("2");
            popWindow.dissmiss();
        });

        TextView tv_pop_tag2 = view.findViewById(R.id.tv_pop_tag2);
        tv_pop_tag2.setOnClickListener(view1 -> {
            loadSort("1");
            popWindow.dissmiss();
        });

        TextView tv_pop_tag3 = view.findViewById(R.id.tv_pop_tag3);
        tv_pop_tag3.setOnClickListener(view1 -> {
            loadSort("4");
            popWindow.dissmiss();
        });

        TextView tv_pop_tag4 = view.findViewById(R.id.tv_pop_tag4);
        tv_pop_tag4.setOnClickListener(view1 -> {
            loadSort("3");
            popWindow.dissmiss();
        });

        TextView tv_pop_tag5 = view.findViewById(R.id.tv_pop_tag5);
        tv_pop_tag5.setOnClickListener(view1 -> {
            loadSort("5");
            popWindow.dissmiss();
        });

        iv_tag1.setVisibility(View.INVISIBLE);
        iv_tag2.setVisibility(View.INVISIBLE);
        iv_tag3.setVisibility(View.INVISIBLE);
        iv_tag4.setVisibility(View.INVISIBLE);
        iv_tag5.setVisibility(View.INVISIBLE);


        tv_pop_tag1.setTextColor(Color.parseColor("#222222"));
        tv_pop_tag2.setTextColor(Color.parseColor("#222222"));
        tv_pop_tag3.setTextColor(Color.parseColor("#222222"));
        tv_pop_tag4.setTextColor(Color.parseColor("#222222"));
        tv_pop_tag5.setTextColor(Color.parseColor("#222222"));

        // Personal mode reads isPrivatesort and every other mode reads issort. A code outside 1 to
        // 5 leaves all rows unmarked.
        int psoitoin;
        if (currentTag == 1) {
            psoitoin = Integer.parseInt(isPrivatesort);
        } else {
            psoitoin = Integer.parseInt(issort);
        }
        switch (psoitoin) {
            case 1: {
                iv_tag2.setVisibility(View.VISIBLE);
                tv_pop_tag2.setTextColor(Color.parseColor("#543efa"));
                break;
            }
            case 2: {
                iv_tag1.setVisibility(View.VISIBLE);
                tv_pop_tag1.setTextColor(Color.parseColor("#543efa"));
                break;
            }
            case 3: {
                iv_tag4.setVisibility(View.VISIBLE);
                tv_pop_tag4.setTextColor(Color.parseColor("#543efa"));
                break;
            }

            case 4: {
                iv_tag3.setVisibility(View.VISIBLE);
                tv_pop_tag3.setTextColor(Color.parseColor("#543efa"));
                break;
            }
            case 5: {
                iv_tag5.setVisibility(View.VISIBLE);
                tv_pop_tag5.setTextColor(Color.parseColor("#543efa"));
                break;
            }
        }

        popWindow.showAsDropDown(anchor);  //显示在 x左下方
    }

    /**
     * Stores the code in the active mode's sort field and reloads from page 1. Task mode writes
     * issort, which loadMyOwn reads, while loadTask keeps sending "1".
     */
    private void loadSort(String sort) {
        if (currentTag == 1) {
            isPrivatesort = sort;
        } else {
            issort = sort;
        }
        page = 1;
        changeTag();
    }

    /**
     * Created and registered once in initEndReceiver, and unregistered and nulled in onDestroy.
     */
    private CallEndedReceiver mCallLogReceiver = null;

    // 通话结束后，从通话记录读取通话时长与通话开始时间并上传。
    private void saveCallInfo() {

        // Without a network connection it shows an error and calls getCallHistoryList with true
        // instead of uploading. The same call with true is made when no call-log entry is found.
        if (!isNetworkConnected(getContext())) {
            ToastUtil.showToast(getContext(), getString(R.string.net_err));
            AppUtils.getCallHistoryList(getContext(), mMobile, true);
        } else {
            // Expects a "duration,start" string. For example, "35,<start>" gives duration "35" and
            // that start value for uploadCallInfo.
            String time = AppUtils.getCallHistoryList(getContext(), mMobile, false);
            if (time != null) {
                String[] list = time.split(",");
                String duration = "";
                String start = null;
                duration = list[0] != null ? list[0] : "";
                if (list[1] != null) {
                    start = list[1];
                }
                uploadCallInfo(duration, start);
            } else {
                AppUtils.getCallHistoryList(getContext(), mMobile, true);
                // mActivity is used here instead of getContext; the message asks the user to retry
                // from the local record upload.
                Toast.makeText(mActivity, "上传失败,请在本地记录上传重试", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds a call record with types 0, the customer and employee ids saved when dialling, and a
     * token read fresh from preferences. If no start time was found, the current time from
     * StringUtils.getDateTime1 is used.
     */
    private void uploadCallInfo(String duration, String start) {
        RecordBean bean = new RecordBean();
        bean.setCallTime(duration + "");
        bean.setCustomerId(mCustomerId);
        bean.setTypes(0);
        bean.setEmployeeCustomerId(mEmployeeId);
        bean.setToken(SpUtils.getString(getContext(), "user_token", ""));
        if (start != null) {
            bean.setStartTime(start);
        } else {
            bean.setStartTime(StringUtils.getDateTime1());
        }
        mPresenter.saveCallInfo(bean);
    }


    /**
     * Registers the receiver once, for the action string below, but installs a new listener on
     * every call. A broadcast counts only if isCustomer was set by a call from the list: it keeps
     * the recording path, clears the flag so repeated broadcasts are ignored, and posts TYPE_CALL.
     */
    private void initEndReceiver() {
        // 注册呼叫结束的日志变化监听广播接收
        if (mCallLogReceiver == null) {
            mCallLogReceiver = new CallEndedReceiver();
            getContext().registerReceiver(mCallLogReceiver, new IntentFilter("com.lorvetix.cqycrm.recode.receive.CallEndedReceiver"));
        }
        mCallLogReceiver.setReceive(new CallEndedReceiver.IAfterReceive() {
            @Override
            public void afterReceive(String path) {
                if (isCustomer) {
                    recodePath = path;
                    isCustomer = false;
                    mHandler.sendEmptyMessage(TYPE_CALL);
                }
            }
        });
    }

    /**
     * Loads every stored call record from the local database. If there are none it only shows a
     * toast; otherwise it shows the upload dialog, collects each record's mobile into uploadsTag
     * and posts message 202 one second later to run uploadAction.
     */
    private void synchData() {
        CallRecodeBeanDao recodeBeanDao = App.getInstances().getDaoSession().getCallRecodeBeanDao();
        if (recodeBeanDao == null) {
            ToastUtil.showToast(getContext(), "出现错误，请联系开发人员");
        } else {
            List<CallRecodeBean> recodeBeans = recodeBeanDao.loadAll();
            if (recodeBeans == null || recodeBeans.size() == 0) {
                ToastUtil.showToast(getContext(), "您今天还未拨打电话");
                return;
            } else {
                uploadsTag.clear();
                showLoadDialog("上传中");
                for (CallRecodeBean bean : recodeBeans) {
                    uploadsTag.add(bean.getMobile());
                }
                mHandler.sendEmptyMessageDelayed(202, 1000);
            }
        }
    }

    /**
     * Turns the entries from AppUtils.loadLocal whose mobile was collected into one batch for the
     * presenter. A null list just closes the upload dialog and sends nothing.
     */
    private void uploadAction() {
        RecodeSaveAllBean recodeSaveBean = new RecodeSaveAllBean();
        recodeSaveBean.setToken(SpUtils.getString(getContext(), "user_token", ""));
        ArrayList<RecodeSaveAllBean.CrListBean> listBeans = new ArrayList<>();
        List<CallRecodeBean> list = AppUtils.loadLocal(getActivity());
        if (list == null) {
            dismissProgressDialog();
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            CallRecodeBean callRecodeBean = list.get(i);
            if (uploadsTag.contains(callRecodeBean.getMobile())) {
                // The size is checked before each add, so the batch holds at most 71 entries; for
                // example, 100 matching entries send the first 71 in list order.
                if (listBeans.size() > 70) {
                    break;
                } else {
                    RecodeSaveAllBean.CrListBean bean = new RecodeSaveAllBean.CrListBean();
                    bean.setMobile(callRecodeBean.getMobile());
                    bean.setStartTime(callRecodeBean.getMDate());
                    bean.setCallTime(callRecodeBean.getCallTime());
                    listBeans.add(bean);
                }
            }
        }

        recodeSaveBean.setCrList(listBeans);
        mPresenter.uploadAll(recodeSaveBean);
    }

    /**
     * Removes pending handler messages so no delayed TYPE_CALL or 202 work runs after destruction.
     * It also unregisters the call-ended receiver and clears both retrieval filters.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        if (mCallLogReceiver != null) {
            getContext().unregisterReceiver(mCallLogReceiver);
            mCallLogReceiver = null;
        }
        voPrivateBean = null;
        voMyOwnBean = null;
    }
}
