/*
 * Base class for fragments that inflates the layout named by getLayoutResId, binds its views with
 * ButterKnife and then hands off to the subclass's initView. The Activity captured in onCreateView
 * becomes mContext, which getContext, the toasts, the loading dialog and unkeyboard all use, so
 * those helpers work only after the view has been created. Visibility reported through
 * setUserVisibleHint is turned into onVisible or onInvisible calls, and onVisible runs lazyLoad by
 * default. It also offers shortcuts that start another Activity with optional extras and can
 * finish the host.
 */
package com.welterel.xiongenclient.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.welterel.xiongenclient.widget.dialog.LoadingDialog;

public abstract class BaseFragment extends Fragment {

    /**
     * Set to the host Activity in onCreateView and returned by the getContext override; null
     * before that.
     */
    protected Context  mContext;
    protected Context  dialogContext;
    protected Toast    toast;
    /**
     * Created by ButterKnife.bind in onCreateView and released in onDestroy.
     */
    protected Unbinder unbinder;
    /**
     * Mirrors the last visibility hint passed through setUserVisibleHint.
     */
    protected boolean  isVisible;

    @Override
    public void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * Returns the stored Activity instead of the framework's host context, so it stays null until
     * onCreateView has run.
     */
    @Override
    public Context getContext() {
        return mContext;
    }

    protected void showLoadingDialog(String msg) {
        LoadingDialog.getInstance().show(mContext, msg);
    }

    protected void showLoadingDialog(String msg, boolean canceledOnTouchOutside) {
        LoadingDialog.getInstance().show(mContext, msg);
    }

    protected void dismissLoadingDialog() {
        LoadingDialog.getInstance().dismiss();
    }

    protected void SToast(String text) {
        ToastUtils.showShort(text);
    }

    /**
     * Cancels any toast still showing from an earlier call before showing the new one at screen
     * centre, so rapid calls replace each other instead of queueing; the lock on mContext
     * serialises callers sharing the same Activity.
     */
    protected void CToast(String text) {
        synchronized (mContext) {
            if (toast != null)
                toast.cancel();
            toast = Toast.makeText(mContext, text, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Set after binding but before initView, so subclasses can already use mContext inside
        // initView.
        mContext = getActivity();
        initView(inflater, container, savedInstanceState);
        return view;
    }

    protected abstract int getLayoutResId();

    protected abstract void initView(LayoutInflater inflater, @Nullable ViewGroup container,
                                     @Nullable Bundle savedInstanceState);

    protected void lazyLoad() {
    }

    protected void onInvisible() {
    }

    protected void onVisible() {
        lazyLoad();
    }

    /**
     * Runs after super has stored the hint, so getUserVisibleHint already returns the new value;
     * true leads to onVisible and, by default, lazyLoad.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    /**
     * Launches next from the host Activity, copying the bundle's extras only when it is non-null;
     * with isFinish true the host is finished right after the launch.
     */
    public void startActivity(Class<?> next, Bundle bundle, boolean isFinish) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), next);
        if (bundle != null)
            intent.putExtras(bundle);
        getActivity().startActivity(intent);
        if (isFinish)
            getActivity().finish();
    }

    public void startActivityForResult(Class<?> next, Bundle bundle, int requestCode, boolean isFinish) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), next);
        if (bundle != null)
            intent.putExtras(bundle);
        getActivity().startActivityForResult(intent, requestCode);
        if (isFinish)
            getActivity().finish();
    }

    /**
     * Hides the soft keyboard for the focused view; if nothing has focus the resulting exception
     * is caught and the call does nothing.
     */
    public void unkeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive())
                imm.hideSoftInputFromWindow(((Activity) mContext).getCurrentFocus()
                        .getWindowToken(), 0);
        }catch (Exception e){
        }
    }

}
