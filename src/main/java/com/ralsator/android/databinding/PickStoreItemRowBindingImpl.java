/*
 * Binds one store row to a StoreItemVM. It fills the price, fuel label, street, city/state/zip and
 * distance texts, shows or hides the distance and the favorite animation, and sends row clicks to
 * the view model. Each observable it reads is registered under a local field id from 0 to 12, and
 * a change to one calls onFieldChange, which sets the matching bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits, re-reads only the values whose masks
 * overlap them, and writes the results to the views. Bit 0x2000 is the full-refresh bit set by
 * invalidateAll, and it is part of every mask, so a full refresh recomputes every view.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsator.android.BR;
import com.ralsator.android.R;

import com.ralsator.android.generated.callback.ClickCallback;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

/**
 * Implementing ClickCallback.Listener lets the one click callback built in the constructor call
 * back into _internalCallbackOnClick.
 */
public class PickStoreItemRowBindingImpl extends PickStoreItemRowBinding implements ClickCallback.Listener {

    /**
     * Null because the row layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id.view3 to binding slot 7, the only view found by id; mapBindings fills slots 0 to 6
     * from the layout's own binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view3, 7);
    }
    /**
     * One listener instance for the whole row, attached to mainLayout only during a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback98;

    public PickStoreItemRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root into an 8-slot array, indices 0 to 7, which
        // the private constructor casts in the order the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PickStoreItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observable ids and matches cases 0 to 12 in onFieldChange; the
        // slot order fixes which view becomes which field, so reordering it would cast the wrong
        // views.
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ralsator.android.views.SvelTextView) bindings[5]
            , (com.ralsator.android.views.SvelTextView) bindings[6]
            , (com.ralsator.android.views.SvelTextView) bindings[3]
            , (com.ralsator.android.views.SvelTextView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.ralsator.android.views.SvelTextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Clears the binding tags used to find these views during mapping, so their tags are left
        // null.
        this.mainLayout.setTag(null);
        this.priceLabel.setTag(null);
        this.priceLabelType.setTag(null);
        this.storeItemRowAddressText.setTag(null);
        this.storeItemRowDistance.setTag(null);
        this.storeItemRowFavoriteIcon.setTag(null);
        this.storeItemRowStreetText.setTag(null);
        // Stores this binding on the root view so a later bind lookup on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback98 = new ClickCallback(this, 1);
        // Runs last, after every field is set, so the first executeBindings executes every block,
        // including the click-listener and animation setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because the full-refresh bit is inside every mask and any other
        // pending bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock that writers and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the property id used for vm; any other id returns false so the caller knows the
        // variable was not taken.
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.StoreItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.ralsator.android.models.view.StoreItemVM Vm) {
        // Registers the view model itself under field id 3 so its own change notifications reach
        // onChangeVm; passing null drops the listener on any earlier view model.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in all seven value masks, so a new vm recomputes every text and
            // visibility but not the 0x2000-only click and animation block.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that property id 6 changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, and each case casts to the type
        // registered under that id; an unknown id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDefaultFuelPriceLabel((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeVmUser((com.ralsator.android.models.database.AccountDBModel.Observable) object, fieldId);
            case 2 :
                return onChangeVmStoreItemId((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVm((com.ralsator.android.models.view.StoreItemVM) object, fieldId);
            case 4 :
                return onChangeVmStoreItemCity((ObservableString) object, fieldId);
            case 5 :
                return onChangeVmStoreItemAddress((ObservableString) object, fieldId);
            case 6 :
                return onChangeVmStoreItemState((ObservableString) object, fieldId);
            case 7 :
                return onChangeVmStoreItemDistance((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 8 :
                return onChangeVmUserFavoriteStoreIds((androidx.databinding.ObservableArrayList<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeVmStoreItemDistanceLabel((ObservableString) object, fieldId);
            case 10 :
                return onChangeVmStoreItem((androidx.databinding.ObservableField<com.ralsator.android.models.database.StoresDBModel.StoreItemDBModel>) object, fieldId);
            case 11 :
                return onChangeVmStoreItemZip((ObservableString) object, fieldId);
            case 12 :
                return onChangeVmDefaultFuelLabelText((ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, BR._all, marks the field dirty; a notification for a single
     * property id returns false and triggers nothing. Bit 0x1 feeds only priceLabel.
     */
    private boolean onChangeVmDefaultFuelPriceLabel(androidx.databinding.ObservableField<java.lang.CharSequence> VmDefaultFuelPriceLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches the favorite block through mask 0x250e, so swapping the user re-reads the
     * favorite list.
     */
    private boolean onChangeVmUser(com.ralsator.android.models.database.AccountDBModel.Observable VmUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns the favorite check when the store id changes.
     */
    private boolean onChangeVmStoreItemId(androidx.databinding.ObservableInt VmStoreItemId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 marks every value block dirty, the same bit setVm sets.
     */
    private boolean onChangeVm(com.ralsator.android.models.view.StoreItemVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in mask 0x2c58 and rebuilds the combined city, state and zip line; state (0x40)
     * and zip (0x800) work the same way.
     */
    private boolean onChangeVmStoreItemCity(ObservableString VmStoreItemCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes only the street text through mask 0x2428.
     */
    private boolean onChangeVmStoreItemAddress(ObservableString VmStoreItemAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStoreItemState(ObservableString VmStoreItemState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives only the distance visibility (mask 0x2488); the distance text comes from
     * distanceLabel.
     */
    private boolean onChangeVmStoreItemDistance(androidx.databinding.ObservableField<java.lang.Double> VmStoreItemDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reruns the favorite check when the set of favorite ids changes.
     */
    private boolean onChangeVmUserFavoriteStoreIds(androidx.databinding.ObservableArrayList<java.lang.Integer> VmUserFavoriteStoreIds, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes only the "from you" distance text through mask 0x2608.
     */
    private boolean onChangeVmStoreItemDistanceLabel(ObservableString VmStoreItemDistanceLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 means the store item object itself was replaced, so every block derived from it,
     * including the favorite check, runs again.
     */
    private boolean onChangeVmStoreItem(androidx.databinding.ObservableField<com.ralsator.android.models.database.StoresDBModel.StoreItemDBModel> VmStoreItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStoreItemZip(ObservableString VmStoreItemZip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 refreshes only priceLabelType through mask 0x3008.
     */
    private boolean onChangeVmDefaultFuelLabelText(ObservableString VmDefaultFuelLabelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock, so a change that arrives
        // while binding sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence vmDefaultFuelPriceLabelGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> vmDefaultFuelPriceLabel = null;
        boolean vmUserFavoriteStoreIdsContainsStoreItemId = false;
        boolean vmStoreItemDistanceIsNull = false;
        com.ralsator.android.models.database.AccountDBModel.Observable vmUser = null;
        com.ralsator.android.models.database.AccountDBModel vmUserGet = null;
        java.lang.String storeItemRowFavoriteIconAndroidStringStoreIsNotFavoritedStoreItemRowFavoriteIconAndroidStringStoreIsFavorited = null;
        ObservableString vmStoreItemCity = null;
        java.lang.String vmStoreItemCityIdea = null;
        androidx.databinding.ObservableInt vmStoreItemId = null;
        androidx.databinding.ObservableField<com.ralsator.android.models.database.StoresDBModel.StoreItemDBModel> vmStoreItem = null;
        java.lang.String vmStoreItemStateIdea = null;
        java.lang.String vmStoreItemAddressIdea = null;
        androidx.databinding.ObservableField<java.lang.Double> vmStoreItemDistance = null;
        java.lang.Double vmStoreItemDistanceGet = null;
        com.ralsator.android.models.database.StoresDBModel.StoreItemDBModel vmStoreItemGet = null;
        androidx.databinding.ObservableArrayList<java.lang.Integer> vmUserFavoriteStoreIds = null;
        ObservableString vmStoreItemDistanceLabel = null;
        int vmStoreItemId_intValue = 0;
        ObservableString vmDefaultFuelLabelText = null;
        ObservableString vmStoreItemZip = null;
        ObservableString vmStoreItemState = null;
        ObservableString vmStoreItemAddress = null;
        java.lang.String vmStoreItemZipIdea = null;
        java.lang.String vmStoreItemDistanceLabelIdeaFromYou = null;
        int vmUserFavoriteStoreIdsContainsStoreItemIdViewVisibleViewGone = 0;
        java.lang.String vmDefaultFuelLabelTextIdea = null;
        com.ralsator.android.models.view.StoreItemVM vm = mVm;
        java.lang.String vmStoreItemCityIdeaVmStoreItemStateIdeaVmStoreItemZipIdea = null;
        java.lang.String vmStoreItemDistanceLabelIdea = null;

        // 0x3fff covers bits 0 to 13, every field bit plus full refresh; when none is set, no
        // value is read.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x2009 is bits 0, 3 and 13: the price label, vm or full refresh.
            if ((dirtyFlags & 0x2009L) != 0) {

                    if (vm != null) {
                        // read vm.defaultFuelPriceLabel
                        vmDefaultFuelPriceLabel = vm.defaultFuelPriceLabel;
                    }
                    // Registering even a null value removes the listener from a label the view
                    // model no longer holds; a null label leaves the text null.
                    updateRegistration(0, vmDefaultFuelPriceLabel);


                    if (vmDefaultFuelPriceLabel != null) {
                        // read vm.defaultFuelPriceLabel.get()
                        vmDefaultFuelPriceLabelGet = vmDefaultFuelPriceLabel.get();
                    }
            }
            // 0x250e is bits 1, 2, 3, 8, 10 and 13. The chain vm.user.get().favoriteStoreIds is
            // walked so the list can be registered under id 8, and any null link leaves it null.
            if ((dirtyFlags & 0x250eL) != 0) {

                    if (vm != null) {
                        // read vm.user
                        vmUser = vm.user;
                    }
                    updateRegistration(1, vmUser);


                    if (vmUser != null) {
                        // read vm.user.get()
                        vmUserGet = vmUser.get();
                    }


                    if (vmUserGet != null) {
                        // read vm.user.get().favoriteStoreIds
                        vmUserFavoriteStoreIds = vmUserGet.favoriteStoreIds;
                    }
                    updateRegistration(8, vmUserFavoriteStoreIds);
            }
            // 0x2ffe is every field bit except 0 and 12, plus 13, so the store item is read
            // whenever any store-derived block below may run; those blocks depend on
            // vmStoreItemGet set here.
            if ((dirtyFlags & 0x2ffeL) != 0) {

                    if (vm != null) {
                        // read vm.storeItem
                        vmStoreItem = vm.storeItem;
                    }
                    updateRegistration(10, vmStoreItem);


                    if (vmStoreItem != null) {
                        // read vm.storeItem.get()
                        vmStoreItemGet = vmStoreItem.get();
                    }
                // Favorite check: with favoriteStoreIds [12, 40] and id 40, contains boxes 40 to
                // an Integer and matches, so the icon is VISIBLE with the store_is_favorited
                // description. Id 7, a null list or a null user leaves the result false, which
                // gives GONE and the not-favorited text. A missing id observable leaves the id at
                // 0.
                if((dirtyFlags & 0x250eL) != 0) {

                        // read vm.storeItem.get().id
                        if (vmStoreItemGet != null) {
                            vmStoreItemId = vmStoreItemGet.id;
                        }
                        updateRegistration(2, vmStoreItemId);


                        if (vmStoreItemId != null) {
                            // read vm.storeItem.get().id.get()
                            vmStoreItemId_intValue = vmStoreItemId.get();
                        }
                        if(vmUserFavoriteStoreIds != null) {
                            // read vm.user.get().favoriteStoreIds.contains(Integer.valueOf(vm.storeItem.get().id.get()))
                            vmUserFavoriteStoreIdsContainsStoreItemId = vmUserFavoriteStoreIds.contains(vmStoreItemId_intValue);
                        }
                    if((dirtyFlags & 0x250eL) != 0) {
                        if(vmUserFavoriteStoreIdsContainsStoreItemId) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                        }
                        else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                        }
                    }
                    // read vm.user.get().favoriteStoreIds.contains(Integer.valueOf(vm.storeItem.get().id.get())) ? @string/store_is_favorited : @string/store_is_not_favorited
                    storeItemRowFavoriteIconAndroidStringStoreIsNotFavoritedStoreItemRowFavoriteIconAndroidStringStoreIsFavorited = vmUserFavoriteStoreIdsContainsStoreItemId ? (storeItemRowFavoriteIcon.getResources().getString(R.string.store_is_favorited)) : (storeItemRowFavoriteIcon.getResources().getString(R.string.store_is_not_favorited));
                    // read vm.user.get().favoriteStoreIds.contains(vm.storeItem.get().id.get()) ? View.VISIBLE : View.GONE
                    vmUserFavoriteStoreIdsContainsStoreItemIdViewVisibleViewGone = vmUserFavoriteStoreIdsContainsStoreItemId ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // 0x2c58 is bits 3, 4, 6, 10, 11 and 13: vm, city, state, store item, zip or full
                // refresh.
                if ((dirtyFlags & 0x2c58L) != 0) {

                        // read vm.storeItem.get() != null ? vm.storeItem.get().city : null
                        vmStoreItemCity = (vmStoreItemGet) != (null) ? vmStoreItemGet.city : null;


                        updateRegistration(4, vmStoreItemCity);
                        // read vm.storeItem.get() != null ? vm.storeItem.get().state : null
                        vmStoreItemState = (vmStoreItemGet) != (null) ? vmStoreItemGet.state : null;


                        updateRegistration(6, vmStoreItemState);
                        // read vm.storeItem.get() != null ? vm.storeItem.get().zip : null
                        vmStoreItemZip = (vmStoreItemGet) != (null) ? vmStoreItemGet.zip : null;


                        updateRegistration(11, vmStoreItemZip);


                        if (vmStoreItemCity != null) {
                            // read vm.storeItem.get().city.get()
                            vmStoreItemCityIdea = vmStoreItemCity.get();
                        }
                        if (vmStoreItemState != null) {
                            // read vm.storeItem.get().state.get()
                            vmStoreItemStateIdea = vmStoreItemState.get();
                        }
                        if (vmStoreItemZip != null) {
                            // read vm.storeItem.get().zip.get()
                            vmStoreItemZipIdea = vmStoreItemZip.get();
                        }


                        // City "Springfield", state "IL" and zip "62701" give "Springfield, IL
                        // 62701"; Java concatenation writes any null part as the word null.
                        vmStoreItemCityIdeaVmStoreItemStateIdeaVmStoreItemZipIdea = vmStoreItemCityIdea + ", " + vmStoreItemStateIdea + " " + vmStoreItemZipIdea;
                }
                // 0x2428 is bits 3, 5, 10 and 13, so the street text reacts only to vm, address,
                // store item or full refresh.
                if ((dirtyFlags & 0x2428L) != 0) {

                        // read vm.storeItem.get() != null ? vm.storeItem.get().address : null
                        vmStoreItemAddress = (vmStoreItemGet) != (null) ? vmStoreItemGet.address : null;


                        updateRegistration(5, vmStoreItemAddress);


                        if (vmStoreItemAddress != null) {
                            // read vm.storeItem.get().address.get()
                            vmStoreItemAddressIdea = vmStoreItemAddress.get();
                        }
                }
                // 0x2488 is bits 3, 7, 10 and 13; here only whether distance.get() is null
                // matters.
                if ((dirtyFlags & 0x2488L) != 0) {

                        if (vmStoreItemGet != null) {
                            // read vm.storeItem.get().distance
                            vmStoreItemDistance = vmStoreItemGet.distance;
                        }
                        updateRegistration(7, vmStoreItemDistance);


                        if (vmStoreItemDistance != null) {
                            // read vm.storeItem.get().distance.get()
                            vmStoreItemDistanceGet = vmStoreItemDistance.get();
                        }


                        // read vm.storeItem.get().distance.get() == null
                        vmStoreItemDistanceIsNull = (vmStoreItemDistanceGet) == (null);
                    if((dirtyFlags & 0x2488L) != 0) {
                        if(vmStoreItemDistanceIsNull) {
                            dirtyFlags |= 0x8000L;
                        }
                        else {
                            dirtyFlags |= 0x4000L;
                        }
                    }
                }
                // 0x2608 is bits 3, 9, 10 and 13; the distance text is rebuilt from distanceLabel
                // alone.
                if ((dirtyFlags & 0x2608L) != 0) {

                        if (vmStoreItemGet != null) {
                            // read vm.storeItem.get().distanceLabel
                            vmStoreItemDistanceLabel = vmStoreItemGet.distanceLabel;
                        }
                        updateRegistration(9, vmStoreItemDistanceLabel);


                        if (vmStoreItemDistanceLabel != null) {
                            // read vm.storeItem.get().distanceLabel.get()
                            vmStoreItemDistanceLabelIdea = vmStoreItemDistanceLabel.get();
                        }


                        // A label of "1.2 mi" becomes "1.2 mi from you"; a null label becomes
                        // "null from you".
                        vmStoreItemDistanceLabelIdeaFromYou = vmStoreItemDistanceLabelIdea + " from you";
                }
            }
            // 0x3008 is bits 3, 12 and 13. This block sits outside the store-item block, so the
            // fuel label updates even when no store field changed.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (vm != null) {
                        // read vm.defaultFuelLabelText
                        vmDefaultFuelLabelText = vm.defaultFuelLabelText;
                    }
                    updateRegistration(12, vmDefaultFuelLabelText);


                    if (vmDefaultFuelLabelText != null) {
                        // read vm.defaultFuelLabelText.get()
                        vmDefaultFuelLabelTextIdea = vmDefaultFuelLabelText.get();
                    }
            }
        }
        // Runs only on full refresh: it attaches the click listener once and sets the animation to
        // progress 1f, the end of its 0 to 1 range.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.mainLayout.setOnClickListener(mCallback98);
            this.storeItemRowFavoriteIcon.setProgress(1f);
        }
        // Each write uses the same mask as its read block; a view outside the dirty set is left
        // alone, because its locals are still null and writing them would blank it.
        if ((dirtyFlags & 0x2009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLabel, vmDefaultFuelPriceLabelGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLabelType, vmDefaultFuelLabelTextIdea);
        }
        if ((dirtyFlags & 0x2c58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeItemRowAddressText, vmStoreItemCityIdeaVmStoreItemStateIdeaVmStoreItemZipIdea);
        }
        if ((dirtyFlags & 0x2608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeItemRowDistance, vmStoreItemDistanceLabelIdeaFromYou);
        }
        if ((dirtyFlags & 0x2488L) != 0) {

            // Hides the distance line when the distance value is null and shows it otherwise.
            this.storeItemRowDistance.setVisibility(((vmStoreItemDistanceIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
        if ((dirtyFlags & 0x250eL) != 0) {

            // The content description is applied only when getBuildSdkInt() is at least 4, while
            // visibility is always applied.
            if (getBuildSdkInt() >= 4) {
                this.storeItemRowFavoriteIcon.setContentDescription(storeItemRowFavoriteIconAndroidStringStoreIsNotFavoritedStoreItemRowFavoriteIconAndroidStringStoreIsFavorited);
            }
            this.storeItemRowFavoriteIcon.setVisibility(vmUserFavoriteStoreIdsContainsStoreItemIdViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x2428L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeItemRowStreetText, vmStoreItemAddressIdea);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.ralsator.android.models.view.StoreItemVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // The click is dropped when no view model is bound; sourceId is never checked.
        if (vmJavaLangObjectNull) {


            vm.onStoreItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.defaultFuelPriceLabel
        flag 1 (0x2L): vm.user
        flag 2 (0x4L): vm.storeItem.get().id
        flag 3 (0x8L): vm
        flag 4 (0x10L): vm.storeItem.get() != null ? vm.storeItem.get().city : null
        flag 5 (0x20L): vm.storeItem.get() != null ? vm.storeItem.get().address : null
        flag 6 (0x40L): vm.storeItem.get() != null ? vm.storeItem.get().state : null
        flag 7 (0x80L): vm.storeItem.get().distance
        flag 8 (0x100L): vm.user.get().favoriteStoreIds
        flag 9 (0x200L): vm.storeItem.get().distanceLabel
        flag 10 (0x400L): vm.storeItem
        flag 11 (0x800L): vm.storeItem.get() != null ? vm.storeItem.get().zip : null
        flag 12 (0x1000L): vm.defaultFuelLabelText
        flag 13 (0x2000L): null
        flag 14 (0x4000L): vm.storeItem.get().distance.get() == null
        flag 15 (0x8000L): vm.storeItem.get().distance.get() == null
        flag 16 (0x10000L): vm.user.get().favoriteStoreIds.contains(Integer.valueOf(vm.storeItem.get().id.get()))
        flag 17 (0x20000L): vm.user.get().favoriteStoreIds.contains(Integer.valueOf(vm.storeItem.get().id.get()))
        flag 18 (0x40000L): vm.user.get().favoriteStoreIds.contains(vm.storeItem.get().id.get()) ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): vm.user.get().favoriteStoreIds.contains(vm.storeItem.get().id.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
