/*
 * Gives typed access to the views of the coupons_details_screen layout and to the coupon view
 * model bound to it. The constructor takes the six views already located in the inflated layout
 * and keeps them in public final fields, while the view model lives in a protected bindable field
 * that a subclass fills through setVm. Static inflate and bind methods create the binding either
 * by inflating the layout or by attaching to an existing view, and every overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.CouponItemVM;
import com.ralsator.android.views.CircularProgressBar;

/**
 * Abstract, so setVm must come from a subclass, and with a protected constructor, outside code
 * gets an instance through inflate or bind rather than new.
 */
public abstract class CouponsDetailsScreenBinding extends ViewDataBinding {

    /**
     * Constructor
     * @param localFieldCount number of observed local fields
     */
    protected CouponsDetailsScreenBinding(Object bindingComponent, View root, int localFieldCount, ImageView couponDetailsImageLarge, ScrollView couponDetailsScreen, ImageView ivMyRewardBarcode, CircularProgressBar progressRing, RelativeLayout rlBarCodeHintContainer, TextView tvCouponQuantityLeft) {

        // Required by the super class
        super(bindingComponent, root, localFieldCount);

        // Set the views
        this.couponDetailsImageLarge = couponDetailsImageLarge;
        // Each view field is final and assigned only here, so these references stay fixed for the
        // life of the binding.
        this.couponDetailsScreen = couponDetailsScreen;
        this.ivMyRewardBarcode = ivMyRewardBarcode;
        this.progressRing = progressRing;
        this.rlBarCodeHintContainer = rlBarCodeHintContainer;
        this.tvCouponQuantityLeft = tvCouponQuantityLeft;
    }

    //-----------------------------------------------------------------------------------------------------------
    // MEMBER VARIABLES
    //-----------------------------------------------------------------------------------------------------------

    // All views that the binding can access
    public final ImageView couponDetailsImageLarge;
    public final ScrollView couponDetailsScreen;
    public final ImageView ivMyRewardBarcode;
    public final CircularProgressBar progressRing;
    public final RelativeLayout rlBarCodeHintContainer;
    public final TextView tvCouponQuantityLeft;

    // The view model bound to this layout
    @Bindable
    protected CouponItemVM mVm;

    //-----------------------------------------------------------------------------------------------------------
    // BINDING METHODS
    //-----------------------------------------------------------------------------------------------------------
    public abstract void setVm(@Nullable CouponItemVM Vm);

    /**
     * Returns the current mVm, which stays null until a subclass assigns it.
     */
    public CouponItemVM getVm() {
        return mVm;
    }

    //-----------------------------------------------------------------------------------------------------------
    // INFLATION METHODS
    //-----------------------------------------------------------------------------------------------------------
    @NonNull
    public static CouponsDetailsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static CouponsDetailsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding created for that layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.coupons_details_screen, root, attachToRoot, component);
    }

    @NonNull
    public static CouponsDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CouponsDetailsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // A null parent with attachToRoot false inflates the layout detached, so the caller must
        // add the returned root view to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.coupons_details_screen, null, false, component);
    }

    //-----------------------------------------------------------------------------------------------------------
    // BIND METHODS
    //-----------------------------------------------------------------------------------------------------------
    @Deprecated
    @Nullable
    public static CouponsDetailsScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind builds the binding for a view that already holds this layout; the
        // cast narrows its generic result to this type.
        return (CouponsDetailsScreenBinding)ViewDataBinding.bind(component, view, R.layout.coupons_details_screen);
    }

    @Nullable
    public static CouponsDetailsScreenBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}
