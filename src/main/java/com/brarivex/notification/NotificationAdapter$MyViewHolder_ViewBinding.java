/*
 * Assigns the four view fields of a notification row holder by looking each one up under the row's
 * root view, and clears them on unbind(). Each lookup is required and typed, so a row layout
 * missing one of these ids, or holding a different view type there, fails while the holder is
 * built rather than later when a row is bound.
 */
package com.brarivex.notification;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarivex.R;

/**
 * Fills a notification row holder's views from a row_notification item.
 */
public class NotificationAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NotificationAdapter.MyViewHolder target;

  /**
   * There is only this two-argument form, since a view holder has no window; the inflated row view
   * is the search root.
   */
  public NotificationAdapter$MyViewHolder_ViewBinding(NotificationAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.liRowNotificationMainContain = Utils.findRequiredViewAsType(source, R.id.li_rowNotification_mainContain, "field 'liRowNotificationMainContain'", LinearLayout.class);
    target.txtRowNotificationTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_rowNotification_txtTitle, "field 'txtRowNotificationTxtTitle'", TextView.class);
    target.txtRowNotificationTxtMessage = Utils.findRequiredViewAsType(source, R.id.txt_rowNotification_txtMessage, "field 'txtRowNotificationTxtMessage'", TextView.class);
    target.txtRowNotificationTxtDate = Utils.findRequiredViewAsType(source, R.id.txt_rowNotification_txtDate, "field 'txtRowNotificationTxtDate'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationAdapter.MyViewHolder target = this.target;
    // The check runs before target is cleared, so a repeated unbind() throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liRowNotificationMainContain = null;
    target.txtRowNotificationTxtTitle = null;
    target.txtRowNotificationTxtMessage = null;
    target.txtRowNotificationTxtDate = null;
  }
}
