/*
 * Binds a DealsVM to the deals screen layout and its two included layouts, turning the view
 * model's observable fields into adapters, visibilities, button text and the pull-to-refresh
 * state. setVm and onFieldChange only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads just the fields whose
 * bits are set, registers listeners on the observables it reads, and writes the views whose mask
 * matches. Several visibilities combine more than one field, so executeBindings adds higher marker
 * bits to its local copy of the flags to record which branch each value took. Button taps and
 * swipe refreshes go through three callback objects back into this class, which forwards them to
 * the current view model.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsator.android.R;
import com.ralsator.android.adapters.FilterAdapter;
import com.ralsator.android.generated.callback.ClickCallback;
import com.ralsator.android.generated.callback.RefreshCallback;
import com.ralsator.android.models.database.AppConfigDBModel;
import com.ralsator.android.models.view.DealsVM;
import com.ralsator.android.utilities.data.LoadingState;

/**
 * Implements both callback listener interfaces so that the click and refresh callback objects
 * built in the constructor can route events back here by their source id.
 */
public class DealsScreenBindingImpl extends DealsScreenBinding implements ClickCallback.Listener, RefreshCallback.RefreshHandler {

    /**
     * Describes the two layouts included under binding slot 1, so mapBindings can create their
     * child bindings and place them in the bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 12 to 15 for views that are looked up by id and get no bound
     * expression here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots, 0 to 15, match the size passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The included layouts named here land at slots 10 and 11, which the private constructor
        // casts to the select-a-store and empty/error screen bindings.
        sIncludes.setIncludes(1,
            new String[] {"deals_select_a_store_ui", "include_default_empty_error_screen"},
            new int[] {10, 11},
            new int[] {R.layout.deals_select_a_store_ui, R.layout.include_default_empty_error_screen});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_nested_scroll_view, 12);
        sViewsWithIds.put(R.id.locationOffTitle, 13);
        sViewsWithIds.put(R.id.locationOffMessage, 14);
        sViewsWithIds.put(R.id.justForYouTitle, 15);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback70;
    /**
     * Click and refresh listeners are created once in the constructor and attached to views only
     * on a full rebind; they read mVm when they fire, so swapping the view model needs no new
     * listener.
     */
    private final SwipeRefreshLayout.OnRefreshListener mCallback68;
    private final android.view.View.OnClickListener mCallback69;

