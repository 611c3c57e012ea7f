/*
 * Binds a wash package model to a best-value list item. The card turns dark green when the package
 * reports isSelected and white otherwise, and the grid is filled through
 * BindingAdapters.bindWashPackage. The package is also forwarded to the included header, which is
 * marked as best value on a full invalidation. The header binding is a child whose invalidation,
 * pending state, lifecycle owner and execution are driven from this binding. The model itself is
 * not observed, so its changes show only after the setter or invalidateAll runs again.
 */
package com.ralsator.android.databinding;


import com.ralsator.android.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralsator.android.R;
import com.ralsator.android.models.database.CarWashDBModel;

import com.ralsator.android.binding.adapter.BindingAdapters;

public class CarWashBestvalueListItemBindingImpl extends CarWashBestvalueListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The view in slot 1 includes car_wash_item_header, whose binding goes into slot 3. Slot 4
        // is the header divider found by id, and slots 0 to 2 are found by their tags.
        sIncludes.setIncludes(1
            , new String[] {"car_wash_item_header"}
            , new int[] {3}
            , new int[] {R.layout.car_wash_item_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_divider, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public CarWashBestvalueListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CarWashBestvalueListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, 0, observes the header binding. The slots are cast to the divider, the
        // header binding, the card and the grid.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (com.ralsator.android.databinding.CarWashItemHeaderBinding) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.GridLayout) bindings[2]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.selectionContainer.setTag(null);
        this.washDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so a full rebind also reaches its views.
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
        // Pending work in the header counts as pending for the whole item.
        if (menuItemHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 72 is the variable id of washPackageDBModel
        if (72 == variableId) {
            setWashPackageDBModel((CarWashDBModel.WashPackageDBModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWashPackageDBModel(@Nullable CarWashDBModel.WashPackageDBModel WashPackageDBModel) {
        this.mWashPackageDBModel = WashPackageDBModel;
        synchronized(this) {
            // 0x2 lies within the 0x6 mask, so the setter refreshes the card color, the header
            // model and the grid, but not setBestValue.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding gets the same lifecycle owner as this item.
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
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies outside every mask in executeBindings, so a header change leads
                    // only to the final executeBindingsOn(menuItemHeader).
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean washPackageDBModelIsSelected = false;
        int selectionContainerAndroidColorDarkGreenSelectionContainerAndroidColorWhite = 0;
        CarWashDBModel.WashPackageDBModel WashPackageDBModel = mWashPackageDBModel;

        long dm1 = dirtyFlags & 0x6L;
        if (dm1 != 0) {
            if (WashPackageDBModel != null) {
                // read washPackageDBModel.isSelected()
                washPackageDBModelIsSelected = WashPackageDBModel.isSelected();
            }
            if((dirtyFlags & 0x6L) != 0) {
                // Example: isSelected true gives mtl_dark_green; false, or a null model, gives
                // white. The 0x10 and 0x8 bits are not read again.
                if(washPackageDBModelIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read washPackageDBModel.isSelected() ? @color/mtl_dark_green : @color/white
            selectionContainerAndroidColorDarkGreenSelectionContainerAndroidColorWhite = washPackageDBModelIsSelected ? getColorFromResource(selectionContainer, R.color.mtl_dark_green) : getColorFromResource(selectionContainer, R.color.white);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on 0x4, which invalidateAll sets. The header is therefore flagged as best
            // value on each full invalidation, not on each model change.
            this.menuItemHeader.setBestValue(true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.menuItemHeader.setWashPackageDBModel(WashPackageDBModel);
            this.selectionContainer.setCardBackgroundColor(selectionContainerAndroidColorDarkGreenSelectionContainerAndroidColorWhite);
            BindingAdapters.bindWashPackage(this.washDetails, WashPackageDBModel);
        }
        // Runs the header's pending bindings now, after its model was set above, so the header
        // updates in the same pass.
        executeBindingsOn(menuItemHeader);
    }
    /* flag mapping
        flag 0 (0x1L): menuItemHeader
        flag 1 (0x2L): washPackageDBModel
        flag 2 (0x4L): null
        flag 3 (0x8L): washPackageDBModel.isSelected() ? @color/mtl_dark_green : @color/white (false)
        flag 4 (0x10L): washPackageDBModel.isSelected() ? @color/mtl_dark_green : @color/white (true)
    flag mapping end*/
}
