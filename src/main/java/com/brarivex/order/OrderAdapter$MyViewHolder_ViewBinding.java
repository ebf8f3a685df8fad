/*
 * Assigns the twelve views of an order list row to the fields of an OrderAdapter.MyViewHolder and
 * clears them again on unbind. The constructor looks up each view by id in the given item view and
 * casts it to its declared type. No click listeners are attached here, so unbind only has to null
 * the holder's fields. A binding can be unbound once.
 */
package com.brarivex.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarivex.R;

public class OrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OrderAdapter.MyViewHolder target;

  @UiThread
  public OrderAdapter$MyViewHolder_ViewBinding(OrderAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.txtRowOrderTxtOrderStatus = Utils.findRequiredViewAsType(source, R.id.txt_rowOrder_txtOrderStatus, "field 'txtRowOrderTxtOrderStatus'", TextView.class);
    target.txtRowOrderTxtOrderDate = Utils.findRequiredViewAsType(source, R.id.txt_rowOrder_txtOrderDate, "field 'txtRowOrderTxtOrderDate'", TextView.class);
    target.txtRowOrderTxtOrderName = Utils.findRequiredViewAsType(source, R.id.txt_rowOrder_txtOrderName, "field 'txtRowOrderTxtOrderName'", TextView.class);
    target.txtRowOrderTxtOrderId = Utils.findRequiredViewAsType(source, R.id.txt_rowOrder_txtOrderId, "field 'txtRowOrderTxtOrderId'", TextView.class);
    target.txtRowOrderTxtTotal = Utils.findRequiredViewAsType(source, R.id.txt_rowOrder_txtTotal, "field 'txtRowOrderTxtTotal'", TextView.class);
    target.txtRowOrderTxtOrderTotal = Utils.findRequiredViewAsType(source, R.id.txt_rowOrder_txtOrderTotal, "field 'txtRowOrderTxtOrderTotal'", TextView.class);
    target.txtRowOrderTxtOrderType = Utils.findRequiredViewAsType(source, R.id.txt_rowOrder_txtOrderType, "field 'txtRowOrderTxtOrderType'", TextView.class);
    target.txtRowOrderTxtOrderDiscount = Utils.findRequiredViewAsType(source, R.id.txt_rowOrder_txtOrderDiscount, "field 'txtRowOrderTxtOrderDiscount'", TextView.class);
    target.txtRowOrderTxtOrderComminsion = Utils.findRequiredViewAsType(source, R.id.txt_rowOrder_txtOrderComminsion, "field 'txtRowOrderTxtOrderComminsion'", TextView.class);
    target.txtRowOrderTxtOrderPaymentType = Utils.findRequiredViewAsType(source, R.id.txt_rowOrder_txtOrderPaymentType, "field 'txtRowOrderTxtOrderPaymentType'", TextView.class);
    target.txtRowOrderTxtViewOrder = Utils.findRequiredViewAsType(source, R.id.txt_rowOrder_txtViewOrder, "field 'txtRowOrderTxtViewOrder'", TextView.class);
    target.liRowOrederMainContain = Utils.findRequiredViewAsType(source, R.id.li_rowOreder_mainContain, "field 'liRowOrederMainContain'", LinearLayout.class);
  }

  /**
   * Clearing target before resetting the fields makes a second call throw IllegalStateException
   * rather than run the resets again.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRowOrderTxtOrderStatus = null;
    target.txtRowOrderTxtOrderDate = null;
    target.txtRowOrderTxtOrderName = null;
    target.txtRowOrderTxtOrderId = null;
    target.txtRowOrderTxtTotal = null;
    target.txtRowOrderTxtOrderTotal = null;
    target.txtRowOrderTxtOrderType = null;
    target.txtRowOrderTxtOrderDiscount = null;
    target.txtRowOrderTxtOrderComminsion = null;
    target.txtRowOrderTxtOrderPaymentType = null;
    target.txtRowOrderTxtViewOrder = null;
    target.liRowOrederMainContain = null;
  }
}
