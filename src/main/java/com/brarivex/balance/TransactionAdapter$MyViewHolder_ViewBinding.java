/*
 * Fills a transaction row holder's four TextViews from its item view and fails if any id is
 * missing or has the wrong type. unbind nulls the four fields again. No click listeners are
 * attached, so unbind has only these fields to clear.
 */
package com.brarivex.balance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarivex.R;

public class TransactionAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TransactionAdapter.MyViewHolder target;

  /**
   * Reached through ButterKnife.bind(this, itemView) in MyViewHolder's constructor, once for each
   * inflated row.
   */
  public TransactionAdapter$MyViewHolder_ViewBinding(TransactionAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.txtRowTransactionTxtDate = Utils.findRequiredViewAsType(source, R.id.txt_rowTransaction_txtDate, "field 'txtRowTransactionTxtDate'", TextView.class);
    target.txtRowTransactionTxtName = Utils.findRequiredViewAsType(source, R.id.txt_rowTransaction_txtName, "field 'txtRowTransactionTxtName'", TextView.class);
    target.txtRowTransactionTxtOrderId = Utils.findRequiredViewAsType(source, R.id.txt_rowTransaction_txtOrderId, "field 'txtRowTransactionTxtOrderId'", TextView.class);
    target.txtRowTransactionTxtTotalRevenue = Utils.findRequiredViewAsType(source, R.id.txt_rowTransaction_txtTotalRevenue, "field 'txtRowTransactionTxtTotalRevenue'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionAdapter.MyViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRowTransactionTxtDate = null;
    target.txtRowTransactionTxtName = null;
    target.txtRowTransactionTxtOrderId = null;
    target.txtRowTransactionTxtTotalRevenue = null;
  }
}
