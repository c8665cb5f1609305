package com.welterel.xiongenclient.model;

/**
 * Answer of the scanned-code product lookup: one part (fid, code, name, originname, brandname)
 * in data, null when the server found none.
 */
public class BrandResult extends BaseResponse {
    /**
     * Null when no part was found, so check it before use.
     */
    private PartInfo data;

    public PartInfo getData() { return data; }
}
