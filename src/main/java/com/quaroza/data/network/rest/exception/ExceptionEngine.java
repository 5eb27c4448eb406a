/*
 * Maps any throwable from a request into an ApiException that carries a numeric code and a
 * localized display message. Codes 1000 to 1005 describe client-side failures, while a
 * ServerException keeps the code it was built with. HttpResultFunc calls this for stream errors,
 * and HttpObserver later reads the resulting code and message.
 */
package com.quaroza.data.network.rest.exception;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

import unnamed.ErrorLogger;
import unnamed.R2;
import unnamed.ResourceUtils;

public class ExceptionEngine {

    /**
     * NONE_ERROR is never produced by handleException; each other 100x code comes from one of its
     * branches.
     */
    public static final int UNKNOWN = 1000;

    // 解析数据错误
    public static final int PARSE_ERROR = 1001;

    // 网络问题
    public static final int NETWORK_ERROR = 1002;

    // 协议错误
    public static final int HTTP_ERROR = 1003;

    // 空错误
    public static final int NONE_ERROR = 1004;

    // 超时错误
    public static final int TIME_OUT_ERROR = 1005;

    ///////////////////////////////////////////////////////////////////////////
    // 服务端返回错误码
    ///////////////////////////////////////////////////////////////////////////
    public static final int SERVER_ERROR = 2000;


    /**
     * For example, a SocketTimeoutException fails the first test and lands in TIME_OUT_ERROR, and
     * a ConnectException lands in NETWORK_ERROR with the connect-error text. An
     * SSLHandshakeException or HttpException gets HTTP_ERROR with the network-error text.
     */
    public static ApiException handleException(Throwable e) {
        ApiException apiException;
        // 连接、域名解析和超时异常也是IOException，需交给下面的分支处理
        if (e instanceof HttpException || e instanceof SSLHandshakeException
                || (e instanceof IOException && !(e instanceof ConnectException)
                && !(e instanceof UnknownHostException) && !(e instanceof SocketTimeoutException))) {
            apiException = new ApiException(e, HTTP_ERROR);
            apiException.setDisplayMessage(ResourceUtils.getString(R2.string.network_error));
        } else if (e instanceof ServerException) {
            ServerException serverException = (ServerException) e;
            // Server errors keep the ServerException code and message, so HttpObserver can later
            // parse that message as a server response.
            apiException = new ApiException(e, serverException.getCode());
            apiException.setDisplayMessage(serverException.getMessage());
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            apiException = new ApiException(e, NETWORK_ERROR);
            apiException.setDisplayMessage(ResourceUtils.getString(R2.string.connect_error));
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            apiException = new ApiException(e, PARSE_ERROR);
            apiException.setDisplayMessage(ResourceUtils.getString(R2.string.parse_error));
        } else if (e instanceof SocketTimeoutException) {
            apiException = new ApiException(e, TIME_OUT_ERROR);
            apiException.setDisplayMessage(ResourceUtils.getString(R2.string.time_out_error));
        } else {
            // Only this unmatched case is sent to ErrorLogger before being labelled UNKNOWN.
            ErrorLogger.log(e);
            apiException = new ApiException(e, UNKNOWN);
            apiException.setDisplayMessage(ResourceUtils.getString(R2.string.unknown_error));

        }
        return apiException;

    }
}
