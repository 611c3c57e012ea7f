/*
 * Binds one store-list row to a StoreItemVM: it reads observables from the view model, its user
 * account and its store item, and writes price, fuel label, address, street, distance text and
 * visibility, favorite description and heart progress into the row's views. Each observable sits
 * in one of 14 numbered slots, and a change in slot n sets bit 1<<n in mDirtyFlags, while bit
 * 16384 means rebind everything. executeBindings takes and clears those bits, recomputes only the
 * values whose masks overlap them, and pushes just those to the views. Taps on the row and on the
 * heart icon come back through _internalCallbackOnClick to the view model.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.ralsator.android.R;
import com.ralsator.android.models.database.AccountDBModel;
import com.ralsator.android.models.database.StoresDBModel;
import com.ralsator.android.models.view.StoreItemVM;
import com.ralsator.android.views.SvelTextView;

import com.ralsator.android.generated.callback.ClickCallback;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

/**
 * Acts as its own click listener so both row callbacks can read the current mVm at tap time
 * instead of capturing it.
 */
public class StoreItemRowBindingImpl extends StoreItemRowBinding implements ClickCallback.Listener {

    /**
     * No included layouts are merged into this row.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to binding-array indexes for views found by ID rather than by tag; filled in
     * the static block.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Source id 2, attached to the heart icon.
     */
    private final View.OnClickListener mCallback10;
    /**
     * Source id 1, attached to the whole row layout.
     */
    private final View.OnClickListener mCallback9;
    /**
     * Bits 0–13 mark changed observable slots, bit 14 (16384) forces a full rebind, and higher
     * bits are set only in executeBindings' local copy; starts as -1 until the constructor's
     * invalidateAll replaces it with 16384.
     */
    private long mDirtyFlags = -1L;

