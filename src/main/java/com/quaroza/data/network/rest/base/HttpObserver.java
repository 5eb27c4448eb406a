/*
 * Base callback for network subscriptions that routes a failed request to error hooks for
 * subclasses. Successful items go to onSuccess. An error already converted to ApiException is
 * first passed on whole. Its display message is then read as a JSON BaseResponse to get a code and
 * text, and side effects fire for an expired login token or a maintenance window. Any other
 * throwable is wrapped as an UNKNOWN ApiException, and only the ApiException hook sees it.
 */
package com.quaroza.data.network.rest.base;

import android.text.TextUtils;

import com.quaroza.androidlib.consts.Event;
import com.quaroza.data.network.rest.exception.ApiException;
import com.quaroza.data.network.rest.exception.ExceptionEngine;

import io.reactivex.disposables.Disposable;
import unnamed.EventBus;
import unnamed.GsonUtils;
import unnamed.IntentUtils;
import unnamed.Logger;
import io.reactivex.annotations.NonNull;
import unnamed.R2;
import unnamed.ResourceUtils;
import io.reactivex.Observer;
import unnamed.TradeConfigModel;
import unnamed.Triple;

/**
 * 所有请求结果的回调
 */
public abstract class HttpObserver<T> implements Observer<T> {
    @Override
    public void onComplete() {

    }

    /**
     * 请求成功，结果交给 onSuccess
     */
    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public void onSuccess(T t) {

    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            Logger.e("onError: " + apiException.getCode() + "," + apiException.getDisplayMessage());
            // The ApiException hook runs before any parsing, so subclasses get it even when the
            // code-and-message hook later falls back.
            onError(apiException);
            String errorCode;
            String errorMessage;
            try {
                String message = apiException.getDisplayMessage();
                // With no message there is nothing to parse, so the numeric ApiException code and
                // a generic unknown-error text are used.
                if (TextUtils.isEmpty(message)) {
                    errorCode = "" + apiException.getCode();
                    errorMessage = ResourceUtils.getString(R2.string.unknown_error);
                } else {
                    BaseResponse baseResponse = GsonUtils.fromJson(message, BaseResponse.class);
                    //检查code，判断登录是否失效
                    validateToken(baseResponse.getCode());
                    // Returns replacement text only for the maintenance code while the trade
                    // window is flagged; otherwise the server message is kept.
                    final String tradeWindowError = validateDisableTradeTime(baseResponse.getCode());
                    if (tradeWindowError == null) {
                        errorCode = baseResponse.getCode();
                        errorMessage = baseResponse.getMessage();
                    } else {
                        errorCode = baseResponse.getCode();
                        errorMessage = tradeWindowError;
                    }
                }
            } catch (Exception ex) {
                // Any failure while parsing or handling the message, such as text that is not
                // valid JSON, falls back to the raw ApiException code and message.
                errorCode = "" + apiException.getCode();
                errorMessage = apiException.getDisplayMessage();
            }
            onError(errorCode, errorMessage);
        } else {
            // Only onError(ApiException) is called for these errors; onError(String, String) is
            // not reached from this branch.
            ApiException apiException = new ApiException(e, ExceptionEngine.UNKNOWN);
            apiException.setDisplayMessage(ResourceUtils.getString(R2.string.unknown_error));
            onError(apiException);
        }
    }

    protected void onError(ApiException e) {

    }

    protected void onError(String code, String message) {

    }

    /**
     * 根据返回结果code，判断登录是否失效
     * 失效时发送ACCESS_TOKEN_INVALID事件
     */
    private void validateToken(String code) {
        // Null or empty codes cannot match any case, and a null would make the string switch
        // throw, so they return early.
        if (TextUtils.isEmpty(code))
            return;
        switch (code) {
            case ResponseCode.SIGN_SERVICE_ACCESS_TOKEN_INVALID:
            case ResponseCode.PORTFOLIO_SERVICE_ACCESS_TOKEN_INVALID:
            case ResponseCode.MARKET_SERVICE_ACCESS_TOKEN_INVALID:
            case ResponseCode.CONTRACT_SERVICE_ACCESS_TOKEN_INVALID:
            case ResponseCode.TRADE_SERVICE_ACCESS_TOKEN_INVALID:
                EventBus.post(IntentUtils.createIntent(Event.ACCESS_TOKEN_INVALID, true));
                break;
        }
    }

    private String validateDisableTradeTime(String code) {
        if (TextUtils.isEmpty(code))
            return null;
        if (code.equals(ResponseCode.TRADE_SERVICE_SYSTEM_MAINTENANCE)) {
            Triple<Boolean, String, String> tradeWindow = TradeConfigModel.getTradeWindow();
            if (tradeWindow.first) {
                return ResourceUtils.getFormattedString(R2.string.msg_disable_trade, tradeWindow.second, tradeWindow.third);
            }
        }
        return null;
    }
}
