/*
 * Drives the promotions list screen. A model obtained once from PromotionsFacade is watched
 * between onStart and onStop. Each change is posted to the main thread, turned into
 * PromotionItemVM rows for PromotionsRecyclerDataItemAdapter, and followed by the screen's
 * deep-link processing. refreshData first asks LocationUtil for a location; on a result or on any
 * failure it loads from the facade only if a refresh is due, the cache is empty, or a
 * pull-to-refresh has a location. Pending row transfers are cancelled on pause, on any row click
 * and when a row view is recycled.
 */
package com.ralsator.android.models.view;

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
import com.ralsator.android.controllers.screen.ListScreen;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.models.database.PromotionsDBModel;
import com.ralsator.android.models.server.PromotionsResponseSM;
import com.ralsator.android.utilities.data.LoadingState;
import com.ralsator.android.utilities.data.RefreshType;

import com.ralsator.android.adapters.FilterAdapter;
import com.ralsator.android.facades.AppDataFacade;
import app.main.core.facades.PromotionsFacade;
import com.ralsator.android.managers.AlertDialogManager;
import shared.app.core.utils.LocationUtil;
import com.ralsator.android.utils.Logger;

import common.framework.android.lib.api.callback.ApiCallback;
import common.framework.android.lib.api.callback.ApiResult;

import java.util.ArrayList;
import java.util.List;

public class PromotionsVM extends SvelBaseViewModel implements PromotionItemVM.EventListener {

    PromotionsFacade promotionsFacade;
    AlertDialogManager alertDialogManager;
    AppDataFacade appDataFacade;
    public final ObservableField<PromotionsRecyclerDataItemAdapter> recyclerAdapter;
    public final PromotionsDBModel.Observable model;

    public final ObservableBoolean isRefreshing;
    public final ObservableInt promotionsCount;

    /**
     * Color resource ids for the pull-to-refresh indicator; there is one entry.
     */
    public final int[] swipeRefreshIndicatorColors;
    /**
     * Set by refreshData while a location lookup runs; it is stopped and cleared when a network
     * load starts or in onStop.
     */
    private LocationUtil locationUtil;
    /**
     * Set in onCreate and later cast to ListScreen for scrolling and deep links, so it must be a
     * ListScreen.
     */
    private Screen screen;

