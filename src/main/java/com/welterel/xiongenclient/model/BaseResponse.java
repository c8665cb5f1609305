package com.welterel.xiongenclient.model;

/**
 * Response envelope with only errcode and message, for calls whose answer carries no data.
 * errcode 0 means success.
 */
public class BaseResponse {
    private int errcode;
    private String message;

    public int getErrcode() { return errcode; }
    public String getMessage() { return message; }
    public void setErrcode(int errcode) { this.errcode = errcode; }
    public void setMessage(String message) { this.message = message; }
}
