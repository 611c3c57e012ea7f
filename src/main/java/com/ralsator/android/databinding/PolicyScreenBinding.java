/*
 * Holds typed references to the policy_screen layout's loading overlay, outer frame and web view,
 * plus one bindable view model. The constructor fixes the view fields, setVm is left to a
 * subclass, and getVm returns the stored model. The inflate and bind entry points without a
 * component forward to the overloads that take one, using DataBindingUtil's default component.
 * Those overloads reach ViewDataBinding with this layout's id.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PolicyScreenBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout policyLoadingOverlay;
    @NonNull
    public final android.widget.FrameLayout policyScreen;
    @NonNull
    public final android.webkit.WebView policyWebView;
    /**
     * Written only by the subclass's setVm, so it is null until a view model is set.
     */
    @Bindable
    protected com.ralsator.android.models.view.PolicyVM mVm;

    /**
     * The view parameters come in the order the subclass casts them: the overlay from slot 2, the
     * frame from slot 0 and the web view from slot 1.
     */
    protected PolicyScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout policyLoadingOverlay
        , android.widget.FrameLayout policyScreen
        , android.webkit.WebView policyWebView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.policyLoadingOverlay = policyLoadingOverlay;
        this.policyScreen = policyScreen;
        this.policyWebView = policyWebView;
    }

    public abstract void setVm(@Nullable com.ralsator.android.models.view.PolicyVM Vm);

    @Nullable
    public com.ralsator.android.models.view.PolicyVM getVm() {
        return mVm;
    }

    /**
     * attachToRoot and root keep their LayoutInflater meaning. Only the component is defaulted.
     */
    @NonNull
    public static PolicyScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PolicyScreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PolicyScreenBinding bind(@NonNull View view) {
        // Wraps an already inflated policy_screen root, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PolicyScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by resource id and returns the binding made for it.
        return ViewDataBinding.<PolicyScreenBinding>inflateInternal(inflater, com.ralsator.android.R.layout.policy_screen, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PolicyScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PolicyScreenBinding>inflateInternal(inflater, com.ralsator.android.R.layout.policy_screen, null, false, component);
    }

    @Deprecated
    @NonNull
    public static PolicyScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from policy_screen, because the layout id
        // picks the binding class.
        return (PolicyScreenBinding)bind(component, view, com.ralsator.android.R.layout.policy_screen);
    }
}
