/*
 * Adapts an RxJava observer to three callbacks: onSuccess for each value, onFailure with a message
 * chosen by exception type, and onFinish. Rx ends a stream with either onError or onComplete, so
 * onFinish runs once per request, after onFailure on the error path.
 */
package com.lorvetix.cqycrm.api;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * Request callback: onSuccess with the parsed body, onFailure with a readable message, and
 * onFinish once the request has ended either way.
 */
public abstract class ApiCallback<M> extends DisposableObserver<M> {

    public abstract void onSuccess(M model);

    public abstract void onFailure(String msg);

    public abstract void onFinish();

    @Override
    public void onNext(M model) {
        onSuccess(model);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        String msg;
        if (e instanceof HttpException) {
            // For example, a response with HTTP code 500 becomes the message 服务器异常(500).
            HttpException httpException = (HttpException) e;
            // 服务器返回错误码
            msg = "服务器异常(" + httpException.code() + ")";
        } else if (e instanceof SocketTimeoutException) {
            msg = "网络连接超时，请稍后重试";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            msg = "网络连接失败，请检查网络";
        } else {
            // Other errors pass their own message, or a fixed text when that message is null.
            msg = e.getMessage() != null ? e.getMessage() : "请求失败";
        }
        onFailure(msg);
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }
}
