/*
 * Shows or hides the location-off error screen and picks its primary button label from two Boolean
 * LiveData of a DealsFeedViewModel, and forwards the two button clicks to that view model.
 * setViewModel and the LiveData observers set bits in mDirtyFlags, requestRebind schedules
 * executeBindings, and that method re-reads only the values whose bits are set. Bit 0x1 is the
 * store-search LiveData (local field 0), 0x2 the view model (field 1), 0x4 the location-permission
 * LiveData (field 2) and 0x8 a full invalidation. Title and subtitle carry no bindings, so only
 * the root and the two buttons are updated.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ralsator.android.R;
import com.ralsator.android.generated.callback.ClickCallback;

public class DealsLocationOffErrorScreenBindingImpl extends DealsLocationOffErrorScreenBinding implements ClickCallback.Listener {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // View to include ID mapping
    private static final SparseIntArray sViewsWithIds;

    static {
        // This layout includes no other layouts.
        sIncludes = null;
    }

    static {
        // Title and subtitle have ids but no binding expressions; slots 3 and 4 let the base class
        // expose them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bummerTitle, 3);
        sViewsWithIds.put(R.id.bummerSubtitle, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback126;
    /**
     * Both listeners are fixed for the binding's life; 125 serves the primary button and 126 the
     * secondary one, as attached in executeBindings.
     */
    private final android.view.View.OnClickListener mCallback125;

    // Bit set of bindings that still have to be applied; -1 marks all of them as dirty
    private long mDirtyFlags = -1L;

    public DealsLocationOffErrorScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 primary button, 2 secondary button, 3 title, 4 subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DealsLocationOffErrorScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one per case in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new com.ralsator.android.generated.callback.ClickCallback(this, 2);
        mCallback125 = new com.ralsator.android.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so one full pass follows.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is this layout's variable id for viewModel; other ids return false.
        if (4 == variableId) {
            setViewModel((com.ralsator.android.viewmodels.DealsFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralsator.android.viewmodels.DealsFeedViewModel ViewModel) {
        // Observes the view model under local field 1 so onChangeViewModel hears whole-object
        // changes; setting 0x2 makes both LiveData be re-read and re-registered.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a changed observable to one dirty bit; true asks the base class for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShouldDisplayLocationOffScreen((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.ralsator.android.viewmodels.DealsFeedViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelShouldDisplayLocationOffSettingsCTA((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change a LiveData reports, marks 0x1, which the visibility
     * mask 0xb tests.
     */
    private boolean onChangeViewModelShouldDisplayLocationOffScreen(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShouldDisplayLocationOffScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralsator.android.viewmodels.DealsFeedViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, tested by the button-text mask 0xe.
     */
    private boolean onChangeViewModelShouldDisplayLocationOffSettingsCTA(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShouldDisplayLocationOffSettingsCTA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock so changes during this pass set new bits for the next
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShouldDisplayLocationOffScreenViewVISIBLEViewGONE = 0;
        boolean viewModelShouldDisplayLocationOffScreen = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShouldDisplayLocationOffSettingsCTA = false;
        com.ralsator.android.viewmodels.DealsFeedViewModel viewModel = mViewModel;
        java.lang.String viewModelShouldDisplayLocationOffSettingsCTAPrimaryButtonAndroidStringOpenSettingsPrimaryButtonAndroidStringDealsLocationOffPrimaryCta = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x8 | 0x2 | 0x1: the store-search value, the view model or a full
            // invalidation.
            if ((dirtyFlags & 0xbL) != 0) {
                LiveData<Boolean> viewModelShouldDisplayLocationOffScreenLiveData = null;
                if (viewModel != null) {
                    // read viewModel.ShouldDisplayLocationOffScreen
                    viewModelShouldDisplayLocationOffScreenLiveData = viewModel.getStoreSearchActiveLiveData();
                }
                // Re-registers slot 0 on whatever LiveData the current view model returns,
                // dropping the observer when there is none.
                updateLiveDataRegistration(0, viewModelShouldDisplayLocationOffScreenLiveData);
                // A null LiveData or no value gives false, so the whole screen stays GONE until
                // the value is true.
                viewModelShouldDisplayLocationOffScreen = ViewDataBinding.safeUnbox(viewModelShouldDisplayLocationOffScreenLiveData != null ? viewModelShouldDisplayLocationOffScreenLiveData.getValue() : null);


                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelShouldDisplayLocationOffScreen) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                androidxDatabindingViewDataBindingSafeUnboxViewModelShouldDisplayLocationOffScreenViewVISIBLEViewGONE = viewModelShouldDisplayLocationOffScreen ? View.VISIBLE : View.GONE;
            }
            // 0xe is 0x8 | 0x4 | 0x2: the permission value, the view model or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<Boolean> viewModelShouldDisplayLocationOffSettingsCTA = null;
                if (viewModel != null) {
                    // read viewModel.ShouldDisplayLocationOffSettingsCTA
                    viewModelShouldDisplayLocationOffSettingsCTA = viewModel.getLocationPermissionLiveData();
                }
                updateLiveDataRegistration(2, viewModelShouldDisplayLocationOffSettingsCTA);
                androidxDatabindingViewDataBindingSafeUnboxViewModelShouldDisplayLocationOffSettingsCTA = ViewDataBinding.safeUnbox(viewModelShouldDisplayLocationOffSettingsCTA != null ? viewModelShouldDisplayLocationOffSettingsCTA.getValue() : null);


                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShouldDisplayLocationOffSettingsCTA) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Example: a permission value of true labels the button with open_settings, while
                // false or null gives deals_location_off_primary_cta; both strings come from the
                // button's own resources.
                viewModelShouldDisplayLocationOffSettingsCTAPrimaryButtonAndroidStringOpenSettingsPrimaryButtonAndroidStringDealsLocationOffPrimaryCta = (androidxDatabindingViewDataBindingSafeUnboxViewModelShouldDisplayLocationOffSettingsCTA ? (primaryButton.getResources().getString(R.string.open_settings)) : (primaryButton.getResources().getString(R.string.deals_location_off_primary_cta)));
            }
        }

        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShouldDisplayLocationOffScreenViewVISIBLEViewGONE);
        }
        // The listeners read mViewModel at click time, so they are set once, on a full
        // invalidation, and stay valid across view model changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.primaryButton.setOnClickListener(mCallback125);
            this.secondaryButton.setOnClickListener(mCallback126);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, viewModelShouldDisplayLocationOffSettingsCTAPrimaryButtonAndroidStringOpenSettingsPrimaryButtonAndroidStringDealsLocationOffPrimaryCta);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // Case 1 runs onSettingsClicked whatever label the primary button shows, and case 2 runs
        // openStoreLocator; each does nothing while no view model is set.
        switch(sourceId) {


            case 1:
                {
                boolean androidReadViewModelNotNull = false;

                com.ralsator.android.viewmodels.DealsFeedViewModel viewModel = mViewModel;

                androidReadViewModelNotNull = viewModel != null;
                if (androidReadViewModelNotNull) {

                    viewModel.onSettingsClicked();
                    }
                break;
            }
            case 2:
                {
                boolean androidReadViewModelNotNull = false;

                com.ralsator.android.viewmodels.DealsFeedViewModel viewModel = mViewModel;

                androidReadViewModelNotNull = viewModel != null;
                if (androidReadViewModelNotNull) {

                    viewModel.openStoreLocator();
                    }
                break;
            }

        }
    }
}
