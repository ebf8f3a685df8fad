/*
 * Connects LeaderBalanceActivity's annotated fields to the views in its layout and routes clicks
 * on the toolbar image and the search row to the activity's onClick. Construction performs every
 * lookup at once and fails if an id is missing or has the wrong view type. unbind reverses this by
 * nulling each field and detaching both click listeners. The two clickable views are kept in their
 * own fields so that the detach step can reach them.
 */
package com.brarivex.balance;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarivex.R;

public class LeaderBalanceActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, so a null here marks the binding as already released.
   */
  private LeaderBalanceActivity target;

  private View viewImgToolbarLeft;

  private View viewRelSearch;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public LeaderBalanceActivity_ViewBinding(LeaderBalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LeaderBalanceActivity_ViewBinding(final LeaderBalanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id isn't in the layout, and
    // castView then checks that the view is an ImageView. The same view object receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.img_Toolbar_left, "field 'imgToolbarLeft' and method 'onClick'");
    target.imgToolbarLeft = Utils.castView(view, R.id.img_Toolbar_left, "field 'imgToolbarLeft'", ImageView.class);
    viewImgToolbarLeft = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable runs on the main
    // thread, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Non-clickable views use findRequiredViewAsType, which does the lookup and the type check in
    // a single call.
    target.txtToolbarTitleTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_ToolbarTitle_txtTitle, "field 'txtToolbarTitleTxtTitle'", TextView.class);
    target.txtLeaderBalanceActivityTxtStatestic = Utils.findRequiredViewAsType(source, R.id.txt_LeaderBalanceActivity_txtStatestic, "field 'txtLeaderBalanceActivityTxtStatestic'", TextView.class);
    target.txtLeaderBalanceActivityTxtBusinessAssociateName = Utils.findRequiredViewAsType(source, R.id.txt_LeaderBalanceActivity_txtBusinessAssociateName, "field 'txtLeaderBalanceActivityTxtBusinessAssociateName'", TextView.class);
    target.txtLeaderBalanceActivityTxtcompanyName = Utils.findRequiredViewAsType(source, R.id.txt_LeaderBalanceActivity_txtcompanyName, "field 'txtLeaderBalanceActivityTxtcompanyName'", TextView.class);
    target.txtLeaderBalanceActivityTxtTotalRevenue = Utils.findRequiredViewAsType(source, R.id.txt_LeaderBalanceActivity_txtTotalRevenue, "field 'txtLeaderBalanceActivityTxtTotalRevenue'", TextView.class);
    target.txtLeaderBalanceActivityTxtPending = Utils.findRequiredViewAsType(source, R.id.txt_LeaderBalanceActivity_txtPending, "field 'txtLeaderBalanceActivityTxtPending'", TextView.class);
    target.txtLeaderBalanceActivityTxtPaid = Utils.findRequiredViewAsType(source, R.id.txt_LeaderBalanceActivity_txtPaid, "field 'txtLeaderBalanceActivityTxtPaid'", TextView.class);
    target.txtLeaderBalanceActivityAllOVERTxtBusinessAssociateName = Utils.findRequiredViewAsType(source, R.id.txt_LeaderBalanceActivityAllOVER_txtBusinessAssociateName, "field 'txtLeaderBalanceActivityAllOVERTxtBusinessAssociateName'", TextView.class);
    target.txtLeaderBalanceActivityAllOVERTxtcompanyName = Utils.findRequiredViewAsType(source, R.id.txt_LeaderBalanceActivityAllOVER_txtcompanyName, "field 'txtLeaderBalanceActivityAllOVERTxtcompanyName'", TextView.class);
    target.txtLeaderBalanceActivityAllOVERTxtTotalRevenue = Utils.findRequiredViewAsType(source, R.id.txt_LeaderBalanceActivityAllOVER_txtTotalRevenue, "field 'txtLeaderBalanceActivityAllOVERTxtTotalRevenue'", TextView.class);
    target.txtLeaderBalanceActivityAllOVERTxtPending = Utils.findRequiredViewAsType(source, R.id.txt_LeaderBalanceActivityAllOVER_txtPending, "field 'txtLeaderBalanceActivityAllOVERTxtPending'", TextView.class);
    target.txtLeaderBalanceActivityAllOVERTxtPaid = Utils.findRequiredViewAsType(source, R.id.txt_LeaderBalanceActivityAllOVER_txtPaid, "field 'txtLeaderBalanceActivityAllOVERTxtPaid'", TextView.class);
    target.txtLeaderBalanceActivityTxtTransaction = Utils.findRequiredViewAsType(source, R.id.txt_LeaderBalanceActivity_txtTransaction, "field 'txtLeaderBalanceActivityTxtTransaction'", TextView.class);
    target.resBalanceActivityResView = Utils.findRequiredViewAsType(source, R.id.res_BalanceActivity_resView, "field 'resBalanceActivityResView'", RecyclerView.class);
    target.txtLedgerBalanceActivityTxtDate = Utils.findRequiredViewAsType(source, R.id.txt_LedgerBalanceActivity_txtDate, "field 'txtLedgerBalanceActivityTxtDate'", TextView.class);
    // The search row is handled like the toolbar image: it is typed as RelativeLayout and wired to
    // the same onClick, which tells the two apart by id.
    view = Utils.findRequiredView(source, R.id.rel_LedgerBalanceActivity_relSearch, "field 'relLedgerBalanceActivityRelSearch' and method 'onClick'");
    target.relLedgerBalanceActivityRelSearch = Utils.castView(view, R.id.rel_LedgerBalanceActivity_relSearch, "field 'relLedgerBalanceActivityRelSearch'", RelativeLayout.class);
    viewRelSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LeaderBalanceActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so the binding counts as released, while the statements below work
    // through the local copy.
    this.target = null;

    target.imgToolbarLeft = null;
    target.txtToolbarTitleTxtTitle = null;
    target.txtLeaderBalanceActivityTxtStatestic = null;
    target.txtLeaderBalanceActivityTxtBusinessAssociateName = null;
    target.txtLeaderBalanceActivityTxtcompanyName = null;
    target.txtLeaderBalanceActivityTxtTotalRevenue = null;
    target.txtLeaderBalanceActivityTxtPending = null;
    target.txtLeaderBalanceActivityTxtPaid = null;
    target.txtLeaderBalanceActivityAllOVERTxtBusinessAssociateName = null;
    target.txtLeaderBalanceActivityAllOVERTxtcompanyName = null;
    target.txtLeaderBalanceActivityAllOVERTxtTotalRevenue = null;
    target.txtLeaderBalanceActivityAllOVERTxtPending = null;
    target.txtLeaderBalanceActivityAllOVERTxtPaid = null;
    target.txtLeaderBalanceActivityTxtTransaction = null;
    target.resBalanceActivityResView = null;
    target.txtLedgerBalanceActivityTxtDate = null;
    target.relLedgerBalanceActivityRelSearch = null;

    // Detaching the listeners drops their references to the activity, which the anonymous
    // listeners captured through target.
    viewImgToolbarLeft.setOnClickListener(null);
    viewImgToolbarLeft = null;
    viewRelSearch.setOnClickListener(null);
    viewRelSearch = null;
  }
}
