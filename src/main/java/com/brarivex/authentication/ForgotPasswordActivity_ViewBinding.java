/*
 * Connects the forgot-password screen's widgets to ForgotPasswordActivity fields, and sends taps
 * on the back image and the submit layout to its onClick. The constructor looks up each view once,
 * casts it and stores it on the activity. It also keeps the two clickable views in its own fields,
 * and unbind undoes all of this. Construction needs the activity's content view to be set already,
 * and unbind may run only once.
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

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind clears it, after which a second unbind throws.
   */
  private ForgotPasswordActivity target;

  /**
   * Held apart from the activity's own field so unbind can still clear this view's listener after
   * nulling that field.
   */
  private View view7f090122;

  private View view7f0901a0;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // Uses the window's decor view as the search root, so every lookup covers the whole screen
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws rather than returning null, so a layout without this id fails when
    // the binding is made, not later on a tap.
    view = Utils.findRequiredView(source, R.id.img_ForgotPasswordActivity_imgBack, "field 'imgForgotPasswordActivityImgBack' and method 'onClick'");
    target.imgForgotPasswordActivityImgBack = Utils.castView(view, R.id.img_ForgotPasswordActivity_imgBack, "field 'imgForgotPasswordActivityImgBack'", ImageView.class);
    view7f090122 = view;
    // The anonymous listener captures target, so this view keeps the activity reachable until
    // unbind removes the listener. DebouncingOnClickListener filters rapid repeat taps before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editForgotPasswordActivityEditEmailAddress = Utils.findRequiredViewAsType(source, R.id.edit_ForgotPasswordActivity_editEmailAddress, "field 'editForgotPasswordActivityEditEmailAddress'", EditText.class);
    target.txtForgotPasswordActivityTxtSUBMIT = Utils.findRequiredViewAsType(source, R.id.txt_ForgotPasswordActivity_txtSUBMIT, "field 'txtForgotPasswordActivityTxtSUBMIT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_ForgotPasswordActivity_relSubmit, "field 'relForgotPasswordActivityRelSubmit' and method 'onClick'");
    target.relForgotPasswordActivityRelSubmit = Utils.castView(view, R.id.rel_ForgotPasswordActivity_relSubmit, "field 'relForgotPasswordActivityRelSubmit'", RelativeLayout.class);
    view7f0901a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a repeated unbind throw instead of
    // touching fields already set to null.
    this.target = null;

    target.imgForgotPasswordActivityImgBack = null;
    target.editForgotPasswordActivityEditEmailAddress = null;
    target.txtForgotPasswordActivityTxtSUBMIT = null;
    target.relForgotPasswordActivityRelSubmit = null;

    // Removing the listeners drops the views' hold on the captured activity.
    view7f090122.setOnClickListener(null);
    view7f090122 = null;
    view7f0901a0.setOnClickListener(null);
    view7f0901a0 = null;
  }
}
