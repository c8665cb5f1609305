// Small stand-in for the OkGo library (com.lzy.okgo), written for this project: only the members
// the app calls.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/**
 * Receives one request's result. convertResponse runs on okhttp's thread; onSuccess and onError
 * run on the Android main thread.
 */
public abstract class AbsCallback<T> {

    /** Turns the raw response into T; anything thrown here is delivered to onError. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
        Throwable exception = response.getException();
        if (exception != null) exception.printStackTrace();
    }
}
