/*
 * Binds the three views ImageLoadActivity declares and routes clicks on the left toolbar icon to
 * its onClick(); unbind() reverses each step. The icon is looked up once, then kept as a plain
 * view for the listener and cast to ImageView for the field, so one lookup serves both bindings.
 * Every lookup is required, so a layout missing any of these ids fails while binding.
 */
package com.brarivex.dash;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarivex.R;

/**
 * Binds ImageLoadActivity's views and its back control; unbind() clears them again.
 */
public class ImageLoadActivity_ViewBinding implements Unbinder {
  private ImageLoadActivity target;

  /**
   * Kept apart from the activity's field so unbind() can still remove the click listener after
   * that field is nulled.
   */
  private View imgToolbarLeftView;

  public ImageLoadActivity_ViewBinding(ImageLoadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImageLoadActivity_ViewBinding(final ImageLoadActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_Toolbar_left, "field 'imgToolbarLeft' and method 'onClick'");
    target.imgToolbarLeft = Utils.castView(view, R.id.img_Toolbar_left, "field 'imgToolbarLeft'", ImageView.class);
    imgToolbarLeftView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap does not call onBackPressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.txtToolbarTitleTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_ToolbarTitle_txtTitle, "field 'txtToolbarTitleTxtTitle'", TextView.class);
    target.imgImageLoadActivityImgImage = Utils.findRequiredViewAsType(source, R.id.img_ImageLoadActivity_imgImage, "field 'imgImageLoadActivityImgImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageLoadActivity target = this.target;
    // A second unbind() throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgToolbarLeft = null;
    target.txtToolbarTitleTxtTitle = null;
    target.imgImageLoadActivityImgImage = null;

    // Removing the listener drops the anonymous class's reference to the activity it captured.
    imgToolbarLeftView.setOnClickListener(null);
    imgToolbarLeftView = null;
  }
}
