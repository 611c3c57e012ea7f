/*
 * Binds a list of ProductDetails to rows inflated from the order confirmation item layout, one row
 * per product. Each bind works out the count, the name and the line total from that product alone.
 * The name gains extra lines for a deposit or eco fee. The list is kept as given, and null becomes
 * an empty list.
 */
package com.pelvitec.eleven.selfcheckout.view.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvitec.eleven.selfcheckout.AppResources;
import com.pelvitec.eleven.selfcheckout.model.ProductDetails;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The receipt's lines, one row each (count, name, line total); a line that carries a bottle
 * deposit or an eco fee names it under the product, by the names the order gives them.
 */
public class ReceiptsAdapter extends RecyclerView.Adapter<ReceiptsAdapter.LineHolder> {

    private final Context context;
    private final List<ProductDetails> items;
    private final String bottleDepositName;
    private final String ecoFeeName;

    public ReceiptsAdapter(Context context, List<ProductDetails> items, String bottleDepositName, String ecoFeeName) {
        this.context = context;
        // Kept as passed rather than copied, so later changes to the caller's list appear after a
        // notify; null becomes an empty list, giving a count of 0.
        this.items = items == null ? new ArrayList<>() : items;
        this.bottleDepositName = bottleDepositName;
        this.ecoFeeName = ecoFeeName;
    }

    @NonNull
    @Override
    public LineHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LineHolder(LayoutInflater.from(context).inflate(AppResources.Layout.msp_order_confirmation_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LineHolder holder, int position) {
        ProductDetails product = items.get(position);
        // A missing quantity counts as 1 and a missing price as 0, so a product with neither shows
        // 1 and $0.00.
        int quantity = product.getQuantity() == null ? 1 : product.getQuantity();
        double price = product.getProductPrice() == null ? 0 : product.getProductPrice();
        // String.valueOf turns a null name into the text "null" instead of throwing.
        StringBuilder name = new StringBuilder(String.valueOf(product.getProductName()));
        // Each fee name is added on its own line only when its amount is above zero and a name was
        // given; a deposit of 0.10 named "Deposit" on "Cola" gives "Cola" then "Deposit".
        if (product.getTotalDepositAmount() > 0 && bottleDepositName != null) {
            name.append('\n').append(bottleDepositName);
        }
        if (product.getEcoFee() > 0 && ecoFeeName != null) {
            name.append('\n').append(ecoFeeName);
        }
        holder.count.setText(String.valueOf(quantity));
        holder.name.setText(name);
        // The line total is unit price times quantity, so 1.25 × 3 shows as $3.75; fee amounts are
        // not added to it.
        holder.price.setText("$" + new DecimalFormat("0.00").format(price * quantity));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class LineHolder extends RecyclerView.ViewHolder {
        final TextView count;
        final TextView name;
        final TextView price;

        LineHolder(View itemView) {
            super(itemView);
            // The three views are looked up once per holder, not on every bind.
            count = itemView.findViewById(AppResources.Id.item_count);
            name = itemView.findViewById(AppResources.Id.item_name);
            price = itemView.findViewById(AppResources.Id.item_price);
        }
    }
}
