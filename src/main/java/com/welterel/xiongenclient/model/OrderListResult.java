/*
 * Address-list answer: a list of OrderItem entries, each a receiving address with its contact,
 * phone and transport settings.
 */
package com.welterel.xiongenclient.model;

import java.util.List;

/**
 * Answer of the customer address query: the saved receiving addresses with their shipping form.
 */
public class OrderListResult extends BaseResponse {
    private List<OrderItem> data;

    public List<OrderItem> getData() { return data; }

    /**
     * One address. form is the transport way ("自提" for self pickup); logisid (an express fid)
     * and logisForm only matter when it is not "自提".
     */
    public static class OrderItem {
        private String address;
        private String contact;
        private int fid;
        /**
         * Compared as text, so the value must be exactly "自提" to mean self pickup.
         */
        private String form;
        private String logisForm;
        /**
         * An int, so it reads 0 when the answer does not send it.
         */
        private int logisid;
        private String phone;

        public String getAddress() { return address; }
        public String getContact() { return contact; }
        public int getFid() { return fid; }
        public String getForm() { return form; }
        public String getLogisForm() { return logisForm; }
        public int getLogisid() { return logisid; }
        public String getPhone() { return phone; }
    }
}
