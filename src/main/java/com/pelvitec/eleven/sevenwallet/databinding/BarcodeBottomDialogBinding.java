/*
 * Holds final, typed references to sixteen views of the barcode_bottom_dialog layout: the barcode
 * image and its progress bar, close, info and done buttons, the bottom-sheet container, and the
 * text rows and icons of a load-cash how-it-works section. Its static factories either inflate
 * that layout or attach to a view that is already inflated. Every path passes
 * R.layout.barcode_bottom_dialog to inflateInternal or the base bind, and the short forms supply
 * DataBindingUtil.getDefaultComponent(). The returned object is cast to this type, which relies on
 * the runtime mapping that layout to a subclass of it.
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BarcodeBottomDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView barcodeImageView;
    @NonNull
    public final android.widget.ProgressBar barcodeProgressBar;
    @NonNull
    public final android.widget.ImageButton closeImg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutBottomsheet;
    @NonNull
    public final android.widget.Button doneButton;
    @NonNull
    public final android.widget.ImageButton infoButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutLoadCashHowItWorks;
    @NonNull
    public final android.widget.TextView loadCash;
    @NonNull
    public final android.widget.TextView loadCashHowItWorks1;
    @NonNull
    public final android.widget.TextView loadCashHowItWorks2;
    @NonNull
    public final android.widget.TextView loadCashHowItWorks3;
    @NonNull
    public final android.widget.TextView loadCashHowitworks;
    @NonNull
    public final android.widget.TextView loadCashIcon1;
    @NonNull
    public final android.widget.TextView loadCashIcon2;
    @NonNull
    public final android.widget.TextView loadCashIcon3;
    @NonNull
    public final android.widget.TextView walletBarcode;
    /**
     * The argument order is part of the contract with the concrete subclass. Many arguments share
     * a type: swapping loadCashIcon1 and loadCashIcon2, both TextView, would still compile but
     * would wire the wrong view.
     */
    public BarcodeBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView barcodeImageView
        , android.widget.ProgressBar barcodeProgressBar
        , android.widget.ImageButton closeImg
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayoutBottomsheet
        , android.widget.Button doneButton
        , android.widget.ImageButton infoButton
        , androidx.constraintlayout.widget.ConstraintLayout layoutLoadCashHowItWorks
        , android.widget.TextView loadCash
        , android.widget.TextView loadCashHowItWorks1
        , android.widget.TextView loadCashHowItWorks2
        , android.widget.TextView loadCashHowItWorks3
        , android.widget.TextView loadCashHowitworks
        , android.widget.TextView loadCashIcon1
        , android.widget.TextView loadCashIcon2
        , android.widget.TextView loadCashIcon3
        , android.widget.TextView walletBarcode
    ) {
        // The base constructor must run first; it records the root and the number of observable
        // slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeImageView = barcodeImageView;
        this.barcodeProgressBar = barcodeProgressBar;
        this.closeImg = closeImg;
        this.constraintLayoutBottomsheet = constraintLayoutBottomsheet;
        this.doneButton = doneButton;
        this.infoButton = infoButton;
        this.layoutLoadCashHowItWorks = layoutLoadCashHowItWorks;
        this.loadCash = loadCash;
        this.loadCashHowItWorks1 = loadCashHowItWorks1;
        this.loadCashHowItWorks2 = loadCashHowItWorks2;
        this.loadCashHowItWorks3 = loadCashHowItWorks3;
        this.loadCashHowitworks = loadCashHowitworks;
        this.loadCashIcon1 = loadCashIcon1;
        this.loadCashIcon2 = loadCashIcon2;
        this.loadCashIcon3 = loadCashIcon3;
        this.walletBarcode = walletBarcode;
    }

    @NonNull
    public static BarcodeBottomDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BarcodeBottomDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The no-parent form: the view is not attached, and the caller adds it where needed.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BarcodeBottomDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, LayoutInflater does not apply the root element's layout_ attributes
        // until the view is added to a parent.
        return (BarcodeBottomDialogBinding)inflateInternal(inflater, com.pelvitec.eleven.sevenwallet.R.layout.barcode_bottom_dialog, null, false, component);
    }
    @NonNull
    @Deprecated
    public static BarcodeBottomDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated hierarchy is added to root as part of inflation.
        return (BarcodeBottomDialogBinding)inflateInternal(inflater, com.pelvitec.eleven.sevenwallet.R.layout.barcode_bottom_dialog, root, attachToRoot, component);
    }
    public static BarcodeBottomDialogBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BarcodeBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of a barcode_bottom_dialog layout, since the result
        // is cast to this type.
        return (BarcodeBottomDialogBinding)bind(component, view, com.pelvitec.eleven.sevenwallet.R.layout.barcode_bottom_dialog);
    }
}
