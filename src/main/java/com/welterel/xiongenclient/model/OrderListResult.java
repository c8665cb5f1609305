package com.welterel.xiongenclient.model;

import java.util.List;

/**
 * Answer of the customer address query: the saved receiving addresses with their shipping form.
 */
public class OrderListResult {
    private List<OrderItem> data;
    private int errcode;
    private String message;

    public List<OrderItem> getData() { return data; }
    public int getErrcode() { return errcode; }
    public String getMessage() { return message; }
    public void setData(List<OrderItem> data) { this.data = data; }
    public void setErrcode(int errcode) { this.errcode = errcode; }
    public void setMessage(String message) { this.message = message; }

    /**
     * One address. form is the transport way ("自提" for self pickup); logisid (an express fid)
     * and logisForm only matter when it is not "自提".
     */
    public static class OrderItem {
        private String address;
        private String contact;
        private int fid;
        private String form;
        private String logisForm;
        private int logisid;
        private String phone;

        public String getAddress() { return address; }
        public String getContact() { return contact; }
        public int getFid() { return fid; }
        public String getForm() { return form; }
        public String getLogisForm() { return logisForm; }
        public int getLogisid() { return logisid; }
        public String getPhone() { return phone; }

        public void setAddress(String address) { this.address = address; }
        public void setContact(String contact) { this.contact = contact; }
        public void setFid(int fid) { this.fid = fid; }
        public void setForm(String form) { this.form = form; }
        public void setLogisForm(String logisForm) { this.logisForm = logisForm; }
        public void setLogisid(int logisid) { this.logisid = logisid; }
        public void setPhone(String phone) { this.phone = phone; }
    }
}
