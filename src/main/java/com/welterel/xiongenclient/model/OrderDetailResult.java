package com.welterel.xiongenclient.model;

import java.util.List;

/**
 * Answer of the order detail queries: the order's consignee and its material lines.
 */
public class OrderDetailResult {
    private OrderDetailData data;
    private int errcode;
    private String message;

    public OrderDetailData getData() { return data; }
    public int getErrcode() { return errcode; }
    public String getMessage() { return message; }
    public void setData(OrderDetailData data) { this.data = data; }
    public void setErrcode(int errcode) { this.errcode = errcode; }
    public void setMessage(String message) { this.message = message; }

    /**
     * One order: who receives it and which goods it holds.
     */
    public static class OrderDetailData {
        private ConsigneeInfo consignee;
        private List<MaterialItem> material;

        public ConsigneeInfo getConsignee() { return consignee; }
        public List<MaterialItem> getMaterial() { return material; }
        public void setConsignee(ConsigneeInfo consignee) { this.consignee = consignee; }
        public void setMaterial(List<MaterialItem> material) { this.material = material; }

        /**
         * Receiver, address and shipping of the order. logistics_num is null until shipped.
         */
        public static class ConsigneeInfo {
            private String address;
            private String contact;
            private String logisticName;
            private String logistics_num;
            private String orderName;
            private String phone;

            public String getAddress() { return address; }
            public String getContact() { return contact; }
            public String getLogisticName() { return logisticName; }
            public String getLogistics_num() { return logistics_num; }
            public String getOrderName() { return orderName; }
            public String getPhone() { return phone; }

            public void setAddress(String address) { this.address = address; }
            public void setContact(String contact) { this.contact = contact; }
            public void setLogisticName(String logisticName) { this.logisticName = logisticName; }
            public void setLogistics_num(String logistics_num) { this.logistics_num = logistics_num; }
            public void setOrderName(String orderName) { this.orderName = orderName; }
            public void setPhone(String phone) { this.phone = phone; }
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
            private boolean ischecked;
            private String modelname;
            private String name;
            private String originname;

            public String getBrandname() { return brandname; }
            public String getBrcode() { return brcode; }
            public int getCount() { return count; }
            public int getFid() { return fid; }
            public boolean isIschecked() { return ischecked; }
            public String getModelname() { return modelname; }
            public String getName() { return name; }
            public String getOriginname() { return originname; }

            public void setBrandname(String brandname) { this.brandname = brandname; }
            public void setBrcode(String brcode) { this.brcode = brcode; }
            public void setCount(int count) { this.count = count; }
            public void setFid(int fid) { this.fid = fid; }
            public void setIschecked(boolean ischecked) { this.ischecked = ischecked; }
            public void setModelname(String modelname) { this.modelname = modelname; }
            public void setName(String name) { this.name = name; }
            public void setOriginname(String originname) { this.originname = originname; }
        }
    }
}
