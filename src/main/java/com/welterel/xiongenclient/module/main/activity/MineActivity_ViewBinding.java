/*
 * Binds MineActivity's avatar image, name and department texts, and its three action texts to
 * views under the given root, and releases them in unbind. Every action text forwards to the
 * single onViewClicked(View), which switches on the clicked view's id. The constructor must run
 * after the layout is set, because each lookup requires its view to exist. Unbind is allowed only
 * once.
 */
package com.welterel.xiongenclient.module.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welterel.xiongenclient.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineActivity_ViewBinding implements Unbinder {
  private MineActivity target;

  private View viewChangePsw;

  private View viewLogout;

  private View viewUseInfo;

  public MineActivity_ViewBinding(MineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    View view;
    // The avatar must be a CircleImageView in the layout, or the typed lookup fails.
    target.img_headImg = Utils.findRequiredViewAsType(source, R.id.img_headImg, "field 'img_headImg'", CircleImageView.class);
    // This tv_userName is a TextView, while LoginActivity binds the same id as an EditText; each
    // layout supplies its own view.
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.tv_userDepartment = Utils.findRequiredViewAsType(source, R.id.tv_userDepartment, "field 'tv_userDepartment'", TextView.class);
    // The action views are kept in fields only so unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.tv_changePsw, "method 'onViewClicked'");
    viewChangePsw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    viewLogout = view;
    // Debouncing drops rapid repeat clicks, so a double tap on logout does not stack two confirm
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_useInfo, "method 'onViewClicked'");
    viewUseInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MineActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_headImg = null;
    target.tv_userName = null;
    target.tv_userDepartment = null;

    // Detaching each listener before dropping the reference stops the views from calling the
    // activity after unbind.
    viewChangePsw.setOnClickListener(null);
    viewChangePsw = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewUseInfo.setOnClickListener(null);
    viewUseInfo = null;
  }
}
