/*
 * Keeps the views of the terms re-acceptance screen in step with its view model and sends the
 * screen's clicks back to that model. The constructor takes 13 views out of the inflated tree,
 * creates four click callbacks and asks for a full rebind. Each LiveData read from the model is
 * observed under a local slot from 0 to 7. A change in a slot sets bit 1<<slot in mDirtyFlags.
 * executeBindings then takes and clears those bits under the lock, recomputes only the values
 * whose masks overlap them, re-registers the observers and writes the results into the views.
 * Clicks come back through _internalCallbackOnClick by integer id.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

import com.ralsator.android.generated.callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so that the four ClickCallback objects made in the constructor
 * can route clicks back to this instance, each tagged with its own id.
 */
public class UserAuthenticationReacceptTermsScreenBindingImpl extends UserAuthenticationReacceptTermsScreenBinding implements ClickCallback.Listener {

    /**
     * Null because the layout includes no other layouts, so mapBindings is given none.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but are not otherwise
     * located by mapBindings; slots 9 to 12 are filled this way.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_terms_and_conditions, 9);
        sViewsWithIds.put(R.id.tv_terms_and_conditions_title_text, 10);
        sViewsWithIds.put(R.id.reaccept_screen_t_c_yes_accept_text_view, 11);
        sViewsWithIds.put(R.id.reaccept_screen_privacy_yes_accept_text_view, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Spinner at slot 7, shown or hidden by the loading value.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    /**
     * Button at slot 8; its clicks reach logout through callback id 4.
     */
    @NonNull
    private final android.widget.Button mboundView8;
    // listeners
    private final View.OnClickListener mCallback112;
    /**
     * Callback ids 1, 2 and 3 go to toggleTerms, togglePrivacy and load, and mCallback112 (id 4)
     * goes to logout; they are attached to views only when bit 0x100 is dirty.
     */
    private final View.OnClickListener mCallback109;
    private final View.OnClickListener mCallback110;
    private final View.OnClickListener mCallback111;

