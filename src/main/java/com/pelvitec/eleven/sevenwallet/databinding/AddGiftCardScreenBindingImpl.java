/*
 * Keeps the add-gift-card views in step with an AddGiftCardVM and routes their clicks to it. Each
 * change notice sets a bit in mDirtyFlags and requests a rebind, and executeBindings later
 * consumes those bits so that only views whose inputs changed are updated. The view model and
 * three of its observable fields (enable flag, button text, progress flag) are watched through
 * registration slots 0 to 3, which are re-registered each time the fields are read. Clicks on the
 * scan icon and the continue button go through two listeners carrying source ids 1 and 2, and
 * button text changes flow back into the view model through an inverse listener.
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.pelvitec.eleven.sevenwallet.BR;
import com.pelvitec.eleven.sevenwallet.R;

public class AddGiftCardScreenBindingImpl extends AddGiftCardScreenBinding implements com.pelvitec.eleven.sevenwallet.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds puts views that have no binding expressions into fixed slots 4 to 6 of the
        // bindings array; slots 0 to 3 hold the root and the three expression-bound views, which
        // are found by tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gift_card_number_text_input_lay, 4);
        sViewsWithIds.put(R.id.gift_card_number, 5);
        sViewsWithIds.put(R.id.msgTextView, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback18;
    /**
     * Both listeners are created once in the constructor and reused across passes; the number
     * passed at creation is the source id that _internalCallbackOnClick branches on.
     */
    public final android.view.View.OnClickListener mCallback19;

    public AddGiftCardScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 7-slot array: index 0 is the root, 1 to 3 are the
        // tagged views, and 4 to 6 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AddGiftCardScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots reserved for updateRegistration, matching the
        // four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.Button) bindings[2]
            , (com.stripe.android.view.CardNumberEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views; setRootTag then records
        // this binding on the root view.
        this.addPhysicalCardLoader.setTag(null);
        this.continueButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scanicon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.pelvitec.eleven.sevenwallet.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.pelvitec.eleven.sevenwallet.generated.callback.OnClickListener(this, 2);
        // invalidateAll runs after both listeners exist, because the first pass (bit 0x20)
        // attaches mCallback18 and mCallback19 to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x20 alone satisfies every mask in executeBindings
                // (0x29, 0x2a, 0x2c, 0x2f), so a full invalidate refreshes every bound view and
                // reattaches the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, and the constructor then replaces that with
            // 0x20; any nonzero value means a pass is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than toolbarConfig and vm, so callers can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.toolbarConfig == variableId) {
            setToolbarConfig((com.pelvitec.eleven.sevenwallet.model.domain.ToolbarConfig) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.pelvitec.eleven.sevenwallet.model.view.AddGiftCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarConfig(@Nullable com.pelvitec.eleven.sevenwallet.model.domain.ToolbarConfig ToolbarConfig) {
        this.mToolbarConfig = ToolbarConfig;
    }
    public void setVm(@Nullable com.pelvitec.eleven.sevenwallet.model.view.AddGiftCardVM Vm) {
        // Slot 3 makes whole-object change notices from the new view model land in onChangeVm;
        // registering a different object drops the old registration, and null leaves the slot
        // unobserved.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 appears in every field mask, so a new view model causes all three fields to
            // be reread and slots 0 to 2 to be re-registered against its observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the enable flag, 1 the button
        // text, 2 the progress flag and 3 the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAddGiftCardEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmAddGiftCardText((com.pelvitec.eleven.sevenwallet.binding.ObservableString) object, fieldId);
            case 2 :
                return onChangeVmProgressBarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVm((com.pelvitec.eleven.sevenwallet.model.view.AddGiftCardVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAddGiftCardEnable(androidx.databinding.ObservableBoolean VmAddGiftCardEnable, int fieldId) {
        // Only BR._all, the notice an observable sends when its whole value changes, sets bit 0x1;
        // any other property id returns false and queues nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddGiftCardText(com.pelvitec.eleven.sevenwallet.binding.ObservableString VmAddGiftCardText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgressBarVisible(androidx.databinding.ObservableBoolean VmProgressBarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.pelvitec.eleven.sevenwallet.model.view.AddGiftCardVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A whole-object change of the view model sets the same bit as setVm, so all
                    // three fields are reread and any newly assigned observable objects are picked
                    // up.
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
            // The bits are snapshotted and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits and is handled in the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmAddGiftCardEnable = null;
        com.pelvitec.eleven.sevenwallet.binding.ObservableString vmAddGiftCardText = null;
        java.lang.String vmAddGiftCardTextGet = null;
        androidx.databinding.ObservableBoolean vmProgressBarVisible = null;
        com.pelvitec.eleven.sevenwallet.model.view.AddGiftCardVM vm = mVm;
        boolean vmProgressBarVisibleGet = false;
        boolean vmAddGiftCardEnableGet = false;
        int vmProgressBarVisibleViewVISIBLEViewGONE = 0;

        // 0x2f is the union of the three field masks, and each mask combines its field bit with
        // 0x8 (new view model) and 0x20 (full invalidate). For example, if only progressBarVisible
        // changes, the flags are 0x4: 0x4 & 0x2c is nonzero, so the loader updates, while 0x4 &
        // 0x29 and 0x4 & 0x2a are zero, so the button is left alone.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.addGiftCardEnable
                        vmAddGiftCardEnable = vm.addGiftCardEnable;
                    }
                    // Registering on every read keeps slot 0 on the observable the current view
                    // model holds; with no view model, null is registered and the flag stays
                    // false.
                    updateRegistration(0, vmAddGiftCardEnable);


                    if (vmAddGiftCardEnable != null) {
                        // read vm.addGiftCardEnable.get()
                        vmAddGiftCardEnableGet = vmAddGiftCardEnable.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.addGiftCardText
                        vmAddGiftCardText = vm.addGiftCardText;
                    }
                    updateRegistration(1, vmAddGiftCardText);


                    // If the view model or its text field is null, the text stays null and that
                    // null is what the button receives.
                    if (vmAddGiftCardText != null) {
                        // read vm.addGiftCardText.get()
                        vmAddGiftCardTextGet = vmAddGiftCardText.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.progressBarVisible
                        vmProgressBarVisible = vm.progressBarVisible;
                    }
                    updateRegistration(2, vmProgressBarVisible);


                    if (vmProgressBarVisible != null) {
                        // read vm.progressBarVisible.get()
                        vmProgressBarVisibleGet = vmProgressBarVisible.get();
                    }
                if((dirtyFlags & 0x2cL) != 0) {
                    if(vmProgressBarVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // True shows the loader, and false takes it out of the layout with GONE; with
                    // no view model the flag stays false, so the loader is gone.
                    vmProgressBarVisibleViewVISIBLEViewGONE = ((vmProgressBarVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.addPhysicalCardLoader.setVisibility(vmProgressBarVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The button is disabled whenever the view model or its enable flag is null, because
            // the flag then keeps its default of false.
            this.continueButton.setEnabled(vmAddGiftCardEnableGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners and the text watcher are attached only on a full invalidate (0x20), since
            // the listener objects never change between passes.
            this.continueButton.setOnClickListener(mCallback19);
            // Hooks the inverse listener to the continue button's text changes, so a new button
            // text is written into vm.addGiftCardText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.continueButton, null, null, null, continueButtonandroidTextAttrChanged);
            this.scanicon.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continueButton, vmAddGiftCardTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // source 2 is the continue button, source 1 the scan icon
        if (sourceId == 2) {
            // The helper reads mVm at click time, so a click after the view model has been cleared
            // does nothing.
            _internalCallbackOnClick1(sourceId, callbackArg_0);
        }
        else if (sourceId == 1) {
            // vm
            com.pelvitec.eleven.sevenwallet.model.view.AddGiftCardVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // mVm is read when the click happens, so the currently bound view model gets
            // cameraClicked, and a click with none bound is ignored.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {



                vm.cameraClicked();
            }
        }
    }
    private final void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.pelvitec.eleven.sevenwallet.model.view.AddGiftCardVM vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.continueAction();
        }
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener continueButtonandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the button text back into vm.addGiftCardText
            java.lang.String vmAddGiftCardTextContinueButtonAndroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(continueButton);
            // vm
            com.pelvitec.eleven.sevenwallet.model.view.AddGiftCardVM vm = mVm;
            // vm != null
            if (vm != null) {
                // vm.addGiftCardText
                com.pelvitec.eleven.sevenwallet.binding.ObservableString vmAddGiftCardText = vm.addGiftCardText;
                // The view model and its text field must both be present; otherwise the button
                // text is dropped without being stored.
                if (vmAddGiftCardText != null) {
                    vmAddGiftCardText.set(vmAddGiftCardTextContinueButtonAndroidTextAttrChanged);
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
