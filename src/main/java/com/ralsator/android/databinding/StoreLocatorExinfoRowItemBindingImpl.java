/*
 * Binds a StoreItemExInfoVM to a row that holds a title, a message and a button. setVm and the
 * observers on the model's extraInfoMessage, shouldDisplayLocationOffSettingsCTA and
 * extraInfoTitle each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits, then pushes only the affected values into the views. Bits 0x1, 0x2, 0x4
 * and 0x8 stand for the message, the CTA flag, the model and the title, and 0x10 marks a full
 * refresh that also attaches the click listener. Button clicks come back through
 * _internalCallbackOnClick, which forwards them to the current model.
 */
package com.ralsator.android.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pelvitec.eleven.sevenwallet.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the single listener object created in the
 * constructor can route button clicks back into this binding.
 */
public class StoreLocatorExinfoRowItemBindingImpl extends StoreLocatorExinfoRowItemBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings looks up no included layouts and no id-only views and
     * collects just the four bound views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1 and never replaced, which is why
     * executeBindings only attaches it on a full refresh.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback24;

    // bit flags of the bindings that have to be evaluated again
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a four-slot array from the inflated root, and the private constructor
     * reads the views back out of it by index.
     */
    public StoreLocatorExinfoRowItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StoreLocatorExinfoRowItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Index 3 is the button, 2 the message, 1 the title and 0 the root, and the 4 is the
        // number of observable slots (0 to 3) that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        // Tags are cleared once each view is held in a field, and setRootTag then attaches this
        // binding to the root view.
        this.errorButton.setTag(null);
        this.errorMessage.setTag(null);
        this.errorTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new OnClickListener(this, 1);
        // Replaces the initial -1L flags with 0x10 and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is part of every mask that executeBindings tests (0x15, 0x16, 0x1c and 0x10),
            // so a full invalidate rereads all three values and re-attaches the listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x10 right after construction, and the flags return to 0
            // only when executeBindings takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false so the caller knows the
        // variable was not applied.
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.StoreItemExInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.ralsator.android.models.view.StoreItemExInfoVM Vm) {
        // Slot 2 watches the model object itself. Bit 0x4 is in all three masks, so a new model
        // makes every text and visibility be read again from it, and notifyPropertyChanged(6)
        // reports the change under the same id that setVariable accepts.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result, returned only when
        // a bit was set, tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmExtraInfoMessage((com.pelvitec.eleven.sevenwallet.binding.ObservableString) object, fieldId);
            case 1 :
                return onChangeVmShouldDisplayLocationOffSettingsCTA((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVm((com.ralsator.android.models.view.StoreItemExInfoVM) object, fieldId);
            case 3 :
                return onChangeVmExtraInfoTitle((com.pelvitec.eleven.sevenwallet.binding.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmExtraInfoMessage(com.pelvitec.eleven.sevenwallet.binding.ObservableString VmExtraInfoMessage, int fieldId) {
        // Only fieldId 0 marks the message dirty; any other field id leaves the flags untouched
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShouldDisplayLocationOffSettingsCTA(androidx.databinding.ObservableBoolean VmShouldDisplayLocationOffSettingsCTA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A fieldId 0 change on the model sets 0x4, the same bit as setVm, so all three values are
     * rebound.
     */
    private boolean onChangeVm(com.ralsator.android.models.view.StoreItemExInfoVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExtraInfoTitle(com.pelvitec.eleven.sevenwallet.binding.ObservableString VmExtraInfoTitle, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change arriving while the views
        // are updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmExtraInfoMessageGet1 = null;
        int setVisibilityVm0 = 0;
        java.lang.String vmExtraInfoTitleGet = null;
        androidx.databinding.ObservableBoolean vmShouldDisplayLocationOffSettingsCTA = null;
        com.ralsator.android.models.view.StoreItemExInfoVM vm = mVm;
        int setVisibilityVm5 = 0;
        com.pelvitec.eleven.sevenwallet.binding.ObservableString vmExtraInfoMessage = null;
        boolean vmShouldDisplayLocationOffSettingsCTAGet2 = false;
        boolean vmExtraInfoTitleGet1 = false;
        com.pelvitec.eleven.sevenwallet.binding.ObservableString vmExtraInfoTitle = null;

        // 0x1f covers all five request bits; if none is set, nothing is read and the locals keep
        // their defaults.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is message 0x1, model 0x4 and full refresh 0x10. For example, a message-only
            // change sets 0x1, so only this block and the errorMessage setText run.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (vm != null) {
                        // read vm.extraInfoMessage
                        vmExtraInfoMessage = vm.extraInfoMessage;
                    }
                    // Re-points slot 0 at whatever extraInfoMessage object the current model
                    // holds, so replacing the field or the model moves the observer with it.
                    updateRegistration(0, vmExtraInfoMessage);


                    if (vmExtraInfoMessage != null) {
                        // read vm.extraInfoMessage.get()
                        vmExtraInfoMessageGet1 = vmExtraInfoMessage.get();
                    }
            }
            // 0x16 is CTA 0x2, model 0x4 and 0x10. The button is VISIBLE only when the flag reads
            // true; a null model or a null field leaves it false, which gives GONE.
            if ((dirtyFlags & 0x16L) != 0) {
                    if (vm != null) {
                        // read vm.shouldDisplayLocationOffSettingsCTA
                        vmShouldDisplayLocationOffSettingsCTA = vm.shouldDisplayLocationOffSettingsCTA;
                    }
                    updateRegistration(1, vmShouldDisplayLocationOffSettingsCTA);


                    if (vmShouldDisplayLocationOffSettingsCTA != null) {
                        // read vm.shouldDisplayLocationOffSettingsCTA.get()
                        vmShouldDisplayLocationOffSettingsCTAGet2 = vmShouldDisplayLocationOffSettingsCTA.get();
                    }
                if((dirtyFlags & 0x16L) != 0) {
                    if(vmShouldDisplayLocationOffSettingsCTAGet2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read vm.shouldDisplayLocationOffSettingsCTA.get() ? View.VISIBLE : View.GONE
                    setVisibilityVm0 = ((vmShouldDisplayLocationOffSettingsCTAGet2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c is title 0x8, model 0x4 and 0x10. A null or empty title makes isEmpty true,
            // which gives 8 (View.GONE); any other text gives 0 (View.VISIBLE).
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (vm != null) {
                        // read vm.extraInfoTitle
                        vmExtraInfoTitle = vm.extraInfoTitle;
                    }
                    updateRegistration(3, vmExtraInfoTitle);
                    if (vmExtraInfoTitle != null) {
                        // read vm.extraInfoTitle.get()
                        vmExtraInfoTitleGet = vmExtraInfoTitle.get();
                    }
                    // read TextUtils.isEmpty(vm.extraInfoTitle.get())
                    vmExtraInfoTitleGet1 = TextUtils.isEmpty(vmExtraInfoTitleGet);


                if((dirtyFlags & 0x1cL) != 0) {
                    if(vmExtraInfoTitleGet1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read vm.extraInfoTitle.get().empty ? 8 : 0
                    setVisibilityVm5 = ((vmExtraInfoTitleGet1) ? 8 : 0);
            }
        }
        // Each view is written only when its own mask matched, so a change to one field does not
        // touch the other views.
        if ((dirtyFlags & 0x16L) != 0) {

            this.errorButton.setVisibility(setVisibilityVm0);
        }
        // Only a full refresh sets the listener, because mCallback24 is the same object for the
        // life of the binding.
        if ((dirtyFlags & 0x10L) != 0) {

            this.errorButton.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessage, vmExtraInfoMessageGet1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The title's text and its visibility both come from the same value read in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorTitle, vmExtraInfoTitleGet);
            this.errorTitle.setVisibility(setVisibilityVm5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVm is read at click time; if no model is set, the click is dropped.
        com.ralsator.android.models.view.StoreItemExInfoVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;


        vmJavaLangObjectNull = (vm != null);
        if (vmJavaLangObjectNull) {


            vm.onButtonTapped();
        }
    }
}
