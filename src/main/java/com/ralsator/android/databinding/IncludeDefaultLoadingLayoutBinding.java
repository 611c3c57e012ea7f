/*
 * Declares the binding type for the default loading include layout, exposing its ProgressBar as
 * spinnerView and holding no bindable variables. Static factories either inflate
 * include_default_loading_layout or bind an existing view. The overloads without a component fill
 * in the default binding component and delegate to the deprecated ones, which call into
 * ViewDataBinding.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public abstract class IncludeDefaultLoadingLayoutBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the views the subclass mapped, and never reassigned.
     */
    @NonNull
    public final android.widget.ProgressBar spinnerView;

    protected IncludeDefaultLoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar spinnerView
    ) {
        // _localFieldCount tells the base class how many observable slots to allocate; the spinner
        // is stored only after the base constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.spinnerView = spinnerView;
    }
    @NonNull
    public static IncludeDefaultLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeDefaultLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeDefaultLoadingLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeDefaultLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new layout is added to root; a null root with false inflates
        // it detached.
        return ViewDataBinding.<IncludeDefaultLoadingLayoutBinding>inflateInternal(inflater, R.layout.include_default_loading_layout, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static IncludeDefaultLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeDefaultLoadingLayoutBinding>inflateInternal(inflater, R.layout.include_default_loading_layout, null, false, component);
    }
    @Deprecated
    public static IncludeDefaultLoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from include_default_loading_layout.
        return (IncludeDefaultLoadingLayoutBinding)bind(component, view, R.layout.include_default_loading_layout);
    }
}
