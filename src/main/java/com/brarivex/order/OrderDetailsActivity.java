/*
 * Shows one order's details in a screen. It reads an order passed as JSON in the launching intent
 * and posts the stored user id and that order's id to an order-detail service. On success it fills
 * the bound text views from the response. It then sets up two lists: a vertical list of products
 * and a horizontal strip of prescription images. ButterKnife.bind fills every view field, so
 * setContentView must run before it and the request must start only after both. Tapping a
 * prescription image opens ImageLoadActivity for that image, and the toolbar's left icon goes
 * back.
 */
package com.brarivex.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.brarivex.AppClass;
import com.brarivex.BaseActivity;
import com.brarivex.R;
import com.brarivex.api.ServiceCall;
import com.brarivex.dash.ImageLoadActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class OrderDetailsActivity extends BaseActivity {
    @BindView(R.id.img_Toolbar_left)
    ImageView imgToolbarLeft;
    @BindView(R.id.txt_ToolbarTitle_txtTitle)
    TextView txtToolbarTitleTxtTitle;
    @BindView(R.id.txt_OrderDetailsActivity_txtCustomerName)
    TextView txtOrderDetailsActivityTxtCustomerName;
    @BindView(R.id.txt_OrderDetailsActivity_txtOrderId)
    TextView txtOrderDetailsActivityTxtOrderId;
    @BindView(R.id.txt_OrderDetailsActivity_txtShippingAddress)
    TextView txtOrderDetailsActivityTxtShippingAddress;
    @BindView(R.id.txt_OrderDetailsActivity_txtAddress)
    TextView txtOrderDetailsActivityTxtAddress;
    @BindView(R.id.txt_OrderDetailsActivity_txtEmailAddress)
    TextView txtOrderDetailsActivityTxtEmailAddress;
    @BindView(R.id.txt_OrderDetailsActivity_txtPhoneNumber)
    TextView txtOrderDetailsActivityTxtPhoneNumber;
    @BindView(R.id.txt_OrderDetailsActivity_txtProuctCount)
    TextView txtOrderDetailsActivityTxtProuctCount;
    @BindView(R.id.res_OrderDetailsActivity_resProduct)
    RecyclerView resOrderDetailsActivityResProduct;
    @BindView(R.id.res_OrderDetailsActivity_resPrescription)
    RecyclerView resOrderDetailsActivityResPrescription;
    @BindView(R.id.txt_OrderDetailsActivity_txtProductName)
    TextView txtOrderDetailsActivityTxtProductName;
    @BindView(R.id.txt_OrderDetailsActivity_txtAssociateDoctor)
    TextView txtOrderDetailsActivityTxtAssociateDoctor;
    @BindView(R.id.txt_OrderDetailsActivity_txtSubTotal)
    TextView txtOrderDetailsActivityTxtSubTotal;
    @BindView(R.id.txt_OrderDetailsActivity_txtPromoCode)
    TextView txtOrderDetailsActivityTxtPromoCode;
    @BindView(R.id.txt_OrderDetailsActivity_txtDiscount)
    TextView txtOrderDetailsActivityTxtDiscount;
    @BindView(R.id.txt_OrderDetailsActivity_txtCommision)
    TextView txtOrderDetailsActivityTxtCommision;
    @BindView(R.id.txt_OrderDetailsActivity_txtShippingCharges)
    TextView txtOrderDetailsActivityTxtShippingCharges;
    @BindView(R.id.txt_OrderDetailsActivity_txtpaymentType)
    TextView txtOrderDetailsActivityTxtpaymentType;
    @BindView(R.id.txt_OrderDetailsActivity_txtpaymentStatus)
    TextView txtOrderDetailsActivityTxtpaymentStatus;
    @BindView(R.id.txt_OrderDetailsActivity_txtBankRef)
    TextView txtOrderDetailsActivityTxtBankRef;
    @BindView(R.id.txt_OrderDetailsActivity_txtTotal)
    TextView txtOrderDetailsActivityTxtTotal;
    @BindView(R.id.li_uploadPrescription)
    LinearLayout liUploadPrescription;
    /**
     * The order parsed from the "MODEL" intent extra. Only its order id is read here, to build the
     * request.
     */
    private OrderModel orderModel;

    /**
     * The order of steps matters. The layout is set before binding so the ids can be found, and
     * getIntentData runs before initlized because the request reads orderModel.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        ButterKnife.bind(this);
        getIntentData();
        initlized();
    }

    private void initlized() {
        serviceCallFromGetOrderList();
    }

    /**
     * The request body holds the user id stored in preferences under "USERID" and the order id of
     * orderModel. The callbacks below show the progress dialog in onNetowkisOn and dismiss it in
     * onCallFinish.
     */
    private void serviceCallFromGetOrderList() {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("user_id", AppClass.preferences.getValueFromPreferance("USERID"));
        stringStringHashMap.put("order_id", orderModel.getOrder_id());
        new ServiceCall(this, "https://store.example/ws/v1/api_associate_doctor/getOrderDetail", stringStringHashMap, new ServiceCall.IRestApiListener() {
            @Override
            public void onResponseTrue(JSONArray jsonArray) throws JSONException {
                OrderDetailsModel orderDetailsModel = AppClass.getGson().fromJson(jsonArray.getJSONObject(0).toString(), OrderDetailsModel.class);
                txtOrderDetailsActivityTxtCustomerName.setText(orderDetailsModel.getDetail().getCustomer_name());
                txtOrderDetailsActivityTxtOrderId.setText(orderDetailsModel.getDetail().getOrder_ids());
                // Shows the detail's type and the customer name joined by one space.
                txtOrderDetailsActivityTxtShippingAddress.setText(orderDetailsModel.getDetail().getType() + " " + orderDetailsModel.getDetail().getCustomer_name());
                // The first address line goes on its own line, then line two, city and state
                // separated by spaces. For example, "12 Park Rd", "Flat 4", "Pune" and "MH" give
                // "12 Park Rd\nFlat 4 Pune MH".
                txtOrderDetailsActivityTxtAddress.setText(orderDetailsModel.getDetail().getShipping_address1() + "\n" + orderDetailsModel.getDetail().getShipping_address2() + " " + orderDetailsModel.getDetail().getCity() + " " + orderDetailsModel.getDetail().getState_name());
                txtOrderDetailsActivityTxtEmailAddress.setText(orderDetailsModel.getDetail().getEmail());
                txtOrderDetailsActivityTxtPhoneNumber.setText(orderDetailsModel.getDetail().getPhone());
                List<String> listProductName = new ArrayList<>();
                for (int i = 0; i < orderDetailsModel.getDetail().getProduct_detail().size(); i++) {
                    listProductName.add(orderDetailsModel.getDetail().getProduct_detail().get(i).getProduct_name());
                }
                // Joins with a bare comma and no space, so ["Syrup", "Tablet"] gives
                // "Syrup,Tablet". An empty product list gives an empty string.
                String joinProduct = TextUtils.join(",", listProductName);
                txtOrderDetailsActivityTxtProductName.setText(joinProduct);
                // The doctor's name comes from stored preferences, not from the response.
                txtOrderDetailsActivityTxtAssociateDoctor.setText(AppClass.preferences.getValueFromPreferance("FIRST_NAME") + " " + AppClass.preferences.getValueFromPreferance("LAST_NAME"));
                // Money fields show the new_rs string followed by the raw value from the response,
                // with no formatting. Discount and commission get a leading minus, so a discount
                // of "50" shows as "-", then new_rs, then "50".
                txtOrderDetailsActivityTxtSubTotal.setText(getString(R.string.new_rs) + orderDetailsModel.getDetail().getOrder_total());
                txtOrderDetailsActivityTxtDiscount.setText("-" + getString(R.string.new_rs) + orderDetailsModel.getDetail().getDiscount());
                txtOrderDetailsActivityTxtCommision.setText("-" + getString(R.string.new_rs) + orderDetailsModel.getDetail().getComission());
                txtOrderDetailsActivityTxtShippingCharges.setText(getString(R.string.new_rs) + orderDetailsModel.getDetail().getShipping_charges());
                txtOrderDetailsActivityTxtpaymentType.setText(orderDetailsModel.getDetail().getPayment_type());
                txtOrderDetailsActivityTxtpaymentStatus.setText(orderDetailsModel.getDetail().getPayment_status());
                txtOrderDetailsActivityTxtBankRef.setText(orderDetailsModel.getDetail().getBank_ref_no());
                txtOrderDetailsActivityTxtTotal.setText(getString(R.string.new_rs) + orderDetailsModel.getDetail().getFinal_total());
                // The product list gets an adapter only when there is at least one product. With
                // none, the list is left without an adapter.
                if (orderDetailsModel.getDetail().getProduct_detail().size() > 0) {
                    setRecyclerView(orderDetailsModel.getDetail().getProduct_detail());
                }
                // The prescription section is made visible only when there is at least one
                // prescription, and is hidden with GONE otherwise so it takes no space.
                if (orderDetailsModel.getDetail().getPrescription_detail().size() > 0){
                    liUploadPrescription.setVisibility(View.VISIBLE);
                    setPrescriptionView(orderDetailsModel.getDetail().getPrescription_detail());
                }else {
                    liUploadPrescription.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(JSONArray response) throws JSONException {

            }

            // Shows the "response_msg" of the first response object as a snackbar.
            @Override
            public void onResponseFalse(JSONArray response) throws JSONException {
                showSnackbar(response.getJSONObject(0).getString("response_msg"));
            }

            @Override
            public void onNoNetwork() {
                showNoInternetMessage();
            }

            @Override
            public void onNetowkisOn() {
                flowerdialog.show();
            }

            @Override
            public void onCallFinish() {
                flowerdialog.dismiss();
            }
        });
    }

    /**
     * Shows prescriptions in a horizontal, non-reversed strip. Each call builds a new adapter over
     * the given list.
     */
    private void setPrescriptionView(List<OrderDetailsModel.Prescription_detail> prescription_detail){
        resOrderDetailsActivityResPrescription.setLayoutManager(new LinearLayoutManager(OrderDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false));
        PrescriptionAdapter prescriptionAdapter = new PrescriptionAdapter(this,prescription_detail);
        resOrderDetailsActivityResPrescription.setAdapter(prescriptionAdapter);
    }
    /**
     * Shows products in a vertical, non-reversed list, with a new ProductAdapter over the given
     * list.
     */
    private void setRecyclerView(List<OrderDetailsModel.Product_detail> product_detail) {
        resOrderDetailsActivityResProduct.setLayoutManager(new LinearLayoutManager(OrderDetailsActivity.this, LinearLayoutManager.VERTICAL, false));
        ProductAdapter productAdapter = new ProductAdapter(this, product_detail);
        resOrderDetailsActivityResProduct.setAdapter(productAdapter);
    }

    /**
     * Lists prescription images, one row each, over the list reference it is given. It is an inner
     * class, so its click handler can call the activity's startActivity.
     */
    public class PrescriptionAdapter extends RecyclerView.Adapter<PrescriptionAdapter.MyViewHolder> {
        BaseActivity baseActivity;
        List<OrderDetailsModel.Prescription_detail> prescription_detail;

        public PrescriptionAdapter(BaseActivity baseActivity, List<OrderDetailsModel.Prescription_detail> prescription_detail) {
            this.baseActivity = baseActivity;
            this.prescription_detail = prescription_detail;
        }

        @Override
        public PrescriptionAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView itself adds the row to the parent.
            View view = LayoutInflater.from(baseActivity).inflate(R.layout.row_prescription, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(PrescriptionAdapter.MyViewHolder holder, int position) {
            // Glide loads the attachment of the item at this position into the row's image.
            Glide.with(baseActivity).load(prescription_detail.get(position).getAttachment()).into(holder.imgRowPrescriptionImgImage);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the tapped item's attachment to ImageLoadActivity under the
                    // "ATTACHMENT" key.
                    startActivity(new Intent(baseActivity, ImageLoadActivity.class).putExtra("ATTACHMENT",prescription_detail.get(position).getAttachment()));
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count is always the size of the list given to the constructor.
            return prescription_detail.size();
        }

        /**
         * Holds one row's image view. ButterKnife.bind fills it through the holder's _ViewBinding
         * class.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.img_rowPrescription_imgImage)
            ImageView imgRowPrescriptionImgImage;

            public MyViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // Makes the thumbnail square at 60/320 of the screen width. A 1080 px wide screen
                // gives 1080 * 60 / 320 = 202.5, truncated to 202 px. The cast assumes the image's
                // parent is a RelativeLayout. The params are changed in place before the row is
                // first laid out.
                float screenWidth = baseActivity.getResources().getDisplayMetrics().widthPixels;
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imgRowPrescriptionImgImage.getLayoutParams();
                params.height = (int) (screenWidth * 60 / 320);
                params.width = (int) (screenWidth * 60 / 320);
            }
        }
    }

    /**
     * The order is parsed only when the intent has extras. Otherwise orderModel stays null, and
     * the request in serviceCallFromGetOrderList reads it.
     */
    private void getIntentData() {
        if (getIntent().getExtras() != null) {
            orderModel = AppClass.getGson().fromJson(getIntent().getStringExtra("MODEL"), OrderModel.class);
        }
    }

    /**
     * Both toolbar views route here. Only the left icon acts, by calling onBackPressed, and a tap
     * on the title does nothing.
     */
    @OnClick({R.id.img_Toolbar_left, R.id.txt_ToolbarTitle_txtTitle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_Toolbar_left:
                onBackPressed();
                break;
            case R.id.txt_ToolbarTitle_txtTitle:
                break;
        }
    }
}
