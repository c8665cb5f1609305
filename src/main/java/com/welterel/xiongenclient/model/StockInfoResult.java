/*
 * Model of the stock query answer; its data is the list of stock rows and errcode and message come
 * from BaseResponse.
 */
package com.welterel.xiongenclient.model;

import java.util.List;

/**
 * Answer of the stock query of a scanned code: one StockInfo per stock row of that part.
 */
public class StockInfoResult extends BaseResponse {
    private List<StockInfo> data;

    public List<StockInfo> getData() { return data; }
}
