/*
 * Assigns DashActivity's bottom navigation field from the view tree and clears it on unbind(); the
 * one-argument constructor uses the activity window's decor view as the search root.
 * findRequiredViewAsType fails when the view is missing or of another type, so the layout must
 * contain it as a BottomNavigationView.
 */
package com.brarivex.dash;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarivex.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binds DashActivity's bottom navigation; unbind() clears it again.
 */
public class DashActivity_ViewBinding implements Unbinder {
  private DashActivity target;

  public DashActivity_ViewBinding(DashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DashActivity_ViewBinding(DashActivity target, View source) {
    this.target = target;

    target.bottomDashActivityNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_DashActivity_navigation, "field 'bottomDashActivityNavigation'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    DashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomDashActivityNavigation = null;
  }
}
