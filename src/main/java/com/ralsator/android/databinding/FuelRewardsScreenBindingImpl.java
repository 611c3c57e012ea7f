/*
 * Binds a fuel rewards screen whose RelativeLayout root holds a cancel button and eight included
 * sub-layouts, each with its own child binding. Setting the viewmodel marks a dirty bit and
 * requests a rebind. executeBindings then reads the viewmodel's LiveData values, observes them,
 * and pushes visibility, a click runnable and view-model objects into the button and the child
 * bindings before running each child's own bindings. Changes from observed sources come back
 * through onFieldChange, which sets one bit per source, so the next pass recomputes only the
 * groups whose mask covers that bit. mDirtyFlags is the shared state, read and written under the
 * object's lock.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsator.android.BR;
import com.ralsator.android.R;

import app.ui.common.binding.adapters.ImageBindingAdapter;

public class FuelRewardsScreenBindingImpl extends FuelRewardsScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the ten-slot binding array. Slot 0 is the root, which includes the eight
        // listed layouts into slots 2 through 9 in the order given, leaving slot 1 for the cancel
        // button. These slot numbers must agree with the casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"fuel_rewards_pre_auth_loading_screen", "fuel_rewards_cancelling_transaction", "fuel_rewards_pump_authorized_screen", "fuel_rewards_error_screen", "fuel_rewards_fueling_screen", "fuel_purchase_confirmation_screen", "bonus_offer_detail_screen", "coupons_details_screen"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.fuel_rewards_pre_auth_loading_screen, R.layout.fuel_rewards_cancelling_transaction, R.layout.fuel_rewards_pump_authorized_screen, R.layout.fuel_rewards_error_screen, R.layout.fuel_rewards_fueling_screen, R.layout.fuel_purchase_confirmation_screen, R.layout.bonus_offer_detail_screen, R.layout.coupons_details_screen});
        // The includes cover every view this binding needs, so no separate id table is supplied.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    /**
     * Child bindings kept only in this class; the pump-authorized and purchase-confirmation
     * bindings go to the superclass and are reached through its fields. The suffixes do not follow
     * slot order: mboundView0 is slot 2, mboundView02 slot 3, mboundView03 slot 5, mboundView04
     * slot 6, mboundView05 slot 8 and mboundView06 slot 9.
     */
    @NonNull
    private final com.ralsator.android.databinding.FuelRewardsPreAuthLoadingScreenBinding mboundView0;
    @NonNull
    private final com.ralsator.android.databinding.FuelRewardsCancellingTransactionBinding mboundView02;
    @NonNull
    private final com.ralsator.android.databinding.FuelRewardsErrorScreenBinding mboundView03;
    @NonNull
    private final com.ralsator.android.databinding.FuelRewardsFuelingScreenBinding mboundView04;
    @NonNull
    private final com.ralsator.android.databinding.BonusOfferDetailScreenBinding mboundView05;
    @NonNull
    private final com.ralsator.android.databinding.CouponsDetailsScreenBinding mboundView06;
    // variables
    @Nullable
    private RunnableImpl mViewmodelCancelTransactionCommandJavaLangRunnable;

    /**
     * mapBindings walks the inflated root and fills a ten-element array using sIncludes, which the
     * private constructor then unpacks.
     */
    public FuelRewardsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array; each cast must match the view or binding type that sIncludes placed
     * in that slot.
     */
    private FuelRewardsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[1]
            , (com.ralsator.android.databinding.FuelPurchaseConfirmationScreenBinding) bindings[7]
            , (com.ralsator.android.databinding.FuelRewardsPumpAuthorizedScreenBinding) bindings[4]
            );
        // Clears the tag that mapBindings read to locate this view.
        this.buttonCancelTransaction.setTag(null);
        this.mboundView0 = (com.ralsator.android.databinding.FuelRewardsPreAuthLoadingScreenBinding) bindings[2];
        // Makes this binding the child's container, so a rebind requested by the child goes
        // through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.ralsator.android.databinding.FuelRewardsCancellingTransactionBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.ralsator.android.databinding.FuelRewardsErrorScreenBinding) bindings[5];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.ralsator.android.databinding.FuelRewardsFuelingScreenBinding) bindings[6];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (com.ralsator.android.databinding.BonusOfferDetailScreenBinding) bindings[8];
        setContainedBinding(this.mboundView05);
        this.mboundView06 = (com.ralsator.android.databinding.CouponsDetailsScreenBinding) bindings[9];
        setContainedBinding(this.mboundView06);
        // Stores this binding on the root view, so it can be found again from the view.
        setRootTag(root);
        // Forces a full first pass. Bit 0x800 is in every mask tested in executeBindings, so every
        // value is read and every view is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        includePumpAuthorizedScreen.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        includeFuelPurchaseConfirmationScreen.invalidateAll();
        mboundView05.invalidateAll();
        mboundView06.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (includePumpAuthorizedScreen.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (includeFuelPurchaseConfirmationScreen.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        if (mboundView06.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.FuelRewardsVM) variable);
        }
        else if (47 == variableId) {
            setViewmodel((com.ralsator.android.models.view.FuelRewardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.FuelRewardsVM Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setViewmodel(@Nullable com.ralsator.android.models.view.FuelRewardsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        includePumpAuthorizedScreen.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        includeFuelPurchaseConfirmationScreen.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
        mboundView06.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCouponOfferItemVM((androidx.lifecycle.LiveData<com.ralsator.android.models.view.CouponItemVM>) object, fieldId);
            case 1 :
                return onChangeIncludeFuelPurchaseConfirmationScreen((com.ralsator.android.databinding.FuelPurchaseConfirmationScreenBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelBonusOfferItemVM((androidx.lifecycle.LiveData<com.ralsator.android.models.view.BonusOfferItemVM>) object, fieldId);
            case 3 :
                return onChangeVm((com.ralsator.android.models.view.FuelRewardsVM) object, fieldId);
            case 4 :
                return onChangeViewmodelShouldShowCouponOfferItem((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelBonusOfferItemVMGetValue((com.ralsator.android.models.view.BonusOfferItemVM) object, fieldId);
            case 6 :
                return onChangeViewmodelShouldShowBonusOfferItem((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewmodelCouponOfferItemVMGetValue((com.ralsator.android.models.view.CouponItemVM) object, fieldId);
            case 8 :
                return onChangeViewmodelShouldShowCancelTransactionButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeIncludePumpAuthorizedScreen((com.ralsator.android.databinding.FuelRewardsPumpAuthorizedScreenBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only for a whole-object change (BR._all), which is what a LiveData
     * value change reports; any other field id returns false. For example, a new coupon LiveData
     * value sets 0x1, which only the 0xc81 group tests, so only the coupon child is updated.
     */
    private boolean onChangeViewmodelCouponOfferItemVM(androidx.lifecycle.LiveData<com.ralsator.android.models.view.CouponItemVM> ViewmodelCouponOfferItemVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFuelPurchaseConfirmationScreen(com.ralsator.android.databinding.FuelPurchaseConfirmationScreenBinding IncludeFuelPurchaseConfirmationScreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBonusOfferItemVM(androidx.lifecycle.LiveData<com.ralsator.android.models.view.BonusOfferItemVM> ViewmodelBonusOfferItemVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.FuelRewardsVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShouldShowCouponOfferItem(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelShouldShowCouponOfferItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification counts here; a change reported for a single property of the
     * bonus item returns false and sets nothing.
     */
    private boolean onChangeViewmodelBonusOfferItemVMGetValue(com.ralsator.android.models.view.BonusOfferItemVM ViewmodelBonusOfferItemVMGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShouldShowBonusOfferItem(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelShouldShowBonusOfferItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCouponOfferItemVMGetValue(com.ralsator.android.models.view.CouponItemVM ViewmodelCouponOfferItemVMGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShouldShowCancelTransactionButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelShouldShowCancelTransactionButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePumpAuthorizedScreen(com.ralsator.android.databinding.FuelRewardsPumpAuthorizedScreenBinding IncludePumpAuthorizedScreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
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
        com.ralsator.android.models.view.CouponItemVM viewmodelCouponOfferItemVMGetValue = null;
        java.lang.Boolean viewmodelShouldShowCouponOfferItemGetValue1 = null;
        int viewmodelShouldShowCancelTransactionButtonViewGONEViewVISIBLE = 0;
        com.ralsator.android.models.view.FuelRewardsViewModel viewmodel = mViewmodel;
        int viewmodelShouldShowBonusOfferItemViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewmodelShouldShowCancelTransactionButtonGetValue = null;
        com.ralsator.android.models.view.BonusOfferItemVM viewmodelBonusOfferItemVMGetValue = null;
        androidx.lifecycle.LiveData<com.ralsator.android.models.view.CouponItemVM> viewmodelCouponOfferItemVM = null;
        androidx.lifecycle.LiveData<com.ralsator.android.models.view.BonusOfferItemVM> viewmodelBonusOfferItemVM = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShouldShowCouponOfferItem = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShouldShowCancelTransactionButton = null;
        java.lang.Boolean viewmodelShouldShowBonusOfferItemGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelShouldShowBonusOfferItem = null;
        int viewmodelShouldShowCouponOfferItemViewGONEViewVISIBLE = 0;
        RunnableImpl viewmodelCancelTransactionCommandJavaLangRunnable = null;

        // 0xdf5 is the union of the group masks below. Bits 0x2, 0x8 and 0x200 are not in it, so a
        // change reported by only those sources skips straight to the child rebinds at the end.
        if ((dirtyFlags & 0xdf5L) != 0) {


            // Coupon group, mask 0xc81. It runs for a change to the coupon LiveData (0x1), to its
            // value object (0x80), to the viewmodel (0x400) or on a full invalidate (0x800).
            if ((dirtyFlags & 0xc81L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getCouponOfferItemVM()
                        viewmodelCouponOfferItemVM = viewmodel.getCouponOfferItemVM();
                    }
                    // Observes this LiveData in slot 0 and replaces any earlier registration. With
                    // a null argument the registration is dropped, so a null viewmodel leaves
                    // nothing observed in this slot.
                    updateLiveDataRegistration(0, viewmodelCouponOfferItemVM);


                    if (viewmodelCouponOfferItemVM != null) {
                        // read viewmodel.getCouponOfferItemVM().getValue()
                        viewmodelCouponOfferItemVMGetValue = viewmodelCouponOfferItemVM.getValue();
                    }
                    // Also observes the current coupon item object in slot 7, so a change inside
                    // it re-runs this group through 0x80.
                    updateRegistration(7, viewmodelCouponOfferItemVMGetValue);
            }
            // Bonus group, mask 0xc24; it works like the coupon group, using slots 2 and 5.
            if ((dirtyFlags & 0xc24L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getBonusOfferItemVM()
                        viewmodelBonusOfferItemVM = viewmodel.getBonusOfferItemVM();
                    }
                    updateLiveDataRegistration(2, viewmodelBonusOfferItemVM);


                    if (viewmodelBonusOfferItemVM != null) {
                        // read viewmodel.getBonusOfferItemVM().getValue()
                        viewmodelBonusOfferItemVMGetValue = viewmodelBonusOfferItemVM.getValue();
                    }
                    updateRegistration(5, viewmodelBonusOfferItemVMGetValue);
            }
            // Coupon visibility, mask 0xc10, observing the LiveData in slot 4.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getShouldShowCouponOfferItem()
                        viewmodelShouldShowCouponOfferItem = viewmodel.getShouldShowCouponOfferItem();
                    }
                    updateLiveDataRegistration(4, viewmodelShouldShowCouponOfferItem);


                    // When the viewmodel, the LiveData or its value is null, the Boolean stays
                    // null and safeUnbox maps it to false, so the item becomes GONE; only a stored
                    // true makes it VISIBLE.
                    if (viewmodelShouldShowCouponOfferItem != null) {
                        // read viewmodel.getShouldShowCouponOfferItem().getValue()
                        viewmodelShouldShowCouponOfferItemGetValue1 = viewmodelShouldShowCouponOfferItem.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getShouldShowCouponOfferItem().getValue())
                    boolean viewmodelShouldShowCouponOfferItemViewmodelGetShouldShowCouponOfferItemGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShouldShowCouponOfferItemGetValue1);
                if((dirtyFlags & 0xc10L) != 0) {
                    if(viewmodelShouldShowCouponOfferItemViewmodelGetShouldShowCouponOfferItemGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getShouldShowCouponOfferItem().getValue()) ? View.VISIBLE : View.GONE
                    viewmodelShouldShowCouponOfferItemViewGONEViewVISIBLE = ((viewmodelShouldShowCouponOfferItemViewmodelGetShouldShowCouponOfferItemGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Bonus visibility, mask 0xc40, with the same null handling. For example, a change to
            // this LiveData alone sets 0x40. Since 0x40 ANDed with 0xc81, 0xc24, 0xc10 and 0xd00
            // is zero each time, this is the only group that runs.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getShouldShowBonusOfferItem()
                        viewmodelShouldShowBonusOfferItem = viewmodel.getShouldShowBonusOfferItem();
                    }
                    updateLiveDataRegistration(6, viewmodelShouldShowBonusOfferItem);


                    if (viewmodelShouldShowBonusOfferItem != null) {
                        // read viewmodel.getShouldShowBonusOfferItem().getValue()
                        viewmodelShouldShowBonusOfferItemGetValue1 = viewmodelShouldShowBonusOfferItem.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getShouldShowBonusOfferItem().getValue())
                    boolean viewmodelShouldShowBonusOfferItemViewmodelGetShouldShowBonusOfferItemGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShouldShowBonusOfferItemGetValue1);
                if((dirtyFlags & 0xc40L) != 0) {
                    if(viewmodelShouldShowBonusOfferItemViewmodelGetShouldShowBonusOfferItemGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getShouldShowBonusOfferItem().getValue()) ? View.VISIBLE : View.GONE
                    viewmodelShouldShowBonusOfferItemViewGONEViewVISIBLE = ((viewmodelShouldShowBonusOfferItemViewmodelGetShouldShowBonusOfferItemGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Cancel button visibility, mask 0xd00, observing the LiveData in slot 8.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getShouldShowCancelTransactionButton()
                        viewmodelShouldShowCancelTransactionButton = viewmodel.getShouldShowCancelTransactionButton();
                    }
                    updateLiveDataRegistration(8, viewmodelShouldShowCancelTransactionButton);


                    if (viewmodelShouldShowCancelTransactionButton != null) {
                        // read viewmodel.getShouldShowCancelTransactionButton().getValue()
                        viewmodelShouldShowCancelTransactionButtonGetValue = viewmodelShouldShowCancelTransactionButton.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getShouldShowCancelTransactionButton().getValue())
                    boolean viewmodelShouldShowCancelTransactionButtonViewmodelGetShouldShowCancelTransactionButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShouldShowCancelTransactionButtonGetValue);
                if((dirtyFlags & 0xd00L) != 0) {
                    if(viewmodelShouldShowCancelTransactionButtonViewmodelGetShouldShowCancelTransactionButtonGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getShouldShowCancelTransactionButton().getValue()) ? View.VISIBLE : View.GONE
                    viewmodelShouldShowCancelTransactionButtonViewGONEViewVISIBLE = ((viewmodelShouldShowCancelTransactionButtonViewmodelGetShouldShowCancelTransactionButtonGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Click runnable, mask 0xc00, so it is rebuilt only when the viewmodel changes or on a
            // full invalidate. One RunnableImpl is created the first time and retargeted with
            // setValue on later passes. With a null viewmodel the result is null.
            if ((dirtyFlags & 0xc00L) != 0) {



                    // read viewmodel == null ? null : viewmodel::cancelTransactionCommand
                    viewmodelCancelTransactionCommandJavaLangRunnable = ((viewmodel == null) ? (RunnableImpl) (null) : (viewmodel == null) ? null : (mViewmodelCancelTransactionCommandJavaLangRunnable == null ?
                        (mViewmodelCancelTransactionCommandJavaLangRunnable = new RunnableImpl()).setValue(viewmodel)
                        : mViewmodelCancelTransactionCommandJavaLangRunnable.setValue(viewmodel)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd00L) != 0) {

            this.buttonCancelTransaction.setVisibility(viewmodelShouldShowCancelTransactionButtonViewGONEViewVISIBLE);
        }
        // The click runnable and the viewmodel given to the six child bindings share mask 0xc00,
        // so they change only when the viewmodel changes or on a full invalidate.
        if ((dirtyFlags & 0xc00L) != 0) {

            ImageBindingAdapter.onClick(this.buttonCancelTransaction, viewmodelCancelTransactionCommandJavaLangRunnable);
            this.includeFuelPurchaseConfirmationScreen.setVm(viewmodel);
            this.includePumpAuthorizedScreen.setVm(viewmodel);
            this.mboundView0.setVm(viewmodel);
            this.mboundView02.setVm(viewmodel);
            this.mboundView03.setVm(viewmodel);
            this.mboundView04.setVm(viewmodel);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The bonus and coupon children are shown or hidden through their root views. They
            // receive the current item values, which may be null, rather than the viewmodel.
            this.mboundView05.getRoot().setVisibility(viewmodelShouldShowBonusOfferItemViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc24L) != 0) {

            this.mboundView05.setVm(viewmodelBonusOfferItemVMGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.mboundView06.getRoot().setVisibility(viewmodelShouldShowCouponOfferItemViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc81L) != 0) {

            this.mboundView06.setVm(viewmodelCouponOfferItemVMGetValue);
        }
        // Children run their bindings after this binding has pushed their variables, so they show
        // values from this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(includePumpAuthorizedScreen);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(includeFuelPurchaseConfirmationScreen);
        executeBindingsOn(mboundView05);
        executeBindingsOn(mboundView06);
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements Runnable {
        /**
         * The viewmodel whose cancel command run invokes; it is replaced on each setValue call.
         */
        private com.ralsator.android.models.view.FuelRewardsViewModel value;
        /**
         * Returns null instead of this when given null, so callers get no listener rather than a
         * runnable with no target. A non-null return therefore holds a non-null value at that
         * moment.
         */
        public RunnableImpl setValue(com.ralsator.android.models.view.FuelRewardsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            // Calls the viewmodel most recently passed to setValue.
            value.cancelTransactionCommand();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.couponOfferItemVM
        flag 1 (0x2L): includeFuelPurchaseConfirmationScreen
        flag 2 (0x4L): viewmodel.bonusOfferItemVM
        flag 3 (0x8L): vm
        flag 4 (0x10L): viewmodel.shouldShowCouponOfferItem
        flag 5 (0x20L): viewmodel.bonusOfferItemVM.value
        flag 6 (0x40L): viewmodel.shouldShowBonusOfferItem
        flag 7 (0x80L): viewmodel.couponOfferItemVM.value
        flag 8 (0x100L): viewmodel.shouldShowCancelTransactionButton
        flag 9 (0x200L): includePumpAuthorizedScreen
        flag 10 (0x400L): viewmodel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewmodel.shouldShowBonusOfferItem.value
        flag 13 (0x2000L): viewmodel.shouldShowBonusOfferItem.value
        flag 14 (0x4000L): viewmodel.shouldShowCancelTransactionButton.value
        flag 15 (0x8000L): viewmodel.shouldShowCancelTransactionButton.value
        flag 16 (0x10000L): viewmodel.shouldShowCouponOfferItem.value
        flag 17 (0x20000L): viewmodel.shouldShowCouponOfferItem.value
    flag mapping end*/
}
