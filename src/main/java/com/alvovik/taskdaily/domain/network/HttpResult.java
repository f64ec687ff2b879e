package com.alvovik.taskdaily.domain.network;

import com.alvovik.taskdaily.domain.network.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * 服务器返回的外层: code 为 0 时 data 是数据, 否则 msg 说明原因
 */
public class HttpResult<T> {
    private int code;
    private String msg;
    private T data;

    /**
     * Hands on the data of an accepted answer; a refused one becomes an ApiException.
     */
    public static <T> ObservableTransformer<HttpResult<T>, T> data() {
        return upstream -> upstream.flatMap(result -> result.code == 0
                ? Observable.just(result.data)
                : Observable.<T>error(new ApiException(result.code, result.msg)));
    }
}
