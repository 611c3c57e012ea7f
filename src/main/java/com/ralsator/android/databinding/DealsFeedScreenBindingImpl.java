/*
 * Binds a DealsFeedViewModel to a swipe-to-refresh deals feed layout that holds two included
 * error-screen bindings, one for location-off and one for a store error. Each observed view-model
 * source is registered under a local field id. When a source changes, onFieldChange sets that id's
 * bit in mDirtyFlags and the base class schedules a rebind. executeBindings takes and clears those
 * bits, recomputes only the values whose masks meet them, writes the results to the views and then
 * runs the two included bindings. invalidateAll sets a separate bit that forces a full pass and
 * attaches the refresh and click listeners, which call back into _internalCallbackRun and
 * _internalCallbackOnClick.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsator.android.R;
import com.ralsator.android.utilities.data.LoadingState;
import com.ralsator.android.viewmodels.DealsFeedViewModel;

import app.shared.core.binding.adapters.SwipeRefreshBindingAdapters;
import app.callback.CallbackRunnable;
import com.ralsator.android.generated.callback.ClickCallback;

/**
 * Acts as its own callback target: the swipe-refresh Runnable and the click listener created in
 * the constructor both route back to the two _internalCallback methods at the bottom. Each of
 * those reads mViewModel when it is invoked, so replacing the view model never requires recreating
 * the listeners.
 */
public class DealsFeedScreenBindingImpl extends DealsFeedScreenBinding implements CallbackRunnable.Callback, ClickCallback.Listener {

