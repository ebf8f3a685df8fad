/*
 * Feeds a list of OrderModel entries into a RecyclerView, one row_order layout per order.
 * onCreateViewHolder inflates a row, and its holder binds the row's views through ButterKnife.
 * onBindViewHolder fills those views from the order at that position and sends taps on the
 * view-order text to the OrderItemClick callback. The adapter keeps the list it was given, and the
 * two data methods change that list in place and then redraw every row.
 */
package com.brarivex.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarivex.BaseActivity;
import com.brarivex.R;
import com.brarivex.js_uttils.JsSystemHelper;

import java.util.ArrayList;
import java.util.Locale;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.MyViewHolder> {

    BaseActivity baseActivity;
    /**
     * This is the caller's list itself, not a copy; clearAndAddAllData and addAllData modify it,
     * so the caller sees those changes.
     */
    ArrayList<OrderModel> list;
    OrderAdapter.OrderItemClick orderItemClick;

    public OrderAdapter(BaseActivity baseActivity, ArrayList<OrderModel> list, OrderItemClick orderItemClick) {
        this.baseActivity = baseActivity;
        this.list = list;
        this.orderItemClick = orderItemClick;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; parent is
        // still passed so the row gets layout params suited to it.
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.row_order, parent, false);
        OrderAdapter.MyViewHolder holder = new OrderAdapter.MyViewHolder(view);
        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // The row root's layout params must be MarginLayoutParams or this cast throws. The bottom
        // margin is set to 6 dp on every bind, so a recycled row always ends up with that value.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.liRowOrederMainContain.getLayoutParams();
        layoutParams.bottomMargin = JsSystemHelper.dpToPx(baseActivity, 6);

        holder.txtRowOrderTxtOrderStatus.setText(list.get(position).getOrder_status_text());
        holder.txtRowOrderTxtOrderDate.setText(list.get(position).getCreated_at());

        holder.txtRowOrderTxtOrderName.setText(list.get(position).getCustomer_name());
        holder.txtRowOrderTxtOrderId.setText("Order ID: " + list.get(position).getOrder_ids());

        // Final total and discount arrive as strings and are parsed before formatting, so a null
        // or non-numeric value throws from Double.parseDouble. Locale.US keeps a dot as the
        // decimal separator, so "1234.5" is shown as "1234.50" after the R.string.new_rs prefix.
        holder.txtRowOrderTxtOrderTotal.setText(baseActivity.getString(R.string.new_rs) + String.format(Locale.US, "%.2f", Double.parseDouble(list.get(position).getFinal_total())));
        holder.txtRowOrderTxtOrderType.setText(list.get(position).getOrder_type());
        holder.txtRowOrderTxtOrderDiscount.setText(baseActivity.getString(R.string.new_rs) + String.format(Locale.US, "%.2f", Double.parseDouble(list.get(position).getDiscount())));
        // Commission and payment type are shown exactly as stored, without the currency formatting
        // used for the amounts above.
        holder.txtRowOrderTxtOrderComminsion.setText(list.get(position).getComission());
        holder.txtRowOrderTxtOrderPaymentType.setText(list.get(position).getPayment_type());

        // Each bind replaces the previous listener. The new one reads the list at the position
        // captured when this row was bound.
        holder.txtRowOrderTxtViewOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderItemClick.OrderClick(list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the contents and redraws every row; notifyDataSetChanged gives no per-item
     * animations.
     */
    public void clearAndAddAllData(ArrayList<OrderModel> newdata) {
        list.clear();
        list.addAll(newdata);
        notifyDataSetChanged();
    }

    /**
     * Appends after the current items; even an empty list still triggers a full redraw.
     */
    public void addAllData(ArrayList<OrderModel> newdata) {
        list.addAll(newdata);
        notifyDataSetChanged();
    }

    /**
     * Callback passed to the constructor; it receives the order whose view-order text was tapped.
     */
    public interface OrderItemClick {
        public void OrderClick(OrderModel item);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_rowOrder_txtOrderStatus)
        TextView txtRowOrderTxtOrderStatus;
        @BindView(R.id.txt_rowOrder_txtOrderDate)
        TextView txtRowOrderTxtOrderDate;
        @BindView(R.id.txt_rowOrder_txtOrderName)
        TextView txtRowOrderTxtOrderName;
        @BindView(R.id.txt_rowOrder_txtOrderId)
        TextView txtRowOrderTxtOrderId;
        @BindView(R.id.txt_rowOrder_txtTotal)
        TextView txtRowOrderTxtTotal;
        @BindView(R.id.txt_rowOrder_txtOrderTotal)
        TextView txtRowOrderTxtOrderTotal;
        @BindView(R.id.txt_rowOrder_txtOrderType)
        TextView txtRowOrderTxtOrderType;
        @BindView(R.id.txt_rowOrder_txtOrderDiscount)
        TextView txtRowOrderTxtOrderDiscount;
        @BindView(R.id.txt_rowOrder_txtOrderComminsion)
        TextView txtRowOrderTxtOrderComminsion;
        @BindView(R.id.txt_rowOrder_txtOrderPaymentType)
        TextView txtRowOrderTxtOrderPaymentType;
        @BindView(R.id.txt_rowOrder_txtViewOrder)
        TextView txtRowOrderTxtViewOrder;
        @BindView(R.id.li_rowOreder_mainContain)
        LinearLayout liRowOrederMainContain;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
