/*
 * Binds a status error panel to a car wash view model. The title and subtitle texts come from the
 * current view state's resource ids, the whole panel is shown or hidden from the authorization
 * state flags, and the OK button passes a click to the view model. Setting the view model, or a
 * change in its state LiveData, sets bits in mDirtyFlags and schedules a rebind. executeBindings
 * then takes and clears those bits under a lock and updates only what they cover. The click
 * callback reads the view model and its state again at click time instead of using values from the
 * last bind.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

import com.ralsator.android.binding.adapter.BindingAdapters;
import com.ralsator.android.generated.callback.ClickCallback;

public class CarwashStatusErrorLayoutBindingImpl extends CarwashStatusErrorLayoutBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 4 of the bindings array is filled by finding the icon by this id; slots 0 to 3 hold
        // the root, title, subtitle and OK button as cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bummer_icon, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback119;
    // all bits set: everything needs binding on first pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CarwashStatusErrorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one per bound view including the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CarwashStatusErrorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the state LiveData and slot 1 is
        // the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        // Tags on the bound views are cleared once the views have been located.
        this.bummerSubtitle.setTag(null);
        this.bummerTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okButton.setTag(null);
        // Ties the root view to this binding object so the binding can be found again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback119 = new ClickCallback(this, 1);
        // Replaces the all-ones start value with just 0x4 and asks for the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including 0x4 before the first bind, means the views are out of
            // date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the view model variable, the same id that setViewModel sends through
        // notifyPropertyChanged. Any other id returns false so the caller knows it was not handled
        // here.
        if (4 == variableId) {
            setViewModel((com.ralsator.android.viewmodels.CarWashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralsator.android.viewmodels.CarWashViewModel ViewModel) {
        // Registers the new view model as observed field 1, replacing any earlier one in that
        // slot, so its property changes arrive in onFieldChange case 1.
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
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the state LiveData registered in executeBindings.
                return onChangeViewModelCarWashViewState((androidx.lifecycle.LiveData<com.ralsator.android.viewmodels.CarWashViewState>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.ralsator.android.viewmodels.CarWashViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCarWashViewState(androidx.lifecycle.LiveData<com.ralsator.android.viewmodels.CarWashViewState> ViewModelCarWashViewState, int fieldId) {
        // Field id 0 means the object as a whole changed. Other ids return false and mark nothing
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralsator.android.viewmodels.CarWashViewModel ViewModel, int fieldId) {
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
        int viewModelSubtitle = 0;
        int viewModelTitle = 0;
        boolean viewModelAuthorizationStateIsTerminal = false;
        com.ralsator.android.viewmodels.AuthorizationState viewModelAuthorizationState = null;
        androidx.lifecycle.LiveData<com.ralsator.android.viewmodels.CarWashViewState> ViewModelStateLiveData = null;
        boolean viewModelAuthorizationStateIsActionRequired = false;
        boolean viewModelAuthorizationStateIsRetryable = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are copied and reset together under the lock. A change that arrives while
            // binding sets fresh bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.ralsator.android.viewmodels.CarWashViewModel viewModel = mViewModel;
        com.ralsator.android.viewmodels.CarWashViewState viewModelStateLiveData = null;

        // Any of the three real bits means the texts and visibility are recomputed from scratch. A
        // missing view model, LiveData or value leaves the defaults of 0 and false.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.stateLiveData
                    ViewModelStateLiveData = viewModel.getStateLiveData();
                }
                // Registering again on every pass moves the observer to whatever LiveData the view
                // model now returns, or drops it when that is null.
                updateLiveDataRegistration(0, ViewModelStateLiveData);


                if (ViewModelStateLiveData != null) {
                    // read viewModel.stateLiveData.getValue()
                    viewModelStateLiveData = ViewModelStateLiveData.getValue();
                }


                if (viewModelStateLiveData != null) {
                    // read viewModel.stateLiveData.getValue().subtitleResId
                    viewModelSubtitle = viewModelStateLiveData.getSubtitleResId();
                    // read viewModel.stateLiveData.getValue().titleResId
                    viewModelTitle = viewModelStateLiveData.getTitleResId();
                    // read viewModel.stateLiveData.getValue().authorizationState
                    viewModelAuthorizationState = viewModelStateLiveData.getAuthorizationState();
                }


                if (viewModelAuthorizationState != null) {
                    // read viewModel.stateLiveData.getValue().authorizationState.terminal
                    viewModelAuthorizationStateIsTerminal = viewModelAuthorizationState.isTerminal();
                }
            // Bit 0x10 or 0x8 records whether the state is terminal; only the non-terminal case
            // goes on to read isRetryable.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelAuthorizationStateIsTerminal) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            if (viewModelAuthorizationState != null) {
                // read viewModel.stateLiveData.getValue().authorizationState.retryable
                viewModelAuthorizationStateIsRetryable = viewModelAuthorizationState.isRetryable();
            }
        }
        // A terminal state counts as retryable, so the panel is shown without checking the other
        // flags.
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelAuthorizationStateIsTerminal) {
                    viewModelAuthorizationStateIsRetryable = true;
            }
        }
        // Same branching: 0x20 means not retryable, and only then is isActionRequired read.
        if ((dirtyFlags & 0x7L) != 0) {

                if(viewModelAuthorizationStateIsRetryable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }

        if ((dirtyFlags & 0x20L) != 0) {
            if (viewModelAuthorizationState != null) {
                // read viewModel.stateLiveData.getValue().authorizationState.actionRequired
                viewModelAuthorizationStateIsActionRequired = viewModelAuthorizationState.isActionRequired();
            }
        }
            if ((dirtyFlags & 0x7L) != 0) {
                this.bummerSubtitle.setText(viewModelSubtitle);
                this.bummerTitle.setText(viewModelTitle);
                // The panel is visible when the state is terminal, retryable or needs an action.
                // Example: not terminal, not retryable and action required sets 0x8 and 0x20,
                // reads true, and shows the panel; all three false hides it.
                BindingAdapters.setVisible(this.mboundView0, viewModelAuthorizationStateIsRetryable ? true : viewModelAuthorizationStateIsActionRequired);
            }
            if ((dirtyFlags & 0x4L) != 0) {
                // The listener is attached only on a full rebind (0x4). It does not need to change
                // with the view model because the callback reads mViewModel when clicked.
                this.okButton.setOnClickListener(mCallback119);
            }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.stateLiveData.getValue() != null
        boolean viewModelStateLiveDataGetValueJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.stateLiveData
        androidx.lifecycle.LiveData<com.ralsator.android.viewmodels.CarWashViewState> viewModelStateLiveData = null;
        // viewModel
        com.ralsator.android.viewmodels.CarWashViewModel viewModel = mViewModel;
        // viewModel.stateLiveData.getValue()
        com.ralsator.android.viewmodels.CarWashViewState viewModelStateLiveDataValue = null;



        // A missing view model, LiveData or current value each stop the chain, so the click then
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelStateLiveData = viewModel.getStateLiveData();

            // The same flag is reused, first for the LiveData and then for its value.
            viewModelStateLiveDataGetValueJavaLangObjectNull = (viewModelStateLiveData) != (null);
            if (viewModelStateLiveDataGetValueJavaLangObjectNull) {


                viewModelStateLiveDataValue = viewModelStateLiveData.getValue();

                viewModelStateLiveDataGetValueJavaLangObjectNull = (viewModelStateLiveDataValue) != (null);
                if (viewModelStateLiveDataGetValueJavaLangObjectNull) {



                    // Passes the authorization state current at click time, which may differ from
                    // the one last bound.
                    viewModel.handleStatusChange(viewModelStateLiveDataValue.getAuthorizationState());
                }
            }
        }
    }
}