    /**
     * Describes the two layouts included under the view at binding slot 1; built once in the
     * static block and passed to mapBindings for every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Container at binding slot 1 that holds both included error screens; executeBindings never
     * writes to it, so it only has its tag cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Row at binding slot 3 that receives the click listener mCallback66; its visibility follows
     * the refresh-title condition computed in executeBindings.
     */
    @NonNull
    private final ConstraintLayout mboundView3;
    /**
     * Progress bar at binding slot 7, hidden by the or-chain at the end of executeBindings.
     */
    @NonNull
    private final ProgressBar mboundView7;
    /**
     * Click listener for mboundView3, created with callback id 2 and attached in executeBindings
     * only when the invalidateAll bit is set.
     */
    @Nullable
    private final View.OnClickListener mCallback66;
    /**
     * Swipe-refresh listener created with callback id 1 and attached together with mCallback66.
     */
    @Nullable
    private final Runnable mCallback65;
    /**
     * No views are looked up by id alone, so this stays null.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve binding slots in total: slot 0 is the root SwipeRefreshLayout and slots 10 and 11
        // receive the included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The arrays line up by position: the location-off layout fills slot 10 and the
        // error-screen layout fills slot 11, both inside the container at slot 1. This order must
        // match the casts of bindings[10] and bindings[11] in the private constructor.
        sIncludes.setIncludes(1, new String[]{"deals_location_off_error_screen", "deals_bummer_error_screen"}, new int[]{10, 11}, new int[]{R.layout.deals_location_off_error_screen, R.layout.deals_bummer_error_screen});
        sViewsWithIds = null;
    }

    /**
     * Maps the inflated hierarchy into a twelve-element array, then hands it to the private
     * constructor, which casts each slot to its view type.
     */
    public DealsFeedScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("unchecked")
    private DealsFeedScreenBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The count 18 is the number of local field ids and matches cases 0 through 17 in
        // onFieldChange; the cast slots must follow the parameter order of the superclass
        // constructor.
        super(bindingComponent,
                root,
                18,
                (SwipeRefreshLayout) bindings[0],
                (DealsBummerErrorScreenBinding) bindings[11],
                (RecyclerView) bindings[9],
                (ImageView) bindings[6],
                (ConstraintLayout) bindings[2],
                (TextView) bindings[5],
                (ProgressBar) bindings[8],
                (DealsLocationOffErrorScreenBinding) bindings[10],
                (TextView) bindings[4]
        );
        // Clearing the tags that mapBindings used to locate each view leaves them as ordinary
        // views afterwards; mboundView1, 3 and 7 get the same treatment below.
        DealsFeedScreen.setTag(null);
        dealsFeedRecyclerView.setTag(null);
        dealsFeedStoreIcon.setTag(null);
        dealsFeedStoreLocatorLayout.setTag(null);
        dealsFeedStoreText.setTag(null);
        feedItemLoadingSpinner.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        spinnerTimesOutMsg.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback65 = new CallbackRunnable(this, 1);
        mCallback66 = new ClickCallback(this, 2);
        // Schedules the first bind and sets the bit that makes executeBindings attach the two
        // listeners above.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this binding and of both included bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80000 is flag 19, which is part of every mask in
            // executeBindings, so every value is recomputed and the listeners are reattached, and
            // any source bits set earlier are dropped because this bit already covers their masks.
            mDirtyFlags = 0x80000l;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately.
        locationOffScreen.invalidateAll();
        bummerScreen.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work pending when this binding has any dirty bit or either included binding still
     * has pending changes.
     */
    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that guards every write to mDirtyFlags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (locationOffScreen.hasPendingBindings()) {
            return true;
        }
        if (bummerScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 is the only variable this binding accepts; any other id returns false so the caller
        // can tell the variable was not taken.
        if (4 == variableId) {
            setViewModel((com.ralsator.android.viewmodels.DealsFeedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DealsFeedViewModel viewModel) {
        // Registering under local field id 17 moves the observer from the previous view model to
        // the new one; its later changes come back through onChangeViewModel.
        updateRegistration(17, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Flag 17 is part of every value mask in executeBindings, though not the listener mask
            // 0x80000, so a new view model recomputes every value and re-registers each LiveData
            // it exposes while the listeners stay as they are.
            mDirtyFlags |= 0x20000L;
        }
        // Notifies observers of this binding that variable 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to the included bindings as well so their LiveData observation
        // follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        locationOffScreen.setLifecycleOwner(lifecycleOwner);
        bummerScreen.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from a registered source by its local field id, the first argument given
     * to updateRegistration or updateLiveDataRegistration when the source was registered.
     * Returning true tells the base class a rebind is needed; ids outside 0 to 17 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLocationOffScreen((DealsLocationOffErrorScreenBinding) object, fieldId);
            case 1:
                return onChangeViewModelShouldFindAnotherStore((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelJustForYouLoadingState((ObservableField<LoadingState>) object, fieldId);
            case 3:
                return onChangeViewModelProgressBackgroundColor((LiveData<Integer>) object, fieldId);
            case 4:
                return onChangeViewModelStoreDataIsAvailable((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelDealsAreLoaded((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelShowBummerScreen((LiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeViewModelBummerScreenButtonText((LiveData<String>) object, fieldId);
            case 9:
                return onChangeViewModelBummerScreenDescriptionText((LiveData<String>) object, fieldId);
            case 10:
                return onChangeViewModelOfflineMode((LiveData<Boolean>) object, fieldId);
            case 11:
                return onChangeViewModelStoreAddressText((LiveData<String>) object, fieldId);
            case 12:
                return onChangeViewModelDealsShouldBeLoadedSilently((LiveData<Boolean>) object, fieldId);
            case 13:
                return onChangeViewModelDealsCategoryItems((ObservableField<LoadingState>) object, fieldId);
            case 14:
                return onChangeViewModelShouldDisplayLocationOffScreen((LiveData<Boolean>) object, fieldId);
            case 15:
                return onChangeViewModelRefreshCircleSize((LiveData<Integer>) object, fieldId);
            case 16:
                return onChangeBummerScreen((DealsBummerErrorScreenBinding) object, fieldId);
            case 17:
                return onChangeViewModel((DealsFeedViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler below follows one pattern: fieldId 0 means the whole observable changed, so the
     * handler sets its own bit and returns true, and any other property id returns false. The bit
     * is 1 shifted left by the local field id, 0x1 here for id 0.
     */
    private boolean onChangeLocationOffScreen(DealsLocationOffErrorScreenBinding locationOffScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShouldFindAnotherStore(LiveData<Boolean> viewModelShouldFindAnotherStore, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }

    /**
     * The feed state is read only when the category state is LOADING, so this source is registered
     * only after that branch has been taken.
     */
    private boolean onChangeViewModelJustForYouLoadingState(ObservableField<LoadingState> viewModelJustForYouLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgressBackgroundColor(LiveData<Integer> viewModelProgressBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }

    /**
     * Flag 4 is part of both 0xa1412 and 0xa1472, so a change recomputes the refresh-title
     * visibility and the progress-bar visibility.
     */
    private boolean onChangeViewModelStoreDataIsAvailable(LiveData<Boolean> viewModelStoreDataIsAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }

    /**
     * dealsAreLoaded is read only while store data is available, so this handler fires only after
     * that branch registered it.
     */
    private boolean onChangeViewModelDealsAreLoaded(LiveData<Boolean> viewModelDealsAreLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowBummerScreen(LiveData<Boolean> viewModelShowBummerScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(LiveData<Boolean> viewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBummerScreenButtonText(LiveData<String> viewModelBummerScreenButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBummerScreenDescriptionText(LiveData<String> viewModelBummerScreenDescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOfflineMode(LiveData<Boolean> viewModelOfflineMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStoreAddressText(LiveData<String> viewModelStoreAddressText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDealsShouldBeLoadedSilently(LiveData<Boolean> viewModelDealsShouldBeLoadedSilently, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDealsCategoryItems(ObservableField<LoadingState> viewModelDealsCategoryItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShouldDisplayLocationOffScreen(LiveData<Boolean> viewModelShouldDisplayLocationOffScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRefreshCircleSize(LiveData<Integer> viewModelRefreshCircleSize, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBummerScreen(DealsBummerErrorScreenBinding bummerScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Besides whole-object changes, property id 70 is tracked on bit 18, which only the
     * color-scheme mask 0xe0000 includes, so such a change refreshes just the color resources.
     */
    private boolean onChangeViewModel(DealsFeedViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000l;
            }
            return true;
        } else if (fieldId == 70) {
            synchronized (this) {
                mDirtyFlags |= 0x40000l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits in one locked step means a change that arrives during
        // binding sets a fresh bit for the next pass instead of being cleared unseen. Bits above
        // 19 added to the local copy below record which branch of a condition was taken; they are
        // never written back to mDirtyFlags.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so every step of this pass uses the same view model.
        DealsFeedViewModel viewModel = mViewModel;
        Boolean offlineModeValue = null;
        // Starts at 0, which equals View.VISIBLE; only the final chain can change it to GONE.
        int progressBarVisibility = 0;
        int storeInfoVisibility;
        int progressBackgroundColor;
        boolean storeDataIsAvailable;
        int[] colorSchemeResources;
        int backgroundColor;
        boolean isLoading;
        String bummerButtonText;
        Boolean shouldFindAnotherStoreValue;
        boolean dealsCategoryItemsLoading;
        boolean shouldDisplayLocationOffScreen;
        int refreshCircleSize;
        String bummerDescriptionText;
        int storeLocatorVisibility;
        String storeAddressText;
        int spinnerTimeoutVisibility;
        LiveData<Boolean> shouldFindAnotherStoreData;
        boolean shouldFindAnotherStore;
        LiveData<Boolean> showBummerScreenData;
        boolean showBummerScreen;
        Boolean showBummerScreenValue;
        // 0xefffe covers flags 1 to 15 and 17 to 19, every source read from the view model,
        // leaving out only the included-binding flags 0 and 16. Each mask below combines a source
        // bit with 0xa0000, the view-model and invalidate-all bits, so replacing the view model or
        // calling invalidateAll recomputes every value.
        if ((dirtyFlags & 0xefffeL) != 0L) {
            // Example: only flag 1 dirty gives 0x2 & 0xa0002 = 0x2, so the block runs; only flag 3
            // dirty gives 0x8 & 0xa0002 = 0, so it is skipped and both visibilities fall back to
            // 0.
            long findStoreFlags = dirtyFlags & 0xa0002L;
            if (findStoreFlags != 0L) {
                if (viewModel != null) {
                    shouldFindAnotherStoreData = viewModel.getShowRetryLiveData();
                } else {
                    shouldFindAnotherStoreData = null;
                }
                // Registering on each pass makes the observer follow whichever LiveData the
                // current view model returns.
                updateLiveDataRegistration(1, shouldFindAnotherStoreData);
                if (shouldFindAnotherStoreData != null) {
                    shouldFindAnotherStoreValue = shouldFindAnotherStoreData.getValue();
                } else {
                    shouldFindAnotherStoreValue = null;
                }
                // safeUnbox turns a null or unset value into false, so with no view model the
                // store info shows and the timeout message is hidden.
                shouldFindAnotherStore = ViewDataBinding.safeUnbox(shouldFindAnotherStoreValue);
                if (findStoreFlags != 0L) {
                    if (shouldFindAnotherStore) {
                        dirtyFlags |= 0x80000000L | 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000L | 0x40000000000L;
                    }
                }
                // Store icon and text and the timeout message are mutually exclusive: true gives
                // GONE for the store pair and VISIBLE for the message, false the reverse.
                storeInfoVisibility = shouldFindAnotherStore ? View.GONE : View.VISIBLE;
                spinnerTimeoutVisibility = shouldFindAnotherStore ? View.VISIBLE : View.GONE;
            } else {
                shouldFindAnotherStoreData = null;
                shouldFindAnotherStoreValue = null;
                storeInfoVisibility = 0;
                shouldFindAnotherStore = false;
                spinnerTimeoutVisibility = 0;
            }
            // Spinner background color for the swipe-refresh circle; a null value unboxes to 0.
            if ((dirtyFlags & 0xa0008L) != 0L) {
                LiveData<Integer> progressBackgroundColorData;
                if (viewModel != null) {
                    progressBackgroundColorData = viewModel.getColorLiveData();
                } else {
                    progressBackgroundColorData = null;
                }
                updateLiveDataRegistration(3, progressBackgroundColorData);
                progressBackgroundColor = ViewDataBinding.safeUnbox(progressBackgroundColorData != null ? progressBackgroundColorData.getValue() : null);
            } else {
                progressBackgroundColor = 0;
            }
            // Store availability feeds two derived values, so its block runs for any of the six
            // sources in 0xa1472, not only for flag 4.
            if ((dirtyFlags & 0xa1472L) != 0L) {
                LiveData<Boolean> storeDataIsAvailableData;
                if (viewModel != null) {
                    storeDataIsAvailableData = viewModel.getShowStoreSelectionLiveData();
                } else {
                    storeDataIsAvailableData = null;
                }
                updateLiveDataRegistration(4, storeDataIsAvailableData);
                storeDataIsAvailable = ViewDataBinding.safeUnbox(storeDataIsAvailableData != null ? storeDataIsAvailableData.getValue() : null);
                // The false bit 0x100000 makes a later step read the refresh-requested LiveData,
                // because storeDataIsAvailable || refresh requested needs its second operand only
                // when the first is false.
                if ((dirtyFlags & 0xa1412L) != 0L) {
                    dirtyFlags |= storeDataIsAvailable ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0xa1472L) != 0L) {
                    // The true bit 0x80000000000000 makes a later step read dealsAreLoaded,
                    // because the and with storeDataIsAvailable needs it only when the first
                    // operand is true.
                    dirtyFlags |= storeDataIsAvailable ? 0x80000000000000L : 0x40000000000000L;
                }
            } else {
                storeDataIsAvailable = false;
            }
            // Needs the view-model bit, the invalidate bit or bit 18 (property 70); with no view
            // model the adapter receives null.
            colorSchemeResources = (dirtyFlags & 0xe0000L) != 0L && viewModel != null ? viewModel.getColorResources() : null;
            long bummerFlags = dirtyFlags & 0xa0040L;
            if (bummerFlags != 0L) {
                if (viewModel != null) {
                    showBummerScreenData = viewModel.getStoreErrorLiveData();
                } else {
                    showBummerScreenData = null;
                }
                updateLiveDataRegistration(6, showBummerScreenData);
                if (showBummerScreenData != null) {
                    showBummerScreenValue = showBummerScreenData.getValue();
                } else {
                    showBummerScreenValue = null;
                }
                showBummerScreen = ViewDataBinding.safeUnbox(showBummerScreenValue);
                if (bummerFlags != 0L) {
                    dirtyFlags |= showBummerScreen ? 0x2000000L : 0x1000000L;
                }
                // A shown error screen turns the root background white, otherwise grey_6; with no
                // view model the value is false, giving grey_6.
                backgroundColor = showBummerScreen ? ViewDataBinding.getColorFromResource(DealsFeedScreen, R.color.white)
                        : ViewDataBinding.getColorFromResource(DealsFeedScreen, R.color.grey_6);
            } else {
                showBummerScreenData = null;
                showBummerScreenValue = null;
                backgroundColor = 0;
                showBummerScreen = false;
            }
            // Drives the swipe-refresh spinner through setRefreshing below; null unboxes to false,
            // so the spinner stops.
            if ((dirtyFlags & 0xa0080L) != 0L) {
                LiveData<Boolean> isLoadingData;
                if (viewModel != null) {
                    isLoadingData = viewModel.getLoadingStateLiveData();
                } else {
                    isLoadingData = null;
                }
                updateLiveDataRegistration(7, isLoadingData);
                isLoading = ViewDataBinding.safeUnbox(isLoadingData != null ? isLoadingData.getValue() : null);
            } else {
                isLoading = false;
            }
            // The two error-screen texts and the store address below stay null when the view model
            // or its LiveData is missing, and null is passed on to the views as is.
            if ((dirtyFlags & 0xa0100L) != 0L) {
                LiveData<String> buttonTextData;
                if (viewModel != null) {
                    buttonTextData = viewModel.getTitleTextLiveData();
                } else {
                    buttonTextData = null;
                }
                updateLiveDataRegistration(8, buttonTextData);
                if (buttonTextData != null) {
                    bummerButtonText = buttonTextData.getValue();
                } else {
                    bummerButtonText = null;
                }
            } else {
                bummerButtonText = null;
            }
            if ((dirtyFlags & 0xa0200L) != 0L) {
                LiveData<String> descriptionTextData;
                if (viewModel != null) {
                    descriptionTextData = viewModel.getErrorTextLiveData();
                } else {
                    descriptionTextData = null;
                }
                updateLiveDataRegistration(9, descriptionTextData);
                if (descriptionTextData != null) {
                    bummerDescriptionText = descriptionTextData.getValue();
                } else {
                    bummerDescriptionText = null;
                }
            } else {
                bummerDescriptionText = null;
            }
            if ((dirtyFlags & 0xa0800L) != 0L) {
                LiveData<String> storeAddressData;
                if (viewModel != null) {
                    storeAddressData = viewModel.getStoreNameLiveData();
                } else {
                    storeAddressData = null;
                }
                updateLiveDataRegistration(11, storeAddressData);
                if (storeAddressData != null) {
                    storeAddressText = storeAddressData.getValue();
                } else {
                    storeAddressText = null;
                }
            } else {
                storeAddressText = null;
            }
            // Category state is an ObservableField rather than LiveData, so it is registered with
            // updateRegistration.
            long categoryFlags = dirtyFlags & 0xa2004L;
            if (categoryFlags != 0L) {
                ObservableField<LoadingState> dealsCategoryItems;
                if (viewModel != null) {
                    dealsCategoryItems = viewModel.getCategoryStateObservable();
                } else {
                    dealsCategoryItems = null;
                }
                updateRegistration(13, dealsCategoryItems);
                // Compares with ==, so only the LOADING constant counts; a null field or null
                // state gives false.
                dealsCategoryItemsLoading = (dealsCategoryItems != null ? dealsCategoryItems.get() : null) == LoadingState.LOADING;
                if (categoryFlags != 0L) {
                    // A true result sets 0x2000000000000, the only bit that makes the feed-state
                    // field be read and registered.
                    dirtyFlags |= dealsCategoryItemsLoading ? 0x2000000000000L : 0x1000000000000L;
                }
            } else {
                dealsCategoryItemsLoading = false;
            }
            // Runs for flag 6 as well as flag 14 because the location-off result is also the first
            // operand of the recycler-view or.
            if ((dirtyFlags & 0xa4040L) != 0L) {
                LiveData<Boolean> locationOffData;
                if (viewModel != null) {
                    locationOffData = viewModel.getStoreSearchActiveLiveData();
                } else {
                    locationOffData = null;
                }
                updateLiveDataRegistration(14, locationOffData);
                shouldDisplayLocationOffScreen = ViewDataBinding.safeUnbox(locationOffData != null ? locationOffData.getValue() : null);
                if ((dirtyFlags & 0xa4000L) != 0L) {
                    dirtyFlags |= shouldDisplayLocationOffScreen ? 0x200000000L : 0x100000000L;
                }
                if ((dirtyFlags & 0xa4040L) != 0L) {
                    // False sets 0x1000000000 so the store-error LiveData is read below. With only
                    // flag 14 dirty, 0x4000 & 0xa0040 is 0, so the store-error block above did not
                    // run and the recycler or would otherwise see false.
                    dirtyFlags |= shouldDisplayLocationOffScreen ? 0x2000000000L : 0x1000000000L;
                }
                // When only flag 6 brought this block in, the result is VISIBLE regardless, but it
                // is written only under the 0xa4000 mask, so that value is never applied.
                storeLocatorVisibility = (dirtyFlags & 0xa4000L) != 0L && shouldDisplayLocationOffScreen ? View.GONE : View.VISIBLE;
            } else {
                shouldDisplayLocationOffScreen = false;
                storeLocatorVisibility = 0;
            }
            if ((dirtyFlags & 0xa8000L) != 0L) {
                LiveData<Integer> refreshCircleSizeData;
                if (viewModel != null) {
                    refreshCircleSizeData = viewModel.getRefreshCircleSize();
                } else {
                    refreshCircleSizeData = null;
                }
                updateLiveDataRegistration(15, refreshCircleSizeData);
                refreshCircleSize = ViewDataBinding.safeUnbox(refreshCircleSizeData != null ? refreshCircleSizeData.getValue() : null);
            } else {
                refreshCircleSize = 0;
            }
        } else {
            // No value source is dirty: every view write below is guarded by a mask these bits
            // miss, so only the included bindings run.
            bummerDescriptionText = null;
            storeAddressText = null;
            colorSchemeResources = null;
            bummerButtonText = null;
            showBummerScreenData = null;
            shouldFindAnotherStoreData = null;
            showBummerScreenValue = null;
            shouldFindAnotherStoreValue = null;
            refreshCircleSize = 0;
            dealsCategoryItemsLoading = false;
            shouldDisplayLocationOffScreen = false;
            storeInfoVisibility = 0;
            storeLocatorVisibility = 0;
            backgroundColor = 0;
            isLoading = false;
            progressBackgroundColor = 0;
            storeDataIsAvailable = false;
            spinnerTimeoutVisibility = 0;
            shouldFindAnotherStore = false;
            showBummerScreen = false;
        }
        boolean justForYouLoading;
        // Reached only when the category state is LOADING; the item spinner needs both states to
        // be LOADING.
        if ((dirtyFlags & 0x2000000000000L) != 0L) {
            ObservableField<LoadingState> justForYouLoadingState;
            if (viewModel != null) {
                justForYouLoadingState = viewModel.getFeedStateObservable();
            } else {
                justForYouLoadingState = null;
            }
            updateRegistration(2, justForYouLoadingState);
            justForYouLoading = (justForYouLoadingState != null ? justForYouLoadingState.get() : null) == LoadingState.LOADING;
        } else {
            justForYouLoading = false;
        }
        Boolean dealsAreLoadedValue;
        // Reached only when store data is available, the one case where the and needs
        // dealsAreLoaded.
        if ((dirtyFlags & 0x80000000000000L) != 0L) {
            LiveData<Boolean> dealsAreLoadedData;
            if (viewModel != null) {
                dealsAreLoadedData = viewModel.getDealsAreLoaded();
            } else {
                dealsAreLoadedData = null;
            }
            updateLiveDataRegistration(5, dealsAreLoadedData);
            if (dealsAreLoadedData != null) {
                dealsAreLoadedValue = dealsAreLoadedData.getValue();
            } else {
                dealsAreLoadedValue = null;
            }
        } else {
            dealsAreLoadedValue = null;
        }
        // Reads the store error only when the location-off screen is not shown, so the recycler or
        // has its second operand even when flag 6 was not dirty.
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            showBummerScreenData = viewModel != null ? viewModel.getStoreErrorLiveData() : showBummerScreenData;
            updateLiveDataRegistration(6, showBummerScreenData);
            if (showBummerScreenData != null) {
                showBummerScreenValue = showBummerScreenData.getValue();
            }
            showBummerScreen = ViewDataBinding.safeUnbox(showBummerScreenValue);
            if ((dirtyFlags & 0xa0040L) != 0L) {
                dirtyFlags |= showBummerScreen ? 0x2000000L : 0x1000000L;
            }
        }
        LiveData<Boolean> loadedSilentlyData;
        boolean loadedSilently;
        Boolean loadedSilentlyValue;
        // Refresh-requested LiveData under id 12, read only when store data is not available.
        if ((dirtyFlags & 0x100000L) != 0L) {
            if (viewModel != null) {
                loadedSilentlyData = viewModel.getRefreshRequestedLiveData();
            } else {
                loadedSilentlyData = null;
            }
            updateLiveDataRegistration(12, loadedSilentlyData);
            if (loadedSilentlyData != null) {
                loadedSilentlyValue = loadedSilentlyData.getValue();
            } else {
                loadedSilentlyValue = null;
            }
            loadedSilently = ViewDataBinding.safeUnbox(loadedSilentlyValue);
        } else {
            loadedSilentlyValue = null;
            loadedSilentlyData = null;
            loadedSilently = false;
        }
        // Example: store data available gives true without reading the refresh-requested source;
        // not available but refresh requested also gives true.
        long availableFlags = dirtyFlags & 0xa1412L;
        boolean availableOrSilent;
        if (availableFlags != 0L) {
            availableOrSilent = storeDataIsAvailable || loadedSilently;
            if (availableFlags != 0L) {
                // False sets 0x400000 so the retry LiveData is read for the next or.
                dirtyFlags |= availableOrSilent ? 0x800000L : 0x400000L;
            }
        } else {
            availableOrSilent = false;
        }
        long recyclerFlags = dirtyFlags & 0xa4040L;
        int recyclerViewVisibility;
        if (recyclerFlags != 0L) {
            // Either error state hides the feed list: true || false gives GONE, false || false
            // gives VISIBLE.
            boolean hideRecyclerView = shouldDisplayLocationOffScreen || showBummerScreen;
            if (recyclerFlags != 0L) {
                dirtyFlags |= hideRecyclerView ? 0x800000000L : 0x400000000L;
            }
            recyclerViewVisibility = hideRecyclerView ? View.GONE : View.VISIBLE;
        } else {
            recyclerViewVisibility = 0;
        }
        long spinnerFlags = dirtyFlags & 0xa2004L;
        int loadingSpinnerVisibility;
        if (spinnerFlags != 0L) {
            // Folds the and: when the category state is not LOADING the feed-state result is
            // forced to false.
            if (!dealsCategoryItemsLoading) {
                justForYouLoading = false;
            }
            if (spinnerFlags != 0L) {
                dirtyFlags |= justForYouLoading ? 0x20000000L : 0x10000000L;
            }
            loadingSpinnerVisibility = justForYouLoading ? View.VISIBLE : View.GONE;
        } else {
            loadingSpinnerVisibility = 0;
        }
        long loadedFlags = dirtyFlags & 0xa1472L;
        boolean availableAndLoaded;
        if (loadedFlags != 0L) {
            // storeDataIsAvailable && dealsAreLoaded; dealsAreLoadedValue is non-null only when
            // the true branch bit caused it to be read, and safeUnbox turns null into false.
            availableAndLoaded = storeDataIsAvailable ? ViewDataBinding.safeUnbox(dealsAreLoadedValue) : false;
            if (loadedFlags != 0L) {
                // False sets 0x4000000 so the refresh-requested value is fetched for the next or
                // in the progress-bar chain.
                dirtyFlags |= availableAndLoaded ? 0x8000000L : 0x4000000L;
            }
        } else {
            availableAndLoaded = false;
        }
        // Completes availableOrSilent || retry only when the first part is false, re-reading the
        // retry LiveData because its block above may have been skipped when flag 1 was clear.
        if ((dirtyFlags & 0x400000L) != 0L) {
            shouldFindAnotherStoreData = viewModel != null ? viewModel.getShowRetryLiveData() : shouldFindAnotherStoreData;
            updateLiveDataRegistration(1, shouldFindAnotherStoreData);
            if (shouldFindAnotherStoreData != null) {
                shouldFindAnotherStoreValue = shouldFindAnotherStoreData.getValue();
            }
            shouldFindAnotherStore = ViewDataBinding.safeUnbox(shouldFindAnotherStoreValue);
            if ((dirtyFlags & 0xa0002L) != 0L) {
                if (shouldFindAnotherStore) {
                    dirtyFlags |= 0x80000000L | 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000L | 0x40000000000L;
                }
            }
        }
        // Refetches the refresh-requested value; with no view model it falls back to the LiveData
        // or value read earlier.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            LiveData<Boolean> silentlyData = viewModel != null ? viewModel.getRefreshRequestedLiveData() : loadedSilentlyData;
            updateLiveDataRegistration(12, silentlyData);
            loadedSilently = ViewDataBinding.safeUnbox(silentlyData != null ? silentlyData.getValue() : loadedSilentlyValue);
        }
        // The following steps each fold one more condition into the previous result
        long refreshTitleFlags = dirtyFlags & 0xa1412L;
        boolean availableSilentOrFindStore;
        if (refreshTitleFlags != 0L) {
            // Store available, refresh requested or retry shown; false sets 0x100000000000 so the
            // location-error source is read for the last operand of the title condition.
            availableSilentOrFindStore = availableOrSilent || shouldFindAnotherStore;
            if (refreshTitleFlags != 0L) {
                dirtyFlags |= availableSilentOrFindStore ? 0x200000000000L : 0x100000000000L;
            }
        } else {
            availableSilentOrFindStore = false;
        }
        long silentFlags = dirtyFlags & 0xa1472L;
        if (silentFlags != 0L) {
            // Progress-bar chain, step one: loadedSilently becomes available-and-loaded || refresh
            // requested; a false result sets 0x10000000000 so the retry value is fetched next.
            if (availableAndLoaded) {
                loadedSilently = true;
            }
            if (silentFlags != 0L) {
                dirtyFlags |= loadedSilently ? 0x20000000000L : 0x10000000000L;
            }
        } else {
            loadedSilently = false;
        }
        // Fetches the retry value for the progress-bar chain, keeping the earlier reading when
        // there is no view model.
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            if (viewModel != null) {
                shouldFindAnotherStoreData = viewModel.getShowRetryLiveData();
            }
            updateLiveDataRegistration(1, shouldFindAnotherStoreData);
            shouldFindAnotherStore = ViewDataBinding.safeUnbox(shouldFindAnotherStoreData != null ? shouldFindAnotherStoreData.getValue() : shouldFindAnotherStoreValue);
            if ((dirtyFlags & 0xa0002L) != 0L) {
                if (shouldFindAnotherStore) {
                    dirtyFlags |= 0x80000000L | 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000L | 0x40000000000L;
                }
            }
        }
        LiveData<Boolean> offlineModeData;
        boolean offlineMode;
        // Location-error LiveData under id 10, read only when the refresh title is not already
        // decided by the first three operands.
        if ((dirtyFlags & 0x100000000000L) != 0L) {
            if (viewModel != null) {
                offlineModeData = viewModel.getShowLocationErrorLiveData();
            } else {
                offlineModeData = null;
            }
            updateLiveDataRegistration(10, offlineModeData);
            if (offlineModeData != null) {
                offlineModeValue = offlineModeData.getValue();
            }
            offlineMode = ViewDataBinding.safeUnbox(offlineModeValue);
        } else {
            offlineModeData = null;
            offlineMode = false;
        }
        long findStoreChainFlags = dirtyFlags & 0xa1472L;
        if (findStoreChainFlags != 0L) {
            // Step two: shouldFindAnotherStore now holds the chain so far || retry shown;
            // storeInfoVisibility and availableSilentOrFindStore were already taken from the raw
            // value, so overwriting it here does not affect them.
            if (loadedSilently) {
                shouldFindAnotherStore = true;
            }
            if (findStoreChainFlags != 0L) {
                dirtyFlags |= shouldFindAnotherStore ? 0x8000000000000L : 0x4000000000000L;
            }
        } else {
            shouldFindAnotherStore = false;
        }
        long titleVisibilityFlags = dirtyFlags & 0xa1412L;
        int refreshTitleVisibility;
        if (titleVisibilityFlags != 0L) {
            // The refresh-title row, the one whose click calls refreshStoreData(true), shows when
            // any of store available, refresh requested, retry shown or location error is true;
            // all false hides it.
            boolean showRefreshTitle = availableSilentOrFindStore || offlineMode;
            if (titleVisibilityFlags != 0L) {
                dirtyFlags |= showRefreshTitle ? 0x8000000000L : 0x4000000000L;
            }
            refreshTitleVisibility = showRefreshTitle ? View.VISIBLE : View.GONE;
        } else {
            refreshTitleVisibility = 0;
        }
        // Fetches the location-error value for the progress-bar chain when the title condition did
        // not need it.
        if ((dirtyFlags & 0x4000000000000L) != 0L) {
            if (viewModel != null) {
                offlineModeData = viewModel.getShowLocationErrorLiveData();
            }
            updateLiveDataRegistration(10, offlineModeData);
            offlineMode = ViewDataBinding.safeUnbox(offlineModeData != null ? offlineModeData.getValue() : offlineModeValue);
        }
        long offlineChainFlags = dirtyFlags & 0xa1472L;
        if (offlineChainFlags != 0L) {
            // Step three folds in the location error; a false result sets 0x10000000000000 so the
            // store-error value is read for the last step.
            if (shouldFindAnotherStore) {
                offlineMode = true;
            }
            if (offlineChainFlags != 0L) {
                dirtyFlags |= offlineMode ? 0x20000000000000L : 0x10000000000000L;
            }
        } else {
            offlineMode = false;
        }
        // Fetches the store-error value for the last step, keeping the earlier reading when there
        // is no view model.
        if ((dirtyFlags & 0x10000000000000L) != 0L) {
            if (viewModel != null) {
                showBummerScreenData = viewModel.getStoreErrorLiveData();
            }
            updateLiveDataRegistration(6, showBummerScreenData);
            if (showBummerScreenData != null) {
                showBummerScreenValue = showBummerScreenData.getValue();
            }
            showBummerScreen = ViewDataBinding.safeUnbox(showBummerScreenValue);
            if ((dirtyFlags & 0xa0040L) != 0L) {
                dirtyFlags |= showBummerScreen ? 0x2000000L : 0x1000000L;
            }
        }
        long progressBarFlags = dirtyFlags & 0xa1472L;
        if (progressBarFlags != 0L) {
            // Final step: any true value in the chain or a store error hides the progress bar,
            // otherwise it keeps 0, VISIBLE. Example: store available true, deals loaded false,
            // refresh requested false, retry false, location error true gives offlineMode true, so
            // the bar is GONE.
            if (offlineMode) {
                showBummerScreen = true;
            }
            if (progressBarFlags != 0L) {
                dirtyFlags |= showBummerScreen ? 0x800000000000L : 0x400000000000L;
            }
            if (showBummerScreen) {
                progressBarVisibility = View.GONE;
            }
        }
        // Each view write below uses the same mask as the value it applies, so a value left at its
        // default in this pass is never written.
        if ((dirtyFlags & 0xa0040L) != 0L) {
            ViewBindingAdapter.setBackground(this.DealsFeedScreen, Converters.convertColorToDrawable(backgroundColor));
            // The included error screen receives the raw store-error value, which may be null.
            this.bummerScreen.setDisplayErrorScreen(showBummerScreenValue);
        }
        if ((dirtyFlags & 0xe0000L) != 0L) {
            this.DealsFeedScreen.setColorSchemeResources(colorSchemeResources);
        }
        if ((dirtyFlags & 0xa0008L) != 0L) {
            this.DealsFeedScreen.setProgressBackgroundColor(progressBackgroundColor);
        }
        // Only the invalidateAll bit attaches the listeners; setViewModel leaves them in place,
        // and they read mViewModel when invoked.
        if ((dirtyFlags & 0x80000L) != 0L) {
            SwipeRefreshBindingAdapters.setOnRefreshListener(this.DealsFeedScreen, mCallback65);
            this.mboundView3.setOnClickListener(mCallback66);
        }
        if ((dirtyFlags & 0xa0080L) != 0L) {
            this.DealsFeedScreen.setRefreshing(isLoading);
        }
        if ((dirtyFlags & 0xa8000L) != 0L) {
            this.DealsFeedScreen.setSize(refreshCircleSize);
        }
        if ((dirtyFlags & 0xa0200L) != 0L) {
            this.bummerScreen.setDescriptionText(bummerDescriptionText);
        }
        if ((dirtyFlags & 0xa0100L) != 0L) {
            this.bummerScreen.setButtonText(bummerButtonText);
        }
        if ((dirtyFlags & 0xa4040L) != 0L) {
            this.dealsFeedRecyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0xa0002L) != 0L) {
            this.dealsFeedStoreIcon.setVisibility(storeInfoVisibility);
            this.dealsFeedStoreText.setVisibility(storeInfoVisibility);
            this.spinnerTimesOutMsg.setVisibility(spinnerTimeoutVisibility);
        }
        if ((dirtyFlags & 0xa4000L) != 0L) {
            this.dealsFeedStoreLocatorLayout.setVisibility(storeLocatorVisibility);
        }
        if ((dirtyFlags & 0xa0800L) != 0L) {
            TextViewBindingAdapter.setText(this.dealsFeedStoreText, storeAddressText);
        }
        if ((dirtyFlags & 0xa2004L) != 0L) {
            this.feedItemLoadingSpinner.setVisibility(loadingSpinnerVisibility);
        }
        if ((dirtyFlags & 0xa0000L) != 0L) {
            // The location-off screen gets the same view model whenever it is replaced or on a
            // full invalidate.
            this.locationOffScreen.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xa1412L) != 0L) {
            this.mboundView3.setVisibility(refreshTitleVisibility);
        }
        if ((dirtyFlags & 0xa1472L) != 0L) {
            this.mboundView7.setVisibility(progressBarVisibility);
        }
        // The included bindings run last and unconditionally, so values set on them above take
        // effect in this same pass.
        ViewDataBinding.executeBindingsOn(this.locationOffScreen);
        ViewDataBinding.executeBindingsOn(this.bummerScreen);
    }

    @Override
    public final void _internalCallbackRun(int callbackId) {
        com.ralsator.android.viewmodels.DealsFeedViewModel viewModel = mViewModel;
        // viewModel != null
        boolean callbackViewModelJavaLangObjectNull = false;

        callbackViewModelJavaLangObjectNull = (viewModel) != (null);
        if (callbackViewModelJavaLangObjectNull) {
            viewModel.refreshStoreData(false);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        com.ralsator.android.viewmodels.DealsFeedViewModel viewModel = mViewModel;
        // viewModel != null
        boolean callbackViewModelJavaLangObjectNull = false;

        callbackViewModelJavaLangObjectNull = (viewModel) != (null);
        if (callbackViewModelJavaLangObjectNull) {
            viewModel.refreshStoreData(true);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locationOffScreen
        flag 1 (0x2L): viewModel.shouldFindAnotherStore
        flag 2 (0x4L): viewModel.justForYouLoadingState
        flag 3 (0x8L): viewModel.progressBackgroundColor
        flag 4 (0x10L): viewModel.storeDataIsAvailable
        flag 5 (0x20L): viewModel.dealsAreLoaded
        flag 6 (0x40L): viewModel.showBummerScreen
        flag 7 (0x80L): viewModel.isLoading
        flag 8 (0x100L): viewModel.bummerScreenButtonText
        flag 9 (0x200L): viewModel.bummerScreenDescriptionText
        flag 10 (0x400L): viewModel.offlineMode
        flag 11 (0x800L): viewModel.storeAddressText
        flag 12 (0x1000L): viewModel.dealsShouldBeLoadedSilently
        flag 13 (0x2000L): viewModel.dealsCategoryItems
        flag 14 (0x4000L): viewModel.shouldDisplayLocationOffScreen
        flag 15 (0x8000L): viewModel.refreshCircleSize
        flag 16 (0x10000L): bummerScreen
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): viewModel property 70
        flag 19 (0x80000L): null
    flag mapping end*/
}