    public StoreItemRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills an array of 8 views, placing tagged views at their
        // tag index and view3 at index 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            8,
            sIncludes,
            sViewsWithIds));
    }

    private StoreItemRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the observable slot count, matching slots 0–13 used by updateRegistration and
        // onFieldChange; array order is 0 root layout, 1 heart icon, 2 street, 3 address, 4
        // distance, 5 price, 6 price type, 7 view3.
        super(
            bindingComponent,
            root,
            14,
            (ConstraintLayout) bindings[0],
            (SvelTextView) bindings[5],
            (SvelTextView) bindings[6],
            (SvelTextView) bindings[3],
            (SvelTextView) bindings[4],
            (LottieAnimationView) bindings[1],
            (SvelTextView) bindings[2],
            (View) bindings[7]);

        // Clears the layout tags that mapBindings used to locate these views.
        this.mainLayout.setTag(null);

        this.priceLabel.setTag(null);
        this.priceLabelType.setTag(null);
        this.storeItemRowAddressText.setTag(null);
        this.storeItemRowDistance.setTag(null);
        this.storeItemRowFavoriteIcon.setTag(null);
        this.storeItemRowStreetText.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // The numbers passed here come back as sourceId in _internalCallbackOnClick.
        this.mCallback10 = new ClickCallback(this, 2);
        this.mCallback9 = new ClickCallback(this, 1);

        // Schedules the first full bind; without it nothing would be written until the view model
        // is set.
        this.invalidateAll();
    }

    /**
     * Slot 3, the view model itself. As in every handler below, only field id 0 sets the slot's
     * bit and returns true so a rebind is requested; any other field id returns false and leaves
     * the flags unchanged. Bit 8 is in every value mask in executeBindings.
     */
    private boolean onChangeVm(StoreItemVM vm, int fieldId) {
        boolean z = true;

        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 8;
        }

        return z;
    }

    /**
     * Slot 13, bit 8192: only the fuel label text (mask 0x6008) is recomputed.
     */
    private boolean onChangeVmDefaultFuelLabelText(ObservableString defaultFuelLabelText, int fieldId) {
        boolean z = true;

        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 8192;
        }

        return z;
    }

    /**
     * Slot 0, bit 1: only the price label (mask 0x4009) is recomputed.
     */
    private boolean onChangeVmDefaultFuelPriceLabel(ObservableField<CharSequence> defaultFuelPriceLabel, int fieldId) {
        boolean z = true;

        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 1;
        }

        return z;
    }

    /**
     * Slot 11, bit 2048: a new store item is in every item-derived mask, so all item views
     * recompute and re-register the new item's observables.
     */
    private boolean onChangeVmStoreItem(ObservableField<StoresDBModel.StoreItemDBModel> storeItem, int fieldId) {
        boolean z = true;

        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 2048;
        }

        return z;
    }

    /**
     * Slot 5, bit 32: only the street text (mask 0x4828) is recomputed.
     */
    private boolean onChangeVmStoreItemAddress(ObservableString address, int fieldId) {
        boolean z = true;

        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 32;
        }

        return z;
    }

    /**
     * Slot 4, bit 16: rebuilds the city/state/zip line (mask 0x5858).
     */
    private boolean onChangeVmStoreItemCity(ObservableString city, int fieldId) {
        boolean z = true;

        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 16;
        }

        return z;
    }

    /**
     * Slot 7, bit 128: recomputes the distance view's visibility (mask 0x4888).
     */
    private boolean onChangeVmStoreItemDistance(ObservableField<Double> distance, int fieldId) {
        boolean z = true;

        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 128;
        }

        return z;
    }

    /**
     * Slot 10, bit 1024: recomputes the distance text (mask 0x4c08).
     */
    private boolean onChangeVmStoreItemDistanceLabel(ObservableString distanceLabel, int fieldId) {
        boolean z = true;

        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 1024;
        }

        return z;
    }

    /**
     * Slot 9, bit 512: recomputes the heart animation progress (mask 0x4a08).
     */
    private boolean onChangeVmStoreItemHeartState(ObservableBoolean heartState, int fieldId) {
        boolean z = true;

        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 512;
        }

        return z;
    }

    /**
     * Slot 2, bit 4: the store id feeds the favorite check and its description (mask 0x490e).
     */
    private boolean onChangeVmStoreItemId(ObservableInt id, int fieldId) {
        boolean z = true;

        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 4;
        }

        return z;
    }

    /**
     * Slot 6, bit 64: rebuilds the city/state/zip line.
     */
    private boolean onChangeVmStoreItemState(ObservableString state, int fieldId) {
        boolean z = true;

        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 64;
        }

        return z;
    }

    /**
     * Slot 12, bit 4096: rebuilds the city/state/zip line.
     */
    private boolean onChangeVmStoreItemZip(ObservableString zip, int fieldId) {
        boolean z = true;

        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 4096;
        }

        return z;
    }

    /**
     * Slot 1, bit 2: a new account changes which favorite-id list is read and registered, so the
     * favorite description is recomputed.
     */
    private boolean onChangeVmUser(AccountDBModel.Observable user, int fieldId) {
        boolean z = true;

        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 2;
        }

        return z;
    }

    /**
     * Slot 8, bit 256: adding or removing favorite ids re-runs the favorite check for this row.
     */
    private boolean onChangeVmUserFavoriteStoreIds(ObservableArrayList<Integer> favoriteStoreIds, int fieldId) {
        boolean z = true;

        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 256;
        }

        return z;
    }

    /**
     * sourceId 1 is a tap on the row and goes to onStoreItemClicked; 2 is a tap on the heart and
     * passes the icon to onFavoriteClicked; with no view model set, a tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1: {
                StoreItemVM vm = this.mVm;
                if (vm != null) {
                    vm.onStoreItemClicked();
                }
                break;
            }

            case 2: {
                StoreItemVM vm = this.mVm;
                if (vm != null) {
                    vm.onFavoriteClicked(this.storeItemRowFavoriteIcon);
                }
                break;
            }

            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change arriving during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StoreItemVM vm = this.mVm;
        float heartProgress = 0f;
        CharSequence priceText;
        String addressText;
        String streetText;
        int distanceVisibility;
        String distanceText;
        String favoriteDescription;
        String fuelLabelText;

        // 0x7fff covers bits 0–14; if none is set, every value keeps its default and every setter
        // below is skipped, since each setter mask lies within it.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // 0x4009 is the view model, the price label slot or a full rebind.
            if ((dirtyFlags & 0x4009L) != 0) {
                ObservableField<CharSequence> defaultFuelPriceLabel = null;
                if (vm != null) {
                    defaultFuelPriceLabel = vm.defaultFuelPriceLabel;
                }

                // Registering slot 0 (or clearing it when null) makes later price-label changes
                // reach onFieldChange.
                this.updateRegistration(0, defaultFuelPriceLabel);

                if (defaultFuelPriceLabel != null) {
                    priceText = defaultFuelPriceLabel.get();
                } else {
                    priceText = null;
                }
            } else {
                priceText = null;
            }

            // 0x490e gathers every change that can alter whether this store is a favorite: full
            // rebind, store item, favorite ids, view model, store id and user.
            long favoriteFlags = dirtyFlags & 0x490eL;
            ObservableArrayList<Integer> favoriteStoreIds = null;
            if (favoriteFlags != 0) {
                ObservableField user = null;
                if (vm != null) {
                    user = vm.user;
                }

                // Re-registering slots 1 and 8 on each pass follows account or list replacement,
                // so the old objects' changes no longer arrive.
                this.updateRegistration(1, user);

                AccountDBModel account = null;
                if (user != null) {
                    account = (AccountDBModel) user.get();
                }

                if (account != null) {
                    favoriteStoreIds = account.favoriteStoreIds;
                }

                this.updateRegistration(8, favoriteStoreIds);
            }

            // 0x5ffe is bits 1–12 plus 14, everything except the two fuel-label slots; the store
            // item is read once here for all item-derived views.
            if ((dirtyFlags & 0x5ffeL) != 0) {
                ObservableField<StoresDBModel.StoreItemDBModel> storeItem = null;
                if (vm != null) {
                    storeItem = vm.storeItem;
                }

                this.updateRegistration(11, storeItem);

                StoresDBModel.StoreItemDBModel item = null;
                if (storeItem != null) {
                    item = storeItem.get();
                }

                if (favoriteFlags != 0) {
                    ObservableInt id = null;
                    if (item != null) {
                        id = item.id;
                    }

                    this.updateRegistration(2, id);

                    // A missing id counts as store 0; with favorite ids [12, 40] and store id 40,
                    // favorited is true and the description is store_is_favorited.
                    int storeId = id != null ? id.get() : 0;
                    boolean favorited = false;
                    if (favoriteStoreIds != null) {
                        favorited = favoriteStoreIds.contains(storeId);
                    }

                    if (favoriteFlags != 0) {
                        if (favorited)
                            dirtyFlags |= 1048576L;
                        else
                            dirtyFlags |= 524288L;
                    }

                    int descriptionRes;
                    if (favorited) {
                        descriptionRes = R.string.store_is_favorited;
                    } else {
                        descriptionRes = R.string.store_is_not_favorited;
                    }
                    // The string is resolved through the heart icon's resources.
                    favoriteDescription = this.storeItemRowFavoriteIcon.getResources().getString(descriptionRes);
                } else {
                    favoriteDescription = null;
                }

                // 0x5858 is full rebind, zip, store item, state, city or view model.
                if ((dirtyFlags & 0x5858L) != 0) {
                    ObservableString city = null;
                    ObservableString state = null;
                    ObservableString zip = null;
                    if (item != null) {
                        city = item.city;
                        state = item.state;
                        zip = item.zip;
                    }

                    this.updateRegistration(4, city);
                    this.updateRegistration(6, state);
                    this.updateRegistration(12, zip);

                    String cityText = city != null ? city.get() : null;
                    String stateText = state != null ? state.get() : null;
                    String zipText = zip != null ? zip.get() : null;

                    // City "Austin", state "TX" and zip "78701" build "Austin, TX 78701".
                    String cityPart = cityText + ", ";

                    addressText = (cityPart + stateText) + " ";

                    addressText = addressText + zipText;
                } else {
                    addressText = null;
                }

                if ((dirtyFlags & 0x4828L) != 0) {
                    ObservableString address = null;
                    if (item != null) {
                        address = item.address;
                    }

                    // Slot 5 tracks the street address observable of the current item.
                    this.updateRegistration(5, address);

                    if (address != null) {
                        streetText = address.get();
                    } else {
                        streetText = null;
                    }
                } else {
                    streetText = null;
                }

                // 0x4888 is full rebind, store item, distance or view model.
                long distanceFlags = dirtyFlags & 0x4888L;
                if (distanceFlags != 0) {
                    ObservableField<Double> distance = null;
                    if (item != null) {
                        distance = item.distance;
                    }

                    this.updateRegistration(7, distance);

                    // True when the item, its distance field or the field's value is missing; a
                    // distance of 3.4 leaves the view VISIBLE, a null value makes it GONE.
                    boolean noDistance = (distance != null ? distance.get() : null) == null;

                    if (distanceFlags != 0) {
                        if (noDistance)
                            dirtyFlags |= 65536L;
                        else
                            dirtyFlags |= 32768L;
                    }

                    distanceVisibility = noDistance ? View.GONE : View.VISIBLE;
                } else {
                    distanceVisibility = 0;
                }

                // 0x4a08 is full rebind, store item, heart state or view model.
                long heartFlags = dirtyFlags & 0x4a08L;
                if (heartFlags != 0) {
                    ObservableBoolean heartState = null;
                    if (item != null) {
                        heartState = item.heartState;
                    }

                    this.updateRegistration(9, heartState);

                    boolean hearted = false;
                    if (heartState != null) {
                        hearted = heartState.get();
                    }

                    if (heartFlags != 0) {
                        if (hearted)
                            dirtyFlags |= 262144L;
                        else
                            dirtyFlags |= 131072L;
                    }

                    // Lottie progress is a 0–1 fraction, so a hearted store shows the animation's
                    // end frame and any other stays at its start.
                    if (hearted) {
                        heartProgress = 1f;
                    }
                }

                if ((dirtyFlags & 0x4c08L) != 0) {
                    ObservableString distanceLabel = null;
                    if (item != null) {
                        distanceLabel = item.distanceLabel;
                    }

                    this.updateRegistration(10, distanceLabel);

                    // A label of "2.1 mi" becomes "2.1 mi from you".
                    distanceText = (distanceLabel != null ? distanceLabel.get() : null) + " from you";
                } else {
                    distanceText = null;
                }
            } else {
                // With no item-related bit set, these defaults are never written, because every
                // item view's setter mask lies within 0x5ffe.
                favoriteDescription = null;
                addressText = null;
                streetText = null;
                distanceVisibility = 0;
                distanceText = null;
            }

            // 0x6008 is full rebind, the fuel label slot or the view model.
            if ((dirtyFlags & 0x6008L) != 0) {
                ObservableString defaultFuelLabelText = null;
                if (vm != null) {
                    defaultFuelLabelText = vm.defaultFuelLabelText;
                }

                this.updateRegistration(13, defaultFuelLabelText);

                if (defaultFuelLabelText != null) {
                    fuelLabelText = defaultFuelLabelText.get();
                } else {
                    fuelLabelText = null;
                }
            } else {
                fuelLabelText = null;
            }
        } else {
            heartProgress = 0f;
            fuelLabelText = null;
            priceText = null;
            favoriteDescription = null;
            addressText = null;
            streetText = null;
            distanceVisibility = 0;
            distanceText = null;
        }

        // Listeners are attached only on a full rebind; they read mVm when tapped, so a later
        // setVm needs no re-attachment.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.mainLayout.setOnClickListener(this.mCallback9);
            this.storeItemRowFavoriteIcon.setOnClickListener(this.mCallback10);
        }

        // Each setter repeats the mask used to compute its value, so a view is written only when
        // its inputs may have changed.
        if ((dirtyFlags & 0x4009L) != 0) {
            TextViewBindingAdapter.setText(this.priceLabel, priceText);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.priceLabelType, fuelLabelText);
        }
        if ((dirtyFlags & 0x5858L) != 0) {
            TextViewBindingAdapter.setText(this.storeItemRowAddressText, addressText);
        }
        if ((dirtyFlags & 0x4c08L) != 0) {
            TextViewBindingAdapter.setText(this.storeItemRowDistance, distanceText);
        }
        if ((dirtyFlags & 0x4888L) != 0) {
            this.storeItemRowDistance.setVisibility(distanceVisibility);
        }
        // Content description is set only when the build SDK level is at least 4.
        if ((dirtyFlags & 0x490eL) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.storeItemRowFavoriteIcon.setContentDescription(favoriteDescription);
        }
        if ((dirtyFlags & 0x4a08L) != 0) {
            // Writes 0f or 1f from the heart state computed above.
            this.storeItemRowFavoriteIcon.setProgress(heartProgress);
        }
        if ((dirtyFlags & 0x4828L) != 0) {
            TextViewBindingAdapter.setText(this.storeItemRowStreetText, streetText);
        }
    }

    /**
     * Reports pending work while any bit is set, including before the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Overwrites rather than ORs, since a full rebind covers every individual bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16384;
        }

        this.requestRebind();
    }

    /**
     * Routes a change from slot localFieldId to its handler; slot numbers here must match the
     * updateRegistration calls in executeBindings and setVm, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeVmDefaultFuelPriceLabel((ObservableField<CharSequence>) object, fieldId);
            }

            case 1: {
                return this.onChangeVmUser((AccountDBModel.Observable) object, fieldId);
            }

            case 2: {
                return this.onChangeVmStoreItemId((ObservableInt) object, fieldId);
            }

            case 3: {
                return this.onChangeVm((StoreItemVM) object, fieldId);
            }

            case 4: {
                return this.onChangeVmStoreItemCity((ObservableString) object, fieldId);
            }

            case 5: {
                return this.onChangeVmStoreItemAddress((ObservableString) object, fieldId);
            }

            case 6: {
                return this.onChangeVmStoreItemState((ObservableString) object, fieldId);
            }

            case 7: {
                return this.onChangeVmStoreItemDistance((ObservableField<Double>) object, fieldId);
            }

            case 8: {
                return this.onChangeVmUserFavoriteStoreIds((ObservableArrayList<Integer>) object, fieldId);
            }

            case 9: {
                return this.onChangeVmStoreItemHeartState((ObservableBoolean) object, fieldId);
            }

            case 10: {
                return this.onChangeVmStoreItemDistanceLabel((ObservableString) object, fieldId);
            }

            case 11: {
                return this.onChangeVmStoreItem((ObservableField<StoresDBModel.StoreItemDBModel>) object, fieldId);
            }

            case 12: {
                return this.onChangeVmStoreItemZip((ObservableString) object, fieldId);
            }

            case 13: {
                return this.onChangeVmDefaultFuelLabelText((ObservableString) object, fieldId);
            }

            default:
                return false;
        }
    }

    /**
     * Only variable id 6 is accepted, going to setVm; false for any other id tells the caller the
     * variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;

        if (6 == variableId) {
            this.setVm((StoreItemVM) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Registers the view model in slot 3 and sets bit 8, which is in every value mask, so all
     * views recompute on the next pass; then notifies property 6 and requests the rebind.
     */
    @Override
    public void setVm(StoreItemVM vm) {
        this.updateRegistration(3, vm);
        this.mVm = vm;

        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 8;
        }

        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    static {
        // No included layouts, so null is passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view3 is found by its ID and lands at binding index 7.
        StoreItemRowBindingImpl.sViewsWithIds.put(R.id.view3, 7);
    }
}
