/*
 * Binds the how-it-works menu layout to a HowItWorksMenuViewModel. Three text rows become click
 * targets, and two of them are shown or hidden from the model's visibility LiveData. Setting the
 * model, a change on the model, or a new LiveData value each sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears those bits and touches only the
 * views the set bits affect. Clicks go through ClickCallback objects, which carry an id back into
 * _internalCallbackOnClick, where the id picks the model method to call; the model is read at
 * click time, not when the listener is attached.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.generated.callback.ClickCallback;

public class HowItWorksMenuScreenBindingImpl extends HowItWorksMenuScreenBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final android.view.View.OnClickListener mCallback171;
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit 0: enableMspMenu, bit 1: view model, bit 2: full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HowItWorksMenuScreenBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots, the root at index 0 and the three text views at 1 to 3, which
        // the private constructor casts and hands on; sIncludes and sViewsWithIds are both null,
        // so no id lookup table is supplied.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, @NonNull android.view.View view) {

        // Ids match the ClickCallback objects built in the constructor: 1 is attached to
        // hiwMobileCheckout, 2 to hiwFuelLoyalty and 3 to hiwTransactionHistory; any other id
        // falls through with no effect.
        switch (callbackId) {
            case 1: {
                // The model is copied to a local and null-checked, so a click that arrives before
                // a model is set, or after it is cleared, does nothing.
                com.ralsator.android.viewmodels.HowItWorksMenuViewModel viewModel = mHowItWorksMenuViewModel;
                boolean runViewModel = (viewModel != null);

                if (runViewModel) {
                    viewModel.openIntroduction();
                }
                break;
            }
            case 2: {
                com.ralsator.android.viewmodels.HowItWorksMenuViewModel viewModel = mHowItWorksMenuViewModel;
                boolean runViewModel = (viewModel != null);

                if (runViewModel) {
                    viewModel.openFuelRewards();
                }
                break;
            }
            case 3: {
                com.ralsator.android.viewmodels.HowItWorksMenuViewModel viewModel = mHowItWorksMenuViewModel;
                boolean runViewModel = (viewModel != null);

                if (runViewModel) {
                    viewModel.openTransactionHistory();
                }
                break;
            }
        }
    }

    private HowItWorksMenuScreenBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 2 observable slots: slot 0 for the visibility LiveData and slot 1 for the view model,
        // matching the ids handled in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the layout-supplied tags that mapBindings used to locate these views.
        this.hiwFuelLoyalty.setTag(null);
        this.hiwMobileCheckout.setTag(null);
        this.hiwTransactionHistory.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        this.mCallback171 = new ClickCallback(this, 2);
        this.mCallback172 = new ClickCallback(this, 3);
        this.mCallback170 = new ClickCallback(this, 1);
        // Replaces the initial -1L with only the full-rebind bit 0x4, so the first executeBindings
        // attaches listeners and computes visibility.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: any earlier bits can be dropped because 0x4 alone makes
            // executeBindings redo every block.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 83 is the only variable id accepted, and it is the same id the setter passes to
        // notifyPropertyChanged; any other id returns false so the caller knows it was not taken.
        if (83 == variableId) {
            setHowItWorksMenuViewModel((com.ralsator.android.viewmodels.HowItWorksMenuViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHowItWorksMenuViewModelEnableMspMenu((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeHowItWorksMenuViewModel((com.ralsator.android.viewmodels.HowItWorksMenuViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHowItWorksMenuViewModelEnableMspMenu(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EnableMspMenu, int fieldId) {
        // fieldId 0 means the whole observed object changed; any other field id returns false and
        // sets no bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHowItWorksMenuViewModel(com.ralsator.android.viewmodels.HowItWorksMenuViewModel HowItWorksMenuViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are read and cleared under the lock the setters use, so a change that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enableMspMenuViewModelGetValue = null;
        com.ralsator.android.viewmodels.HowItWorksMenuViewModel howItWorksMenuViewModel = mHowItWorksMenuViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> enableMspMenuViewModel = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnableMspMenuViewModelGetValue = false;
        if ((dirtyFlags & 0x7L) != 0) {

            if (howItWorksMenuViewModel != null) {
                // read howItWorksMenuViewModel.visibleLiveData
                enableMspMenuViewModel = howItWorksMenuViewModel.getVisibleLiveData();
            }
            // Re-registers slot 0 on every pass so the observer follows the current model's
            // LiveData; with a null model, null is passed and slot 0 watches nothing.
            updateLiveDataRegistration(0, enableMspMenuViewModel);

            if (enableMspMenuViewModel != null) {
                // read enableMspMenuViewModel.getValue()
                enableMspMenuViewModelGetValue = enableMspMenuViewModel.getValue();
            }

            // safeUnbox turns a null Boolean into false: with flags 0x2 and a null model, the
            // value stays null, this gives false, and both rows become GONE.
            androidxDatabindingViewDataBindingSafeUnboxEnableMspMenuViewModelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(enableMspMenuViewModelGetValue);
        }
        // The listeners depend on no data, so they are set only on the full-rebind bit; a LiveData
        // change (0x1 & 0x4 == 0) skips this block and leaves them in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.hiwFuelLoyalty.setOnClickListener(mCallback171);
            this.hiwMobileCheckout.setOnClickListener(mCallback170);
            this.hiwTransactionHistory.setOnClickListener(mCallback172);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Only these two rows follow the flag; hiwTransactionHistory keeps its layout
            // visibility.
            this.hiwFuelLoyalty.setVisibility((androidxDatabindingViewDataBindingSafeUnboxEnableMspMenuViewModelGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.hiwMobileCheckout.setVisibility((androidxDatabindingViewDataBindingSafeUnboxEnableMspMenuViewModelGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    @Override
    public void setHowItWorksMenuViewModel(@Nullable com.ralsator.android.viewmodels.HowItWorksMenuViewModel HowItWorksMenuViewModel) {
        // Moves slot 1's observer from the previous model to this one before the field is
        // replaced.
        updateRegistration(1, HowItWorksMenuViewModel);
        this.mHowItWorksMenuViewModel = HowItWorksMenuViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces variable 83 as changed; requestRebind then schedules executeBindings with bit
        // 0x2 set.
        notifyPropertyChanged(83);
        super.requestRebind();
    }
}
