/*
 * Finds the search fragment's lists, inputs, drawer and title views in a given root view and
 * assigns them to the fragment's fields. Taps on the reset and right views are routed to the
 * fragment's onViewClicked. The two clickable views are also kept here so that unbind can detach
 * their listeners after clearing the fragment's fields. Unbind may run only once.
 */
package com.welterel.xiongenclient.module.search.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welterel.xiongenclient.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class SearchFragment_ViewBinding implements Unbinder {
    private SearchFragment target;

    /**
     * These are held only so unbind can clear their click listeners once the fragment's own fields
     * have been nulled.
     */
    private View resetClickView;
    private View rightClickView;

    /**
     * Each lookup throws if source has no view with that id or the view has the wrong type, and
     * the error names the field. The layout must therefore contain every view listed here.
     */
    public SearchFragment_ViewBinding(final SearchFragment target, View source) {
        this.target = target;

        target.searchReView = Utils.findRequiredViewAsType(source, R.id.searchReView, "field 'searchReView'", RecyclerView.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
        target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
        target.kindReView = Utils.findRequiredViewAsType(source, R.id.kindReView, "field 'kindReView'", RecyclerView.class);
        View reset = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onViewClicked'");
        target.reset = Utils.castView(reset, R.id.reset, "field 'reset'", TextView.class);
        resetClickView = reset;
        // The debouncing listener drops repeat taps that arrive in quick succession, so a fast
        // double tap calls onViewClicked once. The fragment tells reset and right apart by the
        // View it is passed.
        reset.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'titleBack'", ImageButton.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
        target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
        rightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.minNumEt = Utils.findRequiredViewAsType(source, R.id.minNumEt, "field 'minNumEt'", EditText.class);
        target.maxNumEt = Utils.findRequiredViewAsType(source, R.id.maxNumEt, "field 'maxNumEt'", EditText.class);
    }

    @Override
    public void unbind() {
        SearchFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.searchReView = null;
        target.searchEdit = null;
        target.drawerlayout = null;
        target.kindReView = null;
        target.reset = null;
        target.titleBack = null;
        target.title = null;
        target.right = null;
        target.minNumEt = null;
        target.maxNumEt = null;

        // Removing the listeners drops their hold on the fragment, which each anonymous listener
        // reaches through target.
        resetClickView.setOnClickListener(null);
        resetClickView = null;
        rightClickView.setOnClickListener(null);
        rightClickView = null;
    }
}
