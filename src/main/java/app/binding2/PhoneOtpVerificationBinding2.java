/*
 * Binds a PhoneOTPVerificationViewModel to the one-time-code screen. The submit button follows the
 * loading and verifying flags, the code input shows validation errors, and the title shows the
 * timer text, colored by whether resend is enabled, and acts as the resend control. Change
 * handlers and setViewModel set bits in dirtyFlags under the object lock; executeBindings takes
 * and clears them, re-reads only the LiveData whose bits are set and updates the matching views.
 * Bits: 0x1 loading, 0x2 timer text, 0x4 resend enabled, 0x8 verifying, 0x10 validation results,
 * 0x20 view model, 0x40 full refresh.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ralsator.android.secommon.util.validation.ValidationResult;
import com.ralsator.android.secommon.view.customViews.CustomEditText;
import com.ralsator.android.secommon.view.customViews.ProgressButton;
import com.ralsator.android.userframework.util.BindingUtilKt;
import com.ralsator.android.userframework.viewmodel.PhoneOTPVerificationViewModel;

import app.bindings.CommonBindingAdapterKt;
import app.ui.listeners2.IndexedClickListener;
import app.res.BindingVariables;
import app.fuel.res.ColorIds;
import app.resources.ViewIds;
import androidx.collection.ArrayMap;

public class PhoneOtpVerificationBinding2 extends PhoneOtpVerificationBinding implements IndexedClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids of views without binding expressions go into slots 4 to 8; slots 0 to 3 are filled
        // from the root and the tagged bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.topView, 4);
        sViewsWithIds.put(ViewIds.scrollView, 5);
        sViewsWithIds.put(ViewIds.contentLayout, 6);
        sViewsWithIds.put(ViewIds.resendText, 7);
        sViewsWithIds.put(ViewIds.otpErrorText, 8);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Click listener for the title; a click calls onItemClick with source id 1.
     */
    public final View.OnClickListener mCallback4;

    /**
     * Read and written only inside synchronized(this); the constructor's invalidateAll narrows it
     * to 0x40.
     */
    public long dirtyFlags = -1L;

    public PhoneOtpVerificationBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public PhoneOtpVerificationBinding2(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // 6 observed local fields, slots 0 to 5: five LiveData values and the view model.
        super(bindingComponent, root, 6, (ProgressButton) bindings[3],
                (CustomEditText) bindings[1],
                (ConstraintLayout) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (ScrollView) bindings[5],
                (View) bindings[4]);
        submitButton.setTag(null);
        codeInput.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        title.setTag(null);
        setRootTag(root);
        // Must be assigned before the pass that invalidateAll schedules runs, since that full pass
        // attaches this listener to the title.
        mCallback4 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask executeBindings tests, so the next pass refreshes every view
            // and also sets the title's click listener, which only 0x40 triggers.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false, and a value of another
        // type fails the cast.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((PhoneOTPVerificationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registration calls: 0 loading, 1 timer text, 2 resend enabled, 3
        // verifying, 4 validation results, 5 the view model itself. An unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeErrorText((LiveData<String>) object, fieldId);
            case 2:
                return onChangeEnabled((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeVisible((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeValidation((LiveData<ArrayMap<Integer, ValidationResult>>) object, fieldId);
            case 5:
                return onChangeViewModel((PhoneOTPVerificationViewModel) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeLoading(LiveData<Boolean> LiveData, int fieldId) {
        // Only a whole-object notification sets the bit; any specific property id returns false.
        // The handlers below follow the same rule.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeErrorText(LiveData<String> LiveData, int fieldId) {
        // Marks 0x2, which rewrites the title's underlined text.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEnabled(LiveData<Boolean> LiveData, int fieldId) {
        // Marks 0x4, which re-reads resend-enabled and recomputes the title color.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVisible(LiveData<Boolean> LiveData, int fieldId) {
        // Marks 0x8, which re-reads the verifying flag that sets submitButton's visibility.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeValidation(LiveData<ArrayMap<Integer, ValidationResult>> LiveData, int fieldId) {
        // Marks 0x10, which reruns the inline error on codeInput.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModel(PhoneOTPVerificationViewModel PhoneOTPVerificationViewModel, int fieldId) {
        // Marks 0x20, a bit in every value mask, so all five LiveData are re-read.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so changes arriving during the update are
        // kept for a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int loadingViewModelIsDestructiveColorResourceAnyContextobjectColorRes = 0;
        boolean loadingViewModelGetValue = false;
        boolean visibleViewModelGetValue = false;
        String errorTextViewModelGetValue = null;
        ArrayMap<Integer, ValidationResult> viewModelValidation = null;
        boolean enabledViewModelGetValue = false;
        PhoneOTPVerificationViewModel viewModel = mViewModel;
        // 0x7f covers all seven bits; the value-reading blocks run only if at least one is set.
        if ((0x7f & dirtyFlags) != 0) {

            if ((dirtyFlags & 0x61) != 0) {
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                // Moves the slot-0 observer to this LiveData; a null view model registers null,
                // which drops the previous observer.
                updateLiveDataRegistration(0, viewModelLoading);

                // A null LiveData or null value becomes false.
                loadingViewModelGetValue = ViewDataBinding.safeUnbox((viewModelLoading != null) ? viewModelLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x62) != 0) {
                LiveData<String> viewModelErrorText = null;
                if (viewModel != null) {
                    viewModelErrorText = viewModel.getTimerText();
                }
                updateLiveDataRegistration(1, viewModelErrorText);

                // This value becomes the title's underlined text.
                errorTextViewModelGetValue = ((viewModelErrorText != null) ? viewModelErrorText.getValue() : null);
            }
            // Example: resend becomes disabled, so onChangeEnabled sets 0x4. 0x4 & 0x64 is
            // nonzero, so this block reads false and resolves ColorIds.disabledText, and the later
            // 0x64 check applies it to the title. The 0x61, 0x62, 0x68 and 0x70 blocks are
            // skipped.
            if ((dirtyFlags & 0x64) != 0) {
                LiveData<Boolean> viewModelEnabled = null;
                if (viewModel != null) {
                    viewModelEnabled = viewModel.getResendEnabled();
                }
                updateLiveDataRegistration(2, viewModelEnabled);

                enabledViewModelGetValue = ViewDataBinding.safeUnbox((viewModelEnabled != null) ? viewModelEnabled.getValue() : null);
                if ((dirtyFlags & 0x64) != 0) {
                    if (enabledViewModelGetValue) {
                        dirtyFlags |= 0x100;
                    } else {
                        dirtyFlags |= 0x80;
                    }
                }
                // The color resolves through title: true picks ColorIds.enabledText, while false,
                // including a null value, picks ColorIds.disabledText.
                loadingViewModelIsDestructiveColorResourceAnyContextobjectColorRes = ViewDataBinding.getColorFromResource(title, enabledViewModelGetValue ? ColorIds.enabledText : ColorIds.disabledText);
            }
            if ((dirtyFlags & 0x68) != 0) {
                LiveData<Boolean> viewModelVisible = null;
                if (viewModel != null) {
                    viewModelVisible = viewModel.getVerifying();
                }
                updateLiveDataRegistration(3, viewModelVisible);

                visibleViewModelGetValue = ViewDataBinding.safeUnbox((viewModelVisible != null) ? viewModelVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x70) != 0) {
                LiveData<ArrayMap<Integer, ValidationResult>> viewModelValidationData = null;
                if (viewModel != null) {
                    viewModelValidationData = viewModel.getValidationResults();
                }
                updateLiveDataRegistration(4, viewModelValidationData);

                // Null when no results have been posted; codeInput's error binding then receives
                // null.
                viewModelValidation = ((viewModelValidationData != null) ? viewModelValidationData.getValue() : null);
            }
        }
        if ((0x61 & dirtyFlags) != 0) {
            CommonBindingAdapterKt.showProgressWithAnimation(this.submitButton, loadingViewModelGetValue);
        }
        if ((dirtyFlags & 0x68) != 0) {
            // When both 0x1 and 0x8 are set, the progress call runs first and the visibility call
            // follows.
            CommonBindingAdapterKt.setVisibleOrGone(this.submitButton, visibleViewModelGetValue);
        }
        if ((0x70 & dirtyFlags) != 0) {
            BindingUtilKt.showOTPInlineErrorText(this.codeInput, viewModelValidation);
        }
        if ((dirtyFlags & 0x40) != 0) {
            // Set only on a full refresh; the listener object never changes, so later passes do
            // not reattach it.
            this.title.setOnClickListener(mCallback4);
        }

        if ((dirtyFlags & 0x64) != 0) {
            // Applied under the same mask that computed the color, so the initial zero is never
            // applied.
            this.title.setTextColor(loadingViewModelIsDestructiveColorResourceAnyContextobjectColorRes);
        }

        if ((dirtyFlags & 0x62) != 0) {
            CommonBindingAdapterKt.setUnderlineText(this.title, errorTextViewModelGetValue);
        }

    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // sourceId is ignored; the only listener is mCallback4, with id 1. While no view model is
        // set, a click does nothing.
        PhoneOTPVerificationViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onResendCodeClicked();
        }
    }

    public void setViewModel(@Nullable PhoneOTPVerificationViewModel ViewModel) {
        // Registers the new view model in slot 5 before storing it, replacing any earlier
        // registration. 0x20 then makes the next pass re-read every LiveData through it, and
        // requestRebind schedules that pass.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

}
