/*
 * Fills the wash package header: the name and price label text come from the package model, and
 * the best value label is VISIBLE only when the Boolean flag is true. Neither input is observed,
 * so the views change only through setBestValue, setWashPackageDBModel or invalidateAll, and each
 * of these sets a dirty bit and requests a rebind. executeBindings then rewrites the two texts
 * when bit 0x1 or 0x4 is set, and the label's visibility when bit 0x2 or 0x4 is set.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CarWashItemHeaderBindingImpl extends CarWashItemHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no views found only by id; mapBindings finds all four views by their tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CarWashItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 holds the root, 1 the name label, 2 the best value label and 3 the price label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CarWashItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observation slots, because neither input is registered for change callbacks.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.bestValueLabel.setTag(null);
        this.carWashNameLabel.setTag(null);
        this.carWashPriceLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x5 and 0x6, so a full invalidate refreshes the
                // texts and the visibility together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 64 and 72 are the same ids that the setters send to notifyPropertyChanged; any other id
        // is rejected with false.
        if (64 == variableId) {
            setBestValue((Boolean) variable);
        }
        else if (72 == variableId) {
            setWashPackageDBModel((com.ralsator.android.models.database.CarWashDBModel.WashPackageDBModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBestValue(@Nullable Boolean BestValue) {
        this.mBestValue = BestValue;
        synchronized(this) {
            // Bit 0x2 belongs only to the 0x6 mask, so this setter leaves the text labels alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public void setWashPackageDBModel(@Nullable com.ralsator.android.models.database.CarWashDBModel.WashPackageDBModel WashPackageDBModel) {
        this.mWashPackageDBModel = WashPackageDBModel;
        synchronized(this) {
            // Bit 0x1 belongs only to the 0x5 mask, so the visibility of the best value label is
            // not recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there are no slots to route, and every callback returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter call made during binding
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.models.database.CarWashDBModel.WashPackageDBModel washPackageDBModel = mWashPackageDBModel;
        java.lang.String washPackageDBModelName = null;
        java.lang.Boolean bestValue = mBestValue;
        java.lang.String washPackageDBModelPriceLabel = null;
        int bestValueBestValueViewVISIBLEViewGONE = 0;
        boolean bestValueSafeUnbox = false;

        // Example: setWashPackageDBModel alone leaves the flags at 0x1. Then 0x1 & 0x5 is nonzero
        // while 0x1 & 0x6 is zero, so only the two texts are rewritten.
        if ((dirtyFlags & 0x5L) != 0) {



                if (washPackageDBModel != null) {
                    // read washPackageDBModel.name
                    washPackageDBModelName = washPackageDBModel.getName();
                    // read washPackageDBModel.priceLabel
                    washPackageDBModelPriceLabel = washPackageDBModel.getPriceLabel();
                }
        }
        // safeUnbox turns a null Boolean into false, so a flag that is unset or null gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(bestValue)
                bestValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(bestValue);
            if((dirtyFlags & 0x6L) != 0) {
                if(bestValueSafeUnbox) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(bestValue) ? View.VISIBLE : View.GONE
                bestValueBestValueViewVISIBLEViewGONE = ((bestValueSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.bestValueLabel.setVisibility(bestValueBestValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null package leaves both strings null, and each label receives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carWashNameLabel, washPackageDBModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carWashPriceLabel, washPackageDBModelPriceLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): washPackageDBModel
        flag 1 (0x2L): bestValue
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(bestValue) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): safeUnbox(bestValue) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
