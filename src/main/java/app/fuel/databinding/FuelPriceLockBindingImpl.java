/*
 * Concrete binding for the ComposeView layout that keeps no view-level bindings. executeBindings
 * only zeroes the dirty mask, so the pass scheduled by invalidateAll leaves the views unchanged.
 * setViewModel and setVariable store the view model in the bindable field.
 */
package app.fuel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fuel.res.BindingIds;

import com.ralsator.android.fuel.viewmodel.FuelPriceLockViewModel;

public class FuelPriceLockBindingImpl extends FuelPriceLockBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only captured view is the root at slot 0, which needs no id lookup.
     */
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1, and invalidateAll in the constructor sets it to 2. hasPendingBindings then
     * reports true until the first executeBindings clears it.
     */
    public long mDirtyFlags = -1;

    public FuelPriceLockBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // One slot: the ComposeView, which is also the root.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    public FuelPriceLockBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ComposeView) bindings[0]);
        this.composeView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clearing the mask is the whole pass; without it, hasPendingBindings would keep
            // reporting pending work.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for the view model id, so the caller treats the variable as applied.
        if (BindingIds.viewModel != variableId) {
            return false;
        }
        setViewModel((FuelPriceLockViewModel) variable);
        return true;
    }

    @Override // app.fuel.databinding.FuelPriceLockBinding
    public void setViewModel(FuelPriceLockViewModel fuelPriceLockViewModel) {
        this.mViewModel = fuelPriceLockViewModel;
    }
}
