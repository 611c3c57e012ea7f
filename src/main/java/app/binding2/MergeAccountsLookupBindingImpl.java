/*
 * Binds the merge-accounts lookup screen to its view model: a mobile number field edited in both
 * directions, a progress button whose animation and visibility follow two Boolean LiveData, and an
 * inline error view fed by a map of validation results. Setters and change callbacks only set bits
 * in mDirtyFlags under the object lock and ask for a rebind. executeBindings later copies and
 * clears those bits, re-reads only the sources whose bits are set, re-registers observers on them
 * and pushes the values into the views. Until a view model is set, every source reads as null or
 * false.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.userframework.viewmodel.MergeAccountsLookupViewModel;

import app.bindings.CommonBindingAdapterKt;
import app.res.BindingVariables;
import app.resources.ViewIds;
import androidx.collection.ArrayMap;

public class MergeAccountsLookupBindingImpl extends MergeAccountsLookupBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps views that carry no expression to slots 4 to 11. Slots 0 to 3 are the root and the
        // tagged bound views, which is why mapBindings below is asked for 12 views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.mergeLookupDivider, 4);
        sViewsWithIds.put(ViewIds.mergeLookupScroll, 5);
        sViewsWithIds.put(ViewIds.mergeLookupContent, 6);
        sViewsWithIds.put(ViewIds.mergeLookupGuideline, 7);
        sViewsWithIds.put(ViewIds.mergeLookupSubtitle, 8);
        sViewsWithIds.put(ViewIds.mergeLookupDescription, 9);
        sViewsWithIds.put(ViewIds.mergeLookupInputLayout, 10);
        sViewsWithIds.put(ViewIds.mergeLookupTitle, 11);
    }
    /**
     * The root view comes from slot 0 and is assigned here rather than in the superclass
     * constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Writes the edited text back into the view model's name field
    public InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getMobileNumber().get()
            //         is viewModel.getMobileNumber().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputText);
            // localize variables for thread safety
            MergeAccountsLookupViewModel viewModel = mViewModel;
            // Both the view model and its ObservableField are null-checked. An edit made before
            // setViewModel, or while getMobileNumber returns null, is dropped instead of throwing.
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> viewModelNameField = viewModel.getMobileNumber();

                boolean viewModelNameFieldJavaLangObjectNull = (viewModelNameField) != (null);
                if (viewModelNameFieldJavaLangObjectNull) {
                    // Setting the field fires its callback, which sets bit 0x1 and rebinds.
                    // TextViewBindingAdapter.setText skips text equal to what is shown, so this
                    // round trip does not loop.
                    viewModelNameField.set(callbackArg_0);
                }
            }
        }
    };


    public MergeAccountsLookupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve views are found in one walk of the hierarchy and passed on as an array indexed by
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public MergeAccountsLookupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of observable slots, 0 to 4, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.ralsator.android.secommon.view.customViews.ProgressButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ScrollView) bindings[5]
            , (android.view.View) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags mapBindings used to find the bound views and the root.
        this.progressButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputText.setTag(null);
        this.inlineErrorLayout.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value with 0x20. That bit still matches every
        // mask in executeBindings, and the call schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than viewModel changes nothing and returns false.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.ralsator.android.userframework.viewmodel.MergeAccountsLookupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralsator.android.userframework.viewmodel.MergeAccountsLookupViewModel ViewModel) {
        // Slot 4 routes change notifications from the view model itself to onFieldChange case 4.
        // Registering replaces whatever object held that slot before.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies inside all four source masks, so a new view model makes the next pass
            // re-read and re-register every source.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration. A
        // true result makes the base class schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelErrors((androidx.lifecycle.LiveData<ArrayMap<java.lang.Integer, com.ralsator.android.secommon.util.validation.ValidationResult>>) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.ralsator.android.userframework.viewmodel.MergeAccountsLookupViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelNameField, int fieldId) {
        // Only whole-object notifications, reported as BindingVariables._all, set the bit. Any
        // other field id returns false and triggers nothing, and the handlers below follow the
        // same rule.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the LiveData from getLoading; its bit 0x2 drives the progress animation.
     */
    public final boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgress, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelErrors(androidx.lifecycle.LiveData<ArrayMap<java.lang.Integer, com.ralsator.android.secommon.util.validation.ValidationResult>> ViewModelErrors, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the LiveData from getProgressVisible; its bit 0x8 drives the button's
     * visibility.
     */
    public final boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(com.ralsator.android.userframework.viewmodel.MergeAccountsLookupViewModel ViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are updating sets a fresh bit, and the next pass handles it instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String viewModelNameFieldGet = null;
        ArrayMap<java.lang.Integer, com.ralsator.android.secommon.util.validation.ValidationResult> viewModelErrorsGet = null;
        boolean viewModelLoadingGet = false;
        boolean viewModelProgressGet = false;
        MergeAccountsLookupViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameField = null;
        androidx.lifecycle.LiveData<ArrayMap<java.lang.Integer, com.ralsator.android.secommon.util.validation.ValidationResult>> viewModelErrors = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgress = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;


        // 0x3f covers all six bits. Each check below combines one source's own bit with the
        // view-model bit 0x10 and the invalidate-all bit 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {

        // Example: after a mobile number edit only 0x1 is set. 0x1 & 0x31 is nonzero while the
        // other three masks give zero, so only this source block runs.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    viewModelNameField = viewModel.getMobileNumber();
                }
                // Registering null empties slot 0, so a field left from a previous view model
                // stops triggering rebinds.
                updateRegistration(0, viewModelNameField);


                if ((viewModelNameField) != (null)) {
                    viewModelNameFieldGet = viewModelNameField.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    viewModelProgress = viewModel.getLoading();
                }
                // The LiveData in slot 1 is observed only once the binding has a lifecycle owner.
                // Its current value is still read below either way.
                updateLiveDataRegistration(1, viewModelProgress);


                java.lang.Boolean viewModelProgressValue = null;
                if ((viewModelProgress) != (null)) {
                    viewModelProgressValue = viewModelProgress.getValue();
                }


                // safeUnbox turns a missing view model, a missing LiveData or a null value into
                // false.
                viewModelProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    viewModelErrors = viewModel.getValidationResults();
                }
                updateLiveDataRegistration(2, viewModelErrors);


                if ((viewModelErrors) != (null)) {
                    viewModelErrorsGet = viewModelErrors.getValue();
                }
        }
        // Example: a new value from getProgressVisible sets only 0x8. 0x8 & 0x38 is nonzero and
        // the other masks give zero, so only visibility is recomputed.
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    viewModelLoading = viewModel.getProgressVisible();
                }
                updateLiveDataRegistration(3, viewModelLoading);


                java.lang.Boolean viewModelLoadingValue = null;
                if ((viewModelLoading) != (null)) {
                    viewModelLoadingValue = viewModelLoading.getValue();
                }


                viewModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValue);
        }
        }
        // The view updates reuse the same masks, so a view is touched only when its source was
        // re-read in this pass. A skipped source's local stays null or false and is never applied.
        if ((dirtyFlags & 0x32L) != 0) {
            CommonBindingAdapterKt.showProgressWithAnimation(this.progressButton, viewModelProgressGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            CommonBindingAdapterKt.setVisibleOrGone(this.progressButton, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, viewModelNameFieldGet);
        }
        // The watcher is installed only on invalidate-all, meaning the first pass or an explicit
        // invalidateAll. The three null callbacks leave only the inverse listener that writes
        // edits back.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textChangeListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Receives null when there is no view model or no validation results yet.
            com.ralsator.android.userframework.util.BindingUtilKt.showInlineErrorText(this.inlineErrorLayout, viewModelErrorsGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getMobileNumber()
        flag 1 (0x2L): viewModel.getLoading()
        flag 2 (0x4L): viewModel.getValidationResults()
        flag 3 (0x8L): viewModel.getProgressVisible()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
