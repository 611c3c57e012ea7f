/*
 * Shows the pump number in the title text and sets the root layout's visibility from three flags
 * of the fuel screen state, read in order: pending, then failed, then authorizing. A later flag is
 * read only when the earlier ones are false, and each branch taken is recorded as an extra bit,
 * 0x8 to 0x40, in the local copy of dirtyFlags. The title depends only on the view model, so it
 * refreshes for bits 0x2 and 0x4. The visibility refreshes for any of 0x1, 0x2 and 0x4.
 */
package app.fuel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.bindings.CommonBindingAdapterKt;
import com.ralsator.android.BR;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.fuel.state.FuelTransactionViewState;

import com.ralsator.android.fuel.viewmodel.FuelTransactionViewModel;

public class FuelStartFuelingBindingImpl extends FuelTransactionTimerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five IDs fill slots 2 to 6. Slot 0 is the root and slot 1 comes from a tagged view, which
     * gives the seven-slot array requested below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.header_text, 2);
        sViewsWithIds.put(ViewIds.count_down_timer, 3);
        sViewsWithIds.put(ViewIds.primary_button, 4);
        sViewsWithIds.put(ViewIds.action_button, 5);
        sViewsWithIds.put(ViewIds.secondary_button, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // update flags
    public long dirtyFlags = -1L;

    public FuelStartFuelingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FuelStartFuelingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, for the screen-state LiveData. The six views are passed to
        // the superclass in its parameter order, not in slot order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (com.ralsator.android.fuel.view.utils.CountDownTimerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            );
        // titleText receives bound text, so the tag used to find it is cleared.
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // The first pass sets both the title and the root visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 satisfies both the 0x6 title test and the 0x7 visibility test.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                // A value that is not a FuelTransactionViewModel throws ClassCastException on this
                // cast.
                setViewModel((FuelTransactionViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(FuelTransactionViewModel ViewModel) {
        // Setting 0x2 refreshes the title and the visibility, because the pump number is read from
        // the model and not observed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeData((LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(LiveData<FuelTransactionViewState> Data, int fieldId) {
        // An emission sets 0x1, which refreshes only the visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Extra branch bits are ORed into the local copy later, and they never reach the
            // field.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ralsator.android.fuel.viewmodel.FuelTransactionViewModel viewModel = this.mViewModel;
        boolean viewModelInCancelStateDataC = false;
        java.lang.String javaLangStringFormatDrawableRString3Object1ViewModelPumpNumber;
        FuelTransactionViewState DataA;
        boolean androidxDatabindingViewDataBindingSafeUnboxAppFuelStateFuelTransactionViewStateIsPending;

        if ((dirtyFlags & 0x7L) != 0) {
            // The pump number is not observed, so an emission alone (0x1) skips this format call.
            if ((dirtyFlags & 0x6L) != 0) {
                // read viewModel != null ? viewModel.pumpNumber : null
                java.lang.String pumpNumber = ((viewModel) != null) ? viewModel.getPumpNumber() : null;
                // read String.format(@string/pump_number_format, pumpNumber)
                javaLangStringFormatDrawableRString3Object1ViewModelPumpNumber = java.lang.String.format(this.titleText.getResources().getString(StringIds.pump_number_format), pumpNumber);
            } else {
                // When only 0x1 is set the title value stays null, but setText is guarded by the
                // same 0x6 test, so the title is never cleared by it.
                javaLangStringFormatDrawableRString3Object1ViewModelPumpNumber = null;
            }
            // read viewModel != null ? viewModel.getScreenState() : null
            LiveData<FuelTransactionViewState> viewModelScreenState = ((viewModel) != null) ? viewModel.getScreenState() : null;
            // Follows the current model's LiveData as local field 0, or stops observing when the
            // model is null.
            updateLiveDataRegistration(0, viewModelScreenState);
            // read viewModel.screenState.value
            DataA = (viewModelScreenState != null) ? viewModelScreenState.getValue() : null;
            // read DataA.isFuelTransactionPending()
            androidxDatabindingViewDataBindingSafeUnboxAppFuelStateFuelTransactionViewStateIsPending = (DataA != null) ? DataA.isFuelTransactionPending() : false;
            // Records the branch: 0x40 when pending, 0x20 when not. Only the 0x20 branch goes on
            // to read the failed flag.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxAppFuelStateFuelTransactionViewStateIsPending) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        } else {
            // With none of 0x7 set, no view is updated in this pass, so these defaults only keep
            // the variables assigned.
            androidxDatabindingViewDataBindingSafeUnboxAppFuelStateFuelTransactionViewStateIsPending = false;
            javaLangStringFormatDrawableRString3Object1ViewModelPumpNumber = null;
            DataA = null;
        }

        // the failed state is only read while not pending
        boolean androidxDatabindingViewDataBindingSafeUnboxAppFuelStateFuelTransactionViewStateIsFailed;
        // Reached only when the state is not pending. A null state gives false.
        if ((dirtyFlags & 0x20L) != 0 && DataA != null) {
            // read viewModel.screenState.value.isFuelTransactionFailed()
            androidxDatabindingViewDataBindingSafeUnboxAppFuelStateFuelTransactionViewStateIsFailed = DataA.isFuelTransactionFailed();
        } else {
            androidxDatabindingViewDataBindingSafeUnboxAppFuelStateFuelTransactionViewStateIsFailed = false;
        }

        if ((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxAppFuelStateFuelTransactionViewStateIsPending) {
                        // Pending is folded into the same variable, so from here on it means
                        // "pending or failed".
                        androidxDatabindingViewDataBindingSafeUnboxAppFuelStateFuelTransactionViewStateIsFailed = true;
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxAppFuelStateFuelTransactionViewStateIsFailed) {
                            // 0x10 marks pending or failed and 0x8 marks neither. The authorizing
                            // flag below is read only on the 0x8 branch.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        } else {
            androidxDatabindingViewDataBindingSafeUnboxAppFuelStateFuelTransactionViewStateIsFailed = false;
        }

        // read viewModel.screenState.value.isFuelTransactionAuthorizing() (the state in which the fragment
        // runs this layout's countdown) while neither pending nor failed
        boolean readyToFuel = (dirtyFlags & 0x8L) != 0 && DataA != null ? DataA.isFuelTransactionAuthorizing() : false;

        if ((dirtyFlags & 0x7L) != 0) {
            // The root gets pending || failed || authorizing. Example: pending false, failed false
            // and authorizing true set 0x20 and 0x8, so readyToFuel is true and the result is
            // true. A pending state sets 0x40, forces the folded flag true and sets 0x10, so the
            // result is true without reading authorizing. All three false gives false.
            viewModelInCancelStateDataC = !androidxDatabindingViewDataBindingSafeUnboxAppFuelStateFuelTransactionViewStateIsFailed ? readyToFuel : true;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Applied only when the model changed or everything was invalidated, matching the 0x6
            // test that computed the text.
            TextViewBindingAdapter.setText(this.titleText, javaLangStringFormatDrawableRString3Object1ViewModelPumpNumber);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Applied on any of the three stored bits, including a plain state emission.
            CommonBindingAdapterKt.setVisibleOrGone(this.rootLayout, viewModelInCancelStateDataC);
        }
    }
}
