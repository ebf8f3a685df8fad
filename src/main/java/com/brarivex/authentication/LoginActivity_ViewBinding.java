/*
 * Binds nine LoginActivity fields to views in the login layout. Taps on three of them, the eye
 * image, the forgot-password text and the sign-in layout, go to LoginActivity.onClick, which tells
 * them apart by view id. Those three views are also kept in this object's own fields so unbind can
 * remove their listeners after nulling the activity's fields. LoginActivity binds right after
 * setContentView in onCreate, so the views exist when these lookups run.
 */
package com.brarivex.authentication;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarivex.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind clears it; a second unbind then finds null and throws.
   */
  private LoginActivity target;

  private View view7f090126;

  private View view7f09023d;

  private View view7f0901a3;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole content of the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class, so a
    // mismatched layout fails as soon as the screen binds.
    target.editLoginActivityEditEmailAddress = Utils.findRequiredViewAsType(source, R.id.edit_LoginActivity_editEmailAddress, "field 'editLoginActivityEditEmailAddress'", EditText.class);
    target.txtLoginActivityTxtEmailIdError = Utils.findRequiredViewAsType(source, R.id.txt_LoginActivity_txtEmailIdError, "field 'txtLoginActivityTxtEmailIdError'", TextView.class);
    target.editLoginActivityEditPassword = Utils.findRequiredViewAsType(source, R.id.edit_LoginActivity_editPassword, "field 'editLoginActivityEditPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_LoginActivity_imgPasswordHideShow, "field 'imgLoginActivityImgPasswordHideShow' and method 'onClick'");
    target.imgLoginActivityImgPasswordHideShow = Utils.castView(view, R.id.img_LoginActivity_imgPasswordHideShow, "field 'imgLoginActivityImgPasswordHideShow'", ImageView.class);
    view7f090126 = view;
    // All three listeners call the same onClick with the tapped view, whose id the activity's
    // switch reads to choose an action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relLoginActivityRelPassword = Utils.findRequiredViewAsType(source, R.id.rel_LoginActivity_relPassword, "field 'relLoginActivityRelPassword'", RelativeLayout.class);
    target.txtLoginActivityTxtPasswordError = Utils.findRequiredViewAsType(source, R.id.txt_LoginActivity_txtPasswordError, "field 'txtLoginActivityTxtPasswordError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_LoginActivity_txtForgotPassword, "field 'txtLoginActivityTxtForgotPassword' and method 'onClick'");
    target.txtLoginActivityTxtForgotPassword = Utils.castView(view, R.id.txt_LoginActivity_txtForgotPassword, "field 'txtLoginActivityTxtForgotPassword'", TextView.class);
    view7f09023d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtLoginActivityTxtLOGIN = Utils.findRequiredViewAsType(source, R.id.txt_LoginActivity_txtLOGIN, "field 'txtLoginActivityTxtLOGIN'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_LoginActivity_signIN, "field 'relLoginActivitySignIN' and method 'onClick'");
    target.relLoginActivitySignIN = Utils.castView(view, R.id.rel_LoginActivity_signIN, "field 'relLoginActivitySignIN'", RelativeLayout.class);
    view7f0901a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes unbind single-use and keeps a second call away from fields
    // already set to null.
    this.target = null;

    target.editLoginActivityEditEmailAddress = null;
    target.txtLoginActivityTxtEmailIdError = null;
    target.editLoginActivityEditPassword = null;
    target.imgLoginActivityImgPasswordHideShow = null;
    target.relLoginActivityRelPassword = null;
    target.txtLoginActivityTxtPasswordError = null;
    target.txtLoginActivityTxtForgotPassword = null;
    target.txtLoginActivityTxtLOGIN = null;
    target.relLoginActivitySignIN = null;

    // Each listener captures the final target, so removing them stops these views from keeping the
    // activity reachable.
    view7f090126.setOnClickListener(null);
    view7f090126 = null;
    view7f09023d.setOnClickListener(null);
    view7f09023d = null;
    view7f0901a3.setOnClickListener(null);
    view7f0901a3 = null;
  }
}
