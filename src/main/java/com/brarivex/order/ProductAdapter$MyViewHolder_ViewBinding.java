/*
 * Looks up the six views of a product row inside a holder's item view and stores them on the
 * holder; unbind nulls them again. Every lookup is required, so a row layout missing any of these
 * ids fails when the holder is created rather than at bind time.
 */
package com.brarivex.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarivex.R;

public class ProductAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind throws.
   */
  private ProductAdapter.MyViewHolder target;

  @UiThread
  public ProductAdapter$MyViewHolder_ViewBinding(ProductAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The holder constructor reads this image view right after binding to resize it, so it must be
    // filled here first.
    target.imgRowProductImgProductImage = Utils.findRequiredViewAsType(source, R.id.img_rowProduct_imgProductImage, "field 'imgRowProductImgProductImage'", ImageView.class);
    target.txtRowProductTxtProductName = Utils.findRequiredViewAsType(source, R.id.txt_rowProduct_txtProductName, "field 'txtRowProductTxtProductName'", TextView.class);
    target.txtRowProductTxtAttrName = Utils.findRequiredViewAsType(source, R.id.txt_rowProduct_txtAttrName, "field 'txtRowProductTxtAttrName'", TextView.class);
    target.txtRowProductTxtTotal = Utils.findRequiredViewAsType(source, R.id.txt_rowProduct_txtTotal, "field 'txtRowProductTxtTotal'", TextView.class);
    target.txtRowProductTxtCommisionPrice = Utils.findRequiredViewAsType(source, R.id.txt_rowProduct_txtCommisionPrice, "field 'txtRowProductTxtCommisionPrice'", TextView.class);
    target.txtRowProductTxtQuantity = Utils.findRequiredViewAsType(source, R.id.txt_rowProduct_txtQuantity, "field 'txtRowProductTxtQuantity'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were attached here, so unbind only clears the fields.
    target.imgRowProductImgProductImage = null;
    target.txtRowProductTxtProductName = null;
    target.txtRowProductTxtAttrName = null;
    target.txtRowProductTxtTotal = null;
    target.txtRowProductTxtCommisionPrice = null;
    target.txtRowProductTxtQuantity = null;
  }
}
