/*
 * Declares the binding for the phone number entry layout. It holds final references to the seven
 * views the layout exposes, keeps the current view model in a bindable field, and offers static
 * inflate and bind factories. setViewModel is left abstract for a subclass to implement. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.user_authentication_phone_number_entry_screen, using DataBindingUtil's default
 * component unless one is passed in.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.R;
import com.ralsator.android.viewmodels.UserAuthenticationPhoneNumberEntryViewModel;

public abstract class UserAuthenticationPhoneNumberEntryScreenBinding extends ViewDataBinding {

    @NonNull
    public final Button btnUserAuthenticationPhoneNumberEntry;

    @NonNull
    public final TextInputEditText etPhoneNumberEntry;

    @NonNull
    public final ImageView ivPhoneNumberEntry;

    @NonNull
    public final TextInputLayout tiUserAuthenticationPhoneNumberEntry;

    @NonNull
    public final TextView tvPhoneNumberEntryFooter;

    @NonNull
    public final TextView tvPhoneNumberEntrySubtitle;

    @NonNull
    public final TextView tvPhoneNumberEntryTitle;

    @Bindable
    protected UserAuthenticationPhoneNumberEntryViewModel mViewModel;

    protected UserAuthenticationPhoneNumberEntryScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnUserAuthenticationPhoneNumberEntry, TextInputEditText etPhoneNumberEntry,
        ImageView ivPhoneNumberEntry, TextInputLayout tiUserAuthenticationPhoneNumberEntry,
        TextView tvPhoneNumberEntryFooter, TextView tvPhoneNumberEntrySubtitle, TextView tvPhoneNumberEntryTitle) {
        // _localFieldCount tells the base class how many observer slots to reserve for this
        // layout's observed values.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUserAuthenticationPhoneNumberEntry = btnUserAuthenticationPhoneNumberEntry;
        this.etPhoneNumberEntry = etPhoneNumberEntry;
        this.ivPhoneNumberEntry = ivPhoneNumberEntry;
        this.tiUserAuthenticationPhoneNumberEntry = tiUserAuthenticationPhoneNumberEntry;
        this.tvPhoneNumberEntryFooter = tvPhoneNumberEntryFooter;
        this.tvPhoneNumberEntrySubtitle = tvPhoneNumberEntrySubtitle;
        this.tvPhoneNumberEntryTitle = tvPhoneNumberEntryTitle;
    }

    /**
     * Implementations are responsible for storing the model in mViewModel and scheduling a rebind.
     */
    public abstract void setViewModel(@Nullable UserAuthenticationPhoneNumberEntryViewModel viewModel);

    @Nullable
    public UserAuthenticationPhoneNumberEntryViewModel getViewModel() {
        // Returns the stored field unchanged, null when no view model has been set.
        return mViewModel;
    }

    @NonNull
    public static UserAuthenticationPhoneNumberEntryScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The short overloads only supply DataBindingUtil's default component and delegate to the
        // longer forms.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAuthenticationPhoneNumberEntryScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAuthenticationPhoneNumberEntryScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserAuthenticationPhoneNumberEntryScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and creates its binding. With attachToRoot false the
        // view is not added to root.
        return ViewDataBinding.<UserAuthenticationPhoneNumberEntryScreenBinding>inflateInternal(inflater, R.layout.user_authentication_phone_number_entry_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static UserAuthenticationPhoneNumberEntryScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so layout params from a parent are not
        // applied.
        return ViewDataBinding.<UserAuthenticationPhoneNumberEntryScreenBinding>inflateInternal(inflater, R.layout.user_authentication_phone_number_entry_screen, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static UserAuthenticationPhoneNumberEntryScreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes this layout's id so the binding created for the view is of this layout, then
        // casts it to this type.
        return (UserAuthenticationPhoneNumberEntryScreenBinding)bind(bindingComponent, view, R.layout.user_authentication_phone_number_entry_screen);
    }
}
