/*
 * Connects the add-money bottom sheet layout to an AddMoneyBottomSheet instance held in mVm: four
 * observable values on it are pushed into views, eight click callbacks are routed back to it, and
 * two inverse text listeners write view text back into it. Changes are recorded as bits in
 * mDirtyFlags by invalidateAll, setVm and onFieldChange. executeBindings later takes and clears
 * those bits, rereads only the affected values, re-registers their observers and updates only the
 * matching views. The constructor must create all views and callbacks before invalidateAll forces
 * the first full pass.
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvitec.eleven.sevenwallet.BR;
import com.pelvitec.eleven.sevenwallet.R;

/**
 * Implementing the generated Listener interface lets this object be passed as the target of the
 * eight OnClickListener objects built in the constructor; their ids 1 to 8 match the cases of
 * _internalCallbackOnClick.
 */
public class AddMoneyBottomSheetBindingImpl extends AddMoneyBottomSheetBinding implements com.pelvitec.eleven.sevenwallet.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings maps no included layouts for this binding.
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored at slots 11
        // to 22. Slots 0 to 10 hold the root and the views that executeBindings or the click
        // listeners touch. That gives 23 slots, the size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayoutBottomsheet, 11);
        sViewsWithIds.put(R.id.selectAmount, 12);
        sViewsWithIds.put(R.id.fundfrom, 13);
        sViewsWithIds.put(R.id.linearLayout3, 14);
        sViewsWithIds.put(R.id.fundingMethodIcon, 15);
        sViewsWithIds.put(R.id.cardNumber, 16);
        sViewsWithIds.put(R.id.tvChange, 17);
        sViewsWithIds.put(R.id.tvWalletBalance, 18);
        sViewsWithIds.put(R.id.dollarRadioGroup, 19);
        sViewsWithIds.put(R.id.linearLayout1, 20);
        sViewsWithIds.put(R.id.linearLayout2, 21);
        sViewsWithIds.put(R.id.tvWalletLocation, 22);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback8;
    /**
     * One click listener for each source id from 1 to 8. Each is created once in the constructor
     * and attached to its view only when executeBindings runs with the 0x20 bit set.
     */
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    // dirty flags
    public long mDirtyFlags = -1L;

    /**
     * Builds the binding straight from an inflated root: mapBindings walks the view tree into a
     * 23-slot array, using sViewsWithIds for the id-only views, and that array feeds the
     * three-argument constructor.
     */
    public AddMoneyBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public AddMoneyBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four local field ids 0 to 3 that updateRegistration and onFieldChange
        // use. Each array slot is cast to the view type at that argument position, so a slot
        // holding a different view class fails here with ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RadioButton) bindings[6]
            );
        // Each view captured from slots 0 to 10 has its tag cleared once it is held in a field, so
        // no tag from the layout stays on the live view.
        this.addMoneyButton.setTag(null);
        this.buttonLoader.setTag(null);
        this.closeImg.setTag(null);
        this.dollarAmount.setTag(null);
        this.fifteenDollar.setTag(null);
        this.fiftyDollar.setTag(null);
        this.fiveDollar.setTag(null);
        // The root sits at slot 0 and is kept in this class rather than passed to the superclass
        // constructor.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oneHundredDollar.setTag(null);
        this.tenDollar.setTag(null);
        this.twentyfiveDollar.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.pelvitec.eleven.sevenwallet.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.pelvitec.eleven.sevenwallet.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.pelvitec.eleven.sevenwallet.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.pelvitec.eleven.sevenwallet.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.pelvitec.eleven.sevenwallet.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.pelvitec.eleven.sevenwallet.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.pelvitec.eleven.sevenwallet.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.pelvitec.eleven.sevenwallet.generated.callback.OnClickListener(this, 1);
        // Runs last, after every callback field is assigned, so the first full binding pass
        // attaches real listeners rather than nulls.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, replacing the initial -1. That is enough because every mask tested
     * in executeBindings (0x31, 0x32, 0x34, 0x38 and the listener block) contains 0x20, so this
     * single bit selects every branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set. executeBindings clears mDirtyFlags under the same lock,
     * so this becomes false only after a pass has taken the bits.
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
     * Accepts only the BR.vm id. Any other id returns false and changes nothing. A non-null value
     * that is not an AddMoneyBottomSheet throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.pelvitec.eleven.sevenwallet.ui.screen.AddMoneyBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelvitec.eleven.sevenwallet.ui.screen.AddMoneyBottomSheet Vm) {
        // The new view model is stored before bit 0x10 is set, so a pass that sees the bit reads
        // the new mVm.
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is part of all four value masks, so all four observables are reread and
            // re-registered against the new object. The click and text listeners, gated on 0x20
            // alone, are not reattached.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * The local field ids are the slots passed to updateRegistration in executeBindings: 0 is
     * addMoneyEnable, 1 is dollarAmountText, 2 is progressBarVisible and 3 is addMoneyText. Any
     * other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAddMoneyEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmDollarAmountText((com.pelvitec.eleven.sevenwallet.binding.ObservableString) object, fieldId);
            case 2 :
                return onChangeVmProgressBarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmAddMoneyText((com.pelvitec.eleven.sevenwallet.binding.ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when the notification's fieldId equals BR._all. Any other fieldId is
     * ignored and false is returned, so no rebind is reported.
     */
    private boolean onChangeVmAddMoneyEnable(androidx.databinding.ObservableBoolean VmAddMoneyEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above for dollarAmountText, using bit 0x2.
     */
    private boolean onChangeVmDollarAmountText(com.pelvitec.eleven.sevenwallet.binding.ObservableString VmDollarAmountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above for progressBarVisible, using bit 0x4.
     */
    private boolean onChangeVmProgressBarVisible(androidx.databinding.ObservableBoolean VmProgressBarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above for addMoneyText, using bit 0x8.
     */
    private boolean onChangeVmAddMoneyText(com.pelvitec.eleven.sevenwallet.binding.ObservableString VmAddMoneyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits mean: 0x1 addMoneyEnable, 0x2 dollarAmountText, 0x4 progressBarVisible, 0x8
     * addMoneyText, 0x10 the vm itself, and 0x20 full invalidation. A value is reread when its own
     * bit, 0x10 or 0x20 is set. For example, flags 0x8 match only mask 0x38, so just the button
     * text is set. Flags 0x10 match 0x31, 0x32, 0x34 and 0x38, so all four views are refreshed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when vm or an observable is null: the button is disabled, both
        // texts are null and the loader visibility resolves to GONE.
        boolean vmAddMoneyEnable = false;
        java.lang.String vmDollarAmountTextGet = null;
        java.lang.String vmAddMoneyTextGet = null;
        androidx.databinding.ObservableBoolean vmAddMoneyEnable1 = null;
        com.pelvitec.eleven.sevenwallet.binding.ObservableString vmDollarAmountText1 = null;
        androidx.databinding.ObservableBoolean vmProgressBarVisible = null;
        com.pelvitec.eleven.sevenwallet.binding.ObservableString vmAddMoneyText1 = null;
        // mVm is read once, so the whole pass uses one view model even if setVm runs meanwhile.
        com.pelvitec.eleven.sevenwallet.ui.screen.AddMoneyBottomSheet vm = mVm;
        int vmProgressBarVisibleViewVISIBLEViewGONE = 0;

        // 0x3f is the union of all six bits, so no observable is read unless at least one is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read vm.addMoneyEnable
                    vmAddMoneyEnable1 = vm.addMoneyEnable;
                }
                // Points local slot 0 at the current observable, or drops the registration when it
                // is null. Later changes to that object then reach onFieldChange with id 0.
                updateRegistration(0, vmAddMoneyEnable1);


                if (vmAddMoneyEnable1 != null) {
                    // read vm.addMoneyEnable.get()
                    vmAddMoneyEnable = vmAddMoneyEnable1.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (vm != null) {
                    // read vm.dollarAmountText
                    vmDollarAmountText1 = vm.dollarAmountText;
                }
                // Same re-registration as above, for slot 1.
                updateRegistration(1, vmDollarAmountText1);


                if (vmDollarAmountText1 != null) {
                    // read vm.dollarAmountText.get()
                    vmDollarAmountTextGet = vmDollarAmountText1.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (vm != null) {
                    // read vm.progressBarVisible
                    vmProgressBarVisible = vm.progressBarVisible;
                }
                updateRegistration(2, vmProgressBarVisible);
                // Stays false when the observable is null, so the loader becomes GONE and takes no
                // layout space, rather than INVISIBLE.
                boolean vmProgressBarVisibleGet = false;


                if (vmProgressBarVisible != null) {
                    // read vm.progressBarVisible.get()
                    vmProgressBarVisibleGet = vmProgressBarVisible.get();
                }
            if((dirtyFlags & 0x34L) != 0) {
                if(vmProgressBarVisibleGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read vm.progressBarVisible.get() ? View.VISIBLE : View.GONE
                vmProgressBarVisibleViewVISIBLEViewGONE = ((vmProgressBarVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (vm != null) {
                    // read vm.addMoneyText
                    vmAddMoneyText1 = vm.addMoneyText;
                }
                // Same re-registration as above, for slot 3.
                updateRegistration(3, vmAddMoneyText1);


                if (vmAddMoneyText1 != null) {
                    // read vm.addMoneyText.get()
                    vmAddMoneyTextGet = vmAddMoneyText1.get();
                }
            }
        }
        // The enabled state is applied whenever 0x1, 0x10 or 0x20 is set. With no vm the button is
        // disabled.
        if ((dirtyFlags & 0x31L) != 0) {

            this.addMoneyButton.setEnabled(vmAddMoneyEnable);
        }
        // Listeners and text watchers are attached only on full invalidation, which this class
        // triggers only through invalidateAll. The click and inverse listeners read mVm when they
        // fire, so swapping the view model needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.addMoneyButton.setOnClickListener(mCallback8);
            // Hooks the inverse listener into the button's text changes, so any change to its text
            // is written back into vm.addMoneyText. The three nulls add no before, on or after
            // callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addMoneyButton, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addMoneyButtonandroidTextAttrChanged);
            this.closeImg.setOnClickListener(mCallback1);
            // Same watcher for dollarAmount. Together with the setText at the end of this method,
            // this keeps the field and vm.dollarAmountText in step in both directions.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dollarAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dollarAmountandroidTextAttrChanged);
            this.fifteenDollar.setOnClickListener(mCallback4);
            this.fiftyDollar.setOnClickListener(mCallback6);
            this.fiveDollar.setOnClickListener(mCallback2);
            this.oneHundredDollar.setOnClickListener(mCallback7);
            this.tenDollar.setOnClickListener(mCallback3);
            this.twentyfiveDollar.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addMoneyButton, vmAddMoneyTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Visibility is VISIBLE or GONE, computed above from vm.progressBarVisible.
            this.buttonLoader.setVisibility(vmProgressBarVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dollarAmount, vmDollarAmountTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener received in the constructor. Every case copies
        // mVm once and does nothing when it is null. An id outside 1 to 8 matches no case and is
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.pelvitec.eleven.sevenwallet.ui.screen.AddMoneyBottomSheet vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Dismisses even if the host has already saved its state, so the close click
                    // cannot fail for that reason.
                    vm.dismissAllowingStateLoss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.pelvitec.eleven.sevenwallet.ui.screen.AddMoneyBottomSheet vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Ids 2 to 7 each call one amount handler on the view model and pass the
                    // clicked view. The view attached to each id is set in executeBindings.
                    vm.tenDollarClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.pelvitec.eleven.sevenwallet.ui.screen.AddMoneyBottomSheet vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.twentyDollarClicked(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                com.pelvitec.eleven.sevenwallet.ui.screen.AddMoneyBottomSheet vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.thirtyFiveDollarClicked(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm
                com.pelvitec.eleven.sevenwallet.ui.screen.AddMoneyBottomSheet vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.fiftyDollarClicked(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm
                com.pelvitec.eleven.sevenwallet.ui.screen.AddMoneyBottomSheet vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.seventyFiveDollarClicked(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // vm
                com.pelvitec.eleven.sevenwallet.ui.screen.AddMoneyBottomSheet vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.oneHundredDollarClicked(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // vm
                com.pelvitec.eleven.sevenwallet.ui.screen.AddMoneyBottomSheet vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Id 8 is attached to addMoneyButton and calls addMoneyAction without the
                    // view.
                    vm.addMoneyAction();
                }
                break;
            }
        }
    }

    // Listeners
    public androidx.databinding.InverseBindingListener addMoneyButtonandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the button's text changes. It reads the current text and writes it into
        // vm.addMoneyText. When vm or the field is null the new text is dropped.
        @Override
        public void onChange() {
            // Inverse of vm.addMoneyText.get()
            //         is vm.addMoneyText.set((java.lang.String) callbackArg_0)
            // addMoneyButton.getText()
            java.lang.String addMoneyButtonTextJavaLangString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addMoneyButton);
            // getVm()
            com.pelvitec.eleven.sevenwallet.ui.screen.AddMoneyBottomSheet vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.addMoneyText
            com.pelvitec.eleven.sevenwallet.binding.ObservableString vmAddMoneyText = null;
            // vm.addMoneyText != null
            boolean vmAddMoneyTextJavaLangObjectNull = false;



            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // Both vm and vm.addMoneyText must be non-null before anything is written.
            if (vmJavaLangObjectNull) {



                vmAddMoneyText = vm.addMoneyText;

                vmAddMoneyTextJavaLangObjectNull = (vmAddMoneyText) != (null);
                if (vmAddMoneyTextJavaLangObjectNull) {




                    vmAddMoneyText.set(addMoneyButtonTextJavaLangString);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener dollarAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same inverse path for the dollarAmount field, writing into vm.dollarAmountText. When vm
        // or the field is null the text is dropped.
        @Override
        public void onChange() {
            // Inverse of vm.dollarAmountText.get()
            //         is vm.dollarAmountText.set((java.lang.String) callbackArg_0)
            // dollarAmount.getText()
            java.lang.String dollarAmountTextJavaLangString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dollarAmount);
            // getVm()
            com.pelvitec.eleven.sevenwallet.ui.screen.AddMoneyBottomSheet vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.dollarAmountText
            com.pelvitec.eleven.sevenwallet.binding.ObservableString vmDollarAmountText = null;
            // vm.dollarAmountText != null
            boolean vmDollarAmountTextJavaLangObjectNull = false;



            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {



                vmDollarAmountText = vm.dollarAmountText;

                vmDollarAmountTextJavaLangObjectNull = (vmDollarAmountText) != (null);
                if (vmDollarAmountTextJavaLangObjectNull) {




                    vmDollarAmountText.set(dollarAmountTextJavaLangString);
                }
            }
        }
    };

    }
