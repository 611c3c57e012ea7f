/*
 * Declares the view fields and the view-model variable for the passcode_confirm_state_2fa layout,
 * and the static ways to obtain a binding for it. Overloads without a component argument use
 * DataBindingUtil's default component. Inflation goes through ViewDataBinding.inflateInternal with
 * this layout. A concrete subclass implements setViewModel and supplies the views through the
 * protected constructor.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public abstract class PasscodeConfirmState2faBinding extends androidx.databinding.ViewDataBinding {
    public final Button btnConfirmPasscode;
    public final androidx.constraintlayout.widget.ConstraintLayout frameLayout;
    public final com.google.android.material.textfield.TextInputEditText passcodeConfirm;
    public final com.google.android.material.textfield.TextInputLayout tiConfirmPasscode;
    public final TextView tvPasscodeInfo;
    @Bindable
    protected com.ralsator.android.viewmodels.PasscodeConfirmStateViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The view fields are
     * final, so each binding keeps the same views for its whole life.
     */
    protected PasscodeConfirmState2faBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnConfirmPasscode
        , androidx.constraintlayout.widget.ConstraintLayout frameLayout
        , com.google.android.material.textfield.TextInputEditText passcodeConfirm
        , com.google.android.material.textfield.TextInputLayout tiConfirmPasscode
        , TextView tvPasscodeInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirmPasscode = btnConfirmPasscode;
        this.frameLayout = frameLayout;
        this.passcodeConfirm = passcodeConfirm;
        this.tiConfirmPasscode = tiConfirmPasscode;
        this.tvPasscodeInfo = tvPasscodeInfo;
    }
    public abstract void setViewModel(com.ralsator.android.viewmodels.PasscodeConfirmStateViewModel viewModel);
    public com.ralsator.android.viewmodels.PasscodeConfirmStateViewModel getViewModel() {
        return mViewModel;
    }
    public static PasscodeConfirmState2faBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root is not attached to any container.
     */
    public static PasscodeConfirmState2faBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view tree that was already inflated from passcode_confirm_state_2fa.
     */
    public static PasscodeConfirmState2faBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PasscodeConfirmState2faBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ((PasscodeConfirmState2faBinding) ViewDataBinding.inflateInternal(inflater, R.layout.passcode_confirm_state_2fa, root, attachToRoot, component));
    }
    @Deprecated
    public static PasscodeConfirmState2faBinding inflate(LayoutInflater inflater, Object component) {
        return ((PasscodeConfirmState2faBinding) ViewDataBinding.inflateInternal(inflater, R.layout.passcode_confirm_state_2fa, null, false, component));
    }
    @Deprecated
    public static PasscodeConfirmState2faBinding bind(View view, Object component) {
        // Passes the layout id so that the binding is created for the passcode_confirm_state_2fa
        // layout.
        return (PasscodeConfirmState2faBinding)bind(component, view, R.layout.passcode_confirm_state_2fa);
    }
}
