/*
 * Binds the funding-method screen by mapping the layout's views into an Object array by index and
 * handing them to the parent constructor. It keeps one view value in sync: the visibility of
 * addPhysicalCardLoader, driven by vm.progressBarVisible. Shared state is the bit mask
 * mDirtyFlags. Setters and observer callbacks set bits in it, requestRebind schedules a pass, and
 * executeBindings takes and clears the mask under the lock, applies changes, then runs both nested
 * item bindings. There are four observer slots: 0 for the ObservableBoolean, 1 for the view model,
 * and 2 and 3 for the gc and cash item bindings.
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelvitec.eleven.sevenwallet.BR;
import com.pelvitec.eleven.sevenwallet.R;

public class SelectFundingMethodScreenBindingImpl extends SelectFundingMethodScreenBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The number 11 is the total count of view slots, indexes 0 to 10, and matches the count
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The view at index 1 includes the item layout twice, and the results land at indexes 3
        // and 4. The constructor casts those to the cash binding and the gc binding.
        sIncludes.setIncludes(1, 
            new String[] {"select_funding_method_item", "select_funding_method_item"},
            new int[] {3, 4},
            new int[] {R.layout.select_funding_method_item, R.layout.select_funding_method_item});
        // These views have ids but no binding expressions. Each is pinned to a fixed slot from 5
        // to 10 in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.selectPayment, 6);
        sViewsWithIds.put(R.id.choosePayment, 7);
        sViewsWithIds.put(R.id.label3, 8);
        sViewsWithIds.put(R.id.fundingMethodTitleDivider1, 9);
        sViewsWithIds.put(R.id.paymentMethodRV, 10);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public SelectFundingMethodScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 11-slot array using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public SelectFundingMethodScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 is the local field count, one per observer slot 0 to 3 used by
        // onFieldChange. Index 2 is the loader, index 0 the NestedScrollView root and index 1 the
        // ConstraintLayout.
        super(bindingComponent, root, 4
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.pelvitec.eleven.sevenwallet.databinding.SelectFundingMethodItemBinding) bindings[3]
            , (com.pelvitec.eleven.sevenwallet.databinding.SelectFundingMethodItemBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that mapping read on views holding expressions, which leaves each tag
        // free.
        this.addPhysicalCardLoader.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so a later lookup on the view can find it.
        setRootTag(root);
        // Sets the dirty mask so the first executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask rather than OR-ing it. The value 0x20 is flag 5, which
                // alone passes the 0x23 test in executeBindings, so a full invalidation still
                // recomputes the loader visibility.
                mDirtyFlags = 0x20L;
        }
        // The nested bindings keep their own masks, so they must be invalidated separately.
        selectFundingMethodItemCash.invalidateAll();
        selectFundingMethodItemGc.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this mask is nonzero or if either nested binding reports
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (selectFundingMethodItemCash.hasPendingBindings()) {
            return true;
        }
        if (selectFundingMethodItemGc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the toolbarConfig or vm ids. Any other id returns false and
        // changes nothing.
        if (BR.toolbarConfig == variableId) {
            setToolbarConfig((com.pelvitec.eleven.sevenwallet.model.domain.ToolbarConfig) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.pelvitec.eleven.sevenwallet.model.view.SelectFundingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarConfig(@Nullable com.pelvitec.eleven.sevenwallet.model.domain.ToolbarConfig ToolbarConfig) {
        // This only stores the value, with no dirty bit and no rebind, so no view updates from it
        // here.
        this.mToolbarConfig = ToolbarConfig;
    }

    @Override
    public void setVm(@Nullable com.pelvitec.eleven.sevenwallet.model.view.SelectFundingVM Vm) {
        // Slot 1 starts observing the new view model and drops the old one, and a null argument
        // just unregisters.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies within 0x23, so the next executeBindings rereads vm.progressBarVisible.
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's own property listeners, then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to both nested bindings so they observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        selectFundingMethodItemCash.setLifecycleOwner(lifecycleOwner);
        selectFundingMethodItemGc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class schedule a rebind. Each handler returns true and
        // sets its bit only for BR._all, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProgressBarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVm((com.pelvitec.eleven.sevenwallet.model.view.SelectFundingVM) object, fieldId);
            case 2 :
                return onChangeSelectFundingMethodItemGc((com.pelvitec.eleven.sevenwallet.databinding.SelectFundingMethodItemBinding) object, fieldId);
            case 3 :
                return onChangeSelectFundingMethodItemCash((com.pelvitec.eleven.sevenwallet.databinding.SelectFundingMethodItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProgressBarVisible(androidx.databinding.ObservableBoolean VmProgressBarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.pelvitec.eleven.sevenwallet.model.view.SelectFundingVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x4 and 0x8 lie outside 0x23, so a change in an item binding marks this one dirty
     * without recomputing the loader.
     */
    private boolean onChangeSelectFundingMethodItemGc(com.pelvitec.eleven.sevenwallet.databinding.SelectFundingMethodItemBinding SelectFundingMethodItemGc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectFundingMethodItemCash(com.pelvitec.eleven.sevenwallet.databinding.SelectFundingMethodItemBinding SelectFundingMethodItemCash, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during the pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmProgressBarViewVISIBLEViewGONE = 0;
        java.lang.Boolean mVmProgressBarGet = null;
        androidx.databinding.ObservableBoolean vmProgressBarVisible = null;
        com.pelvitec.eleven.sevenwallet.model.view.SelectFundingVM vm = mVm;
        boolean vmProgressBarGetandroidDatabindingInvertibleGetValueInt = false;

        // The mask 0x23 covers flags 0, 1 and 5: the ObservableBoolean changed, the vm changed, or
        // a full invalidation occurred.
        if ((dirtyFlags & 0x23L) != 0) {

                    if (vm != null) {
                        // read vm.progressBarVisible
                        vmProgressBarVisible = vm.progressBarVisible;
                    }
            // Observes the current vm's ObservableBoolean in slot 0, or unregisters if it is null,
            // so its later set() calls reach onFieldChange case 0.
            updateRegistration(0, vmProgressBarVisible);


                    // If vm or its field is null, mVmProgressBarGet stays null, and safeUnbox
                    // below turns that into false.
                    if (vmProgressBarVisible != null) {
                        // read vm.progressBarVisible.get()
                        mVmProgressBarGet = vmProgressBarVisible.get();
                    }


                                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.progressBarVisible.get())
                                vmProgressBarGetandroidDatabindingInvertibleGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(mVmProgressBarGet);
                        // The 0x80 or 0x40 bit records which branch was taken, and it goes only
                        // into the local copy of the mask.
                        if((dirtyFlags & 0x23L) != 0) {
                            if(vmProgressBarGetandroidDatabindingInvertibleGetValueInt) {
                                        dirtyFlags |= 0x80L;
                            }
                            else {
                                        dirtyFlags |= 0x40L;
                            }
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.progressBarVisible.get()) ? View.VISIBLE : View.GONE
                        vmProgressBarViewVISIBLEViewGONE = ((vmProgressBarGetandroidDatabindingInvertibleGetValueInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        if ((dirtyFlags & 0x23L) != 0) {

            // For example, true gives View.VISIBLE, while false or a null vm gives View.GONE.
            this.addPhysicalCardLoader.setVisibility(vmProgressBarViewVISIBLEViewGONE);
        }
        // Both item bindings are executed on every pass, whatever this binding's bits are.
        executeBindingsOn(selectFundingMethodItemCash);
        executeBindingsOn(selectFundingMethodItemGc);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.progressBarVisible
        flag 1 (0x2L): vm
        flag 2 (0x4L): selectFundingMethodItemGc
        flag 3 (0x8L): selectFundingMethodItemCash
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.progressBarVisible.get() is false, View.GONE
        flag 7 (0x80L): vm.progressBarVisible.get() is true, View.VISIBLE
    flag mapping end*/
}
