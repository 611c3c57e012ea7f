/*
 * Declares the typed views and static entry points for the fuel_grade_discount_badge layout, and
 * holds the FuelGradesBaseViewModel bound into it, the same vm type the bottom panel binding
 * takes. The inflate and bind methods pass the layout id to the Data Binding library and cast the
 * result, using DataBindingUtil's default component unless one is given. How a new vm is stored
 * and applied is left to a concrete subclass.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.models.view.FuelGradesBaseViewModel;
import com.ralsator.android.views.SvelTextView;

public abstract class FuelGradeDiscountBadgeBinding extends ViewDataBinding {

    // variables
   @Bindable
   protected FuelGradesBaseViewModel mVm;

    // views
    @NonNull
    public final ImageView ivDiscountBadge;
    @NonNull
    public final SvelTextView tvDiscountAmount;

    /**
     * Stores the badge image view and the amount text view that were found when the layout was
     * mapped.
     */
    protected FuelGradeDiscountBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDiscountBadge, SvelTextView tvDiscountAmount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDiscountBadge = ivDiscountBadge;
        this.tvDiscountAmount = tvDiscountAmount;
    }

    /**
     * Subclasses decide how a new vm is stored and applied to the views.
     */
    public abstract void setVm(@Nullable FuelGradesBaseViewModel Vm);

    @Nullable
    public  FuelGradesBaseViewModel getVm() {
        // Returns the last vm set, which may be null.
        return mVm;
    }

    @NonNull
    public static FuelGradeDiscountBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FuelGradeDiscountBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FuelGradeDiscountBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fuel_grade_discount_badge and adds it to root only when attachToRoot is true.
        return (FuelGradeDiscountBadgeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fuel_grade_discount_badge, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FuelGradeDiscountBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (FuelGradeDiscountBadgeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fuel_grade_discount_badge, null, false, bindingComponent);
    }
    @NonNull
    public static FuelGradeDiscountBadgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FuelGradeDiscountBadgeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view, which must have been inflated from fuel_grade_discount_badge for
        // the cast to hold.
        return (FuelGradeDiscountBadgeBinding)bind(bindingComponent, view, R.layout.fuel_grade_discount_badge);
    }
}
