/*
 * View model for the bonus offers list. It binds the offer and account models from the facades and
 * decides in onStart whether offers need a refresh. A refresh first asks LocationUtil for a
 * location, then calls the facade's fetch with that location or with none. The model change
 * callback is registered in onStart, removed in onStop, and posts to the current activity's UI
 * thread. loadingState and isRefreshing drive the loading, pull-to-refresh and error states.
 * refreshData does nothing until onCreate has supplied a screen.
 */
package com.ralsator.android.models.view;

import android.app.Activity;
import android.location.Location;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.ralsator.android.R;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.BonusOffersScreen;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.models.database.AccountDBModel;
import com.ralsator.android.models.database.JustForYouDBModel;
import com.ralsator.android.models.domain.ToolbarConfig;
import com.ralsator.android.models.server.JustForYouResponseSM;
import com.ralsator.android.utilities.data.LoadingState;
import com.ralsator.android.utilities.data.RefreshType;

import com.ralsator.android.adapters.FilterAdapter;
import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.facades.AppDataFacade;
import app.main.core.facades.JustForYouFacade;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.utils.MixpanelHelper;
import com.ralsator.android.utils.Logger;
import com.ralsator.android.utils.ObjectUtils;
import common.app.core.helpers.KochavaHelper;
import shared.app.core.utils.LocationUtil;
import common.framework.android.lib.api.callback.ApiCallback;
import common.framework.android.lib.api.callback.ApiResult;

import java.util.ArrayList;
import java.util.List;

public class BonusOffersVM extends SvelBaseViewModel {

    /**
     * Taken from the facade in the constructor; the same instance carries the change callback and
     * the cache checks.
     */
    public final JustForYouDBModel.Observable model;
    public final AccountDBModel.Observable user;
    public MixpanelHelper mMixpanelHelper;

    private static final String TAG = "BonusOffersVM";

    AlertDialogManager alertDialogManager;
    JustForYouFacade bonusOffserFacade;
    KochavaHelper kochavaHelper;
    AppDataFacade appDataFacade;
    ProfileFacade profileFacade;
    private LocationUtil locationUtil;
    /**
     * Set in onCreate; refreshData returns early while it is null.
     */
    private BonusOffersScreen screen;

    public final ObservableField<FilterAdapter> recyclerAdapter = new ObservableField<>();
    public final ObservableBoolean isRefreshing = new ObservableBoolean(false);
    public final ObservableInt bonusOffersCount = new ObservableInt(0);
    /**
     * Color resource ids for the pull-to-refresh indicator.
     */
    public final int[] swipeRefreshIndicatorColors = {
            R.color.mtl_dark_green
    };

