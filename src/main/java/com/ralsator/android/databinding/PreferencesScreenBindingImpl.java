/*
 * Keeps the preferences screen's views in step with a PreferencesVM. Model changes set bits in
 * mDirtyFlags, and executeBindings later consumes those bits to push the preference list, its two
 * listeners, the verify-age row visibility and the button's click listener into the views. Four
 * observables are registered under local field ids 0 to 3, and onFieldChange maps each id to the
 * bit listed in the flag-mapping comment. A click on the verify-age button arrives through
 * ClickCallback id 1 at _internalCallbackOnClick, which forwards it to the model. mDirtyFlags is
 * read and written under the object's lock, while executeBindings works on a local copy.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsator.android.R;

import app.shared.ui.binding.adapters.PreferenceListBinder;
import com.ralsator.android.generated.callback.ClickCallback;

public class PreferencesScreenBindingImpl extends PreferencesScreenBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title text is found by its id, into slot 4. The other slots are filled by
        // mapBindings from view tags, which the constructor then clears.
        sViewsWithIds.put(R.id.profileVerifyAgeTitleText, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback137;

    public PreferencesScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 5 views indexed by slot: 0 the ScrollView, 1 the
        // LinearLayout, 2 the RelativeLayout row, 3 the button and 4 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PreferencesScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields and matches ids 0 to 3 used with
        // updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // This RelativeLayout has no public field; it is the row whose visibility follows
        // vm.displayVerifyAgeButton.
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.preferencesList.setTag(null);
        this.preferencesScreen.setTag(null);
        this.profileVerifyAgeButton.setTag(null);
        // Tags root so the binding can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback137 = new ClickCallback(this, 1);
        // Must come after the views and mCallback137 are set, because it schedules the first
        // executeBindings that reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, replacing even the all-ones initial value.
                // Because 0x10 is inside both masks 0x17 and 0x1a, the next pass recomputes every
                // binding, not only the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added by a change callback, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, the same id setVm notifies. Any other id returns false,
        // and a value of the wrong type fails the cast with ClassCastException.
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.PreferencesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralsator.android.models.view.PreferencesVM Vm) {
        // Moves the local-field-1 observer from the previous model to Vm, so later changes on Vm
        // reach onChangeVm. With null, the old registration is only removed.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies in both masks 0x17 and 0x1a, so a new model refreshes the preference
            // list and the row visibility together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id the observable was registered under. Returning true
        // tells the base class that a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFullAccountModel((com.ralsator.android.models.database.FullAccountDBModel.Observable) object, fieldId);
            case 1 :
                return onChangeVm((com.ralsator.android.models.view.PreferencesVM) object, fieldId);
            case 2 :
                return onChangeVmFullAccountModelPreferences((androidx.databinding.ObservableArrayList<com.ralsator.android.models.database.PreferenceDBModel>) object, fieldId);
            case 3 :
                return onChangeVmDisplayVerifyAgeButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFullAccountModel(com.ralsator.android.models.database.FullAccountDBModel.Observable VmFullAccountModel, int fieldId) {
        // Only fieldId 0 sets the bit; any other property id returns false and leaves the flags
        // unchanged. The handlers below follow the same pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.PreferencesVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFullAccountModelPreferences(androidx.databinding.ObservableArrayList<com.ralsator.android.models.database.PreferenceDBModel> VmFullAccountModelPreferences, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDisplayVerifyAgeButton(androidx.databinding.ObservableBoolean VmDisplayVerifyAgeButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock, so a change arriving mid-pass sets fresh bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmDisplayVerifyAgeButtonViewVISIBLEViewGONE = 0;
        com.ralsator.android.models.database.FullAccountDBModel fullAccountModel = null;
        boolean vmDisplayVerifyAgeButtonGet = false;
        androidx.databinding.ObservableField<com.ralsator.android.models.database.FullAccountDBModel> vmFullAccountModel = null;
        androidx.databinding.ObservableArrayList<com.ralsator.android.models.database.PreferenceDBModel> vmFullAccountModelPreferences = null;
        com.ralsator.android.models.view.PreferencesVM Vm = mVm;
        com.ralsator.android.views.PreferenceItemView.OnPreferenceToggledListener vmPreferenceToggledListener = null;
        com.ralsator.android.views.PreferenceCategoryListeners.OnRadioButtonSelectedListener vmPreferenceCategorySelectionRadioButtonListener = null;
        androidx.databinding.ObservableBoolean vmDisplayVerifyAgeButton = null;

        // Mask 0x17 is bits 0x1, 0x2, 0x4 and 0x10, so any of them re-reads the list and both
        // listeners.
        if ((dirtyFlags & 0x17L) != 0) {



                if (Vm != null) {
                    // read vm.fullAccountModel
                    vmFullAccountModel = Vm.fullAccountModel;
                    // read vm.getPreferenceCategorySelectionRadioButtonListener()
                    vmPreferenceCategorySelectionRadioButtonListener = Vm.getPreferenceCategorySelectionRadioButtonListener();
                    // read vm.getPreferenceToggledListener()
                    vmPreferenceToggledListener = Vm.getPreferenceToggledListener();
                }
                // Registers even when the field is null, which drops the old observer. When vm,
                // the field or its value is null, the preferences end up null.
                updateRegistration(0, vmFullAccountModel);


                if (vmFullAccountModel != null) {
                    // read vm.fullAccountModel.get()
                    fullAccountModel = vmFullAccountModel.get();
                }


                if (fullAccountModel != null) {
                    // read vm.fullAccountModel.preferences
                    vmFullAccountModelPreferences = fullAccountModel.preferences;
                }
                // Watching the list itself means adding or removing preferences also triggers a
                // rebind through bit 0x4.
                updateRegistration(2, vmFullAccountModelPreferences);
        }
        // Mask 0x1a is bits 0x2, 0x8 and 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (Vm != null) {
                    // read vm.displayVerifyAgeButton
                    vmDisplayVerifyAgeButton = Vm.displayVerifyAgeButton;
                }
                updateRegistration(3, vmDisplayVerifyAgeButton);


                // With a null vm or ObservableBoolean the value stays false, which gives
                // View.GONE.
                if (vmDisplayVerifyAgeButton != null) {
                    // read vm.displayVerifyAgeButton.get()
                    vmDisplayVerifyAgeButtonGet = vmDisplayVerifyAgeButton.get();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(vmDisplayVerifyAgeButtonGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read vm.displayVerifyAgeButton.get() ? View.VISIBLE : View.GONE
                vmDisplayVerifyAgeButtonViewVISIBLEViewGONE = ((vmDisplayVerifyAgeButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // The list and both listeners go to PreferenceListBinder together; all three are null
            // when vm or its account model is missing.
            PreferenceListBinder.setPreferenceList(this.preferencesList, vmFullAccountModelPreferences, vmPreferenceToggledListener, vmPreferenceCategorySelectionRadioButtonListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only when bit 0x10 is set, since mCallback137 never changes after construction.
            this.profileVerifyAgeButton.setOnClickListener(mCallback137);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The whole row is shown or removed, and GONE takes no layout space.
            this.mboundView2.setVisibility(vmDisplayVerifyAgeButtonViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.ralsator.android.models.view.PreferencesVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked because ClickCallback id 1 is the only callback created. vm
        // holds one read of mVm for both the check and the call, and a click while no model is set
        // does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.ageVerifyButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.fullAccountModel
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.fullAccountModel.preferences
        flag 3 (0x8L): vm.displayVerifyAgeButton
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.displayVerifyAgeButton.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vm.displayVerifyAgeButton.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
