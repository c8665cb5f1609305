// Small stand-in for the OkGo library (com.lzy.okgo), written for this project: only the members
// the app calls, running every request through okhttp3.
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

/**
 * Holds the shared OkHttpClient and retry count, and starts GET and POST requests.
 */
public class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    private Application context;
    /**
     * Until setOkHttpClient is called, this stub uses okhttp's default client with its 10-second
     * timeouts. OkGo's own default client waits 60 seconds.
     */
    private OkHttpClient okHttpClient = new OkHttpClient();
    private int retryCount = 3;

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public OkGo init(Application app) {
        context = app;
        return this;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        okHttpClient = client;
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /** How many times a request that timed out is sent again. */
    public OkGo setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }
}
