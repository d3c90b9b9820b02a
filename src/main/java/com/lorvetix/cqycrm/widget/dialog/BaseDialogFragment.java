/*
 * Abstract base for the app's dialog fragments that fixes the order in which subclasses build
 * their content, and offers helpers for network calls and a loading dialog. onCreateView inflates
 * getLayoutID(), then calls initView, setSubView and initEvent in that order, so subclasses can
 * fill views and attach listeners knowing the views are already bound. It then applies window
 * style, the cancel flags and a back-key listener. RxJava subscriptions made through
 * addSubscription collect in one CompositeDisposable, which onDestroy disposes.
 */
package com.lorvetix.cqycrm.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.lorvetix.cqycrm.R;
import com.lorvetix.cqycrm.api.ApiClient;
import com.lorvetix.cqycrm.api.ApiStores;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseDialogFragment extends DialogFragment {
    public static final String DIALOG_CANCELABLE_TOUCH_OUT_SIDE = "dialog_cancelable_touch_out_side";
    public static final String DIALOG_CANCELABLE = "dialog_cancelable";
    public static final String DIALOG_BACK = "dialog_back";
    protected String TAG = this.getClass().getSimpleName();
    protected Activity activity;
    /**
     * isCancelable and isCancelableTouchOutSide are read once, when the view is created, so
     * subclasses must set them before that; isBack is read on every back-key press.
     */
    protected boolean isCancelableTouchOutSide = true;
    protected boolean isCancelable = true;
    protected boolean isBack = true;
    protected Bundle bundle;
    private CompositeDisposable mCompositeDisposable;
    public LoadingDialog loadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context is cast to Activity, so the fragment must be attached to an Activity.
        activity = (Activity) context;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Creates the subclass by reflection through its public no-argument constructor and attaches
     * bundle as its arguments; T is inferred at the call site and must match clazz.
     */
    public static <T extends BaseDialogFragment> T newInstance(Class clazz, Bundle bundle) {
        BaseDialogFragment fragment = null;
        try {
            fragment = (BaseDialogFragment) clazz.newInstance();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        fragment.setArguments(bundle);
        return (T) fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the arguments in bundle for subclasses to read.
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature has to be requested before the dialog gets its content view, which
        // happens after this method returns the inflated view.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // attachToRoot is false so the framework, not the inflater, places the view in the dialog.
        View inflate = inflater.inflate(getLayoutID(), container, false);
        initView(inflate);
        setSubView();
        initEvent();
        // Configures the window background, the cancel flags and back-key handling; it does not
        // react to a back press itself.
        onBackPressed();
        return inflate;
    }

    protected abstract int getLayoutID();

    protected abstract void initView(View inflate);

    protected abstract void setSubView();

    protected abstract void onCancel();

    protected abstract void initEvent();

    private void onBackPressed() {
        setStyle(STYLE_NO_TITLE, R.style.Dialog);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCancelable(isCancelable);
        getDialog().setCanceledOnTouchOutside(isCancelableTouchOutSide);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so the matching ACTION_UP cannot run onCancel a
                // second time. With isBack true, onCancel runs and false is returned, so the
                // default back handling still proceeds; with isBack false, true is returned and
                // the key is consumed.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (isBack) {
                        onCancel();
                    }
                    return !isBack;
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        // Disposing before super.onDestroy stops pending observers from delivering results to a
        // destroyed fragment.
        onUnsubscribe();
        super.onDestroy();
    }

    /**
     * 网络访问
     */
    public ApiStores apiStores() {
        // Builds a new ApiStores instance from ApiClient's Retrofit on every call.
        return ApiClient.retrofit().create(ApiStores.class);
    }

    public void onUnsubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

    public <T> void addSubscription(Observable<T> observable, DisposableObserver<T> observer) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        // The observer joins the composite before subscribing so a later dispose can cancel it;
        // work runs on the io scheduler and results arrive on the main thread.
        mCompositeDisposable.add(observer);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 接口加载Dialog
     */
    public LoadingDialog showLoadDialog() {
        // The loading dialog is created on first use and reused afterwards; dismissProgressDialog
        // only acts when it is showing, so calling it twice is harmless.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext(), "");
        }
        loadingDialog.show();
        return loadingDialog;
    }

    public void dismissProgressDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
