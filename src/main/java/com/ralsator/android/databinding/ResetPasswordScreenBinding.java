/*
 * Declares the binding for the reset-password screen. It holds the email field, reset button and
 * message text view that its subclass passes in, and the view-model slot read through getVm. Every
 * static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.reset_password_screen. The overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated ones that take it explicitly. setVm is left to
 * the subclass, which here registers the model and requests a rebind.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.ralsator.android.R;
import com.ralsator.android.models.view.ResetPasswordVM;

public abstract class ResetPasswordScreenBinding extends ViewDataBinding {
    @Bindable
    protected ResetPasswordVM mVm;
    @NonNull
    public final TextInputEditText email;
    @NonNull
    public final Button resetButton;
    @NonNull
    public final TextView resetPasswordMessageTextView;
    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the three views
     * arrive already resolved from the layout.
     */
    protected ResetPasswordScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText email
        , Button resetButton
        , TextView resetPasswordMessageTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.email = email;
        this.resetButton = resetButton;
        this.resetPasswordMessageTextView = resetPasswordMessageTextView;
    }
    public ResetPasswordVM getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable ResetPasswordVM Vm);

    @NonNull
    public static ResetPasswordScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless one has been set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ResetPasswordScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ResetPasswordScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ResetPasswordScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal picks the binding class by layout id, so the cast matches only this
        // screen's layout.
        return (ResetPasswordScreenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.reset_password_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ResetPasswordScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the view is inflated detached and the caller attaches it.
        return (ResetPasswordScreenBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.reset_password_screen, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ResetPasswordScreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view by the same layout id that inflate uses.
        return (ResetPasswordScreenBinding)bind(bindingComponent, view, R.layout.reset_password_screen);
    }
}
