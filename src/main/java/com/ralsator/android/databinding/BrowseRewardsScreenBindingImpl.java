/*
 * Binds a BrowseRewardsVM to the browse-rewards layout and updates only the views whose inputs
 * changed. setVm and the onChange handlers set bits in mDirtyFlags under the instance lock, and
 * each tracked observable maps to one bit. executeBindings copies and clears that mask, then
 * re-reads the view model chain for each affected group. It re-registers listeners on whatever
 * objects it reads, so later changes set bits again, and then writes the computed values to the
 * views. Bit 0x80 stands for a full rebind. It falls inside every group mask and is the only bit
 * that applies the one-time view pager settings.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

import app.ui.common.binding.adapters.ImageBindingAdapter;
import shared.mobile.app.adapters.HowItWorksPagerAdapter;

public class BrowseRewardsScreenBindingImpl extends BrowseRewardsScreenBinding  {

    /**
     * No included layouts and no views found only by id, so mapBindings locates all six views
     * through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Untagged-by-id RelativeLayout at bindings[1]. It receives the toolbar background colour, the
     * points content description and the points-enabled visibility.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Text view at bindings[3] that shows the plural "points" label for the current count.
     */
    @NonNull
    private final com.ralsator.android.views.SvelTextView mboundView3;
    /**
     * Tab strip at bindings[5]; it gets the same background colour as mboundView1.
     */
    @NonNull
    private final androidx.viewpager.widget.PagerTabStrip mboundView5;

    public BrowseRewardsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six bound views are expected, filling bindings[0] to bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BrowseRewardsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field slots, ids 0 to 6, one per observable listed in onFieldChange; slot id
        // n corresponds to dirty bit 1 << n.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[0]
            , (com.ralsator.android.views.SvelTextView) bindings[2]
            , (com.ralsator.android.views.SwipeDisabledViewPager) bindings[4]
            );
        // Clears the tags that mapBindings used to find each view.
        this.browseRewardsScreen.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.ralsator.android.views.SvelTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.viewpager.widget.PagerTabStrip) bindings[5];
        this.mboundView5.setTag(null);
        this.userPointsTextView.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Schedules the first bind with every group selected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 7 is set, yet it selects every group: 0x80 & 0xa5, 0x80 & 0x86, 0x80 &
                // 0xc4 and 0x80 & 0x9c are all nonzero.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; there are no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the vm variable. Any other id leaves state untouched and returns false so the
        // caller knows it was not accepted.
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.BrowseRewardsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.BrowseRewardsVM Vm) {
        // Moves the listener in slot 2 onto the new vm, or just drops it when Vm is null, so
        // whole-object notifications from the vm set bit 0x4.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is part of all four group masks (0xa5, 0x86, 0xc4, 0x9c), so a new vm makes
            // every value be read again.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that its vm property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot the observable was registered in. Each handler reacts only to
        // fieldId 0, the whole-object notification that ObservableField, ObservableInt and
        // ObservableBoolean send. Any other id, or an unknown slot, returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmToolbarConfig((androidx.databinding.ObservableField<com.ralsator.android.models.domain.ToolbarConfig>) object, fieldId);
            case 1 :
                return onChangeVmPagerAdapter((androidx.databinding.ObservableField<HowItWorksPagerAdapter>) object, fieldId);
            case 2 :
                return onChangeVm((com.ralsator.android.models.view.BrowseRewardsVM) object, fieldId);
            case 3 :
                return onChangeVmAccountDBModelPointsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmAccountDBModel((com.ralsator.android.models.database.AccountDBModel.Observable) object, fieldId);
            case 5 :
                return onChangeVmToolbarConfigBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeVmAppModelRewardsPoints((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 falls in group 0xa5, so a new ToolbarConfig re-reads the background colour.
     */
    private boolean onChangeVmToolbarConfig(androidx.databinding.ObservableField<com.ralsator.android.models.domain.ToolbarConfig> VmToolbarConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only in group 0x86, which reloads the pager adapter.
     */
    private boolean onChangeVmPagerAdapter(androidx.databinding.ObservableField<HowItWorksPagerAdapter> VmPagerAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.BrowseRewardsVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls in group 0x9c and recomputes the visibility of mboundView1.
     */
    private boolean onChangeVmAccountDBModelPointsEnabled(androidx.databinding.ObservableBoolean VmAccountDBModelPointsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAccountDBModel(com.ralsator.android.models.database.AccountDBModel.Observable VmAccountDBModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmToolbarConfigBackgroundColor(androidx.databinding.ObservableInt VmToolbarConfigBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 falls in group 0xc4 and rebuilds the points texts and description.
     */
    private boolean onChangeVmAppModelRewardsPoints(androidx.databinding.ObservableInt VmAppModelRewardsPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and cleared atomically, so a change arriving while views are
        // updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever a link in the chain is null: colour 0, 0 points,
        // pointsEnabled false (so GONE) and a null adapter.
        int vmToolbarConfigBackgroundColorGet = 0;
        androidx.databinding.ObservableField<com.ralsator.android.models.domain.ToolbarConfig> vmToolbarConfig = null;
        int vmAppModelRewardsPointsGet = 0;
        java.lang.String youHavePointsDescription = null;
        java.lang.String pointsQuantityString = null;
        HowItWorksPagerAdapter vmPagerAdapterGet = null;
        int vmVisibility = 0;
        java.lang.String stringValueOfVmAppModelRewardsPoints = null;
        androidx.databinding.ObservableField<HowItWorksPagerAdapter> vmPagerAdapter = null;
        androidx.databinding.ObservableInt vmAppModelRewardsPoints = null;
        androidx.databinding.ObservableBoolean vmAccountDBModelPointsEnabled = null;
        androidx.databinding.ObservableField vmAccountDBModel = null;
        boolean vmAccountDBModelPointsEnabledGet = false;
        java.lang.String descriptionQuantityString = null;
        com.ralsator.android.models.database.AccountDBModel vmAccountDBModelGet = null;
        com.ralsator.android.models.domain.ToolbarConfig vmToolbarConfigGet = null;
        androidx.databinding.ObservableInt vmToolbarConfigBackgroundColor = null;
        com.ralsator.android.models.database.AppDBModel vmAppModel = null;
        com.ralsator.android.models.view.BrowseRewardsVM vm = mVm;

        // 0xff covers bits 0 to 7; bits 8 and 9 are only ever set inside this method.
        if ((dirtyFlags & 0xffL) != 0) {


            // Group for bits 0, 2, 5 and 7: toolbarConfig, vm, backgroundColor and a full rebind.
            if ((dirtyFlags & 0xa5L) != 0) {


                    if (vm != null) {
                        // read vm.toolbarConfig
                        vmToolbarConfig = vm.toolbarConfig;
                    }
                    // Registration happens before get(), so the listener follows the current field
                    // object and is removed when it is null.
                    updateRegistration(0, vmToolbarConfig);


                    if (vmToolbarConfig != null) {
                        // read vm.toolbarConfig.get()
                        vmToolbarConfigGet = vmToolbarConfig.get();
                    }


                    if (vmToolbarConfigGet != null) {
                        // read vm.toolbarConfig.get().backgroundColor
                        vmToolbarConfigBackgroundColor = vmToolbarConfigGet.backgroundColor;
                    }
                    // Listens to the colour observable itself in slot 5, so a colour change alone
                    // (bit 0x20) re-runs this group without replacing ToolbarConfig.
                    updateRegistration(5, vmToolbarConfigBackgroundColor);


                    if (vmToolbarConfigBackgroundColor != null) {
                        // read vm.toolbarConfig.get().backgroundColor.get()
                        vmToolbarConfigBackgroundColorGet = vmToolbarConfigBackgroundColor.get();
                    }
            }
            // Group for bits 1, 2 and 7.
            if ((dirtyFlags & 0x86L) != 0) {


                    if (vm != null) {
                        // read vm.pagerAdapter
                        vmPagerAdapter = vm.pagerAdapter;
                    }
                    updateRegistration(1, vmPagerAdapter);


                    if (vmPagerAdapter != null) {
                        // read vm.pagerAdapter.get()
                        vmPagerAdapterGet = vmPagerAdapter.get();
                    }
            }
            // Group for bits 2, 6 and 7. Only rewardsPoints is observed here, so replacing
            // appModel itself is picked up only through a vm change or a full rebind.
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (vm != null) {
                        // read vm.appModel
                        vmAppModel = vm.appModel;
                    }


                    if (vmAppModel != null) {
                        // read vm.appModel.rewardsPoints
                        vmAppModelRewardsPoints = vmAppModel.rewardsPoints;
                    }
                    updateRegistration(6, vmAppModelRewardsPoints);


                    if (vmAppModelRewardsPoints != null) {
                        // read vm.appModel.rewardsPoints.get()
                        vmAppModelRewardsPointsGet = vmAppModelRewardsPoints.get();
                    }


                    // With no points observable the count stays 0 and this yields "0".
                    stringValueOfVmAppModelRewardsPoints = java.lang.String.valueOf(vmAppModelRewardsPointsGet);


                    // content description: "<you_have> <points> <points plural>"
                    youHavePointsDescription = this.mboundView1.getResources().getString(R.string.you_have) + " " + stringValueOfVmAppModelRewardsPoints;


                    // Picks the plural form for the count under the current locale's rules.
                    pointsQuantityString = this.mboundView3.getResources().getQuantityString(R.plurals.points
                        , vmAppModelRewardsPointsGet);


                    // The same plural is looked up again through mboundView1's resources for the
                    // content description.
                    descriptionQuantityString = this.mboundView1.getResources().getQuantityString(R.plurals.points
                        , vmAppModelRewardsPointsGet);


                    // Produces "<you_have> N <plural form>", for example the you_have string, then
                    // " 5 ", then the form chosen for 5.
                    youHavePointsDescription = youHavePointsDescription + " " + descriptionQuantityString;
            }
            // Group for bits 2, 3, 4 and 7.
            if ((dirtyFlags & 0x9cL) != 0) {


                    if (vm != null) {
                        // read vm.accountDBModel
                        vmAccountDBModel = vm.accountDBModel;
                    }
                    // Slot 4 tracks the account model field, and slot 3 below tracks its
                    // pointsEnabled flag, so either changing re-runs this group.
                    updateRegistration(4, vmAccountDBModel);


                    if (vmAccountDBModel != null) {
                        // read vm.accountDBModel.get()
                        vmAccountDBModelGet = (com.ralsator.android.models.database.AccountDBModel) vmAccountDBModel.get();
                    }


                    if (vmAccountDBModelGet != null) {
                        // read vm.accountDBModel.get().pointsEnabled
                        vmAccountDBModelPointsEnabled = vmAccountDBModelGet.pointsEnabled;
                    }
                    updateRegistration(3, vmAccountDBModelPointsEnabled);


                    if (vmAccountDBModelPointsEnabled != null) {
                        // read vm.accountDBModel.get().pointsEnabled.get()
                        vmAccountDBModelPointsEnabledGet = vmAccountDBModelPointsEnabled.get();
                    }
                // Records in the local copy only which branch was taken: bit 9 (0x200) when points
                // are enabled, bit 8 (0x100) otherwise.
                if((dirtyFlags & 0x9cL) != 0) {
                    if(vmAccountDBModelPointsEnabledGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read vm.accountDBModel.get().pointsEnabled.get() ? View.VISIBLE : View.GONE
                    vmVisibility = ((vmAccountDBModelPointsEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The colour becomes a ColorDrawable on both views; with the default 0 it is fully
        // transparent.
        if ((dirtyFlags & 0xa5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(vmToolbarConfigBackgroundColorGet));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidx.databinding.adapters.Converters.convertColorToDrawable(vmToolbarConfigBackgroundColorGet));
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // setContentDescription is only called on SDK level 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.mboundView1.setContentDescription(youHavePointsDescription);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, pointsQuantityString);
            // Passes the raw integer count, not the formatted string, to the points text view.
            ImageBindingAdapter.setPoints(this.userPointsTextView, vmAppModelRewardsPointsGet);
        }
        if ((dirtyFlags & 0x9cL) != 0) {

            // GONE removes the layout from view and from layout space when points are disabled or
            // any link up to pointsEnabled is null.
            this.mboundView1.setVisibility(vmVisibility);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            // A null adapter is set when vm, pagerAdapter or its value is null.
            this.viewPager.setAdapter(vmPagerAdapterGet);
        }
        // Runs only on a full rebind such as the one from invalidateAll. It keeps four pages on
        // each side of the current one alive and calls setSwipeEnabled with true.
        if ((dirtyFlags & 0x80L) != 0) {

            this.viewPager.setOffscreenPageLimit(4);
            this.viewPager.setSwipeEnabled(true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.toolbarConfig
        flag 1 (0x2L): vm.pagerAdapter
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.accountDBModel.pointsEnabled
        flag 4 (0x10L): vm.accountDBModel
        flag 5 (0x20L): vm.toolbarConfig.backgroundColor
        flag 6 (0x40L): vm.appModel.rewardsPoints
        flag 7 (0x80L): null
        flag 8 (0x100L): vm.accountDBModel.pointsEnabled.get() is false
        flag 9 (0x200L): vm.accountDBModel.pointsEnabled.get() is true
      flag mapping end*/
}
