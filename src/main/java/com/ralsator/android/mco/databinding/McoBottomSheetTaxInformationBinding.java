/*
 * Declares the view references and a bindable position for the tax information bottom sheet, plus
 * static factories that inflate or bind R.layout.mco_bottom_sheet_tax_information. A concrete
 * subclass passes the views to the constructor and implements setPosition, while getPosition reads
 * the field it writes. The short factory forms pass DataBindingUtil.getDefaultComponent() to the
 * deprecated forms, which call ViewDataBinding.inflateInternal or bind.
 */
package com.ralsator.android.mco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.mco.R;

public abstract class McoBottomSheetTaxInformationBinding extends ViewDataBinding {

    /**
     * View fields are final, and each is assigned once in the constructor from the array the
     * subclass casts.
     */
    @NonNull
    public final TextView basketItemsTotalBeforeTax;

    @NonNull
    public final TextView basketItemsTotalBeforeTaxPrice;

    @NonNull
    public final TextView bottomSheetBasketItemsFees;

    @NonNull
    public final TextView bottomSheetBasketItemsFeesPrice;

    @NonNull
    public final TextView bottomSheetBasketItemsSubtotal;

    @NonNull
    public final TextView bottomSheetBasketItemsSubtotalPrice;

    @NonNull
    public final ImageView cancelOption;

    @NonNull
    public final View lineSeparator;

    @NonNull
    public final TextView title;

    /**
     * Stays 0 until the subclass's setPosition runs.
     */
    @Bindable
    public int mPosition;

    /**
     * Parameters are in alphabetical order of field name, and the subclass must pass its casts in
     * the same order. Swapped arguments of the same type would silently store the wrong view.
     */
    public McoBottomSheetTaxInformationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView basketItemsTotalBeforeTax,
        TextView basketItemsTotalBeforeTaxPrice, TextView bottomSheetBasketItemsFees,
        TextView bottomSheetBasketItemsFeesPrice, TextView bottomSheetBasketItemsSubtotal,
        TextView bottomSheetBasketItemsSubtotalPrice, ImageView cancelOption, View lineSeparator,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.basketItemsTotalBeforeTax = basketItemsTotalBeforeTax;
        this.basketItemsTotalBeforeTaxPrice = basketItemsTotalBeforeTaxPrice;
        this.bottomSheetBasketItemsFees = bottomSheetBasketItemsFees;
        this.bottomSheetBasketItemsFeesPrice = bottomSheetBasketItemsFeesPrice;
        this.bottomSheetBasketItemsSubtotal = bottomSheetBasketItemsSubtotal;
        this.bottomSheetBasketItemsSubtotalPrice = bottomSheetBasketItemsSubtotalPrice;
        this.cancelOption = cancelOption;
        this.lineSeparator = lineSeparator;
        this.title = title;
    }

    /**
     * Abstract, so the subclass decides whether a new position triggers any view update.
     */
    public abstract void setPosition(int Position);

    public int getPosition() {
        return mPosition;
    }

    /**
     * attachToRoot true adds the inflated sheet to root. With false, root is used only for layout
     * parameters.
     */
    @NonNull
    public static McoBottomSheetTaxInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so nothing is attached and the root's layout parameters are not
     * resolved.
     */
    @NonNull
    public static McoBottomSheetTaxInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout.
     */
    @NonNull
    public static McoBottomSheetTaxInformationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static McoBottomSheetTaxInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with this layout id.
        return ViewDataBinding.<McoBottomSheetTaxInformationBinding>inflateInternal(inflater, R.layout.mco_bottom_sheet_tax_information, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static McoBottomSheetTaxInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<McoBottomSheetTaxInformationBinding>inflateInternal(inflater, R.layout.mco_bottom_sheet_tax_information, null, false, component);
    }

    @NonNull
    @Deprecated
    public static McoBottomSheetTaxInformationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The result of the base bind is cast to this binding type.
        return (McoBottomSheetTaxInformationBinding)bind(component, view, R.layout.mco_bottom_sheet_tax_information);
    }
}
