/*
 * Adapts an RxJava DisposableObserver so subclasses receive each emitted value through onSuccess.
 * Every failure reaches them as a code and message pair through the two-argument onError.
 * Completion is ignored, so subclasses react only to data or errors.
 */
package com.alvovik.taskdaily.present;

import com.alvovik.taskdaily.domain.network.exception.ApiException;

import io.reactivex.observers.DisposableObserver;

/**
 * 描述: RxJava基类,处理异常数据,接受成功数据部分回调
 */

public abstract class BaseObserver<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T data) {
        onSuccess(data);
    }

    @Override
    public void onComplete() {
    }

    /**
     * 捕获网络异常,逻辑异常等
     * @param e 异常类
     */
    @Override
    public void onError(Throwable e) {
        // An ApiException keeps its own code and message. Any other Throwable becomes code 4001
        // with a fixed message, so a view can always show msg.
        if(e instanceof ApiException){
            ApiException exception = (ApiException) e;
            onError(exception.getCode(),exception.getMsg());
        } else{
            onError(4001,"服务器开小差了");
        }
    }

    /**
     * 成功接受数据
     * @param data 返回的数据
     */
    abstract void onSuccess(T data);
    /**
     * Subclasses must end their loading state here as well as in onSuccess, because this is the
     * only signal a failed request gives.
     */
    abstract void onError(int code,String msg);
}
