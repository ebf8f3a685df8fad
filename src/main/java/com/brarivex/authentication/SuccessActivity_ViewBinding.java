/*
 * Connects SuccessActivity's login control to its onClick() and lets unbind() detach it again. The
 * two-argument constructor finds the required view under the given root, keeps it in viewRelLogin
 * and sets a debouncing listener on it. The one-argument form searches the activity window's decor
 * view.
 */
package com.brarivex.authentication;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarivex.R;

/**
 * Wires the login button of SuccessActivity to its onClick().
 */
public class SuccessActivity_ViewBinding implements Unbinder {
  private SuccessActivity target;

  private View viewRelLogin;

  public SuccessActivity_ViewBinding(SuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuccessActivity_ViewBinding(final SuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rel_SuccessActivity_relLogin, "method 'onClick'");
    viewRelLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The first unbind() sets target to null, so a second call throws here instead of clearing the
    // listener twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewRelLogin.setOnClickListener(null);
    viewRelLogin = null;
  }
}
