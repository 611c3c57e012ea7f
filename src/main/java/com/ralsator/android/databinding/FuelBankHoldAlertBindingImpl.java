/*
 * Concrete binding for the bank-hold alert. Its only view work is attaching two click listeners on
 * the first pass. Both clicks go through _internalCallbackOnClick to vm.bankHoldAlertButtonClick,
 * reading mVm at the moment of the click. That is why replacing the vm needs no re-run of the
 * listener setup. The task variable is stored without any dirty bit or rebind.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsator.android.generated.callback.ClickCallback;

public class FuelBankHoldAlertBindingImpl extends FuelBankHoldAlertBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all three bound views are found by their layout tags.
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback40;
    /**
     * Both listeners are created once in the constructor and reused for the lifetime of the
     * binding.
     */
    private final android.view.View.OnClickListener mCallback41;

    public FuelBankHoldAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 is the root LinearLayout, 1 the button, 2 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FuelBankHoldAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which holds the vm.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ralsator.android.views.SvelTextView) bindings[2]
            );
        this.buttonContinueWithHold.setTag(null);
        this.linearLayout.setTag(null);
        this.tvSelectAmount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new ClickCallback(this, 2);
        mCallback40 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial-pass bit, the only bit executeBindings acts on.
                mDirtyFlags = 0x4L;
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
        // Id 55 goes to setTask and id 6 to setVm; any other id returns false.
        if (55 == variableId) {
            setTask((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setVm((com.ralsator.android.models.view.PayForFuelVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@Nullable java.lang.String Task) {
        // No dirty bit and no rebind, so changing the task never reaches the views through this
        // binding.
        this.mTask = Task;
    }
    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.PayForFuelVM Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Sets 0x1, but executeBindings only tests 0x4. A new vm therefore changes nothing in
            // the views and is picked up at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.ralsator.android.models.view.PayForFuelVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.PayForFuelVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, like the other bindings, so concurrent setVm calls
            // are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.models.view.PayForFuelVM vm = mVm;
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.buttonContinueWithHold.setOnClickListener(mCallback40);
            // Listeners are set only when the initial bit is present, so this runs once per
            // invalidateAll.
            this.tvSelectAmount.setOnClickListener(mCallback41);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the two click callbacks of this layout are handled
        if (sourceId != 1 && sourceId != 2) {
            // Ignores any source id other than the two set in the constructor.
            return;
        }
        // Reads the field at click time, so a vm set after the listeners were attached is still
        // reached.
        com.ralsator.android.models.view.PayForFuelVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            // Both views call the same vm method and pass the clicked view, so the vm must tell
            // them apart from that argument.
            vm.bankHoldAlertButtonClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
