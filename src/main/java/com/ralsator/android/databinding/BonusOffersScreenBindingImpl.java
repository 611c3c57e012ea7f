/*
 * Binds a BonusOffersVM to the bonus offers screen: a pull-to-refresh layout wrapping a recycler
 * list, a panel shown when points are disabled, and two included layouts for the loading and
 * empty/error states. Observable view-model fields are registered in numbered slots. When one
 * reports a change, onFieldChange sets the matching bit in mDirtyFlags and a rebind follows.
 * executeBindings then takes and clears the flags under the lock, recomputes only the values whose
 * bits are set, applies them to the views and runs the included bindings. Pull-to-refresh gestures
 * come back through RefreshCallback into _internalCallbackOnRefresh, which asks the view model to
 * reload with the pull-to-refresh type.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsator.android.BR;
import com.ralsator.android.R;
import com.ralsator.android.models.database.AccountDBModel;
import com.ralsator.android.models.view.BonusOffersVM;
import com.ralsator.android.utilities.data.LoadingState;
import com.ralsator.android.utilities.data.RefreshType;

import com.ralsator.android.adapters.FilterAdapter;
import com.ralsator.android.generated.callback.RefreshCallback;

public class BonusOffersScreenBindingImpl extends BonusOffersScreenBinding implements RefreshCallback.RefreshHandler {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final SwipeRefreshLayout mboundView1;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final IncludeDefaultLoadingScreenBinding mboundView21;
    @NonNull
    private final BonusOffersEmptyErrorScreenBinding mboundView22;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final SwipeRefreshLayout.OnRefreshListener mCallback54;
    /**
     * Pending work, guarded by synchronizing on this: 0x1 user, 0x2 loading state, 0x4 view model,
     * 0x8 points-enabled flag, 0x10 adapter, 0x20 refreshing flag, 0x40 full rebind. Higher bits
     * are only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags;

    public BonusOffersScreenBindingImpl(@Nullable final DataBindingComponent component, @NonNull final View view) {
        // The 7 is the number of slots mapBindings fills: the root, the swipe layout, the include
        // host frame, the recycler, the points-disabled panel and the two included bindings.
        this(component, view, mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Own flags are checked under the lock, and the included bindings are asked afterwards outside
     * it, so pending work in any of the three yields true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is the full-rebind bit 0x40, which every mask in executeBindings contains, so the
            // next pass recomputes and reapplies every value.
            mDirtyFlags = 64;
        }
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration: 0 user, 1 loading state, 2
        // view model, 3 points enabled, 4 adapter, 5 refreshing; any other id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0: {
                return onChangeVmUser((AccountDBModel.Observable) object, fieldId);
            }
            case 1: {
                return onChangeVmLoadingState((ObservableField<LoadingState>) object, fieldId);
            }
            case 2: {
                return onChangeVm((BonusOffersVM) object, fieldId);
            }
            case 3: {
                return onChangeVmUserPointsEnabled((ObservableBoolean) object, fieldId);
            }
            case 4: {
                return onChangeVmRecyclerAdapter((ObservableField<FilterAdapter>) object, fieldId);
            }
            case 5: {
                return onChangeVmIsRefreshing((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) marks a slot dirty; a change reported for a single
     * property id returns false and triggers no rebind. The five handlers below follow the same
     * rule.
     */
    private boolean onChangeVmUser(@NonNull final AccountDBModel.Observable observable, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLoadingState(final ObservableField<LoadingState> observableField, final int n) {
        if (n != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
            return true;
        }
    }

    private boolean onChangeVm(@NonNull final BonusOffersVM bonusOffersVM, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmUserPointsEnabled(final ObservableBoolean observableBoolean, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmRecyclerAdapter(final ObservableField<FilterAdapter> observableField, final int n) {
        if (n != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
            return true;
        }
    }

    private boolean onChangeVmIsRefreshing(final ObservableBoolean observableBoolean, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing in one locked step means a change arriving during this pass sets
        // fresh bits and causes another rebind instead of being lost.
        long mDirtyFlags = 0L;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final BonusOffersVM mVm = this.mVm;
        int[] swipeRefreshColors = null;
        boolean pointsEnabledValue = false;
        int refreshLayoutVisibility = 0;
        ObservableField<LoadingState> loadingState = null;
        LoadingState loadingStateValue = null;
        boolean isContent = false;
        FilterAdapter filterAdapter = null;
        boolean isRefreshingValue = false;
        int pointsDisabledVisibility = 0;
        int recyclerVisibility = 0;
        // 0x7F covers all seven input bits; when none is set, no value is recomputed here and only
        // the included bindings run at the end.
        if ((mDirtyFlags & 0x7FL) != 0x0L) {
            if ((mDirtyFlags & 0x44L) != 0x0L && mVm != null) {
                swipeRefreshColors = mVm.swipeRefreshIndicatorColors;
            }
            // The recycler starts as GONE (8) and becomes VISIBLE (0) only when the loading state
            // is CONTENT; the value is applied only when mask 0x46 is dirty.
            recyclerVisibility = 8;
            // 0x4F means user, loading state, view model, points flag or full rebind.
            // Re-registering slots 0 and 3 here follows the current user and its pointsEnabled
            // flag, so replacing the user moves the listener to the new flag. A null view model,
            // user or flag all end with points disabled.
            if ((mDirtyFlags & 0x4FL) != 0x0L) {
                ObservableField user;
                if (mVm != null) {
                    user = mVm.user;
                }
                else {
                    user = null;
                }
                updateRegistration(0, user);
                AccountDBModel model;
                if (user != null) {
                    model = (AccountDBModel) user.get();
                }
                else {
                    model = null;
                }
                ObservableBoolean pointsEnabled;
                if (model != null) {
                    pointsEnabled = model.pointsEnabled;
                }
                else {
                    pointsEnabled = null;
                }
                updateRegistration(3, pointsEnabled);
                if (pointsEnabled != null) {
                    pointsEnabledValue = pointsEnabled.get();
                }
                else {
                    pointsEnabledValue = false;
                }
                // 0x400 records points enabled and 0x200 disabled; 0x400 is tested further down to
                // decide whether pull-to-refresh may be enabled.
                if (pointsEnabledValue) {
                    mDirtyFlags |= 0x400L;
                }
                else {
                    mDirtyFlags |= 0x200L;
                }
                if ((mDirtyFlags & 0x4DL) != 0x0L) {
                    if (pointsEnabledValue) {
                        mDirtyFlags |= 0x1000L | 16384L;
                    }
                    else {
                        mDirtyFlags |= 0x800L | 8192L;
                    }
                }
                if ((mDirtyFlags & 0x4DL) != 0x0L) {
                    // The two visibilities are complementary: with points enabled the swipe layout
                    // shows (0) and the disabled panel is GONE (8), and with points disabled the
                    // reverse.
                    refreshLayoutVisibility = pointsEnabledValue ? 0 : 8;
                    pointsDisabledVisibility = pointsEnabledValue ? 8 : 0;
                }
            }
            // 0x46 means loading state, view model or full rebind; a null view model or a null
            // state both count as not CONTENT.
            if ((mDirtyFlags & 0x46L) != 0x0L) {
                if (mVm != null) {
                    loadingState = mVm.loadingState;
                }
                else {
                    loadingState = null;
                }
                updateRegistration(1, loadingState);
                if (loadingState != null) {
                    loadingStateValue = loadingState.get();
                }
                else {
                    loadingStateValue = null;
                }
                isContent = loadingStateValue == LoadingState.CONTENT;
                if (isContent) {
                    mDirtyFlags |= 0x100L;
                }
                else {
                    mDirtyFlags |= 0x80L;
                }
                if (isContent) {
                    recyclerVisibility = 0;
                }
            }
            else {
                recyclerVisibility = 0;
            }
            // If the view model or its adapter field is null, filterAdapter stays null and
            // setAdapter(null) detaches the list's adapter.
            if ((mDirtyFlags & 0x54L) != 0x0L) {
                ObservableField<FilterAdapter> recyclerAdapter;
                if (mVm != null) {
                    recyclerAdapter = mVm.recyclerAdapter;
                }
                else {
                    recyclerAdapter = null;
                }
                updateRegistration(4, recyclerAdapter);
                if (recyclerAdapter != null) {
                    filterAdapter = recyclerAdapter.get();
                }
            }
            // A null view model or refreshing field leaves isRefreshingValue false, so
            // setRefreshing turns the spinner off.
            if ((mDirtyFlags & 0x64L) != 0x0L) {
                ObservableBoolean isRefreshing;
                if (mVm != null) {
                    isRefreshing = mVm.isRefreshing;
                }
                else {
                    isRefreshing = null;
                }
                updateRegistration(5, isRefreshing);
                if (isRefreshing != null) {
                    isRefreshingValue = isRefreshing.get();
                }
            }
        }
        // The content state is also needed when points are enabled, to decide whether pull-to-refresh is enabled
        if ((mDirtyFlags & 0x400L) != 0x0L) {
            if (mVm != null) {
                loadingState = mVm.loadingState;
            }
            updateRegistration(1, loadingState);
            // When the 0x46 branch was skipped the state is read here instead. Example: only the
            // user changes (bit 0x1) with points enabled and the state at CONTENT, so isContent
            // becomes true.
            isContent = (loadingState != null ? loadingState.get() : loadingStateValue) == LoadingState.CONTENT;
            if ((mDirtyFlags & 0x46L) != 0x0L) {
                if (isContent) {
                    mDirtyFlags |= 0x100L;
                }
                else {
                    mDirtyFlags |= 0x80L;
                }
            }
        }
        // Pull-to-refresh is enabled only when points are enabled and the state is CONTENT.
        // Example: points enabled with any other state gives false, and the swipe gesture is
        // disabled.
        final boolean refreshEnabled = (mDirtyFlags & 0x4FL) != 0x0L && pointsEnabledValue && isContent;
        if ((mDirtyFlags & 0x54L) != 0x0L) {
            bonusOfferRecyclerview.setAdapter(filterAdapter);
        }
        if ((mDirtyFlags & 0x46L) != 0x0L) {
            this.bonusOfferRecyclerview.setVisibility(recyclerVisibility);
        }
        if ((mDirtyFlags & 0x4FL) != 0x0L) {
            this.mboundView1.setEnabled(refreshEnabled);
        }
        if ((mDirtyFlags & 0x44L) != 0x0L) {
            this.mboundView1.setColorSchemeResources(swipeRefreshColors);
            // The included loading and empty/error layouts receive the same view model whenever it
            // or the full-rebind bit changes.
            this.mboundView21.setVm(mVm);
            this.mboundView22.setVm(mVm);
        }
        if ((0x40L & mDirtyFlags) != 0x0L) {
            // The listener is set only on a full rebind (bit 0x40), not on every data change.
            this.mboundView1.setOnRefreshListener(this.mCallback54);
        }
        if ((0x64L & mDirtyFlags) != 0x0L) {
            this.mboundView1.setRefreshing(isRefreshingValue);
        }
        if ((mDirtyFlags & 0x4DL) != 0x0L) {
            this.mboundView1.setVisibility(refreshLayoutVisibility);
            this.mboundView4.setVisibility(pointsDisabledVisibility);
        }
        // These calls run on every pass, even with none of this binding's own bits set, so pending
        // changes in the included layouts are applied in the same pass.
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.mboundView21);
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.mboundView22);
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same lifecycle owner as this one.
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnRefresh(final int n) {
        final BonusOffersVM mVm = this.mVm;
        if (mVm != null) {
            mVm.refreshData(RefreshType.PULL_TO_REFRESH);
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        final boolean b = true;
        if (6 == n) {
            setVm((BonusOffersVM) o);
            return b;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable final BonusOffersVM mVm) {
        this.updateRegistration(2, mVm);
        this.mVm = mVm;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        super.notifyPropertyChanged(6);
        super.requestRebind();
    }

    private BonusOffersScreenBindingImpl(final DataBindingComponent component, @NonNull final View view, @Nullable final Object[] array) {
        // The 6 is the number of observable slots, matching ids 0–5 in onFieldChange; array[3] is
        // the recycler and array[0] the root frame.
        super(component, view, 6, (RecyclerView) array[3], (FrameLayout) array[0]);
        // Every bit stays set until invalidateAll below narrows the flags to the full-rebind bit,
        // so the first pass binds everything.
        this.mDirtyFlags = -1L;
        this.bonusOfferRecyclerview.setTag(null);
        this.bonusOffersScreen.setTag(null);
        (this.mboundView1 = (SwipeRefreshLayout) array[1]).setTag(null);
        (this.mboundView2 = (FrameLayout) array[2]).setTag(null);
        this.setContainedBinding((ViewDataBinding) (this.mboundView21 = (IncludeDefaultLoadingScreenBinding) array[5]));
        this.setContainedBinding((ViewDataBinding) (this.mboundView22 = (BonusOffersEmptyErrorScreenBinding) array[6]));
        (this.mboundView4 = (LinearLayout) array[4]).setTag(null);
        this.setRootTag(view);
        // A single RefreshCallback with id 1 serves as the swipe layout's refresh listener and
        // routes gestures to _internalCallbackOnRefresh.
        this.mCallback54 = new RefreshCallback(this, 1);
        this.invalidateAll();
    }

    static {
        sIncludes = new IncludedLayouts(7);
        // Index 2, the inner frame, hosts two included layouts that fill slots 5 and 6 of the
        // mapped array; sViewsWithIds stays null because no view here is found by id alone.
        sIncludes.setIncludes(2, new String[]{"include_default_loading_screen", "bonus_offers_empty_error_screen"}, new int[]{5, 6}, new int[]{R.layout.include_default_loading_screen, R.layout.bonus_offers_empty_error_screen});
        sViewsWithIds = null;
    }
}
