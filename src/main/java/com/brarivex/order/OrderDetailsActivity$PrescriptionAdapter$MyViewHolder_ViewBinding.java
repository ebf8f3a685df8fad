/*
 * Connects the prescription row holder's image field to the view with the matching id inside the
 * row. The constructor fills the field from the row view, and unbind clears it again.
 */
package com.brarivex.order;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarivex.R;

public class OrderDetailsActivity$PrescriptionAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OrderDetailsActivity.PrescriptionAdapter.MyViewHolder target;

  public OrderDetailsActivity$PrescriptionAdapter$MyViewHolder_ViewBinding(OrderDetailsActivity.PrescriptionAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.imgRowPrescriptionImgImage = Utils.findRequiredViewAsType(source, R.id.img_rowPrescription_imgImage, "field 'imgRowPrescriptionImgImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderDetailsActivity.PrescriptionAdapter.MyViewHolder target = this.target;
    // Works only once: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgRowPrescriptionImgImage = null;
  }
}
