/*
 * Connects ProfileActivity's annotated fields to the views in its layout and routes clicks on
 * three of them to its onClick. The constructor looks up each view by id, failing through Utils if
 * one is missing or of the wrong type. It keeps the three clickable views so that unbind can
 * detach their listeners. unbind clears the target, every bound field and those listeners, and it
 * may run only once.
 */
package com.brarivex.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarivex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Its null state marks the bindings as cleared.
   */
  private ProfileActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131296554;

  private View view2131296551;

  private View view2131296676;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Binds against the window's decor view, so the content view must already be set, as onCreate
    // does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message when the view is missing, naming both
    // the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.img_Toolbar_left, "field 'imgToolbarLeft' and method 'onClick'");
    target.imgToolbarLeft = Utils.castView(view, R.id.img_Toolbar_left, "field 'imgToolbarLeft'", ImageView.class);
    view2131296554 = view;
    // DebouncingOnClickListener ignores rapid repeated clicks before passing each click on to the
    // activity's single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept in fields
    // here.
    target.txtToolbarTitleTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_ToolbarTitle_txtTitle, "field 'txtToolbarTitleTxtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_ProfileActivity_imgUserImage, "field 'imgProfileActivityImgUserImage' and method 'onClick'");
    target.imgProfileActivityImgUserImage = Utils.castView(view, R.id.img_ProfileActivity_imgUserImage, "field 'imgProfileActivityImgUserImage'", CircleImageView.class);
    view2131296551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txtProfileActivityTxtEmail = Utils.findRequiredViewAsType(source, R.id.txt_ProfileActivity_txtEmail, "field 'txtProfileActivityTxtEmail'", TextView.class);
    target.txtProfileActivityTxtDigree = Utils.findRequiredViewAsType(source, R.id.txt_ProfileActivity_txtDigree, "field 'txtProfileActivityTxtDigree'", TextView.class);
    target.editProfileActivityEditFirstName = Utils.findRequiredViewAsType(source, R.id.edit_ProfileActivity_editFirstName, "field 'editProfileActivityEditFirstName'", EditText.class);
    target.editProfileActivityEditLastName = Utils.findRequiredViewAsType(source, R.id.edit_ProfileActivity_editLastName, "field 'editProfileActivityEditLastName'", EditText.class);
    target.editProfileActivityEditContactNumber = Utils.findRequiredViewAsType(source, R.id.edit_ProfileActivity_editContactNumber, "field 'editProfileActivityEditContactNumber'", EditText.class);
    target.editProfileActivityEditClinicName = Utils.findRequiredViewAsType(source, R.id.edit_ProfileActivity_editClinicName, "field 'editProfileActivityEditClinicName'", EditText.class);
    target.editProfileActivityEditCity = Utils.findRequiredViewAsType(source, R.id.edit_ProfileActivity_editCity, "field 'editProfileActivityEditCity'", EditText.class);
    target.editProfileActivityEditBio = Utils.findRequiredViewAsType(source, R.id.edit_ProfileActivity_editBio, "field 'editProfileActivityEditBio'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rel_ProfileActivity_relUpdateProfile, "field 'relProfileActivityRelUpdateProfile' and method 'onClick'");
    target.relProfileActivityRelUpdateProfile = Utils.castView(view, R.id.rel_ProfileActivity_relUpdateProfile, "field 'relProfileActivityRelUpdateProfile'", RelativeLayout.class);
    view2131296676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // A second unbind throws, since target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgToolbarLeft = null;
    target.txtToolbarTitleTxtTitle = null;
    target.imgProfileActivityImgUserImage = null;
    target.txtProfileActivityTxtEmail = null;
    target.txtProfileActivityTxtDigree = null;
    target.editProfileActivityEditFirstName = null;
    target.editProfileActivityEditLastName = null;
    target.editProfileActivityEditContactNumber = null;
    target.editProfileActivityEditClinicName = null;
    target.editProfileActivityEditCity = null;
    target.editProfileActivityEditBio = null;
    target.relProfileActivityRelUpdateProfile = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
    view2131296676.setOnClickListener(null);
    view2131296676 = null;
  }
}
