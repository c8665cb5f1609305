/*
 * Callback contract for screens that show a loading state, report an error message and hide the
 * loading state.
 */
package com.welterel.xiongenclient.base;

public interface LoadingView
{
    void onShowLoading();

    void onShowError(String error);

    void onHideLoading();
}
