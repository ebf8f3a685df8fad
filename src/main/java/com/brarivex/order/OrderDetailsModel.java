/*
 * Holds one order's detail as Gson fills it from JSON: the outer object carries a single "detail"
 * object, which nests a list of product rows and a list of prescription attachments. Every scalar,
 * amounts and quantities included, is kept as a string; Gson also turns a numeric JSON value such
 * as 120.5 into the text "120.5". The three classes offer getters only, so their values are set
 * only by deserialization. A key missing from the JSON leaves its field null, lists included.
 */
package com.brarivex.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the first element of the getOrderDetail response; its "detail" object holds the
 * order, its product rows and its prescriptions.
 */
public class OrderDetailsModel {
    /**
     * Null when the response has no "detail" key or holds null there, so callers of getDetail must
     * check it before reading any order field.
     */
    @Expose
    @SerializedName("detail")
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public static class Detail {
        @Expose
        @SerializedName("customer_name")
        private String customer_name;
        @Expose
        @SerializedName("order_ids")
        private String order_ids;
        @Expose
        @SerializedName("type")
        private String type;
        @Expose
        @SerializedName("shipping_address1")
        private String shipping_address1;
        @Expose
        @SerializedName("shipping_address2")
        private String shipping_address2;
        @Expose
        @SerializedName("city")
        private String city;
        @Expose
        @SerializedName("state_name")
        private String state_name;
        @Expose
        @SerializedName("email")
        private String email;
        @Expose
        @SerializedName("phone")
        private String phone;
        /**
         * Money values are kept as the exact text received, so any arithmetic on them has to parse
         * them first.
         */
        @Expose
        @SerializedName("order_total")
        private String order_total;
        @Expose
        @SerializedName("discount")
        private String discount;
        @Expose
        @SerializedName("comission")
        private String comission;
        @Expose
        @SerializedName("shipping_charges")
        private String shipping_charges;
        @Expose
        @SerializedName("payment_type")
        private String payment_type;
        @Expose
        @SerializedName("payment_status")
        private String payment_status;
        @Expose
        @SerializedName("bank_ref_no")
        private String bank_ref_no;
        @Expose
        @SerializedName("final_total")
        private String final_total;
        /**
         * Null when the key is absent and empty when the server sends [], so code that reads the
         * rows has to handle both cases.
         */
        @Expose
        @SerializedName("product_detail")
        private List<Product_detail> product_detail;
        @Expose
        @SerializedName("prescription_detail")
        private List<Prescription_detail> prescription_detail;

        public String getCustomer_name() {
            return customer_name;
        }

        public String getOrder_ids() {
            return order_ids;
        }

        public String getType() {
            return type;
        }

        public String getShipping_address1() {
            return shipping_address1;
        }

        public String getShipping_address2() {
            return shipping_address2;
        }

        public String getCity() {
            return city;
        }

        public String getState_name() {
            return state_name;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }

        public String getOrder_total() {
            return order_total;
        }

        public String getDiscount() {
            return discount;
        }

        public String getComission() {
            return comission;
        }

        public String getShipping_charges() {
            return shipping_charges;
        }

        public String getPayment_type() {
            return payment_type;
        }

        public String getPayment_status() {
            return payment_status;
        }

        public String getBank_ref_no() {
            return bank_ref_no;
        }

        public String getFinal_total() {
            return final_total;
        }

        /**
         * Returns the field itself, not a copy, so a caller that changes this list changes the
         * model's list too.
         */
        public List<Product_detail> getProduct_detail() {
            return product_detail;
        }

        public List<Prescription_detail> getPrescription_detail() {
            return prescription_detail;
        }
    }

    /**
     * One product row of the order. The prices and qty are strings, so a quantity of 2 arrives as
     * "2".
     */
    public static class Product_detail {
        @Expose
        @SerializedName("productImages")
        private String productImages;
        @Expose
        @SerializedName("product_name")
        private String product_name;
        @Expose
        @SerializedName("value_name")
        private String value_name;
        @Expose
        @SerializedName("sel_price")
        private String sel_price;
        @Expose
        @SerializedName("total_price")
        private String total_price;
        @Expose
        @SerializedName("qty")
        private String qty;

        public String getProductImages() {
            return productImages;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getValue_name() {
            return value_name;
        }

        public String getSel_price() {
            return sel_price;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getQty() {
            return qty;
        }
    }

    /**
     * One prescription entry, which carries only the attachment string.
     */
    public static class Prescription_detail {
        @Expose
        @SerializedName("attachment")
        private String attachment;

        public String getAttachment() {
            return attachment;
        }
    }
}
