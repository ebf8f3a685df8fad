/*
 * Backs a RecyclerView of notifications from the ArrayList passed in, which the adapter uses
 * directly rather than copying, so outside changes to it show after a refresh. Rows are inflated
 * from row_notification; onBindViewHolder fills title, message and date, paints read rows white
 * and others with the unread color, and routes taps to the OnNotificationClick callback with the
 * model's action. clearAndAddAllData replaces the contents and addAllData appends, both redrawing
 * the whole list.
 */
package com.brarivex.notification;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarivex.BaseActivity;
import com.brarivex.R;

import java.util.ArrayList;

/**
 * One row per notification: title, message and date, with unread rows on a tinted background. A
 * tap hands the row's action and model to the listener.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {

    BaseActivity baseActivity;
    ArrayList<NotificationModel> list;
    NotificationAdapter.OnNotificationClick onNotificationClick;

    public NotificationAdapter(BaseActivity baseActivity, ArrayList<NotificationModel> list, OnNotificationClick onNotificationClick) {
        this.baseActivity = baseActivity;
        this.list = list;
        this.onNotificationClick = onNotificationClick;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.row_notification, parent, false);
        return new NotificationAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // model is final so the click listener below captures this row's item; the listener is set
        // anew on every bind, so a recycled holder reports its current item.
        final NotificationModel model = list.get(position);
        holder.txtRowNotificationTxtTitle.setText(model.getTitle());
        holder.txtRowNotificationTxtMessage.setText(model.getMessage());
        holder.txtRowNotificationTxtDate.setText(model.getCreated_at());
        // Only a read value of exactly "1" counts as read; "0", null or any other value gets the
        // unread tint.
        holder.liRowNotificationMainContain.setBackgroundColor(ContextCompat.getColor(baseActivity,
                "1".equals(model.getRead()) ? R.color.white : R.color.unread));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is invoked with no null check, so the adapter must be built with a
                // non-null listener.
                onNotificationClick.onNotificationItemsClick(model.getAction(), model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void clearAndAddAllData(ArrayList<NotificationModel> newdata) {
        list.clear();
        list.addAll(newdata);
        // A full refresh, because the new contents may differ from the old at every position.
        notifyDataSetChanged();
    }

    public void addAllData(ArrayList<NotificationModel> newdata) {
        // New rows follow the existing ones, yet the whole list is redrawn rather than only the
        // appended range.
        list.addAll(newdata);
        notifyDataSetChanged();
    }

    public interface OnNotificationClick {
        void onNotificationItemsClick(String action, NotificationModel model);
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.li_rowNotification_mainContain)
        LinearLayout liRowNotificationMainContain;
        @BindView(R.id.txt_rowNotification_txtTitle)
        TextView txtRowNotificationTxtTitle;
        @BindView(R.id.txt_rowNotification_txtMessage)
        TextView txtRowNotificationTxtMessage;
        @BindView(R.id.txt_rowNotification_txtDate)
        TextView txtRowNotificationTxtDate;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills the four annotated fields from the row view; they stay null until
            // this runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
