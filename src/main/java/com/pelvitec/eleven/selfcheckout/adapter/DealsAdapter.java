/*
 * Lists the deal lines applied to a product, one row for each entry of the list it was given. Each
 * row shows the deal's name and its amount as a discount. The adapter holds the caller's list
 * itself rather than a copy, so any later change to it needs a notify call to show.
 */
package com.pelvitec.eleven.selfcheckout.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvitec.eleven.selfcheckout.model.ProductDetails;
import com.pelvitec.eleven.selfcheckout.utils.AuthResponseChecker;
import com.ralsator.android.R;

import java.util.List;

/**
 * The deal lines under a purchased product: each deal's name and the amount it took off.
 */
public class DealsAdapter extends RecyclerView.Adapter<DealsAdapter.DealViewHolder> {

    private final List<ProductDetails> deals;

    public DealsAdapter(List<ProductDetails> deals) {
        this.deals = deals;
    }

    @NonNull
    @Override
    public DealViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DealViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.msp_order_confirmation_deal_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DealViewHolder holder, int position) {
        ProductDetails deal = deals.get(position);
        holder.nameView.setText(deal.getProductName());
        // The absolute value means a deal stored as -1.5 or as 1.5 shows the same way, as "-$"
        // followed by formatAmount(1.5). Exactly one minus sign appears in either case.
        holder.priceView.setText("-$" + AuthResponseChecker.formatAmount(Math.abs(deal.getProductPrice())));
    }

    @Override
    public int getItemCount() {
        return deals.size();
    }

    static class DealViewHolder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final TextView priceView;

        DealViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.item_name);
            priceView = itemView.findViewById(R.id.item_price);
        }
    }
}
