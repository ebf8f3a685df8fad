/*
 * Backs the transaction list. Each row inflates row_transaction, and its holder binds four
 * TextViews that onBindViewHolder fills from the TransactionModel at that position. The list is
 * stored as passed and getItemCount reads its current size, so the adapter always reflects that
 * same list object.
 */
package com.brarivex.balance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarivex.BaseActivity;
import com.brarivex.R;

import java.util.ArrayList;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.MyViewHolder> {
    BaseActivity baseActivity;
    /**
     * Assigned directly from the constructor argument. It must be non-null because getItemCount
     * calls size on it.
     */
    ArrayList<TransactionModel> listTransaction;

    public TransactionAdapter(BaseActivity baseActivity, ArrayList<TransactionModel> listTransaction) {
        this.baseActivity = baseActivity;
        this.listTransaction = listTransaction;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.row_transaction, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.txtRowTransactionTxtDate.setText(listTransaction.get(position).getCreated_at());
        holder.txtRowTransactionTxtName.setText(listTransaction.get(position).getCustomer_name());
        // Order ID gets a fixed label and the total gets the new_rs string as a prefix; date and
        // name are shown as received.
        holder.txtRowTransactionTxtOrderId.setText("Order ID: "+listTransaction.get(position).getOrder_ids());
        holder.txtRowTransactionTxtTotalRevenue.setText(baseActivity.getString(R.string.new_rs)+listTransaction.get(position).getTotal());
    }

    @Override
    public int getItemCount() {
        return listTransaction.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_rowTransaction_txtDate)
        TextView txtRowTransactionTxtDate;
        @BindView(R.id.txt_rowTransaction_txtName)
        TextView txtRowTransactionTxtName;
        @BindView(R.id.txt_rowTransaction_txtOrderId)
        TextView txtRowTransactionTxtOrderId;
        @BindView(R.id.txt_rowTransaction_txtTotalRevenue)
        TextView txtRowTransactionTxtTotalRevenue;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
