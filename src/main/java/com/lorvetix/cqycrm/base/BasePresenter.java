package com.lorvetix.cqycrm.base;

import com.lorvetix.cqycrm.api.ApiClient;
import com.lorvetix.cqycrm.api.ApiStores;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Base presenter: holds the view between attachView and detachView, and ties its RxJava
 * subscriptions to that span.
 */
public class BasePresenter<V> {
    protected V mView;

    /**
     * 创建Retrofit接口
     */
    protected ApiStores apiStores = ApiClient.retrofit().create(ApiStores.class);

    /**
     * RXjava生命周期管理
     */
    private CompositeDisposable mCompositeDisposable;

    public void attachView(V mvpView) {
        this.mView = mvpView;
    }

    /**
     * Disposes the subscriptions first, so no result reaches the view after it is dropped.
     */
    public void detachView() {
        onUnsubscribe();
        this.mView = null;
    }

    /**
     * Raw on purpose: some presenters pass a callback typed differently from the Observable.
     */
    @SuppressWarnings("unchecked")
    public void addSubscription(Observable observable, DisposableObserver observer) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        // The observer is added before subscribing, so detachView also cancels requests still
        // in flight.
        mCompositeDisposable.add(observer);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void onUnsubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            // 释放后需使用新的容器
            mCompositeDisposable = null;
        }
    }
}
