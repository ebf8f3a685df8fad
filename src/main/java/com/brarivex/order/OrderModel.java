/*
 * Holds one order row as returned by the order list service. Gson fills each field from the JSON
 * key named in its @SerializedName, and OrderFragment turns the object back into JSON to hand it
 * to OrderDetailsActivity. Every value is a String, including totals, charges and status codes, so
 * any arithmetic or formatting has to parse it first. The accessors only read and write fields.
 */
package com.brarivex.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderModel {
    @Expose
    @SerializedName("order_ids")
    private String order_ids;
    @Expose
    @SerializedName("order_id")
    private String order_id;
    @Expose
    @SerializedName("reference_number")
    private String reference_number;
    @Expose
    @SerializedName("user_id")
    private String user_id;
    @Expose
    @SerializedName("payment_type")
    private String payment_type;
    @Expose
    @SerializedName("cod_charges")
    private String cod_charges;
    @Expose
    @SerializedName("customer_name")
    private String customer_name;
    @Expose
    @SerializedName("created_at")
    private String created_at;
    @Expose
    @SerializedName("order_status")
    private String order_status;
    @Expose
    @SerializedName("order_type")
    private String order_type;
    @Expose
    @SerializedName("order_status_text")
    private String order_status_text;
    /**
     * The total is kept as the text the server sent; nothing here rounds or parses it.
     */
    @Expose
    @SerializedName("final_total")
    private String final_total;

    public String getOrder_status_text() {
        return order_status_text;
    }

    public void setOrder_status_text(String order_status_text) {
        this.order_status_text = order_status_text;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getComission() {
        return comission;
    }

    public void setComission(String comission) {
        this.comission = comission;
    }

    /**
     * Where a field is declared among the accessors does not affect Gson mapping. The keys
     * "discount" and "comission" must match the response spelling exactly, or these fields stay
     * null.
     */
    @Expose
    @SerializedName("discount")
    private String discount;
    @Expose
    @SerializedName("comission")
    private String comission;

    public String getFinal_total() {
        return final_total;
    }

    public void setFinal_total(String final_total) {
        this.final_total = final_total;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCod_charges() {
        return cod_charges;
    }

    public void setCod_charges(String cod_charges) {
        this.cod_charges = cod_charges;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getReference_number() {
        return reference_number;
    }

    public void setReference_number(String reference_number) {
        this.reference_number = reference_number;
    }

    public String getOrder_ids() {
        return order_ids;
    }

    public void setOrder_ids(String order_ids) {
        this.order_ids = order_ids;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
