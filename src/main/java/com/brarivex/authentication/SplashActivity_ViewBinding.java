/*
 * Binds the splash screen's logo image and text view into SplashActivity's fields from the
 * window's view tree, and unbind nulls both fields and throws IllegalStateException if called a
 * second time.
 */
package com.brarivex.authentication;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarivex.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Both lookups are required, so a layout lacking either id fails here at binding time rather
    // than later on first use.
    target.imgSplashActivityImgMainLogo = Utils.findRequiredViewAsType(source, R.id.img_SplashActivity_imgMainLogo, "field 'imgSplashActivityImgMainLogo'", ImageView.class);
    target.txtSplashActivityTxtDummy = Utils.findRequiredViewAsType(source, R.id.txt_SplashActivity_txtDummy, "field 'txtSplashActivityTxtDummy'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSplashActivityImgMainLogo = null;
    target.txtSplashActivityTxtDummy = null;
  }
}
