/*
 * Callback that receives a decoded ZXing Result together with a type string.
 */
package com.welterel.xiongenclient.widget.scan.listener;

import com.google.zxing.Result;

/**
 * Receives a scan result in place of the scanner's default handling.
 */
public interface ScanResultListener {

    void onSuccess(String type, Result result);
}
