/*
 * Holds references to the verification bottom sheet's views (a title, text-me and call-me option
 * buttons, a cancel text and the root constraint layout) and static factories to create it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the bottom_sheet_opt_verify
 * layout, and the overloads without a component pass DataBindingUtil's default. bind wraps an
 * already inflated view of that layout instead of inflating a new one.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public abstract class BottomSheetOptVerifyBinding extends ViewDataBinding {

    @NonNull
    public final Button callMeCodeOption;
    @NonNull
    public final TextView cancelOption;
    @NonNull
    public final ConstraintLayout optVerifyBottomSheet;
    @NonNull
    public final Button textMeCodeOption;
    @NonNull
    public final TextView titleMessage;

    /**
     * The int goes straight to ViewDataBinding as the observable slot count; the concrete subclass
     * passes 0 and the views it mapped from the layout.
     */
    protected BottomSheetOptVerifyBinding(final Object o, final View view, final int n, final Button callMeCodeOption, final TextView cancelOption, final ConstraintLayout optVerifyBottomSheet, final Button textMeCodeOption, final TextView titleMessage) {
        super(o, view, n);
        this.callMeCodeOption = callMeCodeOption;
        this.cancelOption = cancelOption;
        this.optVerifyBottomSheet = optVerifyBottomSheet;
        this.textMeCodeOption = textMeCodeOption;
        this.titleMessage = titleMessage;
    }

    /**
     * With b true the new hierarchy is added to viewGroup; with false the parent only supplies
     * layout parameters.
     */
    @NonNull
    public static BottomSheetOptVerifyBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetOptVerifyBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        return (BottomSheetOptVerifyBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.bottom_sheet_opt_verify, viewGroup, b, o);
    }

    @NonNull
    public static BottomSheetOptVerifyBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetOptVerifyBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // No parent and no attachment, so the caller must add the returned root view itself.
        return (BottomSheetOptVerifyBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.bottom_sheet_opt_verify, null, false, o);
    }

    /**
     * The view is expected to be the root of an inflated bottom_sheet_opt_verify layout.
     */
    public static BottomSheetOptVerifyBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetOptVerifyBinding bind(@NonNull final View view, @Nullable final Object o) {
        return (BottomSheetOptVerifyBinding)ViewDataBinding.bind(o, view, R.layout.bottom_sheet_opt_verify);
    }
}
