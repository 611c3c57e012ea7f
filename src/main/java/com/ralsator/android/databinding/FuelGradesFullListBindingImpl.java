/*
 * Binds a FuelGradesBaseViewModel to the full fuel-grades list layout. It shows or hides the root,
 * the grade RecyclerView, the included price header and the discount note views, and fills the
 * discount and gallon-limit texts. Each observable read from the view model is registered as a
 * numbered local field, and a whole-object change on field N sets bit N of mDirtyFlags and asks
 * for a rebind. Bit 9 (0x200) marks a full invalidation. executeBindings then takes and clears the
 * flags, reads only the observables whose bits are set, writes only the views those bits feed, and
 * finally runs the included header's bindings. Until setVm supplies a view model, a pass binds as
 * if every value were false, null or zero, which hides the root.
 */
package com.ralsator.android.databinding;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.BR;
import com.ralsator.android.R;
import com.ralsator.android.models.view.FuelGradesBaseViewModel;

import app.ui.common.binding.adapters.ImageBindingAdapter;
import com.ralsator.android.adapters.FilterAdapter;

public class FuelGradesFullListBindingImpl extends FuelGradesFullListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots in total. Slot 0, the root, includes the header layout, and that
        // header's binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"fuel_price_header_normal_2"},
            new int[] {7},
            new int[] {R.layout.fuel_price_header_normal_2});
        // Views that have an id but no binding expression are looked up by id into slots 8 to 10,
        // so the base class can expose them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_control, 8);
        sViewsWithIds.put(R.id.tv_members_always_get_reward, 9);
        sViewsWithIds.put(R.id.ribbon, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Container of the discount note. It is visible only when the loading state is CONTENT and the
     * view model reports a discount.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FuelGradesFullListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks the inflated views and fills an 11-element array using the layout tags
        // and the two static tables. The private constructor then unpacks that array by slot
        // index.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }
    private FuelGradesFullListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 9 is the count of observable local fields, ids 0 to 8, which match the cases handled
        // in onFieldChange.
        super(bindingComponent, roots[0], 9
            , (com.ralsator.android.databinding.FuelPriceHeaderNormal2Binding) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.ralsator.android.views.SvelTextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The layout tags only serve mapBindings in locating these views, so they are cleared once
        // the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvAdapterGrades.setTag(null);
        this.tvDiscountAmount.setTag(null);
        this.tvNote.setTag(null);
        this.tvNoteMsg.setTag(null);
        this.tvNoteNoDiscount.setTag(null);
        // Links the root view back to this binding, so later lookups of the binding from that view
        // can find it.
        setRootTag(roots);
        // Schedules the first full pass. Without it, no view would be bound until some observable
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 9 alone is enough because every output mask in
                // executeBindings includes 0x200, so the next pass recomputes and writes every
                // view.
                mDirtyFlags = 0x200L;
        }
        // The included header keeps its own dirty flags, so it has to be invalidated separately.
        headerContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included header counts as pending here too, since
        // executeBindings also drives the header.
        if (headerContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6, the view model, is recognized. Any other id returns false so the
        // caller knows the value was not applied.
        if (6 == variableId) {
            setVm((FuelGradesBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable FuelGradesBaseViewModel Vm) {
        // Registers the new view model as local field 2, replacing the listener on any previous
        // one, so its whole-object notifications set bit 0x4.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 2 is part of every mask that reads a vm field, so all values derived from the
            // view model are re-read on the next pass.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding see that property 6 changed before the rebind runs.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each handler below sets the
        // matching dirty bit. A true result makes the base class schedule a rebind, while an
        // unknown slot returns false and leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsFuelDataAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHeaderContainer((com.ralsator.android.databinding.FuelPriceHeaderNormal2Binding) object, fieldId);
            case 2 :
                return onChangeVm((com.ralsator.android.models.view.FuelGradesBaseViewModel) object, fieldId);
            case 3 :
                return onChangeVmDiscountAmountFormatLine((com.pelvitec.eleven.sevenwallet.binding.ObservableString) object, fieldId);
            case 4 :
                return onChangeVmStoreHasFuel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmHasDiscount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmFuelGallonLimit((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeVmFuelGradesRecyclerAdapter((androidx.databinding.ObservableField<FilterAdapter>) object, fieldId);
            case 8 :
                return onChangeVmStoreDetailLoadingState((androidx.databinding.ObservableField<com.ralsator.android.utilities.data.LoadingState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsFuelDataAvailable(androidx.databinding.ObservableBoolean VmIsFuelDataAvailable, int fieldId) {
        // Only a notification for BR._all, meaning the whole observable changed, marks the field
        // dirty. A notification for any specific property id is ignored, returns false and causes
        // no rebind. Every handler below follows this pattern with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderContainer(com.ralsator.android.databinding.FuelPriceHeaderNormal2Binding HeaderContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 feeds no view directly. Setting it only causes a pass, and that pass
                    // ends by running the header's own bindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.FuelGradesBaseViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDiscountAmountFormatLine(com.pelvitec.eleven.sevenwallet.binding.ObservableString VmDiscountAmountFormatLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStoreHasFuel(androidx.databinding.ObservableBoolean VmStoreHasFuel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasDiscount(androidx.databinding.ObservableBoolean VmHasDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFuelGallonLimit(androidx.databinding.ObservableInt VmFuelGallonLimit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFuelGradesRecyclerAdapter(androidx.databinding.ObservableField<FilterAdapter> VmFuelGradesRecyclerAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStoreDetailLoadingState(androidx.databinding.ObservableField<com.ralsator.android.utilities.data.LoadingState> VmStoreDetailLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes its data with the same lifecycle owner as this
        // binding.
        headerContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while the views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmIsFuelDataAvailable = null;
        java.lang.String vmDiscountAmountFormatLineGet = null;
        java.lang.String tvNoteMsgAndroidStringPayForFuelNote3 = null;
        com.ralsator.android.models.view.FuelGradesBaseViewModel vm = mVm;
        boolean vmIsFuelDataAvailableGet = false;
        int vmIsFuelDataAvailableViewVISIBLEViewGONE = 0;
        int amountTextViewGoneTvNoteNoDiscountViewVISIBLE = 0;
        int storeHasFuelViewVISIBLEViewGONE = 0;
        com.pelvitec.eleven.sevenwallet.binding.ObservableString vmDiscountAmountFormatLine = null;
        int vmIsLoadingComponentsValueViewGONEViewVISIBLE = 0;
        boolean vmHasDiscountBooleanFalse = false;
        boolean notContentOrNoDiscount = false;
        androidx.databinding.ObservableBoolean vmStoreHasFuel = null;
        boolean vmStoreHasFuelGet = false;
        boolean vmIsLoadingComponentsValue = false;
        java.lang.String tvNoteMsgAndroidStringPayForFuelNote2 = null;
        FilterAdapter vmFuelGradesRecyclerAdapterGet = null;
        boolean vmHasDiscountGet = false;
        androidx.databinding.ObservableField<FilterAdapter> vmFuelGradesRecyclerAdapter = null;
        int amountTextViewGoneTvNoteViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean vmHasDiscount = null;
        androidx.databinding.ObservableInt vmFuelGallonLimit = null;
        androidx.databinding.ObservableField<com.ralsator.android.utilities.data.LoadingState> vmStoreDetailLoadingState = null;
        com.ralsator.android.utilities.data.LoadingState vmStoreDetailLoadingStateGet = null;
        int gallonLimit = 0;

        // 0x3fd is every bit except the header's bit 1, so any view model related change enters
        // this computation block.
        if ((dirtyFlags & 0x3fdL) != 0) {


            // 0x205 is isFuelDataAvailable (bit 0), vm (bit 2) and full invalidation (bit 9). Each
            // block below combines its own field bit with bits 2 and 9 in the same way.
            if ((dirtyFlags & 0x205L) != 0) {

                    // A null vm leaves the observable null, so the flag reads as false and the
                    // root falls back to GONE.
                    if (vm != null) {
                        // read vm.isFuelDataAvailable
                        vmIsFuelDataAvailable = vm.isFuelDataAvailable;
                    }
                    // Registration runs even when the observable is null, so a replaced or missing
                    // field no longer notifies this binding.
                    updateRegistration(0, vmIsFuelDataAvailable);


                    if ((dirtyFlags & 0x205L) != 0) {
                        if(vmIsFuelDataAvailable != null) {
                            // read vm.isFuelDataAvailable.get()
                            vmIsFuelDataAvailableGet = vmIsFuelDataAvailable.get();
                        }
                        if((dirtyFlags & 0x205L) != 0) {
                            if(vmIsFuelDataAvailableGet) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }

                            // read vm.isFuelDataAvailable.get() ? View.VISIBLE : View.GONE
                            vmIsFuelDataAvailableViewVISIBLEViewGONE = ((vmIsFuelDataAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // 0x20c is discountAmountFormatLine (bit 3) plus vm and full invalidation. A null vm
            // or field sets the discount text to null.
            if ((dirtyFlags & 0x20cL) != 0) {


                    if (vm != null) {
                        // read vm.discountAmountFormatLine
                        vmDiscountAmountFormatLine = vm.discountAmountFormatLine;
                    }
                    updateRegistration(3, vmDiscountAmountFormatLine);


                    if ((dirtyFlags & 0x20cL) != 0) {
                        if(vmDiscountAmountFormatLine != null) {
                            // read vm.discountAmountFormatLine.get()
                            vmDiscountAmountFormatLineGet = vmDiscountAmountFormatLine.get();
                        }
                    }
            }
            // 0x214 is storeHasFuel (bit 4). A false value or a missing field hides the grade
            // list.
            if ((dirtyFlags & 0x214L) != 0) {


                    if (vm != null) {
                        // read vm.storeHasFuel
                        vmStoreHasFuel = vm.storeHasFuel;
                    }
                    updateRegistration(4, vmStoreHasFuel);


                    if ((dirtyFlags & 0x214L) != 0) {
                        if(vmStoreHasFuel != null) {
                            // read vm.storeHasFuel.get()
                            vmStoreHasFuelGet = vmStoreHasFuel.get();
                        }
                        if((dirtyFlags & 0x214L) != 0) {
                            if(vmStoreHasFuelGet) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }

                            // read vm.storeHasFuel.get() ? View.VISIBLE : View.GONE
                            storeHasFuelViewVISIBLEViewGONE = ((vmStoreHasFuelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // 0x244 is fuelGallonLimit (bit 6). A null vm or field leaves gallonLimit at 0, and
            // that 0 is still formatted into the note.
            if ((dirtyFlags & 0x244L) != 0) {


                    if (vm != null) {
                        // read vm.fuelGallonLimit
                        vmFuelGallonLimit = vm.fuelGallonLimit;
                    }
                    updateRegistration(6, vmFuelGallonLimit);


                    // The pattern comes from tvNoteMsg's Resources and gets the limit as its only
                    // format argument; for example, a limit of 20 is passed as that argument.
                    if ((dirtyFlags & 0x244L) != 0) {
                        if(vmFuelGallonLimit != null) {
                            // read vm.fuelGallonLimit.get()
                            gallonLimit = vmFuelGallonLimit.get();
                        }


                        // read @string/pay_for_fuel_note_3
                        tvNoteMsgAndroidStringPayForFuelNote2 = tvNoteMsg.getResources().getString(R.string.pay_for_fuel_note_3);
                            // read String.format(@string/pay_for_fuel_note_3, gallonLimit)
                            tvNoteMsgAndroidStringPayForFuelNote3 = java.lang.String.format(tvNoteMsgAndroidStringPayForFuelNote2, gallonLimit);
                    }
            }
            // 0x284 is fuelGradesRecyclerAdapter (bit 7). A null field results in a null adapter
            // being set on the list.
            if ((dirtyFlags & 0x284L) != 0) {


                    if (vm != null) {
                        // read vm.fuelGradesRecyclerAdapter
                        vmFuelGradesRecyclerAdapter = vm.fuelGradesRecyclerAdapter;
                    }
                    updateRegistration(7, vmFuelGradesRecyclerAdapter);


                    if ((dirtyFlags & 0x284L) != 0) {
                        if(vmFuelGradesRecyclerAdapter != null) {
                            // read vm.fuelGradesRecyclerAdapter.get()
                            vmFuelGradesRecyclerAdapterGet = vmFuelGradesRecyclerAdapter.get();
                        }
                    }
            }
            // 0x324 is storeDetailLoadingState (bit 8), hasDiscount (bit 5), vm and full
            // invalidation. A discount change must pass through here because the note visibility
            // depends on both fields.
            if ((dirtyFlags & 0x324L) != 0) {


                    if (vm != null) {
                        // read vm.storeDetailLoadingState
                        vmStoreDetailLoadingState = vm.storeDetailLoadingState;
                    }
                    updateRegistration(8, vmStoreDetailLoadingState);


                    // Any state other than LoadingState.CONTENT, including null when vm or the
                    // field is missing, counts as not loaded, and then the header is GONE.
                    if ((dirtyFlags & 0x324L) != 0) {
                        if(vmStoreDetailLoadingState != null) {
                            // read vm.storeDetailLoadingState.get()
                            vmStoreDetailLoadingStateGet = vmStoreDetailLoadingState.get();
                        }

                            // read vm.storeDetailLoadingState.get() == LoadingState.CONTENT
                            vmIsLoadingComponentsValue = (vmStoreDetailLoadingStateGet) == (com.ralsator.android.utilities.data.LoadingState.CONTENT);
                        if((dirtyFlags & 0x324L) != 0) {
                            if(vmIsLoadingComponentsValue) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }

                            // read vm.storeDetailLoadingState.get() == LoadingState.CONTENT ? View.VISIBLE : View.GONE
                            vmIsLoadingComponentsValueViewGONEViewVISIBLE = ((vmIsLoadingComponentsValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                            // read !(vm.storeDetailLoadingState.get() == LoadingState.CONTENT)
                            vmIsLoadingComponentsValue = !vmIsLoadingComponentsValue;
                        // After the inversion, bit 0x4000 is set only when the state is CONTENT.
                        // That bit gates the hasDiscount read below, so the discount flag is
                        // consulted only for loaded content.
                        if((dirtyFlags & 0x324L) != 0) {
                            if(vmIsLoadingComponentsValue) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                    }
            }


            // Entered only for CONTENT. In every other state vmHasDiscountBooleanFalse keeps its
            // default, which the choice below does not use.
            if ((dirtyFlags & 0x4000L) != 0) {

                    // read vm.hasDiscount
                    if (vm != null) {
                        vmHasDiscount = vm.hasDiscount;
                    }
                    updateRegistration(5, vmHasDiscount);



                        // read vm.hasDiscount.get(); a missing field counts as no discount
                        if (vmHasDiscount != null) {
                            vmHasDiscountGet = vmHasDiscount.get();
                        }

                        // read vm.hasDiscount.get() == false
                        vmHasDiscountBooleanFalse = (vmHasDiscountGet) == (false);
            }
            // Worked cases: LOADING gives notContentOrNoDiscount true, and CONTENT with
            // hasDiscount false also gives true. Only CONTENT with hasDiscount true gives false.
            if ((dirtyFlags & 0x324L) != 0) {

                    // read !(vm.storeDetailLoadingState.get() == LoadingState.CONTENT) ? true : vm.hasDiscount.get() == false
                    notContentOrNoDiscount = ((vmIsLoadingComponentsValue) ? (true) : (vmHasDiscountBooleanFalse));
                    if((dirtyFlags & 0x324L) != 0) {
                        if(notContentOrNoDiscount) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x100000L;
                        }
                    }

                    // The discount note views (container, tvNote, tvNoteMsg) and tvNoteNoDiscount
                    // are mutually exclusive, so exactly one side is VISIBLE.
                    amountTextViewGoneTvNoteViewVISIBLE = ((notContentOrNoDiscount) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    amountTextViewGoneTvNoteNoDiscountViewVISIBLE = ((notContentOrNoDiscount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x304 lacks bit 5, so a change to hasDiscount alone leaves the header's visibility as it
        // is. The header shows only when the state is CONTENT.
        if ((dirtyFlags & 0x304L) != 0) {

            this.headerContainer.getRoot().setVisibility(vmIsLoadingComponentsValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x204L) != 0) {

                // Passes the same view model to the header so its own bindings follow it. This
                // runs on a vm change or a full invalidation.
                this.headerContainer.setVm(vm);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            // The whole layout is hidden when fuel data is unavailable or no view model is set.
            this.mboundView0.setVisibility(vmIsFuelDataAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x324L) != 0) {

            this.mboundView2.setVisibility(amountTextViewGoneTvNoteViewVISIBLE);
            this.tvNote.setVisibility(amountTextViewGoneTvNoteViewVISIBLE);
            this.tvNoteMsg.setVisibility(amountTextViewGoneTvNoteViewVISIBLE);
            this.tvNoteNoDiscount.setVisibility(amountTextViewGoneTvNoteNoDiscountViewVISIBLE);
        }
        if ((dirtyFlags & 0x214L) != 0) {

            this.rvAdapterGrades.setVisibility(storeHasFuelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            this.rvAdapterGrades.setAdapter(vmFuelGradesRecyclerAdapterGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Runs only on a full invalidation, meaning the first bind or an explicit
            // invalidateAll, not on each data change.
            ImageBindingAdapter.setupRecyclerview(this.rvAdapterGrades, true);
        }
        if ((dirtyFlags & 0x20cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountAmount, vmDiscountAmountFormatLineGet);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoteMsg, tvNoteMsgAndroidStringPayForFuelNote3);
        }
        // Runs last so the header applies its own pending bindings, including the view model just
        // set on it, in the same pass.
        executeBindingsOn(headerContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isFuelDataAvailable
        flag 1 (0x2L): headerContainer
        flag 2 (0x3L): vm
        flag 3 (0x4L): vm.discountAmountFormatLine
        flag 4 (0x5L): vm.storeHasFuel
        flag 5 (0x6L): vm.hasDiscount
        flag 6 (0x7L): vm.fuelGallonLimit
        flag 7 (0x8L): vm.fuelGradesRecyclerAdapter
        flag 8 (0x9L): vm.storeDetailLoadingState
    flag mapping end*/
}
