/*
 * Binds a name-editing form to a view model in both directions. The model's firstName and lastName
 * fields fill two text inputs, and inverse listeners write typed text back into those fields. Six
 * observable slots, 0 to 5, track two Boolean LiveData values, the two name fields, a
 * validation-result LiveData and the view model itself; a change on a slot ORs its bit into
 * mDirtyFlags. executeBindings takes those bits, re-reads and re-registers only the affected
 * sources, then updates the inputs, the first-name inline error and the submit button.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res.BindingVariables;
import app.resources.ViewIds;
import androidx.collection.ArrayMap;

public class NameUpdateBindingImpl extends NameUpdateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 7 are the views found by these ids. Slot 0 is the scroll root, and slots 1 to
        // 4 are the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.nameUpdateForm, 5);
        sViewsWithIds.put(ViewIds.nameUpdateFields, 6);
        sViewsWithIds.put(ViewIds.nameUpdateInputLayout, 7);
    }
    // views
    @NonNull
    public final android.widget.ScrollView rootScroll;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener firstInputListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the first-name input's text changes. It reads the current text and stores it
        // in viewModel.firstName, and drops the text when the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.get()
            //         is viewModel.firstName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameEdit);
            // viewModel
            com.ralsator.android.userframework.viewmodel.NameUpdateViewModel viewModel = NameUpdateBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.firstName
            androidx.databinding.ObservableField<java.lang.String> viewModelFirstName = null;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFirstName = viewModel.getFirstName();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {

                    // Setting the field notifies its observers, including slot 2 of this binding,
                    // which marks bit 0x4 so the next pass reads the value back.
                    viewModelFirstName.set(callbackArg_0);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener secondInputListener = new androidx.databinding.InverseBindingListener() {
        // Mirrors firstInputListener for lastNameEdit and viewModel.lastName. Its writes reach
        // slot 4 and bit 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.get()
            //         is viewModel.lastName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastName
            androidx.databinding.ObservableField<java.lang.String> viewModelLastName = null;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;
            // viewModel
            com.ralsator.android.userframework.viewmodel.NameUpdateViewModel viewModel = NameUpdateBindingImpl.this.mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {

                    viewModelLastName.set(callbackArg_0);
                }
            }
        }
    };

    public NameUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 8 slots, indices 0 to 7, as read by the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public NameUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the observable-slot count, matching the local field ids 0 to 5 that onFieldChange
        // routes.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.ralsator.android.secommon.view.customViews.ProgressButton) bindings[4]
            );
        this.firstNameEdit.setTag(null);
        this.firstNameLayout.setTag(null);
        this.lastNameEdit.setTag(null);
        this.rootScroll = (android.widget.ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which also installs the two text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the initial binding. Every mask below includes it, and it alone
                // triggers the text-watcher setup.
                mDirtyFlags = 0x40L;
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
        // Only BindingVariables.nameUpdateViewModel is taken. Any other id returns false and
        // stores nothing.
        if (BindingVariables.nameUpdateViewModel == variableId) {
            setViewModel((com.ralsator.android.userframework.viewmodel.NameUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralsator.android.userframework.viewmodel.NameUpdateViewModel ViewModel) {
        // Registers the model in slot 5 before storing it, so changes on it reach
        // onViewModelChange. Passing null or a different model replaces the previous registration
        // in that slot.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every per-source mask from 0x61 to 0x70, so a new model makes all
            // five sources be read and registered again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.nameUpdateViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration, and
        // each case casts the object to that slot's type. A true result makes ViewDataBinding
        // schedule a rebind; ids outside 0 to 5 return false.
        switch (localFieldId) {
            case 0 :
                return onFlagDataChange((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSecondFlagChange((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onFirstNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onErrorsChange((androidx.lifecycle.LiveData<ArrayMap<java.lang.Integer, com.ralsator.android.secommon.util.validation.ValidationResult>>) object, fieldId);
            case 4 :
                return onLastNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onViewModelChange((com.ralsator.android.userframework.viewmodel.NameUpdateViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onFlagDataChange(androidx.lifecycle.LiveData<java.lang.Boolean> FlagData, int fieldId) {
        // Only a whole-object change (_all) marks the bit. Any other property id is ignored and
        // returns false, and the five handlers below apply the same rule with their own bits.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondFlagChange(androidx.lifecycle.LiveData<java.lang.Boolean> SecondFlag, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    // Bit 0x2 reaches only the submit button's visibility, through mask 0x62.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFirstNameChange(androidx.databinding.ObservableField<java.lang.String> FirstName, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    // Bit 0x4 re-reads firstName and rewrites the first input.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onErrorsChange(androidx.lifecycle.LiveData<ArrayMap<java.lang.Integer, com.ralsator.android.secommon.util.validation.ValidationResult>> Errors, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    // Bit 0x8 re-reads the validation map for the inline error.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLastNameChange(androidx.databinding.ObservableField<java.lang.String> LastName, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    // Bit 0x10 re-reads lastName and rewrites the second input.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelChange(com.ralsator.android.userframework.viewmodel.NameUpdateViewModel ViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    // Bit 0x20 re-runs every source read, the same as a new view model.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear happen together under the lock, so changes that arrive during the
            // pass set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.userframework.viewmodel.NameUpdateViewModel viewModel = this.mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> flagData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> secondFlagData = null;
        androidx.databinding.ObservableField<java.lang.String> firstName = null;
        androidx.lifecycle.LiveData<ArrayMap<java.lang.Integer, com.ralsator.android.secommon.util.validation.ValidationResult>> errors = null;
        androidx.databinding.ObservableField<java.lang.String> lastName = null;
        boolean flag = false;
        boolean secondFlag = false;
        java.lang.String firstNameValue = null;
        ArrayMap<java.lang.Integer, com.ralsator.android.secommon.util.validation.ValidationResult> viewModelValidationResultsGetValue = null;
        java.lang.String lastNameValue = null;

        // 0x7f covers the six source bits and the initial bit, so any pending change enters the
        // read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 means the flag source, the view model or the initial binding. Worked
            // example: a new view model sets 0x20, and 0x20 & 0x61 is non-zero, so flagData is
            // fetched again.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flag
                        flagData = viewModel.getLoading3();
                    }
                // Re-registering each pass moves the observer from the old LiveData to the current
                // one. A null value drops the slot-0 registration.
                updateLiveDataRegistration(0, flagData);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.flag.getValue())
                flag = androidx.databinding.ViewDataBinding.safeUnbox(flagData != null ? flagData.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        secondFlagData = viewModel.getLoading();
                    }
                updateLiveDataRegistration(1, secondFlagData);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                secondFlag = androidx.databinding.ViewDataBinding.safeUnbox(secondFlagData != null ? secondFlagData.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        firstName = viewModel.getFirstName();
                    }
                // Slot 2 observes the current firstName field, so later edits to it call
                // onFirstNameChange.
                updateRegistration(2, firstName);


                if (firstName != null) {
                    // read viewModel.firstName.get()
                    firstNameValue = firstName.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validationResults
                        errors = viewModel.getValidationResults();
                    }
                // Slot 3 follows the current validation-result LiveData, and its updates set bit
                // 0x8.
                updateLiveDataRegistration(3, errors);


                if (errors != null) {
                    // read viewModel.validationResults.getValue()
                    viewModelValidationResultsGetValue = errors.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        lastName = viewModel.getLastName();
                    }
                // Slot 4 observes the current lastName field, and its changes set bit 0x10.
                updateRegistration(4, lastName);


                if (lastName != null) {
                    // read viewModel.lastName.get()
                    lastNameValue = lastName.get();
                }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Written only for mask 0x64, so a last-name change does not rewrite the first input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEdit, firstNameValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on the initial-binding bit, so the watchers are installed once per
            // invalidateAll instead of on every data change. The before, on and after callbacks
            // are null, leaving only the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondInputListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Only firstNameLayout receives the validation map, which may be null.
            com.ralsator.android.userframework.util.BindingUtilKt.showInlineError(this.firstNameLayout, viewModelValidationResultsGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEdit, lastNameValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // flag, read from getLoading3, drives the progress animation. secondFlag, read from
            // getLoading, drives visibility, and both are false when their LiveData is missing.
            app.bindings.CommonBindingAdapterKt.showProgressWithAnimation(this.submitButton, flag);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            app.bindings.CommonBindingAdapterKt.setVisibleOrGone(this.submitButton, secondFlag);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.flag
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.firstName
        flag 3 (0x8L): viewModel.validationResults
        flag 4 (0x10L): viewModel.lastName
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): initial binding
    flag mapping end*/
}
