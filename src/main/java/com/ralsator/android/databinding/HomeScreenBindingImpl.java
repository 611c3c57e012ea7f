/*
 * Connects a HomeViewModel to the home screen layout. The constructor maps the layout's views into
 * one array, passes the typed views to the superclass and schedules a full bind. Setting the view
 * model, or a change in one of its three LiveData values, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views that depend on them. The feed state chooses which of the error, content and progress
 * layouts is shown, while the circle size, the refreshing state, the colours and a refresh
 * callback configure the SwipeRefreshLayout.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

import app.shared.core.binding.adapters.SwipeRefreshBindingAdapters;

public class HomeScreenBindingImpl extends HomeScreenBinding {

    /**
     * No other layouts are included in this one, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array for views that have no binding
     * expression; slots 0 to 4 are found through the layout's binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are 14 slots, numbered 0 to 13, which matches the size of 14 passed to
        // mapBindings; for example, R.id.recyclerView always lands in bindings[13].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.txtViewSorry, 6);
        sViewsWithIds.put(R.id.txtViewErrorHistoryMessage, 7);
        sViewsWithIds.put(R.id.btnRetry, 8);
        sViewsWithIds.put(R.id.leftErrorGuideLine, 9);
        sViewsWithIds.put(R.id.rightErrorGuideLine, 10);
        sViewsWithIds.put(R.id.errorlayout_guideline, 11);
        sViewsWithIds.put(R.id.feed_container_view, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private RunnableImpl mHomeViewModelManualRefreshJavaLangRunnable;

    public HomeScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the 14-element array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HomeScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 is the number of observable slots, 0 to 3, that onFieldChange switches on;
        // each cast picks a fixed slot, so bindings[4] is the SwipeRefreshLayout and bindings[1]
        // is progressLayoutLayout.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // The binding tags are only needed to locate views during mapBindings, so they are cleared
        // on every view that has expressions.
        this.homeErrorLayout.setTag(null);
        this.homeScreen.setTag(null);
        this.homeScreenSwipeRefreshLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressLayoutLayout.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find the
        // existing binding.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is a bit that no field change sets, and it is part of every mask in
                // executeBindings (0x1f, 0x15, 0x16, 0x14 and 0x1c), so all branches run;
                // assigning instead of OR-ing is enough because this bit already covers every
                // pending bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still waiting, including the all-ones starting
            // value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the id of the homeViewModel variable, the same id passed to notifyPropertyChanged;
        // any other id returns false, which tells the caller this layout does not own that
        // variable.
        if (52 == variableId) {
            setHomeViewModel((com.ralsator.android.viewmodels.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable com.ralsator.android.viewmodels.HomeViewModel HomeViewModel) {
        // Registers the view model in observable slot 2, so its own change notifications reach
        // onFieldChange case 2.
        updateRegistration(2, HomeViewModel);
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // 0x4 is in every branch mask, so a new view model re-reads and re-registers all three
            // LiveData values and refreshes every view group.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration, and
        // a true result asks for a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelHomeScreenViewState((androidx.lifecycle.LiveData<com.ralsator.android.viewmodels.HomeViewModel.FeedState>) object, fieldId);
            case 1 :
                return onChangeHomeViewModelRefreshCircleSize((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeHomeViewModel((com.ralsator.android.viewmodels.HomeViewModel) object, fieldId);
            case 3 :
                return onChangeHomeViewModelIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeViewModelHomeScreenViewState(androidx.lifecycle.LiveData<com.ralsator.android.viewmodels.HomeViewModel.FeedState> HomeViewModelHomeScreenViewState, int fieldId) {
        // Only the all-fields notification (fieldId 0) marks the feed state as dirty; any other
        // property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModel(com.ralsator.android.viewmodels.HomeViewModel HomeViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> HomeViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelRefreshCircleSize(androidx.lifecycle.LiveData<java.lang.Integer> HomeViewModelRefreshCircleSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RunnableImpl homeViewModelManualRefresh = null;
        int homeViewModelWhiteColorRes = 0;
        int[] homeViewModelRewardsColors = null;
        int homeViewModelFeedErrorLayoutVisibility = 0;
        int homeViewModelFeedCacheVisibility = 0;
        int homeViewModelFeedProgressVisibility = 0;
        com.ralsator.android.viewmodels.HomeViewModel homeViewModel = mHomeViewModel;
        // These defaults are used when the view model or its LiveData is null, which leaves the
        // spinner not refreshing and the circle size at 0.
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeViewModelIsRefreshingGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxHomeViewModelRefreshCircleSize = 0;

        // 0x1f covers all five bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x15 combines the feed state bit (0x1), the view model bit (0x4) and the
            // full-refresh bit (0x10).
            if ((dirtyFlags & 0x15L) != 0) {
                androidx.lifecycle.LiveData<com.ralsator.android.viewmodels.HomeViewModel.FeedState> homeViewModelHomeScreenViewState = null;
                com.ralsator.android.viewmodels.HomeViewModel.FeedState homeScreenViewState = null;
                boolean homeViewModelHomeScreenViewStateCached = false;
                boolean homeViewModelHomeScreenViewStateLoading = false;
                boolean homeViewModelHomeScreenViewStateFailed = false;

                if (homeViewModel != null) {
                    // read homeViewModel.getHomeScreenViewState()
                    homeViewModelHomeScreenViewState = homeViewModel.getFeedState();
                }
                // Binds slot 0 to whatever LiveData is current, so a later change in its value
                // reaches onFieldChange case 0.
                updateLiveDataRegistration(0, homeViewModelHomeScreenViewState);
                if (homeViewModelHomeScreenViewState != null) {
                    // read homeViewModel.getHomeScreenViewState().getValue()
                    homeScreenViewState = homeViewModelHomeScreenViewState.getValue();
                }
                // A null state leaves all three flags false, which hides the error, content and
                // progress layouts.
                if (homeScreenViewState != null) {
                    homeViewModelHomeScreenViewStateCached = homeScreenViewState.isCached();
                    // Loading is true only when the state is the Idle singleton itself, because
                    // the check compares identity.
                    homeViewModelHomeScreenViewStateLoading = homeScreenViewState == com.ralsator.android.viewmodels.HomeViewModel.FeedState.Idle.INSTANCE;
                    homeViewModelHomeScreenViewStateFailed = homeScreenViewState.isFailed();
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(homeViewModelHomeScreenViewStateCached) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(homeViewModelHomeScreenViewStateLoading) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(homeViewModelHomeScreenViewStateFailed) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // For example, a state whose isCached is true and isFailed is false shows the
                // content layout and hides the error layout, while the progress layout depends
                // only on the Idle check.
                homeViewModelFeedCacheVisibility = ((homeViewModelHomeScreenViewStateCached) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                homeViewModelFeedProgressVisibility = ((homeViewModelHomeScreenViewStateLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                homeViewModelFeedErrorLayoutVisibility = ((homeViewModelHomeScreenViewStateFailed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x16 combines the circle size bit (0x2), the view model bit and the full-refresh
            // bit.
            if ((dirtyFlags & 0x16L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> homeViewModelRefreshCircleSize = null;

                if (homeViewModel != null) {
                    // read homeViewModel.getRefreshCircleSize()
                    homeViewModelRefreshCircleSize = homeViewModel.getRefreshCircleSize();
                }
                // Registers slot 1, after which safeUnbox turns a missing LiveData or a null value
                // into 0.
                updateLiveDataRegistration(1, homeViewModelRefreshCircleSize);
                // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.getRefreshCircleSize()!=null?homeViewModel.getRefreshCircleSize().getValue():null)
                androidxDatabindingViewDataBindingSafeUnboxHomeViewModelRefreshCircleSize = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelRefreshCircleSize != null ? homeViewModelRefreshCircleSize.getValue() : null);
            }
            // The colours and the callback are plain values rather than LiveData, so they are
            // reread only when the view model changes or on a full refresh; without a view model
            // they stay null or 0.
            if ((dirtyFlags & 0x14L) != 0 && homeViewModel != null) {
                // One runnable is reused across binds, and only the view model it wraps is
                // replaced.
                if (mHomeViewModelManualRefreshJavaLangRunnable == null) {
                    mHomeViewModelManualRefreshJavaLangRunnable = new RunnableImpl();
                }
                homeViewModelManualRefresh = mHomeViewModelManualRefreshJavaLangRunnable.setValue(homeViewModel);
                homeViewModelWhiteColorRes = homeViewModel.getWhiteColorRes();
                homeViewModelRewardsColors = homeViewModel.getRewardsColors();
            }
            // 0x1c combines the refreshing bit (0x8), the view model bit and the full-refresh bit.
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> homeViewModelIsRefreshing = null;

                if (homeViewModel != null) {
                    // read homeViewModel.getIsRefreshing()
                    homeViewModelIsRefreshing = homeViewModel.getLoadingIndicator();
                }
                // Registers slot 3, after which safeUnbox turns a missing LiveData or a null value
                // into false.
                updateLiveDataRegistration(3, homeViewModelIsRefreshing);
                // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.getIsRefreshing()!=null?homeViewModel.getIsRefreshing().getValue():null)
                androidxDatabindingViewDataBindingSafeUnboxHomeViewModelIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelIsRefreshing != null ? homeViewModelIsRefreshing.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            // Uses the same 0x15 mask as the block that computed these values, so the visibilities
            // applied here are always freshly derived.
            this.homeErrorLayout.setVisibility(homeViewModelFeedErrorLayoutVisibility);
            this.homeScreen.setVisibility(homeViewModelFeedCacheVisibility);
            this.progressLayoutLayout.setVisibility(homeViewModelFeedProgressVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.homeScreenSwipeRefreshLayout.setColorSchemeResources(homeViewModelRewardsColors);
            this.homeScreenSwipeRefreshLayout.setProgressBackgroundColor(homeViewModelWhiteColorRes);
            // homeViewModelManualRefresh is null when there is no view model, because setValue
            // returns null in that case.
            SwipeRefreshBindingAdapters.setOnRefreshListener(this.homeScreenSwipeRefreshLayout, homeViewModelManualRefresh);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // For example, a loading indicator value of true shows the spinner, while null or
            // false hides it.
            this.homeScreenSwipeRefreshLayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxHomeViewModelIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // This is the unboxed circle size, which is 0 when the view model or its LiveData is
            // absent.
            this.homeScreenSwipeRefreshLayout.setSize(androidxDatabindingViewDataBindingSafeUnboxHomeViewModelRefreshCircleSize);
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements java.lang.Runnable {
        /**
         * Holds the view model that the refresh callback acts on; it is replaced on each view
         * model rebind.
         */
        private com.ralsator.android.viewmodels.HomeViewModel value;
        @Override
        public void run() {
            // Delegates the swipe gesture to the view model's startRefresh.
            value.startRefresh();
        }
        public RunnableImpl setValue(com.ralsator.android.viewmodels.HomeViewModel value) {
            this.value = value;
            // Returning null when there is no view model lets executeBindings pass no listener
            // instead of a runnable with nothing to call.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
