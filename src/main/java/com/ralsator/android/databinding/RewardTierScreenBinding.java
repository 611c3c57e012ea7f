/*
 * Declares the binding type for the reward_tier_screen layout: it exposes the RecyclerView and the
 * RewardTierVM variable and funnels every inflate and bind entry point into the ViewDataBinding
 * helpers. Each public overload without a binding component fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the matching component overload.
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

public abstract class RewardTierScreenBinding extends ViewDataBinding {
    protected RewardTierScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,androidx.recyclerview.widget.RecyclerView rewardTierRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);

        // The RecyclerView is handed in by the subclass constructor, which takes it from the
        // mapped bindings array.
        this.rewardTierRecyclerView = rewardTierRecyclerView;
    }
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rewardTierRecyclerView;
    // variables
    @Bindable
    protected com.ralsator.android.models.view.RewardTierVM mVm;
    // Setter Methods
    public abstract void setVm(@Nullable com.ralsator.android.models.view.RewardTierVM Vm);
    // Default Implementations and Utils
    @Nullable
    public com.ralsator.android.models.view.RewardTierVM getVm() {
        return mVm;
    }
    @NonNull
    public static RewardTierScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so layout params from a parent are not
        // applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RewardTierScreenBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding registered for it, typed as
        // this class.
        return ViewDataBinding.<RewardTierScreenBinding>inflateInternal(inflater, R.layout.reward_tier_screen, null, false, bindingComponent);
    }

    @NonNull
    public static RewardTierScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RewardTierScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<RewardTierScreenBinding>inflateInternal(inflater, R.layout.reward_tier_screen, root, attachToRoot, bindingComponent);
    }

    public static RewardTierScreenBinding bind(@NonNull View view) {
        // Works only on a view inflated from the reward_tier_screen layout, since the layout id is
        // passed along for the lookup.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RewardTierScreenBinding bind(@NonNull View view, Object bindingComponent) {
        return (RewardTierScreenBinding)bind(bindingComponent, view, com.ralsator.android.R.layout.reward_tier_screen);
    }
}
