/*
 * Abstract base activity that wires a presenter, a data-bound layout and shared helpers into one
 * startup sequence. onCreate builds the presenter, keeps the screen on, sets the binding and
 * applies the immersive status bar. It then calls initView, initEvent, initListener and getMap in
 * that order, so subclass hooks can rely on dataBinding being set. RxJava requests added through
 * addSubscription share one CompositeDisposable, and onDestroy disposes it along with the status
 * bar and presenter. Other helpers show a loading dialog, open an image picker, hide the keyboard,
 * check the network and place phone calls that are logged to the local database.
 */
package com.lorvetix.cqycrm.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.sdym.xqlib.utils.ToastUtil;
import com.lorvetix.cqycrm.App;
import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.api.ApiClient;
import com.lorvetix.cqycrm.api.ApiStores;
import com.lorvetix.cqycrm.recode.CallRecord;
import com.lorvetix.cqycrm.recode.bean.CallRecodeBean;
import com.lorvetix.cqycrm.utils.AppUtils;
import com.lorvetix.cqycrm.utils.StringUtils;
import com.lorvetix.cqycrm.widget.dialog.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public abstract class XActivity<P extends BasePresenter, Db extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Called once from onCreate before super.onCreate; the result may be null, because onDestroy
     * checks for null before detaching.
     */
    protected abstract P createPresenter();

    public P mvpPresenter;

    /**
     * Assigned in onCreate from getContentViewId; the null check there keeps any value assigned
     * earlier.
     */
    public Db dataBinding;

    /**
     * 通话记录
     */
    public CallRecord callRecord;

    protected abstract int getContentViewId();

    /**
     * 初始化控件
     */
    protected abstract void initView();

    protected abstract void initEvent();

    /**
     * Last hook in onCreate and the only one that receives the saved instance state; empty by
     * default.
     */
    public void getMap(Bundle savedInstanceState) {
    }

    public void initListener() {
    }

    /**
     * 显示加载View
     */
    public LoadingDialog loadingDialog;

    /**
     * The dialog is created on first use and then reused, and both overloads share it. The message
     * only takes effect when the dialog is first built, so later calls show the existing dialog
     * unchanged.
     */
    public LoadingDialog showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "");
        }
        loadingDialog.show();
        return loadingDialog;
    }

    public LoadingDialog showLoadingDialog(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, msg);
        }
        loadingDialog.show();
        return loadingDialog;
    }

    /**
     * 隐藏显示加载View
     */
    public void hideLoadingDialog() {
        // Does nothing when no dialog was created or it is already hidden.
        if (this.loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Subclasses return false to skip both initImmersionBar in onCreate and the ImmersionBar
     * teardown in onDestroy.
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * 沉浸式状态栏
     */
    protected void initImmersionBar() {
        // Sets a dark status-bar font and a white navigation bar, and handles the keyboard with
        // SOFT_INPUT_ADJUST_RESIZE so the content resizes above the soft keyboard.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).navigationBarColor(R.color.white).keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).init();
    }

    /**
     * 创建Retrofit接口
     */
    public ApiStores apiStores() {
        // Calls Retrofit's create on every invocation, so each call returns a fresh ApiStores
        // proxy.
        return ApiClient.retrofit().create(ApiStores.class);
    }

    /**
     * RXjava生命周期管理
     */
    private CompositeDisposable mCompositeDisposable;

    /**
     * Disposes every observer added so far, which cancels requests still in progress.
     */
    public void onUnsubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

    /**
     * 注入RxSubscription
     */
    public <T> void addSubscription(Observable<T> observable, DisposableObserver<T> observer) {
        // The container is created on first use, so an activity that never subscribes allocates
        // none.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        // The observer is registered before subscribing, so onUnsubscribe can cancel it even while
        // the request is in flight.
        mCompositeDisposable.add(observer);
        // Work runs on the IO scheduler and results are delivered on the main thread, so observers
        // can update views directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 生命周期
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so the presenter cannot rely on the window or the layout
        // yet.
        mvpPresenter = createPresenter();
        super.onCreate(savedInstanceState);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Empty hook that runs before the layout is set, so subclasses can adjust the window
        // first.
        full();
        if (dataBinding == null) {
            dataBinding = DataBindingUtil.setContentView(this, getContentViewId());
        }
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        initView();
        initEvent();
        initListener();
        getMap(savedInstanceState);
    }

    public void full() {
    }

    private InputMethodManager mInputMethodManager;

    @Override
    protected void onDestroy() {
        // Pending requests are cancelled first, so no result reaches an activity that is being
        // destroyed, or its presenter.
        onUnsubscribe();
        super.onDestroy();
        if (isImmersionBarEnabled()) {
            ImmersionBar.with(this).destroy();
        }
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
        if (mInputMethodManager != null) {
            // Drops the keyboard service reference that hideSoftKeyBoard looks up on first use.
            mInputMethodManager = null;
        }
    }

    /**
     * Opens the gallery picker. num is how many images are already chosen, so with num = 3 the
     * limit becomes AppUtils.MAX_PIC - 3. isCur switches the picker to single selection. The
     * picked files arrive in mActivity's onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    public void getImage(Activity mActivity, int num, boolean isCur) {
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(AppUtils.MAX_PIC - num)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(isCur ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .compress(true)// 是否压缩
                .minimumCompressSize(500)// 小于500kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);// 结果回调onActivityResult
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftKeyBoard() {
        View localView = getCurrentFocus();
        // The service is looked up once and kept; onDestroy clears it.
        if (mInputMethodManager == null)
            mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Without a focused view there is no window token to pass, so nothing is hidden.
        if ((localView != null) && (mInputMethodManager != null)) {
            mInputMethodManager.hideSoftInputFromWindow(localView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 页面跳转
     */
    public void toClass(Context mContext, Class<?> mClass) {
        startActivity(new Intent(mContext, mClass));
    }

    /**
     * 直接拨打电话并记录号码
     */
    protected void callNumber(String strPhone) {
        // CallRecord is only rebuilt when the named service is not running; otherwise callRecord
        // keeps its earlier value.
        if (!AppUtils.isServiceRunning(this, "com.lorvetix.cqycrm.recode.service.CallRecordService")) {
            callRecord = new CallRecord.Builder(this)
                    .build();
            callRecord.startCallRecordService();
        }

        // A null or empty number skips both the call and the log entry, though the recording
        // service may already have been started above.
        if (!TextUtils.isEmpty(strPhone)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + strPhone));
            // Without CALL_PHONE permission the user sees a toast, and neither the log entry nor
            // the call is made.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.showToast(this, "当前未获得拨号权限，请允许之后再进行此操作");
                return;
            }
            CallRecodeBean bean = new CallRecodeBean();
            bean.setMobile(strPhone);
            bean.setMDate(StringUtils.getDateTime());
            // The number and timestamp are stored before the dialer starts, so the entry exists
            // even if startActivity then fails.
            App.getInstances().getDaoSession().getCallRecodeBeanDao().insert(bean);
            startActivity(intent);
        }
    }

    /**
     * 判断网络是否连接
     */
    public boolean isNetworkConnected(Context context) {
        // Returns false for a null context or when no network is active; otherwise returns whether
        // the active network is available.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }
}
