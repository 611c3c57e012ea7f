/*
 * Concrete binding for the fuel amount layout that tracks pending work in a two-bit mask: bit 1
 * marks a new view model, and bit 2 marks a full invalidation. setViewModel, setVariable and
 * invalidateAll set bits and request a rebind. executeBindings later takes and clears the mask
 * under the object's lock. If either bit was set, it passes the grid and the current view model to
 * AnimationBindings.setFuelAmountsOptions. The binding watches no observable fields, so a rebind
 * starts only from those calls.
 */
package app.fuel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fuel.res.BindingIds;
import app.resources.ViewIds;
import fuel.ui.AnimationBindings;

import com.ralsator.android.fuel.viewmodel.FuelAmountSelectionViewModel;

public class FuelAmountSelectionBindingImpl extends FuelAmountSelectionBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the array filled by mapBindings. Slot 0 (the root
     * ScrollView) and slot 1 (the grid) have no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The field starts with every bit set, and the constructor's invalidateAll replaces it with 2
     * before any binding runs.
     */
    public long mDirtyFlags = -1;
    public final ScrollView mboundView0;

    static {
        sViewsWithIds.put(ViewIds.detailsLayout, 2);
        sViewsWithIds.put(ViewIds.confirmButton, 3);
        sViewsWithIds.put(ViewIds.footerLayout, 4);
        sViewsWithIds.put(ViewIds.amountText, 5);
        sViewsWithIds.put(ViewIds.feeText, 6);
    }

    public FuelAmountSelectionBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Seven slots: the root, the grid and the five id-mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public FuelAmountSelectionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (GridLayout) bindings[1], (AppCompatButton) bindings[3], (TextView) bindings[5], (ConstraintLayout) bindings[2], (TextView) bindings[6], (LinearLayout) bindings[4]);
        this.amountGrid.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view back to this binding so that a later lookup from the view finds it.
        setRootTag(view);
        // Schedules the first pass so the grid is filled even if no view model is ever set; in
        // that case a null view model is passed on.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Copying and then zeroing under the lock keeps any flag set during this pass for the next
        // pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FuelAmountSelectionViewModel fuelAmountSelectionViewModel = this.mViewModel;
        if ((dirtyFlags & 3) != 0) {
            AnimationBindings.setFuelAmountsOptions(this.amountGrid, fuelAmountSelectionViewModel);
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
        // The binding was built with zero local fields, so no observable reports a change here.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (BindingIds.viewModel != variableId) {
            // Returning false tells the caller that this binding did not take the variable.
            return false;
        }
        setViewModel((FuelAmountSelectionViewModel) variable);
        return true;
    }

    @Override // app.fuel.databinding.FuelAmountSelectionBinding
    public void setViewModel(FuelAmountSelectionViewModel fuelAmountSelectionViewModel) {
        this.mViewModel = fuelAmountSelectionViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers of the bindable property are notified at once, and the view update itself runs
        // on the next scheduled pass.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
}
