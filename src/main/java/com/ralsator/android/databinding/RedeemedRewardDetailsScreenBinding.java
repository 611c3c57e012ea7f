/*
 * Declares the typed binding for the redeemed-reward details screen layout. It holds the view
 * model that a concrete subclass binds in setVm, and offers static factories that either inflate
 * that layout or wrap a view already inflated from it.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.RedeemedRewardDetailVM;

public abstract class RedeemedRewardDetailsScreenBinding extends ViewDataBinding {

    @Bindable
    protected RedeemedRewardDetailVM mVm;

    protected RedeemedRewardDetailsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(RedeemedRewardDetailVM Vm);

    public RedeemedRewardDetailVM getVm() {
        return mVm;
    }

    /**
     * Uses the default binding component; parent supplies layout params, and with attachToParent
     * true the root is added to it.
     */
    public static RedeemedRewardDetailsScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RedeemedRewardDetailsScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (RedeemedRewardDetailsScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.redeemed_reward_details_screen, parent, attachToParent, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    public static RedeemedRewardDetailsScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RedeemedRewardDetailsScreenBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (RedeemedRewardDetailsScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.redeemed_reward_details_screen, null, false, bindingComponent);
    }
    public static RedeemedRewardDetailsScreenBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RedeemedRewardDetailsScreenBinding bind(View view, Object bindingComponent) {
        // The cast holds only for a view inflated from redeemed_reward_details_screen, since the
        // layout id selects which binding class is created.
        return (RedeemedRewardDetailsScreenBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.redeemed_reward_details_screen);
    }
}
