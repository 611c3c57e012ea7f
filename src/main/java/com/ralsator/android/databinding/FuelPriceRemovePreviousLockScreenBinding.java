/*
 * Declares the view fields and entry points for binding the remove-previous-lock screen layout to
 * a FuelPriceLockReLockNewPriceViewModel. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fuel_price_remove_previous_lock_screen, and the short forms supply DataBindingUtil's
 * default component. A concrete subclass receives the already-resolved views through the
 * constructor and must implement setFuelPreviousPriceLockViewModel, while the getter returns the
 * protected field.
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
import com.ralsator.android.viewmodels.FuelPriceLockReLockNewPriceViewModel;

public abstract class FuelPriceRemovePreviousLockScreenBinding extends ViewDataBinding {

    @NonNull
    public final Button btnFuelReLockPrice;

    @NonNull
    public final TextView expirationData;

    @NonNull
    public final TextView fuelPriceGrade;

    @NonNull
    public final ConstraintLayout fuelPriceLockDisplayContainer;

    @NonNull
    public final ConstraintLayout fuelPriceLockDisplayGreenTop;

    @NonNull
    public final ConstraintLayout fuelPriceLockDisplayGreyBottom;

    @NonNull
    public final TextView fuelPriceValue;

    /**
     * Typed as a plain View, so any view class in the layout can fill this slot.
     */
    @NonNull
    public final View fuelRemovelockHeader;

    @NonNull
    public final TextView grayAreaDisclaimer;

    @NonNull
    public final ImageView grayAreaIcon;

    @NonNull
    public final ImageView lockPriceExpirationIcon;

    @NonNull
    public final TextView lowestPriceTitle;

    @NonNull
    public final TextView priceLockDisplayTitle1;

    @Bindable
    protected FuelPriceLockReLockNewPriceViewModel mFuelPreviousPriceLockViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register;
     * the views arrive already looked up and are stored as given.
     */
    protected FuelPriceRemovePreviousLockScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnFuelReLockPrice, TextView expirationData, TextView fuelPriceGrade,
            ConstraintLayout fuelPriceLockDisplayContainer, ConstraintLayout fuelPriceLockDisplayGreenTop,
            ConstraintLayout fuelPriceLockDisplayGreyBottom, TextView fuelPriceValue, View fuelRemovelockHeader,
            TextView grayAreaDisclaimer, ImageView grayAreaIcon, ImageView lockPriceExpirationIcon,
            TextView lowestPriceTitle, TextView priceLockDisplayTitle1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFuelReLockPrice = btnFuelReLockPrice;
        this.expirationData = expirationData;
        this.fuelPriceGrade = fuelPriceGrade;
        this.fuelPriceLockDisplayContainer = fuelPriceLockDisplayContainer;
        this.fuelPriceLockDisplayGreenTop = fuelPriceLockDisplayGreenTop;
        this.fuelPriceLockDisplayGreyBottom = fuelPriceLockDisplayGreyBottom;
        this.fuelPriceValue = fuelPriceValue;
        this.fuelRemovelockHeader = fuelRemovelockHeader;
        this.grayAreaDisclaimer = grayAreaDisclaimer;
        this.grayAreaIcon = grayAreaIcon;
        this.lockPriceExpirationIcon = lockPriceExpirationIcon;
        this.lowestPriceTitle = lowestPriceTitle;
        this.priceLockDisplayTitle1 = priceLockDisplayTitle1;
    }

    @NonNull
    public static FuelPriceRemovePreviousLockScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component was last set on DataBindingUtil, which
        // may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FuelPriceRemovePreviousLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view comes back detached and the caller must add
        // it.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FuelPriceRemovePreviousLockScreenBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, such as one from a list item or fragment.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FuelPriceRemovePreviousLockScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; root can still supply
        // layout params when it is false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fuel_price_remove_previous_lock_screen, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FuelPriceRemovePreviousLockScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false means no layout params from a parent are applied
        // to the root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fuel_price_remove_previous_lock_screen, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FuelPriceRemovePreviousLockScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from
        // fuel_price_remove_previous_lock_screen, the layout passed here.
        return (FuelPriceRemovePreviousLockScreenBinding) ViewDataBinding.bind(component, view, R.layout.fuel_price_remove_previous_lock_screen);
    }

    /**
     * Left abstract so the concrete binding decides how a new view model is registered and how a
     * rebind is requested.
     */
    public abstract void setFuelPreviousPriceLockViewModel(
            @Nullable FuelPriceLockReLockNewPriceViewModel fuelPriceLockViewModel);

    @Nullable
    public FuelPriceLockReLockNewPriceViewModel getFuelPreviousPriceLockViewModel() {
        // Returns null until a view model has been stored in the field.
        return mFuelPreviousPriceLockViewModel;
    }
}
