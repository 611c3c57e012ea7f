/*
 * Binds one store row. It shows a store item's street line, a "city, state zip" line, and a heart
 * icon whose animation progress and accessibility description follow the item's state, and it
 * routes row and heart taps back to the StoreItemVM. setVm and the observable change handlers only
 * set bits in mDirtyFlags and request a rebind. executeBindings later snapshots those bits,
 * re-reads just the model paths whose bits are set, and writes the results into the views. Each
 * observable it reads is registered under a numbered slot from 0 to 9, and onFieldChange maps each
 * slot back to its bit, so a nested change in vm, user or storeItem triggers a partial rebind.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.BR;
import com.ralsator.android.R;
import com.ralsator.android.models.view.StoreItemVM;

import com.ralsator.android.generated.callback.ClickCallback;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

/**
 * Implements ClickCallback.Listener so the two ClickCallback instances created in the constructor
 * can call back into _internalCallbackOnClick with their ids.
 */
public class MyStoreItemRowBindingImpl extends MyStoreItemRowBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the address container has an id entry; it lands at bindings index 4, which the
        // constructor casts to the LinearLayout handed to the superclass.
        sViewsWithIds.put(R.id.store_item_row_address_container, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;

    public MyStoreItemRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array (indices 0 to 4) from the root, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyStoreItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots this binding uses, matching slot ids 0 to 9 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[4]
            , (com.ralsator.android.views.SvelTextView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.ralsator.android.views.SvelTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags of the four views the binding writes to; the address container, found by
        // id, is left as is.
        this.mboundView0.setTag(null);
        this.storeItemRowAddressText.setTag(null);
        this.storeItemRowFavoriteIcon.setTag(null);
        this.storeItemRowStreetText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new ClickCallback(this, 2);
        mCallback95 = new ClickCallback(this, 1);
        // Marks the full-refresh bit so the first executeBindings attaches the click listeners and
        // reads every model path.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x400 alone is enough, because every mask tested
                // in executeBindings includes it, so every view section runs.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is recognized and routed to setVm; any other id leaves the binding
        // unchanged and returns false.
        if (6 == variableId) {
            setVm((StoreItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable StoreItemVM Vm) {
        // Registers the new vm under slot 4 before storing it, so onFieldChange case 4 raises bit
        // 0x10 when the vm reports a whole-object change.
        updateRegistration(4, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Announces this binding's own property 6, the same id setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so the cast in each case must
        // match the type registered under that slot in setVm or executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserFavoriteStoreIds((androidx.databinding.ObservableArrayList<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmStoreItemHeartState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmUser((com.ralsator.android.models.database.AccountDBModel.Observable) object, fieldId);
            case 3 :
                return onChangeVmStoreItemId((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVm((com.ralsator.android.models.view.StoreItemVM) object, fieldId);
            case 5 :
                return onChangeVmStoreItem((androidx.databinding.ObservableField<com.ralsator.android.models.database.StoresDBModel.StoreItemDBModel>) object, fieldId);
            case 6 :
                return onChangeVmStoreItemCity((ObservableString) object, fieldId);
            case 7 :
                return onChangeVmStoreItemZip((ObservableString) object, fieldId);
            case 8 :
                return onChangeVmStoreItemAddress((ObservableString) object, fieldId);
            case 9 :
                return onChangeVmStoreItemState((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserFavoriteStoreIds(androidx.databinding.ObservableArrayList<java.lang.Integer> VmUserFavoriteStoreIds, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification (BR._all) marks the favorites bit and returns true
            // so the base class rebinds; other field ids return false and are ignored, the same
            // pattern every handler below follows.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmStoreItemHeartState(androidx.databinding.ObservableBoolean VmStoreItemHeartState, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmUser(com.ralsator.android.models.database.AccountDBModel.Observable VmUser, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmStoreItemId(androidx.databinding.ObservableInt VmStoreItemId, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.StoreItemVM Vm, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Same bit setVm raises, so a vm-wide change re-runs every section whose
                        // mask includes 0x10, which is all of them except the listener block.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmStoreItem(androidx.databinding.ObservableField<com.ralsator.android.models.database.StoresDBModel.StoreItemDBModel> VmStoreItem, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmStoreItemCity(ObservableString VmStoreItemCity, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmStoreItemZip(ObservableString VmStoreItemZip, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmStoreItemAddress(ObservableString VmStoreItemAddress, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmStoreItemState(ObservableString VmStoreItemState, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a change arriving during this pass sets fresh bits
        // and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float vmStoreItemHeartStateGet = 0.0f;
        java.lang.String vmFavoriteContentDescription = null;
        java.lang.String vmStoreItemCityGet = null;
        com.ralsator.android.models.database.StoresDBModel.StoreItemDBModel storeItemGet = null;
        androidx.databinding.ObservableInt vmStoreItemId = null;
        int vmStoreItemIdGet = 0;
        androidx.databinding.ObservableBoolean vmStoreItemHeartState = null;
        androidx.databinding.ObservableArrayList<java.lang.Integer> vmUserFavoriteStoreIds = null;
        com.ralsator.android.models.view.StoreItemVM Vm = mVm;
        androidx.databinding.ObservableField<com.ralsator.android.models.database.StoresDBModel.StoreItemDBModel> vmStoreItem = null;
        ObservableString vmStoreItemCity = null;
        java.lang.String vmStoreItemStateGet = null;
        ObservableString vmStoreItemZip = null;
        java.lang.String vmStoreItemZipGet = null;
        ObservableString vmStoreItemAddress = null;
        ObservableString vmStoreItemState = null;
        boolean vmStoreItemHeartStateGetBoolean = false;
        java.lang.String vmStoreItemAddressGet = null;
        java.lang.String vmStoreItemCityGetTmp = null;

        // 0x7ff covers bits 0 through 10, that is any input change or a full refresh.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // read Vm.user
            androidx.databinding.ObservableField vmUser = null;
            // 0x43d is bits 0, 2, 3, 4, 5 and 10 (favorites, user, storeItem.id, vm, storeItem,
            // full refresh): every input of the favorite description.
            if ((dirtyFlags & 0x43dL) != 0) {

                if (Vm != null) {
                    // read Vm.user
                    vmUser = Vm.user;
                }
                // Registration runs even when vmUser is null so slot 2 always follows the current
                // Vm.user, and a later change to it comes back through bit 0x4.
                updateRegistration(2, vmUser);
                // read Vm.user.get()
                com.ralsator.android.models.database.AccountDBModel vmUserGet = null;
                if (vmUser != null) {
                    vmUserGet = (com.ralsator.android.models.database.AccountDBModel) vmUser.get();
                }

                if (vmUserGet != null) {
                    // read Vm.user.get().favoriteStoreIds
                    vmUserFavoriteStoreIds = vmUserGet.favoriteStoreIds;
                }
                // When the user or its list is null, slot 0 is registered with null and the
                // contains check below yields false.
                updateRegistration(0, vmUserFavoriteStoreIds);
            }
            // storeItem is read for every section because all four view masks include bit 0x20.
            if (Vm != null) {
                // read Vm.storeItem
                vmStoreItem = Vm.storeItem;
            }
            updateRegistration(5, vmStoreItem);
            if (vmStoreItem != null) {
                // read Vm.storeItem.get()
                storeItemGet = vmStoreItem.get();
            }
            // 0x432 is bits 1, 4, 5 and 10: heartState, vm, storeItem and full refresh.
            if ((dirtyFlags & 0x432L) != 0) {

                if (storeItemGet != null) {
                    // read Vm.storeItem.get().heartState
                    vmStoreItemHeartState = storeItemGet.heartState;
                }
                updateRegistration(1, vmStoreItemHeartState);
                // A null heartState leaves the boolean false, so the animation progress becomes
                // 0.0f; true gives 1.0f, the value passed to setProgress at the end.
                if (vmStoreItemHeartState != null) {
                    // read Vm.storeItem.get().heartState.get()
                    vmStoreItemHeartStateGetBoolean = vmStoreItemHeartState.get();
                }
                if((dirtyFlags & 0x432L) != 0) {
                    if(vmStoreItemHeartStateGetBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read Vm.storeItem.get().heartState.get() ? 1.0f : 0.0f
                    vmStoreItemHeartStateGet = ((vmStoreItemHeartStateGetBoolean) ? (1.0f) : (0.0f));
            }
            if ((dirtyFlags & 0x43dL) != 0) {

                if (storeItemGet != null) {
                    // read Vm.storeItem.get().id
                    vmStoreItemId = storeItemGet.id;
                }
                updateRegistration(3, vmStoreItemId);
                // A null id observable leaves vmStoreItemIdGet at 0, so the lookup below searches
                // the favorites for 0.
                if (vmStoreItemId != null) {
                    // read Vm.storeItem.get().id.get()
                    vmStoreItemIdGet = vmStoreItemId.get();
                }


                // read Vm.user.get().favoriteStoreIds.contains(Vm.storeItem.get().id.get())
                boolean vmUserFavoriteStoreIdsContainsVmStoreItemIdGet1 = false;
                if (vmUserFavoriteStoreIds != null) {
                    // The int is boxed to Integer, so contains compares by equals: with favorites
                    // [3, 7] and id 7 the description is store_is_favorited, with id 5 it is
                    // store_is_not_favorited.
                    vmUserFavoriteStoreIdsContainsVmStoreItemIdGet1 = vmUserFavoriteStoreIds.contains(vmStoreItemIdGet);
                }
                if((dirtyFlags & 0x43dL) != 0) {
                    if(vmUserFavoriteStoreIdsContainsVmStoreItemIdGet1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read Vm.user.get().favoriteStoreIds.contains(Vm.storeItem.get().id.get()) ? @string/store_is_favorited : @string/store_is_not_favorited
                    vmFavoriteContentDescription = vmUserFavoriteStoreIdsContainsVmStoreItemIdGet1 ? storeItemRowFavoriteIcon.getResources().getString(R.string.store_is_favorited) : storeItemRowFavoriteIcon.getResources().getString(R.string.store_is_not_favorited);
            }
            // 0x6f0 is bits 4, 5, 6, 7, 9 and 10 (vm, storeItem, city, zip, state, full refresh);
            // address bit 0x100 is not in it, as this section does not read address.
            if ((dirtyFlags & 0x6f0L) != 0) {


                if (storeItemGet != null) {
                    // read Vm.storeItem.get().city
                    vmStoreItemCity = storeItemGet.city;
                    // read Vm.storeItem.get().zip
                    vmStoreItemZip = storeItemGet.zip;
                    // read Vm.storeItem.get().state
                    vmStoreItemState = storeItemGet.state;
                }
                // City, zip and state are registered under slots 6, 7 and 9 even when storeItem is
                // null, so each slot tracks the current item's field.
                updateRegistration(6, vmStoreItemCity);
                updateRegistration(7, vmStoreItemZip);
                updateRegistration(9, vmStoreItemState);
                if (vmStoreItemCity != null) {
                    // read Vm.storeItem.get().city.get()
                    vmStoreItemCityGet = vmStoreItemCity.get();
                }
                if (vmStoreItemZip != null) {
                    // read Vm.storeItem.get().zip.get()
                    vmStoreItemZipGet = vmStoreItemZip.get();
                }
                // The three values are joined by string concatenation, so city "A", state "B" and
                // zip "1" give "A, B 1", and a null part prints as the text null, as in "null, B
                // 1".
                if (vmStoreItemState != null) {
                    // read Vm.storeItem.get().state.get()
                    vmStoreItemStateGet = vmStoreItemState.get();
                }


                    // read "" + (Vm.storeItem.get().city.get()) + ", " + (Vm.storeItem.get().state.get()) + " " + (Vm.storeItem.get().zip.get())
                    vmStoreItemCityGetTmp = "" + (vmStoreItemCityGet) + ", " + (vmStoreItemStateGet) + " " + (vmStoreItemZipGet);
            }
            // 0x530 is bits 4, 5, 8 and 10: vm, storeItem, address and full refresh.
            if ((dirtyFlags & 0x530L) != 0) {


                if (storeItemGet != null) {
                    // read Vm.storeItem.get().address
                    vmStoreItemAddress = storeItemGet.address;
                }
                updateRegistration(8, vmStoreItemAddress);
                if (vmStoreItemAddress != null) {
                    // read Vm.storeItem.get().address.get()
                    vmStoreItemAddressGet = vmStoreItemAddress.get();
                }
            }
        }
        // The city, state and zip line goes to the address text view, while the address field goes
        // to the street text view at the end.
        if ((dirtyFlags & 0x6f0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeItemRowAddressText, vmStoreItemCityGetTmp);
        }
        // Listeners are attached only on a full refresh, since they never change after
        // construction.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView0.setOnClickListener(mCallback95);
            this.storeItemRowFavoriteIcon.setOnClickListener(mCallback96);
        }
        if ((dirtyFlags & 0x43dL) != 0) {

            // The content description is written only when the build SDK is 4 or higher.
            if(getBuildSdkInt() >= 4) {
                this.storeItemRowFavoriteIcon.setContentDescription(vmFavoriteContentDescription);
            }
        }
        if ((dirtyFlags & 0x432L) != 0) {

            // Lottie progress runs from 0 to 1, so the heart shows the animation's end when
            // heartState is true and its start otherwise.
            this.storeItemRowFavoriteIcon.setProgress(vmStoreItemHeartStateGet);
        }
        if ((dirtyFlags & 0x530L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeItemRowStreetText, vmStoreItemAddressGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Vm
        com.ralsator.android.models.view.StoreItemVM Vm = mVm;
        // Vm != null
        boolean VmJavaLangObjectNull = false;



        // Vm is read once into a local so the null check and the call see the same instance; a tap
        // on the row (1) or heart (2) is dropped when no vm is set.
        switch(sourceId) {
            case 1: {
                 VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {




                    Vm.onStoreItemClicked();
                }
                break;
            }
            case 2: {
                 VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {




                    Vm.onFavoriteClicked(storeItemRowFavoriteIcon);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x400
     * before the first bind; every read and write in this class happens under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.user.favoriteStoreIds
        flag 1 (0x2L): vm.storeItem.heartState
        flag 2 (0x4L): vm.user
        flag 3 (0x8L): vm.storeItem.id
        flag 4 (0x10L): vm
        flag 5 (0x20L): vm.storeItem
        flag 6 (0x40L): vm.storeItem.city
        flag 7 (0x80L): vm.storeItem.zip
        flag 8 (0x100L): vm.storeItem.address
        flag 9 (0x200L): vm.storeItem.state
        flag 10 (0x400L): null
        flag 11 (0x800L): vm.storeItem.heartState.get() is false
        flag 12 (0x1000L): vm.storeItem.heartState.get() is true
        flag 13 (0x2000L): vm.user.favoriteStoreIds does not contain vm.storeItem.id
        flag 14 (0x4000L): vm.user.favoriteStoreIds contains vm.storeItem.id
    flag mapping end*/
}
