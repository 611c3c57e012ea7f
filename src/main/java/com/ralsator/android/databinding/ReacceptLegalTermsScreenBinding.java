/*
 * Binding base for the reaccept_legal_terms_screen layout. It holds the done button, the root
 * LinearLayout, the privacy and terms checkboxes with their accept text views, and the
 * ReacceptLegalTermsVM the screen binds to. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.reaccept_legal_terms_screen, passing the default
 * component when none is given. The bind overloads wrap a view tree already inflated from that
 * layout. How the view model's values reach the checkboxes and the button is up to the subclass's
 * setVm and its rebinding pass.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.ReacceptLegalTermsVM;

public abstract class ReacceptLegalTermsScreenBinding extends ViewDataBinding {
    @NonNull
    public final Button reacceptDoneButton;
    @NonNull
    public final LinearLayout reacceptLegalTermsScreen;
    @NonNull
    public final AppCompatCheckBox reacceptScreenPrivacyCheckbox;
    @NonNull
    public final TextView reacceptScreenPrivacyYesAcceptTextView;
    @NonNull
    public final AppCompatCheckBox reacceptScreenTCCheckbox;
    @NonNull
    public final TextView reacceptScreenTCYesAcceptTextView;
    /**
     * Holds the current view model for the subclass; getVm returns it, and it stays null until
     * setVm is called.
     */
    @Bindable
    protected ReacceptLegalTermsVM mVm;

    /**
     * Each view reference is stored once in a final field, so a binding keeps the same views for
     * its whole life.
     */
    protected ReacceptLegalTermsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              Button reacceptDoneButton, LinearLayout reacceptLegalTermsScreen, AppCompatCheckBox reacceptScreenPrivacyCheckbox,
                                              TextView reacceptScreenPrivacyYesAcceptTextView, AppCompatCheckBox reacceptScreenTCCheckbox, TextView reacceptScreenTCYesAcceptTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reacceptDoneButton = reacceptDoneButton;
        this.reacceptLegalTermsScreen = reacceptLegalTermsScreen;
        this.reacceptScreenPrivacyCheckbox = reacceptScreenPrivacyCheckbox;
        this.reacceptScreenPrivacyYesAcceptTextView = reacceptScreenPrivacyYesAcceptTextView;
        this.reacceptScreenTCCheckbox = reacceptScreenTCCheckbox;
        this.reacceptScreenTCYesAcceptTextView = reacceptScreenTCYesAcceptTextView;
    }

    /**
     * setVm is the only way provided to change mVm; this base class supplies just the getter.
     */
    public abstract void setVm(@Nullable ReacceptLegalTermsVM vm);

    @Nullable
    public ReacceptLegalTermsVM getVm() {
        return mVm;
    }

    @NonNull
    public static ReacceptLegalTermsScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and supplies the default data binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReacceptLegalTermsScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReacceptLegalTermsScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReacceptLegalTermsScreenBinding>inflateInternal(inflater, R.layout.reaccept_legal_terms_screen, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ReacceptLegalTermsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the root comes back unattached.
        return ViewDataBinding.<ReacceptLegalTermsScreenBinding>inflateInternal(inflater, R.layout.reaccept_legal_terms_screen, null, false, component);
    }

    public static ReacceptLegalTermsScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReacceptLegalTermsScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a hierarchy inflated from
        // reaccept_legal_terms_screen.
        return (ReacceptLegalTermsScreenBinding) bind(component, view, R.layout.reaccept_legal_terms_screen);
    }
}
