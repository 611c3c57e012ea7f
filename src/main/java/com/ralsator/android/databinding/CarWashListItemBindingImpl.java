/*
 * Binds one wash-package row: a card, an included header binding, a detail grid and a divider, all
 * driven by one WashPackageDBModel. Setters and header changes set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits under the lock and refreshes only the
 * views whose bits are set. Bit 0x1 marks a header change, 0x2 a new package model and 0x4 a full
 * invalidation. The header binding is invalidated, checked for pending work and executed together
 * with this row so the two stay in step.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsator.android.R;

import com.ralsator.android.binding.adapter.BindingAdapters;

/**
 * Takes menuItemHeader, selectionContainer, washDetails and mWashPackageDBModel from its base
 * class and fills them in through the super constructor.
 */
public class CarWashListItemBindingImpl extends CarWashListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has five slots; slot 1 hosts the car_wash_item_header include, whose binding
        // mapBindings stores at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"car_wash_item_header"},
            new int[] {3},
            new int[] {R.layout.car_wash_item_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has an id but no binding expression, so it is found by id and stored at slot
        // 4.
        sViewsWithIds.put(R.id.header_divider, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public CarWashListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and returns a five-slot array laid out as the
        // two tables above say.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CarWashListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the included header as local id 0; slots map to divider 4,
        // header 3, card 0 and grid 2.
        super(bindingComponent, root, 1
            , (View) bindings[4]
            , (com.ralsator.android.databinding.CarWashItemHeaderBinding) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.GridLayout) bindings[2]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the lookup tags that mapBindings used to find these views.
        this.mboundView1.setTag(null);
        this.selectionContainer.setTag(null);
        this.washDetails.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 passes both the 0x4 test for the header default and
                // the 0x6 test for the model-driven views in executeBindings.
                mDirtyFlags = 0x4L;
        }
        menuItemHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending work for this row too.
        if (menuItemHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 72 is accepted; any other id returns false and leaves the binding unchanged.
        if (72 == variableId) {
            setWashPackageDBModel((com.ralsator.android.models.database.CarWashDBModel.WashPackageDBModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWashPackageDBModel(@Nullable com.ralsator.android.models.database.CarWashDBModel.WashPackageDBModel WashPackageDBModel) {
        // The model field is written outside the lock; only the dirty bits are guarded.
        this.mWashPackageDBModel = WashPackageDBModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners under id 72, the same id that setVariable accepts.
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        menuItemHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMenuItemHeader((com.ralsator.android.databinding.CarWashItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuItemHeader(com.ralsator.android.databinding.CarWashItemHeaderBinding MenuItemHeader, int fieldId) {
        // Only field id 0 from the header marks bit 0x1; any other field id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear: a change that arrives during this pass sets fresh bits and
            // causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.models.database.CarWashDBModel.WashPackageDBModel washPackageDBModel = mWashPackageDBModel;
        int viewMenuItemHeaderBindingSelectionContainerAndroidColorMtl_dark_greenViewMenuItemHeaderBindingSelectionContainerAndroidColorWhite = 0;
        boolean carWashDBModelIsSelected = false;

        // 0x6 means a new model (0x2) or a full invalidation (0x4); a null model leaves isSelected
        // false.
        if ((dirtyFlags & 0x6L) != 0) {



                if (washPackageDBModel != null) {
                    // read washPackageDBModel.selected
                    carWashDBModelIsSelected = washPackageDBModel.isSelected();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(carWashDBModelIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read carWashDBModelIsSelected ? @color/mtl_dark_green : @color/white
                viewMenuItemHeaderBindingSelectionContainerAndroidColorMtl_dark_greenViewMenuItemHeaderBindingSelectionContainerAndroidColorWhite = carWashDBModelIsSelected ? androidx.databinding.ViewDataBinding.getColorFromResource(selectionContainer, R.color.mtl_dark_green) : androidx.databinding.ViewDataBinding.getColorFromResource(selectionContainer, R.color.white);
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full invalidation resets the header's best-value flag to false; a model
            // change alone does not touch it.
            menuItemHeader.setBestValue(false);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            menuItemHeader.setWashPackageDBModel(washPackageDBModel);
            // Example: a selected package gives an mtl_dark_green card; an unselected or null
            // package gives white.
            this.selectionContainer.setCardBackgroundColor(viewMenuItemHeaderBindingSelectionContainerAndroidColorMtl_dark_greenViewMenuItemHeaderBindingSelectionContainerAndroidColorWhite);
            BindingAdapters.bindWashDetails(this.washDetails, washPackageDBModel);
        }
        // Runs the header's pending bindings now, so its new model is applied in this same pass.
        executeBindingsOn(menuItemHeader);
    }
    // bit flags of the bindings that still need to be refreshed
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
