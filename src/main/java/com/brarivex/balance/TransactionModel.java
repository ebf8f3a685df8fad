/*
 * Carries the four text fields Gson maps from one ledger order row; each getter returns its field
 * as received, and a key missing from the JSON leaves that field null. Values such as total stay
 * Strings, so any arithmetic needs the caller to parse them first.
 */
package com.brarivex.balance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one row of the ledger's "orderlist".
 */
public class TransactionModel {
    @Expose
    @SerializedName("created_at")
    private String created_at;
    @Expose
    @SerializedName("customer_name")
    private String customer_name;
    @Expose
    @SerializedName("order_ids")
    private String order_ids;
    @Expose
    @SerializedName("total")
    private String total;

    public String getCreated_at() {
        return created_at;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getOrder_ids() {
        return order_ids;
    }

    public String getTotal() {
        return total;
    }
}
