/*
 * Holds typed references to the views of the deal details layout and a slot for its view model,
 * and offers static factories that inflate that layout or attach to a view already inflated from
 * it. Every factory ends in the data binding library's inflateInternal or bind with
 * R.layout.deals_details_screen, passing either the caller's component or the library's default
 * one. The concrete subclass those calls return fills the view fields through the constructor and
 * implements setViewModel, while getViewModel reads back mViewModel, which is null until assigned.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.DealsDetailsViewModel;

public abstract class DealsDetailsScreenBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected DealsDetailsViewModel mViewModel;

    /**
     * Receives each view already located in the inflated hierarchy and stores it once in a final
     * field; _localFieldCount goes to the base class, which sizes its tracking of observed fields
     * from it.
     */
    protected DealsDetailsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar activateProgressBar
        , android.widget.ImageView backgroundImage
        , androidx.constraintlayout.widget.ConstraintLayout bodySection
        , android.widget.TextView dealActivateCouponButton
        , android.widget.TextView dealDescriptionText
        , androidx.constraintlayout.widget.ConstraintLayout dealDetailBarcodeLayout
        , android.widget.TextView dealDetailBarcodeTitle
        , android.widget.ImageView dealDetailCheckMark
        , com.ralsator.android.views.SvelTextView dealDetailLegalText
        , android.widget.TextView dealExpireText
        , android.widget.ImageView dealImage
        , com.ralsator.android.views.SvelTextView dealTitleText
        , androidx.constraintlayout.widget.ConstraintLayout dealsDetailsScreen
        , androidx.core.widget.NestedScrollView dealsDetailsScreenScrollView
        , androidx.constraintlayout.widget.ConstraintLayout footerSection
        , androidx.constraintlayout.widget.ConstraintLayout headerSection
        , FrameLayout howThisDealWorksFrameLayout
        , com.ralsator.android.views.CircularProgressBar progressRing
        , androidx.constraintlayout.widget.ConstraintLayout rebateButtons
        , android.widget.Button rebateGetStarted
        , android.widget.TextView signUpButton
        , android.widget.TextView tvCouponQuantityLeft
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activateProgressBar = activateProgressBar;
        this.backgroundImage = backgroundImage;
        this.bodySection = bodySection;
        this.dealActivateCouponButton = dealActivateCouponButton;
        this.dealDescriptionText = dealDescriptionText;
        this.dealDetailBarcodeLayout = dealDetailBarcodeLayout;
        this.dealDetailBarcodeTitle = dealDetailBarcodeTitle;
        this.dealDetailCheckMark = dealDetailCheckMark;
        this.dealDetailLegalText = dealDetailLegalText;
        this.dealExpireText = dealExpireText;
        this.dealImage = dealImage;
        this.dealTitleText = dealTitleText;
        this.dealsDetailsScreen = dealsDetailsScreen;
        this.dealsDetailsScreenScrollView = dealsDetailsScreenScrollView;
        this.footerSection = footerSection;
        this.headerSection = headerSection;
        this.howThisDealWorksFrameLayout = howThisDealWorksFrameLayout;
        this.progressRing = progressRing;
        this.rebateButtons = rebateButtons;
        this.rebateGetStarted = rebateGetStarted;
        this.signUpButton = signUpButton;
        this.tvCouponQuantityLeft = tvCouponQuantityLeft;
    }

    /**
     * Implemented by the concrete subclass that the inflate and bind factories return.
     */
    public abstract void setViewModel(@Nullable DealsDetailsViewModel viewModel);
    @Nullable
    public DealsDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Each view field is final and assigned only in the constructor, so the references never
     * change for the life of the binding.
     */
    @NonNull
    public final android.widget.ProgressBar activateProgressBar;
    @NonNull
    public final android.widget.ImageView backgroundImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bodySection;
    @NonNull
    public final android.widget.TextView dealActivateCouponButton;
    @NonNull
    public final android.widget.TextView dealDescriptionText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dealDetailBarcodeLayout;
    @NonNull
    public final android.widget.TextView dealDetailBarcodeTitle;
    @NonNull
    public final android.widget.ImageView dealDetailCheckMark;
    @NonNull
    public final com.ralsator.android.views.SvelTextView dealDetailLegalText;
    @NonNull
    public final android.widget.TextView dealExpireText;
    @NonNull
    public final android.widget.ImageView dealImage;
    @NonNull
    public final com.ralsator.android.views.SvelTextView dealTitleText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dealsDetailsScreen;
    @NonNull
    public final androidx.core.widget.NestedScrollView dealsDetailsScreenScrollView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerSection;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerSection;
    @NonNull
    public final FrameLayout howThisDealWorksFrameLayout;
    @NonNull
    public final com.ralsator.android.views.CircularProgressBar progressRing;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rebateButtons;
    @NonNull
    public final android.widget.Button rebateGetStarted;
    @NonNull
    public final android.widget.TextView signUpButton;
    @NonNull
    public final android.widget.TextView tvCouponQuantityLeft;
    /**
     * Takes an explicit component; with attachToRoot true and a non-null root the inflated view is
     * added to root, otherwise root only supplies layout parameters.
     */
    @NonNull
    @Deprecated
    public static DealsDetailsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DealsDetailsScreenBinding>inflateInternal(inflater, R.layout.deals_details_screen, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DealsDetailsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false creates the view detached, with no parent layout
        // parameters applied.
        return ViewDataBinding.<DealsDetailsScreenBinding>inflateInternal(inflater, R.layout.deals_details_screen, null, false, component);
    }
    @NonNull
    public static DealsDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever default component DataBindingUtil holds, which is null when none has been
        // set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DealsDetailsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but with the default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DealsDetailsScreenBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, for example one inflated without data
        // binding.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DealsDetailsScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The static library bind looks up the binding for this layout id and returns the generic
        // type, so the cast restores this class.
        return (DealsDetailsScreenBinding)bind(component, view, R.layout.deals_details_screen);
    }
}
