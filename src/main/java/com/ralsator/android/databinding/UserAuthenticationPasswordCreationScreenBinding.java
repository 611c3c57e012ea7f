/*
 * Declares the typed view references and the view-model slot for the password-creation screen,
 * along with the static entry points that inflate or bind its layout. Both inflate and bind
 * delegate to ViewDataBinding with R.layout.user_authentication_password_creation_screen, using
 * DataBindingUtil's default component when none is given. A concrete subclass supplies the located
 * views to the constructor and implements setViewModel.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import com.ralsator.android.viewmodels.UserAuthenticationPasswordCreationViewModel;
import com.ralsator.android.views.PizzaTrackerView;

public abstract class UserAuthenticationPasswordCreationScreenBinding extends ViewDataBinding {
    @NonNull
    public final Button btnPasswordCreationPasswordEntry;
    @NonNull
    public final ConstraintLayout clPasswordHint;
    @NonNull
    public final TextInputEditText etPasswordCreation;
    @NonNull
    public final ImageView ivEightCharacters;
    @NonNull
    public final ImageView ivOneCapital;
    @NonNull
    public final ImageView ivOneLowercase;
    @NonNull
    public final ImageView ivOneNumber;
    @NonNull
    public final CheckBox ivPasswordCreationBiometricOption;
    @NonNull
    public final PizzaTrackerView pizzaTrackerView;
    @NonNull
    public final TextInputLayout tiPasswordCreationEntry;
    @NonNull
    public final TextView tvEightCharacters;
    @NonNull
    public final TextView tvOneCapital;
    @NonNull
    public final TextView tvOneLowercase;
    @NonNull
    public final TextView tvOneNumber;
    @NonNull
    public final TextView tvPasswordCreationBiometricOption;
    @NonNull
    public final TextView tvPasswordCreationSubtitle;
    @NonNull
    public final TextView tvPasswordCreationTitle;
    @NonNull
    public final View viewBottomOfEditText;
    /**
     * Written only by the subclass's setViewModel; getViewModel returns it, or null before one is
     * set.
     */
    @Bindable
    protected UserAuthenticationPasswordCreationViewModel mViewModel;

    /**
     * Takes the views the subclass has already located, plus the number of observable fields it
     * will register, and stores each view in its final field; no check is made here that they
     * match the layout.
     */
    protected UserAuthenticationPasswordCreationScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnPasswordCreationPasswordEntry
        , ConstraintLayout clPasswordHint
        , TextInputEditText etPasswordCreation
        , ImageView ivEightCharacters
        , ImageView ivOneCapital
        , ImageView ivOneLowercase
        , ImageView ivOneNumber
        , CheckBox ivPasswordCreationBiometricOption
        , PizzaTrackerView pizzaTrackerView
        , TextInputLayout tiPasswordCreationEntry
        , TextView tvEightCharacters
        , TextView tvOneCapital
        , TextView tvOneLowercase
        , TextView tvOneNumber
        , TextView tvPasswordCreationBiometricOption
        , TextView tvPasswordCreationSubtitle
        , TextView tvPasswordCreationTitle
        , View viewBottomOfEditText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPasswordCreationPasswordEntry = btnPasswordCreationPasswordEntry;
        this.clPasswordHint = clPasswordHint;
        this.etPasswordCreation = etPasswordCreation;
        this.ivEightCharacters = ivEightCharacters;
        this.ivOneCapital = ivOneCapital;
        this.ivOneLowercase = ivOneLowercase;
        this.ivOneNumber = ivOneNumber;
        this.ivPasswordCreationBiometricOption = ivPasswordCreationBiometricOption;
        this.pizzaTrackerView = pizzaTrackerView;
        this.tiPasswordCreationEntry = tiPasswordCreationEntry;
        this.tvEightCharacters = tvEightCharacters;
        this.tvOneCapital = tvOneCapital;
        this.tvOneLowercase = tvOneLowercase;
        this.tvOneNumber = tvOneNumber;
        this.tvPasswordCreationBiometricOption = tvPasswordCreationBiometricOption;
        this.tvPasswordCreationSubtitle = tvPasswordCreationSubtitle;
        this.tvPasswordCreationTitle = tvPasswordCreationTitle;
        this.viewBottomOfEditText = viewBottomOfEditText;
    }

    public abstract void setViewModel(@Nullable UserAuthenticationPasswordCreationViewModel viewModel);

    @Nullable
    public UserAuthenticationPasswordCreationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the layout under root, attaching it only when attachToRoot is true, with the
     * default binding component.
     */
    @NonNull
    public static UserAuthenticationPasswordCreationScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so layout attributes that need a parent to take effect are not
     * applied.
     */
    @NonNull
    public static UserAuthenticationPasswordCreationScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The untyped component is passed straight to inflateInternal with a null root and
     * attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static UserAuthenticationPasswordCreationScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UserAuthenticationPasswordCreationScreenBinding>inflateInternal(inflater, R.layout.user_authentication_password_creation_screen, null, false, component);
    }
    @NonNull
    @Deprecated
    public static UserAuthenticationPasswordCreationScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserAuthenticationPasswordCreationScreenBinding>inflateInternal(inflater, R.layout.user_authentication_password_creation_screen, root, attachToRoot, component);
    }
    /**
     * Binds a view that is already inflated from this layout, using the default component.
     */
    @NonNull
    public static UserAuthenticationPasswordCreationScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the view against this layout id and casts the result to this type.
     */
    @NonNull
    @Deprecated
    public static UserAuthenticationPasswordCreationScreenBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserAuthenticationPasswordCreationScreenBinding)bind(component, view, R.layout.user_authentication_password_creation_screen);
    }
}
