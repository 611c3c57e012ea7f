/*
 * Gives typed access to the transaction_history_separator_view_item layout: the single TextView
 * named month and a bindable description string. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view that
 * already holds this layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Putting the text on screen is left to the concrete
 * subclass through setDescription.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

@SuppressWarnings("unchecked")
public abstract class TransactionHistorySeparatorViewItemBinding extends ViewDataBinding {
    /**
     * Final and non-null, so it is fixed to the TextView the subclass constructor passes in.
     */
    @NonNull
    public final TextView month;

    /**
     * Last value given to setDescription, which may be null; getDescription returns this field as
     * it is.
     */
    @Bindable
    protected String mDescription;

    protected TransactionHistorySeparatorViewItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView month) {
        super(_bindingComponent, _root, _localFieldCount);
        this.month = month;
    }

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    /**
     * Implementations store the value, mark it dirty and ask for a rebind so that month shows it.
     */
    public abstract void setDescription(@Nullable String description);

    @NonNull
    public static TransactionHistorySeparatorViewItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TransactionHistorySeparatorViewItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TransactionHistorySeparatorViewItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<TransactionHistorySeparatorViewItemBinding>inflateInternal(inflater, R.layout.transaction_history_separator_view_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TransactionHistorySeparatorViewItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns a view with no parent, and the caller must
        // attach it.
        return ViewDataBinding.<TransactionHistorySeparatorViewItemBinding>inflateInternal(inflater, R.layout.transaction_history_separator_view_item, null, false, component);
    }

    public static TransactionHistorySeparatorViewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransactionHistorySeparatorViewItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from this layout, because the lookup is keyed by
        // that layout id.
        return (TransactionHistorySeparatorViewItemBinding)bind(component, view, R.layout.transaction_history_separator_view_item);
    }
}
