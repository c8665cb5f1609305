package com.welterel.xiongenclient.model;

/**
 * Answer of the order and order-line deletes: errcode and the message shown to the user
 * ("删除成功" on success).
 */
public class DeleteResult {
    private int errcode;
    private String message;

    public int getErrcode() { return errcode; }
    public String getMessage() { return message; }
    public void setErrcode(int errcode) { this.errcode = errcode; }
    public void setMessage(String message) { this.message = message; }
}
