package com.ralsator.android.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.views.stickyheaders.StickyAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The legacy screens' list adapter: each row is a data-binding layout bound to its view model.
 * Rows are told apart by their key; a row whose comparable data is unchanged is not rebound.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.BindingHolder> implements StickyAdapter {

    /**
     * The binding variable of the row layouts that holds the row's view model.
     */
    private static final int VIEW_MODEL_VARIABLE = 6;

    private final List<AdapterItem> items = new ArrayList<>();

    /**
     * One row: its key, its layout, its view model and the data that says whether it changed.
     */
    public static class AdapterItem {
        public final String key;
        public final int layoutId;
        public final Object viewModel;
        public final Object data;

        public AdapterItem(String key, int layoutId, Object viewModel, Object data) {
            this.key = key;
            this.layoutId = layoutId;
            this.viewModel = viewModel;
            this.data = data;
        }
    }

    /**
     * A section header row.
     */
    public static class HeaderAdapterItem extends AdapterItem {
        public HeaderAdapterItem(String key, int layoutId, Object viewModel, Object data) {
            super(key, layoutId, viewModel, data);
        }
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Section headers are the sticky rows.
     */
    @Override
    public boolean isStickyHeader(int position) {
        return position >= 0 && position < items.size() && items.get(position) instanceof HeaderAdapterItem;
    }

    /**
     * Replaces the rows; only the rows that differ are redrawn.
     */
    public void setDataModel(List<? extends AdapterItem> newItems) {
        final List<AdapterItem> old = new ArrayList<>(items);
        final List<AdapterItem> next = newItems == null ? new ArrayList<>() : new ArrayList<AdapterItem>(newItems);
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return old.size();
            }

            @Override
            public int getNewListSize() {
                return next.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return Objects.equals(old.get(oldPosition).key, next.get(newPosition).key)
                        && old.get(oldPosition).layoutId == next.get(newPosition).layoutId;
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                AdapterItem before = old.get(oldPosition);
                AdapterItem after = next.get(newPosition);
                return before.viewModel == after.viewModel && Objects.equals(before.data, after.data);
            }
        });
        items.clear();
        items.addAll(next);
        diff.dispatchUpdatesTo(this);
    }

    /** Removes every row. */
    public void clear() {
        setDataModel(null);
    }

    /** Adds the rows after the ones held. */
    public void addAll(List<? extends AdapterItem> newItems) {
        List<AdapterItem> next = new ArrayList<>(items);
        next.addAll(newItems);
        setDataModel(next);
    }

    public List<AdapterItem> getDataModel() {
        return new ArrayList<>(items);
    }

    public AdapterItem getItemAtPosition(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).layoutId;
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        holder.binding.setVariable(VIEW_MODEL_VARIABLE, items.get(position).viewModel);
        holder.binding.executePendingBindings();
    }
}
