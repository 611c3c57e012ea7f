/*
 * Declares typed handles for the loading layout, a LinearLayout root and its progress bar, plus a
 * slot for the deals view model. It also offers static factories that inflate the layout or bind
 * an existing view. Each factory without a component argument forwards to its deprecated twin with
 * the library's default binding component, and that twin does the work through ViewDataBinding and
 * casts the result to this type. The view fields are fixed at construction, while mVm changes only
 * through the abstract setVm that subclasses supply.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PromotionsLoadingViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout loadingPromotionsLayout;
    @NonNull
    public final ProgressBar loadingPromotionsProgressBar;
    /**
     * Subclasses write this in setVm; getVm returns it, and it may be null.
     */
    @Bindable
    protected com.ralsator.android.models.view.DealsVM mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, passed straight to
     * the base class.
     */
    protected PromotionsLoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout loadingPromotionsLayout, ProgressBar loadingPromotionsProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingPromotionsLayout = loadingPromotionsLayout;
        this.loadingPromotionsProgressBar = loadingPromotionsProgressBar;
    }
    public abstract void setVm(@Nullable com.ralsator.android.models.view.DealsVM vm);
    @Nullable
    public com.ralsator.android.models.view.DealsVM getVm() {
        return mVm;
    }
    @NonNull
    public static PromotionsLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PromotionsLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PromotionsLoadingViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ralsator.android.R.layout.promotions_loading_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PromotionsLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PromotionsLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // itself.
        return (PromotionsLoadingViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ralsator.android.R.layout.promotions_loading_view, null, false, bindingComponent);
    }
    @NonNull
    public static PromotionsLoadingViewBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PromotionsLoadingViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PromotionsLoadingViewBinding)bind(bindingComponent, view, com.ralsator.android.R.layout.promotions_loading_view);
    }
}
