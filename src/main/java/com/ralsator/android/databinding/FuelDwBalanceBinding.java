/*
 * Binds the fuel_dw_balance layout to a PayForFuelVM and exposes only the balance text view as a
 * field. Every static bind and inflate overload routes to ViewDataBinding with that layout id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), and those without a
 * parent use a null root and attachToRoot false. Subclasses implement setVm to store the model in
 * mVm, which getVm returns unchanged.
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
import com.ralsator.android.models.view.PayForFuelVM;
import com.ralsator.android.views.SvelTextView;

public abstract class FuelDwBalanceBinding extends ViewDataBinding {
    @NonNull
    public final SvelTextView tvDigitalWalletBalance;
    @Bindable
    protected PayForFuelVM mVm;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
     * binding can watch. The text view comes from the inflated hierarchy.
     */
    protected FuelDwBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   SvelTextView tvDigitalWalletBalance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDigitalWalletBalance = tvDigitalWalletBalance;
    }

    public static FuelDwBalanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FuelDwBalanceBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout params and the returned hierarchy stays
     * detached.
     */
    @Deprecated
    public static FuelDwBalanceBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FuelDwBalanceBinding>inflateInternal(inflater, R.layout.fuel_dw_balance, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FuelDwBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FuelDwBalanceBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object bindingComponent) {
        return ViewDataBinding.<FuelDwBalanceBinding>inflateInternal(inflater, R.layout.fuel_dw_balance, null, false, bindingComponent);
    }

    @Deprecated
    public static FuelDwBalanceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FuelDwBalanceBinding)bind(bindingComponent, view, R.layout.fuel_dw_balance);
    }

    public abstract void setVm(@Nullable PayForFuelVM vm);

    @Nullable
    public PayForFuelVM getVm() {
        return mVm;
    }
}
