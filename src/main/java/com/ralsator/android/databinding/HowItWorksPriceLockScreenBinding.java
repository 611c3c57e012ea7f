/*
 * Declares the view references and the bindable FuelPriceLockHowItWorksViewModel for the
 * how_it_works_price_lock_screen layout, plus static factories that inflate that layout or bind an
 * already inflated view. Setup, change tracking and view updates happen in
 * HowItWorksPriceLockScreenBindingImpl, which locates the views and passes them into the protected
 * constructor. The short factory overloads fill in DataBindingUtil's default component and hand
 * off to the deprecated overloads that do the work.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.viewmodels.FuelPriceLockHowItWorksViewModel;

public abstract class HowItWorksPriceLockScreenBinding extends ViewDataBinding {
    @NonNull
    public final View anchor;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final Button getStartedCta;

    @NonNull
    public final ImageView graphBannerIcon;

    @NonNull
    public final ImageView howItWorksIcon1;

    @NonNull
    public final ImageView howItWorksIcon2;

    @NonNull
    public final ImageView howItWorksIcon3;

    @NonNull
    public final TextView howItWorksText1;

    @NonNull
    public final TextView howItWorksText2;

    @NonNull
    public final TextView howItWorksText3;

    @NonNull
    public final TextView howItWorksTitle;

    @NonNull
    public final TextView howItWorksTitle1;

    @NonNull
    public final TextView howItWorksTitle2;

    @NonNull
    public final TextView howItWorksTitle3;

    @NonNull
    public final TextView priceLockHowHeading;

    @NonNull
    public final TextView priceLockHowSubheading;

    @Bindable
    protected FuelPriceLockHowItWorksViewModel mViewModel;

    /**
     * Only stores the views the subclass located; _localFieldCount is the number of observable
     * slots the base reserves, 2 in HowItWorksPriceLockScreenBindingImpl.
     */
    protected HowItWorksPriceLockScreenBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View anchor, ConstraintLayout container, Button getStartedCta,
            ImageView graphBannerIcon, ImageView howItWorksIcon1, ImageView howItWorksIcon2,
            ImageView howItWorksIcon3, TextView howItWorksText1, TextView howItWorksText2,
            TextView howItWorksText3, TextView howItWorksTitle, TextView howItWorksTitle1,
            TextView howItWorksTitle2, TextView howItWorksTitle3, TextView priceLockHowHeading,
            TextView priceLockHowSubheading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchor = anchor;
        this.container = container;
        this.getStartedCta = getStartedCta;
        this.graphBannerIcon = graphBannerIcon;
        this.howItWorksIcon1 = howItWorksIcon1;
        this.howItWorksIcon2 = howItWorksIcon2;
        this.howItWorksIcon3 = howItWorksIcon3;
        this.howItWorksText1 = howItWorksText1;
        this.howItWorksText2 = howItWorksText2;
        this.howItWorksText3 = howItWorksText3;
        this.howItWorksTitle = howItWorksTitle;
        this.howItWorksTitle1 = howItWorksTitle1;
        this.howItWorksTitle2 = howItWorksTitle2;
        this.howItWorksTitle3 = howItWorksTitle3;
        this.priceLockHowHeading = priceLockHowHeading;
        this.priceLockHowSubheading = priceLockHowSubheading;
    }

    /**
     * The subclass stores the model, observes it in slot 1 and schedules a rebind; null is
     * accepted and removes the button's click handler.
     */
    public abstract void setViewModel(
            @Nullable FuelPriceLockHowItWorksViewModel viewModel);

    @Nullable
    public FuelPriceLockHowItWorksViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root, as with LayoutInflater; the
     * default component is filled in.
     */
    @NonNull
    public static HowItWorksPriceLockScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied.
     */
    @NonNull
    public static HowItWorksPriceLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from this layout; the default component is filled in.
     */
    @NonNull
    public static HowItWorksPriceLockScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HowItWorksPriceLockScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.how_it_works_price_lock_screen and returns its
        // binding, typed to this class by inference.
        return ViewDataBinding.inflateInternal(inflater, R.layout.how_it_works_price_lock_screen, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static HowItWorksPriceLockScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<HowItWorksPriceLockScreenBinding>inflateInternal(inflater, R.layout.how_it_works_price_lock_screen, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static HowItWorksPriceLockScreenBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Passes the layout id so the binding created for the given view is the one for this
        // layout.
        return (HowItWorksPriceLockScreenBinding)bind(bindingComponent, view, R.layout.how_it_works_price_lock_screen);
    }
}
