/*
 * Maps a failure to a code and a Chinese user message, checked in a fixed order. An ApiException
 * passes through, an HTTP error keeps its status code, a JSON parse error becomes
 * STATUS_CODE_FAIL, an I/O error becomes NETWORK_ERROR, and anything else becomes STATUS_CODE_FAIL
 * with an unknown-error text.
 */
package com.bg.baseutillib.net.exception;

import com.bg.baseutillib.net.StatusCode;
import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Turns any failure of a call into the ApiException that RxNetCallback.onError receives.
 */
public class ExceptionHandler {

    /**
     * Code for a request that never got an HTTP answer, such as no connection or a timeout.
     */
    public static final int NETWORK_ERROR = -1;

    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            // Only a no-login error without its own message gets the log-in prompt; a message
            // supplied by the server is kept.
            if (apiException.getCode() == StatusCode.STATUS_CODE_NO_LOGIN && apiException.getMessage() == null) {
                return new ApiException(StatusCode.STATUS_CODE_NO_LOGIN, "请先登录");
            }
            return apiException;
        }
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            if (code == StatusCode.STATUS_CODE_NO_LOGIN) {
                return new ApiException(code, "请先登录");
            }
            // Example: a 500 answer becomes code 500 with the text 网络错误(500).
            return new ApiException(code, "网络错误(" + code + ")");
        }
        if (e instanceof JsonParseException || e instanceof JSONException) {
            return new ApiException(StatusCode.STATUS_CODE_FAIL, "数据解析错误");
        }
        if (e instanceof IOException) {
            return new ApiException(NETWORK_ERROR, "网络连接失败，请检查网络");
        }
        return new ApiException(StatusCode.STATUS_CODE_FAIL, "未知错误");
    }
}
