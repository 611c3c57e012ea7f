/*
 * Drives the header_view bindings from a HeaderVM. backgroundColor colours the bottom separator,
 * and numOfElements decides which of the three items, their dividers and a progress bar are
 * visible. setVm and the observable callbacks set bits in mDirtyFlags under the lock and request a
 * rebind. executeBindings takes and clears those bits, recomputes only the groups whose masks they
 * hit, and registers listeners on the two ObservableInt fields it read. vm itself is never
 * registered, so only a new setVm call or a change in one of those fields starts a pass.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HeaderViewBindingImpl extends HeaderViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public HeaderViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 8 views: the root layout at 0, the progress bar at 1 and the six
        // base-class views at indices 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable slots: 0 for vm.backgroundColor, 1 for vm.numOfElements; the view
        // arguments follow the base constructor's parameter order, not index order.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.headerBottomSeperatorView.setTag(null);
        this.headerFirstDivider.setTag(null);
        this.headerFirstItem.setTag(null);
        this.headerSecondDivider.setTag(null);
        this.headerSecondItem.setTag(null);
        this.headerThirdItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit 0x8 is set; it is in both 0xd and 0xe, so the next
                // pass rebuilds the colour and the visibilities.
                mDirtyFlags = 0x8L;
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
        // 6 is the only id accepted; other ids leave the binding unchanged and return false.
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.HeaderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.HeaderVM Vm) {
        // No listener is registered on vm here; its two observable fields are registered during
        // executeBindings instead.
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 falls in both masks, so a new vm refreshes both the separator colour and every
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmNumOfElements((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBackgroundColor(androidx.databinding.ObservableInt VmBackgroundColor, int fieldId) {
        // Only a whole-object notification (fieldId 0) counts; it sets 0x1, which only the colour
        // mask 0xd contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNumOfElements(androidx.databinding.ObservableInt VmNumOfElements, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is only in the visibility mask 0xe, so a count change leaves the
                    // separator background untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes that arrive mid-pass set bits for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmNumOfElementsInt1GreaterThanZero = false;
        com.ralsator.android.models.view.HeaderVM vm = mVm;
        int vmNumOfElementsInt1 = 0;
        androidx.databinding.ObservableInt vmNumOfElements = null;
        boolean vmNumOfElementsInt2GreaterThanTwo = false;
        boolean vmNumOfElementsInt2GreaterThanOne = false;
        boolean vmNumOfElementsEqualsZero = false;
        int firstItemVisibility = 0;
        int secondItemVisibility = 0;
        int thirdItemVisibility = 0;
        int progressBarVisibility = 0;
        int vmBackgroundColor = 0;
        androidx.databinding.ObservableInt vmBackgroundColor1 = null;

        // 0xf covers every bit that can be pending in mDirtyFlags; the higher bits are only set on
        // the local copy below.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.backgroundColor
                        vmBackgroundColor1 = vm.backgroundColor;
                    }
                    // Called even with null, so slot 0 follows the current vm's backgroundColor; a
                    // null vm or field leaves the colour at 0.
                    updateRegistration(0, vmBackgroundColor1);


                    if (vmBackgroundColor1 != null) {
                        // read vm.backgroundColor.get()
                        vmBackgroundColor = vmBackgroundColor1.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.numOfElements
                        vmNumOfElements = vm.numOfElements;
                    }
                    // With a null vm or field the count stays 0, which leaves only the progress
                    // bar visible.
                    updateRegistration(1, vmNumOfElements);


                    if (vmNumOfElements != null) {
                        // read vm.numOfElements.get()
                        vmNumOfElementsInt1 = vmNumOfElements.get();
                    }


                    // read vm.numOfElements.get() > 0
                    vmNumOfElementsInt1GreaterThanZero = (vmNumOfElementsInt1) > (0);
                    // read vm.numOfElements.get() > 2
                    vmNumOfElementsInt2GreaterThanTwo = (vmNumOfElementsInt1) > (2);
                    // read vm.numOfElements.get() == 0
                    vmNumOfElementsEqualsZero = (vmNumOfElementsInt1) == (0);
                    // read vm.numOfElements.get() > 1
                    vmNumOfElementsInt2GreaterThanOne = (vmNumOfElementsInt1) > (1);
                // These branch bits go into the local dirtyFlags only and never reach mDirtyFlags.
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmNumOfElementsInt1GreaterThanZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmNumOfElementsInt2GreaterThanTwo) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmNumOfElementsEqualsZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmNumOfElementsInt2GreaterThanOne) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read vm.numOfElements.get() > 0 ? View.VISIBLE : View.GONE
                    firstItemVisibility = ((vmNumOfElementsInt1GreaterThanZero) ? (View.VISIBLE) : (View.GONE));
                    // read vm.numOfElements.get() > 2 ? View.VISIBLE : View.GONE
                    thirdItemVisibility = ((vmNumOfElementsInt2GreaterThanTwo) ? (View.VISIBLE) : (View.GONE));
                    // read vm.numOfElements.get() == 0 ? View.VISIBLE : View.GONE
                    progressBarVisibility = ((vmNumOfElementsEqualsZero) ? (View.VISIBLE) : (View.GONE));
                    // read vm.numOfElements.get() > 1 ? View.VISIBLE : View.GONE
                    secondItemVisibility = ((vmNumOfElementsInt2GreaterThanOne) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Converters turns the int colour into a drawable for the background; with no vm the
            // colour 0 is used.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.headerBottomSeperatorView, androidx.databinding.adapters.Converters.convertColorToDrawable(vmBackgroundColor));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: a count of 2 shows items one and two and the first divider, and hides the
            // third item, the second divider and the progress bar. A count of 0 shows only the
            // progress bar. A negative count hides everything.
            this.headerFirstDivider.setVisibility(secondItemVisibility);
            this.headerFirstItem.setVisibility(firstItemVisibility);
            // The second divider follows the third item, so it appears only when the count is
            // above 2.
            this.headerSecondDivider.setVisibility(thirdItemVisibility);
            this.headerSecondItem.setVisibility(secondItemVisibility);
            this.headerThirdItem.setVisibility(thirdItemVisibility);
            this.mboundView1.setVisibility(progressBarVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.backgroundColor
        flag 1 (0x2L): vm.numOfElements
        flag 2 (0x4L): vm
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): vm.numOfElements.get() == 0 is false
        flag 5 (0x20L): vm.numOfElements.get() == 0 is true
        flag 6 (0x40L): vm.numOfElements.get() > 0 is false
        flag 7 (0x80L): vm.numOfElements.get() > 0 is true
        flag 8 (0x100L): vm.numOfElements.get() > 2 is false
        flag 9 (0x200L): vm.numOfElements.get() > 2 is true
        flag 10 (0x400L): vm.numOfElements.get() > 1 is false
        flag 11 (0x800L): vm.numOfElements.get() > 1 is true
    flag mapping end*/
}
