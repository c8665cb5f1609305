// Small stand-in for the OkGo library (com.lzy.okgo), written for this project: only the members
// the app calls.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;

/**
 * Common part of a request: the url, the text params, and execute, which sends the request on
 * okhttp's threads and delivers the result on the main thread.
 */
public abstract class Request<T, R extends Request<T, R>> {

    protected final String url;
    /** Text params in the order they were added; a key may hold several values. */
    protected final LinkedHashMap<String, List<String>> urlParams = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    /** A null value is ignored. */
    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        if (key != null && value != null) {
            List<String> values = urlParams.get(key);
            if (values == null) {
                values = new ArrayList<>();
                urlParams.put(key, values);
            }
            // A second call with the same key adds another value here, so both are sent. In OkGo
            // the new value replaces the old one by default.
            values.add(value);
        }
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    protected abstract okhttp3.Request generateRequest();

    /**
     * Sends the request. A timeout is retried up to OkGo's retry count; a 404 or 5xx answer, a
     * failed connection or a converter error reaches onError, anything else onSuccess.
     */
    public void execute(final AbsCallback<T> callback) {
        Call call = OkGo.getInstance().getOkHttpClient().newCall(generateRequest());
        call.enqueue(new Callback() {
            private int retried;

            @Override
            public void onFailure(Call call, IOException e) {
                if (e instanceof SocketTimeoutException && retried < OkGo.getInstance().getRetryCount()) {
                    retried++;
                    call.clone().enqueue(this);
                    return;
                }
                deliverError(callback, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response rawResponse) {
                try {
                    int code = rawResponse.code();
                    if (code == 404 || code >= 500) {
                        deliverError(callback, new HttpException(code));
                        return;
                    }
                    final T body = callback.convertResponse(rawResponse);
                    final Response<T> success = Response.success(body);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(success);
                        }
                    });
                } catch (Throwable t) {
                    deliverError(callback, t);
                } finally {
                    rawResponse.close();
                }
            }
        });
    }

    private void deliverError(final AbsCallback<T> callback, Throwable t) {
        final Response<T> error = Response.error(t);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(error);
            }
        });
    }
}
