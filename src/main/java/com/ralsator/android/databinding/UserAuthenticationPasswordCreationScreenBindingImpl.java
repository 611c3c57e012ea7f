/*
 * Keeps the password creation screen's views in step with its view model through data binding.
 * Setting a view model, or a change in one of its nine observed values, sets a bit in mDirtyFlags
 * from setViewModel or onFieldChange and requests a rebind. executeBindings then takes and clears
 * the bits, re-reads only the values whose bits are set, re-registers their observers and writes
 * the results into the views. Data also flows back: edits in the password field are written into
 * the view model's password field by an inverse binding listener, and text changes and clicks on
 * three views are forwarded to view model methods. mDirtyFlags is read and written only under the
 * instance lock.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.BR;
import com.ralsator.android.R;

import com.ralsator.android.binding.adapter.BindingAdapters;
import com.ralsator.android.generated.callback.ClickCallback;

/**
 * Also serves as the listener for the ClickCallback objects built in the constructor, which report
 * each click back through _internalCallbackOnClick with their source id.
 */
public class UserAuthenticationPasswordCreationScreenBindingImpl extends UserAuthenticationPasswordCreationScreenBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no binding expression to slots 10 to 18 of the
     * bindings array. The views with expressions fill slots 0 to 9 and are found by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pizza_tracker_view, 10);
        sViewsWithIds.put(R.id.tv_password_creation_title, 11);
        sViewsWithIds.put(R.id.tv_password_creation_subtitle, 12);
        sViewsWithIds.put(R.id.ti_password_creation_entry, 13);
        sViewsWithIds.put(R.id.view_bottom_of_editText, 14);
        sViewsWithIds.put(R.id.tv_one_lowercase, 15);
        sViewsWithIds.put(R.id.tv_one_number, 16);
        sViewsWithIds.put(R.id.tv_one_capital, 17);
        sViewsWithIds.put(R.id.tv_eight_characters, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback184;
    /**
     * Like mCallback184 and mCallback183, this is created once in the constructor as a
     * ClickCallback whose source id selects the view model action in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback185;
    @Nullable
    private final android.view.View.OnClickListener mCallback183;
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPasswordCreationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of etPasswordCreation changes. It reads the current text and writes
        // it into passwordField, and does nothing when the view model or its field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordField.get()
            //         is viewModel.passwordField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPasswordCreation);
            // localize variables for thread safety
            // viewModel
            com.ralsator.android.viewmodels.UserAuthenticationPasswordCreationViewModel viewModel = mViewModel;
            // viewModel.passwordField
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordField = null;
            // viewModel.passwordField != null
            boolean viewModelPasswordFieldJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // This is the same ObservableField that executeBindings reads for bit 0x2, so a
                // set here can raise that bit and the next rebind writes the value back with
                // setText.
                viewModelPasswordField = viewModel.getPasswordField();

                viewModelPasswordFieldJavaLangObjectNull = (viewModelPasswordField) != (null);
                if (viewModelPasswordFieldJavaLangObjectNull) {




                    viewModelPasswordField.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Cached text watcher adapter, reused across rebinds; executeBindings only repoints it at the
     * current view model through setValue.
     */
    private AfterTextChangedImpl mViewModelAfterPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // State field.
    private long mDirtyFlags = -1L;
    /**
     * Collects the 19 views of the inflated layout into one array, sized to hold slots 0 to 18,
     * before handing them to the private constructor.
     */
    public UserAuthenticationPasswordCreationScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private UserAuthenticationPasswordCreationScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 10 as the local field count to match observer ids 0 to 9 handled in
        // onFieldChange, then hands array slots to the superclass view fields in its parameter
        // order.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.CheckBox) bindings[7]
            , (com.ralsator.android.views.PizzaTrackerView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[14]
            );
        // Clears the binding tags that mapBindings used to locate the views in slots 0 to 9.
        this.btnPasswordCreationPasswordEntry.setTag(null);
        this.clPasswordHint.setTag(null);
        this.etPasswordCreation.setTag(null);
        this.ivEightCharacters.setTag(null);
        this.ivOneCapital.setTag(null);
        this.ivOneLowercase.setTag(null);
        this.ivOneNumber.setTag(null);
        this.ivPasswordCreationBiometricOption.setTag(null);
        // The root NestedScrollView from slot 0 is kept here only, not in the superclass.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPasswordCreationBiometricOption.setTag(null);
        setRootTag(root);
        // listeners
        mCallback184 = new ClickCallback(this, 2);
        mCallback185 = new ClickCallback(this, 3);
        mCallback183 = new ClickCallback(this, 1);
        // Raises bit 0x400, which only invalidateAll sets, so the first pass binds everything,
        // including the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 to 0x100 stand for the nine observed values in local id order
                // (id 0 is 0x1, id 8 is 0x100), 0x200 for the view model itself, 0x400 for a full
                // rebind. Every mask tested in executeBindings includes 0x400, so this value alone
                // reruns every step. For example, 0x400 & 0x608 = 0x400, which is non-zero, so
                // ivEightCharacters is refreshed.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings rather than running it now, so several changes before the next
        // pass are merged into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still holds a value not yet rebound. The lock matches
            // the one held by every writer of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the same id setViewModel reports through notifyPropertyChanged. Any other id leaves
        // everything unchanged and returns false, telling the caller that this layout has no such
        // variable.
        if (4 == variableId) {
            setViewModel((com.ralsator.android.viewmodels.UserAuthenticationPasswordCreationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralsator.android.viewmodels.UserAuthenticationPasswordCreationViewModel ViewModel) {
        // Moves the observer for local id 9 from the previous view model to the new one before the
        // new one is stored.
        updateRegistration(9, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every view-model-derived mask in executeBindings contains 0x200, so all of them
            // rerun. For example, 0x200 & 0x620 = 0x200, so the hint visibility is recomputed from
            // the new view model.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that the view model variable, id 4, changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id under which each observable was registered in executeBindings
        // or setViewModel. Each id must stay paired with the bit its handler sets (id n sets 1 <<
        // n). Returning true tells the base class a rebind is needed; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPasswordValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOneUpperCheckMark((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelEightCharactersCheckMark((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeViewModelOneLowerCheckMark((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelIsPasswordHintVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelUserBiometricEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelOneNumberCheckMark((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangeViewModelDeviceBiometricEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModel((com.ralsator.android.viewmodels.UserAuthenticationPasswordCreationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPasswordValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPasswordValid, int fieldId) {
        // Each handler reacts only to BR._all, the id sent when the whole value changes. Any other
        // field id leaves the flags alone and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordInput(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOneUpperCheckMark(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelOneUpperCheckMark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEightCharactersCheckMark(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelEightCharactersCheckMark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOneLowerCheckMark(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelOneLowerCheckMark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPasswordHintVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPasswordHintVisible, int fieldId) {
        // Id 5 pairs with bit 0x20, which drives only the visibility of clPasswordHint.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserBiometricEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUserBiometricEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOneNumberCheckMark(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelOneNumberCheckMark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceBiometricEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDeviceBiometricEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralsator.android.viewmodels.UserAuthenticationPasswordCreationViewModel ViewModel, int fieldId) {
        // Id 9 is the view model itself. Its bit 0x200 reruns all view-model-derived steps, as in
        // setViewModel.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the pending bits into a local and clears them under the lock. A change that
        // arrives while views are being written then sets fresh bits and gets its own pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0 and keeps that value when the view model is null.
        // A rebind then clears the text and icons, disables the button, unchecks the biometric
        // option, and sets the hint and biometric views to GONE.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPasswordValid = null;
        java.lang.String viewModelPasswordInputGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordInput = null;
        android.graphics.drawable.Drawable viewModelOneUpperCheckMarkGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelOneUpperCheckMark = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelEightCharactersCheckMark = null;
        android.graphics.drawable.Drawable viewModelOneLowerCheckMarkGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPasswordHintVisible = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelOneLowerCheckMark = null;
        android.graphics.drawable.Drawable viewModelEightCharactersCheckMarkGetValue = null;
        android.graphics.drawable.Drawable viewModelOneNumberCheckMarkGetValue = null;
        int viewModelDeviceBiometricEnabledInt = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelUserBiometricEnabledGetValue = false;
        AfterTextChangedImpl viewModelAfterPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelOneNumberCheckMark = null;
        int viewModelPasswordHintVisibilityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUserBiometricEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDeviceBiometricEnabled = null;
        com.ralsator.android.viewmodels.UserAuthenticationPasswordCreationViewModel viewModel = mViewModel;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsPasswordValidJavaLangObjectNullViewModelIsPasswordValidGetValueViewModelIsPasswordValidInt = false;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsPasswordHintVisibleJavaLangObjectNull = false;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelDeviceBiometricEnabledGetValue = false;

        // 0x7ff covers bits 0x1 through 0x400. When none is set, no value is read, and every later
        // write is skipped as well because its mask lies within 0x7ff.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Reads getNextEnabled to decide whether the entry button is enabled. safeUnbox turns
            // a null LiveData or value into false.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPasswordValid
                        viewModelIsPasswordValid = viewModel.getNextEnabled();
                    }
                    // Registering under id 0 even when the LiveData is null detaches the observer
                    // from any earlier LiveData. Only the current view model's value can then
                    // raise bit 0x1.
                    updateLiveDataRegistration(0, viewModelIsPasswordValid);




                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPasswordValid.getValue())
                    androidDatabindingViewDataBindingSafeUnboxViewModelIsPasswordValidJavaLangObjectNullViewModelIsPasswordValidGetValueViewModelIsPasswordValidInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPasswordValid != null ? viewModelIsPasswordValid.getValue() : null);
                }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordInput
                        viewModelPasswordInput = viewModel.getPasswordField();
                    }
                    // An ObservableField is registered with updateRegistration rather than the
                    // LiveData variant. The same pairing holds: id 1 raises bit 0x2.
                    updateRegistration(1, viewModelPasswordInput);


                    if (viewModelPasswordInput != null) {
                        // read viewModel.passwordInput.get()
                        viewModelPasswordInputGet = viewModelPasswordInput.get();
                    }
                }
            // The four check mark icons follow one pattern, each with its own id and bit. A null
            // LiveData or null value leaves the drawable null, and setImageDrawable then clears
            // the image.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oneUpperCheckMark
                        viewModelOneUpperCheckMark = viewModel.getUpperCaseIcon();
                    }
                    updateLiveDataRegistration(2, viewModelOneUpperCheckMark);


                    if (viewModelOneUpperCheckMark != null) {
                        // read viewModel.oneUpperCheckMark.getValue()
                        viewModelOneUpperCheckMarkGetValue = viewModelOneUpperCheckMark.getValue();
                    }
                }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.eightCharactersCheckMark
                        viewModelEightCharactersCheckMark = viewModel.getLengthIcon();
                    }
                    updateLiveDataRegistration(3, viewModelEightCharactersCheckMark);


                    if (viewModelEightCharactersCheckMark != null) {
                        // read viewModel.eightCharactersCheckMark.getValue()
                        viewModelEightCharactersCheckMarkGetValue = viewModelEightCharactersCheckMark.getValue();
                    }
                }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oneLowerCheckMark
                        viewModelOneLowerCheckMark = viewModel.getLowerCaseIcon();
                    }
                    updateLiveDataRegistration(4, viewModelOneLowerCheckMark);


                    if (viewModelOneLowerCheckMark != null) {
                        // read viewModel.oneLowerCheckMark.getValue()
                        viewModelOneLowerCheckMarkGetValue = viewModelOneLowerCheckMark.getValue();
                    }
                }
            // The hint container's visibility comes from getPasswordValid. True maps to VISIBLE;
            // false or null map to GONE. For example, a null value unboxes to false, so
            // clPasswordHint becomes GONE.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPasswordHintVisible
                        viewModelIsPasswordHintVisible = viewModel.getPasswordValid();
                    }
                    updateLiveDataRegistration(5, viewModelIsPasswordHintVisible);




                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPasswordHintVisible.getValue())
                    androidDatabindingViewDataBindingSafeUnboxViewModelIsPasswordHintVisibleJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPasswordHintVisible != null ? viewModelIsPasswordHintVisible.getValue() : null);
                    if((dirtyFlags & 0x620L) != 0) {
                        if(androidDatabindingViewDataBindingSafeUnboxViewModelIsPasswordHintVisibleJavaLangObjectNull) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPasswordHintVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelPasswordHintVisibilityViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxViewModelIsPasswordHintVisibleJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // Checked state of the biometric option comes from getBiometricChecked, with null read
            // as false.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userBiometricEnabled
                        viewModelUserBiometricEnabled = viewModel.getBiometricChecked();
                    }
                    updateLiveDataRegistration(6, viewModelUserBiometricEnabled);




                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userBiometricEnabled.getValue())
                    androidDatabindingViewDataBindingSafeUnboxViewModelUserBiometricEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserBiometricEnabled != null ? viewModelUserBiometricEnabled.getValue() : null);
                }
            // Only bit 0x400 or 0x200 reruns this step, since the text watcher depends on nothing
            // but the view model itself.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {

                        // read viewModel::onPasswordTextChanged
                        viewModelAfterPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = mViewModelAfterPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                        // The adapter is created on first use and cached, so later rebinds reuse
                        // the same object.
                        if (viewModelAfterPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                            viewModelAfterPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                            this.mViewModelAfterPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = viewModelAfterPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                        }
                        // setValue points the adapter at the current view model. With no view
                        // model this branch is skipped and the local stays null, so no after-text
                        // hook is installed.
                        viewModelAfterPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = viewModelAfterPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(viewModel);
                    }
                }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oneNumberCheckMark
                        viewModelOneNumberCheckMark = viewModel.getDigitIcon();
                    }
                    updateLiveDataRegistration(7, viewModelOneNumberCheckMark);


                    if (viewModelOneNumberCheckMark != null) {
                        // read viewModel.oneNumberCheckMark.getValue()
                        viewModelOneNumberCheckMarkGetValue = viewModelOneNumberCheckMark.getValue();
                    }
                }
            // getBiometricEnabled decides whether the biometric icon and its label are shown: true
            // maps to VISIBLE; false or null map to GONE.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deviceBiometricEnabled
                        viewModelDeviceBiometricEnabled = viewModel.getBiometricEnabled();
                    }
                    updateLiveDataRegistration(8, viewModelDeviceBiometricEnabled);




                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.deviceBiometricEnabled.getValue())
                    androidDatabindingViewDataBindingSafeUnboxViewModelDeviceBiometricEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeviceBiometricEnabled != null ? viewModelDeviceBiometricEnabled.getValue() : null);
                    if((dirtyFlags & 0x700L) != 0) {
                        if(androidDatabindingViewDataBindingSafeUnboxViewModelDeviceBiometricEnabledGetValue) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.deviceBiometricEnabled.getValue()) ? View.VISIBLE : View.GONE
                    viewModelDeviceBiometricEnabledInt = ((androidDatabindingViewDataBindingSafeUnboxViewModelDeviceBiometricEnabledGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Listeners are attached only on a full rebind because the callbacks never change. The
            // button gets source id 3, the biometric icon id 1 and its label id 2.
            this.btnPasswordCreationPasswordEntry.setOnClickListener(mCallback185);
            this.ivPasswordCreationBiometricOption.setOnClickListener(mCallback183);
            this.tvPasswordCreationBiometricOption.setOnClickListener(mCallback184);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Passes the unboxed getNextEnabled value, false when absent, to the project's
            // setEnabled adapter.
            BindingAdapters.setEnabled(this.btnPasswordCreationPasswordEntry, androidDatabindingViewDataBindingSafeUnboxViewModelIsPasswordValidJavaLangObjectNullViewModelIsPasswordValidGetValueViewModelIsPasswordValidInt);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.clPasswordHint.setVisibility(viewModelPasswordHintVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Writes the passwordField text, or null when there is no view model or field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPasswordCreation, viewModelPasswordInputGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Installs only an after-text hook plus the inverse listener. The inverse listener is
            // what carries user edits back into passwordField through
            // etPasswordCreationandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPasswordCreation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelAfterPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, etPasswordCreationandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivEightCharacters, viewModelEightCharactersCheckMarkGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivOneCapital, viewModelOneUpperCheckMarkGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivOneLowercase, viewModelOneLowerCheckMarkGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivOneNumber, viewModelOneNumberCheckMarkGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The biometric option is the view passed to CompoundButtonBindingAdapter, so its
            // checked state mirrors getBiometricChecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ivPasswordCreationBiometricOption, androidDatabindingViewDataBindingSafeUnboxViewModelUserBiometricEnabledGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Icon and label share one visibility value, so they appear and disappear together.
            this.ivPasswordCreationBiometricOption.setVisibility(viewModelDeviceBiometricEnabledInt);
            this.tvPasswordCreationBiometricOption.setVisibility(viewModelDeviceBiometricEnabledInt);
        }
    }
    // Listener Stub Implementations
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ralsator.android.viewmodels.UserAuthenticationPasswordCreationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId comes from the ClickCallback built in the constructor: 1 from the biometric
        // icon, 2 from its label, 3 from the button. A null view model or an unknown id makes the
        // click do nothing.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toggleBiometricChecked();
                }
                break;
            }
            // The entry button calls enableBiometricToggle, while the icon and label both call
            // toggleBiometricChecked.
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.enableBiometricToggle();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toggleBiometricChecked();
                }
                break;
            }
        }
    }
    /**
     * Forwards each afterTextChanged event, with the edited text, to onPasswordTextChanged on the
     * view model it holds.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.ralsator.android.viewmodels.UserAuthenticationPasswordCreationViewModel value;
        public AfterTextChangedImpl setValue(com.ralsator.android.viewmodels.UserAuthenticationPasswordCreationViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass the result straight to
            // setTextWatcher, which then installs no after-text hook.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) { 
            // value is non-null whenever this runs from a watcher installed by executeBindings,
            // since an instance is passed there only after setValue with a non-null view model.
            this.value.onPasswordTextChanged(arg0);
        }
    }
}