    private Observable.OnPropertyChangedCallback modelChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Change notifications that arrive while no activity is current are dropped, since
            // there is no UI thread to post them to.
            Activity activity = navigationManager.getCurrentActivity();
            if(activity == null){
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setDataFromModel();
                }
            });
        }
    };

    public BonusOffersVM() {
        // Injection has to come first, because the next two lines read the injected facades.
        ApplicationComponent2.getComponent().inject(this);
        model = bonusOffserFacade.getModel();
        user = profileFacade.getAccountModel();

        recyclerAdapter.set(new FilterAdapter());
    }

    @Override
    public void configureToolbar(ToolbarConfig toolbarConfig) {
        toolbarConfig.restoreDefaults();
        toolbarConfig.title.set(R.string.bonus_offers_screen_title);
    }

    @Override
    public void onCreate(Screen screen) {
        // The cast requires a BonusOffersScreen; refreshData later uses the screen for its view,
        // its context and as the LocationUtil host.
        this.screen = (BonusOffersScreen) screen;
        Logger.log(TAG);
    }

    private void handleDeepLinkData() {
        if (screen != null) {
            screen.handleDeepLink();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        LoadingState state = loadingState.get();

        model.addOnPropertyChangedCallback(modelChangeCallback);

        if (user.get() != null) {
            mMixpanelHelper.setUserCountry(user.get().country.get());
        }

        kochavaHelper.start();

        // A refresh starts only if the facade asks for one and none is already loading. With no
        // cache it shows the loading state (AUTOMATIC); with cached data it refreshes in the
        // background (SILENT), so the list stays visible.
        if (bonusOffserFacade.isRefreshNeeded() && loadingState.get() != LoadingState.LOADING) {
            if (!bonusOffserFacade.hasCachedData()) {
                refreshData(RefreshType.AUTOMATIC);
            } else {
                refreshData(RefreshType.SILENT);
            }
        }
    }

    @Override
    public void onStop() {
        // Clearing the callback, the pull indicator, any pending location request and the loading
        // state makes a restart begin from NONE, so onStart can start a new refresh.
        model.removeOnPropertyChangedCallback(modelChangeCallback);
        isRefreshing.set(false);
        if (locationUtil != null) {
            locationUtil.stop();
            locationUtil = null;
        }
        loadingState.set(LoadingState.NONE);
    }

    @Override
    public void refreshData(RefreshType refreshType) {
        // Without a screen, or when the account's bonusOffersEnabled flag is false, the refresh
        // ends with state NONE; a null account does not stop it.
        if(screen == null || (user.get() != null && !user.get().bonusOffersEnabled.get())) {
            loadingState.set(LoadingState.NONE);
            return;
        }

        if (refreshType != RefreshType.SILENT && screen.getView() != null) {
            screen.getView().announceForAccessibility(screen.getString(R.string.refreshing_content_accessibility));
        }


        // Pull-to-refresh shows only the swipe indicator, every other non-silent type shows the
        // full loading state, and SILENT changes neither.
        if (refreshType == RefreshType.PULL_TO_REFRESH) {
            isRefreshing.set(true);
        } else if (refreshType != RefreshType.SILENT) {
            loadingState.set(LoadingState.LOADING);
        }
        // Offers are loaded once a location is known, or without one if it cannot be obtained.
        LocationRequest request = new LocationRequest();
        request.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        request.setInterval(5000);
        request.setFastestInterval(7500L);
        // Any earlier location request is stopped, so a superseded listener cannot start another
        // fetch.
        if (locationUtil != null) {
            locationUtil.stop();
        }
        locationUtil = new LocationUtil(screen.getContext(), screen);
        locationUtil.setRequestCode(925);
        locationUtil.setLocationRequest(request);
        // When the timeout passes, onRequestTimedout loads offers without a location.
        locationUtil.setTimeout(10000);
        locationUtil.setListener(new LocationUtil.LocationListener() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                loadBonusOffersFromWebIfNeeded(refreshType, locationResult.getLastLocation());
            }

            @Override
            public void onError(Exception e) {
                onLocationUnavailable();
            }

            @Override
            public void onRequestTimedout() {
                onLocationUnavailable();
            }

            @Override
            public void onPermissionsUnavailable() {
                onLocationUnavailable();
            }

            // Errors, timeouts and missing permissions all fall back to fetching without a
            // location, so the screen still gets offers.
            private void onLocationUnavailable() {
                loadBonusOffersFromWebIfNeeded(refreshType, null);
            }
        });
        locationUtil.start();
    }

    public void showItemDetails(String id) {
        List<FilterAdapter.AdapterItem> itemModels = recyclerAdapter.get().getDataModel();
        if (itemModels == null) {
            return;
        }
        for (FilterAdapter.AdapterItem itemModel : itemModels) {
            BonusOfferItemVM model = (BonusOfferItemVM) itemModel.viewModel;
            if (ObjectUtils.areEqual(model.bonusOffer.get().id.get(), id)) {
                break;
            }
        }
    }

    private void setDataFromModel() {
    }


    private void loadBonusOffersFromWebIfNeeded(final RefreshType refreshType, Location location) {
        ApiCallback onResultCallback = new ApiCallback<JustForYouDBModel, JustForYouResponseSM>() {
            @Override
            public void onCompletion(ApiResult<JustForYouDBModel, JustForYouResponseSM> result) {
                isRefreshing.set(false);

                // ERROR is set only when the fetch failed and no cached offer exists; a failure
                // with cached offers keeps the current state.
                if (result != null && result.getError() != null && !result.getError().isSuccessful()
                        && isCacheNullOrEmpty()) {
                    loadingState.set(LoadingState.ERROR);
                }

                // A dialog appears only for a failed pull-to-refresh while content is shown;
                // automatic and silent failures show none.
                if (result != null && result.getError() != null && !result.getError().isSuccessful()
                        && refreshType == RefreshType.PULL_TO_REFRESH && loadingState.get() == LoadingState.CONTENT) {
                    alertDialogManager.showError(navigationManager.getCurrentActivity(), result.getError());
                }

            }
        };

        // The fetch is skipped only when no refresh is due, the cache has offers, and this is not
        // a pull-to-refresh that has a location. Example: 5 cached offers and no refresh due, but
        // a pull with a location, still fetches.
        if (!bonusOffserFacade.isRefreshNeeded() && !isCacheNullOrEmpty() && !(isRefreshing.get() && location != null)) {
            isRefreshing.set(false);
            if (locationUtil != null) {
                locationUtil.stop();
                locationUtil = null;
            }
        } else {
            bonusOffserFacade.fetch(onResultCallback, location, null);
            // Stopping and clearing the LocationUtil ends the request once a location or the
            // fallback has been used.
            if (locationUtil != null) {
                locationUtil.stop();
                locationUtil = null;
            }
        }
    }

    /**
     * True when the facade reports no cache or the cached bonusOffers list is empty; the second
     * check is reached only when hasCachedData is true.
     */
    private boolean isCacheNullOrEmpty() {
        return !bonusOffserFacade.hasCachedData() ||
                model.get().bonusOffers.isEmpty();
    }

    /**
     * Rebuilds the adapter data with one AdapterItem per offer, keyed by offer id and using the
     * bonus_offer_item_view layout, then updates the count.
     */
    private void setBonusOffersData(List<BonusOfferItemVM> itemVMS) {
        List<FilterAdapter.AdapterItem> itemModels = new ArrayList<>();

        for (BonusOfferItemVM offerItem : itemVMS) {
            String id = offerItem.bonusOffer.get().id.get();
            itemModels.add(new FilterAdapter.AdapterItem(id, R.layout.bonus_offer_item_view, offerItem, offerItem.getComparableData()));
        }
        bonusOffersCount.set(itemVMS.size());

        recyclerAdapter.get().setDataModel(itemModels);
        // Only the first row shows the section header; the null check covers a list with no first
        // item.
        FilterAdapter.AdapterItem itemAtPosition = recyclerAdapter.get().getItemAtPosition(0);
        if(itemAtPosition != null) {
            ((BonusOfferItemVM) itemAtPosition.viewModel).shouldDisplayHeader.set(true);
        }
    }
}
