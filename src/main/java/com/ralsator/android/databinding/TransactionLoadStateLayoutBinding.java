/*
 * Gives typed access to the transaction_load_state_layout layout: its ScrollView named
 * shimmerLoadState, with no bindable variables. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that was already inflated from this
 * layout.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

@SuppressWarnings("unchecked")
public abstract class TransactionLoadStateLayoutBinding extends ViewDataBinding {
    /**
     * Final, so it refers to the same ScrollView for the whole life of the binding.
     */
    @NonNull
    public final ScrollView shimmerLoadState;

    protected TransactionLoadStateLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ScrollView shimmerLoadState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLoadState = shimmerLoadState;
    }

    @NonNull
    public static TransactionLoadStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root supplies layout parameters for the inflated view, and attachToRoot decides whether
     * the view is also added to that root.
     */
    @NonNull
    public static TransactionLoadStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TransactionLoadStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TransactionLoadStateLayoutBinding>inflateInternal(inflater, R.layout.transaction_load_state_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TransactionLoadStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and false for attaching, the view comes back detached.
        return ViewDataBinding.<TransactionLoadStateLayoutBinding>inflateInternal(inflater, R.layout.transaction_load_state_layout, null, false, component);
    }

    public static TransactionLoadStateLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransactionLoadStateLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view was inflated from transaction_load_state_layout.
        return (TransactionLoadStateLayoutBinding)bind(component, view, R.layout.transaction_load_state_layout);
    }
}
