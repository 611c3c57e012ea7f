/*
 * Binds the fueling screen layout to a FuelRewardsViewModel. It shows the pump-authorization
 * container while authorization is in progress and no bonus offer item is shown, and it shows the
 * no-offers container once both the just-for-you and the fuel offer sources end in error or empty.
 * Setting the view model, or a change in any of four observed LiveData values, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and updates
 * only the views they touch. The included just-for-you offers binding gets the same view model and
 * lifecycle owner and is executed at the end of each pass.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsator.android.R;
import com.ralsator.android.models.view.FuelRewardsViewModel;
import com.ralsator.android.utilities.data.PumpAuthState;
import com.ralsator.android.utilities.data.LoadingState;
import com.ralsator.android.views.SvelTextView;

public class FuelRewardsFuelingScreenBindingImpl extends FuelRewardsFuelingScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six views are mapped. Index 1, the offers container, hosts the included just-for-you
        // offers layout, whose binding lands at index 3, and indices 4 and 5 hold the two views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"fuel_rewards_just_for_you_offers"}, new int[]{3}, new int[]{R.layout.fuel_rewards_just_for_you_offers});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_liquid_flow, 4);
        sViewsWithIds.put(R.id.tv_offers_header, 5);
    }

    /**
     * Root view at index 0; its visibility follows the pump-authorization state and the bonus
     * flag.
     */
    @NonNull
    private final LinearLayout pumpAuthContainer;
    @NonNull
    private final LinearLayout offersContainer;
    /**
     * Binding of the included layout at index 3; it receives the view model and is executed after
     * this binding's own view updates.
     */
    @NonNull
    private final FuelRewardsJustForYouOffersBinding jfyOffersBinding;
    /**
     * View at index 2; it is shown only when neither offer source has anything to show.
     */
    @NonNull
    private final LinearLayout jfyContainer;

    public FuelRewardsFuelingScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills an array of six entries, which the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FuelRewardsFuelingScreenBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // The 4 is the number of observed local fields, matching the four LiveData slots handled
        // in onFieldChange; bindings 4 and 5 become the public views of the base class.
        super(
            bindingComponent,
            root,
            4,
            (LottieAnimationView) bindings[4],
            (SvelTextView) bindings[5]
        );
        this.pumpAuthContainer = (LinearLayout) bindings[0];
        // Tags are cleared once the view has been mapped.
        this.pumpAuthContainer.setTag(null);
        this.offersContainer = (LinearLayout) bindings[1];
        this.offersContainer.setTag(null);
        this.jfyOffersBinding = (FuelRewardsJustForYouOffersBinding) bindings[3];

        // Marks the included binding as contained by this one, so its rebind requests run through
        // this binding.
        setContainedBinding(this.jfyOffersBinding);
        this.jfyContainer = (LinearLayout) bindings[2];
        this.jfyContainer.setTag(null);
        setRootTag(root);
        // Starts with only bit 0x20 set, which every mask in executeBindings includes, so the
        // first pass computes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the invalidate-all bit; assigning it instead of OR-ing drops the individual
            // bits, which it already covers.
            mDirtyFlags = 32L;
        }
        jfyOffersBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included binding also counts, since that binding is executed as
        // part of this one.
        if (jfyOffersBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 6 is the view model; any other id returns false and changes nothing.
        if (6 == variableId) {
            setVm((FuelRewardsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable FuelRewardsViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x10 marks the view model as changed; it is in every mask, so all LiveData are read
            // again and re-registered from the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes LiveData too, so it needs the same owner.
        jfyOffersBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateLiveDataRegistration: 0 fuel offers state,
        // 1 pump authorization state, 2 bonus offer flag, 3 just-for-you state.
        switch (localFieldId) {
            case 0:
                return onChangeVmFuelOffersLoadingState((LiveData<LoadingState>) object, fieldId);
            case 1:
                return onChangeVmPumpAuthState((LiveData<PumpAuthState>) object, fieldId);
            case 2:
                return onChangeVmShouldShowBonusOfferItem((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeVmJfyLoadingState((LiveData<LoadingState>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmFuelOffersLoadingState(LiveData<LoadingState> VmFuelOffersLoadingState, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a change of the LiveData value. The handler sets this source's dirty
            // bit and returns true so that a rebind is scheduled; bits 0x1 and 0x8 fall in the
            // 0x39 mask, and bits 0x2 and 0x4 fall in the 0x36 mask.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmPumpAuthState(LiveData<PumpAuthState> VmPumpAuthState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmShouldShowBonusOfferItem(LiveData<Boolean> VmShouldShowBonusOfferItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmJfyLoadingState(LiveData<LoadingState> VmJfyLoadingState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change arriving while this pass
        // runs sets fresh bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FuelRewardsViewModel vm = mVm;
        boolean noOffersAvailable = true;
        boolean vmPumpAuthStateGetValueIsInProgress;
        LoadingState vmJfyLoadingStateGetValue;
        boolean vmJfyLoadingStateIsError;

        // 0x36 covers pump state, bonus flag, view model and invalidate-all; 0x39 covers both
        // offer states, view model and invalidate-all.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x36L) != 0) {
                LiveData<PumpAuthState> vmPumpAuthState = null;
                if (vm != null) {
                    vmPumpAuthState = vm.getPumpAuthState();
                }
                // Re-registering on each pass moves the observer to whatever LiveData the current
                // view model returns, or drops it when there is none.
                updateLiveDataRegistration(1, vmPumpAuthState);
                PumpAuthState vmPumpAuthStateGetValue = null;
                if (vmPumpAuthState != null) {
                    vmPumpAuthStateGetValue = vmPumpAuthState.getValue();
                }
                // A null view model or a null value counts as not in progress.
                vmPumpAuthStateGetValueIsInProgress = vmPumpAuthStateGetValue == PumpAuthState.IN_PROGRESS;
                if ((dirtyFlags & 0x36L) != 0) {
                    // Bits from 0x40 upward exist only in the local copy; they record which branch
                    // was taken, so later steps read only the sources that branch needs.
                    if (vmPumpAuthStateGetValueIsInProgress) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                vmPumpAuthStateGetValueIsInProgress = false;
            }
            if ((dirtyFlags & 0x39L) != 0) {
                LiveData<LoadingState> vmJfyLoadingState = null;
                if (vm != null) {
                    vmJfyLoadingState = vm.getJfyLoadingState();
                }
                updateLiveDataRegistration(3, vmJfyLoadingState);
                vmJfyLoadingStateGetValue = null;
                if (vmJfyLoadingState != null) {
                    vmJfyLoadingStateGetValue = vmJfyLoadingState.getValue();
                }
                // Only ERROR is tested here; EMPTY is tested later under the not-error bit 0x400.
                vmJfyLoadingStateIsError = vmJfyLoadingStateGetValue == LoadingState.ERROR;
                if ((dirtyFlags & 0x39L) != 0) {
                    if (vmJfyLoadingStateIsError) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                vmJfyLoadingStateGetValue = null;
                vmJfyLoadingStateIsError = false;
            }
        } else {
            vmPumpAuthStateGetValueIsInProgress = false;
            vmJfyLoadingStateGetValue = null;
            vmJfyLoadingStateIsError = false;
        }

        boolean fuelingScreenShown;
        // The bonus flag is read and registered only while authorization is in progress; otherwise
        // the container is hidden whatever the flag holds.
        if ((dirtyFlags & 0x80L) != 0) {
            LiveData<Boolean> vmShouldShowBonusOfferItem = null;
            if (vm != null) {
                vmShouldShowBonusOfferItem = vm.getShouldShowBonusOfferItem();
            }
            updateLiveDataRegistration(2, vmShouldShowBonusOfferItem);
            // safeUnbox turns a missing flag into false, so a null LiveData or value leaves the
            // container shown: IN_PROGRESS with no bonus value gives VISIBLE.
            fuelingScreenShown = !safeUnbox(vmShouldShowBonusOfferItem != null ? vmShouldShowBonusOfferItem.getValue() : null);
        } else {
            fuelingScreenShown = false;
        }

        // True only for EMPTY, reached through the not-error bit; the error case is added below.
        boolean jfyOffersUnavailable = (dirtyFlags & 0x400L) != 0 && vmJfyLoadingStateGetValue == LoadingState.EMPTY;

        // The screen is visible only while the pump authorization is in progress and no bonus offer item is shown
        int fuelingScreenVisibility;
        if ((dirtyFlags & 0x36L) != 0) {
            if (!vmPumpAuthStateGetValueIsInProgress) {
                fuelingScreenShown = false;
            }
            if ((dirtyFlags & 0x36L) != 0) {
                dirtyFlags |= fuelingScreenShown ? 0x200L : 0x100L;
            }
            fuelingScreenVisibility = fuelingScreenShown ? View.VISIBLE : View.GONE;
        } else {
            // This default is never applied, because the setVisibility call below is guarded by
            // the same mask.
            fuelingScreenVisibility = View.VISIBLE;
        }

        // After this step jfyOffersUnavailable means the just-for-you state is ERROR or EMPTY, and
        // bit 0x20000 records that.
        if ((dirtyFlags & 0x39L) != 0) {
            if (vmJfyLoadingStateIsError) {
                jfyOffersUnavailable = true;
            }
            if ((dirtyFlags & 0x39L) != 0) {
                if (jfyOffersUnavailable) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            jfyOffersUnavailable = false;
        }

        LoadingState vmFuelOffersLoadingStateGetValue;
        boolean vmFuelOffersLoadingStateIsError;
        // The fuel offers state is read and registered only when the just-for-you source is
        // already unavailable, because otherwise the no-offers container stays hidden.
        if ((dirtyFlags & 0x20000L) != 0) {
            LiveData<LoadingState> vmFuelOffersLoadingState = null;
            if (vm != null) {
                vmFuelOffersLoadingState = vm.getFuelOffersLoadingState();
            }
            updateLiveDataRegistration(0, vmFuelOffersLoadingState);
            vmFuelOffersLoadingStateGetValue = null;
            if (vmFuelOffersLoadingState != null) {
                vmFuelOffersLoadingStateGetValue = vmFuelOffersLoadingState.getValue();
            }
            vmFuelOffersLoadingStateIsError = vmFuelOffersLoadingStateGetValue == LoadingState.ERROR;
            if ((dirtyFlags & 0x20000L) != 0) {
                if (vmFuelOffersLoadingStateIsError) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            vmFuelOffersLoadingStateGetValue = null;
            vmFuelOffersLoadingStateIsError = false;
        }

        boolean fuelOffersEmpty = (dirtyFlags & 0x4000L) != 0 && vmFuelOffersLoadingStateGetValue == LoadingState.EMPTY;
        // noOffersAvailable starts true, so an ERROR fuel state keeps it true and any other state
        // keeps it true only for EMPTY. For example, just-for-you EMPTY with fuel offers ERROR
        // gives VISIBLE, and just-for-you CONTENT gives GONE.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (!vmFuelOffersLoadingStateIsError) {
                noOffersAvailable = fuelOffersEmpty;
            }
        } else {
            noOffersAvailable = false;
        }

        // The container is visible only when both offer sources ended in an error or empty state
        int noOffersVisibility;
        if ((dirtyFlags & 0x39L) != 0) {
            if (!jfyOffersUnavailable) {
                noOffersAvailable = false;
            }
            if ((dirtyFlags & 0x39L) != 0) {
                dirtyFlags |= noOffersAvailable ? 0x2000L : 0x1000L;
            }
            noOffersVisibility = noOffersAvailable ? View.VISIBLE : View.GONE;
        } else {
            // Like the default above, this value is not applied, because the call below uses the
            // same mask.
            noOffersVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0x36L) != 0) {
            this.pumpAuthContainer.setVisibility(fuelingScreenVisibility);
        }
        // The included binding receives the model only when the model itself changed or everything
        // was invalidated.
        if ((dirtyFlags & 0x30L) != 0) {
            this.jfyOffersBinding.setVm(vm);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            this.jfyContainer.setVisibility(noOffersVisibility);
        }
        // Runs the included binding's pending updates now, after it has received the current view
        // model.
        executeBindingsOn(jfyOffersBinding);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x20
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
