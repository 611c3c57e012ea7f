/*
 * Connects the how_it_works_screen views to a HowItWorksVM. It sets the pager's adapter and swipe
 * flag, the visibility of both buttons and of the indicator container, and sends button clicks to
 * the model. Observable model members use four local slots: 0 is pagerAdapter, 1 is
 * displayPagerIndicator, 2 is the vm itself and 3 is displaySkipButton. Each slot's change handler
 * ORs a bit into mDirtyFlags and requests nothing else, and executeBindings tests those bits
 * against per-expression masks to decide which model values to re-read and which views to update.
 * setVm re-registers slot 2, sets bit 0x4 and requests a rebind, so every expression that reads
 * the model is recomputed.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import shared.mobile.app.adapters.HowItWorksPagerAdapter;
import com.ralsator.android.generated.callback.ClickCallback;

public class HowItWorksScreenBindingImpl extends HowItWorksScreenBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 5 is the only view located by id. The constructor also reads slots 0 to 4, so
        // mapBindings must fill those from the layout itself.
        sViewsWithIds.put(R.id.pagerIndicator, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView2;
    /**
     * Built once in the constructor and attached on the first full rebind. Each one forwards to
     * _internalCallbackOnClick with its source id, 2 or 1.
     */
    private final View.OnClickListener mCallback128;
    private final View.OnClickListener mCallback127;

    public HowItWorksScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HowItWorksScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields match the four cases in onFieldChange. Slot indexes map to
        // parameters, for example bindings[4] is skipButton and bindings[1] is viewPager.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.rd.PageIndicatorView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.ralsator.android.views.SwipeDisabledViewPager) bindings[1]
            );
        this.getStartedButton.setTag(null);
        this.howItWorksScreen.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.skipButton.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new ClickCallback(this, 2);
        mCallback127 = new ClickCallback(this, 1);
        // Must run after both callbacks are assigned, so the full-rebind pass that attaches them
        // never sees a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Every mask tested in executeBindings (0x25, 0x26,
                // 0x34, 0x2c) contains it, so all values are re-read and the one-time setup runs.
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
        // Id 6 is also the id that setVm passes to notifyPropertyChanged. Other ids return false
        // and leave the binding unchanged.
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.HowItWorksVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.HowItWorksVM Vm) {
        // Moves the slot 2 observer from the old model to the new one, and a null model just drops
        // the observer.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is part of every dependency mask, so the next pass re-reads the adapter,
            // both visibilities and the swipe flag.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the vm variable changed, before the rebind is
        // queued.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts rely on each slot having been registered with the matching type in
                // executeBindings or setVm.
                return onChangeVmPagerAdapter((androidx.databinding.ObservableField<HowItWorksPagerAdapter>) object, fieldId);
            case 1 :
                return onChangeVmDisplayPagerIndicator((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVm((com.ralsator.android.models.view.HowItWorksVM) object, fieldId);
            case 3 :
                return onChangeVmDisplaySkipButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPagerAdapter(androidx.databinding.ObservableField<HowItWorksPagerAdapter> VmPagerAdapter, int fieldId) {
        // A field id 0 notice means the ObservableField's value was replaced. Bit 0x1 falls only
        // in the 0x25 mask, so only the adapter is reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDisplayPagerIndicator(androidx.databinding.ObservableBoolean VmDisplayPagerIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.HowItWorksVM Vm, int fieldId) {
        // A field id 0 notice on the model marks bit 0x4, which makes every expression that reads
        // the model dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDisplaySkipButton(androidx.databinding.ObservableBoolean VmDisplaySkipButton, int fieldId) {
        // Bit 0x8 falls only in the 0x2c mask, so a change updates the visibility of both buttons
        // and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock keeps bits that are set during this pass for the
        // following one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when vm or a member is null. The adapter becomes null, both
        // booleans become false, the indicator container becomes GONE, get-started becomes VISIBLE
        // and skip becomes INVISIBLE.
        androidx.databinding.ObservableField<HowItWorksPagerAdapter> vmPagerAdapterGet = null;
        androidx.databinding.ObservableBoolean vmDisplayPagerIndicatorGet = null;
        boolean vmDisplayPagerIndicatorGetBoolean = false;
        boolean vmGetViewPagerSwipeEnabled = false;
        com.ralsator.android.models.view.HowItWorksVM vm = mVm;
        int vmDisplayPagerIndicatorGetViewVISIBLEViewGONE = 0;
        int vmDisplaySkipButtonGetViewINVISIBLEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean vmDisplaySkipButtonGet = null;
        boolean vmDisplaySkipButtonGetBoolean = false;
        HowItWorksPagerAdapter vmPagerAdapterGetValue = null;
        int vmDisplaySkipButtonGetViewVISIBLEViewINVISIBLE = 0;

        // 0x3f covers bits 0 to 5, which are all the bits that the change handlers, setVm and
        // invalidateAll can set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 is the adapter bit, the vm bit and the full-rebind bit. The field is re-read
            // and slot 0 re-registered, so the observer follows whichever ObservableField the
            // model holds now.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (vm != null) {
                        // read vm.pagerAdapter
                        vmPagerAdapterGet = vm.pagerAdapter;
                    }
                    updateRegistration(0, vmPagerAdapterGet);


                    if (vmPagerAdapterGet != null) {
                        // read vm.pagerAdapter.get()
                        vmPagerAdapterGetValue = vmPagerAdapterGet.get();
                    }
            }
            // 0x26 is the indicator bit plus the vm and full-rebind bits. Slot 1 is re-registered
            // before its value is read.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (vm != null) {
                        // read vm.displayPagerIndicator
                        vmDisplayPagerIndicatorGet = vm.displayPagerIndicator;
                    }
                    updateRegistration(1, vmDisplayPagerIndicatorGet);


                    if (vmDisplayPagerIndicatorGet != null) {
                        // read vm.displayPagerIndicator.get()
                        vmDisplayPagerIndicatorGetBoolean = vmDisplayPagerIndicatorGet.get();
                    }
                if((dirtyFlags & 0x26L) != 0) {
                    if(vmDisplayPagerIndicatorGetBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read vm.displayPagerIndicator.get() ? View.VISIBLE : View.GONE
                    vmDisplayPagerIndicatorGetViewVISIBLEViewGONE = ((vmDisplayPagerIndicatorGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // getViewPagerSwipeEnabled is a plain method call, so it is re-read only when bit
            // 0x10, 0x4 or 0x20 is set.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.getViewPagerSwipeEnabled()
                        vmGetViewPagerSwipeEnabled = vm.getViewPagerSwipeEnabled();
                    }
            }
            // 0x2c is the skip bit plus the vm and full-rebind bits. The observable is
            // re-registered in slot 3 before it is read.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.displaySkipButton
                        vmDisplaySkipButtonGet = vm.displaySkipButton;
                    }
                    updateRegistration(3, vmDisplaySkipButtonGet);


                    if (vmDisplaySkipButtonGet != null) {
                        // read vm.displaySkipButton.get()
                        vmDisplaySkipButtonGetBoolean = vmDisplaySkipButtonGet.get();
                    }
                if((dirtyFlags & 0x2cL) != 0) {
                    if(vmDisplaySkipButtonGetBoolean) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read vm.displaySkipButton.get() ? View.INVISIBLE : View.VISIBLE
                    vmDisplaySkipButtonGetViewINVISIBLEViewVISIBLE = ((vmDisplaySkipButtonGetBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));


                    // read vm.displaySkipButton.get() ? View.VISIBLE : View.INVISIBLE
                    vmDisplaySkipButtonGetViewVISIBLEViewINVISIBLE = ((vmDisplaySkipButtonGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {

                this.getStartedButton.setVisibility(vmDisplaySkipButtonGetViewINVISIBLEViewVISIBLE);
                this.skipButton.setVisibility(vmDisplaySkipButtonGetViewVISIBLEViewINVISIBLE);
        }
        // Runs only when bit 0x20 is set, that is on the first pass or after invalidateAll, so
        // listeners and the offscreen page limit of 3 are not reapplied on ordinary model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.getStartedButton.setOnClickListener(mCallback127);
            this.skipButton.setOnClickListener(mCallback128);
            this.viewPager.setOffscreenPageLimit(3);

        }

        if ((dirtyFlags & 0x25L) != 0) {

            // Receives null when the model or its pagerAdapter field is null.
            this.viewPager.setAdapter(vmPagerAdapterGetValue);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // A false flag gives GONE, so the indicator container takes no space. The skip button
            // uses INVISIBLE instead.
            this.mboundView2.setVisibility(vmDisplayPagerIndicatorGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.viewPager.setSwipeEnabled(vmGetViewPagerSwipeEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVm is copied once per click, and a null model makes the click do nothing. Source 1
        // comes from getStartedButton and source 2 from skipButton, and both call skipCommand.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.ralsator.android.models.view.HowItWorksVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.skipCommand();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.ralsator.android.models.view.HowItWorksVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.skipCommand();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pagerAdapter
        flag 1 (0x2L): vm.displayPagerIndicator
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.displaySkipButton
        flag 4 (0x10L): vm.getViewPagerSwipeEnabled()
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.displaySkipButton.get() ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): vm.displaySkipButton.get() ? View.INVISIBLE : View.VISIBLE
        flag 8 (0x100L): vm.displaySkipButton.get() ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): vm.displaySkipButton.get() ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): vm.displayPagerIndicator.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vm.displayPagerIndicator.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
