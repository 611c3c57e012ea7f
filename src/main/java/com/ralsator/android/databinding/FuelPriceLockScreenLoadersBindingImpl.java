package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsator.android.R;
import com.ralsator.android.fuel.viewmodel.FuelPriceLockViewModel;

/**
 * Three LiveData booleans drive the loader screen. isLocked picks the message text, getShowLoader
 * shows the loader container, and isPriceLockEnabled shows the lock container. A null model or a
 * null value reads as false.
 */
public class FuelPriceLockScreenLoadersBindingImpl extends FuelPriceLockScreenLoadersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.magnifying_glass, 4);
        sViewsWithIds.put(R.id.finding_text, 5);
    }
    @NonNull
    private final TextView mboundView1;

    public FuelPriceLockScreenLoadersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Six slots match bindings indices 0 to 5 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FuelPriceLockScreenLoadersBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // There are four local fields: the model in slot 0 and its three LiveData in slots 1 to 3.
        // These match the onFieldChange cases.
        super(bindingComponent, root[0], 4
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (LottieAnimationView) bindings[4]
            , (LottieAnimationView) bindings[3]
            );
        // The tags used to find these views during mapping are set back to null.
        this.fuelPriceLockDisplayContainerForLoader.setTag(null);
        this.fuelPriceLockDisplayContainerForLock.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first full bind. This replaces the all-ones start value of mDirtyFlags with the
        // single invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than or-ed. Bit 0x10 is in every mask (0x13, 0x15,
                // 0x19), so every view gets rewritten.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 68 is the same id the setter notifies. Any other id is reported as not set.
        if (68 == variableId) {
            setFuelPriceLockDisplayViewModel((FuelPriceLockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFuelPriceLockDisplayViewModel(@Nullable FuelPriceLockViewModel FuelPriceLockDisplayViewModel) {
        updateRegistration(0, FuelPriceLockDisplayViewModel);
        this.mFuelPriceLockDisplayViewModel = FuelPriceLockDisplayViewModel;
        synchronized(this) {
            // Bit 0x1 alone reaches all three views, because every mask in executeBindings
            // includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFuelPriceLockDisplayViewModel((FuelPriceLockViewModel) object, fieldId);
            case 1 :
                return onChangeFuelPriceLockDisplayViewModelIsPriceLockEnabled((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeFuelPriceLockDisplayViewModelShowLoader((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeFuelPriceLockDisplayViewModelShowLockLoader((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFuelPriceLockDisplayViewModel(FuelPriceLockViewModel FuelPriceLockDisplayViewModel, int fieldId) {
        // Only fieldId 0 marks the model dirty. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFuelPriceLockDisplayViewModelIsPriceLockEnabled(LiveData<Boolean> FuelPriceLockDisplayViewModelIsPriceLockEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFuelPriceLockDisplayViewModelShowLoader(LiveData<Boolean> FuelPriceLockDisplayViewModelShowLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFuelPriceLockDisplayViewModelShowLockLoader(LiveData<Boolean> FuelPriceLockDisplayViewModelShowLockLoader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. A change that arrives mid-bind sets
            // fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int fuelPriceLockDisplayViewModelShowLockLoaderViewVISIBLEViewGONE = 0;
        Boolean fuelPriceLockDisplayViewModelIsPriceLockEnabledGetValue = null;
        FuelPriceLockViewModel fuelPriceLockDisplayViewModel = mFuelPriceLockDisplayViewModel;
        int fuelPriceLockDisplayViewModelShowLoaderViewVISIBLEViewGONE = 0;
        String fuelPriceLockDisplayViewMsg = null;
        LiveData<Boolean> fuelPriceLockDisplayViewModelShowLockLoader = null;
        Boolean fuelPriceLockDisplayViewModelShowLockLoaderGetValue = null;
        LiveData<Boolean> fuelPriceLockDisplayViewModelShowLoader = null;
        LiveData<Boolean> fuelPriceLockDisplayViewModelIsPriceLockEnabled = null;
        Boolean fuelPriceLockDisplayViewModelShowLoaderGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 is the model, isLocked or invalidate-all. Only the message text depends on
            // these bits.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (fuelPriceLockDisplayViewModel != null) {
                        // read fuelPriceLockDisplayViewModel.isLocked
                        fuelPriceLockDisplayViewModelIsPriceLockEnabled = fuelPriceLockDisplayViewModel.isLocked();
                    }
                    // This runs even for a null model, so slot 1 always follows the current
                    // LiveData, null included.
                    updateLiveDataRegistration(1, fuelPriceLockDisplayViewModelIsPriceLockEnabled);


                    if (fuelPriceLockDisplayViewModelIsPriceLockEnabled != null) {
                        // read fuelPriceLockDisplayViewModel.isLocked.getValue()
                        fuelPriceLockDisplayViewModelIsPriceLockEnabledGetValue = fuelPriceLockDisplayViewModelIsPriceLockEnabled.getValue();
                    }


                    if((dirtyFlags & 0x13L) != 0) {
                        // safeUnbox turns a null Boolean into false, so an unset value reads as
                        // not locked.
                        if(ViewDataBinding.safeUnbox(fuelPriceLockDisplayViewModelIsPriceLockEnabledGetValue)) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                    // read fuelPriceLockDisplayViewModel.isLocked.getValue() ? @string/fuel_price_unlock_message : @string/fuel_price_lock_message
                    fuelPriceLockDisplayViewMsg = ((ViewDataBinding.safeUnbox(fuelPriceLockDisplayViewModelIsPriceLockEnabledGetValue)) ? (mboundView1.getResources().getString(R.string.fuel_price_unlock_message)) : (mboundView1.getResources().getString(R.string.fuel_price_lock_message)));
            }
            // 0x15 is the model, showLoader or invalidate-all. For example, a change to showLoader
            // alone (0x4) redraws the loader container and leaves the text untouched.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (fuelPriceLockDisplayViewModel != null) {
                        // read fuelPriceLockDisplayViewModel.showLoader
                        fuelPriceLockDisplayViewModelShowLoader = fuelPriceLockDisplayViewModel.getShowLoader();
                    }
                    updateLiveDataRegistration(2, fuelPriceLockDisplayViewModelShowLoader);


                    if (fuelPriceLockDisplayViewModelShowLoader != null) {
                        // read fuelPriceLockDisplayViewModel.showLoader.getValue()
                        fuelPriceLockDisplayViewModelShowLoaderGetValue = fuelPriceLockDisplayViewModelShowLoader.getValue();
                    }


                    if((dirtyFlags & 0x15L) != 0) {
                        if(ViewDataBinding.safeUnbox(fuelPriceLockDisplayViewModelShowLoaderGetValue)) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // read fuelPriceLockDisplayViewModel.showLoader.getValue() ? View.VISIBLE : View.GONE
                    fuelPriceLockDisplayViewModelShowLoaderViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(fuelPriceLockDisplayViewModelShowLoaderGetValue)) ? (LottieAnimationView.VISIBLE) : (LottieAnimationView.GONE));
            }
            // 0x19 is the model, isPriceLockEnabled or invalidate-all. This value controls the
            // lock container; isLocked does not.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (fuelPriceLockDisplayViewModel != null) {
                        // read fuelPriceLockDisplayViewModel.isPriceLockEnabled
                        fuelPriceLockDisplayViewModelShowLockLoader = fuelPriceLockDisplayViewModel.isPriceLockEnabled();
                    }
                    updateLiveDataRegistration(3, fuelPriceLockDisplayViewModelShowLockLoader);


                    if (fuelPriceLockDisplayViewModelShowLockLoader != null) {
                        // read fuelPriceLockDisplayViewModel.isPriceLockEnabled.getValue()
                        fuelPriceLockDisplayViewModelShowLockLoaderGetValue = fuelPriceLockDisplayViewModelShowLockLoader.getValue();
                    }


                    if((dirtyFlags & 0x19L) != 0) {
                        if(ViewDataBinding.safeUnbox(fuelPriceLockDisplayViewModelShowLockLoaderGetValue)) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    // read fuelPriceLockDisplayViewModel.isPriceLockEnabled.getValue() ? View.VISIBLE : View.GONE
                    fuelPriceLockDisplayViewModelShowLockLoaderViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(fuelPriceLockDisplayViewModelShowLockLoaderGetValue)) ? (LottieAnimationView.VISIBLE) : (LottieAnimationView.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            // Views are written only for dirty groups. The visibility default of 0 is never
            // applied to a group that was not recomputed.
            this.fuelPriceLockDisplayContainerForLoader.setVisibility(fuelPriceLockDisplayViewModelShowLoaderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.fuelPriceLockDisplayContainerForLock.setVisibility(fuelPriceLockDisplayViewModelShowLockLoaderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // A null or false isLocked shows fuel_price_lock_message. A true value shows
            // fuel_price_unlock_message.
            TextViewBindingAdapter.setText(this.mboundView1, fuelPriceLockDisplayViewMsg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fuelPriceLockDisplayViewModel
        flag 1 (0x2L): fuelPriceLockDisplayViewModel.isLocked
        flag 2 (0x4L): fuelPriceLockDisplayViewModel.showLoader
        flag 3 (0x8L): fuelPriceLockDisplayViewModel.isPriceLockEnabled
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): fuelPriceLockDisplayViewModel.isPriceLockEnabled.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): fuelPriceLockDisplayViewModel.isPriceLockEnabled.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): fuelPriceLockDisplayViewModel.showLoader.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): fuelPriceLockDisplayViewModel.showLoader.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): fuelPriceLockDisplayViewModel.isLocked.getValue() ? @string/fuel_price_unlock_message : @string/fuel_price_lock_message
        flag 10 (0x400L): fuelPriceLockDisplayViewModel.isLocked.getValue() ? @string/fuel_price_unlock_message : @string/fuel_price_lock_message
    flag mapping end*/
}
