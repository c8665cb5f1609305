/*
 * Nested answer for one order: data holds a ConsigneeInfo block and the list of MaterialItem
 * lines. Everything except MaterialItem's ischecked is read-only, so the screen can change only
 * the selection state, never the server's values.
 */
package com.welterel.xiongenclient.model;

import java.util.List;

/**
 * Answer of the order detail queries: the order's consignee and its material lines.
 */
public class OrderDetailResult extends BaseResponse {
    private OrderDetailData data;

    /**
     * Null until filled; check it before reading consignee or material.
     */
    public OrderDetailData getData() { return data; }

    /**
     * One order: who receives it and which goods it holds.
     */
    public static class OrderDetailData {
        private ConsigneeInfo consignee;
        /**
         * Null unless filled; one entry per order line.
         */
        private List<MaterialItem> material;

        public ConsigneeInfo getConsignee() { return consignee; }
        public List<MaterialItem> getMaterial() { return material; }

        /**
         * Receiver, address and shipping of the order. logistics_num is null until shipped.
         */
        public static class ConsigneeInfo {
            private String address;
            private String contact;
            private String logisticName;
            /**
             * Kept as a String, so every character of the number stays as sent.
             */
            private String logistics_num;
            private String orderName;
            private String phone;

            public String getAddress() { return address; }
            public String getContact() { return contact; }
            public String getLogisticName() { return logisticName; }
            public String getLogistics_num() { return logistics_num; }
            public String getOrderName() { return orderName; }
            public String getPhone() { return phone; }
        }

        /**
         * One order line. fid is the line's id (used to delete it); ischecked is the screen's
         * selection state, not sent by the server.
         */
        public static class MaterialItem {
            private String brandname;
            private String brcode;
            private int count;
            private int fid;
            /**
             * Defaults to false, so every line starts unselected.
             */
            private boolean ischecked;
            private String modelname;
            private String name;
            private String originname;

            public String getBrandname() { return brandname; }
            public String getBrcode() { return brcode; }
            public int getCount() { return count; }
            public int getFid() { return fid; }
            public boolean isIschecked() { return ischecked; }
            /**
             * The only setter in this answer; all selection changes go through it.
             */
            public void setIschecked(boolean ischecked) { this.ischecked = ischecked; }
            public String getModelname() { return modelname; }
            public String getName() { return name; }
            public String getOriginname() { return originname; }
        }
    }
}
