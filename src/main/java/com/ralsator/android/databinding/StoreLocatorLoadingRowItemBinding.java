/*
 * Declares the binding type for the store_locator_loading_row_item layout, which exposes no views
 * or variables beyond its root, and offers static inflate and bind factories. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * hand the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the
 * result to this type.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public abstract class StoreLocatorLoadingRowItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * _localFieldCount is the number of observable slots the subclass will watch, passed straight
     * to ViewDataBinding.
     */
    protected StoreLocatorLoadingRowItemBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
        /**
         * Inflates without a parent and without attaching, and returns the new binding.
         */
        @androidx.annotation.NonNull
        public static StoreLocatorLoadingRowItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        /**
         * With attachToRoot true the inflated row is added to root; with false, root only supplies
         * layout parameters.
         */
        @androidx.annotation.Nullable
        public static StoreLocatorLoadingRowItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @androidx.annotation.NonNull
        @Deprecated
        public static StoreLocatorLoadingRowItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
            return (StoreLocatorLoadingRowItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.store_locator_loading_row_item, null, false, component);
        }
        @androidx.annotation.NonNull
        @Deprecated
        public static StoreLocatorLoadingRowItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
            return (StoreLocatorLoadingRowItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.store_locator_loading_row_item, root, attachToRoot, component);
        }
        /**
         * Wraps an already-inflated view, looked up by the store_locator_loading_row_item layout
         * id, so the view must come from that layout.
         */
        @androidx.annotation.Nullable
        public static StoreLocatorLoadingRowItemBinding bind (@androidx.annotation.NonNull android.view.View view) {
            return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @androidx.annotation.Nullable
        @Deprecated
        public static StoreLocatorLoadingRowItemBinding bind (@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
            return (StoreLocatorLoadingRowItemBinding) ViewDataBinding.bind(component, view, R.layout.store_locator_loading_row_item);
        }


}
