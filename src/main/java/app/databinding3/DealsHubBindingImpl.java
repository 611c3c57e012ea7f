/*
 * Binds a layout's views, including its swipe-refresh view and six included child bindings, to a
 * DealsHubViewModel. setViewModel stores and registers the model, and executeBindings reads its
 * LiveData values and pushes them into buttons, text views and children. For local field ids 0 to
 * 15 the dirty bit is 1 << id; onFieldChange sets it, and executeBindings snapshots and clears the
 * mask, recomputing only values whose bits are set. Derived conditions such as whether the deals
 * tab is selected get temporary bits from 0x40000 upward inside a pass. Children share the
 * lifecycle owner, invalidation and pending checks, and run their own passes after each parent
 * pass.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ralsator.android.sedatalayer.models.database.SelectedStoreDBModel;
import com.ralsator.android.sedatalayer.models.database.StoreDBModel;
import com.ralsator.android.cysalio.viewmodels.DealsHubViewModel;

import app.deals.binding.DealsBindingAdapters;
import app.deals.binding.generated.callback.RefreshHandler;
import com.ralsator.android.BR;
import app.resources.LayoutIds;
import app.resources.ViewIds;

@SuppressWarnings("unchecked")
public class DealsHubBindingImpl extends DealsHubBinding implements RefreshHandler.Callback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six layouts are included inside the view at bindings slot 1, and their bindings land in
        // slots 10 to 15 of the 26-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1,
            new String[] {"deal_no_store_found_layout", "deal_no_cache_data_layout", "deal_feed_layout", "catalog_layout", "reward_layout", "hub_error_layout"},
            new int[] {10, 11, 12, 13, 14, 15},
            new int[] {LayoutIds.deal_no_store_found_layout, LayoutIds.deal_no_cache_data_layout, LayoutIds.deal_feed_layout, LayoutIds.catalog_layout, LayoutIds.reward_layout, LayoutIds.hub_error_layout});
        // View ids that mapBindings resolves to slots 16 to 25. Slots 0 to 9 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.check_my_reward_background, 16);
        sViewsWithIds.put(ViewIds.reward_icon, 17);
        sViewsWithIds.put(ViewIds.left_end_line, 18);
        sViewsWithIds.put(ViewIds.reward_indicator, 19);
        sViewsWithIds.put(ViewIds.intro_holder, 20);
        sViewsWithIds.put(ViewIds.btn_info, 21);
        sViewsWithIds.put(ViewIds.main_content, 22);
        sViewsWithIds.put(ViewIds.loyalty_currency_icon, 23);
        sViewsWithIds.put(ViewIds.loyalty_currency_points, 24);
        sViewsWithIds.put(ViewIds.cart_img, 25);
    }
    // views
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe_refresh;
    /**
     * The view at slot 1, which holds the six included layouts. It is assigned here rather than in
     * the superclass.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout6;
    /**
     * Built once in the constructor and handed to bindRefreshListener whenever bit 0x20000 is set.
     */
    public final Runnable mCallback1;
    /**
     * All bits stay set until the constructor's invalidateAll replaces the mask with 0x20000.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public DealsHubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 26 views and child bindings
        // that the other constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public DealsHubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of local field ids, 0 to 15, that onFieldChange dispatches on. Each
        // bindings index picks the object for the matching superclass field.
        super(bindingComponent, root, 16
            , (android.widget.LinearLayout) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (CatalogLayoutBinding) bindings[11]
            , (CatalogItemLayoutBinding) bindings[13]
            , (HubErrorLayoutBinding) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (DealsHubListBinding) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (RewardLayoutBinding) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (DealsHubScreenBinding) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            );
        // Clears each mapped view's tag once mapBindings has located it.
        this.claimButton.setTag(null);
        this.dealsButton.setTag(null);
        this.redeemButton.setTag(null);
        this.badgeText.setTag(null);
        // Links each included child binding to this parent binding.
        setContainedBinding(this.noRedeemedRewards);
        setContainedBinding(this.rewardLayout);
        setContainedBinding(this.catalog);
        this.badgeLayout.setTag(null);
        setContainedBinding(this.errorLayout);
        // Slot 0 holds the swipe-refresh view, which this subclass keeps in its own field.
        this.swipe_refresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        this.swipe_refresh.setTag(null);
        this.rootLayout6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout6.setTag(null);
        setContainedBinding(this.catalogItem);
        this.pointsText.setTag(null);
        setContainedBinding(this.screenBinding);
        this.rewardsPanel.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new RefreshHandler(this, 1);
        // Must come last, because invalidateAll touches every child binding, and all of them are
        // assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20000 is the full-refresh bit: every view-update condition at the end of
                // executeBindings includes it. It alone also binds the refresh listener.
                mDirtyFlags = 0x20000L;
        }
        // Invalidating the children as well lets one call schedule a refresh of the whole binding
        // tree.
        catalog.invalidateAll();
        rewardLayout.invalidateAll();
        noRedeemedRewards.invalidateAll();
        catalogItem.invalidateAll();
        screenBinding.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child also counts, checked in the same order that invalidateAll
        // uses.
        if (catalog.hasPendingBindings()) {
            return true;
        }
        if (rewardLayout.hasPendingBindings()) {
            return true;
        }
        if (noRedeemedRewards.hasPendingBindings()) {
            return true;
        }
        if (catalogItem.hasPendingBindings()) {
            return true;
        }
        if (screenBinding.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false to signal that nothing was
        // set.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralsator.android.cysalio.viewmodels.DealsHubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralsator.android.cysalio.viewmodels.DealsHubViewModel ViewModel) {
        // Observes the new model under local field id 15, replacing any earlier registration
        // there, so its changes reach onChangeViewModel.
        updateRegistration(15, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every model read in executeBindings tests 0x8000, so a new model causes each
            // LiveData to be fetched and registered again.
            mDirtyFlags |= 0x8000L;
        }
        // Notifies observers of this binding's viewModel property, then requestRebind schedules
        // the pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Children receive the same owner, because LiveData registrations deliver changes only
        // while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        catalog.setLifecycleOwner(lifecycleOwner);
        rewardLayout.setLifecycleOwner(lifecycleOwner);
        noRedeemedRewards.setLifecycleOwner(lifecycleOwner);
        catalogItem.setLifecycleOwner(lifecycleOwner);
        screenBinding.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or updateLiveDataRegistration.
        // Returning true tells ViewDataBinding a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeFlagBoolean((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFeedLayout((DealsHubListBinding) object, fieldId);
            case 2 :
                return onChangePointsLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeProgressBackground((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeCatalogLayout((CatalogLayoutBinding) object, fieldId);
            case 5 :
                return onChangeGroupInfo((androidx.lifecycle.LiveData<com.ralsator.android.cysalio.viewmodels.DealsHubViewModel.ButtonSelection>) object, fieldId);
            case 6 :
                return onChangeEmptyState((androidx.lifecycle.LiveData<com.ralsator.android.cysalio.viewmodels.DealsHubViewModel.ErrorDisplayModel>) object, fieldId);
            case 7 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeHubErrorLayout((HubErrorLayoutBinding) object, fieldId);
            case 9 :
                return onChangeSelectedStore((androidx.lifecycle.LiveData<com.ralsator.android.sedatalayer.models.database.SelectedStoreDBModel>) object, fieldId);
            case 10 :
                return onChangeRewardLayout((RewardLayoutBinding) object, fieldId);
            case 11 :
                return onChangeNoCacheLayout((CatalogItemLayoutBinding) object, fieldId);
            case 12 :
                return onChangeFlagBoolean2((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeSize((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeNoStoreLayout((DealsHubScreenBinding) object, fieldId);
            case 15 :
                return onChangeViewModel((com.ralsator.android.cysalio.viewmodels.DealsHubViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 0 is the locationDisabledPrompt LiveData. As in every handler here, only fieldId
     * BR._all marks a bit, and any other field id returns false untouched.
     */
    public final boolean onChangeFlagBoolean(androidx.lifecycle.LiveData<java.lang.Boolean> FlagBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFeedLayout(DealsHubListBinding FeedLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2, rewardsPoints; bit 0x4 belongs to mask 0x28004, which rebuilds pointsLabel.
     */
    public final boolean onChangePointsLabel(androidx.lifecycle.LiveData<java.lang.String> PointsLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3, badgeCount; bit 0x8 drives the progress background colour through mask
     * 0x28008.
     */
    public final boolean onChangeProgressBackground(androidx.lifecycle.LiveData<java.lang.Integer> progressBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCatalogLayout(CatalogLayoutBinding CatalogLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5, the selected-button LiveData; bit 0x20 re-runs the tab checks and most of the
     * visibility decisions.
     */
    public final boolean onChangeGroupInfo(androidx.lifecycle.LiveData<com.ralsator.android.cysalio.viewmodels.DealsHubViewModel.ButtonSelection> GroupInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6, errorDisplay; bit 0x40 refreshes every view fed by the error model.
     */
    public final boolean onChangeEmptyState(androidx.lifecycle.LiveData<com.ralsator.android.cysalio.viewmodels.DealsHubViewModel.ErrorDisplayModel> EmptyState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7, the loading LiveData; bit 0x80 re-reads it for setRefreshing.
     */
    public final boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHubErrorLayout(HubErrorLayoutBinding HubErrorLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 9, the selected store; bit 0x200 re-reads the address for titleText.
     */
    public final boolean onChangeSelectedStore(androidx.lifecycle.LiveData<com.ralsator.android.sedatalayer.models.database.SelectedStoreDBModel> SelectedStore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRewardLayout(RewardLayoutBinding RewardLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNoCacheLayout(CatalogItemLayoutBinding NoCacheLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 12, the storeSelectionPrompt LiveData. Bit 0x1000 is in masks 0x29021 and
     * 0x29020 but not in 0x28021.
     */
    public final boolean onChangeFlagBoolean2(androidx.lifecycle.LiveData<java.lang.Boolean> FlagBoolean2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 14 maps to bit 0x4000, which is 1 << 14. That places it above onChangeSize's
     * 0x2000 even though it comes first in the file.
     */
    public final boolean onChangeNoStoreLayout(DealsHubScreenBinding NoStoreLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 13, cartCount; bit 0x2000 is in mask 0x2a000, which sets the refresh view size.
     */
    public final boolean onChangeSize(androidx.lifecycle.LiveData<java.lang.Integer> size, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 15, the model itself. A whole-object change sets 0x8000, so everything is
     * re-read.
     */
    public final boolean onChangeViewModel(com.ralsator.android.cysalio.viewmodels.DealsHubViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so every value in this pass comes from the same model.
        DealsHubViewModel viewModel = mViewModel;
        Boolean storeSelectionPromptValue = null;
        LiveData<Boolean> storeSelectionPrompt = null;
        int progressBackgroundColor;
        int[] tabIconIds;
        boolean viewModelIsRewardSelected;
        boolean viewModelIsDealsSelected;
        DealsHubViewModel.ErrorDisplayModel errorDisplay;
        CharSequence errorDescriptionText;
        boolean viewModelIsMyRewardsSelected;
        StoreDBModel storeDBModel;
        String storeAddress;
        int refreshSize;
        String pointsLabel;
        boolean loadingValue;

        // 0x3b2ed combines every bit that needs a model read: 0x1, 0x4, 0x8, 0x20, 0x40, 0x80,
        // 0x200, 0x1000, 0x2000, 0x8000, 0x10000 and 0x20000.
        if ((dirtyFlags & 0x3b2edL) != 0) {
            if ((dirtyFlags & 0x28004L) != 0) {
                // read viewModel.rewardsPoints
                LiveData<String> rewardsPoints = ((viewModel != null) ? viewModel.getRewardsPoints() : null);
                updateLiveDataRegistration(2, rewardsPoints);
                // read (viewModel.rewardsPoints.getValue()) + (" pts")
                pointsLabel = ((rewardsPoints != null) ? rewardsPoints.getValue() : null) + " pts";
            } else {
                pointsLabel = null;
            }
            if ((dirtyFlags & 0x28008L) != 0) {
                // read viewModel.badgeCount
                LiveData<Integer> badgeCount = ((viewModel != null) ? viewModel.getBadgeCount() : null);
                updateLiveDataRegistration(3, badgeCount);
                // safeUnbox maps a missing count to 0, so a null LiveData gives colour 0.
                progressBackgroundColor = ViewDataBinding.safeUnbox((badgeCount != null) ? badgeCount.getValue() : null);
            } else {
                progressBackgroundColor = 0;
            }
            // read viewModel.tabIconIds
            tabIconIds = (((dirtyFlags & 0x38000L) != 0 && viewModel != null) ? viewModel.getRouteIds() : null);
            // 0x29021 covers the selection (0x20), both prompt LiveData (0x1, 0x1000), the model
            // (0x8000) and full refresh (0x20000). Any of these forces a fresh read of the
            // selection.
            long buttonSelectionFlags = dirtyFlags & 0x29021L;
            if (buttonSelectionFlags != 0) {
                // read viewModel.buttonSelection
                LiveData<DealsHubViewModel.ButtonSelection> buttonSelection = ((viewModel != null) ? viewModel.getSelectedButton() : null);
                updateLiveDataRegistration(5, buttonSelection);
                DealsHubViewModel.ButtonSelection buttonSelectionValue = ((buttonSelection != null) ? buttonSelection.getValue() : null);
                // The reward and my-rewards checks run only for the 0x28020 bits, whose views use
                // them. A prompt change alone leaves them false, and those views are then not
                // touched.
                if ((dirtyFlags & 0x28020L) != 0 && viewModel != null) {
                    viewModelIsRewardSelected = viewModel.isRewardSelected(buttonSelectionValue);
                    viewModelIsMyRewardsSelected = viewModel.isMyRewardsSelected(buttonSelectionValue);
                } else {
                    viewModelIsRewardSelected = false;
                    viewModelIsMyRewardsSelected = false;
                }
                // The deals check is always computed here, because both prompt paths below depend
                // on it.
                if (viewModel != null) {
                    viewModelIsDealsSelected = viewModel.isDealsSelected(buttonSelectionValue);
                } else {
                    viewModelIsDealsSelected = false;
                }
                if (buttonSelectionFlags != 0) {
                    if (viewModelIsDealsSelected) {
                        // Records the deals outcome as paired derived bits. Selected sets 0x80000
                        // and 0x2000000; not selected sets 0x40000 and 0x1000000.
                        dirtyFlags = dirtyFlags | 0x80000L | 0x2000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40000L | 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x29020L) != 0) {
                    if (viewModelIsDealsSelected) {
                        // 0x8000000 requests the storeSelectionPrompt read. It is set only when
                        // deals is selected and a 0x29020 bit changed.
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x28021L) != 0) {
                    // 0x80000000 requests the location prompt read for rewardLayout, and
                    // 0x40000000 records the not-selected case.
                    dirtyFlags |= viewModelIsDealsSelected ? 0x80000000L : 0x40000000L;
                }
            } else {
                viewModelIsDealsSelected = false;
                viewModelIsRewardSelected = false;
                viewModelIsMyRewardsSelected = false;
            }
            if ((dirtyFlags & 0x28040L) != 0) {
                // read viewModel.errorDisplay
                LiveData<DealsHubViewModel.ErrorDisplayModel> errorDisplayLiveData = ((viewModel != null) ? viewModel.getErrorDisplay() : null);
                updateLiveDataRegistration(6, errorDisplayLiveData);
                errorDisplay = ((errorDisplayLiveData != null) ? errorDisplayLiveData.getValue() : null);
                // One read yields both the error model and its description, and a null model gives
                // null text.
                errorDescriptionText = ((errorDisplay != null) ? errorDisplay.getDescriptionText() : null);
            } else {
                errorDisplay = null;
                errorDescriptionText = null;
            }
            if ((dirtyFlags & 0x28080L) != 0) {
                // read viewModel.loading
                LiveData<Boolean> loading = ((viewModel != null) ? viewModel.isLoading() : null);
                updateLiveDataRegistration(7, loading);
                // safeUnbox turns a missing loading value into false, which setRefreshing later
                // receives.
                loadingValue = ViewDataBinding.safeUnbox((loading != null) ? loading.getValue() : null);
            } else {
                loadingValue = false;
            }
            if ((dirtyFlags & 0x28200L) != 0) {
                // read viewModel.selectedStoreLiveData
                LiveData<SelectedStoreDBModel> selectedStore = ((viewModel != null) ? viewModel.getSelectedStore() : null);
                updateLiveDataRegistration(9, selectedStore);
                SelectedStoreDBModel selectedStoreValue = ((selectedStore != null) ? selectedStore.getValue() : null);
                storeDBModel = ((selectedStoreValue != null) ? selectedStoreValue.getStoreDBModel() : null);
                // Follows the selected store, then its store model, then the address. A null at
                // any step leaves the address, and possibly the store model, null.
                storeAddress = ((storeDBModel != null) ? storeDBModel.getAddress() : null);
            } else {
                storeDBModel = null;
                storeAddress = null;
            }
            if ((dirtyFlags & 0x2a000L) != 0) {
                // read viewModel.cartCount
                LiveData<Integer> cartCount = ((viewModel != null) ? viewModel.getCartCount() : null);
                updateLiveDataRegistration(13, cartCount);
                // cartCount feeds the swipe-refresh size, and a missing value unboxes to 0.
                refreshSize = ViewDataBinding.safeUnbox((cartCount != null) ? cartCount.getValue() : null);
            } else {
                refreshSize = 0;
            }
        } else {
            // Nothing needing a model read changed, so every value is defaulted. Each update step
            // below carries 0x20000 in its mask and is skipped.
            pointsLabel = null;
            tabIconIds = null;
            errorDisplay = null;
            errorDescriptionText = null;
            storeDBModel = null;
            storeAddress = null;
            refreshSize = 0;
            viewModelIsMyRewardsSelected = false;
            progressBackgroundColor = 0;
            viewModelIsDealsSelected = false;
            viewModelIsRewardSelected = false;
            loadingValue = false;
        }
        boolean locationPromptHidden;
        boolean locationDisabledPrompt;
        boolean storeSelectionPromptShown;
        // 0x8a080000 is the set of derived bits that need the deals prompts: 0x80000 and 0x2000000
        // from deals selected, 0x8000000 for the store prompt and 0x80000000 for the location
        // prompt.
        if ((dirtyFlags & 0x8a080000L) != 0) {
            if ((dirtyFlags & 0x82080000L) != 0) {
                // read viewModel.locationDisabledPrompt
                LiveData<Boolean> locationPrompt = ((viewModel != null) ? viewModel.getLocationDisabledPrompt() : null);
                // Registered as local field 0, so later changes return through
                // onChangeFlagBoolean.
                updateLiveDataRegistration(0, locationPrompt);
                locationDisabledPrompt = ViewDataBinding.safeUnbox((locationPrompt != null) ? locationPrompt.getValue() : null);
                if ((dirtyFlags & 0x2080000L) != 0) {
                    locationPromptHidden = !locationDisabledPrompt;
                    if ((dirtyFlags & 0x80000L) != 0) {
                        // Example: a true location prompt gives hidden false and bit 0x400000. A
                        // false or null prompt gives hidden true and 0x800000, which later
                        // triggers the negated store-prompt read.
                        dirtyFlags |= locationPromptHidden ? 0x800000L : 0x400000L;
                    }
                } else {
                    locationPromptHidden = false;
                }
            } else {
                locationDisabledPrompt = false;
                locationPromptHidden = false;
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                // read viewModel.storeSelectionPrompt
                if (viewModel != null) {
                    storeSelectionPrompt = viewModel.getStoreSelectionPrompt();
                } else {
                    storeSelectionPrompt = null;
                }
                // Registered as local field 12. The value is kept in storeSelectionPromptValue for
                // reuse below.
                updateLiveDataRegistration(12, storeSelectionPrompt);
                if (storeSelectionPrompt != null) {
                    storeSelectionPromptValue = storeSelectionPrompt.getValue();
                }
                storeSelectionPromptShown = ViewDataBinding.safeUnbox(storeSelectionPromptValue);
            } else {
                storeSelectionPromptValue = null;
                storeSelectionPromptShown = false;
            }
        } else {
            storeSelectionPromptValue = null;
            storeSelectionPromptShown = false;
            locationDisabledPrompt = false;
            locationPromptHidden = false;
        }
        // dealsWithoutLocationPrompt holds only when deals is selected and the location prompt is
        // hidden. Its outcome becomes bit 0x20000000 or 0x10000000.
        long dealsFlags = dirtyFlags & 0x29021L;
        boolean dealsWithoutLocationPrompt;
        if (dealsFlags != 0) {
            if (viewModelIsDealsSelected) {
                dealsWithoutLocationPrompt = locationPromptHidden;
            } else {
                dealsWithoutLocationPrompt = false;
            }
            if (dealsFlags != 0) {
                dirtyFlags |= dealsWithoutLocationPrompt ? 0x20000000L : 0x10000000L;
            }
        } else {
            dealsWithoutLocationPrompt = false;
        }
        // Each prompt flag is cleared unless its own mask fired and deals is selected, so a
        // leftover true never reaches catalog or rewardLayout.
        if ((dirtyFlags & 0x29020L) == 0 || !viewModelIsDealsSelected) {
            storeSelectionPromptShown = false;
        }
        if ((dirtyFlags & 0x28021L) == 0 || !viewModelIsDealsSelected) {
            locationDisabledPrompt = false;
        }
        boolean storeSelectionNotPrompted;
        // Reads the store prompt again, negated, when dealsWithoutLocationPrompt holds
        // (0x20000000) or the location prompt is hidden (0x800000).
        if ((dirtyFlags & 0x20800000L) != 0) {
            // read !viewModel.storeSelectionPrompt.getValue()
            LiveData<Boolean> storeSelectionPromptData = ((viewModel != null) ? viewModel.getStoreSelectionPrompt() : storeSelectionPrompt);
            updateLiveDataRegistration(12, storeSelectionPromptData);
            storeSelectionNotPrompted = !ViewDataBinding.safeUnbox((storeSelectionPromptData != null) ? storeSelectionPromptData.getValue() : storeSelectionPromptValue);
        } else {
            storeSelectionNotPrompted = false;
        }
        boolean noFilterResultShown;
        // noFilterResultShown requires the deals branch with the location prompt hidden, and then
        // takes the negated store prompt.
        if ((dirtyFlags & 0x80000L) != 0 && locationPromptHidden) {
            noFilterResultShown = storeSelectionNotPrompted;
        } else {
            noFilterResultShown = false;
        }
        long visibilityFlags = dirtyFlags & 0x29021L;
        // storeSelectionNotPrompted, which later sets noRedeemedRewards' enabled flag, survives
        // only when deals is selected without a location prompt.
        if (visibilityFlags == 0 || !dealsWithoutLocationPrompt) {
            storeSelectionNotPrompted = false;
        }
        int noFilterResultVisibility;
        if (visibilityFlags != 0) {
            // Any non-deals selection makes noFilterResultShown false, whatever the prompts say.
            if (!viewModelIsDealsSelected) {
                noFilterResultShown = false;
            }
            if (visibilityFlags != 0) {
                dirtyFlags |= noFilterResultShown ? 0x200000L : 0x100000L;
            }
            // Example: deals selected with the location prompt false and the store prompt false
            // gives hidden true, not-prompted true and VISIBLE. A true store prompt gives GONE.
            noFilterResultVisibility = noFilterResultShown ? View.VISIBLE : View.GONE;
        } else {
            noFilterResultVisibility = 0;
        }
        if ((dirtyFlags & 0x28020L) != 0) {
            // claimButton, dealsButton and redeemButton are checked from the deals, my-rewards and
            // reward results respectively. catalogItem and screenBinding follow the reward and
            // my-rewards results.
            this.claimButton.setChecked(viewModelIsDealsSelected);
            this.dealsButton.setChecked(viewModelIsMyRewardsSelected);
            this.redeemButton.setChecked(viewModelIsRewardSelected);
            DealsBindingAdapters.bindCanVisible(this.catalogItem.getRoot(), viewModelIsRewardSelected);
            this.screenBinding.setEnabled(viewModelIsMyRewardsSelected);
        }
        if ((dirtyFlags & 0x28040L) != 0) {
            // One error model drives badgeText, the banner and error-layout visibility adapters,
            // and the items of two child bindings.
            TextViewBindingAdapter.setText(this.badgeText, errorDescriptionText);
            this.noRedeemedRewards.setItem(errorDisplay);
            DealsBindingAdapters.bindDealBannerErrorVisibility(this.badgeLayout, errorDisplay);
            DealsBindingAdapters.bindDealErrorLayoutVisibility(this.errorLayout.getRoot(), errorDisplay);
            this.screenBinding.setItem(errorDisplay);
        }
        // Runs on any 0x29021 bit, so a change to either prompt LiveData alone updates both views.
        if ((dirtyFlags & 0x29021L) != 0) {
            this.noRedeemedRewards.setEnabled(storeSelectionNotPrompted);
            this.rewardsPanel.setVisibility(noFilterResultVisibility);
        }
        if ((dirtyFlags & 0x28021L) != 0) {
            // rewardLayout receives the location prompt only while deals is selected; otherwise it
            // receives false.
            DealsBindingAdapters.bindCanVisible(this.rewardLayout.getRoot(), locationDisabledPrompt);
        }
        if ((dirtyFlags & 0x29020L) != 0) {
            // catalog receives true only when deals is selected and the store prompt value is
            // true.
            DealsBindingAdapters.bindCanVisible(this.catalog.getRoot(), storeSelectionPromptShown);
        }
        if ((dirtyFlags & 0x28000L) != 0) {
            // errorLayout receives the model only on model replacement or full refresh.
            this.errorLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            // tabIconIds is passed as the colour resource ids for the refresh indicator.
            this.swipe_refresh.setColorSchemeResources(tabIconIds);
        }
        if ((dirtyFlags & 0x28008L) != 0) {
            this.swipe_refresh.setProgressBackgroundColor(progressBackgroundColor);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // Only invalidateAll sets 0x20000, so the listener is bound on the first pass and on
            // each full refresh.
            DealsBindingAdapters.bindRefreshListener(this.swipe_refresh, mCallback1);
        }
        if ((dirtyFlags & 0x28080L) != 0) {
            // Skipped unless the loading LiveData, the model or a full refresh changed.
            this.swipe_refresh.setRefreshing(loadingValue);
        }
        if ((dirtyFlags & 0x2a000L) != 0) {
            this.swipe_refresh.setSize(refreshSize);
        }
        if ((dirtyFlags & 0x28004L) != 0) {
            TextViewBindingAdapter.setText(this.pointsText, pointsLabel);
        }
        if ((dirtyFlags & 0x28200L) != 0) {
            // titleText first receives the raw address, then bindStoreAddressText receives the
            // store model.
            TextViewBindingAdapter.setText(this.titleText, storeAddress);
            DealsBindingAdapters.bindStoreAddressText(this.titleText, storeDBModel);
        }
        // Children run their pending passes after the parent has set their items, enabled flags
        // and model, so they bind the fresh values.
        executeBindingsOn(catalog);
        executeBindingsOn(rewardLayout);
        executeBindingsOn(noRedeemedRewards);
        executeBindingsOn(catalogItem);
        executeBindingsOn(screenBinding);
        executeBindingsOn(errorLayout);
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        com.ralsator.android.cysalio.viewmodels.DealsHubViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, a refresh request does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.manualRefresh();
        }
    }

}
