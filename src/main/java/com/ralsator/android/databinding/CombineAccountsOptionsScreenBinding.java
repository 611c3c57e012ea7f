/*
 * Declares the typed binding for the combine-accounts options layout: public references to its
 * text views, two radio buttons, radio group and continue button, plus the bound
 * CombineAccountsOptionsViewModel. The static inflate and bind methods create or attach a binding
 * through ViewDataBinding using the options screen layout resource. The overloads without a
 * component argument pass DataBindingUtil's default component. The concrete subclass implements
 * setViewModel and writes mViewModel; getViewModel reads the same field.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.CombineAccountsOptionsViewModel;

public abstract class CombineAccountsOptionsScreenBinding extends ViewDataBinding {
    @NonNull
    public final TextView combineAccountsOptionsAddCard;
    @NonNull
    public final TextView combineAccountsOptionsBodyText;
    @NonNull
    public final Button combineAccountsOptionsContinueButton;
    @NonNull
    public final RadioButton combineAccountsOptionsEmailRadioButton;
    @NonNull
    public final TextView combineAccountsOptionsHelperText;
    @NonNull
    public final TextView combineAccountsOptionsHintText;
    @NonNull
    public final RadioButton combineAccountsOptionsPhoneRadioButton;
    @NonNull
    public final RadioGroup combineAccountsOptionsRadioGroup;
    @Bindable
    protected CombineAccountsOptionsViewModel mViewModel;

    /**
     * The subclass locates the views and passes them in; _localFieldCount is the number of
     * observable slots the base class keeps.
     */
    protected CombineAccountsOptionsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView combineAccountsOptionsAddCard, TextView combineAccountsOptionsBodyText, Button combineAccountsOptionsContinueButton,
            RadioButton combineAccountsOptionsEmailRadioButton, TextView combineAccountsOptionsHelperText,
            TextView combineAccountsOptionsHintText, RadioButton combineAccountsOptionsPhoneRadioButton,
            RadioGroup combineAccountsOptionsRadioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.combineAccountsOptionsAddCard = combineAccountsOptionsAddCard;
        this.combineAccountsOptionsBodyText = combineAccountsOptionsBodyText;
        this.combineAccountsOptionsContinueButton = combineAccountsOptionsContinueButton;
        this.combineAccountsOptionsEmailRadioButton = combineAccountsOptionsEmailRadioButton;
        this.combineAccountsOptionsHelperText = combineAccountsOptionsHelperText;
        this.combineAccountsOptionsHintText = combineAccountsOptionsHintText;
        this.combineAccountsOptionsPhoneRadioButton = combineAccountsOptionsPhoneRadioButton;
        this.combineAccountsOptionsRadioGroup = combineAccountsOptionsRadioGroup;
    }
    /**
     * The implementation must register the model for change tracking, store it and request a
     * rebind.
     */
    public abstract void setViewModel(@Nullable CombineAccountsOptionsViewModel viewModel);
    @Nullable
    public CombineAccountsOptionsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CombineAccountsOptionsScreenBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CombineAccountsOptionsScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CombineAccountsOptionsScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CombineAccountsOptionsScreenBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast holds only because the layout id passed in is the options screen layout.
        return (CombineAccountsOptionsScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.combine_accounts_options_screen, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CombineAccountsOptionsScreenBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (CombineAccountsOptionsScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.combine_accounts_options_screen, null, false, component);
    }
    @Deprecated
    public static CombineAccountsOptionsScreenBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // Wraps an existing view; the cast needs the view to come from the options layout.
        return (CombineAccountsOptionsScreenBinding)bind(component, view, R.layout.combine_accounts_options_screen);
    }
}