    /**
     * mapBindings walks root and fills an array of 13 views, indexes 0 to 12, which the private
     * constructor then casts into fields.
     */
    public UserAuthenticationReacceptTermsScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UserAuthenticationReacceptTermsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable slots, matching ids 0 to 7 used by
        // updateRegistration and onFieldChange; the array entries after it must follow the base
        // class's constructor order.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[6]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the tags on these views removes the markers mapBindings used to find them,
        // leaving each view's tag free for other use.
        this.clPrivacyPolicyLayout.setTag(null);
        this.clTermsAndConditionsLayout.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.reacceptDoneButton.setTag(null);
        this.reacceptScreenPrivacyCheckbox.setTag(null);
        this.reacceptScreenTCCheckbox.setTag(null);
        this.tvTermsAndConditionsDescriptionText.setTag(null);
        // Links the root view to this binding so that the binding can be found again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback112 = new ClickCallback(this, 4);
        mCallback109 = new ClickCallback(this, 1);
        mCallback110 = new ClickCallback(this, 2);
        mCallback111 = new ClickCallback(this, 3);
        // Sets bit 0x100 so that the first pass computes every value and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x100 is set, yet it is part of every value mask (0x141, 0x142, 0x144, 0x148,
        // 0x150, 0x160, 0x1c0), so one flag redoes the whole pass.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings to ask, so any set dirty bit means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, the view model, belongs to this layout; any other id returns false.
        // A value of the wrong type for id 4 throws ClassCastException at the cast.
        if (4 == variableId) {
            setViewModel((com.ralsator.android.viewmodels.UserAuthenticationReacceptTermsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralsator.android.viewmodels.UserAuthenticationReacceptTermsViewModel ViewModel) {
        // Puts the model itself under slot 6. Bit 0x40 is in every value mask, so the next pass
        // reads all of the new model's LiveData and moves each slot's observer onto it.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 4 changed, then schedules executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given when the object was registered, so the cast in each case
        // must match what executeBindings registered under that slot. An unknown slot returns
        // false and no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowSpinner((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTermsChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowTermsAndConditions((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAllItemsChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowPrivacyPolicy((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelDescriptionText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModel((com.ralsator.android.viewmodels.UserAuthenticationReacceptTermsViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelPrivacyChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler accepts only fieldId 0, sets bit 1<<slot and returns true so a rebind follows;
     * any other fieldId is ignored. For example, a loading change arrives on slot 0, sets 0x1, and
     * the next pass finds 0x141 dirty and redraws the spinner and the done-button text.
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
    private boolean onChangeViewModelTermsChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTermsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTermsAndConditions(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowTermsAndConditions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllItemsChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAllItemsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPrivacyPolicy(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPrivacyPolicy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionText(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is the model object; a change to it sets 0x40, the same bit setViewModel sets, so all
     * values are read again.
     */
    private boolean onChangeViewModel(com.ralsator.android.viewmodels.UserAuthenticationReacceptTermsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrivacyChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPrivacyChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are read and reset together under the lock. A change that arrives during the
        // pass therefore sets fresh bits and causes another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults are null, false or 0. Each local is written to a view only under the same mask
        // that computed it, so a skipped group's default never reaches a view.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowSpinner = null;
        java.lang.Boolean viewModelShowSpinnerGetValue = null;
        java.lang.String descriptionText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescriptionText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPrivacyPolicy = null;
        java.lang.Boolean viewModelShowPrivacyPolicyGetValue = null;
        boolean viewModelShowPrivacyPolicyBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAllItemsChecked = null;
        int viewModelShowSpinnerVISIBLEViewModelShowSpinnerGONE = 0;
        java.lang.Boolean viewModelPrivacyChecked = null;
        boolean viewModelPrivacyCheckedBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPrivacyChecked1 = null;
        // mViewModel is read once, so the whole pass works on a single model instance.
        com.ralsator.android.viewmodels.UserAuthenticationReacceptTermsViewModel viewModel = mViewModel;
        java.lang.String notViewModelShowSpinnerReacceptDoneButtonStringDoneReacceptDoneButtonStringEmptyString = null;
        int viewModelShowTermsAndConditionsGetValueViewModelTermsAndConditionsLayoutAndroidVISIBLEViewModelTermsAndConditionsLayoutAndroidGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTermsChecked = null;
        java.lang.Boolean viewModelAllItemsCheckedGetValue = null;
        boolean viewModelAllItemsCheckedGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowTermsAndConditions = null;
        int viewModelShowPrivacyPolicyGetValueViewModelPrivacyPolicyLayoutAndroidVISIBLEViewModelPrivacyPolicyLayoutAndroidGONE = 0;
        java.lang.Boolean viewModelTermsCheckedGetValue = null;
        boolean viewModelTermsCheckedGetValueBoolean = false;
        boolean viewModelShowSpinnerBoolean = false;
        boolean notViewModelShowSpinnerBoolean = false;
        java.lang.Boolean viewModelShowTermsAndConditionsGetValue = null;
        boolean viewModelShowTermsAndConditionsBoolean = false;

        // 0x1ff covers bits 0 to 8; when none of them is set, nothing is recomputed.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x141 is loading (0x1) plus model (0x40) plus full rebind (0x100).
            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelShowSpinner = viewModel.getLoading();
                    }
                    // Registration runs even when the LiveData is null, so the observer on slot 0
                    // follows whatever the current model supplies.
                    updateLiveDataRegistration(0, viewModelShowSpinner);


                    if (viewModelShowSpinner != null) {
                        // read viewModel.loading.getValue()
                        viewModelShowSpinnerGetValue = viewModelShowSpinner.getValue();
                    }

                // safeUnbox turns a missing model, LiveData or value into false, so the spinner is
                // GONE and the button reads @string/done.
                viewModelShowSpinnerBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSpinnerGetValue);
                notViewModelShowSpinnerBoolean = !viewModelShowSpinnerBoolean;
                if((dirtyFlags & 0x141L) != 0) {
                    if(viewModelShowSpinnerBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x141L) != 0) {
                    if(notViewModelShowSpinnerBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // loading true gives VISIBLE and an empty button label; false gives GONE and
                // @string/done, so the spinner and the label never show at once.
                viewModelShowSpinnerVISIBLEViewModelShowSpinnerGONE = ((viewModelShowSpinnerBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read !viewModel.loading.getValue() ? @string/done : @string/empty_string
                    notViewModelShowSpinnerReacceptDoneButtonStringDoneReacceptDoneButtonStringEmptyString = ((notViewModelShowSpinnerBoolean) ? (reacceptDoneButton.getResources().getString(R.string.done)) : (reacceptDoneButton.getResources().getString(R.string.empty_string)));
            }
            // 0x142 is termsAccepted (0x2) plus model and full-rebind bits; it drives the terms
            // checkbox.
            if ((dirtyFlags & 0x142L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.termsAccepted
                        viewModelTermsChecked = viewModel.getTermsAccepted();
                    }
                    updateLiveDataRegistration(1, viewModelTermsChecked);


                    if (viewModelTermsChecked != null) {
                        // read viewModel.termsAccepted.getValue()
                        viewModelTermsCheckedGetValue = viewModelTermsChecked.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.termsAccepted.getValue())
                    viewModelTermsCheckedGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTermsCheckedGetValue);
            }
            // 0x144 is termsVisible (0x4); null or false hides the terms layout with GONE.
            if ((dirtyFlags & 0x144L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.termsVisible
                        viewModelShowTermsAndConditions = viewModel.getTermsVisible();
                    }
                    updateLiveDataRegistration(2, viewModelShowTermsAndConditions);


                    if (viewModelShowTermsAndConditions != null) {
                        // read viewModel.termsVisible.getValue()
                        viewModelShowTermsAndConditionsGetValue = viewModelShowTermsAndConditions.getValue();
                    }

                viewModelShowTermsAndConditionsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTermsAndConditionsGetValue);
                if((dirtyFlags & 0x144L) != 0) {
                    if(viewModelShowTermsAndConditionsBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                viewModelShowTermsAndConditionsGetValueViewModelTermsAndConditionsLayoutAndroidVISIBLEViewModelTermsAndConditionsLayoutAndroidGONE = ((viewModelShowTermsAndConditionsBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x148 is continueEnabled (0x8); a null value unboxes to false and disables the done
            // button.
            if ((dirtyFlags & 0x148L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.continueEnabled
                        viewModelAllItemsChecked = viewModel.getContinueEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelAllItemsChecked);


                    if (viewModelAllItemsChecked != null) {
                        // read viewModel.continueEnabled.getValue()
                        viewModelAllItemsCheckedGetValue = viewModelAllItemsChecked.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.continueEnabled.getValue())
                    viewModelAllItemsCheckedGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllItemsCheckedGetValue);
            }
            // 0x150 is privacyVisible (0x10); it sets the privacy layout's visibility in the same
            // way as termsVisible.
            if ((dirtyFlags & 0x150L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.privacyVisible
                        viewModelShowPrivacyPolicy = viewModel.getPrivacyVisible();
                    }
                    updateLiveDataRegistration(4, viewModelShowPrivacyPolicy);


                    if (viewModelShowPrivacyPolicy != null) {
                        // read viewModel.privacyVisible.getValue()
                        viewModelShowPrivacyPolicyGetValue = viewModelShowPrivacyPolicy.getValue();
                    }

                viewModelShowPrivacyPolicyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPrivacyPolicyGetValue);
                if((dirtyFlags & 0x150L) != 0) {
                    if(viewModelShowPrivacyPolicyBoolean) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                viewModelShowPrivacyPolicyGetValueViewModelPrivacyPolicyLayoutAndroidVISIBLEViewModelPrivacyPolicyLayoutAndroidGONE = ((viewModelShowPrivacyPolicyBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x160 is description (0x20); the String is passed on as is, including null.
            if ((dirtyFlags & 0x160L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionText
                        viewModelDescriptionText = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(5, viewModelDescriptionText);


                    if (viewModelDescriptionText != null) {
                        // read viewModel.descriptionText.getValue()
                        descriptionText = viewModelDescriptionText.getValue();
                    }
            }
            // 0x1c0 is privacyAccepted (0x80) plus 0x40 and 0x100; it drives the privacy checkbox.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.privacyAccepted
                        viewModelPrivacyChecked1 = viewModel.getPrivacyAccepted();
                    }
                    updateLiveDataRegistration(7, viewModelPrivacyChecked1);


                    if (viewModelPrivacyChecked1 != null) {
                        // read viewModel.privacyAccepted.getValue()
                        viewModelPrivacyChecked = viewModelPrivacyChecked1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.privacyAccepted.getValue())
                    viewModelPrivacyCheckedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrivacyChecked);
            }
        }
        // Each view write is guarded by the same mask as its computation, so views whose inputs
        // did not change are left untouched.
        if ((dirtyFlags & 0x150L) != 0) {

            this.clPrivacyPolicyLayout.setVisibility(viewModelShowPrivacyPolicyGetValueViewModelPrivacyPolicyLayoutAndroidVISIBLEViewModelPrivacyPolicyLayoutAndroidGONE);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            this.clTermsAndConditionsLayout.setVisibility(viewModelShowTermsAndConditionsGetValueViewModelTermsAndConditionsLayoutAndroidVISIBLEViewModelTermsAndConditionsLayoutAndroidGONE);
        }
        // The spinner and the done-button text share the loading bit and always update together.
        if ((dirtyFlags & 0x141L) != 0) {

            this.mboundView7.setVisibility(viewModelShowSpinnerVISIBLEViewModelShowSpinnerGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reacceptDoneButton, notViewModelShowSpinnerReacceptDoneButtonStringDoneReacceptDoneButtonStringEmptyString);
        }
        // The listeners are final objects, so they are attached only on a full rebind;
        // setViewModel does not attach them again.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView8.setOnClickListener(mCallback112);
            this.reacceptDoneButton.setOnClickListener(mCallback111);
            this.reacceptScreenPrivacyCheckbox.setOnClickListener(mCallback110);
            this.reacceptScreenTCCheckbox.setOnClickListener(mCallback109);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            this.reacceptDoneButton.setEnabled(viewModelAllItemsCheckedGetValueBoolean);
        }
        // The checked state always comes from the model, so after a click calls togglePrivacy, the
        // box shows whatever privacyAccepted holds on the next pass.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.reacceptScreenPrivacyCheckbox, viewModelPrivacyCheckedBoolean);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.reacceptScreenTCCheckbox, viewModelTermsCheckedGetValueBoolean);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTermsAndConditionsDescriptionText, descriptionText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to a ClickCallback in the constructor. mViewModel is read
        // when the click happens, so a click with no model set is dropped quietly.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ralsator.android.viewmodels.UserAuthenticationReacceptTermsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toggleTerms();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ralsator.android.viewmodels.UserAuthenticationReacceptTermsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.togglePrivacy();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ralsator.android.viewmodels.UserAuthenticationReacceptTermsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 3 is the done button (reacceptDoneButton), which is enabled only when
                    // continueEnabled is true.
                    viewModel.load();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.ralsator.android.viewmodels.UserAuthenticationReacceptTermsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 4 is the slot-8 button.
                    viewModel.logout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.termsAccepted
        flag 2 (0x4L): viewModel.termsVisible
        flag 3 (0x8L): viewModel.continueEnabled
        flag 4 (0x10L): viewModel.privacyVisible
        flag 5 (0x20L): viewModel.description
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): viewModel.privacyAccepted
        flag 8 (0x100L): null
        flag 9 (0x200L): !viewModel.loading.getValue() ? @string/done : @string/empty_string
        flag 10 (0x400L): !viewModel.loading.getValue() ? @string/done : @string/empty_string
        flag 11 (0x800L): viewModel.loading.getValue() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.loading.getValue() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.termsVisible.getValue() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.termsVisible.getValue() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.privacyVisible.getValue() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.privacyVisible.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
