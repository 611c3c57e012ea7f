/*
 * Holds the views of the deals feed layout, including two included sub-layouts kept as their own
 * bindings, plus a slot for its view model, and offers static factories that inflate
 * R.layout.deals_feed_screen or bind to a view already inflated from it. The constructor links
 * both included bindings to this one, so their rebind requests travel through this binding.
 * Factories that take no component fall back to DataBindingUtil's default component.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.DealsFeedViewModel;

public abstract class DealsFeedScreenBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected DealsFeedViewModel mViewModel;

    protected DealsFeedScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout DealsFeedScreen
        , com.ralsator.android.databinding.DealsBummerErrorScreenBinding bummerScreen
        , androidx.recyclerview.widget.RecyclerView dealsFeedRecyclerView
        , android.widget.ImageView dealsFeedStoreIcon
        , androidx.constraintlayout.widget.ConstraintLayout dealsFeedStoreLocatorLayout
        , android.widget.TextView dealsFeedStoreText
        , android.widget.ProgressBar feedItemLoadingSpinner
        , com.ralsator.android.databinding.DealsLocationOffErrorScreenBinding locationOffScreen
        , android.widget.TextView spinnerTimesOutMsg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.DealsFeedScreen = DealsFeedScreen;
        this.bummerScreen = bummerScreen;
        // setContainedBinding makes this binding the container of the included one, so a rebind
        // requested by the child is forwarded to this binding's own rebind cycle.
        setContainedBinding(this.bummerScreen);
        this.dealsFeedRecyclerView = dealsFeedRecyclerView;
        this.dealsFeedStoreIcon = dealsFeedStoreIcon;
        this.dealsFeedStoreLocatorLayout = dealsFeedStoreLocatorLayout;
        this.dealsFeedStoreText = dealsFeedStoreText;
        this.feedItemLoadingSpinner = feedItemLoadingSpinner;
        this.locationOffScreen = locationOffScreen;
        setContainedBinding(this.locationOffScreen);
        this.spinnerTimesOutMsg = spinnerTimesOutMsg;
    }

    /**
     * Implemented by the concrete subclass; getViewModel only reads mViewModel, which is null
     * until assigned.
     */
    public abstract void setViewModel(@Nullable DealsFeedViewModel viewModel);
    @Nullable
    public DealsFeedViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout DealsFeedScreen;
    /**
     * Held as a binding rather than a view: the error screen's views are reached through its own
     * fields and its root through getRoot().
     */
    @NonNull
    public final com.ralsator.android.databinding.DealsBummerErrorScreenBinding bummerScreen;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dealsFeedRecyclerView;
    @NonNull
    public final android.widget.ImageView dealsFeedStoreIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dealsFeedStoreLocatorLayout;
    @NonNull
    public final android.widget.TextView dealsFeedStoreText;
    @NonNull
    public final android.widget.ProgressBar feedItemLoadingSpinner;
    @NonNull
    public final com.ralsator.android.databinding.DealsLocationOffErrorScreenBinding locationOffScreen;
    @NonNull
    public final android.widget.TextView spinnerTimesOutMsg;
    @NonNull
    @Deprecated
    public static DealsFeedScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DealsFeedScreenBinding>inflateInternal(inflater, R.layout.deals_feed_screen, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DealsFeedScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DealsFeedScreenBinding>inflateInternal(inflater, R.layout.deals_feed_screen, null, false, component);
    }
    @NonNull
    public static DealsFeedScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation using the default component, which may be null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DealsFeedScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DealsFeedScreenBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DealsFeedScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind returns the generic type for this layout id, so the cast narrows it
        // to this class.
        return (DealsFeedScreenBinding)bind(component, view, R.layout.deals_feed_screen);
    }
}
