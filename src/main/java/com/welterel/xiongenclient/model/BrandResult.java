package com.welterel.xiongenclient.model;

/**
 * Answer of the scanned-code product lookup: one part (fid, code, name, originname, brandname)
 * in data, null when the server found none.
 */
public class BrandResult {
    private PartInfo data;
    private int errcode;
    private String message;

    public PartInfo getData() { return data; }
    public int getErrcode() { return errcode; }
    public String getMessage() { return message; }
    public void setData(PartInfo data) { this.data = data; }
    public void setErrcode(int errcode) { this.errcode = errcode; }
    public void setMessage(String message) { this.message = message; }
}
