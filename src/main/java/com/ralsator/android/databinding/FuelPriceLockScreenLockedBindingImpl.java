/*
 * Binds a FuelPriceLockViewModel to the locked fuel price lock layout by pushing its text,
 * container visibility and two click handlers onto the views. Setting the view model, or a change
 * in one of its observed LiveData or ObservableField values, sets a bit in mDirtyFlags under this
 * object's lock and requests a rebind. executeBindings takes and clears those bits, re-reads only
 * the inputs whose mask matches, re-registers observers on whatever objects it read, and then
 * updates only the matching views. Each observed object has a local field id from 0 to 5, and
 * onFieldChange uses that id to choose which bit to set.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralsator.android.BR;
import com.ralsator.android.R;
import com.ralsator.android.models.database.FuelPriceLockDBModel;
import com.ralsator.android.viewmodels.FuelPriceLockViewModel;

import com.ralsator.android.binding.adapter.BindingAdapters;
import app.ui.common.binding.adapters.ImageBindingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FuelPriceLockScreenLockedBindingImpl extends FuelPriceLockScreenLockedBinding {

    /**
     * Null because the layout declares no included sub-layouts for mapBindings to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array:
     * slots 6 to 13 hold these, and slots 0 to 5 hold the tagged views that have expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lowest_price_title, 6);
        sViewsWithIds.put(R.id.price_lock_display_title_1, 7);
        sViewsWithIds.put(R.id.fuel_price_lock_display_green_top, 8);
        sViewsWithIds.put(R.id.fuel_price_lock_display_grey_bottom, 9);
        sViewsWithIds.put(R.id.gray_area_icon, 10);
        sViewsWithIds.put(R.id.gray_area_disclaimer, 11);
        sViewsWithIds.put(R.id.lock_price_expiration_icon, 12);
        sViewsWithIds.put(R.id.bottom_anchor, 13);
    }
    // views
    private final android.widget.TextView fuelLockPriceBottomDisclaimer;
    /**
     * Held here rather than in the base class, and filled from slots 4 and 5 in the constructor.
     */
    private final android.widget.Button btnFuelLockPrice;
    // variables
    private Function0Impl mParticipatingLocationsFunction;
    /**
     * Both listener wrappers are created once and reused on later binds, so a rebind swaps in the
     * new view model instead of allocating.
     */
    private RunnableImpl mUnlockPriceRunnable;

    // Listener Stub Implementations
    public static class RunnableImpl implements java.lang.Runnable{
        /**
         * Listener that forwards a click to unlockPriceCommand on whichever view model setValue
         * last stored.
         */
        private FuelPriceLockViewModel value;
        public RunnableImpl setValue(FuelPriceLockViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller gets no listener instead of one
            // whose run would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void run() {
            value.unlockPriceCommand();
        }

    }
    /**
     * Same pattern as RunnableImpl, wrapped as a Kotlin Function0 so it can be passed to
     * setClickableText as the participating locations callback.
     */
    public static class Function0Impl implements Function0<Unit>{
        private FuelPriceLockViewModel value;
        public Function0Impl setValue(FuelPriceLockViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            value.participatingLocationsCommand();
            // The Unit result is returned as null, so callers must not rely on the returned value.
            return null;
        }

    }

    public FuelPriceLockScreenLockedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view into 14 slots, indices 0 to 13, using sViewsWithIds for
        // the slots with no binding expression.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FuelPriceLockScreenLockedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 6 is the number of local observable fields, ids 0 to 5 in onFieldChange. Each
        // cast below must match the view type that sits at that slot in the layout.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // code.
        this.expirationData.setTag(null);
        this.fuelPriceGrade.setTag(null);
        this.fuelPriceLockDisplayContainer.setTag(null);
        this.fuelPriceValue.setTag(null);
        this.fuelLockPriceBottomDisclaimer = (android.widget.TextView) bindings[4];
        this.fuelLockPriceBottomDisclaimer.setTag(null);
        this.btnFuelLockPrice = (android.widget.Button) bindings[5];
        this.btnFuelLockPrice.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view gets its initial value before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit, and every mask tested in executeBindings
                // includes it, so the next pass rebinds all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads mDirtyFlags under the lock because setters and change callbacks may write it
            // from other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Here 68 is the variable id that setFuelPriceLockDisplayViewModel notifies. Any other id
        // leaves the binding unchanged and returns false, so the caller can tell the variable does
        // not belong to this layout.
        if (68 == variableId) {
            setFuelPriceLockDisplayViewModel((FuelPriceLockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFuelPriceLockDisplayViewModel(FuelPriceLockViewModel FuelPriceLockDisplayViewModel) {
        // Moves the observer on local field 0 from the previous view model to this one; with null
        // the old observer is just dropped.
        updateRegistration(0, FuelPriceLockDisplayViewModel);
        this.mFuelPriceLockDisplayViewModel = FuelPriceLockDisplayViewModel;
        synchronized(this) {
            // Bit 0 is in every mask in executeBindings, so a new view model refreshes all five
            // view groups.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids come from the updateRegistration and updateLiveDataRegistration calls.
        // An unknown id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeFuelPriceLockDisplayViewModel((FuelPriceLockViewModel) object, fieldId);
            case 1 :
                return onChangeFuelPriceLockDisplayViewModelPriceLockExpiration((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeFuelPriceLockDisplayViewModelIsPriceLockEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFuelPriceLockDisplayViewModelResponseModelFuelGrade((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFuelPriceLockDisplayViewModelFuelPriceLabel((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeFuelPriceLockDisplayViewModelResponseModel((androidx.lifecycle.LiveData<com.ralsator.android.models.database.FuelPriceLockDBModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFuelPriceLockDisplayViewModel(FuelPriceLockViewModel FuelPriceLockDisplayViewModel, int fieldId) {
        // Only a whole-object notification marks the view model dirty; a change reported for a
        // single property id returns false and does not trigger a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) feeds only the expiration text, through mask 0x43.
     */
    private boolean onChangeFuelPriceLockDisplayViewModelPriceLockExpiration(androidx.lifecycle.LiveData<java.lang.CharSequence> PriceLockExpiration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) feeds only the container visibility, through mask 0x45.
     */
    private boolean onChangeFuelPriceLockDisplayViewModelIsPriceLockEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> IsPriceLockEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) feeds only the grade text, through mask 0x69.
     */
    private boolean onChangeFuelPriceLockDisplayViewModelResponseModelFuelGrade(androidx.databinding.ObservableField<java.lang.String> FuelGrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) feeds only the price text, through mask 0x51.
     */
    private boolean onChangeFuelPriceLockDisplayViewModelFuelPriceLabel(androidx.lifecycle.LiveData<java.lang.CharSequence> FuelPriceLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) also feeds the grade text, because the grade field is read from the model this
     * LiveData holds.
     */
    private boolean onChangeFuelPriceLockDisplayViewModelResponseModel(androidx.lifecycle.LiveData<FuelPriceLockDBModel> ResponseModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence fuelPriceLockDisplayViewModelPriceLockExpirationGetValue = null;
        java.lang.Runnable fuelPriceLockDisplayViewModelUnlockPrice = null;
        FuelPriceLockViewModel fuelPriceLockDisplayViewModel = mFuelPriceLockDisplayViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> fuelPriceLockDisplayViewModelIsPriceLockEnabled = null;
        java.lang.String fuelPriceLockDisplayViewModelResponseModelFuelGradeGet = null;
        Function0<Unit> fuelPriceLockDisplayViewModelGetParticipatingLocations = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> fuelPriceLockDisplayViewModelFuelPriceLabel = null;
        androidx.databinding.ObservableField<java.lang.String> fuelPriceLockDisplayViewModelResponseModelFuelGrade = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> fuelPriceLockDisplayViewModelPriceLockExpiration = null;
        androidx.lifecycle.LiveData<com.ralsator.android.models.database.FuelPriceLockDBModel> fuelPriceLockDisplayViewModelResponseModel = null;
        FuelPriceLockDBModel fuelPriceLockDisplayViewModelResponseModelGetValue = null;
        int fuelPriceLockDisplayContainerViewVISIBLEViewVISIBLEViewGONE = 0;
        java.lang.CharSequence fuelPriceLockDisplayViewModelFuelPriceLabelGetValue = null;
        boolean fuelPriceLockDisplayViewModelIsPriceLockEnabledGetValueBoolean = false;

        // 0x7f covers bits 0 to 6, meaning the view model, any of its five observed inputs, or
        // invalidate-all.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x43 is bits 0, 1 and 6: a new view model, a new expiration value, or
                // invalidate-all.
                if ((dirtyFlags & 0x43L) != 0) {

                        if (fuelPriceLockDisplayViewModel != null) {
                            // read fuelPriceLockDisplayViewModel.priceLockExpiration
                            fuelPriceLockDisplayViewModelPriceLockExpiration = fuelPriceLockDisplayViewModel.getPriceLockExpiration();
                        }
                        // Runs even when the LiveData is null, which removes the observer from the
                        // previous LiveData.
                        updateLiveDataRegistration(1, fuelPriceLockDisplayViewModelPriceLockExpiration);

                        if (fuelPriceLockDisplayViewModelPriceLockExpiration != null) {
                            // read fuelPriceLockDisplayViewModel.priceLockExpiration.getValue()
                            fuelPriceLockDisplayViewModelPriceLockExpirationGetValue = fuelPriceLockDisplayViewModelPriceLockExpiration.getValue();
                        }
                }
                // 0x41 is bits 0 and 6, because the two click handlers depend only on which view
                // model is set. With a null view model both stay null, so the views get no
                // handlers.
                if ((dirtyFlags & 0x41L) != 0) {

                        if (fuelPriceLockDisplayViewModel != null) {
                            // read fuelPriceLockDisplayViewModel.unlockPriceCommand
                            fuelPriceLockDisplayViewModelUnlockPrice = (((mUnlockPriceRunnable == null) ? (mUnlockPriceRunnable = new RunnableImpl()) : mUnlockPriceRunnable).setValue(fuelPriceLockDisplayViewModel));
                            // read fuelPriceLockDisplayViewModel.participatingLocationsCommand
                            fuelPriceLockDisplayViewModelGetParticipatingLocations = (((mParticipatingLocationsFunction == null) ? (mParticipatingLocationsFunction = new Function0Impl()) : mParticipatingLocationsFunction).setValue(fuelPriceLockDisplayViewModel));
                        }
                }
                // 0x45 is bits 0, 2 and 6. safeUnbox turns a null LiveData or a null value into
                // false, so the container is hidden until the value is true.
                if ((dirtyFlags & 0x45L) != 0) {

                        if (fuelPriceLockDisplayViewModel != null) {
                            // read fuelPriceLockDisplayViewModel.isPriceLockEnabled
                            fuelPriceLockDisplayViewModelIsPriceLockEnabled = fuelPriceLockDisplayViewModel.isPriceLockEnabled();
                        }
                        updateLiveDataRegistration(2, fuelPriceLockDisplayViewModelIsPriceLockEnabled);

                        // read ViewDataBinding.safeUnbox(fuelPriceLockDisplayViewModel.isPriceLockEnabled.getValue())
                        fuelPriceLockDisplayViewModelIsPriceLockEnabledGetValueBoolean = ViewDataBinding.safeUnbox(fuelPriceLockDisplayViewModelIsPriceLockEnabled != null ? fuelPriceLockDisplayViewModelIsPriceLockEnabled.getValue() : null);
                    // Records the chosen branch in the local copy only: true sets bit 8 (0x100)
                    // and false sets bit 7 (0x80), as the flag mapping lists.
                    if((dirtyFlags & 0x45L) != 0) {
                        if(fuelPriceLockDisplayViewModelIsPriceLockEnabledGetValueBoolean) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read fuelPriceLockDisplayViewModel.isPriceLockEnabled ? View.VISIBLE : View.GONE
                        fuelPriceLockDisplayContainerViewVISIBLEViewVISIBLEViewGONE = ((fuelPriceLockDisplayViewModelIsPriceLockEnabledGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x51 is bits 0, 4 and 6: a new view model, a new price label, or invalidate-all.
                if ((dirtyFlags & 0x51L) != 0) {

                        if (fuelPriceLockDisplayViewModel != null) {
                            // read fuelPriceLockDisplayViewModel.fuelPriceLabel
                            fuelPriceLockDisplayViewModelFuelPriceLabel = fuelPriceLockDisplayViewModel.getFuelPriceLabel();
                        }
                        updateLiveDataRegistration(4, fuelPriceLockDisplayViewModelFuelPriceLabel);

                        if (fuelPriceLockDisplayViewModelFuelPriceLabel != null) {
                            // read fuelPriceLockDisplayViewModel.fuelPriceLabel.getValue()
                            fuelPriceLockDisplayViewModelFuelPriceLabelGetValue = fuelPriceLockDisplayViewModelFuelPriceLabel.getValue();
                        }
                }
                // 0x69 is bits 0, 3, 5 and 6. For example, if responseModel emits a new model, bit
                // 5 gives 0x20 & 0x69 != 0, so the grade is re-read from the new model.
                if ((dirtyFlags & 0x69L) != 0) {

                        if (fuelPriceLockDisplayViewModel != null) {
                            // read fuelPriceLockDisplayViewModel.responseModel
                            fuelPriceLockDisplayViewModelResponseModel = fuelPriceLockDisplayViewModel.getResponseModel();
                        }
                        updateLiveDataRegistration(5, fuelPriceLockDisplayViewModelResponseModel);

                        if (fuelPriceLockDisplayViewModelResponseModel != null) {
                            // read fuelPriceLockDisplayViewModel.responseModel.getValue()
                            fuelPriceLockDisplayViewModelResponseModelGetValue = fuelPriceLockDisplayViewModelResponseModel.getValue();
                        }

                        if (fuelPriceLockDisplayViewModelResponseModelGetValue != null) {
                            // read fuelPriceLockDisplayViewModel.responseModel.getValue().fuelGrade
                            fuelPriceLockDisplayViewModelResponseModelFuelGrade = fuelPriceLockDisplayViewModelResponseModelGetValue.getFuelGrade();
                        }
                        // Moves the field 3 observer to the current model's fuelGrade; when the
                        // model or its field is null, the old observer is dropped and the grade
                        // text becomes null.
                        updateRegistration(3, fuelPriceLockDisplayViewModelResponseModelFuelGrade);

                        if (fuelPriceLockDisplayViewModelResponseModelFuelGrade != null) {
                            // read fuelPriceLockDisplayViewModel.responseModel.getValue().fuelGrade.get()
                            fuelPriceLockDisplayViewModelResponseModelFuelGradeGet = fuelPriceLockDisplayViewModelResponseModelFuelGrade.get();
                        }
                }
        }
        // From here each view group uses the same mask as its read block above, so a view is only
        // written when one of its inputs was re-read.
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expirationData, fuelPriceLockDisplayViewModelPriceLockExpirationGetValue);
        }
        if ((dirtyFlags & 0x69L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fuelPriceGrade, fuelPriceLockDisplayViewModelResponseModelFuelGradeGet);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Sets VISIBLE when isPriceLockEnabled is true and GONE otherwise, so a hidden
            // container takes up no layout space.
            this.fuelPriceLockDisplayContainer.setVisibility(fuelPriceLockDisplayContainerViewVISIBLEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Passes the label value read above, which is null when the view model or its LiveData
            // is null.
            BindingAdapters.setPriceText(this.fuelPriceValue, false, fuelPriceLockDisplayViewModelFuelPriceLabelGetValue, 0.3f);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The disclaimer text and its color come from resources on every pass that matches
            // 0x41. The participating locations callback is null when no view model is set.
            BindingAdapters.setClickableText(this.fuelLockPriceBottomDisclaimer, this.fuelLockPriceBottomDisclaimer.getResources().getString(R.string.fuel_price_lock_bottom_disclaimer), androidx.databinding.ViewDataBinding.getColorFromResource(this.fuelLockPriceBottomDisclaimer, R.color.fuel_locked_price), 37, fuelPriceLockDisplayViewModelGetParticipatingLocations);
            // The unlock button handler is the shared RunnableImpl, or null when there is no view
            // model.
            ImageBindingAdapter.setOnClick(this.btnFuelLockPrice, fuelPriceLockDisplayViewModelUnlockPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fuelPriceLockDisplayViewModel
        flag 1 (0x2L): fuelPriceLockDisplayViewModel.priceLockExpiration
        flag 2 (0x4L): fuelPriceLockDisplayViewModel.isPriceLockEnabled
        flag 3 (0x8L): fuelPriceLockDisplayViewModel.responseModel.fuelGrade
        flag 4 (0x10L): fuelPriceLockDisplayViewModel.fuelPriceLabel
        flag 5 (0x20L): fuelPriceLockDisplayViewModel.responseModel
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): fuelPriceLockDisplayViewModel.isPriceLockEnabled ? View.VISIBLE : View.GONE
        flag 8 (0x100L): fuelPriceLockDisplayViewModel.isPriceLockEnabled ? View.VISIBLE : View.GONE
    flag mapping end*/
}
