/*
 * Binds the security screen's view model to a single label: tvOffLabel shows on_label or off_label
 * depending on whether the view model's passcode LiveData holds true. Setters and change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits, re-reads the LiveData, re-registers its observer and writes the label. Bit 0x1 marks a
 * LiveData change, 0x2 a new or changed view model and 0x4 a full invalidation, and any of them
 * leads to the same update.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public class SecurityScreenBindingImpl extends SecurityScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array that mapBindings fills; the constructor reads the
        // root from slot 0 and the label from slot 1, which are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 2);
        sViewsWithIds.put(R.id.tv_security_title, 3);
        sViewsWithIds.put(R.id.tv_security_subtitle, 4);
        sViewsWithIds.put(R.id.lineSeparator1, 5);
        sViewsWithIds.put(R.id.cl_passcode, 6);
        sViewsWithIds.put(R.id.tv_passcode_lock_label, 7);
        sViewsWithIds.put(R.id.iv_pager, 8);
        sViewsWithIds.put(R.id.lineSeparator2, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SecurityScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SecurityScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observed sources: slot 0 for the passcode
        // LiveData and slot 1 for the view model, the same numbers onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOffLabel.setTag(null);
        setRootTag(root);
        // Starts fully invalidated so the first pass writes the label even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; since 0x4 & 0x7 is nonzero, the next executeBindings
                // takes every branch.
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
        // Only variable id 4 is accepted; any other id leaves state untouched and returns false.
        if (4 == variableId) {
            setViewModel((com.ralsator.android.viewmodels.SecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralsator.android.viewmodels.SecurityViewModel ViewModel) {
        // Observer slot 1 is moved to the new view model, or cleared when it is null, before the
        // model is stored, so later change callbacks refer to this object.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPasscodeEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.ralsator.android.viewmodels.SecurityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPasscodeEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPasscodeEnable, int fieldId) {
        // Only fieldId 0 marks the LiveData dirty; any other id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralsator.android.viewmodels.SecurityViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsPasscodeEnableBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPasscodeEnable = null;
        com.ralsator.android.viewmodels.SecurityViewModel viewModel = mViewModel;
        java.lang.String viewModelIsPasscodeEnableBooleanAndroidStringOnLabelViewModelIsPasscodeEnableBooleanAndroidStringOffLabel = null;
        java.lang.Boolean viewModelIsPasscodeEnableGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isPasscodeEnable
                    viewModelIsPasscodeEnable = viewModel.get_primaryStatusLiveData();
                }
                // Re-registering slot 0 on each pass, even with null, keeps the observer on the
                // LiveData that the current view model returns.
                updateLiveDataRegistration(0, viewModelIsPasscodeEnable);


                if (viewModelIsPasscodeEnable != null) {
                    // read viewModel.isPasscodeEnable.getValue()
                    viewModelIsPasscodeEnableGetValue = viewModelIsPasscodeEnable.getValue();
                }


                // read safeUnbox(viewModel.isPasscodeEnable.getValue())
                viewModelIsPasscodeEnableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPasscodeEnableGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsPasscodeEnableBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isPasscodeEnable.getValue()? @string/on_label : @string/off_label
                viewModelIsPasscodeEnableBooleanAndroidStringOnLabelViewModelIsPasscodeEnableBooleanAndroidStringOffLabel = ((viewModelIsPasscodeEnableBoolean) ? (tvOffLabel.getResources().getString(R.string.on_label)) : (tvOffLabel.getResources().getString(R.string.off_label)));
        }
        // A LiveData holding true shows on_label; false, a null value or no view model all unbox
        // to false and show off_label.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOffLabel, viewModelIsPasscodeEnableBooleanAndroidStringOnLabelViewModelIsPasscodeEnableBooleanAndroidStringOffLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
