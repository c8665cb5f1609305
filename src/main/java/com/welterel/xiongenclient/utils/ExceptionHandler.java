/*
 * Maps the exception of a failed request to a short text that the screens toast through the
 * message field.
 */
package com.welterel.xiongenclient.utils;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Turns a failed request's exception into a message the user can read.
 */
public class ExceptionHandler {

    /**
     * The readable form of a request failure.
     */
    public static class ResponseError {
        public final String message;

        ResponseError(String message) {
            this.message = message;
        }
    }

    /**
     * The checks run in order: timeout, then no connection or unknown host, then JSON parse errors
     * from Gson or org.json, then any message the exception carries. A null e, or one without a
     * message, gives the generic text. The result's message is never null.
     */
    public static ResponseError handleException(Throwable e) {
        if (e instanceof SocketTimeoutException) {
            return new ResponseError("连接超时，请稍后重试");
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ResponseError("无法连接服务器，请检查网络");
        }
        if (e instanceof JsonParseException || e instanceof JSONException) {
            return new ResponseError("数据解析错误");
        }
        if (e != null && e.getMessage() != null) {
            return new ResponseError(e.getMessage());
        }
        return new ResponseError("未知错误");
    }
}
