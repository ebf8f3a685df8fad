/*
 * Wires the filter screen's views into FilterActivity fields and sends their taps to the activity.
 * The constructor looks up each view by id in the given root and assigns it to the matching
 * activity field. For seven of the views it also attaches a debouncing click listener that
 * forwards to target.onClick, so the activity tells the taps apart by the view it receives. Those
 * seven views are also held here so unbind can detach their listeners. Unbind may run at most
 * once, and afterwards the activity's view fields are null.
 */
package com.brarivex.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarivex.R;

public class FilterActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private FilterActivity target;

  /**
   * Views kept only so unbind can remove their click listeners; the five edit and status views
   * that get no listener are not kept here.
   */
  private View imgCloseView;

  private View cardCancelorderView;

  private View txtFromDateView;

  private View txtToDateView;

  private View cardSelectStatusView;

  private View txtClearView;

  private View txtSearchView;

  /**
   * Binds against the activity's window decor view, so the activity's content must already be in
   * place or the required lookups below fail.
   */
  @UiThread
  public FilterActivity_ViewBinding(FilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if an id is absent from source, or castView finds a view of another
   * type, an exception is thrown and binding stops partway, with the earlier fields already
   * assigned.
   */
  @UiThread
  public FilterActivity_ViewBinding(final FilterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_FilterActivity_imgClose, "field 'imgFilterActivityImgClose' and method 'onClick'");
    target.imgFilterActivityImgClose = Utils.castView(view, R.id.img_FilterActivity_imgClose, "field 'imgFilterActivityImgClose'", ImageView.class);
    imgCloseView = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs the reset it posts
    // after a click, so a quick double tap usually reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_cancelorderActivity_CardView, "field 'cardCancelorderActivityCardView' and method 'onClick'");
    target.cardCancelorderActivityCardView = Utils.castView(view, R.id.card_cancelorderActivity_CardView, "field 'cardCancelorderActivityCardView'", CardView.class);
    cardCancelorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are found and cast in one step and are not kept, since unbind
    // has nothing to detach from them.
    target.editFilterActivityEditCustomerName = Utils.findRequiredViewAsType(source, R.id.edit_FilterActivity_editCustomerName, "field 'editFilterActivityEditCustomerName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_FilterActivity_txtFromDate, "field 'txtFilterActivityTxtFromDate' and method 'onClick'");
    target.txtFilterActivityTxtFromDate = Utils.castView(view, R.id.txt_FilterActivity_txtFromDate, "field 'txtFilterActivityTxtFromDate'", TextView.class);
    txtFromDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_FilterActivity_txtToDate, "field 'txtFilterActivityTxtToDate' and method 'onClick'");
    target.txtFilterActivityTxtToDate = Utils.castView(view, R.id.txt_FilterActivity_txtToDate, "field 'txtFilterActivityTxtToDate'", TextView.class);
    txtToDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.editFilterActivityEditFromRuppes = Utils.findRequiredViewAsType(source, R.id.edit_FilterActivity_editFromRuppes, "field 'editFilterActivityEditFromRuppes'", EditText.class);
    target.editFilterActivityEditToRuppes = Utils.findRequiredViewAsType(source, R.id.edit_FilterActivity_editToRuppes, "field 'editFilterActivityEditToRuppes'", EditText.class);
    target.editFilterActivityEditOrderId = Utils.findRequiredViewAsType(source, R.id.edit_FilterActivity_editOrderId, "field 'editFilterActivityEditOrderId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.card_FilterActivity_cardSelectStatus, "field 'cardFilterActivityCardSelectStatus' and method 'onClick'");
    target.cardFilterActivityCardSelectStatus = Utils.castView(view, R.id.card_FilterActivity_cardSelectStatus, "field 'cardFilterActivityCardSelectStatus'", CardView.class);
    cardSelectStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_FilterActivity_txtClear, "field 'txtFilterActivityTxtClear' and method 'onClick'");
    target.txtFilterActivityTxtClear = Utils.castView(view, R.id.txt_FilterActivity_txtClear, "field 'txtFilterActivityTxtClear'", TextView.class);
    txtClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_FilterActivity_txtSearch, "field 'txtFilterActivityTxtSearch' and method 'onClick'");
    target.txtFilterActivityTxtSearch = Utils.castView(view, R.id.txt_FilterActivity_txtSearch, "field 'txtFilterActivityTxtSearch'", TextView.class);
    txtSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtFilterActivityTxtStatus = Utils.findRequiredViewAsType(source, R.id.txt_FilterActivity_txtStatus, "field 'txtFilterActivityTxtStatus'", TextView.class);
  }

  /**
   * Order matters: target is cleared first, so a repeat call fails at once with
   * IllegalStateException instead of touching the fields twice. The activity's view fields are
   * nulled next, and then each listener is removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    FilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFilterActivityImgClose = null;
    target.cardCancelorderActivityCardView = null;
    target.editFilterActivityEditCustomerName = null;
    target.txtFilterActivityTxtFromDate = null;
    target.txtFilterActivityTxtToDate = null;
    target.editFilterActivityEditFromRuppes = null;
    target.editFilterActivityEditToRuppes = null;
    target.editFilterActivityEditOrderId = null;
    target.cardFilterActivityCardSelectStatus = null;
    target.txtFilterActivityTxtClear = null;
    target.txtFilterActivityTxtSearch = null;
    target.txtFilterActivityTxtStatus = null;

    // Each anonymous listener captured target, so removing it stops the view from holding on to
    // the activity.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    cardCancelorderView.setOnClickListener(null);
    cardCancelorderView = null;
    txtFromDateView.setOnClickListener(null);
    txtFromDateView = null;
    txtToDateView.setOnClickListener(null);
    txtToDateView = null;
    cardSelectStatusView.setOnClickListener(null);
    cardSelectStatusView = null;
    txtClearView.setOnClickListener(null);
    txtClearView = null;
    txtSearchView.setOnClickListener(null);
    txtSearchView = null;
  }
}
