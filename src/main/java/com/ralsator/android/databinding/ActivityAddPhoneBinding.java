/*
 * Declares the data-binding type for the activity_add_phone screen. It exposes its views as final
 * fields and holds the bindable AddMspPhoneNumberViewModel, whose setter the concrete subclass
 * implements. The static inflate and bind methods fill in the default binding component and
 * delegate to ViewDataBinding with R.layout.activity_add_phone.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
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
import com.ralsator.android.viewmodels.AddMspPhoneNumberViewModel;

/**
 * Abstract so the generated subclass can wire the views and the click handling.
 */
public abstract class ActivityAddPhoneBinding extends ViewDataBinding {
    /**
     * Each view is assigned once in the constructor and is marked non-null.
     */
    @NonNull
    public final TextView addPhoneDes1;
    @NonNull
    public final TextView addPhoneDes2;
    @NonNull
    public final ProgressBar addPhoneNumberLoader;
    @NonNull
    public final TextView addPhoneTitle;
    @NonNull
    public final Button btnSendVerificationCode;
    @NonNull
    public final TextInputLayout errorInputPhoneLayout;
    @NonNull
    public final TextInputEditText inputPhoneNumber;
    @NonNull
    public final ConstraintLayout layoutAddPhone;

    /**
     * The phone-number view model last passed to the setter; it may be null.
     */
    @Bindable
    protected AddMspPhoneNumberViewModel mAddMspPhoneNumberVM;

    /**
     * Views arrive already located by the subclass, in this parameter order.
     */
    protected ActivityAddPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addPhoneDes1, TextView addPhoneDes2, ProgressBar addPhoneNumberLoader,
        TextView addPhoneTitle, Button btnSendVerificationCode,
        TextInputLayout errorInputPhoneLayout, TextInputEditText inputPhoneNumber,
        ConstraintLayout layoutAddPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPhoneDes1 = addPhoneDes1;
        this.addPhoneDes2 = addPhoneDes2;
        this.addPhoneNumberLoader = addPhoneNumberLoader;
        this.addPhoneTitle = addPhoneTitle;
        this.btnSendVerificationCode = btnSendVerificationCode;
        this.errorInputPhoneLayout = errorInputPhoneLayout;
        this.inputPhoneNumber = inputPhoneNumber;
        this.layoutAddPhone = layoutAddPhone;
    }

    /**
     * Implementations observe the model and schedule a rebind.
     */
    public abstract void setAddMspPhoneNumberVM(@Nullable AddMspPhoneNumberViewModel addMspPhoneNumberViewModel);

    @Nullable
    public AddMspPhoneNumberViewModel getAddMspPhoneNumberVM() {
        return mAddMspPhoneNumberVM;
    }

    @NonNull
    public static ActivityAddPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddPhoneBinding>inflateInternal(inflater, R.layout.activity_add_phone, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAddPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null root and no attachment.
        return ViewDataBinding.<ActivityAddPhoneBinding>inflateInternal(inflater, R.layout.activity_add_phone, null, false, component);
    }

    @Deprecated
    public static ActivityAddPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id is fixed.
        return (ActivityAddPhoneBinding)bind(component, view, R.layout.activity_add_phone);
    }
}
