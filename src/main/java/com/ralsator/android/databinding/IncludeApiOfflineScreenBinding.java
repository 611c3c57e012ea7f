/*
 * Declares the binding type for the API-offline include layout. It exposes the title and
 * description text views, holds the bindable BaseActivity in mVm, and offers static factories that
 * inflate the layout or attach to an existing view. The non-deprecated factories fill in the
 * default binding component and delegate to the deprecated overloads, which call into
 * ViewDataBinding with the include_api_offline_screen layout id. The concrete subclass supplies
 * setVm and the binding logic.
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
import com.ralsator.android.controllers.activity.BaseActivity;

public abstract class IncludeApiOfflineScreenBinding extends ViewDataBinding {
    @NonNull
    public final com.ralsator.android.views.SvelTextView apiOfflineDescription;
    @NonNull
    public final com.ralsator.android.views.SvelTextView apiOfflineTitle;
    /**
     * Written only by the subclass's setVm; getVm returns it as is, which is null until a value is
     * bound.
     */
    @Bindable
    protected BaseActivity mVm;

    /**
     * The view arguments arrive already cast from the array mapped by the subclass;
     * _localFieldCount tells the base class how many observable slots to allocate.
     */
    protected IncludeApiOfflineScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ralsator.android.views.SvelTextView apiOfflineDescription
        , com.ralsator.android.views.SvelTextView apiOfflineTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apiOfflineDescription = apiOfflineDescription;
        this.apiOfflineTitle = apiOfflineTitle;
    }
    public abstract void setVm(@Nullable BaseActivity vm);
    @Nullable
    public BaseActivity getVm() {
        return mVm;
    }
    @NonNull
    public static IncludeApiOfflineScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeApiOfflineScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeApiOfflineScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IncludeApiOfflineScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it; when
        // attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.<IncludeApiOfflineScreenBinding>inflateInternal(inflater, R.layout.include_api_offline_screen, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static IncludeApiOfflineScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeApiOfflineScreenBinding>inflateInternal(inflater, R.layout.include_api_offline_screen, null, false, component);
    }
    @Deprecated
    public static IncludeApiOfflineScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from this layout; the cast assumes the view really
        // comes from include_api_offline_screen.
        return (IncludeApiOfflineScreenBinding)bind(component, view, R.layout.include_api_offline_screen);
    }
}
