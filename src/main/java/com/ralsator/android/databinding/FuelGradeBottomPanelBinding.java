/*
 * Binds the fuel_grade_bottom_panel layout to a FuelGradesBaseViewModel and exposes two
 * ConstraintLayout containers, the grades RecyclerView and two text views as final fields. Every
 * static inflate and bind overload resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The ones without a parent inflate detached, with a null
 * root and attachToRoot false. Subclasses implement setVm to store the model in mVm, which getVm
 * returns unchanged.
 */
package com.ralsator.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.R;
import com.ralsator.android.models.view.FuelGradesBaseViewModel;
import com.ralsator.android.views.SvelTextView;

public abstract class FuelGradeBottomPanelBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout headerContainer;
    @NonNull
    public final ConstraintLayout rlPumpList;
    @NonNull
    public final RecyclerView rvAdapterGrades;
    @NonNull
    public final SvelTextView tvMembersAlwaysGetReward;
    @NonNull
    public final TextView tvNote;
    @Bindable
    protected FuelGradesBaseViewModel mVm;

    /**
     * Stores the views found in the inflated layout. Nothing in this class configures the
     * RecyclerView, so its adapter and layout manager must come from elsewhere.
     */
    protected FuelGradeBottomPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ConstraintLayout headerContainer,
                                          ConstraintLayout rlPumpList, RecyclerView rvAdapterGrades,
                                          SvelTextView tvMembersAlwaysGetReward, TextView tvNote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerContainer = headerContainer;
        this.rlPumpList = rlPumpList;
        this.rvAdapterGrades = rvAdapterGrades;
        this.tvMembersAlwaysGetReward = tvMembersAlwaysGetReward;
        this.tvNote = tvNote;
    }

    /**
     * Attaches to an already inflated fuel_grade_bottom_panel view using the default binding
     * component.
     */
    public static FuelGradeBottomPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FuelGradeBottomPanelBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout params and the returned hierarchy stays
     * detached.
     */
    @Deprecated
    public static FuelGradeBottomPanelBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FuelGradeBottomPanelBinding>inflateInternal(inflater, R.layout.fuel_grade_bottom_panel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FuelGradeBottomPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view gets no container layout params and is not
     * attached.
     */
    @Deprecated
    public static FuelGradeBottomPanelBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {
        return ViewDataBinding.<FuelGradeBottomPanelBinding>inflateInternal(inflater, R.layout.fuel_grade_bottom_panel, null, false, bindingComponent);
    }

    @Deprecated
    public static FuelGradeBottomPanelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FuelGradeBottomPanelBinding)bind(bindingComponent, view, R.layout.fuel_grade_bottom_panel);
    }

    /**
     * Accepts null, and subclasses decide how the model reaches the views.
     */
    public abstract void setVm(@Nullable FuelGradesBaseViewModel vm);

    @Nullable
    public FuelGradesBaseViewModel getVm() {
        return mVm;
    }
}
