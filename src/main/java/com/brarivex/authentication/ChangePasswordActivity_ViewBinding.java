/*
 * Connects ChangePasswordActivity's view fields to views found by id under a root view and sends
 * clicks from four of them to the activity's onClick. The constructor casts each view to its
 * field's type. For the four clickable views, it also keeps a private reference so that unbind can
 * later remove their listeners. unbind reverses all of this and may run only once; a second call
 * throws.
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

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which also makes this field the marker that the
   * bindings were cleared.
   */
  private ChangePasswordActivity target;

  /**
   * Each of these four fields holds one clickable view so that unbind can detach its listener;
   * nothing else reads them.
   */
  private View view7f090122;

  private View view7f090125;

  private View view7f090124;

  private View view7f09019e;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field and the method, for the error raised if the view is missing
    // or has the wrong type.
    view = Utils.findRequiredView(source, R.id.img_ForgotPasswordActivity_imgBack, "field 'imgForgotPasswordActivityImgBack' and method 'onClick'");
    target.imgForgotPasswordActivityImgBack = Utils.castView(view, R.id.img_ForgotPasswordActivity_imgBack, "field 'imgForgotPasswordActivityImgBack'", ImageView.class);
    view7f090122 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, then passes the view on to the activity's shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are looked up and cast in one step, and no reference to them is
    // kept here.
    target.editChangePasswordActivityNewPassword = Utils.findRequiredViewAsType(source, R.id.edit_ChangePasswordActivity_newPassword, "field 'editChangePasswordActivityNewPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_LoginActivity_imgNewPassword, "field 'imgLoginActivityImgNewPassword' and method 'onClick'");
    target.imgLoginActivityImgNewPassword = Utils.castView(view, R.id.img_LoginActivity_imgNewPassword, "field 'imgLoginActivityImgNewPassword'", ImageView.class);
    view7f090125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relChangePasswordActivityRelPassword = Utils.findRequiredViewAsType(source, R.id.rel_ChangePasswordActivity_relPassword, "field 'relChangePasswordActivityRelPassword'", RelativeLayout.class);
    target.editChangePasswordActivityConfirmPasswordPassword = Utils.findRequiredViewAsType(source, R.id.edit_ChangePasswordActivity_ConfirmPasswordPassword, "field 'editChangePasswordActivityConfirmPasswordPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_LoginActivity_imgConfirmPassword, "field 'imgLoginActivityImgConfirmPassword' and method 'onClick'");
    target.imgLoginActivityImgConfirmPassword = Utils.castView(view, R.id.img_LoginActivity_imgConfirmPassword, "field 'imgLoginActivityImgConfirmPassword'", ImageView.class);
    view7f090124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relChangePasswordActivityRelConfirmPassword = Utils.findRequiredViewAsType(source, R.id.rel_ChangePasswordActivity_relConfirmPassword, "field 'relChangePasswordActivityRelConfirmPassword'", RelativeLayout.class);
    target.txtChangePasswordActivityTxtDONE = Utils.findRequiredViewAsType(source, R.id.txt_ChangePasswordActivity_txtDONE, "field 'txtChangePasswordActivityTxtDONE'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_ChangePasswordActivity_relDONE, "field 'relChangePasswordActivityRelDONE' and method 'onClick'");
    target.relChangePasswordActivityRelDONE = Utils.castView(view, R.id.rel_ChangePasswordActivity_relDONE, "field 'relChangePasswordActivityRelDONE'", RelativeLayout.class);
    view7f09019e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.imgForgotPasswordActivityImgBack = null;
    target.editChangePasswordActivityNewPassword = null;
    target.imgLoginActivityImgNewPassword = null;
    target.relChangePasswordActivityRelPassword = null;
    target.editChangePasswordActivityConfirmPasswordPassword = null;
    target.imgLoginActivityImgConfirmPassword = null;
    target.relChangePasswordActivityRelConfirmPassword = null;
    target.txtChangePasswordActivityTxtDONE = null;
    target.relChangePasswordActivityRelDONE = null;

    // Each saved view has its listener removed before its reference is cleared, since the
    // reference is the only way to reach that view afterwards.
    view7f090122.setOnClickListener(null);
    view7f090122 = null;
    view7f090125.setOnClickListener(null);
    view7f090125 = null;
    view7f090124.setOnClickListener(null);
    view7f090124 = null;
    view7f09019e.setOnClickListener(null);
    view7f09019e = null;
  }
}
