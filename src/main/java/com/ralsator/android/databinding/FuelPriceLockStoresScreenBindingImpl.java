/*
 * Binds a fuel price lock view model to a store-list screen. It shows the grade and price label
 * from the view model's lock record, switches a title and the visibility of two views by locked
 * state, and sends clicks on the call-to-action button to the view model's refreshStores. Each
 * observed source owns one bit in mDirtyFlags: 1 is the grade field, 2 the lock LiveData, 4 the
 * price-label field, 8 the locked-state LiveData, 16 the view model and 32 a full invalidate.
 * Setters and change handlers only set bits and ask for a rebind; executeBindings later takes the
 * bits and re-reads and re-registers only the sources whose masks they hit.
 */
package com.ralsator.android.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.R;
import com.ralsator.android.models.database.FuelPriceLockDBModel;
import com.ralsator.android.viewmodels.FuelPriceLockParticipatingStoresViewModel;

import com.ralsator.android.binding.adapter.BindingAdapters;
import com.ralsator.android.generated.callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so that the one ClickCallback built in the constructor can
 * route button clicks back into _internalCallbackOnClick.
 */
public class FuelPriceLockStoresScreenBindingImpl extends FuelPriceLockStoresScreenBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Built once in the constructor and reused; it is attached to the button only when the
     * full-invalidate bit 32 is set.
     */
    @Nullable
    private final View.OnClickListener mCallback19;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces that with 32, so
     * the first executeBindings binds every view.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps views that have ids but no bound expressions to slots 6 to 9 of the bindings array,
        // so mapBindings can fill those slots for the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subHeader, 6);
        sViewsWithIds.put(R.id.store_price, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.store_locator_recycler, 9);
    }

    public FuelPriceLockStoresScreenBindingImpl(@Nullable DataBindingComponent mainBinding,
                                                @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each view index from 0 to 9 used
        // below.
        this(mainBinding, root, mapBindings(mainBinding, root, 10, sIncludes, sViewsWithIds));
    }

    private FuelPriceLockStoresScreenBindingImpl(DataBindingComponent mainBinding, View root,
                                                 Object[] bindings) {
        // 5 is the number of observed local fields, matching cases 0 to 4 in onFieldChange and the
        // registration slots used in executeBindings.
        super(mainBinding, root, 5, (View) bindings[8], (TextView) bindings[4],
                (TextView) bindings[3], (Button) bindings[5], (TextView) bindings[1],
                (ImageView) bindings[2], (RecyclerView) bindings[9],
                (TextView) bindings[7], (TextView) bindings[6]);
        // Resets the tags on the bound views once mapBindings has matched them to their slots.
        this.fuelGrade.setTag(null);
        this.lockedPrice.setTag(null);
        this.lockedPriceCta.setTag(null);
        this.lowestPrice.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceLockIcon.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick, which ignores it because this is
        // the only callback.
        this.mCallback19 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 on its own falls inside every mask in executeBindings (63, 55, 51, 54, 56 and the
            // listener check), so it forces a full rebind.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including before the first pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view model variable belongs to this layout; returning false tells the caller
        // the id was not taken.
        if (com.ralsator.android.BR.fuelPriceLockParticipatingStoresViewModel != variableId) {
            return false;
        }
        setViewModel((FuelPriceLockParticipatingStoresViewModel) variable);
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FuelPriceLockParticipatingStoresViewModel ViewModel) {
        // Observes the view model itself in slot 4, so its own change notifications reach
        // onChangeViewModel; a new view model takes over that slot.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 16 falls in every data mask, so a new view model re-reads the grade, the label
            // and the locked state.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case is one registration slot, and the slot decides which dirty bit the change
        // sets.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFuelPriceLockDBModelLiveDataFuelGrade(
                        (ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelFuelPriceLockDBModelLiveData((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelFuelPriceLockDBModelLiveDataFuelPriceLabel(
                        (ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelIsPriceLocked((LiveData) object, fieldId);
            case 4:
                return onChangeViewModel(
                        (FuelPriceLockParticipatingStoresViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelFuelPriceLockDBModelLiveDataFuelGrade(
            ObservableField<String> ObservableField, int fieldId) {
        // Only the whole-object notification id 0 marks the grade dirty; other ids return false,
        // so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFuelPriceLockDBModelLiveData(
            LiveData<FuelPriceLockDBModel> LiveData, int fieldId) {
        // Bit 2 falls in masks 55, 51 and 54, so a new lock record re-reads both the grade and the
        // price label.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFuelPriceLockDBModelLiveDataFuelPriceLabel(
            ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 4 falls in mask 54 but not in 51 or 56, so only the price label is re-read
                // and re-set.
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsPriceLocked(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 8 falls only in mask 56 (with 63), so only the title text, the icon and the
                // button visibility are updated.
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(FuelPriceLockParticipatingStoresViewModel ViewModel,
                                      int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Resources resources;
        int i;
        String fuelGradeText = null;
        String priceText = null;
        String lowestPriceText = null;
        int lockedPriceVis = 0;
        int priceLockIconVis = 0;
        boolean fuelGradeNull = false;
        boolean priceTextNull = false;
        synchronized (this) {
            // Takes and clears the bits under the lock, so a change that arrives mid-pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FuelPriceLockParticipatingStoresViewModel viewModel = this.mViewModel;
        if ((63 & dirtyFlags) != 0) {
            // 55 is every data bit except the locked state (8), so a locked-state change on its
            // own skips re-reading the lock record.
            if ((55 & dirtyFlags) != 0) {
                LiveData<FuelPriceLockDBModel> fuelPriceLockDB = null;
                if (viewModel != null) {
                    fuelPriceLockDB = viewModel.getFuelPriceLock();
                }
                // Points slot 1 at whichever LiveData the view model now returns, so later updates
                // to it set bit 2.
                updateLiveDataRegistration(1, fuelPriceLockDB);
                FuelPriceLockDBModel value = null;
                if (fuelPriceLockDB != null) {
                    value = fuelPriceLockDB.getValue();
                }
                // 51 covers the grade, the lock record, the view model and a full invalidate.
                if ((dirtyFlags & 51) != 0) {
                    ObservableField<String> fuelPriceFuelGrade = null;
                    if (value != null) {
                        fuelPriceFuelGrade = value.getFuelGrade();
                    }
                    updateRegistration(0, fuelPriceFuelGrade);
                    if (fuelPriceFuelGrade != null) {
                        fuelGradeText = fuelPriceFuelGrade.get();
                    }
                    if (fuelGradeText == null) {
                        fuelGradeNull = true;
                    }
                    dirtyFlags |= fuelGradeNull ? 8192 : 4096;
                }
                if ((dirtyFlags & 54) != 0) {
                    ObservableField<String> fuelPriceLabel = null;
                    if (value != null) {
                        fuelPriceLabel = value.getFuelPriceLabel();
                    }
                    updateRegistration(2, fuelPriceLabel);
                    if (fuelPriceLabel != null) {
                        priceText = fuelPriceLabel.get();
                    }
                    if (priceText == null) {
                        priceTextNull = true;
                    }
                    dirtyFlags |= priceTextNull ? 128 : 64;
                }
            }
            // 56 covers the locked state, the view model and a full invalidate.
            long dirtyFlags6 = dirtyFlags & 56;
            if (dirtyFlags6 != 0) {
                LiveData<Boolean> priceLocked = null;
                if (viewModel != null) {
                    priceLocked = viewModel.isLockedState();
                }
                updateLiveDataRegistration(3, priceLocked);
                // safeUnbox turns a missing LiveData or a null value into false, so the unlocked
                // layout is shown until a value arrives.
                boolean isLocked = ViewDataBinding.safeUnbox(priceLocked != null ? priceLocked.getValue() : null);
                if (isLocked) {
                    dirtyFlags |= 512 | 2048 | 32768;
                } else {
                    dirtyFlags |= 256 | 1024 | 16384;
                }
                // Example: true gives the locked_price_label title, icon visibility 0 (VISIBLE)
                // and button 8 (GONE); false or null gives lowest_price_found, icon GONE and
                // button VISIBLE.
                if (isLocked) {
                    resources = this.lowestPrice.getResources();
                    i = R.string.locked_price_label;
                } else {
                    resources = this.lowestPrice.getResources();
                    i = R.string.lowest_price_found;
                }
                lowestPriceText = resources.getString(i);
                priceLockIconVis = isLocked ? 0 : 8;
                lockedPriceVis = isLocked ? 8 : 0;
            }
        }
        // priceTextNull was computed only when this same mask matched above, so the empty_string
        // fallback applies only when the label was re-read and was null.
        if ((dirtyFlags & 54) != 0) {
            if (priceTextNull) {
                priceText = this.lockedPrice.getResources().getString(R.string.empty_string);
            }
        }
        if ((dirtyFlags & 51) != 0) {
            if (fuelGradeNull) {
                fuelGradeText = this.fuelGrade.getResources().getString(R.string.empty_string);
            }
            // Skipped when none of bits 1, 2, 16 or 32 is set, so the grade text from the last
            // pass stays in place.
            TextViewBindingAdapter.setText(this.fuelGrade, fuelGradeText);
        }
        if ((54 & dirtyFlags) != 0) {
            // Receives either the label or the empty_string fallback, not null.
            BindingAdapters.setPriceText(this.lockedPrice, false, priceText, 0.5f);
        }
        if ((32 & dirtyFlags) != 0) {
            // The callback object is the same on every pass, so the listener is set only on a full
            // invalidate.
            this.lockedPriceCta.setOnClickListener(this.mCallback19);
        }
        // Grouped under mask 56 because all three values come from the one locked-state read.
        if ((56 & dirtyFlags) != 0) {
            this.lockedPriceCta.setVisibility(lockedPriceVis);
            TextViewBindingAdapter.setText(this.lowestPrice, lowestPriceText);
            this.priceLockIcon.setVisibility(priceLockIconVis);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads mViewModel at click time; if no view model is bound, the click does nothing.
        FuelPriceLockParticipatingStoresViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.refreshStores();
        }
    }
}
