/*
 * Connects AllUnpackActivity's tabLayout and viewPager fields to views found by id, and clears
 * them again on unbind.
 */
package com.welterel.xiongenclient.module.home.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welterel.xiongenclient.R;
import com.google.android.material.tabs.TabLayout;

public class AllUnpackActivity_ViewBinding implements Unbinder {
  private AllUnpackActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs.
   */
  public AllUnpackActivity_ViewBinding(AllUnpackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllUnpackActivity_ViewBinding(AllUnpackActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AllUnpackActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
