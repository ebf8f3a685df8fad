/*
 * Renders an order's product lines in a RecyclerView, with one row_product row per item of the
 * list it is given. Each holder sizes its image from the screen width when it is created.
 * onBindViewHolder loads the image with Glide and writes the name, attribute, price, commission
 * and quantity text. The list is held by reference and getItemCount reads its size, so whoever
 * changes the list has to notify the adapter.
 */
package com.brarivex.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brarivex.BaseActivity;
import com.brarivex.R;

import java.util.List;
import java.util.Locale;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.MyViewHolder> {
    BaseActivity baseActivity;
    List<OrderDetailsModel.Product_detail> list;

    public ProductAdapter(BaseActivity baseActivity, List<OrderDetailsModel.Product_detail> list) {
        this.baseActivity = baseActivity;
        this.list = list;
    }

    /**
     * Non-static so that its constructor can reach the adapter's baseActivity.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_rowProduct_imgProductImage)
        ImageView imgRowProductImgProductImage;
        @BindView(R.id.txt_rowProduct_txtProductName)
        TextView txtRowProductTxtProductName;
        @BindView(R.id.txt_rowProduct_txtAttrName)
        TextView txtRowProductTxtAttrName;
        @BindView(R.id.txt_rowProduct_txtTotal)
        TextView txtRowProductTxtTotal;
        @BindView(R.id.txt_rowProduct_txtCommisionPrice)
        TextView txtRowProductTxtCommisionPrice;
        @BindView(R.id.txt_rowProduct_txtQuantity)
        TextView txtRowProductTxtQuantity;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The screen width in pixels. The image is sized against a 320 base width: on a
            // 1080px-wide screen the height is 1080*85/320 = 286 and the width is 253. This runs
            // once per holder, not once per bind.
            float screenWidth = baseActivity.getResources().getDisplayMetrics().widthPixels;
            // The cast requires the image's parent in row_product to be a RelativeLayout; any
            // other parent throws ClassCastException.
            RelativeLayout.LayoutParams imglayoutParams = (RelativeLayout.LayoutParams) imgRowProductImgProductImage.getLayoutParams();
            imglayoutParams.height = (int) (screenWidth * 85 / 320);
            imglayoutParams.width = (int) (screenWidth * 75 / 320);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(baseActivity).inflate(R.layout.row_product, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Glide loads the image asynchronously, so it can appear after the row's text.
        Glide.with(baseActivity).load(list.get(position).getProductImages()).into(holder.imgRowProductImgProductImage);
        holder.txtRowProductTxtProductName.setText(list.get(position).getProduct_name());
        holder.txtRowProductTxtAttrName.setText(list.get(position).getValue_name());
        // sel_price is parsed and printed with two decimals under Locale.US, which keeps a dot as
        // the decimal separator: "120.5" becomes "120.50". A price that is null or not numeric
        // throws.
        holder.txtRowProductTxtTotal.setText(baseActivity.getString(R.string.new_rs) + String.format(Locale.US, "%.2f", Double.parseDouble(list.get(position).getSel_price())));
        // total_price is shown exactly as received, with no number formatting.
        holder.txtRowProductTxtCommisionPrice.setText(baseActivity.getString(R.string.new_rs) +list.get(position).getTotal_price()+" Comission");
        holder.txtRowProductTxtQuantity.setText("Quantity : "+list.get(position).getQty());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
