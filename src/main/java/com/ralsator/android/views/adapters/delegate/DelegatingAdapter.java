package com.ralsator.android.views.adapters.delegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.CombinedLoadStates;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adapter of the transaction history list. Item layouts take its builder as their click listener
 * and report the tapped row's model through it. It holds no rows of its own: the paged adapter
 * concatenated after it shows them, and it hands load states and refreshes on to that adapter.
 */
public class DelegatingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final AdapterBuilder builder;
    private PagingDataAdapter<?, ?> delegate;

    public DelegatingAdapter(AdapterBuilder builder) {
        this.builder = builder;
    }

    public AdapterBuilder getBuilder() {
        return builder;
    }

    public PagingDataAdapter<?, ?> getDelegate() {
        return delegate;
    }

    /**
     * This adapter first, then the paged adapter that shows the rows.
     */
    public ConcatAdapter concatWith(PagingDataAdapter<?, ?> adapter) {
        delegate = adapter;
        return new ConcatAdapter(this, adapter);
    }

    /**
     * The callback gets every load state of the paged adapter; call after concatWith.
     */
    public void addCallback(Function1<CombinedLoadStates, Unit> callback) {
        delegate.addLoadStateListener(callback);
    }

    /**
     * Reloads the paged adapter's data from its first page.
     */
    public void refresh() {
        if (delegate != null) {
            delegate.refresh();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        throw new IllegalStateException("DelegatingAdapter has no rows of its own");
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public static class AdapterBuilder {

        private final Consumer<Object> itemClickListener;

        public AdapterBuilder(Consumer<Object> itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        /**
         * Passes the tapped row's model (null as given) to the listener.
         */
        public void onItemClick(Object model) {
            itemClickListener.accept(model);
        }
    }
}
