/*
 * Order-list answer: one read-only OrderStatus per order.
 */
package com.welterel.xiongenclient.model;

import java.util.List;

/**
 * Answer of the customer order list: each order's id, number, status and creation date.
 */
public class OrderStatusListResult extends BaseResponse {
    private List<OrderStatus> data;

    public List<OrderStatus> getData() { return data; }

    /**
     * One order. order_status is 0 unconfirmed .. 5 received (see MyOderAdapter); create_date is
     * "yyyy-MM-dd HH:mm:ss.S", whose last two characters the list cuts off.
     */
    public static class OrderStatus {
        /**
         * The full form is 21 characters; cutting the two characters of ".S" leaves yyyy-MM-dd
         * HH:mm:ss, 19 characters.
         */
        private String create_date;
        private int fid;
        private String order_num;
        /**
         * Plain int code; this class makes no check against the 0..5 range.
         */
        private int order_status;

        public String getCreate_date() { return create_date; }
        public int getFid() { return fid; }
        public String getOrder_num() { return order_num; }
        public int getOrder_status() { return order_status; }
    }
}
