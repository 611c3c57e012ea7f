/*
 * Declares the data-binding type for the account_options_screen layout, which includes the account
 * drawer layout. It holds the included drawer binding as a field and a bindable AccountDrawerVM
 * that the concrete subclass forwards to the drawer. The static inflate and bind methods supply
 * the default component and delegate to ViewDataBinding with this layout id.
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
import com.ralsator.android.models.view.AccountDrawerVM;

public abstract class AccountOptionsScreenBinding extends ViewDataBinding {
    @NonNull
    public final AccountDrawerBinding accountDrawer;

    @Bindable
    protected AccountDrawerVM mVm;

    protected AccountOptionsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AccountDrawerBinding accountDrawer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountDrawer = accountDrawer;
        // Registers the drawer as a contained binding, so its rebinds are driven by this binding's
        // binding pass.
        setContainedBinding(this.accountDrawer);
    }

    /**
     * Implementations also pass the model down to accountDrawer on the next binding pass.
     */
    public abstract void setVm(@Nullable AccountDrawerVM vm);

    @Nullable
    public AccountDrawerVM getVm() {
        return mVm;
    }

    @NonNull
    public static AccountOptionsScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountOptionsScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountOptionsScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountOptionsScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which concrete binding is created.
        return ViewDataBinding.<AccountOptionsScreenBinding>inflateInternal(inflater, R.layout.account_options_screen, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AccountOptionsScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AccountOptionsScreenBinding>inflateInternal(inflater, R.layout.account_options_screen, null, false, component);
    }

    @Deprecated
    public static AccountOptionsScreenBinding bind(@NonNull View view, @Nullable Object component) {
        return (AccountOptionsScreenBinding)bind(component, view, R.layout.account_options_screen);
    }
}
