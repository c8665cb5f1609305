/*
 * Binds the views of a SellBillingActivity layout into the activity's fields. It sends clicks on
 * six of them to the one onViewClicked handler, which must tell them apart by the view it
 * receives. The one-argument constructor searches the activity's window decor view, so it must run
 * after the content view is set. The two-argument form binds against any root view. unbind clears
 * the activity's view fields and detaches the click listeners, and it may run once only, because a
 * second call throws.
 */
package com.welterel.xiongenclient.module.order.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welterel.xiongenclient.R;

public class SellBillingActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set to null once unbind runs, and that null is how a
     * repeated unbind is detected.
     */
    private SellBillingActivity target;

    /**
     * The clickable views are kept here, apart from the activity's typed fields, so that unbind
     * can still detach their listeners after it has nulled those fields.
     */
    private View viewSearchEdit;
    private View viewSearchReView;
    private View viewReset;
    private View viewKindReView;
    private View viewRight;
    private View viewSubmitBut;

    @UiThread
    public SellBillingActivity_ViewBinding(SellBillingActivity target) {
        // The decor view holds the whole window hierarchy, so each lookup can find views anywhere
        // in the layout given to setContentView. Without a content view, the required lookups
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SellBillingActivity_ViewBinding(final SellBillingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is absent. castView throws
        // when the view is not an EditText. The description strings only feed those exception
        // messages.
        view = Utils.findRequiredView(source, R.id.search_edit, "field 'searchEdit' and method 'onViewClicked'");
        target.searchEdit = Utils.castView(view, R.id.search_edit, "field 'searchEdit'", EditText.class);
        viewSearchEdit = view;
        // Every listener here forwards to the same onViewClicked, so the handler gets the view and
        // must branch on its id. The debouncing base class drops a repeat click that arrives
        // before it re-enables itself on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_rev, "field 'searchReView' and method 'onViewClicked'");
        target.searchReView = Utils.castView(view, R.id.search_rev, "field 'searchReView'", RecyclerView.class);
        viewSearchReView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onViewClicked'");
        target.reset = Utils.castView(view, R.id.reset, "field 'reset'", TextView.class);
        viewReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.kind_rev, "field 'kindReView' and method 'onViewClicked'");
        target.kindReView = Utils.castView(view, R.id.kind_rev, "field 'kindReView'", RecyclerView.class);
        viewKindReView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The drawer is found and cast in one call. It gets no click listener, so it needs no
        // separate view reference for unbind.
        target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
        view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
        target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
        viewRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_but, "field 'submitBut' and method 'onViewClicked'");
        target.submitBut = Utils.castView(view, R.id.submit_but, "field 'submitBut'", Button.class);
        viewSubmitBut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The total price text is display only and gets no listener, so unbind only nulls its
        // field.
        target.allPriceTV = Utils.findRequiredViewAsType(source, R.id.all_price, "field 'allPriceTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SellBillingActivity target = this.target;
        // The target reference is cleared before anything else, so any later call to unbind fails
        // here instead of touching views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the activity's references to the bound views, in the same order they were
        // assigned.
        target.searchEdit = null;
        target.searchReView = null;
        target.reset = null;
        target.kindReView = null;
        target.drawerlayout = null;
        target.right = null;
        target.submitBut = null;
        target.allPriceTV = null;

        // Listeners are removed through the saved view references, because the activity's own
        // fields were already set to null above.
        viewSearchEdit.setOnClickListener(null);
        viewSearchEdit = null;
        viewSearchReView.setOnClickListener(null);
        viewSearchReView = null;
        viewReset.setOnClickListener(null);
        viewReset = null;
        viewKindReView.setOnClickListener(null);
        viewKindReView = null;
        viewRight.setOnClickListener(null);
        viewRight = null;
        viewSubmitBut.setOnClickListener(null);
        viewSubmitBut = null;
    }
}
