/*
 * Binds OrderDetailsActivity's annotated view fields to views in its layout and sends taps on the
 * two toolbar views to its onClick; unbind undoes this. The constructor looks up each id under the
 * source view and casts it to the field's type. It keeps the two clickable views in fields so
 * unbind can remove their listeners. unbind works once: it clears target first, so a second call
 * throws.
 */
package com.brarivex.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarivex.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View imgToolbarLeftView;

  private View txtToolbarTitleView;

  /**
   * Uses the window's decor view as the root to search, so the activity's content view must
   * already be set.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of the wrong type throws. The quoted
   * text names the field, and method if any, that could not be bound.
   */
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The view is found first and cast separately, because the same view is both stored in a field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.img_Toolbar_left, "field 'imgToolbarLeft' and method 'onClick'");
    target.imgToolbarLeft = Utils.castView(view, R.id.img_Toolbar_left, "field 'imgToolbarLeft'", ImageView.class);
    imgToolbarLeftView = view;
    // The debouncing listener filters quick repeat taps before they reach the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The title gets the same treatment as the left icon and calls the same onClick.
    view = Utils.findRequiredView(source, R.id.txt_ToolbarTitle_txtTitle, "field 'txtToolbarTitleTxtTitle' and method 'onClick'");
    target.txtToolbarTitleTxtTitle = Utils.castView(view, R.id.txt_ToolbarTitle_txtTitle, "field 'txtToolbarTitleTxtTitle'", TextView.class);
    txtToolbarTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The remaining fields have no click handler, so each is found and cast in one call.
    target.txtOrderDetailsActivityTxtCustomerName = Utils.findRequiredViewAsType(source, R.id.txt_OrderDetailsActivity_txtCustomerName, "field 'txtOrderDetailsActivityTxtCustomerName'", TextView.class);
    target.txtOrderDetailsActivityTxtOrderId = Utils.findRequiredViewAsType(source, R.id.txt_OrderDetailsActivity_txtOrderId, "field 'txtOrderDetailsActivityTxtOrderId'", TextView.class);
    target.txtOrderDetailsActivityTxtShippingAddress = Utils.findRequiredViewAsType(source, R.id.txt_OrderDetailsActivity_txtShippingAddress, "field 'txtOrderDetailsActivityTxtShippingAddress'", TextView.class);
    target.txtOrderDetailsActivityTxtAddress = Utils.findRequiredViewAsType(source, R.id.txt_OrderDetailsActivity_txtAddress, "field 'txtOrderDetailsActivityTxtAddress'", TextView.class);
    target.txtOrderDetailsActivityTxtEmailAddress = Utils.findRequiredViewAsType(source, R.id.txt_OrderDetailsActivity_txtEmailAddress, "field 'txtOrderDetailsActivityTxtEmailAddress'", TextView.class);
    target.txtOrderDetailsActivityTxtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.txt_OrderDetailsActivity_txtPhoneNumber, "field 'txtOrderDetailsActivityTxtPhoneNumber'", TextView.class);
    target.txtOrderDetailsActivityTxtProuctCount = Utils.findRequiredViewAsType(source, R.id.txt_OrderDetailsActivity_txtProuctCount, "field 'txtOrderDetailsActivityTxtProuctCount'", TextView.class);
    target.resOrderDetailsActivityResProduct = Utils.findRequiredViewAsType(source, R.id.res_OrderDetailsActivity_resProduct, "field 'resOrderDetailsActivityResProduct'", RecyclerView.class);
    target.resOrderDetailsActivityResPrescription = Utils.findRequiredViewAsType(source, R.id.res_OrderDetailsActivity_resPrescription, "field 'resOrderDetailsActivityResPrescription'", RecyclerView.class);
    target.txtOrderDetailsActivityTxtProductName = Utils.findRequiredViewAsType(source, R.id.txt_OrderDetailsActivity_txtProductName, "field 'txtOrderDetailsActivityTxtProductName'", TextView.class);
    target.txtOrderDetailsActivityTxtAssociateDoctor = Utils.findRequiredViewAsType(source, R.id.txt_OrderDetailsActivity_txtAssociateDoctor, "field 'txtOrderDetailsActivityTxtAssociateDoctor'", TextView.class);
    target.txtOrderDetailsActivityTxtSubTotal = Utils.findRequiredViewAsType(source, R.id.txt_OrderDetailsActivity_txtSubTotal, "field 'txtOrderDetailsActivityTxtSubTotal'", TextView.class);
    target.txtOrderDetailsActivityTxtPromoCode = Utils.findRequiredViewAsType(source, R.id.txt_OrderDetailsActivity_txtPromoCode, "field 'txtOrderDetailsActivityTxtPromoCode'", TextView.class);
    target.txtOrderDetailsActivityTxtDiscount = Utils.findRequiredViewAsType(source, R.id.txt_OrderDetailsActivity_txtDiscount, "field 'txtOrderDetailsActivityTxtDiscount'", TextView.class);
    target.txtOrderDetailsActivityTxtCommision = Utils.findRequiredViewAsType(source, R.id.txt_OrderDetailsActivity_txtCommision, "field 'txtOrderDetailsActivityTxtCommision'", TextView.class);
    target.txtOrderDetailsActivityTxtShippingCharges = Utils.findRequiredViewAsType(source, R.id.txt_OrderDetailsActivity_txtShippingCharges, "field 'txtOrderDetailsActivityTxtShippingCharges'", TextView.class);
    target.txtOrderDetailsActivityTxtpaymentType = Utils.findRequiredViewAsType(source, R.id.txt_OrderDetailsActivity_txtpaymentType, "field 'txtOrderDetailsActivityTxtpaymentType'", TextView.class);
    target.txtOrderDetailsActivityTxtpaymentStatus = Utils.findRequiredViewAsType(source, R.id.txt_OrderDetailsActivity_txtpaymentStatus, "field 'txtOrderDetailsActivityTxtpaymentStatus'", TextView.class);
    target.txtOrderDetailsActivityTxtBankRef = Utils.findRequiredViewAsType(source, R.id.txt_OrderDetailsActivity_txtBankRef, "field 'txtOrderDetailsActivityTxtBankRef'", TextView.class);
    target.txtOrderDetailsActivityTxtTotal = Utils.findRequiredViewAsType(source, R.id.txt_OrderDetailsActivity_txtTotal, "field 'txtOrderDetailsActivityTxtTotal'", TextView.class);
    // The prescription container is bound as a LinearLayout. The activity toggles its visibility.
    target.liUploadPrescription = Utils.findRequiredViewAsType(source, R.id.li_uploadPrescription, "field 'liUploadPrescription'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy of target is taken because the field is cleared before the views are released.
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null so the activity no longer holds references to its views.
    target.imgToolbarLeft = null;
    target.txtToolbarTitleTxtTitle = null;
    target.txtOrderDetailsActivityTxtCustomerName = null;
    target.txtOrderDetailsActivityTxtOrderId = null;
    target.txtOrderDetailsActivityTxtShippingAddress = null;
    target.txtOrderDetailsActivityTxtAddress = null;
    target.txtOrderDetailsActivityTxtEmailAddress = null;
    target.txtOrderDetailsActivityTxtPhoneNumber = null;
    target.txtOrderDetailsActivityTxtProuctCount = null;
    target.resOrderDetailsActivityResProduct = null;
    target.resOrderDetailsActivityResPrescription = null;
    target.txtOrderDetailsActivityTxtProductName = null;
    target.txtOrderDetailsActivityTxtAssociateDoctor = null;
    target.txtOrderDetailsActivityTxtSubTotal = null;
    target.txtOrderDetailsActivityTxtPromoCode = null;
    target.txtOrderDetailsActivityTxtDiscount = null;
    target.txtOrderDetailsActivityTxtCommision = null;
    target.txtOrderDetailsActivityTxtShippingCharges = null;
    target.txtOrderDetailsActivityTxtpaymentType = null;
    target.txtOrderDetailsActivityTxtpaymentStatus = null;
    target.txtOrderDetailsActivityTxtBankRef = null;
    target.txtOrderDetailsActivityTxtTotal = null;
    target.liUploadPrescription = null;

    // The listeners refer back to target, so they are removed from the kept views before those
    // references are dropped.
    imgToolbarLeftView.setOnClickListener(null);
    imgToolbarLeftView = null;
    txtToolbarTitleView.setOnClickListener(null);
    txtToolbarTitleView = null;
  }
}