    /**
     * Finds the layout's views and included bindings in one pass over root, then hands the filled
     * array to the private constructor.
     */
    public DealsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DealsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the count of observable slots this binding can register, matching local field ids
        // 0 to 14 handled in onFieldChange; the array indices below fix which view each super
        // field receives.
        super(bindingComponent, root, 15
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (com.ralsator.android.databinding.IncludeDefaultEmptyErrorScreenBinding) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.ralsator.android.views.SvelTextView) bindings[15]
            , (com.ralsator.android.databinding.DealsSelectAStoreUiBinding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.ralsator.android.views.SvelTextView) bindings[14]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.ralsator.android.views.SvelTextView) bindings[13]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            );
        // Clears the tags that mapBindings used to locate the bound views, now that they have been
        // found.
        this.categoriesRecyclerView.setTag(null);
        this.dealsScreen.setTag(null);
        this.dealsScrollContainer.setTag(null);
        this.justForYouRecyclerView.setTag(null);
        this.justForYouSectionContainer.setTag(null);
        this.locationOffLayout.setTag(null);
        this.locationOffPrimaryButton.setTag(null);
        this.locationOffSecondaryButton.setTag(null);
        this.referAFriendContainer.setTag(null);
        this.rootConstraintLayout.setTag(null);
        // Links root to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback70 = new ClickCallback(this, 3);
        // Source ids 1, 2 and 3 are what the two callback methods switch on: 1 is the swipe
        // refresh, 2 the primary location-off button, 3 the secondary one.
        mCallback68 = new RefreshCallback(this, 1);
        mCallback69 = new ClickCallback(this, 2);
        // Schedules the first full binding; without it the views would keep their layout defaults
        // and the listeners would never be attached.
        invalidateAll();
    }

    /**
     * Forces every binding in this layout and in both included layouts to be recomputed on the
     * next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing is enough because bit 0x8000 is part of every mask
                // tested in executeBindings, so the pass recomputes everything. It also replaces
                // the all-ones starting value of the field.
                mDirtyFlags = 0x8000L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately.
        layoutSelectStore.invalidateAll();
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or either included binding still has unapplied changes; the own
     * flags are read under the same lock executeBindings uses.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSelectStore.hasPendingBindings()) {
            return true;
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by data binding variable ids; 6 is the only id this layout accepts.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.DealsVM) variable);
        }
        else {
            // Returning false tells the caller the id does not belong to this layout instead of
            // throwing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.ralsator.android.models.view.DealsVM Vm) {
        // Registers on the new view model as local field 0, so a whole-object change on it reaches
        // onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new view model re-reads all
            // its fields and re-registers listeners on them. Example: setting null makes every
            // read skip, leaving adapters null, the location-off layout GONE and the
            // select-a-store layout VISIBLE.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 6 changed, the same id setVariable
        // accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner down so both included bindings use the same owner as this one.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSelectStore.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes; localFieldId is the slot given to
     * updateRegistration, and each case casts to the type registered in that slot. A true result
     * asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm(((com.ralsator.android.models.view.DealsVM) object), fieldId);
            case 1 :
                return onChangeVmJustForYouRecyclerAdapter(((androidx.databinding.ObservableField<FilterAdapter>) object), fieldId);
            case 2 :
                return onChangeVmShouldDisplayLocationOffScreen(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 3 :
                return onChangeVmShouldFindAnotherStore(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 4 :
                return onChangeVmAppConfigModel(((com.ralsator.android.models.database.AppConfigDBModel.Observable) object), fieldId);
            case 5 :
                return onChangeVmIsRefreshing(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 6 :
                return onChangeVmPromosLoadingState(((androidx.databinding.ObservableField<com.ralsator.android.utilities.data.LoadingState>) object), fieldId);
            case 7 :
                return onChangeInclude(((com.ralsator.android.databinding.IncludeDefaultEmptyErrorScreenBinding) object), fieldId);
            case 8 :
                return onChangeVmEnableReferAFriendBanner(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 9 :
                return onChangeLayoutSelectStore(((com.ralsator.android.databinding.DealsSelectAStoreUiBinding) object), fieldId);
            case 10 :
                return onChangeVmAppConfigModelJustForYouEnabled(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 11 :
                return onChangeVmShouldDisplayLocationOffSettingsCTA(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 12 :
                return onChangeVmCategoriesLoadingState(((androidx.databinding.ObservableField<com.ralsator.android.utilities.data.LoadingState>) object), fieldId);
            case 13 :
                return onChangeVmRecyclerAdapter(((androidx.databinding.ObservableField<FilterAdapter>) object), fieldId);
            case 14 :
                return onChangeVmJustForYouLoadingState(((androidx.databinding.ObservableField<com.ralsator.android.utilities.data.LoadingState>) object), fieldId);
        }
        // Unknown slots cause no rebind.
        return false;
    }
    /**
     * Field id 0 means the whole object changed and is the only kind handled; other property ids
     * return false and are ignored. Bit 0x1 feeds every mask, so this leads to a full re-read of
     * the view model.
     */
    private boolean onChangeVm(com.ralsator.android.models.view.DealsVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 only feeds mask 0x8003, which re-reads the Just For You adapter and sets it on its
     * RecyclerView.
     */
    private boolean onChangeVmJustForYouRecyclerAdapter(androidx.databinding.ObservableField<FilterAdapter> VmJustForYouRecyclerAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds masks 0x8005, 0x800d and 0xc415, so one change can flip the location-off
     * layout, the select-a-store layout, the deals scroll container and the Just For You section
     * at once.
     */
    private boolean onChangeVmShouldDisplayLocationOffScreen(androidx.databinding.ObservableBoolean VmShouldDisplayLocationOffScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 only feeds mask 0x800d, the visibility of the deals scroll container.
     */
    private boolean onChangeVmShouldFindAnotherStore(androidx.databinding.ObservableBoolean VmShouldFindAnotherStore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds mask 0xc415; replacing the config model also means re-registering on its
     * justForYouEnabled flag in slot 10.
     */
    private boolean onChangeVmAppConfigModel(com.ralsator.android.models.database.AppConfigDBModel.Observable VmAppConfigModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds mask 0x8021, which only updates the refreshing indicator.
     */
    private boolean onChangeVmIsRefreshing(androidx.databinding.ObservableBoolean VmIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds mask 0x9041, which recomputes whether pull-to-refresh is enabled.
     */
    private boolean onChangeVmPromosLoadingState(androidx.databinding.ObservableField<com.ralsator.android.utilities.data.LoadingState> VmPromosLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is left out of mask 0xfd7f, so it causes no view model reads; it only makes a pass
     * run, whose last step executes the included bindings.
     */
    private boolean onChangeInclude(com.ralsator.android.databinding.IncludeDefaultEmptyErrorScreenBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds mask 0x8101, the visibility of the refer-a-friend container.
     */
    private boolean onChangeVmEnableReferAFriendBanner(androidx.databinding.ObservableBoolean VmEnableReferAFriendBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200, like 0x80, is outside mask 0xfd7f and only causes a pass that runs the included
     * bindings.
     */
    private boolean onChangeLayoutSelectStore(com.ralsator.android.databinding.DealsSelectAStoreUiBinding LayoutSelectStore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds mask 0xc415, so turning the flag inside the config model on or off
     * re-evaluates the Just For You section.
     */
    private boolean onChangeVmAppConfigModelJustForYouEnabled(androidx.databinding.ObservableBoolean VmAppConfigModelJustForYouEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 feeds mask 0x8801, which picks the primary button's text.
     */
    private boolean onChangeVmShouldDisplayLocationOffSettingsCTA(androidx.databinding.ObservableBoolean VmShouldDisplayLocationOffSettingsCTA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 feeds mask 0x9041, the pull-to-refresh enabled state.
     */
    private boolean onChangeVmCategoriesLoadingState(androidx.databinding.ObservableField<com.ralsator.android.utilities.data.LoadingState> VmCategoriesLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 feeds mask 0xa001, which sets the categories RecyclerView adapter from
     * vm.recyclerAdapter.
     */
    private boolean onChangeVmRecyclerAdapter(androidx.databinding.ObservableField<FilterAdapter> VmRecyclerAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 feeds mask 0xc415, the Just For You section visibility.
     */
    private boolean onChangeVmJustForYouLoadingState(androidx.databinding.ObservableField<com.ralsator.android.utilities.data.LoadingState> VmJustForYouLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the view model fields whose bits are set, computes derived values, writes each view
     * under the same mask used to compute its value, and finally runs the included bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so a concurrent setVm cannot swap the model partway through this
        // pass.
        DealsVM vm = mVm;
        FilterAdapter vmJustForYouRecyclerAdapterGet = null;
        ObservableField<FilterAdapter> vmJustForYouRecyclerAdapter = null;
        ObservableBoolean vmShouldDisplayLocationOffScreen = null;
        boolean vmShouldDisplayLocationOffScreenGet = false;
        ObservableField vmAppConfigModel = null;
        AppConfigDBModel vmAppConfigModelGet = null;
        ObservableBoolean vmAppConfigModelJustForYouEnabledGet = null;
        boolean vmAppConfigModelJustForYouEnabledGet1 = false;
        ObservableBoolean vmIsRefreshing = null;
        boolean vmIsRefreshingGet = false;
        ObservableBoolean vmEnableReferAFriendBanner = null;
        boolean vmEnableReferAFriendBannerGet = false;
        int referAFriendContainerVmEnableReferAFriendBannerGetViewVISIBLEViewGONE = 0;
        int[] vm2JavaLangIntArrayVmSwipeRefreshIndicatorColors = null;
        ObservableBoolean vmShouldDisplayLocationOffSettingsCTA = null;
        boolean vmShouldDisplayLocationOffSettingsCTAGet = false;
        String locationOffPrimaryButtonVmShouldDisplayLocationOffSettingsCTAGetLocationOffPrimaryButtonAndroidStringOpenSettingsLocationOffPrimaryButtonAndroidStringDealsLocationOffPrimaryCta = null;
        ObservableField<LoadingState> vmCategoriesLoadingState = null;
        LoadingState vmCategoriesLoadingStateGet = null;
        boolean vmCategoriesLoadingStateGetCONTENT = false;
        ObservableField<FilterAdapter> vmCategoriesRecyclerAdapter = null;
        FilterAdapter vmCategoriesRecyclerAdapterGet = null;
        int layoutSelectStoreAndroidVISIBILITYVmShouldDisplayLocationOffScreenGetViewGONEViewVISIBLE = 0;
        int locationOffLayoutVmShouldDisplayLocationOffScreenGetViewVISIBLEViewGONE = 0;
        boolean justForYouAllowed = false;
        boolean categoriesLoaded = false;
        ObservableBoolean vmShouldFindAnotherStore = null;
        boolean vmShouldFindAnotherStoreGet = false;
        ObservableField<LoadingState> vmPromosLoadingState = null;
        LoadingState vmPromosLoadingStateGet = null;
        boolean vmPromosLoadingStateGetCONTENT = false;
        ObservableField<LoadingState> vmJustForYouLoadingState = null;
        boolean vmJustForYouLoadingStateGetCONTENT = false;
        int dealsScrollContainerUseVm = 0;
        int justForYouSectionContainerVmAppConfigModelJustForYouEnabledGetViewVISIBLEViewGONE = 0;
        boolean promosLoaded = false;
        boolean swipeEnable = false;

        // 0xfd7f covers every input bit except 0x80 and 0x200, so changes that come only from the
        // included bindings skip all view model reads.
        if ((dirtyFlags & 0xfd7fL) != 0) {
            if ((dirtyFlags & 0x8003L) != 0) {

                if (vm != null) {
                    // read vm.justForYouRecyclerAdapter
                    vmJustForYouRecyclerAdapter = vm.justForYouRecyclerAdapter;
                }
                // Registering the current field instance in slot 1 keeps listening to the object
                // the view model holds now; a null vm leaves the adapter null.
                updateRegistration(1, vmJustForYouRecyclerAdapter);


                if (vmJustForYouRecyclerAdapter != null) {
                    // read vm.justForYouRecyclerAdapter.get()
                    vmJustForYouRecyclerAdapterGet = vmJustForYouRecyclerAdapter.get();
                }
            }
            if ((dirtyFlags & 0x800dL) != 0) {

                    if (vm != null) {
                        // read vm.shouldDisplayLocationOffScreen
                        vmShouldDisplayLocationOffScreen = vm.shouldDisplayLocationOffScreen;
                    }
                // The location-off flag is read when vm, bit 0x4 or bit 0x8 changed, or on a full
                // pass, because mask 0x800d needs it for the scroll container.
                updateRegistration(2, vmShouldDisplayLocationOffScreen);


                if (vmShouldDisplayLocationOffScreen != null) {
                    // read vm.shouldDisplayLocationOffScreen.get()
                    vmShouldDisplayLocationOffScreenGet = vmShouldDisplayLocationOffScreen.get();
                }
                // Marker bits above 0x8000 live only in this local copy and record which branch
                // was taken, for example 0x800000000 for location-off shown and 0x400000000 for
                // hidden.
                if((dirtyFlags & 0x8005L) != 0) {
                    if(vmShouldDisplayLocationOffScreenGet) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // 0x8000000 or 0x4000000 records the same value for the 0x800d group; 0x4000000
                // later decides whether shouldFindAnotherStore is read.
                if((dirtyFlags & 0x800dL) != 0) {
                    if(vmShouldDisplayLocationOffScreenGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // The select-a-store layout and the location-off layout are mutually exclusive:
                // true gives GONE and VISIBLE, false gives VISIBLE and GONE.
                if((dirtyFlags & 0x8005L) != 0) {
                    // read vm.shouldDisplayLocationOffScreen.get() ? View.GONE : View.VISIBLE
                    layoutSelectStoreAndroidVISIBILITYVmShouldDisplayLocationOffScreenGetViewGONEViewVISIBLE = ((vmShouldDisplayLocationOffScreenGet) ? (View.GONE) : (View.VISIBLE));
                    // read vm.shouldDisplayLocationOffScreen.get() ? View.VISIBLE : View.GONE
                    locationOffLayoutVmShouldDisplayLocationOffScreenGetViewVISIBLEViewGONE = ((vmShouldDisplayLocationOffScreenGet) ? (View.VISIBLE) : (View.GONE));
                }
            }

            if ((dirtyFlags & 0xc415L) != 0) {

                    if (vm != null) {
                        // read vm.appConfigModel
                        vmAppConfigModel = vm.appConfigModel;
                    }
                // Both the config field (slot 4) and the justForYouEnabled flag inside the config
                // object (slot 10) are registered, so either one changing re-runs this group; a
                // null config or flag reads as false.
                updateRegistration(4, vmAppConfigModel);


                if (vmAppConfigModel != null) {
                    // read vm.appConfigModel.get()
                    vmAppConfigModelGet = (AppConfigDBModel) vmAppConfigModel.get();
                }


                if (vmAppConfigModelGet != null) {
                    // read vm.appConfigModel.get().justForYouEnabled
                    vmAppConfigModelJustForYouEnabledGet = vmAppConfigModelGet.justForYouEnabled;
                }
                updateRegistration(10, vmAppConfigModelJustForYouEnabledGet);


                if (vmAppConfigModelJustForYouEnabledGet != null) {
                    // read vm.appConfigModel.get().justForYouEnabled.get()
                    vmAppConfigModelJustForYouEnabledGet1 = vmAppConfigModelJustForYouEnabledGet.get();
                }
                // 0x2000000000 marks the feature as enabled and gates the justForYouAllowed
                // computation after the main block.
                if((dirtyFlags & 0xc415L) != 0) {
                    if(vmAppConfigModelJustForYouEnabledGet1) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
            }

            if ((dirtyFlags & 0x8021L) != 0) {

                    if (vm != null) {
                        // read vm.isRefreshing
                        vmIsRefreshing = vm.isRefreshing;
                    }
                // A null vm or field reads as false, which stops the refreshing indicator.
                updateRegistration(5, vmIsRefreshing);


                if (vmIsRefreshing != null) {
                    // read vm.isRefreshing.get()
                    vmIsRefreshingGet = vmIsRefreshing.get();
                }
            }
            if ((dirtyFlags & 0x8101L) != 0) {

                    if (vm != null) {
                        // read vm.enableReferAFriendBanner
                        vmEnableReferAFriendBanner = vm.enableReferAFriendBanner;
                    }
                updateRegistration(8, vmEnableReferAFriendBanner);


                if (vmEnableReferAFriendBanner != null) {
                    // read vm.enableReferAFriendBanner.get()
                    vmEnableReferAFriendBannerGet = vmEnableReferAFriendBanner.get();
                }
                // Marker bits for the banner are recorded, but the visibility below is computed
                // straight from the flag: true gives VISIBLE, false or null gives GONE.
                if((dirtyFlags & 0x8101L) != 0) {
                    if(vmEnableReferAFriendBannerGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read vm.enableReferAFriendBanner.get() ? View.VISIBLE : View.GONE
                    referAFriendContainerVmEnableReferAFriendBannerGetViewVISIBLEViewGONE = ((vmEnableReferAFriendBannerGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The array goes straight to setColorSchemeResources, so it holds color resource ids;
            // no registration is made for it, so only a new vm or a full pass re-reads it.
            if ((dirtyFlags & 0x8001L) != 0) {

                    if (vm != null) {
                        // read vm.swipeRefreshIndicatorColors
                        vm2JavaLangIntArrayVmSwipeRefreshIndicatorColors = vm.swipeRefreshIndicatorColors;
                    }
            }
            if ((dirtyFlags & 0x8801L) != 0) {

                    if (vm != null) {
                        // read vm.shouldDisplayLocationOffSettingsCTA
                        vmShouldDisplayLocationOffSettingsCTA = vm.shouldDisplayLocationOffSettingsCTA;
                    }
                updateRegistration(11, vmShouldDisplayLocationOffSettingsCTA);


                if (vmShouldDisplayLocationOffSettingsCTA != null) {
                    // read vm.shouldDisplayLocationOffSettingsCTA.get()
                    vmShouldDisplayLocationOffSettingsCTAGet = vmShouldDisplayLocationOffSettingsCTA.get();
                }
                // The text is resolved from the button's own resources: true selects
                // R.string.open_settings, false or a null field selects
                // R.string.deals_location_off_primary_cta.
                if((dirtyFlags & 0x8801L) != 0) {
                    if(vmShouldDisplayLocationOffSettingsCTAGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                // read vm.shouldDisplayLocationOffSettingsCTA.get() ? @string/open_settings : @string/deals_location_off_primary_cta
                locationOffPrimaryButtonVmShouldDisplayLocationOffSettingsCTAGetLocationOffPrimaryButtonAndroidStringOpenSettingsLocationOffPrimaryButtonAndroidStringDealsLocationOffPrimaryCta = ((vmShouldDisplayLocationOffSettingsCTAGet) ? (locationOffPrimaryButton.getResources().getString(R.string.open_settings)) : (locationOffPrimaryButton.getResources().getString(R.string.deals_location_off_primary_cta)));
            }

            // This group runs when vm, promos state (0x40) or categories state (0x1000) changed,
            // since all three feed the swipe-enabled result.
            if ((dirtyFlags & 0x9041L) != 0) {

                    if (vm != null) {
                        // read vm.categoriesLoadingState
                        vmCategoriesLoadingState = vm.categoriesLoadingState;
                    }
                updateRegistration(12, vmCategoriesLoadingState);


                if (vmCategoriesLoadingState != null) {
                    // read vm.categoriesLoadingState.get()
                    vmCategoriesLoadingStateGet = vmCategoriesLoadingState.get();
                }


                // read vm.categoriesLoadingState.get() == LoadingState.CONTENT
                vmCategoriesLoadingStateGetCONTENT = (vmCategoriesLoadingStateGet) == (LoadingState.CONTENT);
                // A null state compares unequal to CONTENT and takes the 0x100000 branch, which is
                // what allows the EMPTY test after the main block.
                if((dirtyFlags & 0x9041L) != 0) {
                    if(vmCategoriesLoadingStateGetCONTENT) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // The field is read from vm.recyclerAdapter and registered in slot 13; its value goes
            // to the categories RecyclerView.
            if ((dirtyFlags & 0xa001L) != 0) {

                    if (vm != null) {
                        // read vm.recyclerAdapter
                        vmCategoriesRecyclerAdapter = vm.recyclerAdapter;
                    }
                updateRegistration(13, vmCategoriesRecyclerAdapter);


                if (vmCategoriesRecyclerAdapter != null) {
                    // read vm.recyclerAdapter.get()
                    vmCategoriesRecyclerAdapterGet = vmCategoriesRecyclerAdapter.get();
                }
            }
        }
        // The location-off flag is needed here because justForYouAllowed is the enabled flag
        // combined with the negated location-off flag. Example: enabled true and location-off
        // false give justForYouAllowed true.
        if((dirtyFlags & 0x2000000000L) != 0) {

                if (vm != null) {
                    // read vm.shouldDisplayLocationOffScreen
                    vmShouldDisplayLocationOffScreen = vm.shouldDisplayLocationOffScreen;
                }
            // When only bit 0x4000, 0x10 or 0x400 is set, the 0x800d block above was skipped, so
            // this is the first read of the location-off flag in this pass and its marker bits are
            // set here.
            updateRegistration(2, vmShouldDisplayLocationOffScreen);


            if (vmShouldDisplayLocationOffScreen != null) {
                // read vm.shouldDisplayLocationOffScreen.get()
                vmShouldDisplayLocationOffScreenGet = vmShouldDisplayLocationOffScreen.get();
            }
            if((dirtyFlags & 0x8005L) != 0) {
                if(vmShouldDisplayLocationOffScreenGet) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0x800dL) != 0) {
                if(vmShouldDisplayLocationOffScreenGet) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

            // read !vm.shouldDisplayLocationOffScreen.get()
            justForYouAllowed = !vmShouldDisplayLocationOffScreenGet;
        }

        // read vm.categoriesLoadingState.get() == LoadingState.EMPTY
        categoriesLoaded = (dirtyFlags & 0x100000L) != 0 && (vmCategoriesLoadingStateGet) == (LoadingState.EMPTY);
        // With the EMPTY test just before, categoriesLoaded is true when the categories state is
        // CONTENT or EMPTY, and false for any other state or null. Example: EMPTY fails the
        // CONTENT test, sets 0x100000, passes the EMPTY test, then sets 0x20000000.
        if((dirtyFlags & 0x9041L) != 0) {

            if(vmCategoriesLoadingStateGetCONTENT) {
                    categoriesLoaded = true;
            }
            if((dirtyFlags & 0x9041L) != 0) {
                if(categoriesLoaded) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        else {
            // Outside the 0x9041 group the value is unused, since the swipe-enabled state is only
            // written under that mask.
            categoriesLoaded = false;
        }
        // Example: enabled true with the location-off screen shown leaves justForYouAllowed false
        // and sets 0x4000000000; enabled true with it hidden sets 0x8000000000.
        if((dirtyFlags & 0xc415L) != 0) {

            // Just For You needs the feature enabled and the location-off screen hidden
            if(!vmAppConfigModelJustForYouEnabledGet1) {
                    justForYouAllowed = false;
            }
            if((dirtyFlags & 0xc415L) != 0) {
                if(justForYouAllowed) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
        }
        else {
            // Without a 0xc415 change the section visibility is not rewritten, so this value goes
            // unused.
            justForYouAllowed = false;
        }
        // 0x8024000000 combines three markers: location-off hidden (0x4000000), categories loaded
        // (0x20000000) and Just For You allowed (0x8000000000); each inner block reads its field
        // only if its own marker is set.
        if((dirtyFlags & 0x8024000000L) != 0) {
            // shouldFindAnotherStore is read only while the location-off screen is hidden, because
            // when it is shown the scroll container is hidden whatever this flag says.
            if((dirtyFlags & 0x4000000L) != 0) {

                    if (vm != null) {
                        // read vm.shouldFindAnotherStore
                        vmShouldFindAnotherStore = vm.shouldFindAnotherStore;
                    }
                updateRegistration(3, vmShouldFindAnotherStore);


                if (vmShouldFindAnotherStore != null) {
                    // read vm.shouldFindAnotherStore.get()
                    vmShouldFindAnotherStoreGet = vmShouldFindAnotherStore.get();
                }
            }
            // Promo state is read and registered in slot 6 only once categories count as loaded;
            // otherwise promosLoaded stays false below.
            if((dirtyFlags & 0x20000000L) != 0) {

                    if (vm != null) {
                        // read vm.promosLoadingState
                        vmPromosLoadingState = vm.promosLoadingState;
                    }
                updateRegistration(6, vmPromosLoadingState);


                if (vmPromosLoadingState != null) {
                    // read vm.promosLoadingState.get()
                    vmPromosLoadingStateGet = vmPromosLoadingState.get();
                }


                // read vm.promosLoadingState.get() == LoadingState.CONTENT
                vmPromosLoadingStateGetCONTENT = (vmPromosLoadingStateGet) == (LoadingState.CONTENT);
                if((dirtyFlags & 0x20000000L) != 0) {
                    if(vmPromosLoadingStateGetCONTENT) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // The Just For You loading state is read only when the section is allowed; otherwise
            // its CONTENT test stays false and the section is hidden.
            if((dirtyFlags & 0x8000000000L) != 0) {

                    if (vm != null) {
                        // read vm.justForYouLoadingState
                        vmJustForYouLoadingState = vm.justForYouLoadingState;
                    }
                updateRegistration(14, vmJustForYouLoadingState);


                // read vm.justForYouLoadingState.get() == LoadingState.CONTENT
                vmJustForYouLoadingStateGetCONTENT = ((vmJustForYouLoadingState != null) ? vmJustForYouLoadingState.get() : null) == (LoadingState.CONTENT);
            }
        }
        if((dirtyFlags & 0x800dL) != 0) {

            // the deals list is hidden while the location-off screen shows or another store is needed
            if(vmShouldDisplayLocationOffScreenGet) {
                    vmShouldFindAnotherStoreGet = true;
            }
            if((dirtyFlags & 0x800dL) != 0) {
                if(vmShouldFindAnotherStoreGet) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
                // Example: location-off false and shouldFindAnotherStore true give GONE; both
                // false give VISIBLE.
                dealsScrollContainerUseVm = ((vmShouldFindAnotherStoreGet) ? (View.GONE) : (View.VISIBLE));
        }
        if((dirtyFlags & 0xc415L) != 0) {

            if(!justForYouAllowed) {
                    vmJustForYouLoadingStateGetCONTENT = false;
            }
            if((dirtyFlags & 0xc415L) != 0) {
                if(vmJustForYouLoadingStateGetCONTENT) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            // Example: feature enabled, location-off hidden and loading state CONTENT give
            // VISIBLE; any one of these failing gives GONE.
            justForYouSectionContainerVmAppConfigModelJustForYouEnabledGetViewVISIBLEViewGONE = ((vmJustForYouLoadingStateGetCONTENT) ? (View.VISIBLE) : (View.GONE));
        }

        // read vm.promosLoadingState.get() == LoadingState.EMPTY
        promosLoaded = (dirtyFlags & 0x10000L) != 0 && (vmPromosLoadingStateGet) == (LoadingState.EMPTY);
        // promosLoaded ends up true only when categories were loaded and the promo state is
        // CONTENT or EMPTY; the EMPTY test just before only counts when the CONTENT branch set
        // 0x10000.
        if((dirtyFlags & 0x20000000L) != 0) {
            if(vmPromosLoadingStateGetCONTENT) {
                    promosLoaded = true;
            }
        }
        else {
            promosLoaded = false;
        }
        // pull-to-refresh is enabled once categories and promos are both loaded
        if((dirtyFlags & 0x9041L) != 0 && categoriesLoaded) {
                // swipeEnable stays false unless both flags hold. Example: categories CONTENT and
                // promos EMPTY give true; categories CONTENT and promos null give false.
                swipeEnable = promosLoaded;
        }
        // Each write below is guarded by the mask its value was computed under, so a view is
        // touched only when one of its inputs changed or on a full pass.
        if ((dirtyFlags & 0xa001L) != 0) {
            this.categoriesRecyclerView.setAdapter(vmCategoriesRecyclerAdapterGet);
        }
        if ((dirtyFlags & 0x8001L) != 0) {
            this.dealsScreen.setColorSchemeResources(vm2JavaLangIntArrayVmSwipeRefreshIndicatorColors);
            // The same view model is handed to both included bindings; their own passes run at the
            // end of this method.
            this.include.setVm(vm);
            this.layoutSelectStore.setVm(vm);
        }
        // The enabled state is written on every 0x9041 pass, including when the result is false.
        if ((dirtyFlags & 0x9041L) != 0) {
            this.dealsScreen.setEnabled(swipeEnable);
        }
        // Listeners are attached only on a full pass; the callback objects never change, so later
        // passes need not touch them.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.dealsScreen.setOnRefreshListener(mCallback68);
            this.locationOffPrimaryButton.setOnClickListener(mCallback69);
            this.locationOffSecondaryButton.setOnClickListener(mCallback70);
        }
        // Shows or hides the refresh indicator from vm.isRefreshing.
        if ((dirtyFlags & 0x8021L) != 0) {
            this.dealsScreen.setRefreshing(vmIsRefreshingGet);
        }
        if ((dirtyFlags & 0x800dL) != 0) {
            this.dealsScrollContainer.setVisibility(dealsScrollContainerUseVm);
        }
        // A null adapter from a missing vm or field is set as it is.
        if ((dirtyFlags & 0x8003L) != 0) {
            this.justForYouRecyclerView.setAdapter(vmJustForYouRecyclerAdapterGet);
        }
        if ((dirtyFlags & 0xc415L) != 0) {
            this.justForYouSectionContainer.setVisibility(justForYouSectionContainerVmAppConfigModelJustForYouEnabledGetViewVISIBLEViewGONE);
        }
        // Uses the root view of the included select-a-store binding, since visibility belongs to
        // its view rather than to the binding.
        if ((dirtyFlags & 0x8005L) != 0) {
            this.layoutSelectStore.getRoot().setVisibility(layoutSelectStoreAndroidVISIBILITYVmShouldDisplayLocationOffScreenGetViewGONEViewVISIBLE);
            this.locationOffLayout.setVisibility(locationOffLayoutVmShouldDisplayLocationOffScreenGetViewVISIBLEViewGONE);
        }
        // TextViewBindingAdapter.setText is used instead of a direct setText; it skips the update
        // when the text is unchanged.
        if ((dirtyFlags & 0x8801L) != 0) {
            TextViewBindingAdapter.setText(this.locationOffPrimaryButton, locationOffPrimaryButtonVmShouldDisplayLocationOffSettingsCTAGetLocationOffPrimaryButtonAndroidStringOpenSettingsLocationOffPrimaryButtonAndroidStringDealsLocationOffPrimaryCta);
        }
        if ((dirtyFlags & 0x8101L) != 0) {
            this.referAFriendContainer.setVisibility(referAFriendContainerVmEnableReferAFriendBannerGetViewVISIBLEViewGONE);
        }
        // Included bindings are executed last, after they received the view model, so their views
        // reflect the same state in this pass.
        executeBindingsOn(layoutSelectStore);
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 2 and 3 are the ids the constructor gave the click callbacks for the primary
        // and secondary location-off buttons; other ids do nothing.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                DealsVM vm = mVm;
                // A tap before a view model is set is dropped.
                if (vm != null) {
                    vm.primaryCTATapped();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                DealsVM vm = mVm;
                if (vm != null) {
                    vm.secondaryCTATapped();
                }
                break;
            }
        }
    }
    /**
     * The only refresh callback this class creates has id 1, so sourceId is not checked; the call
     * reaches the view model only when one is set.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.ralsator.android.models.view.DealsVM vm = mVm;


        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            // doManualRefresh is called on the model read at the start, so a view model swapped in
            // afterwards is not used for this event.
            vm.doManualRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
