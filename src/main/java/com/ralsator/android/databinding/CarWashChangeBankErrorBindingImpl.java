/*
 * Binds a CarWashViewModel to the bank-error layout. The root layout is visible only while the
 * authorization state inside the view model's state LiveData is a BankErrorState, and the two
 * buttons call the view model's cancelWashRequest and emitFailedEvent. Setters and observer
 * callbacks set bits in mDirtyFlags under the object lock and then request a rebind.
 * executeBindings takes and clears those bits and reapplies only the views they cover: 0x1 for a
 * state LiveData change, 0x2 for a new or changed view model, 0x4 for a full invalidation. Two
 * reusable Runnable holders carry the current view model into the click listeners.
 */
package com.ralsator.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public class CarWashChangeBankErrorBindingImpl extends CarWashChangeBankErrorBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the icon, title and subtitle to their slots 3, 4 and 5 in the bindings
     * array. Slots 0 to 2 hold the root layout and the two buttons, which mapBindings locates
     * without this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bummer_icon, 3);
        sViewsWithIds.put(R.id.bummerTitle, 4);
        sViewsWithIds.put(R.id.bummerSubtitle, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private CarWashChangeBankErrorBindingImpl.RunnableImpl changePaymentOnErrorRunnable;
    private CarWashChangeBankErrorBindingImpl.RunnableImpl1 exitCarWashRunnable;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public CarWashChangeBankErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has six slots, one for each view index from 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CarWashChangeBankErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 is the number of observed local fields: slot 0 is the state LiveData and
        // slot 1 is the view model, matching the ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (Button) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and both buttons have their tags cleared after mapping; the icon, title and
        // subtitle, which are found by id, keep their tags.
        this.rootLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        // Links the root view to this binding instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings computes visibility and listeners
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing it in is enough, because every block in
                // executeBindings tests a mask (0x7 or 0x6) that contains 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 4 belongs to this layout; any other id leaves the binding unchanged and
        // returns false.
        boolean variableSet = true;
        // 4 is the variable id of viewModel
        if (4 == variableId) {
            setViewModel((com.ralsator.android.viewmodels.CarWashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.ralsator.android.viewmodels.CarWashViewModel ViewModel) {
        // Observes the new view model in local slot 1, so its change notifications come back
        // through onFieldChange with localFieldId 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls under both the 0x7 visibility mask and the 0x6 listener mask, so a new
            // view model refreshes both.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that the viewModel property, id 4, changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observer slot 0 or 1 to the matching handler; returning true asks
        // for a rebind, and any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCarWashViewState((androidx.lifecycle.LiveData<com.ralsator.android.viewmodels.CarWashViewState>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.ralsator.android.viewmodels.CarWashViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCarWashViewState(androidx.lifecycle.LiveData<com.ralsator.android.viewmodels.CarWashViewState> ViewModelStateLiveData, int fieldId) {
        // Only field id 0 sets the LiveData's dirty bit; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralsator.android.viewmodels.CarWashViewModel ViewModel, int fieldId) {
        // Only the notification with field id 0 marks the view model dirty; a change to a specific
        // property id returns false and triggers nothing.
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
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views update sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.ralsator.android.viewmodels.CarWashViewState> viewModelStateLiveData = null;
        boolean viewModelStateLiveDataMAuthorizationStateBankErrorState = false;
        com.ralsator.android.viewmodels.CarWashViewModel viewModel = mViewModel;
        com.ralsator.android.viewmodels.CarWashViewState viewModelStateLiveDataValue = null;
        java.lang.Object viewModelStateLiveDataMAuthorizationState = null;
        com.ralsator.android.viewmodels.AuthorizationState.BankErrorState viewModelStateLiveDataMAuthorizationBankErrorState = null;
        com.ralsator.android.databinding.CarWashChangeBankErrorBindingImpl.RunnableImpl viewModelCancelWashRequestViewModelChangePayment = null;
        com.ralsator.android.databinding.CarWashChangeBankErrorBindingImpl.RunnableImpl1 viewModelEmitFailedEventViewModelExitCarWash = null;
        int rootLayoutViewModelStateLiveDataMAuthorizationStateBankErrorStateViewVISIBLEViewGONE = 0;

        // Visibility depends on the view model, its LiveData and the state value, so any of the
        // three bits recomputes it. For example, with flags 0x1, 0x1 & 0x7 is non-zero while 0x1 &
        // 0x6 is zero, so visibility is redone and the listeners are left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model every later read stays null, the bank-error test fails,
                // and the root becomes GONE.
                if (viewModel != null) {
                    // read viewModel.getStateLiveData()
                    viewModelStateLiveData = viewModel.getStateLiveData();
                }
                // Moves observer slot 0 to the LiveData of the current view model, so after a view
                // model swap only the new LiveData's updates mark 0x1.
                updateLiveDataRegistration(0, viewModelStateLiveData);


                if (viewModelStateLiveData != null) {
                    // read viewModel.getStateLiveData().getValue()
                    viewModelStateLiveDataValue = viewModelStateLiveData.getValue();
                }


                if (viewModelStateLiveDataValue != null) {
                    // read viewModel.getStateLiveData().getValue().getAuthorizationState()
                    viewModelStateLiveDataMAuthorizationState = viewModelStateLiveDataValue.getAuthorizationState();
                }


                // instanceof is false for null, so a missing state value or missing authorization
                // state also counts as no bank error.
                if (viewModelStateLiveDataMAuthorizationState instanceof com.ralsator.android.viewmodels.AuthorizationState.BankErrorState) {
                    viewModelStateLiveDataMAuthorizationBankErrorState = (com.ralsator.android.viewmodels.AuthorizationState.BankErrorState) viewModelStateLiveDataMAuthorizationState;
                }
            // whether the authorization state is a bank error
            viewModelStateLiveDataMAuthorizationStateBankErrorState = viewModelStateLiveDataMAuthorizationBankErrorState != null;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateLiveDataMAuthorizationStateBankErrorState) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // the screen is only shown for a bank error
                rootLayoutViewModelStateLiveDataMAuthorizationStateBankErrorStateViewVISIBLEViewGONE = ((viewModelStateLiveDataMAuthorizationStateBankErrorState) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners depend only on the view model, so a LiveData change alone (0x1) skips this
        // block.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model both listener locals stay null, and both buttons are
                // given null.
                if (viewModel != null) {
                    // read viewModel::cancelWashRequest
                    viewModelCancelWashRequestViewModelChangePayment = (((changePaymentOnErrorRunnable == null) ? (changePaymentOnErrorRunnable = new com.ralsator.android.databinding.CarWashChangeBankErrorBindingImpl.RunnableImpl()) : changePaymentOnErrorRunnable).setValue(viewModel));
                    // read viewModel::emitFailedEvent
                    viewModelEmitFailedEventViewModelExitCarWash = (((exitCarWashRunnable == null) ? (exitCarWashRunnable = new com.ralsator.android.databinding.CarWashChangeBankErrorBindingImpl.RunnableImpl1()) : exitCarWashRunnable).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.rootLayout.setVisibility(rootLayoutViewModelStateLiveDataMAuthorizationStateBankErrorStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The primary Button runs cancelWashRequest and the secondary view runs
            // emitFailedEvent; go by the runnables' run methods, not by the field names.
            app.ui.common.binding.adapters.ImageBindingAdapter.setClickListener(this.primaryButton, viewModelCancelWashRequestViewModelChangePayment);
            app.ui.common.binding.adapters.ImageBindingAdapter.setClickListener(this.secondaryButton, viewModelEmitFailedEventViewModelExitCarWash);
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements java.lang.Runnable {
        /**
         * The view model the click runs against; it is replaced on each rebind because the holder
         * instance is reused.
         */
        private com.ralsator.android.viewmodels.CarWashViewModel value;
        /**
         * Returns null for a null view model so the caller stores no listener, and otherwise
         * returns the same reused instance. In this class setValue is only called inside the
         * non-null view model branch, so value is never null when run executes.
         */
        public com.ralsator.android.databinding.CarWashChangeBankErrorBindingImpl.RunnableImpl setValue(com.ralsator.android.viewmodels.CarWashViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            // Runs on a primary-button click.
            value.cancelWashRequest();
        }
    }
    public static class RunnableImpl1 implements java.lang.Runnable {
        private com.ralsator.android.viewmodels.CarWashViewModel value;
        public com.ralsator.android.databinding.CarWashChangeBankErrorBindingImpl.RunnableImpl1 setValue(com.ralsator.android.viewmodels.CarWashViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            // Runs on a secondary-view click.
            value.emitFailedEvent();
        }
    }
}
