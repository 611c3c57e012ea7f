/*
 * Declares the view references and two bindable variables for the add-to-cart bottom sheet layout,
 * plus static factories that inflate or bind that layout. A concrete subclass supplies the views
 * through the constructor and implements the setters, while the getters read the fields the
 * subclass writes. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.mco_bottom_sheet_add_to_cart. The short forms pass
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.ralsator.android.mco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.ralsator.android.mco.R;

public abstract class McoBottomSheetAddToCartBinding extends ViewDataBinding {

    /**
     * Each view field is final and is assigned exactly once, in the constructor, from the casts
     * the subclass passes in.
     */
    @NonNull
    public final Button addToBasketBtn;

    @NonNull
    public final TextView addToBasketCounter;

    @NonNull
    public final TextView addToBasketHeader;

    @NonNull
    public final TextView addToBasketPrice;

    @NonNull
    public final ProgressBar addToBasketProgressbar;

    @NonNull
    public final RelativeLayout addToBasketProgressbarLayout;

    @NonNull
    public final TextView addToBasketSubHeader;

    @NonNull
    public final TextView addToBasketTitle;

    @NonNull
    public final View addToBasketTitleDivider;

    @NonNull
    public final ImageView cancelOption;

    @NonNull
    public final ImageView decrementOptionBtn;

    @NonNull
    public final ImageView incrementOptionBtn;

    @NonNull
    public final ImageView itemThumbnail;

    @NonNull
    public final ConstraintLayout mcoBottomsheetRootLayout;

    @NonNull
    public final ChipGroup mcoBundleChipgroup;

    @NonNull
    public final TextView mcoBundleCustomAmountLabel;

    @NonNull
    public final View mcoBundleDivider;

    @NonNull
    public final ConstraintLayout mcoConstraintlayout2;

    @NonNull
    public final ConstraintLayout mcoCustomDividerLayout;

    @NonNull
    public final ConstraintLayout mcoIncDecQuantityLayout;

    @NonNull
    public final ProgressBar pbLoaderAddToBasket;

    /**
     * A boxed Boolean, so it is null until set. getIsAddingToBaskedAPIInProgress returns it
     * unchanged, null included.
     */
    @Bindable
    public Boolean mIsAddingToBaskedAPIInProgress;

    /**
     * A primitive int, so getPosition returns 0 until setPosition stores a value.
     */
    @Bindable
    public int mPosition;

    /**
     * Parameters follow the alphabetical order of the field names, and the subclass must pass its
     * casts in this same order. Swapped arguments of the same type would silently store the wrong
     * view. _localFieldCount goes to ViewDataBinding as the number of observed local fields.
     */
    public McoBottomSheetAddToCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button addToBasketBtn, TextView addToBasketCounter, TextView addToBasketHeader,
        TextView addToBasketPrice, ProgressBar addToBasketProgressbar,
        RelativeLayout addToBasketProgressbarLayout, TextView addToBasketSubHeader,
        TextView addToBasketTitle, View addToBasketTitleDivider, ImageView cancelOption,
        ImageView decrementOptionBtn, ImageView incrementOptionBtn, ImageView itemThumbnail,
        ConstraintLayout mcoBottomsheetRootLayout, ChipGroup mcoBundleChipgroup,
        TextView mcoBundleCustomAmountLabel, View mcoBundleDivider,
        ConstraintLayout mcoConstraintlayout2, ConstraintLayout mcoCustomDividerLayout,
        ConstraintLayout mcoIncDecQuantityLayout, ProgressBar pbLoaderAddToBasket) {
        // Java requires the super call first, so ViewDataBinding is set up before any view field
        // is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.addToBasketBtn = addToBasketBtn;
        this.addToBasketCounter = addToBasketCounter;
        this.addToBasketHeader = addToBasketHeader;
        this.addToBasketPrice = addToBasketPrice;
        this.addToBasketProgressbar = addToBasketProgressbar;
        this.addToBasketProgressbarLayout = addToBasketProgressbarLayout;
        this.addToBasketSubHeader = addToBasketSubHeader;
        this.addToBasketTitle = addToBasketTitle;
        this.addToBasketTitleDivider = addToBasketTitleDivider;
        this.cancelOption = cancelOption;
        this.decrementOptionBtn = decrementOptionBtn;
        this.incrementOptionBtn = incrementOptionBtn;
        this.itemThumbnail = itemThumbnail;
        this.mcoBottomsheetRootLayout = mcoBottomsheetRootLayout;
        this.mcoBundleChipgroup = mcoBundleChipgroup;
        this.mcoBundleCustomAmountLabel = mcoBundleCustomAmountLabel;
        this.mcoBundleDivider = mcoBundleDivider;
        this.mcoConstraintlayout2 = mcoConstraintlayout2;
        this.mcoCustomDividerLayout = mcoCustomDividerLayout;
        this.mcoIncDecQuantityLayout = mcoIncDecQuantityLayout;
        this.pbLoaderAddToBasket = pbLoaderAddToBasket;
    }

    /**
     * Abstract, so the subclass decides whether storing the flag also refreshes any view.
     */
    public abstract void setIsAddingToBaskedAPIInProgress(Boolean IsAddingToBaskedAPIInProgress);

    @Nullable
    public Boolean getIsAddingToBaskedAPIInProgress() {
        return mIsAddingToBaskedAPIInProgress;
    }

    public abstract void setPosition(int Position);

    public int getPosition() {
        return mPosition;
    }

    /**
     * With attachToRoot true the inflated layout is added to root. With false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static McoBottomSheetAddToCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so layout parameters declared on the XML root are
     * not resolved against any parent.
     */
    @NonNull
    public static McoBottomSheetAddToCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static McoBottomSheetAddToCartBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes the component as a plain Object. The non-deprecated overloads
     * route here with the default component.
     */
    @NonNull
    @Deprecated
    public static McoBottomSheetAddToCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<McoBottomSheetAddToCartBinding>inflateInternal(inflater, R.layout.mco_bottom_sheet_add_to_cart, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static McoBottomSheetAddToCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the form above, with root null and attachToRoot false.
        return ViewDataBinding.<McoBottomSheetAddToCartBinding>inflateInternal(inflater, R.layout.mco_bottom_sheet_add_to_cart, null, false, component);
    }

    @NonNull
    @Deprecated
    public static McoBottomSheetAddToCartBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind returns a ViewDataBinding, so the result is cast to this type.
        return (McoBottomSheetAddToCartBinding)bind(component, view, R.layout.mco_bottom_sheet_add_to_cart);
    }
}
