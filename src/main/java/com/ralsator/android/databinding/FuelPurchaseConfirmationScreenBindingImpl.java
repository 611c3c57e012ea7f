/*
 * Binds a fuel purchase confirmation layout to a FuelRewardsViewModel. Each observable the view
 * model exposes gets a numbered slot, and a change in slot n sets bit 1<<n of mDirtyFlags; setVm
 * sets bit 0x2000000 and invalidateAll sets bit 0x4000000. executeBindings takes and clears those
 * flags under the lock, re-reads only the values whose masks overlap the taken bits, re-registers
 * listeners on the objects it just read, and writes text, visibility, rotation and an image URL
 * into the views. Some values are read only after a condition is known, and bits above 0x4000000
 * in the local copy of the flags record those outcomes. An included offers layout receives the
 * same view model, lifecycle owner, invalidation and rebinding as this one.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralsator.android.BR;
import com.ralsator.android.R;
import com.ralsator.android.models.view.FuelPumpStatusVM;
import com.ralsator.android.models.view.FuelRewardsViewModel;
import com.ralsator.android.utilities.data.PumpAuthState;

import app.ui.common.binding.adapters.ImageBindingAdapter;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

/**
 * Holds the view references and the dirty-bit bookkeeping for one inflated confirmation layout.
 * The superclass supplies the named view fields and mVm; this class adds the unnamed bound views
 * and the logic that maps view model changes onto them.
 */
public class FuelPurchaseConfirmationScreenBindingImpl extends FuelPurchaseConfirmationScreenBinding  {

    /**
     * Describes the one included layout, so that mapBindings can build its binding in place
     * instead of treating it as a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no bound
     * expression, so they still get typed fields in the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 41 because the bindings array holds indices 0 to 40: views with expressions use
        // 0 to 23, the included binding uses 24, and the id-only views use 25 to 40.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        // The FrameLayout at index 23 hosts the included offers layout, and its binding object is
        // stored at index 24, which the constructor later casts to
        // FuelRewardsJustForYouOffersBinding.
        sIncludes.setIncludes(23, 
            new String[] {"fuel_rewards_just_for_you_offers"},
            new int[] {24},
            new int[] {R.layout.fuel_rewards_just_for_you_offers});
        // Each id here gets an index from 25 to 40, above every index used by expression-bound
        // views, so the two groups never share a slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.curtain, 25);
        sViewsWithIds.put(R.id.rl_main_container, 26);
        sViewsWithIds.put(R.id.rl_main_container_white, 27);
        sViewsWithIds.put(R.id.check_mark, 28);
        sViewsWithIds.put(R.id.tv_transaction_complete, 29);
        sViewsWithIds.put(R.id.tv_gallons, 30);
        sViewsWithIds.put(R.id.tv_total, 31);
        sViewsWithIds.put(R.id.gallons_total_container, 32);
        sViewsWithIds.put(R.id.superscript_container, 33);
        sViewsWithIds.put(R.id.loyalty_container, 34);
        sViewsWithIds.put(R.id.iv_piggy_bank, 35);
        sViewsWithIds.put(R.id.receipt_container, 36);
        sViewsWithIds.put(R.id.receipt_detail_container, 37);
        sViewsWithIds.put(R.id.receipt_detail_toggle, 38);
        sViewsWithIds.put(R.id.lineSeparator3, 39);
        sViewsWithIds.put(R.id.confetti, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.FrameLayout mboundView23;
    @NonNull
    private final com.ralsator.android.databinding.FuelRewardsJustForYouOffersBinding mboundView231;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Pending-change bits. Bits 0 to 24 match the observable slots in onFieldChange, 0x2000000
     * marks a new view model and 0x4000000 marks a full invalidation. The field starts with every
     * bit set, and invalidateAll in the constructor narrows it to the full-invalidation bit before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Entry point used when a layout is inflated. mapBindings walks the view tree once and fills a
     * 41-slot array using the include and id tables above, and the private constructor then pulls
     * the typed views out of that array.
     */
    public FuelPurchaseConfirmationScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array that mapBindings filled. Every cast index must agree with sIncludes,
     * sViewsWithIds and the layout, or the casts fail at runtime.
     */
    private FuelPurchaseConfirmationScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 25 passed here is the number of observable slots, which must cover cases 0 to 24 in
        // onFieldChange; the casts that follow fill the superclass view fields in the order its
        // constructor expects.
        super(bindingComponent, root, 25
            , (com.airbnb.lottie.LottieAnimationView) bindings[28]
            , (com.airbnb.lottie.LottieAnimationView) bindings[40]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // mapBindings uses view tags to locate bound views, so each tag is cleared once its view
        // has been captured.
        this.ivPunchCardsProgress.setTag(null);
        this.lineSeparator2.setTag(null);
        this.lineSeparator4.setTag(null);
        // Index 0 is the layout root; executeBindings toggles its visibility from the pump
        // authorization state.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView23 = (android.widget.FrameLayout) bindings[23];
        this.mboundView23.setTag(null);
        // The included layout's binding is stored at index 24, not the FrameLayout at 23;
        // setContainedBinding attaches it as a child so that it follows this binding's lifecycle.
        this.mboundView231 = (com.ralsator.android.databinding.FuelRewardsJustForYouOffersBinding) bindings[24];
        setContainedBinding(this.mboundView231);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.superscript.setTag(null);
        this.total.setTag(null);
        this.tvDate.setTag(null);
        this.tvNoOffersHeader.setTag(null);
        this.tvOffersHeader.setTag(null);
        this.tvStoreAddress.setTag(null);
        this.tvToggleReceiptDetail.setTag(null);
        this.tvYouSaved.setTag(null);
        this.tvYouSavedDetails.setTag(null);
        // Marks the root view as belonging to this binding, so the binding can later be looked up
        // from the view.
        setRootTag(root);
        // Schedules the first binding pass. Without it the views would keep their layout defaults
        // until some observable changed.
        invalidateAll();
    }

