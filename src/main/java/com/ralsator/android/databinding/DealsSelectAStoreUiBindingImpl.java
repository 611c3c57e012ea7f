/*
 * Keeps the select-a-store panel in step with a SelectAStoreVM. The binding observes the view
 * model itself and eight of its observable fields, records each change as a bit in mDirtyFlags,
 * and on the next pass recomputes only the view properties that depend on the set bits. setVm and
 * the onChangeVm handlers only set bits and request a rebind. executeBindings then takes and
 * clears the bits under the lock, reads the values it needs, and writes text, visibility and the
 * click listener. The store container and progress bar visibilities come from a chain of fallbacks
 * read lazily, so later fields are read only while earlier ones are false. Clicks on btnChange
 * come back through ClickCallback into _internalCallbackOnClick, which calls the current view
 * model.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import com.ralsator.android.generated.callback.ClickCallback;

public class DealsSelectAStoreUiBindingImpl extends DealsSelectAStoreUiBinding implements ClickCallback.Listener {

    /**
     * This stays null because the layout contains no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The one entry puts the view with id select_store_bottom_line into slot 8 of the bindings
        // array that the private constructor unpacks by position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select_store_bottom_line, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout storeContainer;
    /**
     * The container and this progress bar are private fields that executeBindings drives as a
     * pair, so exactly one of them is visible after a pass.
     */
    @NonNull
    private final android.widget.ProgressBar progressBar;
    // variables
    @Nullable
    private final android.view.View.OnClickListener changeStoreCallback;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.streetNumber
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.shouldFindAnotherStore
        flag 3 (0x8L): vm.headline
        flag 4 (0x10L): vm.storeDataIsAvailable
        flag 5 (0x20L): vm.dealsShouldBeLoadedSilently
        flag 6 (0x40L): vm.offlineMode
        flag 7 (0x80L): vm.csz
        flag 8 (0x100L): vm.dealsAreLoaded
        flag 9 (0x200L): all bindings (invalidateAll)
        higher flags: branches taken by the conditions in executeBindings
    flag mapping end*/

    public DealsSelectAStoreUiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of nine views at indices 0 to 8. The
        // private constructor reads that array by fixed positions, so index 0 becomes
        // closestStoreLayout and index 8 becomes the bottom line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DealsSelectAStoreUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed here is the number of local observable slots. These are ids 0 to 8, and
        // each matches one case in onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view's tag is cleared once the view has been captured in a field.
        this.btnChange.setTag(null);
        this.closestStoreLayout.setTag(null);
        this.storeContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.storeContainer.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[7];
        this.progressBar.setTag(null);
        this.spinnerTimesOutMsg.setTag(null);
        this.tvCsz.setTag(null);
        this.tvShowDealsAt.setTag(null);
        this.tvStreet.setTag(null);
        setRootTag(root);
        // listeners
        changeStoreCallback = new ClickCallback(this, 1);
        // This replaces the all-ones start value with bit 0x200 alone, so the first pass runs
        // every block, including the one that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because every block mask in executeBindings
                // contains 0x200. For example, 0x203, 0x206, 0x20a, 0x282 and 0x376 all fire on
                // this bit alone.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from any change notification or setVm until the next
            // executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted. Any other id returns false and leaves the binding
        // unchanged, whatever the variable is.
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.SelectAStoreVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.SelectAStoreVM Vm) {
        // Points local slot 1 at the new view model, so notifications from it arrive through
        // onFieldChange case 1; this happens before mVm is replaced.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is part of every text and visibility mask, so a new view model recomputes
            // them all. During that pass slots 0 and 2 to 8 are re-registered to the new model's
            // fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        // The rebind is only requested here; the views change later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each case sets exactly one
        // dirty bit. Returning true asks the base class to schedule a rebind, and an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmStreetNumber((ObservableString) object, fieldId);
            case 1 :
                return onChangeVm((com.ralsator.android.models.view.SelectAStoreVM) object, fieldId);
            case 2 :
                return onChangeVmShouldFindAnotherStore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmHeadline((ObservableString) object, fieldId);
            case 4 :
                return onChangeVmStoreDataIsAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmDealsShouldBeLoadedSilently((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmOfflineMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmCsz((ObservableString) object, fieldId);
            case 8 :
                return onChangeVmDealsAreLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStreetNumber(ObservableString VmStreetNumber, int fieldId) {
        // Only a notification with field id 0 sets the bit. Any other id returns false, and the
        // other field handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.SelectAStoreVM Vm, int fieldId) {
        // The view model itself also reacts only to field id 0, so a notification for any other
        // property id of the model does not mark it dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShouldFindAnotherStore(androidx.databinding.ObservableBoolean VmShouldFindAnotherStore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeadline(ObservableString VmHeadline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStoreDataIsAvailable(androidx.databinding.ObservableBoolean VmStoreDataIsAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDealsShouldBeLoadedSilently(androidx.databinding.ObservableBoolean VmDealsShouldBeLoadedSilently, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOfflineMode(androidx.databinding.ObservableBoolean VmOfflineMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCsz(ObservableString VmCsz, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDealsAreLoaded(androidx.databinding.ObservableBoolean VmDealsAreLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A notification that arrives while
        // this pass is running then sets fresh bits and schedules another pass, instead of being
        // wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmShouldFindAnotherStoreGet = false;
        androidx.databinding.ObservableBoolean vmDealsAreLoaded = null;
        int vmShouldFindAnotherStoreGetViewVISIBLEViewGONE = 0;
        ObservableString vmHeadline = null;
        androidx.databinding.ObservableBoolean vmOfflineMode = null;
        com.ralsator.android.models.view.SelectAStoreVM vm = mVm;
        java.lang.String vmHeadlineGet = null;
        androidx.databinding.ObservableBoolean vmShouldFindAnotherStore = null;
        boolean vmDealsAreLoadedGet = false;
        boolean vmDealsShouldBeLoadedSilentlyGet = false;
        boolean vmStoreDataIsAvailableGet = false;
        boolean vmOfflineModeGet = false;
        int vmShouldFindAnotherStoreGetViewGONEViewVISIBLE = 0;
        java.lang.String vmStreet = null;
        java.lang.String vmCsz1 = null;
        androidx.databinding.ObservableBoolean vmStoreDataIsAvailable = null;
        int storeContainerVisibility = 0;
        int progressBarVisibility = 0;
        ObservableString vmStreetNumber = null;
        ObservableString vmCsz = null;
        androidx.databinding.ObservableBoolean vmDealsShouldBeLoadedSilently = null;

        // Mask 0x3ff covers bits 0 to 9, every input bit, so this group is skipped when none of
        // them is set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x203 is streetNumber, vm or invalidateAll. If vm or its field is null,
            // vmStreet stays null and tvStreet is given null text.
            if ((dirtyFlags & 0x203L) != 0) {

                    if (vm != null) {
                        // read vm.streetNumber
                        vmStreetNumber = vm.streetNumber;
                    }
                    // The registration runs even when the field is null, so slot 0 always follows
                    // the current model's field rather than an old one.
                    updateRegistration(0, vmStreetNumber);


                    if (vmStreetNumber != null) {
                        // read vm.streetNumber.get()
                        vmStreet = vmStreetNumber.get();
                    }
            }
            // Mask 0x206 is shouldFindAnotherStore, vm or invalidateAll; the two visibility ints
            // below are derived from the raw value read here.
            if ((dirtyFlags & 0x206L) != 0) {

                    if (vm != null) {
                        // read vm.shouldFindAnotherStore
                        vmShouldFindAnotherStore = vm.shouldFindAnotherStore;
                    }
                    updateRegistration(2, vmShouldFindAnotherStore);


                    if (vmShouldFindAnotherStore != null) {
                        // read vm.shouldFindAnotherStore.get()
                        vmShouldFindAnotherStoreGet = vmShouldFindAnotherStore.get();
                    }
                // The high bits only record which branch was taken; the visibility ints are
                // computed the same way either way.
                if((dirtyFlags & 0x206L) != 0) {
                    if(vmShouldFindAnotherStoreGet) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read vm.shouldFindAnotherStore.get() ? View.VISIBLE : View.GONE
                    vmShouldFindAnotherStoreGetViewVISIBLEViewGONE = ((vmShouldFindAnotherStoreGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.shouldFindAnotherStore.get() ? View.GONE : View.VISIBLE
                    vmShouldFindAnotherStoreGetViewGONEViewVISIBLE = ((vmShouldFindAnotherStoreGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x20a is headline, vm or invalidateAll.
            if ((dirtyFlags & 0x20aL) != 0) {

                    if (vm != null) {
                        // read vm.headline
                        vmHeadline = vm.headline;
                    }
                    updateRegistration(3, vmHeadline);


                    if (vmHeadline != null) {
                        // read vm.headline.get()
                        vmHeadlineGet = vmHeadline.get();
                    }
            }
            // Mask 0x376 is bits 1, 2, 4, 5, 6, 8 and 9, which are all the inputs of the container
            // and progress bar chain, so any of them reruns the whole chain from its first term.
            if ((dirtyFlags & 0x376L) != 0) {

                    if (vm != null) {
                        // read vm.storeDataIsAvailable
                        vmStoreDataIsAvailable = vm.storeDataIsAvailable;
                    }
                    updateRegistration(4, vmStoreDataIsAvailable);


                    if (vmStoreDataIsAvailable != null) {
                        // read vm.storeDataIsAvailable.get()
                        vmStoreDataIsAvailableGet = vmStoreDataIsAvailable.get();
                    }
                if((dirtyFlags & 0x376L) != 0) {
                    // Setting 0x80000 only when the store data is available makes the
                    // dealsAreLoaded read below happen only in that case, like the right side of
                    // an &&.
                    if(vmStoreDataIsAvailableGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // Mask 0x282 is csz, vm or invalidateAll.
            if ((dirtyFlags & 0x282L) != 0) {

                    if (vm != null) {
                        // read vm.csz
                        vmCsz = vm.csz;
                    }
                    updateRegistration(7, vmCsz);


                    if (vmCsz != null) {
                        // read vm.csz.get()
                        vmCsz1 = vmCsz.get();
                    }
            }
        }

        // When storeDataIsAvailable is false this block is skipped, so dealsAreLoaded is neither
        // read nor registered in this pass.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (vm != null) {
                    // read vm.dealsAreLoaded
                    vmDealsAreLoaded = vm.dealsAreLoaded;
                }
                updateRegistration(8, vmDealsAreLoaded);


                if (vmDealsAreLoaded != null) {
                    // read vm.dealsAreLoaded.get()
                    vmDealsAreLoadedGet = vmDealsAreLoaded.get();
                }
        }
        // After this step vmDealsAreLoadedGet holds storeDataIsAvailable && dealsAreLoaded, and a
        // false result sets 0x1000000 to allow the next read.
        if ((dirtyFlags & 0x376L) != 0) {



                // read vm.storeDataIsAvailable.get() ? vm.dealsAreLoaded.get() : false
                vmDealsAreLoadedGet = ((vmStoreDataIsAvailableGet) ? (vmDealsAreLoadedGet) : (false));
            if((dirtyFlags & 0x376L) != 0) {
                if(vmDealsAreLoadedGet) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // dealsShouldBeLoadedSilently is read only when the previous term came out false.
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (vm != null) {
                    // read vm.dealsShouldBeLoadedSilently
                    vmDealsShouldBeLoadedSilently = vm.dealsShouldBeLoadedSilently;
                }
                updateRegistration(5, vmDealsShouldBeLoadedSilently);


                if (vmDealsShouldBeLoadedSilently != null) {
                    // read vm.dealsShouldBeLoadedSilently.get()
                    vmDealsShouldBeLoadedSilentlyGet = vmDealsShouldBeLoadedSilently.get();
                }
        }
        // The running value becomes the earlier result || dealsShouldBeLoadedSilently; a false
        // result sets 0x10000 so the next term is read.
        if ((dirtyFlags & 0x376L) != 0) {



                // read vm.dealsAreLoaded.get() ? true : vm.dealsShouldBeLoadedSilently.get()
                vmDealsShouldBeLoadedSilentlyGet = ((vmDealsAreLoadedGet) ? (true) : (vmDealsShouldBeLoadedSilentlyGet));
            if((dirtyFlags & 0x376L) != 0) {
                if(vmDealsShouldBeLoadedSilentlyGet) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // shouldFindAnotherStore is read again only while the chain is still false. Block 518 may
        // already have read it when 0x206 bits were set.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (vm != null) {
                    // read vm.shouldFindAnotherStore
                    vmShouldFindAnotherStore = vm.shouldFindAnotherStore;
                }
                updateRegistration(2, vmShouldFindAnotherStore);


                if (vmShouldFindAnotherStore != null) {
                    // read vm.shouldFindAnotherStore.get()
                    vmShouldFindAnotherStoreGet = vmShouldFindAnotherStore.get();
                }
            if((dirtyFlags & 0x206L) != 0) {
                if(vmShouldFindAnotherStoreGet) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // This overwrites vmShouldFindAnotherStoreGet with the running OR. The spinner and address
        // visibility ints were already computed from the raw value, so this step must stay after
        // them.
        if ((dirtyFlags & 0x376L) != 0) {



                // read vm.dealsShouldBeLoadedSilently.get() ? true : vm.shouldFindAnotherStore.get()
                vmShouldFindAnotherStoreGet = ((vmDealsShouldBeLoadedSilentlyGet) ? (true) : (vmShouldFindAnotherStoreGet));
            if((dirtyFlags & 0x376L) != 0) {
                if(vmShouldFindAnotherStoreGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // offlineMode is the last fallback and is read only when every earlier term is false.
        if ((dirtyFlags & 0x400L) != 0) {

                if (vm != null) {
                    // read vm.offlineMode
                    vmOfflineMode = vm.offlineMode;
                }
                updateRegistration(6, vmOfflineMode);


                if (vmOfflineMode != null) {
                    // read vm.offlineMode.get()
                    vmOfflineModeGet = vmOfflineMode.get();
                }
        }
        // The final value is (storeDataIsAvailable && dealsAreLoaded) ||
        // dealsShouldBeLoadedSilently || shouldFindAnotherStore || offlineMode. For example, take
        // available true, loaded false, silently false, find false and offline true. That gives
        // false, then false, then false, and finally true, so the container is VISIBLE and the
        // progress bar is GONE.
        if ((dirtyFlags & 0x376L) != 0) {



                // read vm.shouldFindAnotherStore.get() ? vm.shouldFindAnotherStore.get() : vm.offlineMode.get()
                vmShouldFindAnotherStoreGet = ((vmShouldFindAnotherStoreGet) ? (vmShouldFindAnotherStoreGet) : (vmOfflineModeGet));
            if((dirtyFlags & 0x376L) != 0) {
                if(vmShouldFindAnotherStoreGet) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0x376L) != 0) {


                // store container is shown once the store state is known, otherwise the progress bar
                storeContainerVisibility = ((vmShouldFindAnotherStoreGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                progressBarVisibility = ((vmShouldFindAnotherStoreGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // The listener is attached only on a 0x200 pass, from the constructor or
            // invalidateAll. A later setVm needs no new listener because the click handler reads
            // mVm when the click happens.
            this.btnChange.setOnClickListener(changeStoreCallback);
        }
        if ((dirtyFlags & 0x376L) != 0) {

            // Both visibilities come from the same boolean set just above, so exactly one of the
            // container and the progress bar is shown.
            this.storeContainer.setVisibility(storeContainerVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x206L) != 0) {

            // These use the raw shouldFindAnotherStore. When it is true, the timeout message is
            // VISIBLE and the csz, headline and street texts are GONE; when it is false, the
            // reverse holds.
            this.spinnerTimesOutMsg.setVisibility(vmShouldFindAnotherStoreGetViewVISIBLEViewGONE);
            this.tvCsz.setVisibility(vmShouldFindAnotherStoreGetViewGONEViewVISIBLE);
            this.tvShowDealsAt.setVisibility(vmShouldFindAnotherStoreGetViewGONEViewVISIBLE);
            this.tvStreet.setVisibility(vmShouldFindAnotherStoreGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            // Each text is written only when its own field bit, the vm bit or 0x200 is set, so
            // unrelated changes leave the text alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCsz, vmCsz1);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowDealsAt, vmHeadlineGet);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStreet, vmStreet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralsator.android.models.view.SelectAStoreVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is copied into a local once, so the null check and the call use the same reference
        // even if setVm runs in between.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            // sourceId is not checked, because only one callback, id 1, is created; a click with
            // no view model does nothing.
            vm.onSelectedStoreChangeButtonTapped();
        }
    }
}
