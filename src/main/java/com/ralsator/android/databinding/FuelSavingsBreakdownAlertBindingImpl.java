/*
 * Binds a PayForFuelVM to a fuel savings breakdown alert layout: store, member, locked and loyalty
 * prices, plus rows that show or hide based on the view model's observable flags. Each observable
 * the view model exposes is registered in a numbered slot, and a change on one sets that slot's
 * bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits, re-reads
 * only the values whose masks are hit, and pushes them into the views through visibility setters
 * and the shared BindingAdapters helpers. Bit 0x1000, set by invalidateAll, is part of every mask,
 * so it forces every branch to run. The additional offers label calls back into the view model
 * through a reusable Function0 wrapper that holds the current vm.
 */
package com.ralsator.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralsator.android.R;
import com.ralsator.android.models.view.FuelGradeVM;
import com.ralsator.android.models.view.PayForFuelVM;

import com.ralsator.android.binding.adapter.BindingAdapters;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Adds the dirty-bit bookkeeping and the value reads to the view fields declared by
 * FuelSavingsBreakdownAlertBinding. The view model field mVm is set only through setVm.
 */
public class FuelSavingsBreakdownAlertBindingImpl extends FuelSavingsBreakdownAlertBinding  {

    /**
     * Null means the layout has no included sub-layouts, so mapBindings resolves no include
     * sections.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Lists views that have ids but no binding expressions, at indexes 16 to 23 of the
        // bindings array. Indexes 0 to 15 hold the tagged views that get expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_icon, 16);
        sViewsWithIds.put(R.id.title, 17);
        sViewsWithIds.put(R.id.guide, 18);
        sViewsWithIds.put(R.id.store_price, 19);
        sViewsWithIds.put(R.id.loyalty_appreciation_label, 20);
        sViewsWithIds.put(R.id.separator, 21);
        sViewsWithIds.put(R.id.member_price, 22);
        sViewsWithIds.put(R.id.member_price_label, 23);
    }
    /**
     * Bound views without ids at indexes 4 and 8, kept only here. Their visibility follows
     * isPriceLockedAvailable in opposite directions.
     */
    @NonNull
    private final View mboundView4;
    @NonNull
    private final View mboundView8;
    /**
     * Created on the first bind that has a non-null vm, then reused and re-pointed at whichever vm
     * is current.
     */
    private Function0Impl mVmAdditionalOffersCommandKotlinJvmFunctionsFunction0;
    /**
     * The all-ones start value is replaced with 0x1000 by the invalidateAll call at the end of the
     * constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FuelSavingsBreakdownAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the total number of view slots that mapBindings fills, covering tagged indexes 0
        // to 15 and id-only indexes 16 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FuelSavingsBreakdownAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, which matches localFieldIds 0 to 11 in
        // onFieldChange. The casts must follow the argument order of the parent constructor, so
        // reordering the layout means reordering these.
        super(bindingComponent, root, 12
            , (TextView) bindings[14]
            , (View) bindings[18]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[20]
            , (TextView) bindings[13]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[15]
            , (TextView) bindings[2]
            , (View) bindings[21]
            , (ConstraintLayout) bindings[19]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[17]
            , (ImageView) bindings[16]
            );
        // Clears the layout tags that mapBindings used to locate each bound view, leaving the
        // views' tags free.
        this.additionalOffersLabel.setTag(null);
        this.linearLayout.setTag(null);
        this.lockedPrice.setTag(null);
        this.lockedPriceLabel.setTag(null);
        this.lockedPriceValue.setTag(null);
        this.loyaltyAppreciation.setTag(null);
        this.loyaltyAppreciationValue.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.memberOffer.setTag(null);
        this.memberOfferLabel.setTag(null);
        this.memberOfferValue.setTag(null);
        this.memberPriceValue.setTag(null);
        this.pricingInfo.setTag(null);
        this.storePriceLabel.setTag(null);
        this.storePriceValue.setTag(null);
        // Links the root view to this binding before the first rebind is requested.
        setRootTag(root);
        // Schedules the first full bind, so every view gets its values even before setVm is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are replaced by 0x1000 alone. Because
                // that bit is in every mask of executeBindings, every branch still runs.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id for vm, the same id passed to notifyPropertyChanged in setVm. Any
        // other id is ignored and reported as not set.
        if (6 == variableId) {
            setVm((PayForFuelVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable PayForFuelVM Vm) {
        // Moves slot 0's listener from the previous vm to this one, so the new vm's own changes
        // arrive as localFieldId 0. Passing null removes the listener.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new vm makes all views
            // re-read their values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each handler sets bit 1
        // << slot. For example, slot 6 (lockedPrice) sets 0x40 and slot 11 (the current
        // FuelGradeVM) sets 0x800. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((PayForFuelVM) object, fieldId);
            case 1 :
                return onChangeVmIsLockPriceLabelAvailable((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmMemberOfferValue((ObservableString) object, fieldId);
            case 3 :
                return onChangeVmLoyaltyAppreciationValue((ObservableString) object, fieldId);
            case 4 :
                return onChangeVmIsPriceLockedAvailable((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmIsIntroOffer((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmLockedPrice((ObservableString) object, fieldId);
            case 7 :
                return onChangeVmAdditionalOffersAvailable((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmFirstFuelGradeCreditPriceLabel((ObservableField<CharSequence>) object, fieldId);
            case 9 :
                return onChangeVmFirstFuelGrade((ObservableField<FuelGradeVM>) object, fieldId);
            case 10 :
                return onChangeVmFirstFuelGradeDiscountPriceLabel((ObservableField<CharSequence>) object, fieldId);
            case 11 :
                return onChangeVmFirstFuelGradeGet((FuelGradeVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(PayForFuelVM Vm, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the vm dirty; changes reported with any
        // other fieldId return false. The eleven handlers below follow the same rule, each for its
        // own bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsLockPriceLabelAvailable(ObservableBoolean VmIsLockPriceLabelAvailable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmMemberOfferValue(ObservableString VmMemberOfferValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmLoyaltyAppreciationValue(ObservableString VmLoyaltyAppreciationValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsPriceLockedAvailable(ObservableBoolean VmIsPriceLockedAvailable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsIntroOffer(ObservableBoolean VmIsIntroOffer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmLockedPrice(ObservableString VmLockedPrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmAdditionalOffersAvailable(ObservableBoolean VmAdditionalOffersAvailable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmFirstFuelGradeCreditPriceLabel(ObservableField<CharSequence> VmFirstFuelGradeCreditPriceLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmFirstFuelGrade(ObservableField<FuelGradeVM> VmFirstFuelGrade, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmFirstFuelGradeDiscountPriceLabel(ObservableField<CharSequence> VmFirstFuelGradeDiscountPriceLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Covers the FuelGradeVM itself rather than its ObservableField holder (slot 9, 0x200), so
     * both a swapped grade and a changed grade trigger a rebind.
     */
    private boolean onChangeVmFirstFuelGradeGet(FuelGradeVM VmFirstFuelGradeGet, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock. A change that arrives during binding
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from one view model even if setVm runs concurrently.
        PayForFuelVM vm = mVm;
        CharSequence vmFirstFuelGradeDiscountPriceLabelGet = null;
        CharSequence vmFirstFuelGradeCreditPriceLabelGet = null;
        int pricingInfoVisibility = 0;
        boolean vmIsLockPriceLabelAvailableGet = false;
        String vmLoyaltyAppreciationValueGet = null;
        boolean vmIsPriceLockedAvailableGet = false;
        int vmIsPriceLockedAvailableViewGONEViewVISIBLE = 0;
        int vmIsPriceLockedAvailableViewVISIBLEViewGONE = 0;
        String memberOfferValueText = null;
        boolean vmIsPriceLockedAvailableFalseTrue = false;
        int vmAdditionalOffersAvailableViewVISIBLEViewGONE = 0;
        String vmLockedPriceGet = null;
        Function0Impl vmAdditionalOffersCommandKotlinJvmFunctionsFunction0 = null;
        int vmMemberOfferValueIsEmptyViewGONEViewVISIBLE = 0;
        int vmLoyaltyAppreciationValueIsEmptyViewGONEViewVISIBLE = 0;
        int vmIsLockPriceLabelAvailableViewVISIBLEViewGONE = 0;
        ObservableBoolean vmIsLockPriceLabelAvailable = null;
        String memberOfferLabelText = null;

        // 0x1fff is all twelve slot bits plus 0x1000. The inner masks each combine the bits of the
        // observables a given view depends on.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1003 is invalidate, vm and isLockPriceLabelAvailable. For example, a change only
            // to loyaltyAppreciationValue (0x8) skips this block and leaves lockedPrice's
            // visibility untouched.
            if ((dirtyFlags & 0x1003L) != 0) {

                    if (vm != null) {
                        // read vm.isLockPriceLabelAvailable
                        vmIsLockPriceLabelAvailable = vm.isLockPriceLabelAvailable;
                    }
                    // Re-registers slot 1 on every read, so a replaced ObservableBoolean on the vm
                    // gets a listener and the old one loses it.
                    updateRegistration(1, vmIsLockPriceLabelAvailable);


                    if (vmIsLockPriceLabelAvailable != null) {
                        // read vm.isLockPriceLabelAvailable.get()
                        vmIsLockPriceLabelAvailableGet = vmIsLockPriceLabelAvailable.get();
                    }
                // Records the branch taken in bits above 0x1000. These local bits are never
                // written back to mDirtyFlags; of the ones set in this method, only 0x10000000 is
                // tested again below.
                if((dirtyFlags & 0x1003L) != 0) {
                    if(vmIsLockPriceLabelAvailableGet) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read vm.isLockPriceLabelAvailable ? View.VISIBLE : View.GONE
                    vmIsLockPriceLabelAvailableViewVISIBLEViewGONE = ((vmIsLockPriceLabelAvailableGet) ? (View.VISIBLE) : (View.GONE));
            }

            // 0x1025 is invalidate, vm, memberOfferValue (0x4) and isIntroOffer (0x20), the inputs
            // of the member offer value text.
            if ((dirtyFlags & 0x1025L) != 0) {
                    ObservableString vmMemberOfferValue = null;
                    ObservableBoolean VmIsIntroOffer = null;
                    String vmMemberOfferValueGet = null;
                    boolean vmIsIntroOfferGet = false;

                    if (vm != null) {
                        // read vm.memberOfferValue
                        vmMemberOfferValue = vm.memberOfferValue;
                        // read vm.isIntroOffer
                        VmIsIntroOffer = vm.isIntroOffer;
                    }
                    updateRegistration(2, vmMemberOfferValue);
                    // Both observables are registered before either is read, so changes to either
                    // one reach onFieldChange.
                    updateRegistration(5, VmIsIntroOffer);


                    if (vmMemberOfferValue != null) {
                        // read vm.memberOfferValue.get()
                        vmMemberOfferValueGet = vmMemberOfferValue.get();
                    }

                if (VmIsIntroOffer != null) {
                    // read vm.isIntroOffer.get()
                    vmIsIntroOfferGet = VmIsIntroOffer.get();
                }
                // The label mask 0x1021 leaves out memberOfferValue, since only the intro flag
                // chooses the label string.
                if((dirtyFlags & 0x1021L) != 0) {
                    if(vmIsIntroOfferGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x1025L) != 0) {
                    if(vmIsIntroOfferGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // TextUtils.isEmpty is true for both null and "". For example, a memberOfferValue
                // of null hides the memberOffer row with View.GONE.
                if ((dirtyFlags & 0x1005L) != 0) {
                    // read vm.memberOfferValue.get() is empty
                    boolean vmMemberOfferValueIsEmpty = TextUtils.isEmpty(vmMemberOfferValueGet);
                    if((dirtyFlags & 0x1005L) != 0) {
                        if(vmMemberOfferValueIsEmpty) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    vmMemberOfferValueIsEmptyViewGONEViewVISIBLE = ((vmMemberOfferValueIsEmpty) ? (View.GONE) : (View.VISIBLE));
                }


                    // read vm.isIntroOffer ? welcome offer text : default member offer text
                    memberOfferLabelText = ((dirtyFlags & 0x1021L) != 0)
                            ? ((vmIsIntroOfferGet) ? (memberOfferLabel.getResources().getString(R.string.fuel_hub_welcome_offer_text)) : (memberOfferLabel.getResources().getString(R.string.fuel_hub_member_offer_default)))
                            : null;
                    // intro offers show the value without the leading minus
                    memberOfferValueText = ((vmIsIntroOfferGet) ? ("") : ("- ")) + vmMemberOfferValueGet;
            }

            // 0x1009 is invalidate, vm and loyaltyAppreciationValue (0x8). The value text and the
            // row's visibility are both derived here.
            if ((dirtyFlags & 0x1009L) != 0) {
                    ObservableString vmLoyaltyAppreciationValue = null;

                    if (vm != null) {
                        // read vm.loyaltyAppreciationValue
                        vmLoyaltyAppreciationValue = vm.loyaltyAppreciationValue;
                    }
                    updateRegistration(3, vmLoyaltyAppreciationValue);


                    if (vmLoyaltyAppreciationValue != null) {
                        // read vm.loyaltyAppreciationValue.get()
                        vmLoyaltyAppreciationValueGet = vmLoyaltyAppreciationValue.get();
                    }
                    // read vm.loyaltyAppreciationValue.get() is empty
                    boolean vmLoyaltyAppreciationValueIsEmpty = TextUtils.isEmpty(vmLoyaltyAppreciationValueGet);
                if((dirtyFlags & 0x1009L) != 0) {
                    if(vmLoyaltyAppreciationValueIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // An empty or null loyalty value hides the loyaltyAppreciation row instead of
                    // showing a blank amount.
                    vmLoyaltyAppreciationValueIsEmptyViewGONEViewVISIBLE = ((vmLoyaltyAppreciationValueIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }

            // 0x1b53 joins every mask that needs isPriceLockedAvailable: the lock views (0x10),
            // lockedPrice (0x40), the store price labels (0x100, 0x200, 0x800) and the pricing
            // info (0x2). A lone lockedPrice change therefore still re-reads the lock flag, which
            // setPriceText needs.
            if ((dirtyFlags & 0x1b53L) != 0) {
                    ObservableBoolean vmIsPriceLockedAvailable = null;

                    if (vm != null) {
                        // read vm.isPriceLockedAvailable
                        vmIsPriceLockedAvailable = vm.isPriceLockedAvailable;
                    }
                    updateRegistration(4, vmIsPriceLockedAvailable);


                    if (vmIsPriceLockedAvailable != null) {
                        // read vm.isPriceLockedAvailable.get()
                        vmIsPriceLockedAvailableGet = vmIsPriceLockedAvailable.get();
                    }
                // 0x1011 limits this to vm, the lock flag or invalidate, the inputs of the two
                // visibilities and the lockedPriceLabel state.
                if((dirtyFlags & 0x1011L) != 0) {
                    if(vmIsPriceLockedAvailableGet) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }

                // If isPriceLockedAvailable is true, mboundView4 gets View.VISIBLE and mboundView8
                // gets View.GONE; if false, the two are swapped.
                if ((dirtyFlags & 0x1011L) != 0) {
                    // read vm.isPriceLockedAvailable ? View.GONE : View.VISIBLE
                    vmIsPriceLockedAvailableViewGONEViewVISIBLE = ((vmIsPriceLockedAvailableGet) ? (View.GONE) : (View.VISIBLE));
                    // read vm.isPriceLockedAvailable ? View.VISIBLE : View.GONE
                    vmIsPriceLockedAvailableViewVISIBLEViewGONE = ((vmIsPriceLockedAvailableGet) ? (View.VISIBLE) : (View.GONE));
                }
                // The negated flag feeds the storePriceLabel state, the storePriceValue call and
                // the pricingInfo visibility, so its mask covers all three.
                if ((dirtyFlags & 0x1b13L) != 0) {
                    // read vm.isPriceLockedAvailable ? false : true
                    vmIsPriceLockedAvailableFalseTrue = ((vmIsPriceLockedAvailableGet) ? (false) : (true));
                    // Bit 0x10000000, set when the price is not locked, is the one marker tested
                    // later. It triggers the re-read of isLockPriceLabelAvailable.
                    if((dirtyFlags & 0x1013L) != 0) {
                        if(vmIsPriceLockedAvailableFalseTrue) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                }
            }

            // lockedPrice is read here, but it is applied together with the lock flag at the
            // lockedPriceValue call.
            if ((dirtyFlags & 0x1051L) != 0) {
                    ObservableString vmLockedPrice = null;

                    if (vm != null) {
                        // read vm.lockedPrice
                        vmLockedPrice = vm.lockedPrice;
                    }
                    updateRegistration(6, vmLockedPrice);


                    if (vmLockedPrice != null) {
                        // read vm.lockedPrice.get()
                        vmLockedPriceGet = vmLockedPrice.get();
                    }
            }

            // Runs only for vm or invalidate, because the command depends on which vm is bound,
            // not on any observable value.
            if ((dirtyFlags & 0x1001L) != 0) {

                    if (vm != null) {
                        // read vm::additionalOffersCommand
                        if (mVmAdditionalOffersCommandKotlinJvmFunctionsFunction0 == null) {
                            mVmAdditionalOffersCommandKotlinJvmFunctionsFunction0 = new Function0Impl();
                        }
                        // setValue returns null when vm is null, so the label gets a null command
                        // instead of a wrapper pointing at no view model.
                        vmAdditionalOffersCommandKotlinJvmFunctionsFunction0 = mVmAdditionalOffersCommandKotlinJvmFunctionsFunction0.setValue(vm);
                    }
            }

            // 0x1081 is invalidate, vm and additionalOffersAvailable (0x80). It controls only the
            // label's visibility, not its text or command.
            if ((dirtyFlags & 0x1081L) != 0) {
                    ObservableBoolean vmAdditionalOffersAvailable = null;
                    boolean vmAdditionalOffersAvailableGet = false;

                    if (vm != null) {
                        // read vm.additionalOffersAvailable
                        vmAdditionalOffersAvailable = vm.additionalOffersAvailable;
                    }
                    updateRegistration(7, vmAdditionalOffersAvailable);


                    if (vmAdditionalOffersAvailable != null) {
                        // read vm.additionalOffersAvailable.get()
                        vmAdditionalOffersAvailableGet = vmAdditionalOffersAvailable.get();
                    }
                if((dirtyFlags & 0x1081L) != 0) {
                    if(vmAdditionalOffersAvailableGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read vm.additionalOffersAvailable ? View.VISIBLE : View.GONE
                    vmAdditionalOffersAvailableViewVISIBLEViewGONE = ((vmAdditionalOffersAvailableGet) ? (View.VISIBLE) : (View.GONE));
            }

            // The grade is read whenever any grade-derived value is dirty (0x1f11 includes 0x100,
            // 0x200, 0x400, 0x800). The two label reads below need the current grade object.
            if ((dirtyFlags & 0x1f11L) != 0) {
                    ObservableField<FuelGradeVM> vmFirstFuelGrade = null;
                    FuelGradeVM vmFirstFuelGradeGet = null;

                    if (vm != null) {
                        // read vm.firstFuelGrade
                        vmFirstFuelGrade = vm.firstFuelGrade;
                    }
                    updateRegistration(9, vmFirstFuelGrade);


                    if (vmFirstFuelGrade != null) {
                        // read vm.firstFuelGrade.get()
                        vmFirstFuelGradeGet = vmFirstFuelGrade.get();
                    }
                    // Registers the FuelGradeVM itself in slot 11. A null grade leaves both labels
                    // null, because the reads below check for null first.
                    updateRegistration(11, vmFirstFuelGradeGet);

                // 0x1b11 adds the lock flag (0x10) and the vm to the credit label's own bits.
                // storePriceValue needs both the credit label and the negated lock flag.
                if ((dirtyFlags & 0x1b11L) != 0) {
                    ObservableField<CharSequence> vmFirstFuelGradeCreditPriceLabel = null;

                    if (vmFirstFuelGradeGet != null) {
                        // read vm.firstFuelGrade.creditPriceLabel
                        vmFirstFuelGradeCreditPriceLabel = vmFirstFuelGradeGet.creditPriceLabel;
                    }
                    updateRegistration(8, vmFirstFuelGradeCreditPriceLabel);


                    if (vmFirstFuelGradeCreditPriceLabel != null) {
                        // read vm.firstFuelGrade.creditPriceLabel.get()
                        vmFirstFuelGradeCreditPriceLabelGet = vmFirstFuelGradeCreditPriceLabel.get();
                    }
                }
                // 0x1e01 covers only the grade-related bits and vm, since memberPriceValue always
                // passes true and ignores the lock flag.
                if ((dirtyFlags & 0x1e01L) != 0) {
                    ObservableField<CharSequence> vmFirstFuelGradeDiscountPriceLabel = null;

                    if (vmFirstFuelGradeGet != null) {
                        // read vm.firstFuelGrade.discountPriceLabel
                        vmFirstFuelGradeDiscountPriceLabel = vmFirstFuelGradeGet.discountPriceLabel;
                    }
                    updateRegistration(10, vmFirstFuelGradeDiscountPriceLabel);


                    if (vmFirstFuelGradeDiscountPriceLabel != null) {
                        // read vm.firstFuelGrade.discountPriceLabel.get()
                        vmFirstFuelGradeDiscountPriceLabelGet = vmFirstFuelGradeDiscountPriceLabel.get();
                    }
                }
            }
        }
        // Needed when only the lock flag changed (0x10 without 0x2). In that case the block at 337
        // was skipped and vmIsLockPriceLabelAvailableGet is still false, so this read supplies the
        // real value for the pricing info decision.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (vm != null) {
                // read vm.isLockPriceLabelAvailable
                vmIsLockPriceLabelAvailable = vm.isLockPriceLabelAvailable;
            }
            updateRegistration(1, vmIsLockPriceLabelAvailable);


            if (vmIsLockPriceLabelAvailable != null) {
                // read vm.isLockPriceLabelAvailable.get()
                vmIsLockPriceLabelAvailableGet = vmIsLockPriceLabelAvailable.get();
            }
        // Repeats the branch marking from the first read so the marker bits match the re-read
        // value.
        if((dirtyFlags & 0x1003L) != 0) {
            if(vmIsLockPriceLabelAvailableGet) {
                    dirtyFlags |= 0x100000000L;
            }
            else {
                    dirtyFlags |= 0x80000000L;
            }
        }
        }
        // pricingInfoVisibility starts at 0, which equals View.VISIBLE. For example, with an
        // unlocked price and the label available, it stays VISIBLE; with a locked price the label
        // flag is forced false and the result is View.GONE.
        if ((dirtyFlags & 0x1013L) != 0) {
            // pricing info is only shown when the price is not locked and the lock label is available
            if (!vmIsPriceLockedAvailableFalseTrue) {
                vmIsLockPriceLabelAvailableGet = false;
            }
            if ((dirtyFlags & 0x1013L) != 0) {
                if (vmIsLockPriceLabelAvailableGet) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            // A value already read as false, from either read, also leads to GONE, even when the
            // price is unlocked.
            if (!vmIsLockPriceLabelAvailableGet) {
                pricingInfoVisibility = View.GONE;
            }
        }

        // From here on, each view is written only if its mask matches, so unchanged views are not
        // touched.
        if ((dirtyFlags & 0x1081L) != 0) {
            this.additionalOffersLabel.setVisibility(vmAdditionalOffersAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            // Sets the label text from a string resource together with the command wrapper. Both
            // are refreshed only when the vm changes or on invalidate.
            BindingAdapters.setTextWithCommand(this.additionalOffersLabel, this.additionalOffersLabel.getResources().getString(R.string.additional_offers_label), vmAdditionalOffersCommandKotlinJvmFunctionsFunction0);
        }
        if ((dirtyFlags & 0x1003L) != 0) {
            this.lockedPrice.setVisibility(vmIsLockPriceLabelAvailableViewVISIBLEViewGONE);
        }
        // lockedPriceLabel gets the lock flag, and storePriceLabel gets its negation. At most one
        // of the two therefore receives true.
        if ((dirtyFlags & 0x1011L) != 0) {
            BindingAdapters.setActiveState(this.lockedPriceLabel, vmIsPriceLockedAvailableGet);
            this.mboundView4.setVisibility(vmIsPriceLockedAvailableViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(vmIsPriceLockedAvailableViewGONEViewVISIBLE);
            BindingAdapters.setActiveState(this.storePriceLabel, vmIsPriceLockedAvailableFalseTrue);
        }
        if ((dirtyFlags & 0x1051L) != 0) {
            // The lock flag goes along with the locked price string, so a change to either one
            // refreshes this view.
            BindingAdapters.setPriceText(this.lockedPriceValue, vmIsPriceLockedAvailableGet, vmLockedPriceGet, 0.8f);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            this.loyaltyAppreciation.setVisibility(vmLoyaltyAppreciationValueIsEmptyViewGONEViewVISIBLE);
            // TextViewBindingAdapter.setText compares the text with what is shown before setting
            // it, which avoids redundant text updates.
            TextViewBindingAdapter.setText(this.loyaltyAppreciationValue, vmLoyaltyAppreciationValueGet);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            this.memberOffer.setVisibility(vmMemberOfferValueIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            TextViewBindingAdapter.setText(this.memberOfferLabel, memberOfferLabelText);
        }
        if ((dirtyFlags & 0x1025L) != 0) {
            TextViewBindingAdapter.setText(this.memberOfferValue, memberOfferValueText);
        }
        if ((dirtyFlags & 0x1e01L) != 0) {
            // Always passes true as the state, unlike the locked and store price views, which pass
            // a flag derived from isPriceLockedAvailable.
            BindingAdapters.setPriceText(this.memberPriceValue, true, vmFirstFuelGradeDiscountPriceLabelGet, 0.8f);
        }
        if ((dirtyFlags & 0x1013L) != 0) {
            // Runs for vm, the label flag or the lock flag, the same 0x1013 mask used to compute
            // the value.
            this.pricingInfo.setVisibility(pricingInfoVisibility);
        }
        if ((dirtyFlags & 0x1b11L) != 0) {
            // Passes the negated lock flag, so the store price state is the opposite of the one
            // given to lockedPriceValue.
            BindingAdapters.setPriceText(this.storePriceValue, vmIsPriceLockedAvailableFalseTrue, vmFirstFuelGradeCreditPriceLabelGet, 0.8f);
        }
    }
    /**
     * Adapts the view model's additionalOffersCommand to the Kotlin Function0 type that
     * setTextWithCommand takes. It holds whichever vm was last set.
     */
    public static class Function0Impl implements Function0<Unit> {
        private PayForFuelVM value;
        public Function0Impl setValue(PayForFuelVM value) {
            this.value = value;
            // A null vm gives a null result, so a binding without a view model attaches no
            // command.
            return (value == null) ? null : this;
        }
        @Override
        public Unit invoke() {
            // Relies on setValue having stored a non-null vm, which holds for any instance handed
            // to a view, because setValue returns null otherwise.
            this.value.additionalOffersCommand();
            return null;
        }
    }
}
