/*
 * Two-level tree of warehouses: data lists DepotGroup entries, each holding its DepotItem
 * positions in children, with a fid and a name at both levels.
 */
package com.welterel.xiongenclient.model;

import java.util.List;

/**
 * Answer of the warehouse list: each warehouse (group) with its storage positions (children).
 */
public class DepotListResponse extends BaseResponse {
    /**
     * Null until filled; check it before iterating.
     */
    private List<DepotGroup> data;

    public List<DepotGroup> getData() { return data; }

    /**
     * One warehouse.
     */
    public static class DepotGroup {
        /**
         * Null unless filled; check it before listing a warehouse's positions.
         */
        private List<DepotItem> children;
        private int fid;
        private String name;

        public List<DepotItem> getChildren() { return children; }
        public int getFid() { return fid; }
        public String getName() { return name; }

        /**
         * One storage position inside a warehouse.
         */
        public static class DepotItem {
            private int fid;
            private String name;

            public int getFid() { return fid; }
            public String getName() { return name; }
        }
    }
}
