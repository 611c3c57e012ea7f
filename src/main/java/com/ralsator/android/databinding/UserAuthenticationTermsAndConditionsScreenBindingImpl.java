/*
 * Binds the terms-and-conditions screen's views to a
 * UserAuthenticationTermsAndConditionsViewModel, and binds the referral code field in both
 * directions. setViewModel and the per-value change handlers only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits, re-reads only the view-model
 * values whose bits are set, re-registers for their changes and pushes them into the views. Text
 * typed into the referral field flows back through an inverse listener into the view model's
 * ObservableField. Clicks on the two checkboxes and the button reach the view model through
 * _internalCallbackOnClick, and bits 0x80 (view model replaced) and 0x100 (full rebind) appear in
 * every value section's mask.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsator.android.BR;
import com.ralsator.android.R;
import com.ralsator.android.viewmodels.UserAuthenticationTermsAndConditionsViewModel;
import com.ralsator.android.views.PizzaTrackerView;

import com.ralsator.android.binding.adapter.BindingAdapters;
import app.ui.common.binding.adapters.ImageBindingAdapter;
import app.model.InputType;
import com.ralsator.android.generated.callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so that each of the three ClickCallback objects built in the
 * constructor calls back into _internalCallbackOnClick with its own id.
 */
public class UserAuthenticationTermsAndConditionsScreenBindingImpl extends UserAuthenticationTermsAndConditionsScreenBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry an id but no bound expression; mapBindings places them at slots 9 to
        // 12 of the bindings array so the constructor can pass them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pizza_tracker_view, 9);
        sViewsWithIds.put(R.id.tv_promotions_title, 10);
        sViewsWithIds.put(R.id.tv_terms_and_conditions_title, 11);
        sViewsWithIds.put(R.id.tv_user_authentication_helper_text, 12);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * The loading spinner at binding slot 8; its visibility follows getLoadingVisible, and slot 0
     * holds the root scroll view.
     */
    @NonNull
    private final ProgressBar mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener etReferralCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the referral field's text changes and copies the text into
        // viewModel.promoOrReferralInput, doing nothing if the view model or that field is null.
        // Setting the field notifies through local slot 4, which marks 0x10, so the next pass
        // writes the same text back into the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.promoOrReferralInput.get()
            //         is viewModel.promoOrReferralInput.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etReferralCode);
            // viewModel
            UserAuthenticationTermsAndConditionsViewModel viewModel = mViewModel;
            // viewModel != null, then viewModel.promoOrReferralInput != null
            boolean viewModelPromoOrReferralInputJavaLangObjectNull = false;
            // viewModel.promoOrReferralInput
            ObservableField<java.lang.String> viewModelPromoOrReferralInput = null;


            viewModelPromoOrReferralInputJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPromoOrReferralInputJavaLangObjectNull) {


                viewModelPromoOrReferralInput = viewModel.getPromoOrReferralInput();

                viewModelPromoOrReferralInputJavaLangObjectNull = (viewModelPromoOrReferralInput) != (null);
                if (viewModelPromoOrReferralInputJavaLangObjectNull) {




                    viewModelPromoOrReferralInput.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * One bit per watched value: 0x1 loginPrompted, 0x2 loadingVisible, 0x4 referralHint, 0x8
     * promoAccepted, 0x10 promoOrReferralInput, 0x20 marketingAccepted, 0x40 termsAccepted, 0x80
     * the view model itself, 0x100 full rebind. It starts with all bits set, but the constructor's
     * invalidateAll replaces that with 0x100.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and collects its 13 views into an array, indexed the way the private
     * constructor below reads them.
     */
    public UserAuthenticationTermsAndConditionsScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private UserAuthenticationTermsAndConditionsScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable slots, matching slots 0 to 7 handled in
        // onFieldChange; indices 9 to 12 are the id-only views from sViewsWithIds.
        super(bindingComponent, root, 8
                , (Button) bindings[7]
                , (TextInputEditText) bindings[2]
                , (CheckBox) bindings[5]
                , (CheckBox) bindings[3]
                , (PizzaTrackerView) bindings[9]
                , (TextInputLayout) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                );
        // initialize fields
        this.btnUserAuthenticationTermsAcceptance.setTag(null);
        // Bound views have their tags cleared once they are captured in fields.
        this.etReferralCode.setTag(null);
        this.ivUserAuthenticationPromotions.setTag(null);
        this.ivUserAuthenticationTermsAndConditions.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.tiReferralCodeEntry.setTag(null);
        this.tvUserAuthenticationPromotions.setTag(null);
        this.tvUserAuthenticationTermsAndConditions.setTag(null);

        // Stores this binding on the root view's tag.
        setRootTag(root);
        // listeners
        mCallback177 = new ClickCallback(this, 1);
        // The ids 1, 2 and 3 given here are the sourceId values switched on in
        // _internalCallbackOnClick.
        mCallback178 = new ClickCallback(this, 2);
        mCallback179 = new ClickCallback(this, 3);

        // Sets only the full-rebind bit and schedules the first executeBindings; since 0x100 is in
        // every mask, every section runs once.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use; any set bit means executeBindings
        // still has work to do.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            // A variable of the wrong type throws ClassCastException here; any other id returns
            // false so the caller knows the variable was not used.
            setViewModel((UserAuthenticationTermsAndConditionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserAuthenticationTermsAndConditionsViewModel ViewModel) {
        // Slot 7 watches the view model object itself, so a whole-object change on it reaches
        // onChangeViewModel through onFieldChange case 7.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every value mask, so the next pass re-reads all seven values from the new
            // view model and moves their registrations to it.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding's viewModel property (id 4), then schedules
        // executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops other pending bits, but 0x100 is in every mask, so
            // the next pass still refreshes everything.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    private boolean onChangeViewModel(UserAuthenticationTermsAndConditionsViewModel ViewModel, int fieldId) {
        // Only a whole-object change counts; a change reported for a single property id of the
        // view model returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a value was registered under in executeBindings or
        // setViewModel; for example, a change to getPromoAccepted arrives as slot 3 and sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewEnabled((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowSpinner((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHintText((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPromotionsChecked((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPromoOrReferralInput((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelDoneButtonClickable((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelTermsAndConditionsChecked((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModel((UserAuthenticationTermsAndConditionsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks its one dirty bit only when fieldId is BR._all and returns whether
     * it did, which tells the base class whether a rebind is needed.
     */
    private boolean onChangeViewModelViewEnabled(LiveData<Boolean> ViewModelViewEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSpinner(LiveData<Boolean> ViewModelShowSpinner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintText(LiveData<String> ViewModelHintText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromotionsChecked(LiveData<Boolean> ViewModelPromotionsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromoOrReferralInput(ObservableField<String> ViewModelPromoOrReferralInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoneButtonClickable(LiveData<Boolean> ViewModelDoneButtonClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTermsAndConditionsChecked(LiveData<Boolean> ViewModelTermsAndConditionsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags together means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field Variables
        UserAuthenticationTermsAndConditionsViewModel viewModel = mViewModel;
        // Each local is computed and applied under the same mask, so a default value here is never
        // written to a view.
        boolean viewModelViewEnabledJavaLangBooleanFalse = false;
        int viewModelShowSpinnerViewVISIBLEViewGONE = 0;
        java.lang.String btnUserAuthenticationTermsAcceptanceAndroidStringDone = null;
        java.lang.String viewModelFieldHint = null;
        boolean promotionsChecked = false;
        java.lang.String promoCode = null;
        boolean viewModelDoneButtonClickableJavaLangBooleanFalse = false;
        boolean viewModelTermsAndConditionsCheckedJavaLangBooleanFalse = false;

        // 0x1ff covers all seven value bits plus 0x80 and 0x100; if none is set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // Example: a change to getLoginPrompted sets 0x1, so only this section and the
                // enable block below run; 0x80 or 0x100 alone also selects it.
                if ((dirtyFlags & 0x181L) != 0) {
                    LiveData<java.lang.Boolean> viewModelViewEnabled = null;
                    if (viewModel != null) {
                        viewModelViewEnabled = viewModel.getLoginPrompted();
                    }
                    // Registers this LiveData under slot 0 so its next change comes back as
                    // onFieldChange case 0; safeUnbox turns a null LiveData value into false.
                    updateLiveDataRegistration(0, viewModelViewEnabled);

                    viewModelViewEnabledJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelViewEnabled != null ? viewModelViewEnabled.getValue() : null);
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        LiveData<java.lang.Boolean> viewModelShowSpinner = null;
                        if (viewModel != null) {
                            viewModelShowSpinner = viewModel.getLoadingVisible();
                        }
                        updateLiveDataRegistration(1, viewModelShowSpinner);

                        boolean viewModelShowSpinnerJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelShowSpinner != null ? viewModelShowSpinner.getValue() : null);
                    if((dirtyFlags & 0x182L) != 0) {
                        if(viewModelShowSpinnerJavaLangBooleanFalse) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x182L) != 0) {
                        if(!viewModelShowSpinnerJavaLangBooleanFalse) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // the spinner shows while loading; the button text only when not loading
                        viewModelShowSpinnerViewVISIBLEViewGONE = ((viewModelShowSpinnerJavaLangBooleanFalse) ? (View.VISIBLE) : (View.GONE));
                        btnUserAuthenticationTermsAcceptanceAndroidStringDone = ((!viewModelShowSpinnerJavaLangBooleanFalse) ? (btnUserAuthenticationTermsAcceptance.getResources().getString(R.string.done)) : (btnUserAuthenticationTermsAcceptance.getResources().getString(R.string.empty_string)));
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        LiveData<java.lang.String> viewModelHintText = null;
                        if (viewModel != null) {
                            viewModelHintText = viewModel.getReferralHint();
                        }
                        updateLiveDataRegistration(2, viewModelHintText);

                        // With no hint LiveData the hint stays null, and null is what gets passed
                        // to setHint.
                        if (viewModelHintText != null) {
                            viewModelFieldHint = viewModelHintText.getValue();
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {
                        LiveData<java.lang.Boolean> viewModelPromotionsChecked = null;
                        if (viewModel != null) {
                            viewModelPromotionsChecked = viewModel.getPromoAccepted();
                        }
                        updateLiveDataRegistration(3, viewModelPromotionsChecked);

                    promotionsChecked = ViewDataBinding.safeUnbox(viewModelPromotionsChecked != null ? viewModelPromotionsChecked.getValue() : null);
                }
                if ((dirtyFlags & 0x190L) != 0) {
                        ObservableField<java.lang.String> viewModelPromoOrReferralInput = null;
                        if (viewModel != null) {
                            viewModelPromoOrReferralInput = viewModel.getPromoOrReferralInput();
                        }
                        // This value is an ObservableField, not LiveData, so it uses
                        // updateRegistration; its changes report as slot 4.
                        updateRegistration(4, viewModelPromoOrReferralInput);
                    if (viewModelPromoOrReferralInput != null) {
                        promoCode = viewModelPromoOrReferralInput.get();
                    }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                        LiveData<java.lang.Boolean> viewModelDoneButtonClickable = null;
                        if (viewModel != null) {
                            // The button's clickable state comes from getMarketingAccepted, while
                            // its active look follows getTermsAccepted further down.
                            viewModelDoneButtonClickable = viewModel.getMarketingAccepted();
                        }
                        updateLiveDataRegistration(5, viewModelDoneButtonClickable);

                    viewModelDoneButtonClickableJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelDoneButtonClickable != null ? viewModelDoneButtonClickable.getValue() : null);
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                        LiveData<java.lang.Boolean> viewModelTermsAndConditionsChecked = null;
                        if (viewModel != null) {
                            viewModelTermsAndConditionsChecked = viewModel.getTermsAccepted();
                        }
                        updateLiveDataRegistration(6, viewModelTermsAndConditionsChecked);

                        viewModelTermsAndConditionsCheckedJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelTermsAndConditionsChecked != null ? viewModelTermsAndConditionsChecked.getValue() : null);
                }
        }
        // batch finished

        if ((dirtyFlags & 0x182L) != 0) {
            // Button text and spinner visibility are applied together because both derive from the
            // single loading flag.
            TextViewBindingAdapter.setText(this.btnUserAuthenticationTermsAcceptance, btnUserAuthenticationTermsAcceptanceAndroidStringDone);
            this.mboundView8.setVisibility(viewModelShowSpinnerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Terms acceptance drives both the button's active state and the checked state of the
            // terms checkbox.
            BindingAdapters.setButtonActive(this.btnUserAuthenticationTermsAcceptance, viewModelTermsAndConditionsCheckedJavaLangBooleanFalse);
            CompoundButtonBindingAdapter.setChecked(this.ivUserAuthenticationTermsAndConditions, viewModelTermsAndConditionsCheckedJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Attaches the done-button callback and sets the button's clickable state from
            // getMarketingAccepted's value.
            ViewBindingAdapter.setOnClick(this.btnUserAuthenticationTermsAcceptance, mCallback179, viewModelDoneButtonClickableJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Every input and label on the screen is enabled or disabled by the single
            // getLoginPrompted value.
            this.etReferralCode.setEnabled(viewModelViewEnabledJavaLangBooleanFalse);
            this.ivUserAuthenticationPromotions.setEnabled(viewModelViewEnabledJavaLangBooleanFalse);
            this.ivUserAuthenticationTermsAndConditions.setEnabled(viewModelViewEnabledJavaLangBooleanFalse);
            this.tvUserAuthenticationPromotions.setEnabled(viewModelViewEnabledJavaLangBooleanFalse);
            this.tvUserAuthenticationTermsAndConditions.setEnabled(viewModelViewEnabledJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // one-time setup on a full rebind
            if (getBuildSdkInt() >= 3) {
                // The platform input type is applied first, then InputType.INVITE_CODE is applied
                // through ImageBindingAdapter.
                this.etReferralCode.setInputType(android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            }
            ImageBindingAdapter.setInputType(this.etReferralCode, InputType.INVITE_CODE);
            // Only the attribute-changed hook is supplied, wired to the inverse listener, so each
            // edit in the field is pushed to promoOrReferralInput.
            TextViewBindingAdapter.setTextWatcher(this.etReferralCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etReferralCodeandroidTextAttrChanged);
            // Checkbox clicks go to the view model's toggle methods; the shown checked state is
            // then set from the view model by the setChecked calls.
            this.ivUserAuthenticationPromotions.setOnClickListener(mCallback178);
            this.ivUserAuthenticationTermsAndConditions.setOnClickListener(mCallback177);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // Writes the view model's text into the field; this also runs after each edit, because
            // the inverse listener updates this same ObservableField.
            TextViewBindingAdapter.setText(this.etReferralCode, promoCode);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.ivUserAuthenticationPromotions, promotionsChecked);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The hint is set on the surrounding TextInputLayout rather than on the edit text.
            this.tiReferralCodeEntry.setHint(viewModelFieldHint);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        UserAuthenticationTermsAndConditionsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to each ClickCallback in the constructor; each case does
        // nothing when no view model is set.
        switch(sourceId) {
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.resetTermsState();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toggleTermsAccepted();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.togglePromoAccepted();
                }
                break;
            }
        }
    }
    // Listeners
    // callback3: done button
    private final View.OnClickListener mCallback179;
    // callback1: terms and conditions checkbox
    private final View.OnClickListener mCallback177;
    // callback2: promotions checkbox
    private final View.OnClickListener mCallback178;
}
