/*
 * RecyclerView adapter in which every row uses the one layoutId. The ItemBinder wraps each
 * inflated view in a holder and fills that holder from the item at its position. The list is kept
 * by reference, so callers change it and then notify the adapter.
 */
package com.pelvitec.eleven.selfcheckout.ui.adapter.generic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter that inflates one row layout per item and leaves the holder and its filling to
 * an ItemBinder.
 */
public class GenericAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ItemBinder<T> {
        RecyclerView.ViewHolder createViewHolder(View view);

        void bindViewHolder(T model, RecyclerView.ViewHolder viewHolder, int position);
    }

    private final List<T> items;
    private final int layoutId;
    private final ItemBinder<T> binder;

    public GenericAdapter(List<T> items, int layoutId, ItemBinder<T> binder) {
        this.items = items;
        this.layoutId = layoutId;
        this.binder = binder;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout's params apply.
        return binder.createViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        binder.bindViewHolder(items.get(position), holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return items == null ? 0 : items.size();
    }
}
