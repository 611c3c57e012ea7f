/*
 * Holds the seven views of the paypal_verify_screen layout, two guidelines, four text views and a
 * button, as public final fields. Static factories inflate the layout or attach to an existing
 * view. The overloads without a component use DataBindingUtil's default component.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public abstract class PaypalVerifyScreenBinding extends ViewDataBinding {
    public final Guideline buttonStartGuideline;
    public final TextView paypalOnboardingDontHaveTView;
    public final Button paypalOnboardingGetStartedButton;
    public final TextView purchasePaypalTView;
    public final TextView rebasePaypalTView;
    public final Guideline titleBottomGuideline;
    public final TextView verifyPaypalTView;
    /**
     * The subclass passes the views it located in this parameter order; _localFieldCount sizes the
     * observable slot table kept by ViewDataBinding.
     */
    protected PaypalVerifyScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline buttonStartGuideline, TextView paypalOnboardingDontHaveTView,
        Button paypalOnboardingGetStartedButton, TextView purchasePaypalTView,
        TextView rebasePaypalTView, Guideline titleBottomGuideline, TextView verifyPaypalTView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonStartGuideline = buttonStartGuideline;
        this.paypalOnboardingDontHaveTView = paypalOnboardingDontHaveTView;
        this.paypalOnboardingGetStartedButton = paypalOnboardingGetStartedButton;
        this.purchasePaypalTView = purchasePaypalTView;
        this.rebasePaypalTView = rebasePaypalTView;
        this.titleBottomGuideline = titleBottomGuideline;
        this.verifyPaypalTView = verifyPaypalTView;
    }


    public static PaypalVerifyScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards to the component overload with DataBindingUtil's default component, leaving the
        // attach choice to attachToRoot.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PaypalVerifyScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.paypal_verify_screen, root, attachToRoot, component);
    }
    public static PaypalVerifyScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PaypalVerifyScreenBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return ViewDataBinding.<PaypalVerifyScreenBinding>inflateInternal(inflater, R.layout.paypal_verify_screen, null, false, component);
    }
    public static PaypalVerifyScreenBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PaypalVerifyScreenBinding bind(View view, Object component) {
        // Binds an already inflated view against the paypal_verify_screen layout id and casts the
        // result to this type.
        return (PaypalVerifyScreenBinding)bind(component, view, R.layout.paypal_verify_screen);
    }
}
