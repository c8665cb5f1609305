/*
 * Declares doAddBut and doLessBut only, with no LoadingView callbacks.
 */
package com.welterel.xiongenclient.order.view;

public interface QuantityView {
    public void doAddBut();
    public void doLessBut();
}
