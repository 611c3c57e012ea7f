/*
 * Holds final, typed references to the five views of the auto_reload_setup_alert layout: two
 * buttons, two labels and a logo image. Its static factories either inflate that layout or attach
 * to a view that is already inflated. Every overload ends in inflateInternal or the base bind with
 * R.layout.auto_reload_setup_alert; the short forms supply DataBindingUtil.getDefaultComponent()
 * as the component. The concrete object returned is whatever the data binding runtime maps that
 * layout to, and the casts rely on that mapping.
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AutoReloadSetupAlertBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnDoLater;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnGetStarted;
    @NonNull
    public final android.widget.TextView ivDescLabel;
    @NonNull
    public final android.widget.TextView ivTitleLabel;
    @NonNull
    public final android.widget.ImageView ivWalletLogo;
    /**
     * _localFieldCount goes to the base class as the number of observable slots; the view
     * references are assigned once here.
     */
    public AutoReloadSetupAlertBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnDoLater
        , androidx.appcompat.widget.AppCompatButton btnGetStarted
        , android.widget.TextView ivDescLabel
        , android.widget.TextView ivTitleLabel
        , android.widget.ImageView ivWalletLogo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDoLater = btnDoLater;
        this.btnGetStarted = btnGetStarted;
        this.ivDescLabel = ivDescLabel;
        this.ivTitleLabel = ivTitleLabel;
        this.ivWalletLogo = ivWalletLogo;
    }

    @NonNull
    public static AutoReloadSetupAlertBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot straight through, so with attachToRoot true the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AutoReloadSetupAlertBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AutoReloadSetupAlertBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return (AutoReloadSetupAlertBinding)inflateInternal(inflater, com.pelvitec.eleven.sevenwallet.R.layout.auto_reload_setup_alert, null, false, component);
    }
    @NonNull
    @Deprecated
    public static AutoReloadSetupAlertBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AutoReloadSetupAlertBinding)inflateInternal(inflater, com.pelvitec.eleven.sevenwallet.R.layout.auto_reload_setup_alert, root, attachToRoot, component);
    }
    public static AutoReloadSetupAlertBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AutoReloadSetupAlertBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an auto_reload_setup_alert layout, since the
        // result is cast to this type.
        return (AutoReloadSetupAlertBinding)bind(component, view, com.pelvitec.eleven.sevenwallet.R.layout.auto_reload_setup_alert);
    }
}
