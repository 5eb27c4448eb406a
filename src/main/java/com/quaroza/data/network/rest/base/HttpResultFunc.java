/*
 * Resumes a failed stream with a converted error. The throwable is logged with the caller-supplied
 * source tag, then emitted again as the ApiException built by ExceptionEngine, so downstream
 * observers such as HttpObserver receive one uniform type.
 */
package com.quaroza.data.network.rest.base;

import com.quaroza.data.network.rest.exception.ExceptionEngine;

import io.reactivex.functions.Function;
import io.reactivex.annotations.NonNull;
import io.reactivex.Observable;
import unnamed.Logger;

/**
 * Api异常接收并转换的类
 */
public class HttpResultFunc<T> implements Function<Throwable, Observable<T>> {
    private String source;

    public HttpResultFunc(String source) {
        this.source = source;
    }

    @Override
    public Observable<T> apply(@NonNull Throwable throwable) throws Exception {
        Logger.e("HttpResultFunc: 发生异常，来源：" + source + "," + throwable.getMessage());
        return Observable.error(ExceptionEngine.handleException(throwable));
    }
}
