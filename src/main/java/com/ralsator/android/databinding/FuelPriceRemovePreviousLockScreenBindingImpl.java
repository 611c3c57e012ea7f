/*
 * Binds the fourteen-view lock screen layout to one re-lock view model: a fuel grade, a price
 * label, an expiration text and a re-lock button click. Setting the view model, or a change in any
 * of the four observables reached through it, ORs one bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and re-reads only the values
 * whose mask matches. It then re-registers observers on whatever objects it found and writes the
 * values into the views. Each observer slot number used in updateRegistration or
 * updateLiveDataRegistration matches a case in onFieldChange and one dirty bit.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

import com.ralsator.android.binding.adapter.BindingAdapters;
import app.ui.common.binding.adapters.ImageBindingAdapter;

public class FuelPriceRemovePreviousLockScreenBindingImpl extends FuelPriceRemovePreviousLockScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to slots 6 to 13 of the array
        // built by mapBindings; slots 0 to 5 hold the root and the five bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fuel_removelock_header, 6);
        sViewsWithIds.put(R.id.lowest_price_title, 7);
        sViewsWithIds.put(R.id.price_lock_display_title_1, 8);
        sViewsWithIds.put(R.id.fuel_price_lock_display_green_top, 9);
        sViewsWithIds.put(R.id.fuel_price_lock_display_grey_bottom, 10);
        sViewsWithIds.put(R.id.gray_area_icon, 11);
        sViewsWithIds.put(R.id.gray_area_disclaimer, 12);
        sViewsWithIds.put(R.id.lock_price_expiration_icon, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private RunnableImpl mFuelPreviousPriceLockViewModelReLockPriceCommandJavaLangRunnable;

    public FuelPriceRemovePreviousLockScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 covers slots 0 to 13, so it must grow if a higher slot is added to
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FuelPriceRemovePreviousLockScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observer slots, one for each case 0 to 4 in onFieldChange. The
        // casts follow slot order, so moving a view in the layout means changing its index here
        // too.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The bound views carried tags that mapBindings used to find them; they are cleared once
        // the references are held.
        this.btnFuelReLockPrice.setTag(null);
        this.expirationData.setTag(null);
        this.fuelPriceGrade.setTag(null);
        this.fuelPriceLockDisplayContainer.setTag(null);
        this.fuelPriceValue.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidating in the constructor makes the first pass bind every view, even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough because every mask in executeBindings (0x21, 0x25,
                // 0x2b, 0x31) includes that bit, so a full invalidation refreshes all four views
                // and all registrations.
                mDirtyFlags = 0x20L;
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
        // 75 is the same id this binding reports through notifyPropertyChanged in the setter. Any
        // other id returns false so the caller can tell the variable does not belong to this
        // layout; a null value for id 75 is passed on as a null view model.
        if (75 == variableId) {
            setFuelPreviousPriceLockViewModel((com.ralsator.android.viewmodels.FuelPriceLockReLockNewPriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFuelPreviousPriceLockViewModel(@Nullable com.ralsator.android.viewmodels.FuelPriceLockReLockNewPriceViewModel FuelPreviousPriceLockViewModel) {
        // Registering in slot 0 moves the listener from any earlier view model to this one, so
        // only the current object's changes reach onFieldChange case 0.
        updateRegistration(0, FuelPreviousPriceLockViewModel);
        this.mFuelPreviousPriceLockViewModel = FuelPreviousPriceLockViewModel;
        synchronized(this) {
            // Bit 0x1 is inside all four masks in executeBindings, so a new view model re-reads
            // every value and rebuilds the click runnable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 view model, 1 lock data, 2 price
        // label, 3 fuel grade, 4 expiration. A true result tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeFuelPreviousPriceLockViewModel((com.ralsator.android.viewmodels.FuelPriceLockReLockNewPriceViewModel) object, fieldId);
            case 1 :
                return onChangeFuelPreviousPriceLockViewModelResponseModel((androidx.lifecycle.LiveData<com.ralsator.android.models.database.FuelPriceLockDBModel>) object, fieldId);
            case 2 :
                return onChangeFuelPreviousPriceLockViewModelFuelPriceLabel((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeFuelPreviousPriceLockViewModelResponseModelFuelGrade((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFuelPreviousPriceLockViewModelPriceLockExpiration((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFuelPreviousPriceLockViewModel(com.ralsator.android.viewmodels.FuelPriceLockReLockNewPriceViewModel FuelPreviousPriceLockViewModel, int fieldId) {
        // Only field id 0, the whole-object change, marks the view model dirty; notifications for
        // single properties of the model return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFuelPreviousPriceLockViewModelResponseModel(androidx.lifecycle.LiveData<com.ralsator.android.models.database.FuelPriceLockDBModel> FuelPreviousPriceLockViewModelResponseModel, int fieldId) {
        // A change to the lock data sets 0x2, which only the grade mask 0x2b contains, so just the
        // grade chain is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFuelPreviousPriceLockViewModelFuelPriceLabel(androidx.lifecycle.LiveData<java.lang.CharSequence> FuelPreviousPriceLockViewModelFuelPriceLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFuelPreviousPriceLockViewModelResponseModelFuelGrade(androidx.databinding.ObservableField<java.lang.String> FuelPreviousPriceLockViewModelResponseModelFuelGrade, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFuelPreviousPriceLockViewModelPriceLockExpiration(androidx.lifecycle.LiveData<java.lang.CharSequence> FuelPreviousPriceLockViewModelPriceLockExpiration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence fuelPreviousPriceLockViewModelFuelPriceLabelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> fuelPreviousPriceLockViewModelFuelPriceLabel = null;
        java.lang.String fuelPreviousPriceLockViewModelResponseModelFuelGradeGet = null;
        java.lang.CharSequence fuelPreviousPriceLockViewModelPriceLockExpirationGetValue = null;
        androidx.lifecycle.LiveData<com.ralsator.android.models.database.FuelPriceLockDBModel> fuelPreviousPriceLockViewModelResponseModel = null;
        com.ralsator.android.models.database.FuelPriceLockDBModel fuelPreviousPriceLockViewModelResponseModelGetValue = null;
        com.ralsator.android.viewmodels.FuelPriceLockReLockNewPriceViewModel fuelPreviousPriceLockViewModel = mFuelPreviousPriceLockViewModel;
        androidx.databinding.ObservableField<java.lang.String> fuelPreviousPriceLockViewModelResponseModelFuelGrade = null;
        RunnableImpl fuelPreviousPriceLockViewModelReLockPriceCommandJavaLangRunnable = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> fuelPreviousPriceLockViewModelPriceLockExpiration = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x2b is 0x1, 0x2, 0x8 and 0x20: a new view model, new lock data, a new grade value
            // or a full invalidation. For example, a grade change sets 0x8; 0x8 & 0x2b is nonzero,
            // while 0x8 & 0x25 and 0x8 & 0x31 are zero, so only the grade is re-read.
            if ((dirtyFlags & 0x2bL) != 0) {

                    if (fuelPreviousPriceLockViewModel != null) {
                        // read fuelPreviousPriceLockViewModel.responseModel
                        fuelPreviousPriceLockViewModelResponseModel = fuelPreviousPriceLockViewModel.getFuelPriceLockLiveData();
                    }
                    // Registering even a null LiveData in slot 1 drops the observer on the
                    // previous one. The LiveData is observed only after a lifecycle owner has been
                    // set on the binding.
                    updateLiveDataRegistration(1, fuelPreviousPriceLockViewModelResponseModel);


                    if (fuelPreviousPriceLockViewModelResponseModel != null) {
                        // read fuelPreviousPriceLockViewModel.responseModel.getValue()
                        fuelPreviousPriceLockViewModelResponseModelGetValue = fuelPreviousPriceLockViewModelResponseModel.getValue();
                    }


                    if (fuelPreviousPriceLockViewModelResponseModelGetValue != null) {
                        // read fuelPreviousPriceLockViewModel.responseModel.getValue().fuelGrade
                        fuelPreviousPriceLockViewModelResponseModelFuelGrade = fuelPreviousPriceLockViewModelResponseModelGetValue.getFuelGrade();
                    }
                    // The grade field lives inside the current lock model, so re-registering slot
                    // 3 on each pass moves the observer to the new model's field whenever the lock
                    // data changes.
                    updateRegistration(3, fuelPreviousPriceLockViewModelResponseModelFuelGrade);


                    // A null anywhere along the chain leaves the grade null, and that null is what
                    // reaches the grade text view.
                    if (fuelPreviousPriceLockViewModelResponseModelFuelGrade != null) {
                        // read fuelPreviousPriceLockViewModel.responseModel.getValue().fuelGrade.get()
                        fuelPreviousPriceLockViewModelResponseModelFuelGradeGet = fuelPreviousPriceLockViewModelResponseModelFuelGrade.get();
                    }
            }
            // 0x25 is 0x1, 0x4 and 0x20, so only a new view model, a price label change or a full
            // invalidation re-reads the price.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (fuelPreviousPriceLockViewModel != null) {
                        // read fuelPreviousPriceLockViewModel.priceLabel
                        fuelPreviousPriceLockViewModelFuelPriceLabel = fuelPreviousPriceLockViewModel.getPriceLabel();
                    }
                    updateLiveDataRegistration(2, fuelPreviousPriceLockViewModelFuelPriceLabel);


                    if (fuelPreviousPriceLockViewModelFuelPriceLabel != null) {
                        // read fuelPreviousPriceLockViewModel.priceLabel.getValue()
                        fuelPreviousPriceLockViewModelFuelPriceLabelGetValue = fuelPreviousPriceLockViewModelFuelPriceLabel.getValue();
                    }
            }
            // 0x31 is 0x1, 0x10 and 0x20, so only a new view model, an expiration change or a full
            // invalidation re-reads the expiration text.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (fuelPreviousPriceLockViewModel != null) {
                        // read fuelPreviousPriceLockViewModel.priceLockExpiration
                        fuelPreviousPriceLockViewModelPriceLockExpiration = fuelPreviousPriceLockViewModel.getExpirationText();
                    }
                    updateLiveDataRegistration(4, fuelPreviousPriceLockViewModelPriceLockExpiration);


                    if (fuelPreviousPriceLockViewModelPriceLockExpiration != null) {
                        // read fuelPreviousPriceLockViewModel.priceLockExpiration.getValue()
                        fuelPreviousPriceLockViewModelPriceLockExpirationGetValue = fuelPreviousPriceLockViewModelPriceLockExpiration.getValue();
                    }
            }
            // The runnable depends only on the view model, so 0x21 (view model or full
            // invalidation) is the only mask that rebuilds it.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (fuelPreviousPriceLockViewModel != null) {
                        // reuse the cached relock runnable, bound to the current view model
                        fuelPreviousPriceLockViewModelReLockPriceCommandJavaLangRunnable = (((mFuelPreviousPriceLockViewModelReLockPriceCommandJavaLangRunnable == null) ? (mFuelPreviousPriceLockViewModelReLockPriceCommandJavaLangRunnable = new RunnableImpl()) : mFuelPreviousPriceLockViewModelReLockPriceCommandJavaLangRunnable).setValue(fuelPreviousPriceLockViewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {

            ImageBindingAdapter.setClickCommand(this.btnFuelReLockPrice, fuelPreviousPriceLockViewModelReLockPriceCommandJavaLangRunnable);
        }
        // Each view is written only under the same mask that computed its value, so a skipped
        // block never overwrites a view with the null defaults declared at the top.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expirationData, fuelPreviousPriceLockViewModelPriceLockExpirationGetValue);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fuelPriceGrade, fuelPreviousPriceLockViewModelResponseModelFuelGradeGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            BindingAdapters.setPriceText(this.fuelPriceValue, false, fuelPreviousPriceLockViewModelFuelPriceLabelGetValue, 0.3f);
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements java.lang.Runnable{
        /**
         * This field is reassigned on every pass that rebuilds the runnable, so a click always
         * calls into the view model bound most recently.
         */
        private com.ralsator.android.viewmodels.FuelPriceLockReLockNewPriceViewModel value;
        @Override
        public void run() {
            value.onRelockClicked();
        }

        public RunnableImpl setValue(com.ralsator.android.viewmodels.FuelPriceLockReLockNewPriceViewModel value) {
            this.value = value;
            // Returning null for a null model means the button gets no command rather than one
            // that has nothing to call.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fuelPreviousPriceLockViewModel
        flag 1 (0x2L): fuelPreviousPriceLockViewModel.responseModel
        flag 2 (0x4L): fuelPreviousPriceLockViewModel.fuelPriceLabel
        flag 3 (0x8L): fuelPreviousPriceLockViewModel.responseModel.fuelGrade
        flag 4 (0x10L): fuelPreviousPriceLockViewModel.priceLockExpiration
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
