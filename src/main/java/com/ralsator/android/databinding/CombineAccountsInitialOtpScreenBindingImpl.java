/*
 * Binds the combine-accounts OTP screen's views to a CombineAccountsOTPViewModel, with four
 * LiveData values driving the description text, the user info text, the contact-us visibility and
 * whether the combine button is clickable. Setting the view model or a LiveData change sets bits
 * in mDirtyFlags and requests a rebind. executeBindings then reads and clears those bits and
 * re-evaluates only the expressions whose mask overlaps them. Each change handler re-registers the
 * current LiveData objects so later emissions mark the right bit. Clicks from both buttons go
 * through ClickCallback into _internalCallbackOnClick, which forwards them to the view model
 * present at click time.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsator.android.BR;
import com.ralsator.android.R;
import com.ralsator.android.generated.callback.ClickCallback;

public class CombineAccountsInitialOtpScreenBindingImpl extends CombineAccountsInitialOtpScreenBinding implements ClickCallback.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slot in the bindings array, so
     * mapBindings can still find them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title has no bound expression, so it is found by id and placed in slot 6.
        sViewsWithIds.put(R.id.combine_accounts_initial_otp_title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Handler for the do-it-later button, built with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    /**
     * Handler for the combine-account button, built with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    public CombineAccountsInitialOtpScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6, matching the indexes read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CombineAccountsInitialOtpScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields are observed: the four LiveData values at ids 0 to 3 and the view model
        // at id 4, as dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.combineAccountsDoItLaterButton.setTag(null);
        this.combineAccountsInitialCombineAccountButton.setTag(null);
        this.combineAccountsInitialOtpContactUs.setTag(null);
        this.combineAccountsInitialOtpDescription.setTag(null);
        this.combineAccountsInitialOtpUserInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new ClickCallback(this, 2);
        mCallback131 = new ClickCallback(this, 1);
        // Schedules the first full bind once the views and callbacks exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x31, 0x32, 0x34, 0x38), so it
                // forces each expression to be evaluated and also attaches the do-it-later
                // listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the view model's variable id; any other id returns false, so the caller knows the
        // variable does not belong to this binding.
        if (4 == variableId) {
            setViewModel((com.ralsator.android.viewmodels.CombineAccountsOTPViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralsator.android.viewmodels.CombineAccountsOTPViewModel ViewModel) {
        // Observes the view model as local field 4, so its changes reach onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four expression masks, so a new view model makes every LiveData be
            // read again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration;
        // true means a dirty bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescriptionText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowContactUS((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelOnCombineAccountClickable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelUserInputText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.ralsator.android.viewmodels.CombineAccountsOTPViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionText(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescriptionText, int fieldId) {
        // Only a whole-object change sets the bit; any other fieldId returns false and triggers no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowContactUS(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowContactUS, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnCombineAccountClickable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelOnCombineAccountClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInputText(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserInputText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralsator.android.viewmodels.CombineAccountsOTPViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets new bits and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescriptionText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowContactUS = null;
        java.lang.String viewModelUserInputTextGetValue = null;
        int viewModelShowContactUSViewVISIBLEViewGONE = 0;
        boolean viewModelShowContactUSGetValue = false;
        boolean viewModelOnCombineAccountClickableGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserInputText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOnCombineAccountClickable = null;
        java.lang.String viewModelDescriptionTextGetValue = null;
        com.ralsator.android.viewmodels.CombineAccountsOTPViewModel viewModel = mViewModel;

        // 0x3f covers bits 0 to 5, the only bits set from outside this method.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the description bit, the view model bit and the full-invalidate bit; a
            // description emission alone (0x1) runs just this block and the description setText.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.descriptionText
                    viewModelDescriptionText = viewModel.getMessageText();
                }
                // Registers slot 0 to the current LiveData, or to null when there is no view
                // model, so a replaced view model's LiveData no longer marks this binding dirty.
                updateLiveDataRegistration(0, viewModelDescriptionText);

                if (viewModelDescriptionText != null) {
                    // read ViewModel.descriptionText.getValue()
                    viewModelDescriptionTextGetValue = viewModelDescriptionText.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.showContactUS
                    viewModelShowContactUS = viewModel.getShowContactUS();
                }
                updateLiveDataRegistration(1, viewModelShowContactUS);


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showContactUS.getValue())
                viewModelShowContactUSGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowContactUS != null ? viewModelShowContactUS.getValue() : null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelShowContactUSGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // safeUnbox makes a missing LiveData or null value false, so the contact-us view
                // is then GONE.
                viewModelShowContactUSViewVISIBLEViewGONE = viewModelShowContactUSGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.onCombineAccountClickable
                    viewModelOnCombineAccountClickable = viewModel.getActionVisible();
                }
                updateLiveDataRegistration(2, viewModelOnCombineAccountClickable);


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.onCombineAccountClickable.getValue())
                viewModelOnCombineAccountClickableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOnCombineAccountClickable != null ? viewModelOnCombineAccountClickable.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.userInputText
                    viewModelUserInputText = viewModel.getInputText();
                }
                updateLiveDataRegistration(3, viewModelUserInputText);

                if (viewModelUserInputText != null) {
                    // read ViewModel.userInputText.getValue()
                    viewModelUserInputTextGetValue = viewModelUserInputText.getValue();
                }
            }
        }
        // This listener depends on no variable, so it is attached only on full invalidation; the
        // callback reads mViewModel when clicked.
        if ((dirtyFlags & 0x20L) != 0) {

            this.combineAccountsDoItLaterButton.setOnClickListener(mCallback132);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Sets the listener and the clickable state together; with 0x4 set alone, only this
            // call runs.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.combineAccountsInitialCombineAccountButton, mCallback131, viewModelOnCombineAccountClickableGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.combineAccountsInitialOtpContactUs.setVisibility(viewModelShowContactUSViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null description value sets the text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.combineAccountsInitialOtpDescription, viewModelDescriptionTextGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.combineAccountsInitialOtpUserInfo, viewModelUserInputTextGetValue);
        }
    }
    /**
     * Reads mViewModel at click time, so a view model set after the listeners were created still
     * receives clicks; with no view model a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralsator.android.viewmodels.CombineAccountsOTPViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Source id 2 is mCallback132, the do-it-later button.
            case 2: {
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDoItLaterClicked();
                }
                break;
            }
            // Source id 1 is mCallback131, the combine-account button, whose click resubmits the
            // code.
            case 1: {
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.resubmitCode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.descriptionText
        flag 1 (0x2L): viewModel.showContactUS
        flag 2 (0x4L): viewModel.onCombineAccountClickable
        flag 3 (0x8L): viewModel.userInputText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showContactUS.getValue()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showContactUS.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