    private Observable.OnPropertyChangedCallback modelChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // The change may arrive off the main thread, and setDataFromModel updates bound fields
            // and the screen, so the rebuild is posted to the main looper.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    setDataFromModel();
                }
            });
        }
    };

    public PromotionsVM() {
        // Must come before getPromotions, which needs the injected promotionsFacade.
        ApplicationComponent2.getInstance().inject(this);

        swipeRefreshIndicatorColors = new int[]{R.color.mtl_dark_green};

        isRefreshing = new ObservableBoolean(false);
        recyclerAdapter = new ObservableField<>();
        promotionsCount = new ObservableInt(0);

        model = promotionsFacade.getPromotions();

        recyclerAdapter.set(new PromotionsRecyclerDataItemAdapter());
    }

    private void handleDeepLinkData() {
        ListScreen listScreen = (ListScreen) screen;
        listScreen.processDeepLink();
    }

    /**
     * Loads the promotions for the given location, if network data is needed.
     */
    private void loadPromotionsFromWebIfNeeded(ApiCallback<PromotionsDBModel, PromotionsResponseSM> callback, Location location) {
        // Loads when the facade says a refresh is due, when nothing is cached, or on
        // pull-to-refresh with a location. For example, a fresh cache with a pull-to-refresh whose
        // location timed out gives a null location, so nothing loads and only the spinner stops.
        if (promotionsFacade.isRefreshNeeded() || isCacheNullOrEmpty() || (isRefreshing.get() && location != null)) {
            promotionsFacade.loadPromotions(callback, location, null);
            // Stops location updates once a load starts, so later results do not trigger another
            // load for the same refresh.
            if (locationUtil != null) {
                locationUtil.stop();
                locationUtil = null;
            }
        } else {
            isRefreshing.set(false);
        }
    }

    private boolean isCacheNullOrEmpty() {
        // True when the facade holds no cache or the model's list has no promotions.
        return !promotionsFacade.hasCachedData() || model.get().promotions.isEmpty();
    }

    private void scrollToItem(String id, boolean smoothScroll) {
        List<FilterAdapter.AdapterItem> adapter = recyclerAdapter.get().getDataModel();
        if (adapter == null) {
            return;
        }
        // The first item whose key equals the id wins; an unknown id scrolls nowhere.
        for (FilterAdapter.AdapterItem item : adapter) {
            if (item.key.equals(id)) {
                int position = adapter.indexOf(item);
                ListScreen listScreen = (ListScreen) screen;
                listScreen.scrollToPosition(position, smoothScroll);
                return;
            }
        }
    }

    private void setDataFromModel() {
        List<PromotionItemVM> promotionItem = PromotionsDBModel.convertToItemVms(model.get(), this);
        // The state follows the rows built here, so an empty model shows EMPTY rather than an
        // error.
        loadingState.set(promotionItem.isEmpty() ? LoadingState.EMPTY : LoadingState.CONTENT);
        setPromotionData(promotionItem);
        // Runs after setPromotionData so the adapter already holds the new rows when the screen
        // processes a deep link.
        handleDeepLinkData();
    }

    private void setPromotionData(List<PromotionItemVM> promotions) {
        List<FilterAdapter.AdapterItem> adapterItems = new ArrayList<>();
        for (PromotionItemVM item : promotions) {
            String itemId = item.promotion.get().id.get();
            // The promotion id becomes the item key that scrollToItem and showItemDetails search
            // for.
            adapterItems.add(new FilterAdapter.AdapterItem(itemId, R.layout.promotion_item_view, item, item.getComparableData()));
        }
        recyclerAdapter.get().setDataModel(adapterItems);
        // The count is read back from the adapter after the data is set.
        promotionsCount.set(recyclerAdapter.get().getItemCount());
    }

    public static class PromotionsRecyclerDataItemAdapter extends FilterAdapter {
        @Override
        public void onViewRecycled(BindingHolder holder) {
            super.onViewRecycled(holder);
            // Cancels the recycled row's pending transfer; a holder whose position yields no item
            // is skipped.
            FilterAdapter.AdapterItem item = getItemAtPosition(holder.getAdapterPosition());

            if (item != null) {
                PromotionItemVM promoVm = (PromotionItemVM) item.viewModel;
                promoVm.cancelUserTransfer();
            }
        }
    }

    public void cancelUserTransfers() {
        List<FilterAdapter.AdapterItem> adapter = recyclerAdapter.get().getDataModel();
        if (adapter == null) {
            return;
        }
        // Every adapter item's view model must be a PromotionItemVM, or the cast throws.
        for (FilterAdapter.AdapterItem item : adapter) {
            PromotionItemVM itemVM = (PromotionItemVM) item.viewModel;
            itemVM.cancelUserTransfer();
        }
    }

    @Override
    public void onCreate(Screen activeScreen) {
        Logger.log("PromotionsVM");
        // Kept for refreshData, scrolling and deep-link handling, which all dereference it.
        this.screen = activeScreen;
    }

    @Override
    public void onPaused() {
        super.onPaused();
        cancelUserTransfers();
    }

    @Override
    public void onPromoItemClicked() {
        // Runs before the clicked row's own action, so a transfer that row then starts is not
        // cancelled by this call.
        cancelUserTransfers();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered first so that a load started below reaches the list through
        // modelChangeCallback.
        model.addOnPropertyChangedCallback(modelChangeCallback);

        boolean cacheIsEmpty = PromotionsDBModel.convertToItemVms(model.get(), this).isEmpty();
        // With no cached rows and a refresh due, an AUTOMATIC refresh sets LOADING. That skips
        // both blocks below and prevents a second refresh.
        if (cacheIsEmpty && promotionsFacade.isRefreshNeeded()) {
            refreshData(RefreshType.AUTOMATIC);
        }
        if (loadingState.get() != LoadingState.LOADING) {
            setDataFromModel();
        }
        // If the facade has cached data, the cached rows are shown and the refresh is SILENT, so
        // no loading state or announcement replaces them; with no cached data it is AUTOMATIC.
        if (promotionsFacade.isRefreshNeeded() && loadingState.get() != LoadingState.LOADING) {
            if (!promotionsFacade.hasCachedData()) {
                refreshData(RefreshType.AUTOMATIC);
            } else {
                refreshData(RefreshType.SILENT);
            }
        }
    }

    @Override
    public void onStop() {
        // Unregistered so model changes no longer rebuild the list while stopped.
        model.removeOnPropertyChangedCallback(modelChangeCallback);

        if (locationUtil != null) {
            locationUtil.stop();
            locationUtil = null;
        }
        isRefreshing.set(false);
        // Resetting to NONE keeps a stale LOADING from blocking setDataFromModel and the refresh
        // check in the next onStart.
        loadingState.set(LoadingState.NONE);
    }

    @Override
    public void refreshData(final RefreshType refreshState) {
        // A SILENT refresh changes no visible state; pull-to-refresh uses the swipe indicator, and
        // any other type sets LOADING.
        if (refreshState != RefreshType.SILENT) {
            // Announce for accessibility that we are refreshing the content
            screen.getView().announceForAccessibility(screen.getString(R.string.refreshing_content_accessibility));
        }

        if (refreshState == RefreshType.PULL_TO_REFRESH) {
            isRefreshing.set(true);
        } else if (refreshState != RefreshType.SILENT) {
            loadingState.set(LoadingState.LOADING);
        }

        if (locationUtil != null) {
            // Stops a lookup left from an earlier refresh; the reference is replaced below.
            locationUtil.stop();
        }

        final ApiCallback<PromotionsDBModel, PromotionsResponseSM> promotionsLoadedBehavior =
                new ApiCallback<PromotionsDBModel, PromotionsResponseSM>() {
                    @Override
                    public void onCompletion(ApiResult<PromotionsDBModel, PromotionsResponseSM> result) {
                        isRefreshing.set(false);

                        // ERROR appears only when the request failed and nothing is cached; a null
                        // response sets neither the error state nor the dialog.
                        if (result.getResponse() != null && !result.getResponse().isSuccessful() && isCacheNullOrEmpty()) {
                            loadingState.set(LoadingState.ERROR);
                        }

                        // A failed pull-to-refresh over visible content shows a dialog instead of
                        // replacing the list.
                        if (result.getResponse() != null && !result.getResponse().isSuccessful()
                                && refreshState.equals(RefreshType.PULL_TO_REFRESH)
                                && loadingState.get() == LoadingState.CONTENT) {
                            alertDialogManager.showErrorDialog(screen.getContext(), result.getResponse());
                        }
                    }
                };

        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(102);
        locationRequest.setInterval(5000L);
        locationRequest.setFastestInterval(7500L);
        locationUtil = new LocationUtil(screen.getContext(), screen);
        locationUtil.setRequestCode(925);
        locationUtil.setLocationRequest(locationRequest);
        locationUtil.setTimeout(10000);
        // Errors, missing permissions and timeouts all fall back to a load attempt without a
        // location.
        locationUtil.setListener(new LocationUtil.LocationListener() {
            private void onLocationUnavailable() {
                loadPromotionsFromWebIfNeeded(promotionsLoadedBehavior, null);
            }

            @Override
            public void onError(Exception e) {
                onLocationUnavailable();
            }

            @Override
            public void onLocationResult(LocationResult result) {
                // Each result passes its last location; the first call that starts a load stops
                // and clears locationUtil.
                loadPromotionsFromWebIfNeeded(promotionsLoadedBehavior, result.getLastLocation());
            }

            @Override
            public void onPermissionsUnavailable() {
                onLocationUnavailable();
            }

            @Override
            public void onRequestTimedout() {
                onLocationUnavailable();
            }
        });
        locationUtil.start();
    }

    public void showItemDetails(String itemId) {
        List<FilterAdapter.AdapterItem> adapter = recyclerAdapter.get().getDataModel();
        if (adapter == null) {
            return;
        }
        for (FilterAdapter.AdapterItem item : adapter) {
            PromotionItemVM itemVM = (PromotionItemVM) item.viewModel;
            if (itemVM.promotion.get().id.get().equals(itemId)) {
                // A clickable item is jumped to without animation and its action runs as if
                // tapped; any other item is only smooth-scrolled to. An unknown id does nothing.
                boolean isClickable = itemVM.isClickable();

                //Go to proper scroll position
                if (isClickable) {
                    scrollToItem(itemId, false);

                    //Handle promotions action type
                    itemVM.itemClicked();
                } else {
                    scrollToItem(itemId, true);
                }
                return;
            }
        }
    }
}
