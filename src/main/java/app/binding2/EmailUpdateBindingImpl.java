/*
 * Keeps an email entry screen in step with an EmailUpdateViewModel in both directions. Setting the
 * view model, or a change in one of its observables, ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings later snapshots and clears those bits, re-reads only the observables
 * whose bits are set, re-registers listeners on them and pushes the values into the submit button,
 * the email field and its input layout. Edits in the email field flow back through
 * emailTextListener into the view model's message field. Every access to mDirtyFlags synchronizes
 * on the binding.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralsator.android.userframework.viewmodel.EmailUpdateViewModel;

import app.res.BindingVariables;
import app.resources.ViewIds;

public class EmailUpdateBindingImpl extends EmailLoginComponent  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 11 of the bindings array are filled by looking these ids up; the constructor
     * casts each slot to the view type its superclass expects, so a slot number and its cast must
     * stay paired.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.separatorView, 4);
        sViewsWithIds.put(ViewIds.scrollView, 5);
        sViewsWithIds.put(ViewIds.contentLayout, 6);
        sViewsWithIds.put(ViewIds.guideline, 7);
        sViewsWithIds.put(ViewIds.emailInputLayout, 8);
        sViewsWithIds.put(ViewIds.rootLayout, 9);
        sViewsWithIds.put(ViewIds.checkBox, 10);
        sViewsWithIds.put(ViewIds.emailErrorText, 11);
    }
    /**
     * Taken from slot 0 of the bindings array, the root of the layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Installed on emailInput by executeBindings as the after-text hook, so each edit writes the
     * current text into the view model's message field. If the view model or its field is null,
     * the edit is dropped without error.
     */
    public InverseBindingListener emailTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getMessage()
            String viewModelEmailGet = TextViewBindingAdapter.getTextString(emailInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // Read once into a local so the null check and the use below see the same view model.
            EmailUpdateViewModel viewModel = mViewModel;
            // viewModel.getMessage()
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel.getMessage() != null
            boolean viewModelEmailJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEmail = viewModel.getMessage();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // Setting the field notifies its observers, including this binding through
                    // slot 0, which marks bit 0x1; the later setText on emailInput is skipped by
                    // TextViewBindingAdapter when the text already matches.
                    viewModelEmail.set(viewModelEmailGet);
                }
            }
        }
    };

    /**
     * Builds the 12-slot bindings array from the root view, then delegates to the array
     * constructor.
     */
    public EmailUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to the superclass is the number of observed slots, matching local ids 0 to 4
     * used by updateRegistration, updateLiveDataRegistration and onFieldChange.
     */
    public EmailUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.ralsator.android.secommon.view.customViews.ProgressButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (android.widget.ScrollView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.submitButton.setTag(null);
        this.emailInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailInputLayout.setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x20 alone, which still triggers every block in
     * executeBindings because each mask includes 0x20; for example 0x20 & 0x31 is non-zero, so the
     * email text is set. It is also the only bit that installs the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings to clear it.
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
     * Accepts only the viewModel variable id and returns false for any other id, so the caller
     * knows the value was not consumed; a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((EmailUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves observation in slot 4 to the new view model before storing it, then marks bit 0x10,
     * which makes the next bind re-read all four observables. With null, the next bind pushes null
     * or false to every view.
     */
    public void setViewModel(@Nullable EmailUpdateViewModel ViewModel) {
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches a change callback by the slot the observable was registered in; these slot
     * numbers must match the registration calls in executeBindings and setViewModel. Unknown slots
     * return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelErrors((androidx.lifecycle.LiveData<androidx.collection.ArrayMap<java.lang.Integer, com.ralsator.android.secommon.util.validation.ValidationResult>>) object, fieldId);
            case 3 :
                return onChangeViewModelButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModel((EmailUpdateViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (_all) marks the bit; any specific property id returns false and
     * causes no rebind. The four handlers below follow the same rule for bits 0x2, 0x4, 0x8 and
     * 0x10.
     */
    public final boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> IsLoading, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelErrors(androidx.lifecycle.LiveData<androidx.collection.ArrayMap<java.lang.Integer, com.ralsator.android.secommon.util.validation.ValidationResult>> ViewModelErrors, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelButtonEnabled, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(EmailUpdateViewModel ViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the pending bits under the lock first, so changes that arrive during the
     * bind set fresh bits and get their own rebind. Each block then runs only if its mask meets
     * the snapshot: a loading change alone gives 0x2, which meets 0x3f and 0x32 but not 0x31, 0x34
     * or 0x38, so only the progress animation is updated.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoadingGetValue = false;
        java.lang.String viewModelEmailGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelButtonEnabled = null;
        java.lang.Boolean viewModelButtonEnabledGetValue = null;
        androidx.lifecycle.LiveData<androidx.collection.ArrayMap<java.lang.Integer, com.ralsator.android.secommon.util.validation.ValidationResult>> viewModelErrors = null;
        androidx.collection.ArrayMap<java.lang.Integer, com.ralsator.android.secommon.util.validation.ValidationResult> viewModelErrorsGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        java.lang.Boolean viewModelIsLoadingGet = null;
        boolean viewModelButtonEnabledGetValueBoolean = false;
        com.ralsator.android.userframework.viewmodel.EmailUpdateViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMessage()
                        viewModelEmail = viewModel.getMessage();
                    }
                    // Re-registers slot 0 on the current message field, even when it is null, so
                    // swapping the view model stops observation of the old field.
                    updateRegistration(0, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.getMessage().get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            // A null loading value is unboxed to false below, so showProgressWithAnimation then
            // receives false.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoading()
                        viewModelIsLoading = viewModel.getLoading();
                    }
                    // LiveData slots deliver changes only after a lifecycle owner has been set on
                    // the binding.
                    updateLiveDataRegistration(1, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.getLoading().getValue()
                        viewModelIsLoadingGet = viewModelIsLoading.getValue();
                    }


                    // read safeUnbox(viewModel.getLoading().getValue())
                    viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getValidationResults()
                        viewModelErrors = viewModel.getValidationResults();
                    }
                    // The map is null with no view model or before the LiveData holds a value, and
                    // is passed to showInlineError as it is.
                    updateLiveDataRegistration(2, viewModelErrors);


                    if (viewModelErrors != null) {
                        // read viewModel.getValidationResults().getValue()
                        viewModelErrorsGetValue = viewModelErrors.getValue();
                    }
            }
            // This block reads getProgressVisible(). Its value drives setVisibleOrGone on
            // submitButton below.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProgressVisible()
                        viewModelButtonEnabled = viewModel.getProgressVisible();
                    }
                    updateLiveDataRegistration(3, viewModelButtonEnabled);


                    if (viewModelButtonEnabled != null) {
                        // read viewModel.getProgressVisible().getValue()
                        viewModelButtonEnabledGetValue = viewModelButtonEnabled.getValue();
                    }


                    // read safeUnbox(viewModel.getProgressVisible().getValue())
                    viewModelButtonEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnabledGetValue);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs for bit 0x2, 0x10 or 0x20, the same bits that made the block above read the
            // loading value.
            app.bindings.CommonBindingAdapterKt.showProgressWithAnimation(this.submitButton, viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            app.bindings.CommonBindingAdapterKt.setVisibleOrGone(this.submitButton, viewModelButtonEnabledGetValueBoolean);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Bit 0x1 from the field, 0x10 from a new view model or 0x20 from invalidateAll
            // rewrites the email text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only when bit 0x20 is set, that is after invalidateAll; the three other text
            // hooks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Bits 0x4, 0x10 or 0x20 send the current validation map to the email input layout.
            com.ralsator.android.userframework.util.BindingUtilKt.showInlineError(this.emailInputLayout, viewModelErrorsGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getMessage()
        flag 1 (0x2L): viewModel.getLoading()
        flag 2 (0x4L): viewModel.getValidationResults()
        flag 3 (0x8L): viewModel.getProgressVisible()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
