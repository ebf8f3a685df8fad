/*
 * Connects OrderFragment's annotated fields to views in its inflated layout, and sends taps on the
 * toolbar icon to onClick. The constructor fills each field from the given root view on the UI
 * thread. unbind clears those fields and the click listener, and it may run only once.
 */
package com.brarivex.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarivex.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class OrderFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private OrderFragment target;

  /**
   * Kept so that unbind can still detach the click listener after the fragment's own field has
   * been nulled.
   */
  private View imgToolbarRightView;

  @UiThread
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the layout has no view with this id. The description string only
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_Toolbar_Right, "field 'imgToolbarRight' and method 'onClick'");
    target.imgToolbarRight = Utils.castView(view, R.id.img_Toolbar_Right, "field 'imgToolbarRight'", ImageView.class);
    imgToolbarRightView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.txtToolbarTitleTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_ToolbarTitle_txtTitle, "field 'txtToolbarTitleTxtTitle'", TextView.class);
    target.resFragmentOrderResOrderList = Utils.findRequiredViewAsType(source, R.id.res_FragmentOrder_resOrderList, "field 'resFragmentOrderResOrderList'", RecyclerView.class);
    target.swipeFragmentOrderSwipyRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_FragmentOrder_swipyRefresh, "field 'swipeFragmentOrderSwipyRefresh'", SwipyRefreshLayout.class);
    target.txtOrderFragmentTxtEmptyView = Utils.findRequiredViewAsType(source, R.id.txt_OrderFragment_txtEmptyView, "field 'txtOrderFragmentTxtEmptyView'", TextView.class);
    target.cardToolbarTitleFilter = Utils.findRequiredViewAsType(source, R.id.card_toolbarTitle_Filter, "field 'cardToolbarTitleFilter'", CardView.class);
  }

  @Override
  public void unbind() {
    OrderFragment target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgToolbarRight = null;
    target.txtToolbarTitleTxtTitle = null;
    target.resFragmentOrderResOrderList = null;
    target.swipeFragmentOrderSwipyRefresh = null;
    target.txtOrderFragmentTxtEmptyView = null;
    target.cardToolbarTitleFilter = null;

    // Removing the listener drops the view's reference to the fragment.
    imgToolbarRightView.setOnClickListener(null);
    imgToolbarRightView = null;
  }
}
