/*
 * Backs a RecyclerView with the adapter's own list of basket items, one plain TextView row per
 * item that reads "count x name". The list is filled from the cache once at construction and
 * replaced whole by setItems, which then asks for a full rebind. Later changes to the source list
 * are not seen until setItems runs again.
 */
package com.pelvitec.eleven.selfcheckout.view.adapter.basket;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvitec.eleven.selfcheckout.model.BasketItem;
import com.pelvitec.eleven.selfcheckout.view.activity.AnalyticsHelper;

import java.util.ArrayList;
import java.util.List;

import lib.mobile.shared.payments.cache.DataCache2;

/**
 * The basket's rows on the checkout screen: each item's count and name. Starts on the session
 * cache's basket; setItems shows another list.
 */
public class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.ItemHolder> {

    /**
     * Owned by the adapter; both entry points copy into it, so changes to the caller's list do not
     * reach the rows until setItems is called.
     */
    private final List<BasketItem> items = new ArrayList<>();
    private final int screen;
    private final AnalyticsHelper analytics;
    private final View.OnClickListener onItemClick;

    public ItemsAdapter(DataCache2 cache, int screen, AnalyticsHelper analytics, View.OnClickListener onItemClick) {
        this.screen = screen;
        this.analytics = analytics;
        this.onItemClick = onItemClick;
        // A null basket in the cache leaves the adapter empty.
        if (cache.getBasketItems() != null) {
            items.addAll(cache.getBasketItems());
        }
    }

    public void setItems(List<BasketItem> basketItems) {
        // Cleared first, so passing null empties the rows instead of keeping the old ones.
        items.clear();
        if (basketItems != null) {
            items.addAll(basketItems);
        }
        // No per-item changes are reported, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are built in code rather than inflated, full width and as tall as their text.
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        BasketItem item = items.get(position);
        // Falls back to the UPC when the item has no product details; counter 2 with name "Milk"
        // gives "2 x Milk".
        String name = item.getProductDetails() != null ? item.getProductDetails().getProductName() : item.getUpc();
        holder.row.setText(item.getCounter() + " x " + name);
        // The same listener goes on every row, so it can tell items apart only through the clicked
        // view.
        holder.row.setOnClickListener(onItemClick);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView row;

        ItemHolder(TextView row) {
            super(row);
            this.row = row;
        }
    }
}
