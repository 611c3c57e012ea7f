/*
 * Binds the load-cash tutorial screen to a LoadCashTutorialVM. The button text follows
 * vm.loadCashText in both directions, the loader's visibility follows vm.progressBarVisible, and
 * three clicks call closeAction or loadCashAction. setVm and the observable callbacks set bits in
 * mDirtyFlags; executeBindings reads and clears those bits, reloads only the parts whose bits are
 * set, then binds the included header. Clicks reach _internalCallbackOnClick through callback
 * objects made once in the constructor, each carrying a source id. The state shared across these
 * paths is mVm, mDirtyFlags and the four observer slots used by updateRegistration.
 */
package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.pelvitec.eleven.sevenwallet.BR;
import com.pelvitec.eleven.sevenwallet.R;

public class LoadCashTutorialScreenBindingImpl extends LoadCashTutorialScreenBinding implements com.pelvitec.eleven.sevenwallet.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The 14 slots cover every mapped view. Slot 1, the ConstraintLayout, holds the
        // dw_main_header include, whose binding goes into slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"dw_main_header"},
            new int[] {6},
            new int[] {com.pelvitec.eleven.sevenwallet.R.layout.dw_main_header});
    }
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id go into slots 7 to 13. Slots 0 to 5 hold the root and the views that
        // expressions or clicks touch.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 7);
        sViewsWithIds.put(R.id.cashIcon, 8);
        sViewsWithIds.put(R.id.addCash, 9);
        sViewsWithIds.put(R.id.addCashInstruction, 10);
        sViewsWithIds.put(R.id.handPhoneIcon, 11);
        sViewsWithIds.put(R.id.showBarcode, 12);
        sViewsWithIds.put(R.id.showBarcodeInstruction, 13);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Click callbacks, one per clickable view. The number passed to each constructor is the source
     * id that _internalCallbackOnClick switches on.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;

    /**
     * Bits: 0x1 is vm, 0x2 is vm.loadCashText, 0x4 is vm.progressBarVisible, 0x8 is
     * layoutTopPanel, and 0x10 is a full rebind including listener setup. Bits 0x20 and 0x40 are
     * set only on the local copy in executeBindings.
     */
    public long mDirtyFlags = -1L;

    public LoadCashTutorialScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public LoadCashTutorialScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observer slots: 0 is the model, 1 its loadCashText, 2 its progressBarVisible and 3
        // the header binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ImageButton) bindings[2]
            , (com.pelvitec.eleven.sevenwallet.databinding.DwMainHeaderBinding) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags of the views bound by expressions once the slot array is built; views
        // found only by id keep theirs.
        this.addPhysicalCardLoader.setTag(null);
        this.cancel.setTag(null);
        this.imageButton.setTag(null);
        this.loadCash.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Source ids are 1 for imageButton, 2 for loadCash and 3 for cancel, as wired in
        // executeBindings.
        mCallback13 = new com.pelvitec.eleven.sevenwallet.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.pelvitec.eleven.sevenwallet.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.pelvitec.eleven.sevenwallet.generated.callback.OnClickListener(this, 2);
        // Sets 0x10, so the first executeBindings wires the listeners and reads whatever model is
        // present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone drives every branch in executeBindings, because each mask tested
                // there includes it.
                mDirtyFlags = 0x10L;
        }
        // The header keeps its own dirty state, so it is invalidated separately.
        layoutTopPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending work here.
        if (layoutTopPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.vm is refused with false.
        if (BR.vm == variableId) {
            setVm((com.pelvitec.eleven.sevenwallet.model.view.LoadCashTutorialVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelvitec.eleven.sevenwallet.model.view.LoadCashTutorialVM Vm) {
        // Moves observer slot 0 from the previous model to this one, so changes to the old model
        // no longer mark this binding dirty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Only requests a rebind; the views change on the next executeBindings, not here.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the header follows the same lifecycle.
        layoutTopPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notice by observer slot to the handler that sets that slot's dirty bit.
        // Returning true means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.pelvitec.eleven.sevenwallet.model.view.LoadCashTutorialVM) object, fieldId);
            case 1 :
                return onChangeVmLoadCashText((com.pelvitec.eleven.sevenwallet.binding.ObservableString) object, fieldId);
            case 2 :
                return onChangeVmProgressBarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLayoutTopPanel((com.pelvitec.eleven.sevenwallet.databinding.DwMainHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.pelvitec.eleven.sevenwallet.model.view.LoadCashTutorialVM Vm, int fieldId) {
        // Only a whole-object notice (BR._all) marks the model dirty; notices for single
        // properties return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadCashText(com.pelvitec.eleven.sevenwallet.binding.ObservableString VmLoadCashText, int fieldId) {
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
    private boolean onChangeLayoutTopPanel(com.pelvitec.eleven.sevenwallet.databinding.DwMainHeaderBinding LayoutTopPanel, int fieldId) {
        // Sets 0x8, which no mask in executeBindings tests; the header is rebound by
        // executeBindingsOn at the end of each pass.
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
            // Swapping the flags under the lock leaves any change that arrives during the bind for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmLoadCashTextGet = null;
        int vmProgressBarVisibleVisible = 0;
        androidx.databinding.ObservableBoolean vmProgressBarVisible = null;
        com.pelvitec.eleven.sevenwallet.binding.ObservableString vmLoadCashText = null;
        com.pelvitec.eleven.sevenwallet.model.view.LoadCashTutorialVM vm = mVm;
        boolean vmProgressBarVisibleGet = false;

        // 0x17 is 0x10 | 0x4 | 0x2 | 0x1. A full rebind, or any change to the model, its text or
        // its loader flag, means some model values must be read.
        if ((dirtyFlags & 0x17L) != 0) {

            // 0x13 is 0x10 | 0x2 | 0x1. For example, setVm alone leaves 0x1, which passes here and
            // re-reads the text from the new model.
            if ((dirtyFlags & 0x13L) != 0) {

                if (vm != null) {
                    // read vm.loadCashText
                    vmLoadCashText = vm.loadCashText;
                }
                // Points slot 1 at the current text observable, or unregisters it when the model
                // or field is null, so later set calls on the text raise bit 0x2.
                updateRegistration(1, vmLoadCashText);

                if (vmLoadCashText != null) {
                    // read vm.loadCashText.get()
                    vmLoadCashTextGet = vmLoadCashText.get();
                }
            }
            // 0x15 is 0x10 | 0x4 | 0x1, so a loader flag change alone (0x4) skips the text branch
            // above.
            if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.progressBarVisible
                    vmProgressBarVisible = vm.progressBarVisible;
                }
                // Slot 2 follows the current progressBarVisible. With a null model the value stays
                // false, so the loader gets GONE.
                updateRegistration(2, vmProgressBarVisible);

                if (vmProgressBarVisible != null) {
                    vmProgressBarVisibleGet = vmProgressBarVisible.get();
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(vmProgressBarVisibleGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read vm.progressBarVisible.get() ? View.VISIBLE : View.GONE
                vmProgressBarVisibleVisible = ((vmProgressBarVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.addPhysicalCardLoader.setVisibility(vmProgressBarVisibleVisible);
        }
        // Only a full rebind (0x10) sets the click listeners and the text watcher, because they
        // use fields of this binding rather than model values.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cancel.setOnClickListener(mCallback13);
            this.imageButton.setOnClickListener(mCallback11);
            this.loadCash.setOnClickListener(mCallback12);
            // Only the after-change hook is given, so each edit to the button's text runs
            // loadCashandroidTextAttrChanged, which writes the text back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loadCash, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loadCashandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The adapter skips text equal to what is already shown, which keeps the write-back
            // from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadCash, vmLoadCashTextGet);
        }
        // The header is bound last, in the same pass as this screen's own views.
        executeBindingsOn(layoutTopPanel);
    }

    /**
     * Runs on click with the callback's source id. A null model makes every click do nothing, and
     * ids 1 and 3 both call closeAction.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // vm
        com.pelvitec.eleven.sevenwallet.model.view.LoadCashTutorialVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.closeAction();
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.loadCashAction();
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.closeAction();
                }
                break;
            }
        }
    }

    // Writes the button text back into vm.loadCashText
    public androidx.databinding.InverseBindingListener loadCashandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of loadCash as a String. The value is dropped when the model
            // or its loadCashText is null.
            java.lang.String loadCashTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loadCash);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.loadCashText != null
            boolean vmLoadCashTextJavaLangObjectNull = false;
            // vm
            com.pelvitec.eleven.sevenwallet.model.view.LoadCashTutorialVM vm = mVm;
            // vm.loadCashText
            com.pelvitec.eleven.sevenwallet.binding.ObservableString vmLoadCashText = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmLoadCashText = vm.loadCashText;
                vmLoadCashTextJavaLangObjectNull = (vmLoadCashText) != (null);
                if (vmLoadCashTextJavaLangObjectNull) {

                    // Setting the observable raises bit 0x2 through slot 1, so the next bind sets
                    // the same text on the button again.
                    vmLoadCashText.set(loadCashTextValue);
                }
            }
        }
    };
}
