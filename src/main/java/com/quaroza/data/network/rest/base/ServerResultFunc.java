/*
 * Unwraps a Retrofit response into its data, or turns a failure into a ServerException. A 2xx
 * reply yields the BaseResponse data, or a shared placeholder object when there is none. A non-2xx
 * reply throws a ServerException built from the error body text, or a network error when there is
 * no body.
 */
package com.quaroza.data.network.rest.base;

import com.quaroza.data.network.rest.exception.ExceptionEngine;
import com.quaroza.data.network.rest.exception.ServerException;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

import unnamed.ErrorLogger;
import io.reactivex.functions.Function;
import io.reactivex.annotations.NonNull;
import unnamed.R2;
import unnamed.ResourceUtils;
import retrofit2.Response;
import unnamed.Logger;

/**
 * 服务端返回数据异常接收并转换的类
 */
public class ServerResultFunc<T> implements Function<Response<BaseResponse<T>>, T> {
    /**
     * Returned through an unchecked cast whenever there is no data, so callers of endpoints that
     * can return nothing must not treat the result as a real T.
     */
    private static Object emptyObject = new Object();

    @Override
    public T apply(@NonNull Response<BaseResponse<T>> httpResult) throws Exception {
        if (httpResult == null) {
            throw new HttpException(httpResult);
        }
        if (httpResult.isSuccessful()) {
            BaseResponse<T> body = httpResult.body();
            // A DELETE answered with 204 has no content, so it maps to the placeholder without
            // reading the body.
            if (httpResult.raw().request().method().equals("DELETE") && httpResult.code() == 204) {
                return (T) emptyObject;
            } else if (body != null) {
                T t = httpResult.body().getData();
                if (t != null) {
                    return t;
                } else {
                    return (T) emptyObject;
                }
            } else {
                return (T) emptyObject;
            }
        } else {
            Logger.e("HTTP error code: %s", httpResult.code());
            ResponseBody errorBody = httpResult.errorBody();
            if (errorBody != null) {
                try {
                    throw new ServerException(ExceptionEngine.SERVER_ERROR, errorBody.string());
                } catch (IOException e) {
                    ErrorLogger.log(e);
                    throw new ServerException(ExceptionEngine.SERVER_ERROR,
                            ResourceUtils.getString(R2.string.server_error_response_parse_error));
                }
            } else {
                // Without an error body the failure is reported with NETWORK_ERROR rather than
                // SERVER_ERROR.
                throw new ServerException(ExceptionEngine.NETWORK_ERROR, ResourceUtils.getString(R2.string.network_error));
            }
        }
    }
}
