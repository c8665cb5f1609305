/*
 * Shared envelope of the answer classes; nothing here sets its fields, so an unfilled instance
 * reads errcode 0, the success code, with a null message.
 */
package com.welterel.xiongenclient.model;

/**
 * Response envelope: errcode and message; the answers that carry data extend it.
 * errcode 0 means success.
 */
public class BaseResponse {
    private int errcode;
    private String message;

    public int getErrcode() { return errcode; }
    public String getMessage() { return message; }
}
