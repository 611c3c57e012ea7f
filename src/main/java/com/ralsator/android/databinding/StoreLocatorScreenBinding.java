/*
 * Declares the binding type for the store_locator_screen layout. It holds the bindable
 * StoreLocatorVM in mVm and public final references to eight views, among them a map view, a
 * recycler, two image views, a hint text view and a dimming overlay, all assigned once in the
 * constructor. Subclasses must implement setVm. The static inflate and bind factories resolve the
 * layout id and cast the result to this type, and the overloads without a component supply
 * DataBindingUtil's default component.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public abstract class StoreLocatorScreenBinding extends androidx.databinding.ViewDataBinding {


    /**
     * Null until a subclass's setVm stores a model; protected so that implementation can write it
     * directly.
     */
    @androidx.databinding.Bindable
    protected com.ralsator.android.models.view.StoreLocatorVM mVm;

            /**
             * Returns the current model as stored, which may be null before setVm runs.
             */
            public com.ralsator.android.models.view.StoreLocatorVM getVm() {
        return mVm;
    }

    /**
     * Each concrete binding decides how storing a model updates the screen's views.
     */
    public abstract void setVm(com.ralsator.android.models.view.StoreLocatorVM Vm);
    /**
     * The views arrive in the same order as the fields below and are each assigned once.
     * _localFieldCount is the number of observable slots the subclass watches.
     */
    protected StoreLocatorScreenBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            android.view.View dimmingOverlay,
            android.widget.LinearLayout storeLocatorListWidgetContainer,
            android.widget.ImageView storeLocatorListWidgetLocateUser,
            android.widget.ImageView storeLocatorListWidgetResizeMap,
            com.google.android.gms.maps.MapView storeLocatorMap,
            com.ralsator.android.views.SvelTextView storeLocatorPickStoreHint,
            androidx.recyclerview.widget.RecyclerView storeLocatorRecycler,
            androidx.coordinatorlayout.widget.CoordinatorLayout storeLocatorScreen
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dimmingOverlay = dimmingOverlay;
        this.storeLocatorListWidgetContainer = storeLocatorListWidgetContainer;
        this.storeLocatorListWidgetLocateUser = storeLocatorListWidgetLocateUser;
        this.storeLocatorListWidgetResizeMap = storeLocatorListWidgetResizeMap;
        this.storeLocatorMap = storeLocatorMap;
        this.storeLocatorPickStoreHint = storeLocatorPickStoreHint;
        this.storeLocatorRecycler = storeLocatorRecycler;
        this.storeLocatorScreen = storeLocatorScreen;
    }
        /**
         * Inflates without a parent and without attaching, and returns the new screen binding.
         */
        @androidx.annotation.NonNull
        public static StoreLocatorScreenBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        /**
         * With attachToRoot true the screen hierarchy is added to root; with false, root only
         * supplies layout parameters.
         */
        @androidx.annotation.Nullable
        public static StoreLocatorScreenBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @androidx.annotation.NonNull
        @Deprecated
        public static StoreLocatorScreenBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
            return (StoreLocatorScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.store_locator_screen, null, false, component);
        }
        @androidx.annotation.NonNull
        @Deprecated
        public static StoreLocatorScreenBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
            return (StoreLocatorScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.store_locator_screen, root, attachToRoot, component);
        }
        /**
         * Wraps an already-inflated view, looked up by the store_locator_screen layout id, so the
         * view must come from that layout.
         */
        @androidx.annotation.Nullable
        public static StoreLocatorScreenBinding bind (@androidx.annotation.NonNull android.view.View view) {
            return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @androidx.annotation.Nullable
        @Deprecated
        public static StoreLocatorScreenBinding bind (@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
            return (StoreLocatorScreenBinding) ViewDataBinding.bind(component, view, R.layout.store_locator_screen);
        }

    /**
     * Public and final, so screen code can use these views directly for the whole life of the
     * binding without looking them up again.
     */
    public final android.view.View dimmingOverlay;
    public final android.widget.LinearLayout storeLocatorListWidgetContainer;
    public final android.widget.ImageView storeLocatorListWidgetLocateUser;
    public final android.widget.ImageView storeLocatorListWidgetResizeMap;
    public final com.google.android.gms.maps.MapView storeLocatorMap;
    public final com.ralsator.android.views.SvelTextView storeLocatorPickStoreHint;
    public final androidx.recyclerview.widget.RecyclerView storeLocatorRecycler;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout storeLocatorScreen;
}
