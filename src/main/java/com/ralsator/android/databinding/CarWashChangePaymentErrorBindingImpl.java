/*
 * Binds a CarWashViewModel to the payment-error layout. The root is visible only while the
 * authorization state inside the state LiveData is a PaymentErrorState. The title, subtitle and
 * primary-button text, and the secondary view's visibility, switch on the state's retry count:
 * below 1 they use the first-attempt strings and show the secondary view, otherwise they use the
 * alternative strings and hide it. Dirty bits work as in the bank-error binding: 0x1 for a
 * LiveData change, 0x2 for the view model, 0x4 for everything. The primary button runs
 * handleRetryWithState and the secondary view runs cancelWashRequest.
 */
package com.ralsator.android.databinding;

import com.ralsator.android.binding.adapter.BindingAdapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public class CarWashChangePaymentErrorBindingImpl extends CarWashChangePaymentErrorBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon is found by id, in slot 5. The title (slot 1), subtitle (2), primary
        // button (3) and secondary view (4) are bound and are located by mapBindings without this
        // table.
        sViewsWithIds.put(R.id.bummer_icon, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private CarWashChangePaymentErrorBindingImpl.RunnableImpl changePaymentOnErrorRunnable;
    private CarWashChangePaymentErrorBindingImpl.RunnableImpl1 tryPaymentAgainRunnable;
    private long mDirtyFlags = -1L;

    public CarWashChangePaymentErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CarWashChangePaymentErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views from their slots: icon 5, subtitle 2, title 1, primary 3, secondary 4,
        // in the order the base constructor expects.
        super(bindingComponent, root, 2
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (Button) bindings[3]
            , (TextView) bindings[4]
            );
        // The title and subtitle are cleared here as well, because their text is bound.
        this.bummerSubtitle.setTag(null);
        this.bummerTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone reaches every block in executeBindings, because the 0x7 and 0x6 masks
                // both contain it.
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
        // Ignores any variable id other than 4 and reports false.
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
        // Registers the view model in observer slot 1 and sets 0x2, which refreshes both the texts
        // and the listeners.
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
        // Slot 0 is the state LiveData and slot 1 is the view model; any other slot never marks
        // the binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCarWashViewState((androidx.lifecycle.LiveData<com.ralsator.android.viewmodels.CarWashViewState>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.ralsator.android.viewmodels.CarWashViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCarWashViewState(androidx.lifecycle.LiveData<com.ralsator.android.viewmodels.CarWashViewState> ViewModelStateLiveData, int fieldId) {
        // Only the whole-object notification with field id 0 marks the LiveData dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralsator.android.viewmodels.CarWashViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty; notifications for a specific property return
        // false.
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
        // The flags are copied and cleared under the lock, so any update posted during this pass
        // sets bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.ralsator.android.viewmodels.CarWashViewState> viewModelStateLiveData = null;
        boolean viewModelStateLiveDataMAuthorizationStatePaymentErrorState = false;
        com.ralsator.android.viewmodels.CarWashViewModel viewModel = mViewModel;
        com.ralsator.android.viewmodels.CarWashViewState viewModelStateLiveDataValue = null;
        // Holds whether retryCount is below 1, even though the name suggests a string.
        boolean stringRetryRetryStringTryAgain = false;
        java.lang.Object viewModelStateLiveDataMAuthorizationState = null;
        java.lang.String stringBankErrorTitleStringWeAreSorryStringPayErrorTitle = null;
        com.ralsator.android.databinding.CarWashChangePaymentErrorBindingImpl.RunnableImpl viewModelCancelWashRequestViewModelChangePayment = null;
        com.ralsator.android.databinding.CarWashChangePaymentErrorBindingImpl.RunnableImpl1 viewModelHandleRetryWithStateViewModelTryPaymentAgain = null;
        // Stays 0 when the state value is null, so a missing state counts as a first attempt and
        // selects the first-attempt strings.
        int viewModelStateLiveDataValueRetryCount = 0;
        java.lang.String textView2AndroidStringTryAgainTryAgain = null;
        java.lang.String textView2AndroidStringCarWashPayErrorDescriptionCarWashUnableError = null;

        // Texts, root visibility and secondary visibility all derive from the state value, so the
        // LiveData, view model or full-invalidation bit recomputes them together.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getStateLiveData()
                    viewModelStateLiveData = viewModel.getStateLiveData();
                }
                // Moves observer slot 0 to the current view model's LiveData; with a null view
                // model the LiveData is null and nothing is observed.
                updateLiveDataRegistration(0, viewModelStateLiveData);


                if (viewModelStateLiveData != null) {
                    // read viewModel.getStateLiveData().getValue()
                    viewModelStateLiveDataValue = viewModelStateLiveData.getValue();
                }


                // Worked case: retryCount 0 gives 0 < 1, which is true, so the strings
                // car_wash_pay_error_title, car_wash_pay_error_description and try_again are used
                // and the secondary view is shown. retryCount 1 gives false, so we_are_sorry,
                // car_wash_unable_error and ok are used and the secondary view is hidden.
                if (viewModelStateLiveDataValue != null) {
                    // read viewModel.getStateLiveData().getValue().getAuthorizationState()
                    viewModelStateLiveDataMAuthorizationState = viewModelStateLiveDataValue.getAuthorizationState();
                    // read viewModel.getStateLiveData().getValue().getRetryCount()
                    viewModelStateLiveDataValueRetryCount = viewModelStateLiveDataValue.getRetryCount();
                }


                // The flag is only set inside this branch, so a null or different authorization
                // state leaves it false and the root hidden.
                if (viewModelStateLiveDataMAuthorizationState instanceof com.ralsator.android.viewmodels.AuthorizationState.PaymentErrorState) {
                    // whether the authorization state is a payment error
                    viewModelStateLiveDataMAuthorizationStatePaymentErrorState = (viewModelStateLiveDataMAuthorizationState) instanceof com.ralsator.android.viewmodels.AuthorizationState.PaymentErrorState;
                }
                // no retry made yet
                stringRetryRetryStringTryAgain = viewModelStateLiveDataValueRetryCount < 1;
            if((dirtyFlags & 0x7L) != 0) {
                if(stringRetryRetryStringTryAgain) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // retryCount < 1 ? car_wash_pay_error_description : car_wash_unable_error
                textView2AndroidStringCarWashPayErrorDescriptionCarWashUnableError = ((stringRetryRetryStringTryAgain) ? (bummerSubtitle.getResources().getString(R.string.car_wash_pay_error_description)) : (bummerSubtitle.getResources().getString(R.string.car_wash_unable_error)));
                // retryCount < 1 ? try_again : ok
                textView2AndroidStringTryAgainTryAgain = ((stringRetryRetryStringTryAgain) ? (primaryButton.getResources().getString(R.string.try_again)) : (primaryButton.getResources().getString(R.string.ok)));
                // retryCount < 1 ? car_wash_pay_error_title : we_are_sorry
                stringBankErrorTitleStringWeAreSorryStringPayErrorTitle = (stringRetryRetryStringTryAgain) ? (bummerTitle.getResources().getString(R.string.car_wash_pay_error_title)) : (bummerTitle.getResources().getString(R.string.we_are_sorry));
        }
        // Each string is read from the Resources of the view it is written to, and all of these
        // writes share the 0x7 mask used to compute them.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bummerSubtitle, textView2AndroidStringCarWashPayErrorDescriptionCarWashUnableError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bummerTitle, stringBankErrorTitleStringWeAreSorryStringPayErrorTitle);
            // Root visibility follows the payment-error flag, and the secondary view's visibility
            // follows the retryCount-below-1 flag.
            BindingAdapters.setVisibleIf(this.rootLayout, viewModelStateLiveDataMAuthorizationStatePaymentErrorState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, textView2AndroidStringTryAgainTryAgain);
            BindingAdapters.setVisibleIf((View) this.secondaryButton, stringRetryRetryStringTryAgain);
        }
        // Listeners depend only on the view model, so a LiveData-only change (0x1) leaves them in
        // place.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model both listeners stay null and both views are given null.
                if (viewModel != null) {
                    // read viewModel::cancelWashRequest
                    viewModelCancelWashRequestViewModelChangePayment = (((changePaymentOnErrorRunnable == null) ? (changePaymentOnErrorRunnable = new com.ralsator.android.databinding.CarWashChangePaymentErrorBindingImpl.RunnableImpl()) : changePaymentOnErrorRunnable).setValue(viewModel));
                    // read viewModel::handleRetryWithState
                    viewModelHandleRetryWithStateViewModelTryPaymentAgain = (((tryPaymentAgainRunnable == null) ? (tryPaymentAgainRunnable = new com.ralsator.android.databinding.CarWashChangePaymentErrorBindingImpl.RunnableImpl1()) : tryPaymentAgainRunnable).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The primary button calls handleRetryWithState whatever the retry count, even when
            // its text is ok.
            app.ui.common.binding.adapters.ImageBindingAdapter.setClickListener(this.primaryButton, viewModelHandleRetryWithStateViewModelTryPaymentAgain);
            app.ui.common.binding.adapters.ImageBindingAdapter.setClickListener(this.secondaryButton, viewModelCancelWashRequestViewModelChangePayment);
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements java.lang.Runnable {
        private com.ralsator.android.viewmodels.CarWashViewModel value;
        /**
         * Returns null for a null view model and otherwise returns this reused instance. setValue
         * is only called with a non-null view model here, so run always has a target.
         */
        public com.ralsator.android.databinding.CarWashChangePaymentErrorBindingImpl.RunnableImpl setValue(com.ralsator.android.viewmodels.CarWashViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            value.cancelWashRequest();
        }
    }
    public static class RunnableImpl1 implements java.lang.Runnable {
        private com.ralsator.android.viewmodels.CarWashViewModel value;
        /**
         * Same contract as the other holder: null in gives null out, and the instance is reused on
         * each rebind.
         */
        public com.ralsator.android.databinding.CarWashChangePaymentErrorBindingImpl.RunnableImpl1 setValue(com.ralsator.android.viewmodels.CarWashViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            // Runs on a primary-button click.
            value.handleRetryWithState();
        }
    }
}
