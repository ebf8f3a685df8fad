/*
 * Connects NotificationActivity's @BindView fields and its onClick method to views in the layout,
 * and disconnects them in unbind. The one-argument constructor searches the activity's decor view,
 * and the two-argument one searches the given root. The findRequired calls throw when an id is
 * missing or has the wrong type, and the message names the field. unbind clears every field and
 * the click listener and can run only once.
 */
package com.brarivex.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarivex.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View imgToolbarLeftClickView;

  public NotificationActivity_ViewBinding(NotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_Toolbar_left, "field 'imgToolbarLeft' and method 'onClick'");
    target.imgToolbarLeft = Utils.castView(view, R.id.img_Toolbar_left, "field 'imgToolbarLeft'", ImageView.class);
    imgToolbarLeftClickView = view;
    // The debouncing listener filters rapid repeat taps, so onClick runs once for each burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.txtToolbarTitleTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_ToolbarTitle_txtTitle, "field 'txtToolbarTitleTxtTitle'", TextView.class);
    target.resNotificationActivityResList = Utils.findRequiredViewAsType(source, R.id.res_NotificationActivity_resList, "field 'resNotificationActivityResList'", RecyclerView.class);
    target.swipeNotificationActivitySwipe = Utils.findRequiredViewAsType(source, R.id.swipe_NotificationActivity_swipe, "field 'swipeNotificationActivitySwipe'", SwipyRefreshLayout.class);
    target.txtNotificationActivityTxtEmptyView = Utils.findRequiredViewAsType(source, R.id.txt_NotificationActivity_txtEmptyView, "field 'txtNotificationActivityTxtEmptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgToolbarLeft = null;
    target.txtToolbarTitleTxtTitle = null;
    target.resNotificationActivityResList = null;
    target.swipeNotificationActivitySwipe = null;
    target.txtNotificationActivityTxtEmptyView = null;

    // The anonymous listener holds target, and removing it drops that reference to the activity.
    imgToolbarLeftClickView.setOnClickListener(null);
    imgToolbarLeftClickView = null;
  }
}
