/*
 * Shows one customer's detail, reloaded from the presenter on every resume, with a tab pager of
 * fragments built from the loaded model. Buttons reach IDesClickListener.click with an integer tag
 * that selects back, call, reminder, note, order or edit; tags needing the model are ignored until
 * it has loaded. After a call started here, CallEndedReceiver delivers a recording path, and the
 * handler waits until the app is in the foreground. Then saveCallInfo reads the call log and sends
 * a call record through the presenter. onUploadRecodeSuccess, given a record id by the presenter,
 * uploads the stored recording file.
 */
package com.lorvetix.cqycrm.ui.activity.customer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sdym.xqlib.tablayout.SlidingTabLayout;
import com.sdym.xqlib.utils.RequestBodyUtil;
import com.sdym.xqlib.utils.SpUtils;
import com.sdym.xqlib.utils.ToastUtil;
import com.sdym.xqlib.widget.poplib.PromptButton;
import com.sdym.xqlib.widget.poplib.PromptButtonListener;
import com.sdym.xqlib.widget.poplib.PromptDialog;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.api.ApiCallback;
import com.lorvetix.cqycrm.base.XActivity;
import com.lorvetix.cqycrm.databinding.ActivityCustomerDesBinding;
import com.lorvetix.cqycrm.model.BaseModel;
import com.lorvetix.cqycrm.model.OperatorMessageBean;
import com.lorvetix.cqycrm.model.RecodeFrashBean;
import com.lorvetix.cqycrm.model.RecordBean;
import com.lorvetix.cqycrm.model.SingleCustomerModel;
import com.lorvetix.cqycrm.recode.receive.CallEndedReceiver;
import com.lorvetix.cqycrm.ui.activity.own.SettingActivity;
import com.lorvetix.cqycrm.ui.fragment.customer.ConRecodeFragment;
import com.lorvetix.cqycrm.ui.fragment.customer.CustomerDesFragment;
import com.lorvetix.cqycrm.ui.fragment.main.ScrollingFragment;
import com.lorvetix.cqycrm.ui.presenter.CustomerDesPresenter;
import com.lorvetix.cqycrm.utils.AppUtils;
import com.lorvetix.cqycrm.utils.Navigation;
import com.lorvetix.cqycrm.utils.StringUtils;
import com.lorvetix.cqycrm.widget.dialog.AddContentDiaolog;
import com.lorvetix.cqycrm.widget.dialog.BaseDialogFragment;
import com.lorvetix.cqycrm.widget.dialog.EditDbDialog;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class CustomerDesActivity extends XActivity<CustomerDesPresenter, ActivityCustomerDesBinding>
        implements CustomerDesPresenter.ICustomerDesView {

    /**
     * Intent extra keys; createIntent writes them and initView reads them back.
     */
    private final static String  CUSTOMERID = "customerId";
    private final static String  ECID = "employeeCustomerId";


    public static Intent createIntent(Context context,String customerId, String employeeCustomerId){
        Intent intent = new Intent(context,CustomerDesActivity.class);
        intent.putExtra(CUSTOMERID,customerId);
        intent.putExtra(ECID,employeeCustomerId);
        return intent;
    }

    private String customerId;
    private String employeeCustomerId;
    /**
     * Tab titles; getCount uses the array length, and getPageTitle indexes it by position.
     */
    private String[] tags = {"沟通记录","详细资料"};
    /**
     * Null until the first onCustomerDesSuccess and replaced on each later one; the click handler,
     * dialogs and call code all read it.
     */
    private SingleCustomerModel data;
    private PromptDialog promptDialog;
    private String token;
    /**
     * Set by the receiver callback after a call started here and read when the presenter reports a
     * saved record id.
     */
    private String recodePath;
    /**
     * Raised when a call action is chosen. The receiver acts only while it is true and lowers it
     * at once, so broadcasts for other calls are ignored and one call yields at most one save.
     */
    private boolean isCall = false;
    private CallEndedReceiver mCallLogReceiver = null;

    /**
     * Message 200 saves the call only while the app is in the foreground; otherwise it re-posts
     * itself every 500 ms. A user who returns after two seconds causes about four retries before
     * the save.
     */
    public Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 200) {
                if (AppUtils.isAppOnForeground(CustomerDesActivity.this)) {
                    saveCallInfo();
                }else{
                    mHandler.sendEmptyMessageDelayed(200,500);
                }
            }
        }
    };

    @Override
    protected void initEvent() {
        dataBinding.setIDesClickListener(new IDesClickListener());
    }

    @Override
    protected void initView() {
        token = SpUtils.getString(this, "user_token", "");

        dataBinding.titlename.setText("客户详情");
        Intent intent = getIntent();
        intent.getStringExtra(CUSTOMERID);
        customerId = intent.getStringExtra(CUSTOMERID);
        employeeCustomerId = intent.getStringExtra(ECID);
        // Registering here, before any call button can be used, ensures the end-of-call broadcast
        // is caught; onDestroy unregisters it.
        initEndReceiver();

        promptDialog = new PromptDialog(this);
        promptDialog.getDefaultBuilder().touchAble(true).round(3).loadingDuration(3000);
    }

    @Override
    protected void onResume() {
        super.onResume();
       // Reloading on every resume lets changes made on the edit screen show on return, and each
       // success rebuilds the pager with the new model.
       mvpPresenter.singleCustomer(customerId,employeeCustomerId);
    }

    public class MyDesTabAdapter extends FragmentStatePagerAdapter{

        public MyDesTabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position){
                case 0:
                    // The fragments receive the model held at the moment the pager asks for them,
                    // which is why showVp runs only after data has been set.
                    return ConRecodeFragment.newInstance(data);
                case 1:
                    return CustomerDesFragment.newInstance(data);
                case 2:
                    return new ScrollingFragment();
            }
            return null;
        }

        @Override
        public int getCount() {
            return tags.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tags[position];
        }
    }

    private void showVp(SlidingTabLayout tab, ViewPager vp) {
        // A fresh adapter is created each time, so the tabs reflect the latest model after every
        // reload.
        vp.setAdapter(new MyDesTabAdapter(getSupportFragmentManager()));
        tab.setViewPager(vp);
    }

    @Override
    protected CustomerDesPresenter createPresenter() {
        return new CustomerDesPresenter(this);
    }

    @Override
    public void onCustomerDesSuccess(SingleCustomerModel data) {
        this.data = data;

        String grade = data.getGrade();
        if (TextUtils.isEmpty(grade)) {
            dataBinding.tvGrade.setText("无");
        } else {
            dataBinding.tvGrade.setText(grade);
        }

        dataBinding.setSingleCustomerModel(data);

        String isStudent = data.getIsStudent();
        // The customer-type label is shown only when isStudent holds a number greater than zero;
        // empty hides it.
        if (!TextUtils.isEmpty(isStudent) && Integer.parseInt(isStudent) > 0) {
            dataBinding.tvCustomerType.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvCustomerType.setVisibility(View.GONE);
        }

        showVp(dataBinding.tabs, dataBinding.ucvp);
        // Loads the avatar cropped to a circle, with a bundled image if loading fails.
        Glide.with(this).load(data.getHeadImgUrl()).apply(RequestOptions.circleCropTransform().error(R.mipmap.man)).into(dataBinding.ivCustomerIcon);
    }

    @Override
    public void onSaveSuccess() {
        ToastUtil.showToast(this, "编辑成功");
        // Posts a refresh event on EventBus so subscribers holding record lists can reload.
        EventBus.getDefault().post(new RecodeFrashBean(true));
    }

    @Override
    public void onUploadRecodeSuccess(String recodeId) {
        // Without a recording path there is nothing to send. Otherwise the file goes up as a
        // multipart part named "file" under the given record id. A status other than "0" shows the
        // server message, and "0" passes silently.
        String path = this.recodePath;
        if (TextUtils.isEmpty(path)) {
            return;
        }
        addSubscription(apiStores().uploadRecode(recodeId,RequestBodyUtil.filesToMultipartBodyParts(new File(recodePath), "file")), new ApiCallback<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model) {
                if (!model.getStatus().equals("0")) {
                    ToastUtil.showToast(CustomerDesActivity.this, model.getMessage());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showToast(CustomerDesActivity.this, msg);
            }

            @Override
            public void onFinish() {

            }
        });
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
        ToastUtil.showToast(this,msg);
    }

    @Override
    public void loginFailed() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_customer_des;
    }


    public class IDesClickListener{
        public void click(int tag) {
            // Tags 1, 2, 4 and 5 read the model and are ignored until it has loaded; tags 0, 3 and
            // 6 work without it.
            if (data == null && (tag == 1 || tag == 2 || tag == 4 || tag == 5)) {
                return;
            }
            switch (tag) {
                case 0:
                    finish();
                    break;
                case 1:
                case 5:
                    // An empty mobile number stops the call and shows a toast; otherwise the call
                    // flag is raised before choosing how to dial.
                    if (TextUtils.isEmpty(data.getMobile())) {
                        ToastUtil.showToast(CustomerDesActivity.this, "请检查手机号格式是否正确");
                    } else {
                        isCall = true;
                        local_net();
                    }
                    break;
                case 2:
                    dbDo();
                    break;
                case 3:
                    Bundle bundle = new Bundle();
                    // Tells the shared note dialog which kind of entry it is opened for; the
                    // entered text goes to addRecode.
                    bundle.putString("type","1");
                    AddContentDiaolog addContentDiaolog = BaseDialogFragment.newInstance(AddContentDiaolog.class, bundle);
                    addContentDiaolog.setListener(s -> addRecode(s));
                    addContentDiaolog.show(getSupportFragmentManager(), "RE");
                    break;
                case 4:
                    Navigation.getInstance().startOrderSubmitActivity(CustomerDesActivity.this,data.getRealname(),data.getMobile(),customerId,employeeCustomerId, null);
                    break;
                case 6:
                    Navigation.getInstance().startCustomerEditActivity(CustomerDesActivity.this, customerId, employeeCustomerId);
                    break;
                default:
                    break;
            }
        }
    }

    private void dbDo() {
        Bundle argument = new Bundle();
        String realname = data.getRealname();
        // The customer name and id are passed only when a real name exists, and do_tag is always
        // null from this screen.
        if (!TextUtils.isEmpty(realname)) {
            argument.putString("CUS", realname);
            argument.putString("CUSID", customerId);
        }
        argument.putSerializable("do_tag", null);
        EditDbDialog dbDialog = BaseDialogFragment.newInstance(EditDbDialog.class, argument);
        dbDialog.setListener(new EditDbDialog.IDbClickListener() {
            @Override
            public void dbClick(OperatorMessageBean message) {
                // Only importance, customer id, title and remind time are copied from the dialog's
                // bean, plus the session token. The dialog closes right after the save request.
                OperatorMessageBean dbMessage = new OperatorMessageBean();
                dbMessage.setToken(token);
                dbMessage.setImportance(message.getImportance());
                dbMessage.setCustomerId(message.getCustomerId());
                dbMessage.setTitle(message.getTitle());
                dbMessage.setRemindTime(message.getRemindTime());
                mvpPresenter.saveDb(dbMessage);
                dbDialog.dismiss();
            }
        });
        dbDialog.show(getSupportFragmentManager(), "DBEdit");
    }

    /**
     *添加记录
     * */
    private void addRecode(String text) {
        RecordBean record = new RecordBean();
        record.setToken(token);
        record.setCustomerId(customerId);
        record.setEmployeeCustomerId(employeeCustomerId);
        record.setRemark(text);
        // Notes typed by hand are sent with types 1, while uploadCallInfo sends call records with
        // types 0.
        record.setTypes(1);
        mvpPresenter.addRecode(record);
    }


    /**
     * 初始化广播
     */
    private void initEndReceiver() {
        // The receiver is registered only once, but the callback is attached on every call of this
        // method.
        if (mCallLogReceiver == null){
            mCallLogReceiver = new CallEndedReceiver();
            IntentFilter intentFilter = new IntentFilter("com.lorvetix.cqycrm.recode.receive.CallEndedReceiver");
            registerReceiver(mCallLogReceiver,intentFilter);
        }
        mCallLogReceiver.setReceive(new CallEndedReceiver.IAfterReceive() {
            @Override
            public void afterReceive(String path) {
                if (isCall)  {
                    recodePath = path;
                    isCall = false;
                    mHandler.sendEmptyMessage(200);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering and clearing handler messages stops the 500 ms foreground retry loop once
        // the screen is gone.
        if (mCallLogReceiver != null){
            unregisterReceiver(mCallLogReceiver);
            mCallLogReceiver = null;
        }
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 挂断后保存并上传通话记录
     */
    private void saveCallInfo() {
        String callTime = "";
        String startTime = "";
        // When offline, the call log is read with the true flag and nothing is sent. Online, the
        // log is read with false, and the result is split on commas: a result "A,B" gives callTime
        // A and startTime B. A null result shows a toast that points the user to the sync action.
        if (!isNetworkConnected(this)) {
            callTime = AppUtils.getCallHistoryList(CustomerDesActivity.this, data.getMobile(),true);
        } else {
            callTime = AppUtils.getCallHistoryList(CustomerDesActivity.this, data.getMobile(),false);
            if (callTime != null) {
                String[] callTimes = callTime.split(",");
                callTime = callTimes[0]!= null ? callTimes[0] : "";
                startTime = callTimes[1]!= null ? callTimes[1] : null;
                uploadCallInfo(callTime,startTime);
            } else {
                callTime = AppUtils.getCallHistoryList(CustomerDesActivity.this, data.getMobile(),true);
                ToastUtil.showToast(this,"上传失败,请在点击同步数据上传重试");
            }
        }
    }

    /**
     * 上传通话记录
     */
    private void uploadCallInfo(String callTime, String startTime) {
        // The customer id and employee-customer id come from the loaded model, and the token is
        // re-read from preferences. A null startTime falls back to StringUtils.getDateTime1().
        RecordBean record = new RecordBean();
        record.setCallTime(callTime+"");
        record.setCustomerId(data.getId());
        record.setTypes(0);
        record.setEmployeeCustomerId(data.getEmployeeCustomerId());
        record.setToken(SpUtils.getString(this, "user_token", ""));
        if (startTime != null) {
            record.setStartTime(startTime);
        } else {
            record.setStartTime(StringUtils.getDateTime1());
        }
        mvpPresenter.saveCallInfo(record);
    }


    /**
     * 本地拨打还是网络拨打
     * */
    private void local_net(){
        // When the auto_call preference is "1", a sheet offers local or network dialing with a
        // cancel button; any other value dials locally straight away.
        if(SpUtils.getString(this,"auto_call","").equals("1")){
            PromptButton cancel = new PromptButton("取消", null);
            cancel.setTextColor(Color.parseColor("#0076ff"));
            promptDialog.showAlertSheet("", true, cancel,
                    new PromptButton("本地拨号", new PromptButtonListener() {
                        @Override
                        public void onClick(PromptButton button) {
                            callNumber(data.getMobile());
                        }
                    }), new PromptButton("网络拨号", new PromptButtonListener() {
                        @Override
                        public void onClick(PromptButton button) {
                            callNumberNet();
                        }
                    }));
        }else{
            callNumber(data.getMobile());
        }
    }

    /**
     * 使用网络拨打电话
     * */
    private void callNumberNet(){
        // If AppUtils.isCallNet reports false, the settings screen opens instead of calling.
        // Otherwise netCall goes to the stored link_url with the token, 0 and the mobile number,
        // and status "0" shows the wait message.
        if (!AppUtils.isCallNet(this)){
            toClass(CustomerDesActivity.this, SettingActivity.class);
            return;
        }
        addSubscription(apiStores().netCall(SpUtils.getString(this,"link_url",""),token,0,data.getMobile()),
                new ApiCallback<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel model) {
                        if(model.getStatus().equals("0")){
                            ToastUtil.showToast(CustomerDesActivity.this,
                                    getString(R.string.call_net_wait));
                        }else{
                            ToastUtil.showToast(CustomerDesActivity.this,model.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.showToast(CustomerDesActivity.this,msg);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The activity handles back only when promptDialog.onBackPressed returns true, so a false
        // result keeps the screen open.
        if (promptDialog.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
