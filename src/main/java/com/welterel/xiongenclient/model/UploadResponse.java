/*
 * Model of the head image upload's answer; errcode and message come from BaseResponse.
 */
package com.welterel.xiongenclient.model;

/**
 * Answer of the head image upload. data is the stored image's path relative to HOST_URL.
 */
public class UploadResponse extends BaseResponse {
    private String data;

    public String getData() { return data; }
}
