/*
 * Ties the activity's banner and two text views to their layout views and later releases them,
 * following Butterknife's Unbinder contract. A binding can be unbound only once, and a second
 * unbind throws.
 */
package com.welterel.xiongenclient.module.search.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welterel.xiongenclient.R;
import com.youth.banner.Banner;

public final class CommInfoActivity_ViewBinding implements Unbinder {
    private CommInfoActivity target;

    /**
     * Looks views up in the window's decor view, so the activity's content view must already be
     * set before this constructor runs.
     */
    public CommInfoActivity_ViewBinding(CommInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CommInfoActivity_ViewBinding(CommInfoActivity target, View source) {
        this.target = target;

        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.sizeTv = Utils.findRequiredViewAsType(source, R.id.size_tv, "field 'sizeTv'", TextView.class);
        target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
    }

    @Override
    public void unbind() {
        CommInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.banner = null;
        target.sizeTv = null;
        target.remarkTv = null;
    }
}
