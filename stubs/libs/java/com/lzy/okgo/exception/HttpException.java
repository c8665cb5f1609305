// Small stand-in for the OkGo library (com.lzy.okgo), written for this project: only the members
// the app calls.
package com.lzy.okgo.exception;

/**
 * The server answered with 404 or a 5xx code.
 */
public class HttpException extends RuntimeException {

    public HttpException(int code) {
        super("network error! http response code is 404 or 5xx! (" + code + ")");
    }
}
