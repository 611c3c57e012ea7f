/*
 * Binds a fuel-grade preview layout to a FuelGradesBaseViewModel, pushing its observable fields
 * into views and wiring two click commands back to the view model. Each observable the view model
 * exposes is registered under a small local id, and onFieldChange turns a change in it into a bit
 * in mDirtyFlags; setVm and invalidateAll also set bits and request a rebind. executeBindings
 * later takes and clears those bits under the lock, recomputes the values whose masks match,
 * records which side of each conditional it took in higher bits, and then writes just the affected
 * views. mDirtyFlags is the shared state, and every read or write of it here is inside
 * synchronized(this).
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralsator.android.R;
import com.ralsator.android.models.view.FuelGradeVM;
import com.ralsator.android.models.view.FuelGradesBaseViewModel;
import com.ralsator.android.utilities.data.LoadingState;
import com.ralsator.android.views.SvelTextView;

import com.ralsator.android.binding.adapter.BindingAdapters;
import app.ui.common.binding.adapters.ImageBindingAdapter;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Concrete binding for the preview layout; the view fields it sets come from the superclass
 * constructor, and mVm is the single bindable variable.
 */
public class FuelGradesPreviewBindingImpl extends FuelGradesPreviewBinding  {

    /**
     * No included layouts are mapped, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, keyed by id and mapped to their slot in the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 12 and 13 are the last two of the 14 slots; the superclass receives them as plain
        // views and nothing here ever writes to them.
        sViewsWithIds.put(R.id.tv_members_always_get_reward, 12);
        sViewsWithIds.put(R.id.store_price, 13);
    }
    /**
     * Root layout at slot 0, kept here because its visibility follows fuel data availability.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Container at slot 4, shown or hidden by the discount flag.
     */
    @NonNull
    private final RelativeLayout mboundView4;
    /**
     * Cached adapter that forwards the info view's action to the view model; reused on every
     * rebind rather than created each time.
     */
    private FuelGradesPreviewBindingImpl.Function0Impl mVmSeeDetailsCommandKotlinJvmFunctionsFunction0;
    /**
     * Cached Runnable for the dots view's click, created once and re-pointed at the current view
     * model on each rebind.
     */
    private FuelGradesPreviewBindingImpl.RunnableImpl mVmGradesButtonCommandJavaLangRunnable;

