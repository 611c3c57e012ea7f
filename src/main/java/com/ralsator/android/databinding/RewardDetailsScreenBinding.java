/*
 * Declares the binding for the reward-details layout. It exposes no views of its own, only the
 * RewardDetailVM slot read through getVm and set by a subclass. The static inflate and bind
 * helpers resolve R.layout.reward_details_screen through ViewDataBinding. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones that take it
 * explicitly.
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
import com.ralsator.android.models.view.RewardDetailVM;

public abstract class RewardDetailsScreenBinding extends ViewDataBinding {
    @Bindable
    protected RewardDetailVM mVm;
    /**
     * No view references are passed in, so a subclass supplies only the component, the root and
     * its observable slot count.
     */
    protected RewardDetailsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public RewardDetailVM getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable RewardDetailVM Vm);

    @NonNull
    public static RewardDetailsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless one has been set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RewardDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RewardDetailsScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RewardDetailsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RewardDetailsScreenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.reward_details_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static RewardDetailsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the view is inflated detached and the caller attaches it.
        return (RewardDetailsScreenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.reward_details_screen, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static RewardDetailsScreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view by the same layout id used for inflation; the cast matches only
        // this layout's binding.
        return (RewardDetailsScreenBinding)bind(bindingComponent, view, R.layout.reward_details_screen);
    }
}
