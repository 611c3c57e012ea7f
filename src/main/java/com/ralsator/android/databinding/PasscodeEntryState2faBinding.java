/*
 * Declares the binding type for the passcode_entry_state_2fa layout: five non-null view
 * references, a PasscodeEntryStateViewModel variable, and static factories that inflate or bind
 * that layout through ViewDataBinding and cast the result to this type.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.R;
import com.ralsator.android.viewmodels.PasscodeEntryStateViewModel;

/**
 * A subclass supplies setViewModel and the rebinding logic. Callers obtain instances through
 * inflate or bind.
 */
public abstract class PasscodeEntryState2faBinding extends ViewDataBinding {

    @NonNull
    public final Button btnEntryStatePasscode;

    @NonNull
    public final ConstraintLayout frameLayout;

    @NonNull
    public final  TextInputEditText passcodeEntry;

    @NonNull
    public final TextInputLayout tiPasscode;

    @NonNull
    public final TextView tvPasscodeInfo;

    @Bindable
    protected PasscodeEntryStateViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the base class reserves. The views arrive
     * already located and cast by the subclass.
     */
    protected PasscodeEntryState2faBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       Button btnEntryStatePasscode, ConstraintLayout frameLayout, TextInputEditText passcodeEntry,
                                       TextInputLayout tiPasscode, TextView tvPasscodeInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEntryStatePasscode = btnEntryStatePasscode;
        this.frameLayout = frameLayout;
        this.passcodeEntry = passcodeEntry;
        this.tiPasscode = tiPasscode;
        this.tvPasscodeInfo = tvPasscodeInfo;
    }

    public abstract void setViewModel(@Nullable PasscodeEntryStateViewModel viewModel);

    /**
     * Returns null before setViewModel is called, or after a null model is set.
     */
    public PasscodeEntryStateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PasscodeEntryState2faBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PasscodeEntryState2faBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PasscodeEntryState2faBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PasscodeEntryState2faBinding)ViewDataBinding.inflateInternal(inflater, R.layout.passcode_entry_state_2fa,
                null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static PasscodeEntryState2faBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // only supplies layout parameters.
        return (PasscodeEntryState2faBinding)ViewDataBinding.inflateInternal(inflater, R.layout.passcode_entry_state_2fa, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PasscodeEntryState2faBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated from passcode_entry_state_2fa, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PasscodeEntryState2faBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PasscodeEntryState2faBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.passcode_entry_state_2fa);
    }
}
