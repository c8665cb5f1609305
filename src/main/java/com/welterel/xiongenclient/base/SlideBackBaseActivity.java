/*
 * Ties the activity to a BGASwipeBackHelper: the helper is built in onCreate, the swipe callbacks
 * report the gesture, and both a completed swipe and the back key end in swipeBackward.
 */
package com.welterel.xiongenclient.base;

import android.os.Bundle;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

/**
 * BaseActivity that can be closed by swiping from the left edge (BGASwipeBackHelper); the back
 * key closes it through the same helper.
 */
public abstract class SlideBackBaseActivity extends BaseActivity implements BGASwipeBackHelper.Delegate {

    /**
     * Null until onCreate runs; the callbacks below assume it is set.
     */
    protected BGASwipeBackHelper mSwipeBackHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The helper must wrap the window before the content view is set in super.onCreate.
        mSwipeBackHelper = new BGASwipeBackHelper(this, this);
        mSwipeBackHelper.setSwipeBackEnable(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }

    @Override
    public void onSwipeBackLayoutSlide(float slideOffset) {
    }

    @Override
    public void onSwipeBackLayoutCancel() {
    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        // The swipe completed, so the helper closes this activity.
        mSwipeBackHelper.swipeBackward();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default finish so that back and swipe close the activity the same way.
        mSwipeBackHelper.swipeBackward();
    }
}
