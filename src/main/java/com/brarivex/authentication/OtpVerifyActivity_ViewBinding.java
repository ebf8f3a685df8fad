/*
 * Connects OtpVerifyActivity's annotated fields to the views of its layout and routes three of
 * them to its onClick. The constructor looks up each view by id in the source tree, checks its
 * type and assigns it to the activity's field; the back image, DONE layout and resend text are
 * also kept here and given debounced listeners that forward to target.onClick. unbind undoes all
 * of this by nulling the activity's fields, removing those listeners and dropping the kept
 * references. The binding is single-use: once unbind has run, target is null and a second call
 * throws IllegalStateException.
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

public class OtpVerifyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private OtpVerifyActivity target;

  /**
   * Back image, kept so unbind can remove its listener.
   */
  private View view7f090122;

  /**
   * DONE layout, kept so unbind can remove its listener.
   */
  private View view7f0901a5;

  /**
   * Resend text, kept so unbind can remove its listener.
   */
  private View view7f09025f;

  public OtpVerifyActivity_ViewBinding(OtpVerifyActivity target) {
    // Uses the window's decor view as root, so ids are searched in the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public OtpVerifyActivity_ViewBinding(final OtpVerifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView raises an error when the id is absent, using the description string to name
    // the field and method; castView then checks the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_ForgotPasswordActivity_imgBack, "field 'imgForgotPasswordActivityImgBack' and method 'onClick'");
    target.imgForgotPasswordActivityImgBack = Utils.castView(view, R.id.img_ForgotPasswordActivity_imgBack, "field 'imgForgotPasswordActivityImgBack'", ImageView.class);
    view7f090122 = view;
    // Debounced so rapid repeat taps do not each reach onClick; the clicked view is passed on, and
    // its id picks the branch there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are found and type-checked in one call.
    target.txtVerifyOtpActivityTxtMessage = Utils.findRequiredViewAsType(source, R.id.txt_VerifyOtpActivity_txtMessage, "field 'txtVerifyOtpActivityTxtMessage'", TextView.class);
    target.editOtpOne = Utils.findRequiredViewAsType(source, R.id.edit_Otp_One, "field 'editOtpOne'", EditText.class);
    target.editOtpTwo = Utils.findRequiredViewAsType(source, R.id.edit_Otp_Two, "field 'editOtpTwo'", EditText.class);
    target.editOtpThree = Utils.findRequiredViewAsType(source, R.id.edit_Otp_Three, "field 'editOtpThree'", EditText.class);
    target.editOtpFour = Utils.findRequiredViewAsType(source, R.id.edit_Otp_Four, "field 'editOtpFour'", EditText.class);
    target.txtVerifyOtpActivityTxtWaitingCoundown = Utils.findRequiredViewAsType(source, R.id.txt_VerifyOtpActivity_txtWaitingCoundown, "field 'txtVerifyOtpActivityTxtWaitingCoundown'", TextView.class);
    target.txtOtpVerifyActivityTxtDONE = Utils.findRequiredViewAsType(source, R.id.txt_OtpVerifyActivity_txtDONE, "field 'txtOtpVerifyActivityTxtDONE'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_VerifyOtp_relDONE, "field 'relVerifyOtpRelDONE' and method 'onClick'");
    target.relVerifyOtpRelDONE = Utils.castView(view, R.id.rel_VerifyOtp_relDONE, "field 'relVerifyOtpRelDONE'", RelativeLayout.class);
    view7f0901a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_VerifyOtpActivity_resendCode, "field 'txtVerifyOtpActivityResendCode' and method 'onClick'");
    target.txtVerifyOtpActivityResendCode = Utils.castView(view, R.id.txt_VerifyOtpActivity_resendCode, "field 'txtVerifyOtpActivityResendCode'", TextView.class);
    view7f09025f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OtpVerifyActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no views after release.
    target.imgForgotPasswordActivityImgBack = null;
    target.txtVerifyOtpActivityTxtMessage = null;
    target.editOtpOne = null;
    target.editOtpTwo = null;
    target.editOtpThree = null;
    target.editOtpFour = null;
    target.txtVerifyOtpActivityTxtWaitingCoundown = null;
    target.txtOtpVerifyActivityTxtDONE = null;
    target.relVerifyOtpRelDONE = null;
    target.txtVerifyOtpActivityResendCode = null;

    // Listeners are removed from the kept views so those views stop referring back to the activity
    // through the forwarding listeners.
    view7f090122.setOnClickListener(null);
    view7f090122 = null;
    view7f0901a5.setOnClickListener(null);
    view7f0901a5 = null;
    view7f09025f.setOnClickListener(null);
    view7f09025f = null;
  }
}
