/*
 * Holds the fields Gson reads from one login response entry; each private field takes the JSON key
 * given in its annotation, and each getter returns that field unchanged. Every field is a String,
 * so any JSON number under these keys arrives as text, and a key absent from the JSON leaves its
 * field null.
 */
package com.brarivex.authentication;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the first element of the login response.
 */
public class LoginModel {
    @Expose
    @SerializedName("user_id")
    private String user_id;
    @Expose
    @SerializedName("token")
    private String token;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("country_code")
    private String country_code;
    @Expose
    @SerializedName("first_name")
    private String first_name;
    @Expose
    @SerializedName("last_name")
    private String last_name;
    @Expose
    @SerializedName("email")
    private String email;

    public String getUser_id() {
        return user_id;
    }

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }

    public String getCountry_code() {
        return country_code;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getEmail() {
        return email;
    }
}
