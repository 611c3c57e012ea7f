/*
 * Concrete binding for the passcode options screen that turns taps into view-model calls. The
 * constructor maps four views, creates two click callbacks tagged 1 and 2 and marks a full
 * refresh; the first executeBindings pass then attaches those callbacks to the change and turn-off
 * views. setViewModel registers the model as observed field 0 and sets bit 0x1, and
 * onChangeViewModel sets the same bit when the model announces a change. _internalCallbackOnClick
 * reads the current model at click time, so replacing the model needs no listener rewiring.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public class PasscodeOptionsScreenBindingImpl extends PasscodeOptionsScreenBinding implements com.ralsator.android.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the info text is found by id, at slot 3; slots 0 to 2 hold the root and the two
        // clickable views, which mapBindings finds by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_passcode_info, 3);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;

    public PasscodeOptionsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PasscodeOptionsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that setViewModel registers
        // under index 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.btnChangePasscode.setTag(null);
        this.btnTurnOffPasscode.setTag(null);
        this.frameLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback166 = new com.ralsator.android.generated.callback.ClickCallback(this, 1);
        mCallback167 = new com.ralsator.android.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh and is the only bit that makes executeBindings
                // attach the click listeners, so they are set on the first pass and after each
                // later invalidateAll.
                mDirtyFlags = 0x2L;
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
        // 4 is the binding id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.ralsator.android.viewmodels.PasscodeOptionsStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralsator.android.viewmodels.PasscodeOptionsStateViewModel ViewModel) {
        // Moves the change listener from the previous model to the new one; passing null drops the
        // old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records a model change, but executeBindings only acts on 0x2: flags 0 become
            // 0x1, and the next pass finds 0x1 & 0x2 == 0 and leaves the listeners alone.
            mDirtyFlags |= 0x1L;
        }
        // 4 is the viewModel property id, the same one setVariable checks, so observers of this
        // binding learn of the new model.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralsator.android.viewmodels.PasscodeOptionsStateViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralsator.android.viewmodels.PasscodeOptionsStateViewModel ViewModel, int fieldId) {
        // field id 0 means any property changed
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read into a local but no view takes a value from it; the clicks read
        // mViewModel themselves.
        com.ralsator.android.viewmodels.PasscodeOptionsStateViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnChangePasscode.setOnClickListener(mCallback166);
            this.btnTurnOffPasscode.setOnClickListener(mCallback167);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.ralsator.android.viewmodels.PasscodeOptionsStateViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                // A null model, before setViewModel or after it was set to null, makes the tap do
                // nothing instead of throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The change button calls setEnabled(true) on the model, while the turn-off
                    // view in case 2 calls signalReset instead.
                    viewModel.setEnabled(true);
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                com.ralsator.android.viewmodels.PasscodeOptionsStateViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.signalReset();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
