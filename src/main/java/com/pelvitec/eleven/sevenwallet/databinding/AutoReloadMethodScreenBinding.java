/*
 * Declares the view fields and the two bindable variables for the auto-reload method screen,
 * leaving setVm and setToolbarConfig to a concrete subclass. The constructor receives every view
 * already located, stores it, and registers the included add-card binding as a child. Every static
 * inflate and bind overload resolves to R.layout.auto_reload_method_screen. The shorter forms fill
 * in DataBindingUtil's default component.
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.model.domain.ToolbarConfig;
import com.pelvitec.eleven.sevenwallet.ui.activity.AutoReloadActivity;
import com.pelvitec.eleven.sevenwallet.view.CustomSpinner;
import com.pelvitec.eleven.sevenwallet.view.SdwToolbar;

/**
 * Being abstract, this type is obtained through inflate or bind rather than constructed directly.
 * The variable setters belong to the subclass that ViewDataBinding returns.
 */
public abstract class AutoReloadMethodScreenBinding extends ViewDataBinding {

    @NonNull
    public final View autoReloadMethodTitleDivider1;
    @NonNull
    public final View autoReloadMethodTitleDivider2;
    @NonNull
    public final View autoReloadMethodTitleDivider3;
    @NonNull
    public final View autoReloadMethodTitleDivider4;
    @NonNull
    public final ProgressBar autoReloadProgress;
    @NonNull
    public final ConstraintLayout autoReloadRootLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final Barrier fundingMethodBarrier;
    @NonNull
    public final CustomSpinner fundingMethodSpinner;
    /**
     * Holds a nested binding for the included add-card layout rather than a plain view, so that
     * layout's own views are reached through it.
     */
    @NonNull
    public final ItemAddCreditCardBinding llAddNewCard;
    @NonNull
    public final LinearLayout llToolbar;
    @NonNull
    public final CustomSpinner minThresholdSpinner;
    @NonNull
    public final LinearLayout newFundingMethodLayout;
    @NonNull
    public final CustomSpinner reloadAmountSpinner;
    @NonNull
    public final SdwToolbar sdwToolbar;
    @NonNull
    public final SwitchCompat tbAutoReload;
    @NonNull
    public final TextView tvAmountTitle;
    @NonNull
    public final TextView tvAutoReloadProcedure;
    @NonNull
    public final TextView tvAutoReloadTitle;
    @NonNull
    public final TextView tvBalanceLow;
    @NonNull
    public final TextView tvBalanceLowError1;
    @NonNull
    public final TextView tvCreditCardRequired1;
    @NonNull
    public final TextView tvFundedFrom;
    @NonNull
    public final TextView tvFundingMethodError1;
    /**
     * Set through the abstract setVm. getVm returns the field as stored.
     */
    @Bindable
    public AutoReloadActivity mVm;
    /**
     * Set through the abstract setToolbarConfig. getToolbarConfig returns the field as stored.
     */
    @Bindable
    public ToolbarConfig mToolbarConfig;

    /**
     * _localFieldCount goes straight to ViewDataBinding and tells it how many observable slots to
     * keep. The views are stored in parameter order, so callers must pass them in exactly this
     * sequence.
     */
    public AutoReloadMethodScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, View autoReloadMethodTitleDivider1,
                                            View autoReloadMethodTitleDivider2, View autoReloadMethodTitleDivider3, View autoReloadMethodTitleDivider4,
                                            ProgressBar autoReloadProgress, ConstraintLayout autoReloadRootLayout, View dividerView,
                                            Barrier fundingMethodBarrier, CustomSpinner fundingMethodSpinner, ItemAddCreditCardBinding llAddNewCard,
                                            LinearLayout llToolbar, CustomSpinner minThresholdSpinner, LinearLayout newFundingMethodLayout,
                                            CustomSpinner reloadAmountSpinner, SdwToolbar sdwToolbar, SwitchCompat tbAutoReload, TextView tvAmountTitle,
                                            TextView tvAutoReloadProcedure, TextView tvAutoReloadTitle, TextView tvBalanceLow,
                                            TextView tvBalanceLowError1, TextView tvCreditCardRequired1, TextView tvFundedFrom,
                                            TextView tvFundingMethodError1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoReloadMethodTitleDivider1 = autoReloadMethodTitleDivider1;
        this.autoReloadMethodTitleDivider2 = autoReloadMethodTitleDivider2;
        this.autoReloadMethodTitleDivider3 = autoReloadMethodTitleDivider3;
        this.autoReloadMethodTitleDivider4 = autoReloadMethodTitleDivider4;
        this.autoReloadProgress = autoReloadProgress;
        this.autoReloadRootLayout = autoReloadRootLayout;
        this.dividerView = dividerView;
        this.fundingMethodBarrier = fundingMethodBarrier;
        this.fundingMethodSpinner = fundingMethodSpinner;
        this.llAddNewCard = llAddNewCard;
        // Makes this binding the container of the included add-card binding, so that child's
        // rebinding is tied to this binding.
        setContainedBinding(this.llAddNewCard);
        this.llToolbar = llToolbar;
        this.minThresholdSpinner = minThresholdSpinner;
        this.newFundingMethodLayout = newFundingMethodLayout;
        this.reloadAmountSpinner = reloadAmountSpinner;
        this.sdwToolbar = sdwToolbar;
        this.tbAutoReload = tbAutoReload;
        this.tvAmountTitle = tvAmountTitle;
        this.tvAutoReloadProcedure = tvAutoReloadProcedure;
        this.tvAutoReloadTitle = tvAutoReloadTitle;
        this.tvBalanceLow = tvBalanceLow;
        this.tvBalanceLowError1 = tvBalanceLowError1;
        this.tvCreditCardRequired1 = tvCreditCardRequired1;
        this.tvFundedFrom = tvFundedFrom;
        this.tvFundingMethodError1 = tvFundingMethodError1;
    }

    public abstract void setVm(@Nullable AutoReloadActivity Vm);

    @Nullable
    public AutoReloadActivity getVm() {
        return mVm;
    }

    public abstract void setToolbarConfig(@Nullable ToolbarConfig ToolbarConfig);

    @Nullable
    public ToolbarConfig getToolbarConfig() {
        return mToolbarConfig;
    }

    /**
     * Uses the default component. When attachToParent is true, the inflated root is added to root.
     */
    @NonNull
    public static AutoReloadMethodScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * the hierarchy itself.
     */
    @NonNull
    public static AutoReloadMethodScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form taking an explicit component. It and the other deprecated inflate both go
     * through inflateInternal with this layout id.
     */
    @NonNull
    @Deprecated
    public static AutoReloadMethodScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<AutoReloadMethodScreenBinding>inflateInternal(inflater, R.layout.auto_reload_method_screen, root, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static AutoReloadMethodScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AutoReloadMethodScreenBinding>inflateInternal(inflater, R.layout.auto_reload_method_screen, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static AutoReloadMethodScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AutoReloadMethodScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here lets ViewDataBinding choose the binding class for this layout.
        // The result is cast to this type.
        return (AutoReloadMethodScreenBinding)bind(component, view, R.layout.auto_reload_method_screen);
    }
}
