package com.welterel.xiongenclient.model;

import java.util.List;

/**
 * Answer of the warehouse list: each warehouse (group) with its storage positions (children).
 */
public class DepotListResponse {
    private List<DepotGroup> data;
    private int errcode;
    private String message;

    public List<DepotGroup> getData() { return data; }
    public int getErrcode() { return errcode; }
    public String getMessage() { return message; }
    public void setData(List<DepotGroup> data) { this.data = data; }
    public void setErrcode(int errcode) { this.errcode = errcode; }
    public void setMessage(String message) { this.message = message; }

    /**
     * One warehouse.
     */
    public static class DepotGroup {
        private List<DepotItem> children;
        private int fid;
        private String name;

        public List<DepotItem> getChildren() { return children; }
        public int getFid() { return fid; }
        public String getName() { return name; }
        public void setChildren(List<DepotItem> children) { this.children = children; }
        public void setFid(int fid) { this.fid = fid; }
        public void setName(String name) { this.name = name; }

        /**
         * One storage position inside a warehouse.
         */
        public static class DepotItem {
            private int fid;
            private String name;

            public int getFid() { return fid; }
            public String getName() { return name; }
            public void setFid(int fid) { this.fid = fid; }
            public void setName(String name) { this.name = name; }
        }
    }
}
