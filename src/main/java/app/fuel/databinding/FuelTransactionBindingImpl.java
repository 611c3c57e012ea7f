/*
 * Concrete binding that shows or hides four views based on the view model's screen-state LiveData.
 * Three dirty bits drive it: 1 for a LiveData change, 2 for a new view model and 4 for a full
 * invalidation. executeBindings registers the LiveData as local field 0. Its later emissions come
 * back through onFieldChange and onViewModelDataChanged, which set bit 1. The pass that follows
 * reads the current FuelTransactionViewState and updates visibility.
 */
package app.fuel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.bindings.CommonBindingAdapterKt;
import app.fuel.res.BindingIds;
import app.resources.ViewIds;
import app.fuel.state.FuelTransactionViewState;

import com.ralsator.android.fuel.viewmodel.FuelTransactionViewModel;

@SuppressWarnings("unchecked")
public class FuelTransactionBindingImpl extends FuelTransactionBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout mboundView0;
    public final ImageView mboundView3;
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 4.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(ViewIds.totalText, 4);
        sViewsWithIds.put(ViewIds.priceText, 5);
    }

    public FuelTransactionBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Six slots; slots 4 and 5 are found by id through sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public FuelTransactionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Passes 1 as localFieldCount to reserve the single observable slot that the screen-state
        // LiveData uses.
        super(dataBindingComponent, view, 1, (View) bindings[1], (ComposeView) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);
        this.summaryView.setTag(null);
        this.composeView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only a whole-object change (BindingIds._all) marks the state dirty. Returning true makes the
     * base class request a rebind, while any other field id is ignored.
     */
    public final boolean onViewModelDataChanged(LiveData<FuelTransactionViewState> liveData, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        boolean readyForPayment;
        boolean showIcon;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FuelTransactionViewModel fuelTransactionViewModel = this.mViewModel;
        boolean hasPartialFeed = false;
        if ((dirtyFlags & 7) != 0) {
            LiveData<FuelTransactionViewState> liveData = fuelTransactionViewModel != null ? fuelTransactionViewModel.getScreenState() : null;
            // Registering again on each pass moves the observer to a new view model's LiveData,
            // and drops it when liveData is null. LiveData updates reach the binding only once a
            // lifecycle owner is set on it.
            updateLiveDataRegistration(0, liveData);
            // A LiveData that has no value yet gives null here, which leaves hasPartialFeed and
            // readyForPayment false.
            FuelTransactionViewState viewState = liveData != null ? liveData.getValue() : null;
            if (viewState != null) {
                hasPartialFeed = viewState.hasPartialFeedData();
                readyForPayment = viewState.isReadyForPayment();
            } else {
                readyForPayment = false;
            }
            // Example: a null state gives hasPartialFeed false, so showIcon is true while
            // readyForPayment stays false.
            showIcon = !hasPartialFeed;
        } else {
            // These defaults only satisfy definite assignment; the next block, gated by the same
            // mask, is the only reader.
            readyForPayment = false;
            showIcon = false;
        }
        if ((dirtyFlags & 7) != 0) {
            // Example: a state with partial feed data that is not ready for payment passes true to
            // the summary and compose views, and false to the root layout and the icon.
            CommonBindingAdapterKt.setVisibleOrGone(this.summaryView, hasPartialFeed);
            CommonBindingAdapterKt.setVisibleOrGone(this.composeView, hasPartialFeed);
            CommonBindingAdapterKt.setVisibleOrGone(this.mboundView0, readyForPayment);
            CommonBindingAdapterKt.setVisibleOrGone(this.mboundView3, showIcon);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, and it always holds the screen-state LiveData,
        // which makes the unchecked cast below hold.
        if (localFieldId != 0) {
            return false;
        }
        return onViewModelDataChanged((LiveData<FuelTransactionViewState>) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (BindingIds.viewModel != variableId) {
            return false;
        }
        setViewModel((FuelTransactionViewModel) variable);
        return true;
    }

    @Override // app.fuel.databinding.FuelTransactionBinding
    public void setViewModel(FuelTransactionViewModel fuelTransactionViewModel) {
        this.mViewModel = fuelTransactionViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass call getScreenState again on the new view model.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
}
