/*
 * Read-only holder for the logistics answer: nothing here sets the fields, so an unfilled instance
 * reads errcode 0 and nulls.
 */
package com.welterel.xiongenclient.base;

import java.util.List;

/**
 * Response envelope of the logistics query (appLogisticsQuery.do): errcode, message and the list
 * of express companies.
 */
public class ExpressContract {
    private int errcode;
    private String message;
    /**
     * Null until filled; check it before iterating the companies.
     */
    private List<Express> data;

    public int getErrcode() { return errcode; }
    public String getMessage() { return message; }
    public List<Express> getData() { return data; }

    /**
     * One express (logistics) company: its id and its name.
     */
    public static class Express {
        private int fid;
        private String name;

        public int getFid() { return fid; }
        public String getName() { return name; }
    }
}
