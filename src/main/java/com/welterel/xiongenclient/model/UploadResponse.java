package com.welterel.xiongenclient.model;

/**
 * Answer of the head image upload. data is the stored image's path relative to HOST_URL.
 */
public class UploadResponse {
    private String data;
    private int errcode;
    private String message;

    public String getData() { return data; }
    public int getErrcode() { return errcode; }
    public String getMessage() { return message; }
    public void setData(String data) { this.data = data; }
    public void setErrcode(int errcode) { this.errcode = errcode; }
    public void setMessage(String message) { this.message = message; }
}
