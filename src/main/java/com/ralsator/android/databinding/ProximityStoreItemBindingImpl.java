/*
 * Binds a StoreItemVM to one store row: the price and fuel-type labels, a street line, a "city,
 * state zip" line, a distance text and its visibility, and a row click. Every observable the row
 * reads gets its own registration slot, and a change in slot n sets dirty bit 1 << n.
 * executeBindings then uses bit masks to reread only the affected values. The vm itself is
 * observed in slot 2, and storeItem in slot 3. The address, distance and locality fields inside
 * storeItem are registered again on each pass, so listeners follow whichever item is current.
 * Clicks on mainLayout go through a single callback that reads the vm at click time.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralsator.android.R;
import com.ralsator.android.models.database.StoresDBModel;
import com.ralsator.android.models.view.StoreItemVM;
import com.ralsator.android.views.SvelTextView;

import com.ralsator.android.generated.callback.ClickCallback;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

public class ProximityStoreItemBindingImpl extends ProximityStoreItemBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only view3 has an id without a binding, so it takes slot 7 after the seven tagged views in
     * slots 0–6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The untagged view in slot 4. Its visibility is the inverse of storeItemRowDistance's,
     * depending on whether a distance is present.
     */
    @NonNull
    private final View mboundView4;
    /**
     * Bits 1–512 equal 1 << localFieldId for slots 0–9: 1 defaultFuelPriceLabel, 2 distanceLabel,
     * 4 vm, 8 storeItem, 16 city, 32 zip, 64 defaultFuelLabelText, 128 address, 256 state, 512
     * distance.
     */
    private long mDirtyFlags = -1L;
    /**
     * Created once in the constructor with this object as its listener and source id 1, and
     * installed on mainLayout only on a full rebind.
     */
    @NonNull
    private final View.OnClickListener mCallback55;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view3, 7);
    }

    public ProximityStoreItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ProximityStoreItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed to super is the number of observable slots, matching cases 0–9 in
        // onFieldChange.
        super(bindingComponent, root, 10, (ConstraintLayout) bindings[0], (SvelTextView) bindings[5], (SvelTextView) bindings[6], (SvelTextView) bindings[2], (SvelTextView) bindings[3], (SvelTextView) bindings[1], (View) bindings[7]);
        this.mainLayout.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.priceLabel.setTag(null);
        this.priceLabelType.setTag(null);
        this.storeItemRowAddressText.setTag(null);
        this.storeItemRowDistance.setTag(null);
        this.storeItemRowStreetText.setTag(null);
        setRootTag(root);
        // Created after the views are tagged and before invalidateAll, so the first pass can
        // install it.
        this.mCallback55 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 1024 instead of OR-ing it in, because 1024 is part of every mask in
            // executeBindings and makes every view update.
            this.mDirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (6 != variableId) {
            return false;
        }
        setVm((StoreItemVM) variable);
        return true;
    }

    @Override
    public void setVm(@Nullable StoreItemVM Vm) {
        // Moves slot 2's listener to the new vm, or removes it for null. A whole-object change on
        // the vm later arrives as bit 4 through onChangeVm.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized (this) {
            // Bit 4 is part of every mask except the bare 1024 check, so all text and visibility
            // values are recomputed from the new vm.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the updateRegistration calls. The state field uses slot 8, while
        // city and zip use 4 and 5.
        switch (localFieldId) {
            case 0:
                return onChangeVmDefaultFuelPriceLabel((ObservableField) object, fieldId);
            case 1:
                return onChangeVmStoreItemDistanceLabel((ObservableString) object, fieldId);
            case 2:
                return onChangeVm((StoreItemVM) object, fieldId);
            case 3:
                return onChangeVmStoreItem((ObservableField<StoresDBModel.StoreItemDBModel>) (ObservableField) object, fieldId);
            case 4:
                return onChangeVmStoreItemCity((ObservableString) object, fieldId);
            case 5:
                return onChangeVmStoreItemZip((ObservableString) object, fieldId);
            case 6:
                return onChangeVmDefaultFuelLabelText((ObservableString) object, fieldId);
            case 7:
                return onChangeVmStoreItemAddress((ObservableString) object, fieldId);
            case 8:
                return onChangeVmStoreItemState((ObservableString) object, fieldId);
            case 9:
                return onChangeVmStoreItemDistance((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVmDefaultFuelPriceLabel(ObservableField<CharSequence> vmDefaultFuelPriceLabel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeVmStoreItemDistanceLabel(ObservableString vmStoreItemDistanceLabel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeVm(StoreItemVM vm, int fieldId) {
        // Only fieldId 0, a whole-object notification, marks the vm dirty. Notifications for a
        // single property return false and cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeVmStoreItem(ObservableField<StoresDBModel.StoreItemDBModel> vmStoreItem, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeVmStoreItemCity(ObservableString vmStoreItemCity, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeVmStoreItemZip(ObservableString vmStoreItemZip, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeVmDefaultFuelLabelText(ObservableString vmDefaultFuelLabelText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeVmStoreItemAddress(ObservableString vmStoreItemAddress, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeVmStoreItemState(ObservableString vmStoreItemState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeVmStoreItemDistance(ObservableField<Double> vmStoreItemDistance, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long j;
        int distanceMilesViewGONEDistanceViewVISIBLE;
        int VmStoreItemDistanceNullFloatGONEVmStoreItemDistanceNullDoubleVISIBLE;
        // Takes and clears the flags under the lock. Changes that arrive while views are updating
        // set fresh bits and cause another pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String vmDefaultFuelLabelTextGetString = null;
        StoreItemVM Vm = this.mVm;
        String vmStoreItemCityStateZipString = null;
        String vmStoreItemDistanceLabelString = null;
        CharSequence vmDefaultFuelPriceLabel = null;
        String vmStoreItemAddressGetString = null;
        // Bit 1024 marks a full rebind; the other bits map to the observed fields
        if ((2047 & j) != 0) {
            // Mask 1029 (1024|4|1): the price label is reread on its own change, a new vm, or a
            // full rebind.
            if ((j & 1029) != 0) {
                ObservableField<CharSequence> vmDefaultFuelPriceLabelField = null;
                if (Vm != null) {
                    vmDefaultFuelPriceLabelField = Vm.defaultFuelPriceLabel;
                }
                updateRegistration(0, vmDefaultFuelPriceLabelField);
                if (vmDefaultFuelPriceLabelField != null) {
                    vmDefaultFuelPriceLabel = vmDefaultFuelPriceLabelField.get();
                }
            }
            // Mask 1982 covers bit 4, storeItem's bit 8 and all of its nested field bits.
            // storeItem is reregistered first, so replacing the item sets bit 8, which matches
            // every nested mask. The nested registrations below then move to the new item's
            // fields.
            if ((j & 1982) != 0) {
                ObservableField<StoresDBModel.StoreItemDBModel> vmStoreItem = null;
                if (Vm != null) {
                    vmStoreItem = Vm.storeItem;
                }
                updateRegistration(3, vmStoreItem);
                StoresDBModel.StoreItemDBModel vmStoreItemGet = null;
                if (vmStoreItem != null) {
                    vmStoreItemGet = vmStoreItem.get();
                }
                // Mask 1038 (1024|8|4|2): the distance label depends on the vm, the current item
                // and the label observable.
                if ((j & 1038) != 0) {
                    ObservableString vmStoreItemDistanceLabel = null;
                    if (vmStoreItemGet != null) {
                        vmStoreItemDistanceLabel = vmStoreItemGet.distanceLabel;
                    }
                    updateRegistration(1, vmStoreItemDistanceLabel);
                    // For example, a distanceLabel of "2.5 mi" becomes the text "2.5 mi from you".
                    vmStoreItemDistanceLabelString = (vmStoreItemDistanceLabel != null ? vmStoreItemDistanceLabel.get() : null) + " from you";
                }
                // Mask 1340 (1024|256|32|16|8|4) joins city, state and zip. For example, city
                // "Austin", state "TX" and zip "78701" give "Austin, TX 78701".
                if ((j & 1340) != 0) {
                    ObservableString vmStoreItemCity;
                    ObservableString vmStoreItemZip;
                    ObservableString vmStoreItemState;
                    if (vmStoreItemGet != null) {
                        vmStoreItemCity = vmStoreItemGet.city;
                        vmStoreItemZip = vmStoreItemGet.zip;
                        vmStoreItemState = vmStoreItemGet.state;
                    } else {
                        vmStoreItemCity = null;
                        vmStoreItemZip = null;
                        vmStoreItemState = null;
                    }
                    updateRegistration(4, vmStoreItemCity);
                    updateRegistration(5, vmStoreItemZip);
                    updateRegistration(8, vmStoreItemState);
                    String vmStoreItemCityGetString = vmStoreItemCity != null ? vmStoreItemCity.get() : null;
                    String vmStoreItemZipGetString = vmStoreItemZip != null ? vmStoreItemZip.get() : null;
                    String vmStoreItemStateGetString = vmStoreItemState != null ? vmStoreItemState.get() : null;
                    vmStoreItemCityStateZipString = vmStoreItemCityGetString + ", " + vmStoreItemStateGetString + " " + vmStoreItemZipGetString;
                }
                // Mask 1164 (1024|128|8|4): street line from the item's address field. It stays
                // null when the item or field is absent.
                if ((j & 1164) != 0) {
                    ObservableString vmStoreItemAddress = null;
                    if (vmStoreItemGet != null) {
                        vmStoreItemAddress = vmStoreItemGet.address;
                    }
                    updateRegistration(7, vmStoreItemAddress);
                    if (vmStoreItemAddress != null) {
                        vmStoreItemAddressGetString = vmStoreItemAddress.get();
                    }
                }
                // Mask 1548 (1024|512|8|4). A distance of 2.5 gives mboundView4 8 (GONE) and
                // storeItemRowDistance 0 (VISIBLE). A null distance, including a missing item,
                // swaps them.
                if ((j & 1548) != 0) {
                    ObservableField<Double> vmStoreItemDistance = null;
                    if (vmStoreItemGet != null) {
                        vmStoreItemDistance = vmStoreItemGet.distance;
                    }
                    updateRegistration(9, vmStoreItemDistance);
                    Double vmStoreItemDistanceGet = null;
                    if (vmStoreItemDistance != null) {
                        vmStoreItemDistanceGet = vmStoreItemDistance.get();
                    }
                    boolean distanceNotNull = vmStoreItemDistanceGet != null;
                    boolean distanceNull = vmStoreItemDistanceGet == null;
                    if ((j & 1548) != 0) {
                        j |= distanceNotNull ? 16384 : 8192;
                    }
                    if ((j & 1548) != 0) {
                        j |= distanceNull ? 4096 : 2048;
                    }
                    distanceMilesViewGONEDistanceViewVISIBLE = distanceNotNull ? 8 : 0;
                    VmStoreItemDistanceNullFloatGONEVmStoreItemDistanceNullDoubleVISIBLE = distanceNull ? 8 : 0;
                } else {
                    distanceMilesViewGONEDistanceViewVISIBLE = 0;
                    VmStoreItemDistanceNullFloatGONEVmStoreItemDistanceNullDoubleVISIBLE = 0;
                }
            } else {
                distanceMilesViewGONEDistanceViewVISIBLE = 0;
                VmStoreItemDistanceNullFloatGONEVmStoreItemDistanceNullDoubleVISIBLE = 0;
            }
            // Mask 1092 (1024|64|4): the fuel-type label text is read from the vm.
            if ((j & 1092) != 0) {
                ObservableString vmDefaultFuelLabelText = null;
                if (Vm != null) {
                    vmDefaultFuelLabelText = Vm.defaultFuelLabelText;
                }
                updateRegistration(6, vmDefaultFuelLabelText);
                if (vmDefaultFuelLabelText != null) {
                    vmDefaultFuelLabelTextGetString = vmDefaultFuelLabelText.get();
                }
            }
        } else {
            // These defaults exist only for definite assignment. With no matching bits, no view
            // setter below runs.
            distanceMilesViewGONEDistanceViewVISIBLE = 0;
            VmStoreItemDistanceNullFloatGONEVmStoreItemDistanceNullDoubleVISIBLE = 0;
        }
        // Installed only on a full rebind. The callback looks up mVm when clicked, so it does not
        // need replacing when the vm changes.
        if ((j & 1024) != 0) {
            this.mainLayout.setOnClickListener(this.mCallback55);
        }
        if ((j & 1548) != 0) {
            this.mboundView4.setVisibility(distanceMilesViewGONEDistanceViewVISIBLE);
            this.storeItemRowDistance.setVisibility(VmStoreItemDistanceNullFloatGONEVmStoreItemDistanceNullDoubleVISIBLE);
        }
        if ((j & 1029) != 0) {
            TextViewBindingAdapter.setText(this.priceLabel, vmDefaultFuelPriceLabel);
        }
        if ((j & 1092) != 0) {
            TextViewBindingAdapter.setText(this.priceLabelType, vmDefaultFuelLabelTextGetString);
        }
        if ((j & 1340) != 0) {
            TextViewBindingAdapter.setText(this.storeItemRowAddressText, vmStoreItemCityStateZipString);
        }
        if ((j & 1038) != 0) {
            TextViewBindingAdapter.setText(this.storeItemRowDistance, vmStoreItemDistanceLabelString);
        }
        if ((j & 1164) != 0) {
            TextViewBindingAdapter.setText(this.storeItemRowStreetText, vmStoreItemAddressGetString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        StoreItemVM Vm = this.mVm;
        boolean z = true;
        // A click while no vm is set does nothing.
        if (Vm == null) {
            z = false;
        }
        if (z) {
            Vm.onStoreItemClicked();
        }
    }
}
