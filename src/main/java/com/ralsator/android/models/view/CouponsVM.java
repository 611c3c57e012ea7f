/*
 * Drives a coupon list screen. It binds the coupon model from CouponsFacade to a FilterAdapter,
 * tracks loading and pull-to-refresh state in observable fields, and decides when to fetch coupons
 * from the web. Lifecycle calls fix the order: onCreate stores the Screen, onStart starts watching
 * the model and may call refreshData, and onStop stops watching and resets state. refreshData
 * first asks LocationUtil for a device location, and every location outcome, including error,
 * timeout and missing permission, ends in loadCouponsFromWebIfNeeded. Model changes are reposted
 * to the main thread, where the list is rebuilt and the screen's deep link is processed.
 */
package com.ralsator.android.models.view;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.ralsator.android.R;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.DealDetailScreen;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.models.database.CouponsDBModel;
import com.ralsator.android.models.server.CouponsResponseSM;
import com.ralsator.android.utilities.data.LoadingState;
import com.ralsator.android.utilities.data.RefreshType;

import com.ralsator.android.adapters.FilterAdapter;
import com.ralsator.android.facades.AppDataFacade;
import shared.app.base.facade.CouponsFacade;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.utils.Logger;
import shared.app.core.utils.LocationUtil;
import common.framework.android.lib.api.callback.ApiCallback;
import common.framework.android.lib.api.callback.ApiResult;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CouponsVM extends SvelBaseViewModel {
    private static final String TAG = "CouponsVM";

    public final ObservableField<FilterAdapter> recyclerAdapter = new ObservableField<>();
    public final ObservableBoolean isRefreshing = new ObservableBoolean(false);
    public final ObservableInt couponsCount = new ObservableInt(0);
    /**
     * Holds a single color resource id for the refresh indicator.
     */
    public final int[] swipeRefreshIndicatorColors = new int[]{
            R.color.mtl_dark_green
    };

    /**
     * Taken once from CouponsFacade in the constructor and kept for the life of the view model.
     */
    public final CouponsDBModel.Observable model;

    @Inject CouponsFacade couponsFacade;
    @Inject AlertDialogManager alertDialogManager;
    @Inject AppDataFacade appDataFacade;

    private Screen screen;
    /**
     * Set in refreshData; onStop and loadCouponsFromWebIfNeeded stop it and set it back to null,
     * so it must be null-checked before use.
     */
    private LocationUtil locationUtil;

    private Observable.OnPropertyChangedCallback modelChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            // Posting to the main looper makes setDataFromModel run on the main thread, whatever
            // thread reported the change.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    setDataFromModel();
                }
            });
        }
    };

    public CouponsVM() {
        // Injection must come first, because couponsFacade stays null until this call fills it and
        // the next line reads it.
        ApplicationComponent2.getInstance().inject(this);

        model = couponsFacade.getCoupons();
        recyclerAdapter.set(new FilterAdapter());
    }

    private void handleDeepLinkData()
    {
        // Precondition: onCreate must have stored a screen that is a DealDetailScreen, otherwise
        // this cast throws.
        final DealDetailScreen screen = (DealDetailScreen) this.screen;
        screen.processDeepLink();
    }

    private boolean isCacheNullOrEmpty() {
        // The check short-circuits, so model.get().coupons is only read when the facade reports
        // cached coupons.
        return !couponsFacade.hasCachedCoupons() || model.get().coupons.isEmpty();
    }

    private void loadCouponsFromWebIfNeeded(ApiCallback<CouponsDBModel, CouponsResponseSM> callback, Location deviceLocation) {
        // Loads when the data is stale, when nothing is cached, or during a pull-to-refresh that
        // has a location. For example, a pull-to-refresh whose location lookup failed passes null
        // here, so with a fresh, non-empty cache no request is made.
        if (couponsFacade.needsRefresh() || isCacheNullOrEmpty() || (isRefreshing.get() && deviceLocation != null)) {
            couponsFacade.loadCoupons(callback, deviceLocation);

            if (locationUtil != null) {
                locationUtil.stop();
                locationUtil = null;
            }
        } else {
            // With nothing to load, only the pull-to-refresh indicator is cleared and loadingState
            // is left as it was.
            isRefreshing.set(false);
        }
    }

    private void setCouponData(List<CouponItemVM> coupons) {
        List<FilterAdapter.AdapterItem> data = new ArrayList<>();
        for (CouponItemVM couponItemVM : coupons) {
            // The coupon id doubles as the item's content description.
            String contentDescription = couponItemVM.coupon.get().id.get();
            data.add(new FilterAdapter.AdapterItem(contentDescription, R.layout.coupon_item_view, couponItemVM, couponItemVM.getComparableData()));
        }

        recyclerAdapter.get().setDataModel(data);
        // The count is read back from the adapter after setDataModel, not taken from the list
        // size.
        couponsCount.set(recyclerAdapter.get().getItemCount());
    }

    private void setDataFromModel() {
        List<CouponItemVM> coupons = CouponsDBModel.convertToItemVms(model.get());
        // An empty list maps to EMPTY and anything else to CONTENT; this is the only place in this
        // class that sets either state.
        loadingState.set(coupons.isEmpty() ? LoadingState.EMPTY : LoadingState.CONTENT);

        setCouponData(coupons);
        // Deep link handling runs after every rebuild, not just the first one.
        handleDeepLinkData();
    }

    public void onActivityResult(int requestCode, int resultCode, Context context)
    {
        // The tracked label depends only on the permission held at this moment, with "denied" as
        // the default.
        String permission = "denied";

        if (LocationUtil.hasLocationPermission(context))
        {
            permission = "while using app";
        }

        mixpanelHelper.track(permission);
    }

    @Override
    public void onCreate(Screen screen) {
        Logger.log(TAG);
        // Must run before refreshData or handleDeepLinkData, since both use screen.
        this.screen = screen;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Observe changes to the model
        model.addOnPropertyChangedCallback(modelChangeCallback);

        // get new data from server if empty
        if (CouponsDBModel.convertToItemVms(model.get()).isEmpty() && couponsFacade.needsRefresh()) {
            // For example, an empty model that needs a refresh sets LOADING here, so both checks
            // below are skipped and the list is only rebuilt when the model reports a change.
            refreshData(RefreshType.AUTOMATIC);
        }

        // Set new data to the view model if not currently loading.
        if (loadingState.get() != LoadingState.LOADING) {
            // Shows the cached data straight away when no load is in progress.
            setDataFromModel();
        }

        if (couponsFacade.needsRefresh() && loadingState.get() != LoadingState.LOADING) {
            // With no cache, an AUTOMATIC load shows the LOADING state; with a cache the refresh
            // runs SILENT and the cached list stays on screen.
            if (!couponsFacade.hasCachedCoupons()) {
                refreshData(RefreshType.AUTOMATIC);
            } else {
                refreshData(RefreshType.SILENT);
            }
        }
    }

    @Override
    public void onStop() {
        // Stops any pending location request before the model observer is removed.
        if (locationUtil != null) {
            locationUtil.stop();
            locationUtil = null;
        }

        // Stop observing the model and set the state back to its default
        model.removeOnPropertyChangedCallback(modelChangeCallback);
        isRefreshing.set(false);
        // Resetting to NONE lets the next onStart call setDataFromModel, which it skips only while
        // the state is LOADING.
        loadingState.set(LoadingState.NONE);
    }

    @Override
    public void refreshData(final RefreshType refreshState) {
        if (refreshState != RefreshType.SILENT) {
            // SILENT is the only refresh type that is not announced for accessibility.
            screen.getView().announceForAccessibility(screen.getString(R.string.refreshing_content));
        }

        if (refreshState == RefreshType.PULL_TO_REFRESH) {
            isRefreshing.set(true);
        } else if (refreshState != RefreshType.SILENT) {
            // Any type other than PULL_TO_REFRESH and SILENT shows the full LOADING state; SILENT
            // changes neither indicator.
            loadingState.set(LoadingState.LOADING);
        }

        if (locationUtil != null) {
            // An older request is stopped before a new LocationUtil replaces it further down.
            locationUtil.stop();
        }

        ApiCallback<CouponsDBModel, CouponsResponseSM> couponsLoadedBehavior = new ApiCallback<CouponsDBModel, CouponsResponseSM>() {
            @Override
            public void onCompletion(ApiResult<CouponsDBModel, CouponsResponseSM> result) {
                // Runs on success and failure alike, so the pull-to-refresh indicator clears
                // whenever a load completes.
                isRefreshing.set(false);

                // ERROR is shown only when nothing is cached; when coupons are cached, the
                // existing list stays.
                if (result.getError() != null && !result.getError().isSuccessful() && isCacheNullOrEmpty()) {
                    loadingState.set(LoadingState.ERROR);
                }

                // Because the line above sets ERROR when the cache is empty, one failure never
                // produces both the ERROR state and this dialog; the dialog only appears for a
                // failed pull-to-refresh while content is shown.
                if (result.getError() != null && !result.getError().isSuccessful() && refreshState.equals(RefreshType.PULL_TO_REFRESH) && loadingState.get() == LoadingState.CONTENT) {
                    alertDialogManager.showApiError(screen.getContext(), result.getError());
                }

            }
        };

        LocationUtil.LocationProcessor locationProcessor = new LocationUtil.LocationProcessor() {
            private void onLocationUnavailable() {
                // Error, timeout and missing permission all still try a load, just without a
                // location.
                loadCouponsFromWebIfNeeded(couponsLoadedBehavior, null);
            }

            @Override
            public void onPermissionsUnavailable() {
                onLocationUnavailable();
            }

            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Uses the newest location in the result.
                loadCouponsFromWebIfNeeded(couponsLoadedBehavior, locationResult.getLastLocation());
            }

            @Override
            public void onRequestTimedout() {
                onLocationUnavailable();
            }

            @Override
            public void onError(Exception e) {
                onLocationUnavailable();
            }
        };

        // Create the location request to start receiving updates
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        // The interval is 5000 ms, the fastest interval works out to 5000 + 2500 = 7500 ms, and
        // the timeout below is 10000 ms.
        locationRequest.setInterval(5 * 1000);
        locationRequest.setFastestInterval((5 * 1000) + (5 * 500));

        locationUtil = new LocationUtil(screen.getContext(), screen);
        locationUtil.setRequestCode(925);
        locationUtil.setLocationRequest(locationRequest);
        locationUtil.setTimeoutMillis(10 * 1000);
        locationUtil.setListener(locationProcessor);
        // The load itself starts only from one of the processor callbacks, never directly from
        // this method.
        locationUtil.start();
    }

    public void showItemDetails(String itemId) {
        // Item view models are rebuilt from the model on each call and searched in order; the
        // first id match is clicked, and an unknown id does nothing.
        List<CouponItemVM> coupons = CouponsDBModel.convertToItemVms(model.get());

        for (CouponItemVM couponItem : coupons) {
            if (couponItem.coupon.get().id.get().equals(itemId)) {
                couponItem.onDealCategoryItemClicked();
                return;
            }
        }
    }
}
