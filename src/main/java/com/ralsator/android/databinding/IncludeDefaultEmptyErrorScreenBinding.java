/*
 * Declares the binding type for the default empty/error include layout. It holds the bindable
 * SvelBaseViewModel in mVm, exposes no views as public fields, and offers static factories that
 * inflate include_default_empty_error_screen or bind an already inflated view. The non-deprecated
 * factories fill in the default binding component and delegate to the deprecated overloads, which
 * call into ViewDataBinding. The subclass supplies setVm and the binding logic.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.SvelBaseViewModel;

public abstract class IncludeDefaultEmptyErrorScreenBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setVm; getVm returns null until a model is set.
     */
    @Bindable
    protected SvelBaseViewModel mVm;

    /**
     * No views are passed in, so the subclass keeps its own references to the layout's views.
     */
    protected IncludeDefaultEmptyErrorScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVm(@Nullable SvelBaseViewModel vm);
    @Nullable
    public SvelBaseViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static IncludeDefaultEmptyErrorScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeDefaultEmptyErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeDefaultEmptyErrorScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeDefaultEmptyErrorScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; the returned binding is
        // the one created for this layout id.
        return ViewDataBinding.<IncludeDefaultEmptyErrorScreenBinding>inflateInternal(inflater, R.layout.include_default_empty_error_screen, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static IncludeDefaultEmptyErrorScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeDefaultEmptyErrorScreenBinding>inflateInternal(inflater, R.layout.include_default_empty_error_screen, null, false, component);
    }
    @Deprecated
    public static IncludeDefaultEmptyErrorScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from include_default_empty_error_screen.
        return (IncludeDefaultEmptyErrorScreenBinding)bind(component, view, R.layout.include_default_empty_error_screen);
    }
}
