/*
 * Binds the success screen to its view model and shows either the continue button, or the
 * do-it-later and update-profile buttons, according to the model's closeState LiveData. Each cause
 * of change sets a bit in mDirtyFlags and requests a rebind: 0x1 when the closeState value
 * changes, 0x2 when the model changes or is replaced, and 0x4 for a full invalidation.
 * executeBindings takes and clears those bits under the lock, then applies only the view updates
 * they select. A click on the continue button goes through a ClickCallback back to
 * _internalCallbackOnClick, which asks the current model to refresh.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsator.android.R;
import com.ralsator.android.generated.callback.ClickCallback;

public class CombineAccountsSuccessScreenBindingImpl extends CombineAccountsSuccessScreenBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the four text views that have no expressions to slots 4 to 7 of the
        // bindings array, the same indices the private constructor casts as title, subtitle,
        // declaimer and information.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.combine_accounts_success_title, 4);
        sViewsWithIds.put(R.id.combine_accounts_success_subtitle, 5);
        sViewsWithIds.put(R.id.combine_accounts_declaimer, 6);
        sViewsWithIds.put(R.id.combine_accounts_success_information, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback134;

    public CombineAccountsSuccessScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 8 slots, indices 0 to 7, matching every index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CombineAccountsSuccessScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: slot 0 for the closeState LiveData and slot 1 for the view
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[1]
            );
        // Tags are cleared once mapBindings has read the views; setRootTag then links the root
        // view to this binding.
        this.combineAccountsContinueButton.setTag(null);
        this.combineAccountsDoItLaterButton.setTag(null);
        this.combineAccountsUpdateProfileButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback134 = new ClickCallback(this, 1);
        // Starts at 0x4, so the first executeBindings attaches the click listener and also
        // computes visibility, since 0x4 lies inside the 0x7 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: pending bits are replaced, but 0x4 passes every
                // check in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so a binding reports pending work even before its
            // constructor calls invalidateAll.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false, telling the caller the
        // variable is not part of this layout.
        if (4 == variableId) {
            setViewModel((com.ralsator.android.viewmodels.CombineAccountsSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralsator.android.viewmodels.CombineAccountsSuccessViewModel ViewModel) {
        // Registering the new model in slot 1 observes it for changes, routed to
        // onChangeViewModel, and replaces the observation of any previous model.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 forces closeState to be read again from the new model;
            // notifyPropertyChanged(4) then informs observers of this binding before the rebind is
            // scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown slot ids return false, which means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowContinueCTA((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.ralsator.android.viewmodels.CombineAccountsSuccessViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowContinueCTA(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowContinueCTA, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above, but sets 0x2 so the model's closeState LiveData is fetched and
     * registered again.
     */
    private boolean onChangeViewModel(com.ralsator.android.viewmodels.CombineAccountsSuccessViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while this method runs
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowContinueCTAViewVISIBLEViewGONE = 0;
        int viewModelShowContinueCTAViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowContinueCTA = null;
        com.ralsator.android.viewmodels.CombineAccountsSuccessViewModel viewModel = mViewModel;
        boolean viewModelShowContinueCTAViewModelBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCloseState = null;
        java.lang.Boolean viewModelCloseStateGetValue = null;

        // Mask 0x7 joins all three causes, so a LiveData value change, a model swap or a full
        // invalidation each recompute the visibility.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.closeState
                viewModelCloseState = viewModel.getCloseState();
            }
            // Slot 0 is registered again on every recompute, so after a model swap only the new
            // model's closeState is observed; with a null model, null is registered in that slot.
            updateLiveDataRegistration(0, viewModelCloseState);
            viewModelShowContinueCTA = viewModelCloseState;


            // A null model, null LiveData or null value all end as false after safeUnbox, giving
            // the same layout as a false closeState.
            if (viewModelShowContinueCTA != null) {
                // read viewModel.closeState.getValue()
                viewModelCloseStateGetValue = viewModelShowContinueCTA.getValue();
            }


            // read safeUnbox(viewModel.closeState.getValue())
            viewModelShowContinueCTAViewModelBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCloseStateGetValue);

            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShowContinueCTAViewModelBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShowContinueCTAViewModelBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read safeUnbox(viewModel.closeState.getValue()) ? View.VISIBLE : View.GONE
            viewModelShowContinueCTAViewVISIBLEViewGONE = ((viewModelShowContinueCTAViewModelBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read !safeUnbox(viewModel.closeState.getValue()) ? View.VISIBLE : View.GONE
            viewModelShowContinueCTAViewGONEViewVISIBLE = ((!viewModelShowContinueCTAViewModelBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener is attached only under bit 0x4, not on a model swap; this works because the
        // callback reads mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.combineAccountsContinueButton.setOnClickListener(mCallback134);
        }
        // Example: closeState true makes continue VISIBLE and the other two buttons GONE; false or
        // null makes continue GONE and the other two VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.combineAccountsContinueButton.setVisibility(viewModelShowContinueCTAViewVISIBLEViewGONE);
            this.combineAccountsDoItLaterButton.setVisibility(viewModelShowContinueCTAViewGONEViewVISIBLE);
            this.combineAccountsUpdateProfileButton.setVisibility(viewModelShowContinueCTAViewGONEViewVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralsator.android.viewmodels.CombineAccountsSuccessViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the call use the same model;
        // a click with no model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.requestRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
