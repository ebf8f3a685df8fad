/*
 * Holds one notification as Gson reads it; every field is text and a missing key leaves it null.
 * read is the only field with a setter, so a caller can change it in place, and
 * NotificationAdapter compares it with "1" to pick the row background.
 */
package com.brarivex.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one row of the notificationList "list" array; read is "0" or "1".
 */
public class NotificationModel {
    @Expose
    @SerializedName("notification_id")
    private String notification_id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("created_at")
    private String created_at;
    @Expose
    @SerializedName("read")
    private String read;
    @Expose
    @SerializedName("action")
    private String action;

    public String getNotification_id() {
        return notification_id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getRead() {
        return read;
    }

    public String getAction() {
        return action;
    }

    /**
     * Changes only this object; the adapter must be notified before the row repaints with the new
     * background.
     */
    public void setRead(String read) {
        this.read = read;
    }
}
