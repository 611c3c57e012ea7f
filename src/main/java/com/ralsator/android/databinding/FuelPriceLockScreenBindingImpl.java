package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralsator.android.R;

/**
 * Screen binding that shows or hides the ScrollView from progressVisible and passes both view
 * models into the loaders, unlocked and locked includes.
 */
public class FuelPriceLockScreenBindingImpl extends FuelPriceLockScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 6 binding slots. Slot 0 (the root) holds the loaders include at slot 5, and
        // slot 2 (the FrameLayout) holds the unlocked and locked includes at slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"fuel_price_lock_screen_loaders"},
            new int[] {5},
            new int[] {R.layout.fuel_price_lock_screen_loaders});
        sIncludes.setIncludes(2, 
            new String[] {"fuel_price_lock_screen_unlocked","fuel_price_lock_screen_locked"},
            new int[] {3,4},
            new int[] {R.layout.fuel_price_lock_screen_unlocked,R.layout.fuel_price_lock_screen_locked});
        // Every view this binding touches is located by tag or by include, so no id lookup table
        // is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.ralsator.android.databinding.FuelPriceLockScreenLoadersBinding mboundView01;
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @Nullable
    private final com.ralsator.android.databinding.FuelPriceLockScreenUnlockedBinding mboundView21;
    @Nullable
    private final com.ralsator.android.databinding.FuelPriceLockScreenLockedBinding mboundView22;

    public FuelPriceLockScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FuelPriceLockScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 is the second-level view model, 1 is the lock view model, and
        // 2 is its progressVisible LiveData.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ralsator.android.databinding.FuelPriceLockScreenLoadersBinding) bindings[5];
        // Registers the include as a child, so its bindings run as part of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.ralsator.android.databinding.FuelPriceLockScreenUnlockedBinding) bindings[3];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.ralsator.android.databinding.FuelPriceLockScreenLockedBinding) bindings[4];
        setContainedBinding(this.mboundView22);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. It lies inside every mask below (0xe, 0xa, 0x9),
                // so all views and includes are rewritten.
                mDirtyFlags = 0x8L;
        }
        // Each include has its own dirty flags, so each one must be invalidated as well.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending for the whole screen.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 69 is the second-level view model and id 68 is the lock display view model. Any other
        // id returns false.
        if (69 == variableId) {
            setFuelSecondLevelViewModel((com.ralsator.android.viewmodels.FuelSecondLevelViewModel) variable);
        }
        else if (68 == variableId) {
            setFuelPriceLockDisplayViewModel((com.ralsator.android.fuel.viewmodel.FuelPriceLockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFuelSecondLevelViewModel(@Nullable com.ralsator.android.viewmodels.FuelSecondLevelViewModel FuelSecondLevelViewModel) {
        // Unregisters the previous view model from slot 0 before storing. Flag 0x1 only triggers
        // the unlocked include update (mask 0x9).
        updateRegistration(0, FuelSecondLevelViewModel);
        this.mFuelSecondLevelViewModel = FuelSecondLevelViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setFuelPriceLockDisplayViewModel(@Nullable com.ralsator.android.fuel.viewmodel.FuelPriceLockViewModel FuelPriceLockDisplayViewModel) {
        // Flag 0x2 re-reads progressVisible and re-sends the lock view model to all three
        // includes.
        updateRegistration(1, FuelPriceLockDisplayViewModel);
        this.mFuelPriceLockDisplayViewModel = FuelPriceLockDisplayViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every include gets the same owner. LiveData bound here and inside the includes only
        // sends updates while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFuelSecondLevelViewModel((com.ralsator.android.viewmodels.FuelSecondLevelViewModel) object, fieldId);
            case 1 :
                return onChangeFuelPriceLockDisplayViewModel((com.ralsator.android.fuel.viewmodel.FuelPriceLockViewModel) object, fieldId);
            case 2 :
                return onChangeFuelPriceLockDisplayViewModelShowLoader((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFuelSecondLevelViewModel(com.ralsator.android.viewmodels.FuelSecondLevelViewModel FuelSecondLevelViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFuelPriceLockDisplayViewModel(com.ralsator.android.fuel.viewmodel.FuelPriceLockViewModel FuelPriceLockDisplayViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFuelPriceLockDisplayViewModelShowLoader(androidx.lifecycle.LiveData<java.lang.Boolean> FuelPriceLockDisplayViewModelShowLoader, int fieldId) {
        // A new LiveData value sets 0x4. That is within 0xe, so it rewrites only the ScrollView
        // visibility and not the include variables (0xa).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        com.ralsator.android.viewmodels.FuelSecondLevelViewModel fuelSecondLevelViewModel = mFuelSecondLevelViewModel;
        int mboundView1AndroidVisibilityFuelPriceLockDisplayViewModelProgressVisibleAndroidArchLifecycleLiveDataGetValueViewGONEViewVISIBLE = 0;
        com.ralsator.android.fuel.viewmodel.FuelPriceLockViewModel fuelPriceLockDisplayViewModel = mFuelPriceLockDisplayViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxFuelPriceLockDisplayViewModelProgressVisibleAndroidArchLifecycleLiveDataGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> fuelPriceLockDisplayViewModelProgressVisible = null;
        java.lang.Boolean fuelPriceLockDisplayViewModelProgressVisibleAndroidArchLifecycleLiveDataGetValue = null;

        if ((dirtyFlags & 0xeL) != 0) {


                if (fuelPriceLockDisplayViewModel != null) {
                    // read fuelPriceLockDisplayViewModel.getProgressVisible()
                    fuelPriceLockDisplayViewModelProgressVisible = fuelPriceLockDisplayViewModel.getProgressVisible();
                }
            // The LiveData observer follows the current view model. A null view model or null
            // LiveData removes slot 2's observer.
            updateLiveDataRegistration(2, fuelPriceLockDisplayViewModelProgressVisible);


                // safeUnbox turns a null value into false. A missing view model, missing LiveData
                // or unset value therefore leaves the ScrollView VISIBLE.
                if (fuelPriceLockDisplayViewModelProgressVisible != null) {
                    // read fuelPriceLockDisplayViewModel.getProgressVisible().getValue()
                    fuelPriceLockDisplayViewModelProgressVisibleAndroidArchLifecycleLiveDataGetValue = fuelPriceLockDisplayViewModelProgressVisible.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(fuelPriceLockDisplayViewModel.getProgressVisible().getValue())
                androidxDatabindingViewDataBindingSafeUnboxFuelPriceLockDisplayViewModelProgressVisibleAndroidArchLifecycleLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(fuelPriceLockDisplayViewModelProgressVisibleAndroidArchLifecycleLiveDataGetValue);
            // For example, progressVisible true makes the ScrollView GONE, and false or null makes
            // it VISIBLE.
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxFuelPriceLockDisplayViewModelProgressVisibleAndroidArchLifecycleLiveDataGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(fuelPriceLockDisplayViewModel.getProgressVisible().getValue())? View.GONE : View.VISIBLE
                mboundView1AndroidVisibilityFuelPriceLockDisplayViewModelProgressVisibleAndroidArchLifecycleLiveDataGetValueViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxFuelPriceLockDisplayViewModelProgressVisibleAndroidArchLifecycleLiveDataGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The lock view model goes to all three includes only when 0x2 or 0x8 is set. A LiveData
        // tick alone (0x4) does not resend it.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView01.setFuelPriceLockDisplayViewModel(fuelPriceLockDisplayViewModel);
            this.mboundView21.setFuelPriceLockDisplayViewModel(fuelPriceLockDisplayViewModel);
            this.mboundView22.setFuelPriceLockDisplayViewModel(fuelPriceLockDisplayViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setVisibility(mboundView1AndroidVisibilityFuelPriceLockDisplayViewModelProgressVisibleAndroidArchLifecycleLiveDataGetValueViewGONEViewVISIBLE);
        }
        // The second-level view model goes only to the unlocked include.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView21.setFuelSecondLevelViewModel(fuelSecondLevelViewModel);
        }
        // The includes run after their variables are set above, so they bind the current values in
        // this same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
