package com.welterel.xiongenclient.model;

import java.util.List;

/**
 * Answer of the customer order list: each order's id, number, status and creation date.
 */
public class OrderStatusListResult {
    private List<OrderStatus> data;
    private int errcode;
    private String message;

    public List<OrderStatus> getData() { return data; }
    public int getErrcode() { return errcode; }
    public String getMessage() { return message; }
    public void setData(List<OrderStatus> data) { this.data = data; }
    public void setErrcode(int errcode) { this.errcode = errcode; }
    public void setMessage(String message) { this.message = message; }

    /**
     * One order. order_status is 0 unconfirmed .. 5 received (see MyOderAdapter); create_date is
     * "yyyy-MM-dd HH:mm:ss.S", whose last two characters the list cuts off.
     */
    public static class OrderStatus {
        private String create_date;
        private int fid;
        private String order_num;
        private int order_status;

        public String getCreate_date() { return create_date; }
        public int getFid() { return fid; }
        public String getOrder_num() { return order_num; }
        public int getOrder_status() { return order_status; }

        public void setCreate_date(String create_date) { this.create_date = create_date; }
        public void setFid(int fid) { this.fid = fid; }
        public void setOrder_num(String order_num) { this.order_num = order_num; }
        public void setOrder_status(int order_status) { this.order_status = order_status; }
    }
}