    /**
     * Forces every bound value to be recomputed. Assigning 0x4000000 rather than OR-ing works
     * because every dirty mask tested in executeBindings includes that bit. The included binding
     * is invalidated too, so its content refreshes on the same rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
        }
        mboundView231.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or the included one still has work queued. The own flags are
     * read under the same lock that executeBindings uses to clear them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Without this check the result could be false while the included offers binding still has
        // pending work.
        if (mboundView231.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id from the generic setter to a typed setter. Only id 6 is accepted and
     * goes to setVm; any other id leaves the binding untouched and returns false, so the caller
     * can tell the variable was not recognised.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.FuelRewardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and marks bit 0x2000000, which every value mask includes, so the
     * next pass re-reads all values from the new object and moves each listener registration onto
     * its observables. A null view model is allowed; every read in executeBindings checks for it
     * and falls back to null, 0 or false.
     */
    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.FuelRewardsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        // Notifies observers of this binding with the same id 6 that setVariable routes here.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding as well. The library observes LiveData only
     * through a lifecycle owner, so without this the offers layout would not react to its own
     * LiveData values.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView231.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the library when a registered observable reports a change. localFieldId is the
     * slot the object was registered under with updateRegistration or updateLiveDataRegistration
     * in executeBindings, and the cast in each case must match the type stored in that slot.
     * Returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmReceiptToggleLabel((ObservableString) object, fieldId);
            case 1 :
                return onChangeVmShouldShowBonusOfferItem((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmReceiptDataDate((ObservableString) object, fieldId);
            case 3 :
                return onChangeVmReceiptDataFuelPrice((ObservableString) object, fieldId);
            case 4 :
                return onChangeVmReceiptData((androidx.lifecycle.LiveData<com.ralsator.android.models.view.FuelPumpStatusVM>) object, fieldId);
            case 5 :
                return onChangeVmShouldShowPunchCard((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmReceiptDataFuelTransactionId((ObservableString) object, fieldId);
            case 7 :
                return onChangeVmPunchImgUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmReceiptDataTotal((ObservableString) object, fieldId);
            case 9 :
                return onChangeVmDisplayOffersInTransactionComplete((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmReceiptDataPumpNumber((ObservableString) object, fieldId);
            case 11 :
                return onChangeVmReceiptDataTotalFraction((ObservableString) object, fieldId);
            case 12 :
                return onChangeVmReceiptDataVolume((ObservableString) object, fieldId);
            case 13 :
                return onChangeVmReceiptDataIsFuelPriceLocked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeVmReceiptDataStoreId((ObservableString) object, fieldId);
            case 15 :
                return onChangeVmReceiptDataGetValue((com.ralsator.android.models.view.FuelPumpStatusVM) object, fieldId);
            case 16 :
                return onChangeVmReceiptDataDiscountLabel((ObservableString) object, fieldId);
            case 17 :
                return onChangeVmChevronAngle((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeVmReceiptDataFuelGrade((ObservableString) object, fieldId);
            case 19 :
                return onChangeVmReceiptDataEntryType((ObservableString) object, fieldId);
            case 20 :
                return onChangeVmReceiptDataLabel((ObservableString) object, fieldId);
            case 21 :
                return onChangeVmReceiptDataDiscountAmount((androidx.databinding.ObservableInt) object, fieldId);
            case 22 :
                return onChangeVmPumpAuthState((androidx.lifecycle.LiveData<com.ralsator.android.utilities.data.PumpAuthState>) object, fieldId);
            case 23 :
                return onChangeVmReceiptDataOrderId((ObservableString) object, fieldId);
            case 24 :
                return onChangeVmReceiptDataTotalWholeNumber((ObservableString) object, fieldId);
        }
        // A slot outside 0 to 24 does not exist in this binding and is ignored.
        return false;
    }
    /**
     * Slot 0 sets bit 0x1. Only a whole-object change (BR._all) counts, and this bit feeds only
     * the text of tvToggleReceiptDetail.
     */
    private boolean onChangeVmReceiptToggleLabel(ObservableString VmReceiptToggleLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, which re-evaluates the root visibility through the mask 0x6400002
     * together with the pump authorization state.
     */
    private boolean onChangeVmShouldShowBonusOfferItem(androidx.lifecycle.LiveData<java.lang.Boolean> VmShouldShowBonusOfferItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, refreshing only tvDate through the mask 0x6008014.
     */
    private boolean onChangeVmReceiptDataDate(ObservableString VmReceiptDataDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8, refreshing only the fuel price text in mboundView15.
     */
    private boolean onChangeVmReceiptDataFuelPrice(ObservableString VmReceiptDataFuelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10. Every receipt mask includes this bit, so swapping the receipt LiveData
     * value refreshes all receipt texts, the savings description and both discount-based
     * visibilities.
     */
    private boolean onChangeVmReceiptData(androidx.lifecycle.LiveData<com.ralsator.android.models.view.FuelPumpStatusVM> VmReceiptData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, which is part of the mask 0x6208030, so a change re-runs the discount
     * check and then the punch card visibility.
     */
    private boolean onChangeVmShouldShowPunchCard(androidx.lifecycle.LiveData<java.lang.Boolean> VmShouldShowPunchCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40, refreshing the transaction id text in mboundView10.
     */
    private boolean onChangeVmReceiptDataFuelTransactionId(ObservableString VmReceiptDataFuelTransactionId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80, which reloads the punch card image through
     * ImageBindingAdapter.loadImage.
     */
    private boolean onChangeVmPunchImgUrl(androidx.lifecycle.LiveData<java.lang.String> VmPunchImgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100, refreshing the total text in mboundView16.
     */
    private boolean onChangeVmReceiptDataTotal(ObservableString VmReceiptDataTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200, which recomputes the four offer-related visibilities in one step so
     * they always change together.
     */
    private boolean onChangeVmDisplayOffersInTransactionComplete(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDisplayOffersInTransactionComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400, refreshing the pump number text in mboundView13.
     */
    private boolean onChangeVmReceiptDataPumpNumber(ObservableString VmReceiptDataPumpNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets bit 0x800, refreshing the fractional part of the total shown in superscript.
     */
    private boolean onChangeVmReceiptDataTotalFraction(ObservableString VmReceiptDataTotalFraction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets bit 0x1000, refreshing the volume text in mboundView3.
     */
    private boolean onChangeVmReceiptDataVolume(ObservableString VmReceiptDataVolume, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets bit 0x2000, which reselects the savings description string shown in
     * tvYouSavedDetails.
     */
    private boolean onChangeVmReceiptDataIsFuelPriceLocked(androidx.databinding.ObservableBoolean VmReceiptDataIsFuelPriceLocked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets bit 0x4000; the store id value is written into tvStoreAddress.
     */
    private boolean onChangeVmReceiptDataStoreId(ObservableString VmReceiptDataStoreId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets bit 0x8000 for the receipt value object itself. Like slot 4 it is in every
     * receipt mask, so a whole-object change refreshes every receipt field.
     */
    private boolean onChangeVmReceiptDataGetValue(com.ralsator.android.models.view.FuelPumpStatusVM VmReceiptDataGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets bit 0x10000, refreshing the text of tvYouSaved.
     */
    private boolean onChangeVmReceiptDataDiscountLabel(ObservableString VmReceiptDataDiscountLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 sets bit 0x20000, which re-applies the rotation of the chevron image mboundView19.
     */
    private boolean onChangeVmChevronAngle(androidx.databinding.ObservableInt VmChevronAngle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 sets bit 0x40000, refreshing the fuel grade text in mboundView14.
     */
    private boolean onChangeVmReceiptDataFuelGrade(ObservableString VmReceiptDataFuelGrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 sets bit 0x80000, refreshing the entry type text in mboundView12.
     */
    private boolean onChangeVmReceiptDataEntryType(ObservableString VmReceiptDataEntryType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 sets bit 0x100000, refreshing the receipt label text in mboundView17.
     */
    private boolean onChangeVmReceiptDataLabel(ObservableString VmReceiptDataLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 sets bit 0x200000. A change recomputes whether the discount is above zero, which
     * drives both the tvYouSaved visibility and the punch card visibility.
     */
    private boolean onChangeVmReceiptDataDiscountAmount(androidx.databinding.ObservableInt VmReceiptDataDiscountAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 sets bit 0x400000, which re-evaluates the completion state and from it the root
     * visibility.
     */
    private boolean onChangeVmPumpAuthState(androidx.lifecycle.LiveData<com.ralsator.android.utilities.data.PumpAuthState> VmPumpAuthState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 sets bit 0x800000, refreshing the order id text in mboundView11.
     */
    private boolean onChangeVmReceiptDataOrderId(ObservableString VmReceiptDataOrderId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 sets bit 0x1000000; the total's whole-number part goes into the total view.
     */
    private boolean onChangeVmReceiptDataTotalWholeNumber(ObservableString VmReceiptDataTotalWholeNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass on the main thread. It takes a snapshot of the dirty bits, reads only
     * the view model values whose masks overlap them, registers listeners on whatever it read,
     * derives visibilities and strings, then writes each view only when its own mask is dirty.
     * Reads and writes share the same masks, so a local left at its default is never written to a
     * view.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock; a change that arrives during the pass
        // sets fresh bits in mDirtyFlags and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass uses one object even if setVm runs
        // concurrently.
        FuelRewardsViewModel vm = mVm;
        // These defaults are what a view receives when the view model, a LiveData or its value is
        // null: null text, false flags and visibility 0.
        java.lang.String vmReceiptToggleLabelGet = null;
        java.lang.String vmReceiptDataDateGet = null;
        java.lang.String vmReceiptDataFuelPriceGet = null;
        java.lang.String vmReceiptDataFuelTransactionIdGet = null;
        java.lang.String vmReceiptDataTotalGet = null;
        java.lang.String vmReceiptDataPumpNumberGet = null;
        java.lang.String vmReceiptDataTotalFractionGet = null;
        java.lang.String vmReceiptDataVolumeGet = null;
        java.lang.String vmYouSavedDetailsText = null;
        java.lang.String vmReceiptDataStoreIdGet = null;
        java.lang.String vmReceiptDataDiscountLabelGet = null;
        java.lang.String vmReceiptDataFuelGradeGet = null;
        java.lang.String vmReceiptDataEntryTypeGet = null;
        java.lang.String vmReceiptDataLabelGet = null;
        java.lang.String vmReceiptDataOrderIdGet = null;
        java.lang.String vmReceiptDataTotalWholeNumberGet = null;
        java.lang.String vmPunchImgUrlGet = null;
        boolean vmReceiptDataDiscountAmountPositive = false;
        // 0 equals View.VISIBLE, so tvYouSaved shows unless the discount check below assigns GONE.
        int tvYouSavedVisibility = 0;
        int offersVisibility = 0;
        int noOffersHeaderVisibility = 0;
        int vmChevronAngleGet = 0;
        PumpAuthState vmPumpAuthStateGetValue = null;
        boolean vmPumpAuthStateGetValueCOMPLETE = false;

        // 0x7ffffff covers bits 0 to 26, that is every observable slot plus the view model and
        // invalidation bits; the derived bits above it are only ever set inside this method.
        if (((dirtyFlags & 0x7ffffffL) != 0)) {


            // 0x6000001 means a new view model, a full invalidation or a change in slot 0.
            if (((dirtyFlags & 0x6000001L) != 0)) {
                    ObservableString vmReceiptToggleLabel = null;
                    if (vm != null) {
                        // read vm.receiptToggleLabel
                        vmReceiptToggleLabel = vm.receiptToggleLabel;
                    }
                    // Re-registering slot 0 on each pass moves the listener to the current
                    // ObservableString, so the label follows a replaced object.
                    updateRegistration(0, vmReceiptToggleLabel);


                    if (vmReceiptToggleLabel != null) {
                        // read vm.receiptToggleLabel.get()
                        vmReceiptToggleLabelGet = vmReceiptToggleLabel.get();
                    }
                }


            // This mask covers every receipt-related slot but leaves out slots 0, 1, 7, 9, 17 and
            // 22, which are handled in their own blocks. The receipt LiveData and its value are
            // always re-read and re-registered first, because every nested block reads fields of
            // that value.
            if (((dirtyFlags & 0x7bdfd7cL) != 0)) {
                    LiveData<FuelPumpStatusVM> vmReceiptData = null;
                    FuelPumpStatusVM vmReceiptDataGetValue = null;

                    if (vm != null) {
                        // read vm.receiptData
                        vmReceiptData = vm.getReceiptData();
                    }
                    // Registering the LiveData in slot 4 means that posting a new receipt object
                    // marks bit 0x10 and the whole receipt section is refreshed.
                    updateLiveDataRegistration(4, vmReceiptData);


                    if (vmReceiptData != null) {
                        // read vm.receiptData.getValue()
                        vmReceiptDataGetValue = vmReceiptData.getValue();
                    }
                    // The current receipt object is registered in slot 15; registering null when
                    // there is no value removes the listener from a previous object.
                    updateRegistration(15, vmReceiptDataGetValue);


                    // Each nested block is guarded by its own slot bit plus 0x10, 0x8000 and the
                    // two view model bits; for example 0x6008014 reacts to slot 2 (the date), slot
                    // 4, slot 15, setVm and invalidateAll.
                    if (((dirtyFlags & 0x6008014L) != 0)) {
                            ObservableString vmReceiptDataDate = null;
                            if (vmReceiptDataGetValue != null) {
                                // read vm.receiptData.getValue().date
                                vmReceiptDataDate = vmReceiptDataGetValue.date;
                            }
                            updateRegistration(2, vmReceiptDataDate);


                            if (vmReceiptDataDate != null) {
                                // read vm.receiptData.getValue().date.get()
                                vmReceiptDataDateGet = vmReceiptDataDate.get();
                            }
                    }
                    // The fuel price string feeds mboundView15, guarded by slot 3.
                    if (((dirtyFlags & 0x6008018L) != 0)) {
                            ObservableString vmReceiptDataFuelPrice = null;
                            if (vmReceiptDataGetValue != null) {
                                // read vm.receiptData.getValue().fuelPrice
                                vmReceiptDataFuelPrice = vmReceiptDataGetValue.fuelPrice;
                            }
                            updateRegistration(3, vmReceiptDataFuelPrice);


                            if (vmReceiptDataFuelPrice != null) {
                                // read vm.receiptData.getValue().fuelPrice.get()
                                vmReceiptDataFuelPriceGet = vmReceiptDataFuelPrice.get();
                            }
                    }
                    // The fuel transaction id feeds mboundView10, guarded by slot 6.
                    if (((dirtyFlags & 0x6008050L) != 0)) {
                            ObservableString vmReceiptDataFuelTransactionId = null;
                            if (vmReceiptDataGetValue != null) {
                                // read vm.receiptData.getValue().fuelTransactionId
                                vmReceiptDataFuelTransactionId = vmReceiptDataGetValue.fuelTransactionId;
                            }
                            updateRegistration(6, vmReceiptDataFuelTransactionId);


                            if (vmReceiptDataFuelTransactionId != null) {
                                // read vm.receiptData.getValue().fuelTransactionId.get()
                                vmReceiptDataFuelTransactionIdGet = vmReceiptDataFuelTransactionId.get();
                            }
                    }
                    // The total string feeds mboundView16, guarded by slot 8.
                    if (((dirtyFlags & 0x6008110L) != 0)) {
                            ObservableString vmReceiptDataTotal = null;
                            if (vmReceiptDataGetValue != null) {
                                // read vm.receiptData.getValue().total
                                vmReceiptDataTotal = vmReceiptDataGetValue.total;
                            }
                            updateRegistration(8, vmReceiptDataTotal);


                            if (vmReceiptDataTotal != null) {
                                // read vm.receiptData.getValue().total.get()
                                vmReceiptDataTotalGet = vmReceiptDataTotal.get();
                            }
                    }
                    // The pump number feeds mboundView13, guarded by slot 10.
                    if (((dirtyFlags & 0x6008410L) != 0)) {
                            ObservableString vmReceiptDataPumpNumber = null;
                            if (vmReceiptDataGetValue != null) {
                                // read vm.receiptData.getValue().pumpNumber
                                vmReceiptDataPumpNumber = vmReceiptDataGetValue.pumpNumber;
                            }
                            updateRegistration(10, vmReceiptDataPumpNumber);


                            if (vmReceiptDataPumpNumber != null) {
                                // read vm.receiptData.getValue().pumpNumber.get()
                                vmReceiptDataPumpNumberGet = vmReceiptDataPumpNumber.get();
                            }
                    }
                    // The fraction part feeds superscript, guarded by slot 11.
                    if (((dirtyFlags & 0x6008810L) != 0)) {
                            ObservableString vmReceiptDataTotalFraction = null;
                            if (vmReceiptDataGetValue != null) {
                                // read vm.receiptData.getValue().totalFraction
                                vmReceiptDataTotalFraction = vmReceiptDataGetValue.totalFraction;
                            }
                            updateRegistration(11, vmReceiptDataTotalFraction);


                            if (vmReceiptDataTotalFraction != null) {
                                // read vm.receiptData.getValue().totalFraction.get()
                                vmReceiptDataTotalFractionGet = vmReceiptDataTotalFraction.get();
                            }
                    }
                    // The volume feeds mboundView3, guarded by slot 12.
                    if (((dirtyFlags & 0x6009010L) != 0)) {
                            ObservableString vmReceiptDataVolume = null;
                            if (vmReceiptDataGetValue != null) {
                                // read vm.receiptData.getValue().volume
                                vmReceiptDataVolume = vmReceiptDataGetValue.volume;
                            }
                            updateRegistration(12, vmReceiptDataVolume);


                            if (vmReceiptDataVolume != null) {
                                // read vm.receiptData.getValue().volume.get()
                                vmReceiptDataVolumeGet = vmReceiptDataVolume.get();
                            }
                    }
                    // Picks the savings description. When isFuelPriceLocked reads true the
                    // price-lock string is used; false, a null ObservableBoolean or a missing
                    // receipt gives the plain savings string, because the local stays false.
                    if (((dirtyFlags & 0x600a010L) != 0)) {
                            ObservableBoolean vmReceiptDataIsFuelPriceLocked = null;
                            boolean vmReceiptDataIsFuelPriceLockedGet = false;
                            if (vmReceiptDataGetValue != null) {
                                // read vm.receiptData.getValue().isFuelPriceLocked
                                vmReceiptDataIsFuelPriceLocked = vmReceiptDataGetValue.isFuelPriceLocked;
                            }
                            updateRegistration(13, vmReceiptDataIsFuelPriceLocked);


                            if (vmReceiptDataIsFuelPriceLocked != null) {
                                // read vm.receiptData.getValue().isFuelPriceLocked.get()
                                vmReceiptDataIsFuelPriceLockedGet = vmReceiptDataIsFuelPriceLocked.get();
                            }
                        if((dirtyFlags & 0x600a010L) != 0) {
                            if(vmReceiptDataIsFuelPriceLockedGet) {
                                    dirtyFlags |= 0x100000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000000000L;
                            }
                        }


                        // read vm.receiptData.getValue().isFuelPriceLocked.get() ? @string/fuel_purchase_price_lock_savings_description : @string/fuel_purchase_savings_description
                        vmYouSavedDetailsText = ((vmReceiptDataIsFuelPriceLockedGet) ? (tvYouSavedDetails.getResources().getString(R.string.fuel_purchase_price_lock_savings_description)) : (tvYouSavedDetails.getResources().getString(R.string.fuel_purchase_savings_description)));
                    }
                    // The store id feeds tvStoreAddress, guarded by slot 14.
                    if (((dirtyFlags & 0x600c010L) != 0)) {
                            ObservableString vmReceiptDataStoreId = null;
                            if (vmReceiptDataGetValue != null) {
                                // read vm.receiptData.getValue().storeId
                                vmReceiptDataStoreId = vmReceiptDataGetValue.storeId;
                            }
                            updateRegistration(14, vmReceiptDataStoreId);


                            if (vmReceiptDataStoreId != null) {
                                // read vm.receiptData.getValue().storeId.get()
                                vmReceiptDataStoreIdGet = vmReceiptDataStoreId.get();
                            }
                    }
                    // The discount label feeds the text of tvYouSaved, guarded by slot 16.
                    if (((dirtyFlags & 0x6018010L) != 0)) {
                            ObservableString vmReceiptDataDiscountLabel = null;
                            if (vmReceiptDataGetValue != null) {
                                // read vm.receiptData.getValue().discountLabel
                                vmReceiptDataDiscountLabel = vmReceiptDataGetValue.discountLabel;
                            }
                            updateRegistration(16, vmReceiptDataDiscountLabel);


                            if (vmReceiptDataDiscountLabel != null) {
                                // read vm.receiptData.getValue().discountLabel.get()
                                vmReceiptDataDiscountLabelGet = vmReceiptDataDiscountLabel.get();
                            }
                    }
                    // The fuel grade feeds mboundView14, guarded by slot 18.
                    if (((dirtyFlags & 0x6048010L) != 0)) {
                            ObservableString vmReceiptDataFuelGrade = null;
                            if (vmReceiptDataGetValue != null) {
                                // read vm.receiptData.getValue().fuelGrade
                                vmReceiptDataFuelGrade = vmReceiptDataGetValue.fuelGrade;
                            }
                            updateRegistration(18, vmReceiptDataFuelGrade);


                            if (vmReceiptDataFuelGrade != null) {
                                // read vm.receiptData.getValue().fuelGrade.get()
                                vmReceiptDataFuelGradeGet = vmReceiptDataFuelGrade.get();
                            }
                    }
                    // The entry type feeds mboundView12, guarded by slot 19.
                    if (((dirtyFlags & 0x6088010L) != 0)) {
                            ObservableString vmReceiptDataEntryType = null;
                            if (vmReceiptDataGetValue != null) {
                                // read vm.receiptData.getValue().entryType
                                vmReceiptDataEntryType = vmReceiptDataGetValue.entryType;
                            }
                            updateRegistration(19, vmReceiptDataEntryType);


                            if (vmReceiptDataEntryType != null) {
                                // read vm.receiptData.getValue().entryType.get()
                                vmReceiptDataEntryTypeGet = vmReceiptDataEntryType.get();
                            }
                    }
                    // The receipt label feeds mboundView17, guarded by slot 20.
                    if (((dirtyFlags & 0x6108010L) != 0)) {
                            ObservableString vmReceiptDataLabel = null;
                            if (vmReceiptDataGetValue != null) {
                                // read vm.receiptData.getValue().label
                                vmReceiptDataLabel = vmReceiptDataGetValue.label;
                            }
                            updateRegistration(20, vmReceiptDataLabel);


                            if (vmReceiptDataLabel != null) {
                                // read vm.receiptData.getValue().label.get()
                                vmReceiptDataLabelGet = vmReceiptDataLabel.get();
                            }
                    }
                    // The mask also includes 0x20 (shouldShowPunchCard), so a punch card change
                    // re-derives the discount sign here before the punch card value is read
                    // further down.
                    if (((dirtyFlags & 0x6208030L) != 0)) {
                            ObservableInt vmReceiptDataDiscountAmount = null;
                            int vmReceiptDataDiscountAmountGet = 0;
                            if (vmReceiptDataGetValue != null) {
                                // read vm.receiptData.getValue().discountAmount
                                vmReceiptDataDiscountAmount = vmReceiptDataGetValue.discountAmount;
                            }
                            updateRegistration(21, vmReceiptDataDiscountAmount);


                            // A missing receipt or ObservableInt leaves the amount at 0, which
                            // counts as no discount.
                            if (vmReceiptDataDiscountAmount != null) {
                                // read vm.receiptData.getValue().discountAmount.get()
                                vmReceiptDataDiscountAmountGet = vmReceiptDataDiscountAmount.get();
                            }


                            // read vm.receiptData.getValue().discountAmount.get() > 0
                            vmReceiptDataDiscountAmountPositive = (vmReceiptDataDiscountAmountGet) > (0);
                        // Bit 0x1000000000 is set only when the amount is above zero, and it is
                        // the guard for reading shouldShowPunchCard further down; with no discount
                        // that LiveData is not read at all.
                        if((dirtyFlags & 0x6208030L) != 0) {
                            if(vmReceiptDataDiscountAmountPositive) {
                                    dirtyFlags |= 0x1000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000000L;
                            }
                        }
                        if((dirtyFlags & 0x6208010L) != 0) {
                            if(vmReceiptDataDiscountAmountPositive) {
                                    dirtyFlags |= 0x40000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000000000L;
                            }
                        }
                        // Only the GONE case is assigned, since the default 0 is already
                        // View.VISIBLE. For example an amount of 0 hides tvYouSaved, while 150
                        // leaves it visible.
                        if(((dirtyFlags & 0x6208010L) != 0) && !vmReceiptDataDiscountAmountPositive) {
                                // read vm.receiptData.getValue().discountAmount.get() > 0 ? View.VISIBLE : View.GONE
                                tvYouSavedVisibility = android.view.View.GONE;
                        }
                    }
                    // The order id feeds mboundView11, guarded by slot 23.
                    if (((dirtyFlags & 0x6808010L) != 0)) {
                            ObservableString vmReceiptDataOrderId = null;
                            if (vmReceiptDataGetValue != null) {
                                // read vm.receiptData.getValue().orderId
                                vmReceiptDataOrderId = vmReceiptDataGetValue.orderId;
                            }
                            updateRegistration(23, vmReceiptDataOrderId);


                            if (vmReceiptDataOrderId != null) {
                                // read vm.receiptData.getValue().orderId.get()
                                vmReceiptDataOrderIdGet = vmReceiptDataOrderId.get();
                            }
                    }
                    // The whole-number part feeds the total view, guarded by slot 24.
                    if (((dirtyFlags & 0x7008010L) != 0)) {
                            ObservableString vmReceiptDataTotalWholeNumber = null;
                            if (vmReceiptDataGetValue != null) {
                                // read vm.receiptData.getValue().totalWholeNumber
                                vmReceiptDataTotalWholeNumber = vmReceiptDataGetValue.totalWholeNumber;
                            }
                            updateRegistration(24, vmReceiptDataTotalWholeNumber);


                            if (vmReceiptDataTotalWholeNumber != null) {
                                // read vm.receiptData.getValue().totalWholeNumber.get()
                                vmReceiptDataTotalWholeNumberGet = vmReceiptDataTotalWholeNumber.get();
                            }
                    }
            }


            // The punch image URL is read whenever slot 7, the view model or invalidation is
            // dirty; a null LiveData or value passes null to the image loader.
            if (((dirtyFlags & 0x6000080L) != 0)) {
                    LiveData<java.lang.String> vmPunchImgUrl = null;

                    if (vm != null) {
                        // read vm.punchImgUrl
                        vmPunchImgUrl = vm.getPunchImgUrl();
                    }
                    updateLiveDataRegistration(7, vmPunchImgUrl);


                    if (vmPunchImgUrl != null) {
                        // read vm.punchImgUrl.getValue()
                        vmPunchImgUrlGet = vmPunchImgUrl.getValue();
                    }
            }
            // safeUnbox turns a null LiveData value into false, so with no value the offers views
            // are hidden and the no-offers header is shown.
            if (((dirtyFlags & 0x6000200L) != 0)) {
                    MutableLiveData<java.lang.Boolean> vmDisplayOffersInTransactionComplete = null;

                    if (vm != null) {
                        // read vm.displayOffersInTransactionComplete
                        vmDisplayOffersInTransactionComplete = vm.getDisplayOffersInTransactionComplete();
                    }
                    updateLiveDataRegistration(9, vmDisplayOffersInTransactionComplete);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.displayOffersInTransactionComplete.getValue())
                    boolean androidxDatabindingViewDataBindingSafeUnboxVmDisplayOffersInTransactionComplete = ViewDataBinding.safeUnbox(vmDisplayOffersInTransactionComplete != null ? vmDisplayOffersInTransactionComplete.getValue() : null);
                if((dirtyFlags & 0x6000200L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmDisplayOffersInTransactionComplete) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.displayOffersInTransactionComplete.getValue()) ? View.VISIBLE : View.GONE
                    offersVisibility = ((androidxDatabindingViewDataBindingSafeUnboxVmDisplayOffersInTransactionComplete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.displayOffersInTransactionComplete.getValue()) ? View.GONE : View.VISIBLE
                    noOffersHeaderVisibility = ((androidxDatabindingViewDataBindingSafeUnboxVmDisplayOffersInTransactionComplete) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The chevron angle defaults to 0 when the view model or its ObservableInt is null.
            if (((dirtyFlags & 0x6020000L) != 0)) {
                    ObservableInt vmChevronAngle = null;

                    if (vm != null) {
                        // read vm.chevronAngle
                        vmChevronAngle = vm.chevronAngle;
                    }
                    updateRegistration(17, vmChevronAngle);


                    if (vmChevronAngle != null) {
                        // read vm.chevronAngle.get()
                        vmChevronAngleGet = vmChevronAngle.get();
                    }
            }
            // The pump authorization state is read whenever slot 22, slot 1, the view model or
            // invalidation is dirty, because the root visibility depends on both slot 22 and slot
            // 1.
            if (((dirtyFlags & 0x6400002L) != 0)) {
                    LiveData<PumpAuthState> vmPumpAuthState = null;

                    if (vm != null) {
                        // read vm.pumpAuthState
                        vmPumpAuthState = vm.getPumpAuthState();
                    }
                    updateLiveDataRegistration(22, vmPumpAuthState);


                    // A null LiveData or a null value compares unequal to every state, so the
                    // screen is treated as not completed.
                    if (vmPumpAuthState != null) {
                        // read vm.pumpAuthState.getValue()
                        vmPumpAuthStateGetValue = vmPumpAuthState.getValue();
                    }


                    // read vm.pumpAuthState.getValue() == PumpAuthState.COMPLETE
                    vmPumpAuthStateGetValueCOMPLETE = (vmPumpAuthStateGetValue) == (PumpAuthState.COMPLETE);
                // Bit 0x8000000000 is set only when the state is not COMPLETE; the
                // COMPLETE_WITH_LOYALTY comparison above the punch card block is evaluated only
                // when this bit is set.
                if((dirtyFlags & 0x6400002L) != 0) {
                    if(vmPumpAuthStateGetValueCOMPLETE) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
            }
        }
        // batch finished
        java.lang.Boolean vmShouldShowPunchCardGetValue = null;
        // Runs only when the discount check set 0x1000000000, so the punch card LiveData is
        // registered and read only while there is a positive discount.
        if ((dirtyFlags & 0x1000000000L) != 0) {
                LiveData<java.lang.Boolean> vmShouldShowPunchCard = null;

                if (vm != null) {
                    // read vm.shouldShowPunchCard
                    vmShouldShowPunchCard = vm.getShouldShowPunchCard();
                }
                updateLiveDataRegistration(5, vmShouldShowPunchCard);


                if (vmShouldShowPunchCard != null) {
                    // read vm.shouldShowPunchCard.getValue()
                    vmShouldShowPunchCardGetValue = vmShouldShowPunchCard.getValue();
                }
        }
        // the loyalty state only counts when the state is not COMPLETE
        boolean vmPumpAuthStateCompleted = ((dirtyFlags & 0x8000000000L) != 0) && (vmPumpAuthStateGetValue) == (PumpAuthState.COMPLETE_WITH_LOYALTY);
        // Punch card visibility needs both a positive discount and a true shouldShowPunchCard
        // value.
        int punchCardVisibility = 0;
        // Example: discount 200 with shouldShowPunchCard true gives VISIBLE; discount 200 with a
        // null value, or discount 0 with true, gives GONE, because safeUnbox maps null to false
        // and a zero discount short-circuits to false.
        if ((dirtyFlags & 0x6208030L) != 0) {


                // read (vm.receiptData.getValue().discountAmount.get() > 0) ? vm.shouldShowPunchCard.getValue() : false
                boolean androidxDatabindingViewDataBindingSafeUnboxVmShouldShowPunchCard = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf((vmReceiptDataDiscountAmountPositive) ? (ViewDataBinding.safeUnbox(vmShouldShowPunchCardGetValue)) : (false)));
            if((dirtyFlags & 0x6208030L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmShouldShowPunchCard) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }


                punchCardVisibility = ((androidxDatabindingViewDataBindingSafeUnboxVmShouldShowPunchCard ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // After this step completed holds true for COMPLETE, or for COMPLETE_WITH_LOYALTY through
        // the earlier comparison, and false for any other state or null.
        if ((dirtyFlags & 0x6400002L) != 0) {


                // read vm.pumpAuthState.getValue() == COMPLETE || vm.pumpAuthState.getValue() == COMPLETE_WITH_LOYALTY
                if (vmPumpAuthStateGetValueCOMPLETE) {
                    // COMPLETE wins directly, so the loyalty comparison is not needed in that
                    // case.
                    vmPumpAuthStateCompleted = true;
                }
            // Bit 0x100000000 marks a completed state and is the only guard for reading
            // shouldShowBonusOfferItem below.
            if((dirtyFlags & 0x6400002L) != 0) {
                if(vmPumpAuthStateCompleted) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
        }
        else {
            // When none of the state inputs changed, completed is forced false so that the root
            // visibility is not recomputed from a partial value.
            vmPumpAuthStateCompleted = false;
        }
        // Holds the negated bonus offer flag; it stays false when the state is not completed,
        // because the LiveData is not read then.
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShouldShowBonusOfferItemGet_1 = false;
        // shouldShowBonusOfferItem is registered in slot 1 only while the state is completed.
        if ((dirtyFlags & 0x100000000L) != 0) {
                LiveData<java.lang.Boolean> vmShouldShowBonusOfferItem = null;

                if (vm != null) {
                    // read vm.shouldShowBonusOfferItem
                    vmShouldShowBonusOfferItem = vm.getShouldShowBonusOfferItem();
                }
                updateLiveDataRegistration(1, vmShouldShowBonusOfferItem);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.shouldShowBonusOfferItem.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmShouldShowBonusOfferItemGet_1 = !ViewDataBinding.safeUnbox(vmShouldShowBonusOfferItem != null ? vmShouldShowBonusOfferItem.getValue() : null);
        }
        int rootVisibility = 0;
        // The root is shown only when the pump state is completed and the bonus offer flag is not
        // true. Example: COMPLETE_WITH_LOYALTY with a null or false flag gives VISIBLE, COMPLETE
        // with a true flag gives GONE, and any other state gives GONE.
        if ((dirtyFlags & 0x6400002L) != 0) {


                // read completed ? !androidx.databinding.ViewDataBinding.safeUnbox(vm.shouldShowBonusOfferItem.getValue()) : false
                if (!vmPumpAuthStateCompleted) {
                    // Forces false for a state that is not completed, so a leftover value from an
                    // earlier pass cannot make the root visible.
                    androidxDatabindingViewDataBindingSafeUnboxVmShouldShowBonusOfferItemGet_1 = false;
                }
            if((dirtyFlags & 0x6400002L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmShouldShowBonusOfferItemGet_1) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }


                rootVisibility = ((androidxDatabindingViewDataBindingSafeUnboxVmShouldShowBonusOfferItemGet_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6208030L) != 0) {

                // The punch card progress image and its separator always share one visibility
                // value.
                this.ivPunchCardsProgress.setVisibility(punchCardVisibility);
                this.lineSeparator2.setVisibility(punchCardVisibility);
        }
        if ((dirtyFlags & 0x6000080L) != 0) {

                // The image URL is applied independently of visibility, so a hidden punch card
                // image still receives the latest URL.
                ImageBindingAdapter.loadImage(this.ivPunchCardsProgress, vmPunchImgUrlGet);
        }
        if ((dirtyFlags & 0x6000200L) != 0) {

                // The separator, the include container and the offers header follow the offers
                // flag, while the no-offers header takes the opposite value, so exactly one header
                // is visible.
                this.lineSeparator4.setVisibility(offersVisibility);
                this.mboundView23.setVisibility(offersVisibility);
                this.tvNoOffersHeader.setVisibility(noOffersHeaderVisibility);
                this.tvOffersHeader.setVisibility(offersVisibility);
        }
        if ((dirtyFlags & 0x6400002L) != 0) {

                // Hides or shows the whole confirmation layout from the root view down.
                this.mboundView0.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0x6008050L) != 0) {

                // Each text write is guarded by the same mask used to read its value, so untouched
                // views are never rewritten.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmReceiptDataFuelTransactionIdGet);
        }
        if ((dirtyFlags & 0x6808010L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmReceiptDataOrderIdGet);
        }
        if ((dirtyFlags & 0x6088010L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, vmReceiptDataEntryTypeGet);
        }
        if ((dirtyFlags & 0x6008410L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmReceiptDataPumpNumberGet);
        }
        if ((dirtyFlags & 0x6048010L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, vmReceiptDataFuelGradeGet);
        }
        if ((dirtyFlags & 0x6008018L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, vmReceiptDataFuelPriceGet);
        }
        if ((dirtyFlags & 0x6008110L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmReceiptDataTotalGet);
        }
        if ((dirtyFlags & 0x6108010L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, vmReceiptDataLabelGet);
        }
        // Applies the chevron angle in degrees; for example 180 turns the image half a turn.
        if ((dirtyFlags & 0x6020000L) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {
                this.mboundView19.setRotation(vmChevronAngleGet);
            }
        }
        // Only a new view model or a full invalidation pushes the view model into the included
        // offers binding; changes to individual observables do not.
        if ((dirtyFlags & 0x6000000L) != 0) {

                this.mboundView231.setVm(vm);
        }
        if ((dirtyFlags & 0x6009010L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmReceiptDataVolumeGet);
        }
        if ((dirtyFlags & 0x6008810L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.superscript, vmReceiptDataTotalFractionGet);
        }
        if ((dirtyFlags & 0x7008010L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.total, vmReceiptDataTotalWholeNumberGet);
        }
        if ((dirtyFlags & 0x6008014L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, vmReceiptDataDateGet);
        }
        if ((dirtyFlags & 0x600c010L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreAddress, vmReceiptDataStoreIdGet);
        }
        if ((dirtyFlags & 0x6000001L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToggleReceiptDetail, vmReceiptToggleLabelGet);
        }
        if ((dirtyFlags & 0x6018010L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYouSaved, vmReceiptDataDiscountLabelGet);
        }
        if ((dirtyFlags & 0x6208010L) != 0) {

                // The visibility comes from the discount check, so a missing or zero discount
                // hides the savings label even when its text is set.
                this.tvYouSaved.setVisibility(// read vm.receiptData.getValue().discountAmount.get() > 0 ? View.VISIBLE : View.GONE
                        tvYouSavedVisibility);
        }
        if ((dirtyFlags & 0x600a010L) != 0) {

                // The description text is rewritten whenever the price lock flag, the receipt
                // object or the view model changes.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYouSavedDetails, vmYouSavedDetailsText);
        }
        // Runs the included binding's pending work after its view model has been updated above, so
        // the offers layout renders in the same pass as this screen.
        executeBindingsOn(mboundView231);
    }
}
