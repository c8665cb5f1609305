/*
 * Binds the single text view of an ExpressAdapter row to its holder and clears it on unbind.
 * Construction throws if the text view is missing or of another type, and a second unbind throws
 * IllegalStateException.
 */
package com.welterel.xiongenclient.module.order.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.welterel.xiongenclient.R;

public class ExpressAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ExpressAdapter.ViewHolder target;

    @UiThread
    public ExpressAdapter$ViewHolder_ViewBinding(ExpressAdapter.ViewHolder target, View source) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpressAdapter.ViewHolder target = this.target;
        // A cleared target marks the binding as already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
    }
}
