/*
 * Binds the user authentication layout to a UserAuthenticationViewModel in both directions. Seven
 * observed slots each own one bit of mDirtyFlags: the view model itself, five LiveData values and
 * the phone-or-email ObservableField. A change notice sets that slot's bit through onFieldChange
 * and requests a rebind; executeBindings later clears the flags and reapplies only the view
 * properties whose masks overlap the set bits. Typed text flows back into the view model through
 * the inverse text listener, and four click listeners route through ClickCallback ids into
 * _internalCallbackOnClick. The flag word is only read or written inside synchronized(this).
 */
package com.ralsator.android.databinding;

import android.text.InputType;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.collection.ArrayMap;

import com.ralsator.android.R;

import com.ralsator.android.binding.adapter.BindingAdapters;
import com.ralsator.android.generated.callback.ClickCallback;
import core.forms.common.android.validator.ValidationResult2;

/**
 * Implements ClickCallback.Listener so each ClickCallback created in the constructor can report
 * its source id back to _internalCallbackOnClick on this binding.
 */
public class UserAuthenticationScreenBindingImpl extends UserAuthenticationScreenBinding implements ClickCallback.Listener {

    /**
     * There are no included layouts, so sIncludes stays null. sViewsWithIds maps layout ids to
     * slots 8 to 11 of the bindings array, which mapBindings fills. These views have an id but are
     * never updated by executeBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_user_authentication, 8);
        sViewsWithIds.put(R.id.tv_sign_in_or_register_user_authentication, 9);
        sViewsWithIds.put(R.id.tv_disclaimer_user_authentication, 10);
        sViewsWithIds.put(R.id.v_empty_view, 11);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root layout (slot 0) and the progress bar (slot 4) are not passed to the base
     * constructor, so this class keeps its own references to them.
     */
    private final android.widget.ProgressBar mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback104;
    /**
     * Each listener is a ClickCallback with a source id: mCallback102 is 1, mCallback103 is 2,
     * mCallback104 is 3 and mCallback105 is 4. _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback105;
    private final android.view.View.OnClickListener mCallback102;
    private final android.view.View.OnClickListener mCallback103;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mobilePhoneOrEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneOrEmailInput.get()
            //         is viewModel.phoneOrEmailInput.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobilePhoneOrEmail);
            // localize variables for thread safety
            // viewModel
            com.ralsator.android.viewmodels.UserAuthenticationViewModel viewModel = mViewModel;
            // viewModel.phoneOrEmailInput
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneOrEmailInput = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneOrEmailInput != null
            boolean viewModelPhoneOrEmailInputJavaLangObjectNull = false;


            // mViewModel is copied into a local so a concurrent setViewModel cannot swap it
            // between the null check and the write. If the view model or its phoneOrEmailInput
            // field is null, the typed text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneOrEmailInput = viewModel.getPhoneOrEmailInput();

                viewModelPhoneOrEmailInputJavaLangObjectNull = (viewModelPhoneOrEmailInput) != (null);
                if (viewModelPhoneOrEmailInputJavaLangObjectNull) {


                    // Setting the field notifies registration slot 4, which marks 0x10 and
                    // schedules a rebind. That rebind writes the same string back through
                    // TextViewBindingAdapter.setText, which skips the write when the text already
                    // matches.
                    viewModelPhoneOrEmailInput.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x80.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings collects 12 views from the inflated hierarchy. Slot 0 is the root, slots 1 to 7
     * come from views carrying binding tags, and slots 8 to 11 come from sViewsWithIds.
     */
    public UserAuthenticationScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private UserAuthenticationScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 as the local field count, one observer slot for each of the ids 0 to 6 used by
        // onFieldChange and the update*Registration calls.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            );
        // Clears the tags that mapBindings read to locate each bound view. setRootTag then
        // associates the root view with this binding.
        this.btnLetsGoUserAuthentication.setTag(null);
        this.icFacebookUserAuthentication.setTag(null);
        this.icFingerprintBiometricUserAuthentication.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mobilePhoneOrEmail.setTag(null);
        this.tiEmailOrPhoneNumberUserAuthentication.setTag(null);
        this.tvContinueWithUserAuthentication.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new ClickCallback(this, 3);
        mCallback105 = new ClickCallback(this, 4);
        mCallback102 = new ClickCallback(this, 1);
        mCallback103 = new ClickCallback(this, 2);
        // invalidateAll has to run after the callbacks exist, because the first executeBindings
        // pass (bit 0x80) attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set, yet every mask tested in executeBindings includes 0x80. The
                // next pass therefore recomputes every value and also runs the block that installs
                // the listeners and the input type.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the view-model bit and the rebind-all bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, the view model, is accepted; any other id returns false and changes
        // nothing. A value of the wrong type makes the cast throw ClassCastException.
        if (4 == variableId) {
            setViewModel((com.ralsator.android.viewmodels.UserAuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.ralsator.android.viewmodels.UserAuthenticationViewModel ViewModel) {
        // Slot 6 observes the view model object itself, so a whole-object change notice later sets
        // 0x40 through onChangeViewModel. Passing null drops that observation.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every mask from 0xc1 to 0xe0. A new view model therefore rereads all
            // five LiveData and the ObservableField and moves their observers to the new
            // instances.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of property id 4 on this binding, the same id setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change notice by registration slot, where slot n sets bit 1 shifted left by
        // n. For example, slot 3 (validation results) sets 0x8. Returning true asks the base class
        // to schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowSpinner((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLetsGoButtonClickableOrEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLetsGoButtonClickableOrEnabled1((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelValidationResults((androidx.lifecycle.LiveData<ArrayMap<java.lang.Integer, ValidationResult2>>) object, fieldId);
            case 4 :
                return onChangeViewModelMobilePhoneOrEmailObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDeviceBiometricEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModel((com.ralsator.android.viewmodels.UserAuthenticationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only when fieldId is 0, the id for a whole-value change. A notice
     * for any other property id returns false and causes no rebind.
     */
    private boolean onChangeViewModelShowSpinner(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 1 and 2 both observe the view model's getInputEnabled LiveData, each with its own bit
     * (0x2 and 0x4). Slot 1 feeds the button's enabled state and slot 2 its clickable flag.
     */
    private boolean onChangeViewModelIsLetsGoButtonClickableOrEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLetsGoButtonClickableOrEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLetsGoButtonClickableOrEnabled1(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLetsGoButtonClickableOrEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidationResults(androidx.lifecycle.LiveData<ArrayMap<java.lang.Integer, ValidationResult2>> ViewModelValidationResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobilePhoneOrEmailObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelMobilePhoneOrEmailObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceBiometricEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDeviceBiometricEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralsator.android.viewmodels.UserAuthenticationViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives mid-pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0, and a block below overwrites only the ones its
        // mask selects. Each view update at the end tests the same mask as its block, so it only
        // uses values computed in this pass.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowSpinnerViewVISIBLEViewGONE = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelShowSpinnerEmptyStringLetSGoUserAuthentication = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowSpinner = null;
        java.lang.Boolean viewModelShowSpinnerGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMIsLetsGoButtonClickableOrEnabled = null;
        java.lang.Boolean viewModelIsLetsGoButtonClickableOrEnabledGetValue = null;
        java.lang.String viewModelMobilePhoneOrEmailGet = null;
        com.ralsator.android.viewmodels.UserAuthenticationViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLetsGoButtonClickableOrEnabled1GetValue1 = null;
        java.lang.Boolean viewModelIsLetsGoButtonClickableOrEnabled1GetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLetsGoButtonClickableOrEnabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowSpinner = false;
        float ivFacebookPaddingTopDimensionPixelSize2131165286ViewIvFacebookPaddingTopDimensionPixelSize2131165287 = 0;
        float ivFacebookPaddingBottomDimensionPixelSize2131165283ViewIvFacebookPaddingBottomDimensionPixelSize2131165284 = 0;
        androidx.lifecycle.LiveData<ArrayMap<java.lang.Integer, ValidationResult2>> viewModelValidationResults = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobilePhoneOrEmail = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLetsGoButtonClickableOrEnabled1 = false;
        ArrayMap<java.lang.Integer, ValidationResult2> viewModelGetValidationResults = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDeviceBiometricEnabled = null;
        java.lang.Boolean viewModelDeviceBiometricEnabledGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDeviceBiometricEnabled = false;
        android.graphics.drawable.Drawable ivFacebookPaddingBottomDrawableViewIvFacebookPaddingBottomDrawableViewIvFacebookTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDeviceBiometricEnabledViewVISIBLEViewGONE = 0;

        // 0xff covers all eight input bits; when none is set, nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: only the spinner LiveData changes to true, so the flags are 0x1. Then 0x1 &
            // 0xc1 is nonzero while 0x1 & 0xc2, 0xc4, 0xc8, 0xd0 and 0xe0 are all zero. Only the
            // ProgressBar becomes VISIBLE and the button text becomes the empty-string resource.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowSpinner()
                        viewModelShowSpinner = viewModel.getProgressVisible();
                    }
                    // Re-registering slot 0 on each pass moves its observer to the current
                    // LiveData, or detaches it when the view model or the LiveData is null.
                    updateLiveDataRegistration(0, viewModelShowSpinner);


                    if (viewModelShowSpinner != null) {
                        // read viewModel.getShowSpinner().getValue()
                        viewModelShowSpinnerGetValue = viewModelShowSpinner.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowSpinner().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowSpinner = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSpinnerGetValue);
                // Bits from 0x100 upward only record, in the local copy, which branch was taken;
                // none of the tests below look at them.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowSpinner) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowSpinner().getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowSpinnerViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelShowSpinner ? View.VISIBLE : View.GONE;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getShowSpinner().getValue()) ? @string/empty_string : @string/let_s_go_user_authentication
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowSpinnerEmptyStringLetSGoUserAuthentication = androidxDatabindingViewDataBindingSafeUnboxViewModelShowSpinner ? btnLetsGoUserAuthentication.getResources().getString(R.string.empty_string) : btnLetsGoUserAuthentication.getResources().getString(R.string.let_s_go_user_authentication);
            }
            // A null view model, LiveData or value unboxes to false here, which disables the
            // button.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLetsGoButtonClickableOrEnabled()
                        viewModelMIsLetsGoButtonClickableOrEnabled = viewModel.getInputEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelMIsLetsGoButtonClickableOrEnabled);


                    if (viewModelMIsLetsGoButtonClickableOrEnabled != null) {
                        // read viewModel.isLetsGoButtonClickableOrEnabled().getValue()
                        viewModelIsLetsGoButtonClickableOrEnabledGetValue = viewModelMIsLetsGoButtonClickableOrEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLetsGoButtonClickableOrEnabled().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLetsGoButtonClickableOrEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLetsGoButtonClickableOrEnabledGetValue);
            }
            // Reads the same LiveData again under slot 2 and bit 0x4; the result feeds the
            // clickable flag passed to setOnClick below.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLetsGoButtonClickableOrEnabled()
                        viewModelIsLetsGoButtonClickableOrEnabled1GetValue1 = viewModel.getInputEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelIsLetsGoButtonClickableOrEnabled1GetValue1);


                    if (viewModelIsLetsGoButtonClickableOrEnabled1GetValue1 != null) {
                        // read viewModel.isLetsGoButtonClickableOrEnabled().getValue()
                        viewModelIsLetsGoButtonClickableOrEnabled1GetValue = viewModelIsLetsGoButtonClickableOrEnabled1GetValue1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLetsGoButtonClickableOrEnabled().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLetsGoButtonClickableOrEnabled1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLetsGoButtonClickableOrEnabled1GetValue);
            }
            // The validation map is passed on as is, and may be null when the view model, the
            // LiveData or its value is missing.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getValidationResults()
                        viewModelValidationResults = viewModel.getValidationResults();
                    }
                    updateLiveDataRegistration(3, viewModelValidationResults);


                    if (viewModelValidationResults != null) {
                        // read viewModel.getValidationResults().getValue()
                        viewModelGetValidationResults = viewModelValidationResults.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPhoneOrEmailInput()
                        viewModelMobilePhoneOrEmail = viewModel.getPhoneOrEmailInput();
                    }
                    // Uses updateRegistration rather than the LiveData variant because
                    // phoneOrEmailInput is an ObservableField.
                    updateRegistration(4, viewModelMobilePhoneOrEmail);


                    if (viewModelMobilePhoneOrEmail != null) {
                        // read viewModel.getPhoneOrEmailInput().get()
                        viewModelMobilePhoneOrEmailGet = viewModelMobilePhoneOrEmail.get();
                    }
            }
            // One biometric boolean selects four values together: the Facebook icon's top padding,
            // bottom padding and drawable, and the fingerprint icon's visibility. These values
            // therefore always change as a set.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDeviceBiometricEnabled()
                        viewModelDeviceBiometricEnabled = viewModel.getBiometricEnabled();
                    }
                    updateLiveDataRegistration(5, viewModelDeviceBiometricEnabled);


                    if (viewModelDeviceBiometricEnabled != null) {
                        // read viewModel.isDeviceBiometricEnabled().getValue()
                        viewModelDeviceBiometricEnabledGetValue = viewModelDeviceBiometricEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDeviceBiometricEnabled().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDeviceBiometricEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeviceBiometricEnabledGetValue);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelDeviceBiometricEnabled) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // top padding of the Facebook icon depends on whether biometrics are offered
                    ivFacebookPaddingTopDimensionPixelSize2131165286ViewIvFacebookPaddingTopDimensionPixelSize2131165287 = androidxDatabindingViewDataBindingSafeUnboxViewModelDeviceBiometricEnabled ? icFacebookUserAuthentication.getResources().getDimension(2131165287) : icFacebookUserAuthentication.getResources().getDimension(2131165286);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDeviceBiometricEnabled().getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDeviceBiometricEnabledViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelDeviceBiometricEnabled ? View.VISIBLE : View.GONE;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDeviceBiometricEnabled().getValue()) ? @drawable/ic_facebook_user_authentication : @drawable/ic_facebook_title
                    ivFacebookPaddingBottomDrawableViewIvFacebookPaddingBottomDrawableViewIvFacebookTitle = androidxDatabindingViewDataBindingSafeUnboxViewModelDeviceBiometricEnabled ? getDrawableFromResource(icFacebookUserAuthentication, R.drawable.ic_facebook_user_authentication) : getDrawableFromResource(icFacebookUserAuthentication, R.drawable.ic_facebook_title);
                    // bottom padding of the Facebook icon depends on whether biometrics are offered
                    ivFacebookPaddingBottomDimensionPixelSize2131165283ViewIvFacebookPaddingBottomDimensionPixelSize2131165284 = androidxDatabindingViewDataBindingSafeUnboxViewModelDeviceBiometricEnabled ? icFacebookUserAuthentication.getResources().getDimension(2131165284) : icFacebookUserAuthentication.getResources().getDimension(2131165283);
            }
        }
        // Each view write below repeats the mask of the block that computed its value, so a view
        // is written only in a pass where its value was just recomputed.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.btnLetsGoUserAuthentication.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLetsGoButtonClickableOrEnabled);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // While the spinner is shown, the button shows the empty-string resource in place of
            // the let's-go label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLetsGoUserAuthentication, androidxDatabindingViewDataBindingSafeUnboxViewModelShowSpinnerEmptyStringLetSGoUserAuthentication);
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowSpinnerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Attaches mCallback102 (id 1) to the button and sets the button's clickable flag from
            // the slot-2 value.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnLetsGoUserAuthentication, mCallback102, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLetsGoButtonClickableOrEnabled1);
        }
        // 0x80 is set only by invalidateAll, so the click listeners, the inverse text watcher and
        // the input type are installed on full rebinds and left alone on ordinary updates.
        if ((dirtyFlags & 0x80L) != 0) {

            this.icFacebookUserAuthentication.setOnClickListener(mCallback104);
            this.icFingerprintBiometricUserAuthentication.setOnClickListener(mCallback105);
            // Only the after-change hook is supplied, so each edit reports through
            // mobilePhoneOrEmailandroidTextAttrChanged, which copies the text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobilePhoneOrEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobilePhoneOrEmailandroidTextAttrChanged);
            this.tvContinueWithUserAuthentication.setOnClickListener(mCallback103);
        // The text-class, email-address-variation input type is applied only when the build SDK
        // int is at least 3.
        if (getBuildSdkInt() >= 3) {
            this.mobilePhoneOrEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.icFacebookUserAuthentication, ivFacebookPaddingTopDimensionPixelSize2131165286ViewIvFacebookPaddingTopDimensionPixelSize2131165287);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.icFacebookUserAuthentication, ivFacebookPaddingBottomDimensionPixelSize2131165283ViewIvFacebookPaddingBottomDimensionPixelSize2131165284);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icFacebookUserAuthentication, ivFacebookPaddingBottomDrawableViewIvFacebookPaddingBottomDrawableViewIvFacebookTitle);
            // The fingerprint icon is VISIBLE when the biometric value is true and GONE when it is
            // false or null.
            this.icFingerprintBiometricUserAuthentication.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelDeviceBiometricEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobilePhoneOrEmail, viewModelMobilePhoneOrEmailGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // tiEmailOrPhoneNumberUserAuthentication receives the validation map for display
            // through BindingAdapters.bindValidationResult.
            BindingAdapters.bindValidationResult(this.tiEmailOrPhoneNumberUserAuthentication, viewModelGetValidationResults);
        }
    }
    /**
     * Routes ClickCallback ids to view-model actions. Id 1 (lets-go button) calls submitLogin, ids
     * 2 (continue-with text) and 3 (Facebook icon) call trackAndEnableBiometric, and id 4
     * (fingerprint icon) calls showBiometricPrompt. Each case reads mViewModel once into a local,
     * and a click is ignored when no view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.ralsator.android.viewmodels.UserAuthenticationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.submitLogin();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.ralsator.android.viewmodels.UserAuthenticationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.trackAndEnableBiometric();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.ralsator.android.viewmodels.UserAuthenticationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.trackAndEnableBiometric();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.ralsator.android.viewmodels.UserAuthenticationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showBiometricPrompt();
                }
                break;
            }
        }
    }
}
