/*
 * Declares the binding for the verification_screen layout: it holds final references to its ten
 * views and the bindable VerificationAccountsViewModel, and leaves setViewModel to a concrete
 * subclass. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.verification_screen. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() as the component.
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
import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.R;
import com.ralsator.android.viewmodels.VerificationAccountsViewModel;

/**
 * Subclasses supply setViewModel and the binding logic; this class only stores views and exposes
 * the view model.
 */
public abstract class VerificationScreenBinding extends ViewDataBinding {
    @NonNull
    public final Button contactUsButton;
    @NonNull
    public final TextView enterVerificationCodeTitleText;
    @NonNull
    public final TextInputEditText pinInput;
    @NonNull
    public final TextInputLayout pinInputLayout;
    @NonNull
    public final TextView problemText;
    @NonNull
    public final TextView resendTimer;
    @NonNull
    public final Button skipButton;
    @NonNull
    public final TextView verificationSubtitle;
    @NonNull
    public final Button verifyButton;
    @NonNull
    public final TextView verifyOtpHavingTrouble;
    @Bindable
    protected VerificationAccountsViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass uses; the view
     * arguments are stored exactly as given.
     */
    protected VerificationScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, Button contactUsButton, TextView enterVerificationCodeTitleText, TextInputEditText pinInput, TextInputLayout pinInputLayout, TextView problemText, TextView resendTimer, Button skipButton, TextView verificationSubtitle, Button verifyButton, TextView verifyOtpHavingTrouble) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactUsButton = contactUsButton;
        this.enterVerificationCodeTitleText = enterVerificationCodeTitleText;
        this.pinInput = pinInput;
        this.pinInputLayout = pinInputLayout;
        this.problemText = problemText;
        this.resendTimer = resendTimer;
        this.skipButton = skipButton;
        this.verificationSubtitle = verificationSubtitle;
        this.verifyButton = verifyButton;
        this.verifyOtpHavingTrouble = verifyOtpHavingTrouble;
    }

    public abstract void setViewModel(@Nullable VerificationAccountsViewModel verificationAccountsViewModel);

    @Nullable
    public VerificationAccountsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static VerificationScreenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is attachToParent: when it is true and viewGroup is non-null, the inflated root is
        // added to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VerificationScreenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (VerificationScreenBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.verification_screen, viewGroup, z, obj);
    }

    @NonNull
    public static VerificationScreenBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VerificationScreenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (VerificationScreenBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.verification_screen, null, false, obj);
    }

    public static VerificationScreenBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VerificationScreenBinding bind(@NonNull View view, @Nullable Object obj) {
        return (VerificationScreenBinding) ViewDataBinding.bind(obj, view, R.layout.verification_screen);
    }
}
