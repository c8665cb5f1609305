package com.welterel.xiongenclient.model;

/**
 * Answer of the order and order-line deletes: errcode and the message shown to the user
 * ("删除成功" on success).
 */
public class DeleteResult extends BaseResponse {
}