    /**
     * Public entry point: walks the inflated hierarchy into a 14-slot array (indexes 0 to 13) and
     * hands it to the private constructor.
     */
    public FuelGradesPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FuelGradesPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed first is the count of local observable ids used by updateRegistration and
        // onFieldChange (0 to 11); the casts must match the view types at those slots or inflation
        // fails with a ClassCastException.
        super(bindingComponent, root, 12
            , (CardView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (ImageView) bindings[7]
            , (TextView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[2]
            , (TextView) bindings[13]
            , (SvelTextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            );
        // Clearing the tags drops the layout's binding markers once the views are mapped, so they
        // are not mistaken for unbound views later.
        this.fuelPreview.setTag(null);
        this.fuelPriceLabel.setTag(null);
        this.info.setTag(null);
        // The root and slot-4 views are not superclass fields, so they are stored and untagged
        // here.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.muruDots.setTag(null);
        this.name.setTag(null);
        this.priceLockIcon.setTag(null);
        this.ribbonContainer.setTag(null);
        this.ribbonContainerMock.setTag(null);
        this.tvDiscountAmount.setTag(null);
        this.tvMemberPrice.setTag(null);
        // Links this binding to the root view so it can be found from that view again.
        setRootTag(root);
        // Forces a first full bind; it also replaces the all-ones initial value of mDirtyFlags
        // with just the invalidate-all bit.
        invalidateAll();
    }

    /**
     * Sets only bit 12, which every mask in executeBindings includes, so every value is recomputed
     * and every view is written on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any bits set earlier are dropped, which is harmless because
                // bit 12 already covers them.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings, which clears them to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 6 is accepted; any other id returns false and leaves the binding untouched.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((FuelGradesBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is allowed: every read in executeBindings checks vm for null and falls
     * back to false, null or GONE.
     */
    public void setVm(@Nullable FuelGradesBaseViewModel Vm) {
        // Registers the view model under local id 2 so its own change notifications reach
        // onChangeVm; swapping the view model moves the listener to the new one.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 2 lies in every recompute mask in executeBindings, so a new view model refreshes
            // the whole layout.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that variable 6 changed before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Dispatches an observable's change by the local id it was registered with in
     * updateRegistration; the id-to-field pairing here must match those calls. Returning true asks
     * the framework to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsFuelDataAvailable((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmFirstFuelGradeName((ObservableString) object, fieldId);
            case 2 :
                return onChangeVm((FuelGradesBaseViewModel) object, fieldId);
            case 3 :
                return onChangeVmIsLockPriceLabelAvailable((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmDiscountAmountFormatLine((ObservableString) object, fieldId);
            case 5 :
                return onChangeVmIsPriceLockedAvailable((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmStoreDetailLoadingState((ObservableField<LoadingState>) object, fieldId);
            case 7 :
                return onChangeVmFirstFuelGradeCreditPriceLabel((ObservableField<CharSequence>) object, fieldId);
            case 8 :
                return onChangeVmHasDiscount((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmFirstFuelGrade((ObservableField<FuelGradeVM>) object, fieldId);
            case 10 :
                return onChangeVmFirstFuelGradeDiscountPriceLabel((ObservableField<CharSequence>) object, fieldId);
            case 11 :
                return onChangeVmFirstFuelGradeGet((FuelGradeVM) object, fieldId);
        }
        // An unknown local id causes no rebind.
        return false;
    }
    /**
     * Each handler below follows one pattern: only fieldId 0, a change of the whole observable,
     * sets its bit; a change of any other property is ignored and returns false.
     */
    private boolean onChangeVmIsFuelDataAvailable(ObservableBoolean VmIsFuelDataAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstFuelGradeName(ObservableString VmFirstFuelGradeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The view model itself changing sets the same bit as setVm, so it refreshes every view.
     */
    private boolean onChangeVm(FuelGradesBaseViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLockPriceLabelAvailable(ObservableBoolean VmIsLockPriceLabelAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDiscountAmountFormatLine(ObservableString VmDiscountAmountFormatLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPriceLockedAvailable(ObservableBoolean VmIsPriceLockedAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStoreDetailLoadingState(ObservableField<LoadingState> VmStoreDetailLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstFuelGradeCreditPriceLabel(ObservableField<CharSequence> VmFirstFuelGradeCreditPriceLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasDiscount(ObservableBoolean VmHasDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstFuelGrade(ObservableField<FuelGradeVM> VmFirstFuelGrade, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstFuelGradeDiscountPriceLabel(ObservableField<CharSequence> VmFirstFuelGradeDiscountPriceLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the FuelGradeVM object currently held by firstFuelGrade reports a change, not
     * when firstFuelGrade points at a new object.
     */
    private boolean onChangeVmFirstFuelGradeGet(FuelGradeVM VmFirstFuelGradeGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the rebind in three phases: compute values whose input bits are set, resolve values
     * that depend on the side a conditional took, then write views whose masks match.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags atomically means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model even if setVm runs
        // concurrently.
        FuelGradesBaseViewModel vm = mVm;
        ObservableBoolean vmIsFuelDataAvailable = null;
        boolean vmIsFuelDataAvailableGet = false;
        int vmIsFuelDataAvailableViewVISIBLEViewGONE = 0;
        FuelGradesPreviewBindingImpl.Function0Impl vmSeeDetailsCommandKotlinJvmFunctionsFunction0 = null;
        ObservableBoolean vmIsPriceLockedAvailable = null;
        boolean vmIsPriceLockedAvailableGet = false;
        ObservableString vmDiscountAmountFormatLine = null;
        String vmDiscountAmountFormatLineGet = null;
        ObservableField<LoadingState> vmStoreDetailLoadingState = null;
        LoadingState vmStoreDetailLoadingStateGet = null;
        boolean vmStoreDetailLoadingStateGetCONTENT = false;
        FuelGradesPreviewBindingImpl.RunnableImpl vmGradesButtonCommandJavaLangRunnable = null;
        ObservableBoolean vmHasDiscount = null;
        boolean vmHasDiscountGet = false;
        int vmHasDiscountViewVISIBLEViewGONE = 0;
        ObservableField<FuelGradeVM> vmFirstFuelGrade = null;
        FuelGradeVM vmFirstFuelGradeGet = null;
        ObservableString vmFirstFuelGradeName = null;
        String vmName = null;
        ObservableField<CharSequence> vmFirstFuelGradeCreditPriceLabel = null;
        ObservableField<CharSequence> vmFirstFuelGradeDiscountPriceLabel = null;
        CharSequence vmDiscountPriceLabel = null;
        ObservableBoolean vmIsLockPriceLabelAvailable = null;
        boolean vmIsLockPriceLabelAvailableGet = false;
        int vmIsLockPriceLabelAvailableInt76Int31 = 0;
        String vmIsLockPriceLabelAvailableText = null;
        int vmIsLockPriceLabelAvailableViewVISIBLEViewGONE = 0;
        boolean hideDiscountRibbon = false;
        int vmIsPriceLockedAvailableInt39 = 0;
        String vmIsPriceLockedAvailableText = null;
        int vmIsPriceLockedAvailableViewVISIBLE = 0;
        int vmRibbonVisibility = 0;
        int vmRibbonMockVisibility = 0;

        // Bits 0 to 12; if none is set, all computed values keep their null, false or zero
        // defaults.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Mask covers fuel data availability, the view model and invalidate-all.
            if ((dirtyFlags & 0x1005L) != 0) {

                    if (vm != null) {
                        // read vm.isFuelDataAvailable
                        vmIsFuelDataAvailable = vm.isFuelDataAvailable;
                    }
                    // Re-registering each pass moves the listener when the view model hands back a
                    // different observable, and drops it when the value is null.
                    updateRegistration(0, vmIsFuelDataAvailable);


                    if (vmIsFuelDataAvailable != null) {
                        // read vm.isFuelDataAvailable.get()
                        vmIsFuelDataAvailableGet = vmIsFuelDataAvailable.get();
                    }
                    // Records the chosen branch in bits above 12 so later code can tell which side
                    // was taken; here those bits are not read again.
                    if ((dirtyFlags & 0x1005L) != 0) {
                        if (vmIsFuelDataAvailableGet) {
                        	dirtyFlags |= 0x40000L;
                        }
						else {
                        	dirtyFlags |= 0x20000L;
                        }
                    }
                    // Example: isFuelDataAvailable false gives GONE, which hides both the preview
                    // card and the root layout.
                    vmIsFuelDataAvailableViewVISIBLEViewGONE = vmIsFuelDataAvailableGet ? View.VISIBLE : View.GONE;
            }
            // Mask covers the view model, lock-label availability and price-lock availability; a
            // lock-label change lands here too, so the price-lock state is re-read before the
            // lock-label value is used.
            if ((dirtyFlags & 0x102cL) != 0) {

                    // setValue returns null for a null view model, so the info view then gets no
                    // action.
                    if (vm != null) {
                        // read vm::seeDetailsCommand
                        vmSeeDetailsCommandKotlinJvmFunctionsFunction0 = (((mVmSeeDetailsCommandKotlinJvmFunctionsFunction0 == null) ? (mVmSeeDetailsCommandKotlinJvmFunctionsFunction0 = new FuelGradesPreviewBindingImpl.Function0Impl()) : mVmSeeDetailsCommandKotlinJvmFunctionsFunction0).setValue(vm));
                        // read vm.isPriceLockedAvailable
                        vmIsPriceLockedAvailable = vm.isPriceLockedAvailable;
                    }
                    updateRegistration(5, vmIsPriceLockedAvailable);


                    if (vmIsPriceLockedAvailable != null) {
                        // read vm.isPriceLockedAvailable.get()
                        vmIsPriceLockedAvailableGet = vmIsPriceLockedAvailable.get();
                    }
                // The false side sets 0x2000, 0x8000 and 0x80000, the three bits that later make
                // the lock-label value get read; the true side sets their partners, so the lock
                // label is skipped when the price is locked.
                if((dirtyFlags & 0x102cL) != 0) {
                    if(vmIsPriceLockedAvailableGet) {
                            dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x80000L;
                    }
                }
            }
            // Mask covers the discount text line, the view model and invalidate-all.
            if ((dirtyFlags & 0x1014L) != 0) {

                    if (vm != null) {
                        // read vm.discountAmountFormatLine
                        vmDiscountAmountFormatLine = vm.discountAmountFormatLine;
                    }
                    updateRegistration(4, vmDiscountAmountFormatLine);


                    if (vmDiscountAmountFormatLine != null) {
                        // read vm.discountAmountFormatLine.get()
                        vmDiscountAmountFormatLineGet = vmDiscountAmountFormatLine.get();
                    }
            }
            // Mask covers loading state, hasDiscount, the view model and invalidate-all, since
            // ribbon visibility depends on both observables.
            if ((dirtyFlags & 0x1144L) != 0) {

                    if (vm != null) {
                        // read vm.storeDetailLoadingState
                        vmStoreDetailLoadingState = vm.storeDetailLoadingState;
                    }
                    updateRegistration(6, vmStoreDetailLoadingState);


                    if (vmStoreDetailLoadingState != null) {
                        // read vm.storeDetailLoadingState.get()
                        vmStoreDetailLoadingStateGet = vmStoreDetailLoadingState.get();
                    }


                        // read vm.storeDetailLoadingState.get() != LoadingState.CONTENT
                        vmStoreDetailLoadingStateGetCONTENT = (vmStoreDetailLoadingStateGet) != (LoadingState.CONTENT);
                // A null loading state also counts as not CONTENT. Only the CONTENT case sets
                // 0x8000000, which later gates the read of hasDiscount for the ribbon.
                if((dirtyFlags & 0x1144L) != 0) {
                    if(vmStoreDetailLoadingStateGetCONTENT)
                    {
                            dirtyFlags |= 0x10000000L;

                    }
                    else
                    {
                            dirtyFlags |= 0x8000000L;

                    }
                }
            }
            // The dirty flag read is the only one that depends on just the view model itself,
            // because the click target has no observable input.
            if ((dirtyFlags & 0x1004L) != 0) {

                    if (vm != null) {
                        // read vm::gradesButtonCommand
                        vmGradesButtonCommandJavaLangRunnable = (((mVmGradesButtonCommandJavaLangRunnable == null) ? (mVmGradesButtonCommandJavaLangRunnable = new FuelGradesPreviewBindingImpl.RunnableImpl()) : mVmGradesButtonCommandJavaLangRunnable).setValue(vm));
                    }
            }
            // Reads hasDiscount for the slot-4 container; the ribbon reads it again separately,
            // only when content has loaded.
            if ((dirtyFlags & 0x1104L) != 0) {

                    if (vm != null) {
                        // read vm.hasDiscount
                        vmHasDiscount = vm.hasDiscount;
                    }
                    updateRegistration(8, vmHasDiscount);


                    if (vmHasDiscount != null) {
                        // read vm.hasDiscount.get()
                        vmHasDiscountGet = vmHasDiscount.get();
                    }
                if((dirtyFlags & 0x1104L) != 0) {
                    if(vmHasDiscountGet)
                    {
                            dirtyFlags |= 0x400000L;

                    }
                    else
                    {
                            dirtyFlags |= 0x200000L;

                    }
                }
                        // Example: hasDiscount true gives VISIBLE for the slot-4 container; a null
                        // observable leaves it false and so GONE.
                        vmHasDiscountViewVISIBLEViewGONE = vmHasDiscountGet ? View.VISIBLE : View.GONE;
            }
            // Mask joins every bit touching firstFuelGrade or the values inside it, so the outer
            // grade is fetched whenever any nested part needs re-reading.
            if ((dirtyFlags & 0x1e86L) != 0) {

                    if (vm != null) {
                        // read vm.firstFuelGrade
                        vmFirstFuelGrade = vm.firstFuelGrade;
                    }
                    updateRegistration(9, vmFirstFuelGrade);


                    if (vmFirstFuelGrade != null) {
                        // read vm.firstFuelGrade.get()
                        vmFirstFuelGradeGet = vmFirstFuelGrade.get();
                    }
                    // The held FuelGradeVM is itself registered under id 11, so changes to that
                    // object trigger a rebind even when firstFuelGrade still points at it.
                    updateRegistration(11, vmFirstFuelGradeGet);

                    // Name path: reacts to the name observable, the outer field, the held grade,
                    // the view model or invalidate-all.
                    if ((dirtyFlags & 0x1a06L) != 0) {

                            if (vmFirstFuelGradeGet != null) {
                                // read vm.firstFuelGrade.get().name
                                vmFirstFuelGradeName = vmFirstFuelGradeGet.name;
                            }
                            updateRegistration(1, vmFirstFuelGradeName);


                            if (vmFirstFuelGradeName != null) {
                                // read vm.firstFuelGrade.get().name.get()
                                vmName = vmFirstFuelGradeName.get();
                            }
                    }
                    // Credit price path; the ObservableField itself, not its value, is what gets
                    // passed to the price-label adapter later.
                    if ((dirtyFlags & 0x1a84L) != 0) {

                            if (vmFirstFuelGradeGet != null) {
                                // read vm.firstFuelGrade.get().creditPriceLabel
                                vmFirstFuelGradeCreditPriceLabel = vmFirstFuelGradeGet.creditPriceLabel;
                            }
                            updateRegistration(7, vmFirstFuelGradeCreditPriceLabel);


                            // The value read here is not stored; the adapter later receives the
                            // field object.
                            if (vmFirstFuelGradeCreditPriceLabel != null) {
                                // read vm.firstFuelGrade.get().creditPriceLabel.get()
                                vmFirstFuelGradeCreditPriceLabel.get();
                            }
                    }
                    // Discount price path, same pattern as the name: nested observable registered
                    // under id 10, then its value read if present.
                    if ((dirtyFlags & 0x1e04L) != 0) {

                            if (vmFirstFuelGradeGet != null) {
                                // read vm.firstFuelGrade.get().discountPriceLabel
                                vmFirstFuelGradeDiscountPriceLabel = vmFirstFuelGradeGet.discountPriceLabel;
                            }
                            updateRegistration(10, vmFirstFuelGradeDiscountPriceLabel);


                            if (vmFirstFuelGradeDiscountPriceLabel != null) {
                                // read vm.firstFuelGrade.get().discountPriceLabel.get()
                                vmDiscountPriceLabel = vmFirstFuelGradeDiscountPriceLabel.get();
                            }
                    }
            }
        }
        // Runs only when the price is not locked, as 0x2000, 0x8000 and 0x80000 are set just on
        // that branch; a locked price leaves the lock-label values at their defaults, which the
        // lock branch does not use.
        if ((dirtyFlags & 0x8a000L) != 0) {

                if (vm != null) {
                    // read vm.isLockPriceLabelAvailable
                    vmIsLockPriceLabelAvailable = vm.isLockPriceLabelAvailable;
                }
                updateRegistration(3, vmIsLockPriceLabelAvailable);


                if (vmIsLockPriceLabelAvailable != null) {
                    // read vm.isLockPriceLabelAvailable.get()
                    vmIsLockPriceLabelAvailableGet = vmIsLockPriceLabelAvailable.get();
                }
            // Again records the side taken in high bits; nothing below reads those bits.
            if((dirtyFlags & 0x2000L) != 0) {
                if(vmIsLockPriceLabelAvailableGet) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x8000L) != 0) {
                if(vmIsLockPriceLabelAvailableGet) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x80000L) != 0) {
                if(vmIsLockPriceLabelAvailableGet) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            // Each of the three lock-label values is computed only if its own price-lock-false bit
            // was set, which all happen together in this class.
            if((dirtyFlags & 0x2000L) != 0) {

                    vmIsLockPriceLabelAvailableInt76Int31 = vmIsLockPriceLabelAvailableGet ? 76 : 31;
            }
            if((dirtyFlags & 0x8000L) != 0) {

                    // Strings are fetched from the info view's resources, so they follow its
                    // current configuration.
                    vmIsLockPriceLabelAvailableText = vmIsLockPriceLabelAvailableGet ? this.info.getResources().getString(R.string.store_price_applied) : this.info.getResources().getString(R.string.offers_applied);
            }
            if((dirtyFlags & 0x80000L) != 0) {

                    vmIsLockPriceLabelAvailableViewVISIBLEViewGONE = vmIsLockPriceLabelAvailableGet ? View.VISIBLE : View.GONE;
            }
        }
        // Entered only when loading state was CONTENT, so a store still loading never reads
        // hasDiscount for the ribbon.
        if ((dirtyFlags & 0x8000000L) != 0) {

                if (vm != null) {
                    // read vm.hasDiscount
                    vmHasDiscount = vm.hasDiscount;
                }
                updateRegistration(8, vmHasDiscount);


                if (vmHasDiscount != null) {
                    // read vm.hasDiscount.get()
                    vmHasDiscountGet = vmHasDiscount.get();
                }
            if((dirtyFlags & 0x1104L) != 0) {
                if(vmHasDiscountGet)
                {
                        dirtyFlags |= 0x400000L;
                }
                else
                {
                        dirtyFlags |= 0x200000L;
                }
            }
                // Example: content loaded and hasDiscount false gives true, hiding the ribbon; a
                // null hasDiscount observable also hides it.
                hideDiscountRibbon = !vmHasDiscountGet;
        }
        // Chooses between the price-lock values and the lock-label values already computed above.
        if ((dirtyFlags & 0x102cL) != 0) {

                // Example: locked gives 39; unlocked with lock label available gives 76, otherwise
                // 31.
                vmIsPriceLockedAvailableInt39 = vmIsPriceLockedAvailableGet ? 39 : vmIsLockPriceLabelAvailableInt76Int31;
                // Example: locked shows pay_for_fuel_lock_info; unlocked shows store_price_applied
                // or offers_applied depending on lock-label availability.
                vmIsPriceLockedAvailableText = vmIsPriceLockedAvailableGet ? this.info.getResources().getString(R.string.pay_for_fuel_lock_info) : vmIsLockPriceLabelAvailableText;
                // Locked always shows the lock icon; unlocked shows it only when a lock label is
                // available.
                vmIsPriceLockedAvailableViewVISIBLE = vmIsPriceLockedAvailableGet ? View.VISIBLE : vmIsLockPriceLabelAvailableViewVISIBLEViewGONE;
        }
        if ((dirtyFlags & 0x1144L) != 0) {

                // the ribbon is hidden while store details are not loaded or when there is no discount
                if (vmStoreDetailLoadingStateGetCONTENT) {
                    hideDiscountRibbon = true;
                }
            // Branch bits for the two ribbon visibilities are recorded here; nothing later reads
            // them.
            if((dirtyFlags & 0x1144L) != 0) {
                if(hideDiscountRibbon)
                {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x400000000L;
                }
                else
                {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x200000000L;
                }
            }
                // Example: loading state LOADING forces hide, so the ribbon and discount amount
                // are GONE; CONTENT with a discount gives VISIBLE.
                vmRibbonVisibility = hideDiscountRibbon ? View.GONE : View.VISIBLE;
                // The mock ribbon is never VISIBLE: GONE when hidden and INVISIBLE otherwise, so
                // it keeps its space only while the real ribbon shows.
                vmRibbonMockVisibility = hideDiscountRibbon ? View.GONE : View.INVISIBLE;
        }
        // View writes start here; each block uses the same mask as the computation that fed it, so
        // an untouched view keeps its last value.
        if ((dirtyFlags & 0x1005L) != 0) {

            this.fuelPreview.setVisibility(vmIsFuelDataAvailableViewVISIBLEViewGONE);
            this.mboundView0.setVisibility(vmIsFuelDataAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a84L) != 0) {

            // The false argument and the ObservableField itself go to the adapter, which decides
            // how to show the credit price.
            ImageBindingAdapter.bindPriceLabel(this.fuelPriceLabel, false, vmFirstFuelGradeCreditPriceLabel);
        }
        if ((dirtyFlags & 0x102cL) != 0) {

            // Text, colour, the integer picked above and the detail action are set together, so a
            // change to any price-lock input rewrites all four.
            BindingAdapters.bindActionText(this.info, vmIsPriceLockedAvailableText, getColorFromResource(this.info, R.color.fuel_locked_price), vmIsPriceLockedAvailableInt39, vmSeeDetailsCommandKotlinJvmFunctionsFunction0);
            this.priceLockIcon.setVisibility(vmIsPriceLockedAvailableViewVISIBLE);
        }
        if ((dirtyFlags & 0x1104L) != 0) {

            // Driven by hasDiscount alone, unlike the ribbon, which also waits for loaded content.
            this.mboundView4.setVisibility(vmHasDiscountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1004L) != 0) {

            // A null Runnable is passed when there is no view model.
            ImageBindingAdapter.bindOnClick(this.muruDots, vmGradesButtonCommandJavaLangRunnable);
        }
        if ((dirtyFlags & 0x1a06L) != 0) {

            // A missing grade or name leaves vmName null, which is what the text view receives.
            TextViewBindingAdapter.setText(this.name, vmName);
        }
        if ((dirtyFlags & 0x1144L) != 0) {

            // The ribbon and discount amount share one visibility, so the amount text is never
            // shown without the ribbon.
            this.ribbonContainer.setVisibility(vmRibbonVisibility);
            this.ribbonContainerMock.setVisibility(vmRibbonMockVisibility);
            this.tvDiscountAmount.setVisibility(vmRibbonVisibility);
        }
        if ((dirtyFlags & 0x1014L) != 0) {

            // Discount text is set on its own mask, so it can update while the view stays hidden.
            TextViewBindingAdapter.setText(this.tvDiscountAmount, vmDiscountAmountFormatLineGet);
        }
        if ((dirtyFlags & 0x1e04L) != 0) {

            // The false flag and 0.5f are passed as they stand to the adapter along with the
            // discount price label, which may be null.
            BindingAdapters.bindPriceText(this.tvMemberPrice, false, vmDiscountPriceLabel, 0.5f);
        }
    }
    /**
     * Adapts the view model's seeDetailsCommand to a Kotlin Function0 for the action adapter; the
     * instance is reused and re-pointed on each rebind.
     */
    public static class Function0Impl implements Function0<Unit>{
        private FuelGradesBaseViewModel value;
        @Override
        public Unit invoke() {
            // Calls into whichever view model was set last by setValue.
            this.value.seeDetailsCommand();
            // Returns null instead of a Unit value; the caller here gets nothing back to use.
            return null;
        }

        /**
         * Returning null for a null view model lets the caller clear the action in one expression
         * while still storing the reference.
         */
        public FuelGradesPreviewBindingImpl.Function0Impl setValue(FuelGradesBaseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Adapts gradesButtonCommand to a Runnable for the click adapter, following the same reuse
     * pattern as Function0Impl.
     */
    public static class RunnableImpl implements java.lang.Runnable{
        private FuelGradesBaseViewModel value;
        @Override
        public void run() {
            this.value.gradesButtonCommand();
        }

        /**
         * Same contract as Function0Impl.setValue: it always stores the value, but returns null
         * when that value is null.
         */
        public FuelGradesPreviewBindingImpl.RunnableImpl setValue(FuelGradesBaseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with bit 12
     * before any bind runs. Bits 0 to 12 mark inputs; higher bits exist only inside
     * executeBindings to record conditional branches and are never stored back here.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isFuelDataAvailable
        flag 1 (0x2L): vm.firstFuelGrade.get().name
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.isLockPriceLabelAvailable
        flag 4 (0x10L): vm.discountAmountFormatLine
        flag 5 (0x20L): vm.isPriceLockedAvailable
        flag 6 (0x40L): vm.storeDetailLoadingState
        flag 7 (0x80L): vm.firstFuelGrade.get().creditPriceLabel
        flag 8 (0x100L): vm.hasDiscount
        flag 9 (0x200L): vm.firstFuelGrade
        flag 10 (0x400L): vm.firstFuelGrade.get().discountPriceLabel
        flag 11 (0x800L): vm.firstFuelGrade.get()
        flag 12 (0x1000L): invalidate all
        higher flags record which branch of a conditional was taken
    flag mapping end*/
}
