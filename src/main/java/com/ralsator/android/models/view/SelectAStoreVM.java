/*
 * Abstract view model that picks the store whose deals are shown: it keeps the choice in a cache
 * held by selectStoreManager and copies it into observable fields for data binding. A store
 * arrives by one of two paths: the store picker returns it through onActivityResult, or a
 * nearest-store lookup started by fetchClosestStoreData ends in onNearestStoreFetched, possibly
 * after a delayed location retry. Either path writes the cache through cacheNewStore, reloads
 * deals, logs an analytics event and calls one of the abstract hooks so the subclass can react.
 * The userRequestNearestStore flag lets a fetched nearest store replace one taken from the picker,
 * and onCreate must run before the other methods so that context and locationUtil exist.
 */
package com.ralsator.android.models.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.location.LocationRequest;
import com.ralsator.android.R;
import com.ralsator.android.controllers.application.AppInjector;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.models.database.AccountDBModel;
import com.ralsator.android.models.database.SelectAStoreDBModel;
import com.ralsator.android.models.database.StoresDBModel.StoreItemDBModel;

import com.ralsator.android.facades.AppDataFacade;
import app.main.core.facades.DealCategoryItemsFacade;
import com.ralsator.android.facades.ProfileFacade;
import app.main.core.managers.SelectStoreManager;
import shared.app.core.utils.LocationUtil;
import com.ralsator.android.utils.Logger;
import com.ralsator.android.utils.MixpanelHelper;
import app.main.core.utils.SelectStoreUtil;
import base.app.core.helpers.StoreLocatorNavigator;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import app.common.core.base.dialogs.BottomSheetDialogManager;
import core.network.lib.android.helpers.ConnectivityChecker;
import common.helper.app.util.CountryUtils;
import base.shared.core.common.utils.ToastUtils;

import tasks.AsyncTaskRunner;

public abstract class SelectAStoreVM extends SvelBaseViewModel {
    private final String TAG = SelectAStoreVM.class.getSimpleName();
    /**
     * Filled only by updateSelectStoreUI from the manager's cache; headline, streetNumber and csz
     * are not written anywhere in this class.
     */
    public ObservableField<SelectAStoreDBModel> selectAStoreDBModel = new ObservableField<>();
    public ObservableString headline = new ObservableString();
    public ObservableString streetNumber = new ObservableString();
    public ObservableString csz = new ObservableString();
    /**
     * Cleared by fetchClosestStoreData and set true again once a fetched or picked store has been
     * handled, so bound views can tell loading from loaded.
     */
    public ObservableBoolean storeDataIsAvailable = new ObservableBoolean(false);
    public ObservableBoolean dealsAreLoaded = new ObservableBoolean(false);
    public ObservableBoolean dealsShouldBeLoadedSilently = new ObservableBoolean(false);
    public ObservableBoolean shouldDisplayToast = new ObservableBoolean(false);
    public ObservableBoolean shouldFindAnotherStore = new ObservableBoolean(false);
    public ObservableBoolean offlineMode = new ObservableBoolean(false);

    /**
     * Set only when the user taps the nearest-store option, and cleared on every branch of
     * onNearestStoreFetched that handles a non-null store, so it affects just the next result.
     */
    private boolean userRequestNearestStore;
    LocationUtil locationUtil;
    /**
     * retryLocationFetch is raised by updateSelectStoreUI when the cache holds no store, and
     * lowered after a retried location lookup has been handled.
     */
    protected boolean firstLanding, retryLocationFetch;
    /**
     * Delay in milliseconds that retryLocationFetch waits before asking for a location again.
     */
    protected final int LOCATION_FETCH_RETRY_MSECS = 300;

    SelectStoreManager selectStoreManager;
    SelectStoreUtil selectStoreUtil;
    AppDataFacade appDataFacade;
    Context context;
    MixpanelHelper mixpanelHelper;
    DealCategoryItemsFacade dealCategoryItemsFacade;
    ProfileFacade profileFacade;
    BottomSheetDialogManager bottomSheetDialogManager;
    /**
     * Holds the same Screen as svelBaseScreen; both are assigned together in onCreate, and the
     * public one is what findNearestStore receives.
     */
    private Screen screen;
    public Screen svelBaseScreen;

    public abstract void onStoreSelectedFromMap();
    public abstract void onSelectSameStoreFromMap();
    public abstract void onSelectAStoreFetchingComplete();
    public abstract void onSelectAStoreFetchingCompleteWithNoStoresFound();
    public abstract void onSelectAStoreFetchingCompleteWithSameStore();
    public abstract void getClosestStoreLiveDataFromServices(boolean coldFetch);
    public abstract void onSelectedStoreChangeButtonTapped();
    public abstract void resetManualRefreshState();
    public abstract String getSelectStoreHeadlineText();

    @Override
    public void onCreate(Screen viewScreen) {
        // The context has to be stored before initLocationUtil, because the LocationUtil is built
        // with it.
        super.onCreate(viewScreen);
        Logger.logScreen(SelectAStoreVM.class.getSimpleName());
        screen = viewScreen;
        context = viewScreen.getContext();
        svelBaseScreen = viewScreen;
        initLocationUtil();
    }

    @Override
    public void onStart() {
        super.onStart();
        // If the sheet is still up when the screen restarts, it is built again for the screen's
        // current activity; the null check covers onStart running before onCreate set screen.
        if (screen != null && bottomSheetDialogManager.isSheetShowing()) {
            showStoreSelectionOptions(screen.getActivity());
        }
    }

    /**
     * Builds the location helper only once: later calls keep the existing instance. The request
     * asks for a single update, with a 10-second interval and 2 seconds at the fastest.
     */
    void initLocationUtil() {
        if (locationUtil == null) {
            locationUtil = new LocationUtil(context, null);
            locationUtil.setFlags(134);
            LocationRequest mLocationRequest = new LocationRequest();
            mLocationRequest.setFastestInterval(2000L);
            mLocationRequest.setInterval(10000L);
            mLocationRequest.setNumUpdates(1);
            mLocationRequest.setPriority(102);
            locationUtil.setLocationRequest(mLocationRequest);
            locationUtil.setLocationListener(null);
        }
    }

    /**
     * Returns null both when nothing is cached and when the cache has no selected store;
     * userSelectsADifferentStore treats that null as a change.
     */
    public Integer getCurrentStoreId() {
        final SelectAStoreDBModel selectAStoreFromCache = getStoreFromCache();
        if (selectAStoreFromCache != null) {
            final StoreItemDBModel selectedStore = selectAStoreFromCache.getSelectedStore();
            if (selectedStore != null) {
                return selectedStore.id.get();
            }
        }
        return null;
    }

    /**
     * With location permission the user gets the three-option sheet; without it the picker opens
     * directly, so the nearest-store option is never offered.
     */
    protected void navigateToMapOrShowBottomActionSheet(final FragmentActivity activity) {
        if (activity != null) {
            if (LocationUtil.hasLocationPermission(activity)) {
                showStoreSelectionOptions(activity);
            } else {
                StoreLocatorNavigator.open(navigationManager, StoreLocatorVM.Mode.DEALS_STORE_PICKER);
            }
        }
    }

    private void showStoreSelectionOptions(final FragmentActivity activity) {
        final BottomSheetDialogManager.Option optionNearestStore = new BottomSheetDialogManager.Option
                (R.layout.bottom_sheet_nearest_store_option_layout, view -> {
                    final AccountDBModel accountDBModel = profileFacade.getAccountField().get();
                    // With no account or an invalid country, a country dialog is shown instead of
                    // a lookup, and the flag stays unset.
                    if (accountDBModel == null || CountryUtils.isCountryInvalid(accountDBModel.country.get())) {
                        selectStoreManager.showCountryDialog(context, accountDBModel == null ? null : accountDBModel.country.get(), null, null);
                    } else {
                        // Raised before the fetch so onNearestStoreFetched may replace a store
                        // that came from the picker.
                        userRequestNearestStore = true;
                        fetchClosestStoreData(false);
                    }
                    bottomSheetDialogManager.dismiss();
                });
        final BottomSheetDialogManager.Option optionSelectAnotherStore = new BottomSheetDialogManager.Option
                (R.layout.bottom_sheet_select_another_store_option_layout, view -> {
                    StoreLocatorNavigator.open(navigationManager, StoreLocatorVM.Mode.DEALS_STORE_PICKER);
                    bottomSheetDialogManager.dismiss();
                });
        final BottomSheetDialogManager.Option optionCancel = new BottomSheetDialogManager.Option
                (R.layout.bottom_sheet_cancel_option_layout, view -> {
                    bottomSheetDialogManager.dismiss();
                    // Logged after dismissing, with the address and id of the store that stays
                    // selected.
                    mixpanelHelper.trackEvent("Cancel", getStringStoreAddress(), getCurrentStoreId());
                });

        final BottomSheetDialogManager.Sheet sheet = new BottomSheetDialogManager.Sheet(R.layout.bottom_sheet_layout);
        sheet.addOption(optionNearestStore);
        sheet.addOption(optionSelectAnotherStore);
        sheet.addOption(optionCancel);
        bottomSheetDialogManager.showSheet(activity, sheet);
    }

    public void onActivityResult(final int requestCode, final int resultCode, final Intent data, final Context context) {
        // Only picker results that carry data change the store; storeDataIsAvailable below is set
        // true for every result, including a cancel.
        if (requestCode == StoreLocatorNavigator.STORE_PICKER_REQUEST_CODE && data != null) {
            final StoreItemDBModel selectedStore = data.getParcelableExtra(StoreItemDBModel.class.getName());
            // The hook is chosen before cacheNewStore runs, because the comparison reads the
            // cached id; after caching it would always find the same store.
            if (userSelectsADifferentStore(selectedStore)) {
                onStoreSelectedFromMap();
            } else {
                onSelectSameStoreFromMap();
            }
            cacheNewStore(selectedStore, 102);
            dealCategoryItemsFacade.reloadDeals();
            mixpanelHelper.trackEvent("Select a Store", getStringStoreAddress(), getCurrentStoreId());
        }
        storeDataIsAvailable.set(true);
    }

    /**
     * Returns false when there is no account, so a nearest store is refused until a profile with a
     * country exists.
     */
    private boolean storeSelectionShouldBeAllowed(final String zipCode) {
        final AccountDBModel accountDBModel = profileFacade.getAccountField().get();
        if (accountDBModel == null) {
            return false;
        }
        final String country = accountDBModel.country.get();
        return !selectStoreManager.isStoreRestricted(country, zipCode);
    }

    protected void onNearestStoreFetched(final StoreItemDBModel nearestStore, final Context context) {
        if (nearestStore != null) {

            final SelectAStoreDBModel selectAStoreFromCache = getStoreFromCache();

            // A restricted store is never cached. The country dialog appears only when something
            // is already cached and it was not cached with type 102, the type onActivityResult
            // writes, and it is posted to the main looper because this may run off the UI thread.
            if (!storeSelectionShouldBeAllowed(nearestStore.zip.get())) {
                // The nearest store shouldn't be allowed to be selected...
                if (selectAStoreFromCache != null) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        final AccountDBModel accountDBModel = profileFacade.getAccountField().get();
                        if (accountDBModel != null) {
                            if (selectAStoreFromCache.getStoreSelectionType() != 102) {
                                selectStoreManager.showCountryDialog(context, accountDBModel.country.get(), wrongCountryDialogClickListener, null);
                            }
                        }
                    });
                }
                userRequestNearestStore = false;
                return;
            }

            boolean isUserLocationStore = false;
            if (selectAStoreFromCache != null) {
                selectAStoreFromCache.getSelectedStore();
                // Type 101 is the one this method writes, so true means the current store came
                // from an earlier nearest-store result.
                isUserLocationStore = selectAStoreFromCache.getStoreSelectionType() == 101;
            }

            // Example: the picker cached store 5 (type 102) and the lookup finds store 7; with the
            // flag false the else branch keeps 5 and refreshes the UI, while after a tap on the
            // nearest option store 7 is cached with type 101.
            if (selectAStoreFromCache == null
                    || selectAStoreFromCache.getSelectedStore() == null
                    || (userSelectsADifferentStore(nearestStore)
                    && (isUserLocationStore || userRequestNearestStore))) {
                cacheNewStore(nearestStore, 101);
                dealCategoryItemsFacade.reloadDeals();
                onSelectAStoreFetchingComplete();
                mixpanelHelper.trackEvent("Nearest Store", getStringStoreAddress(), getCurrentStoreId());
                // The flag is reset here and whenever a result is handled without replacing the
                // cache.
                userRequestNearestStore = false;
            } else {
                updateSelectStoreUI();
                onSelectAStoreFetchingCompleteWithSameStore();
                resetManualRefreshState();
                userRequestNearestStore = false;
            }
            storeDataIsAvailable.set(true);

        } else {
            // A null store leaves storeDataIsAvailable as it was and marks offline mode when no
            // network is reachable, so the subclass can tell "no stores" from "no connection".
            offlineMode.set(!ConnectivityChecker.isNetworkAvailable(context));
            //Didn't find the nearest store.
            onSelectAStoreFetchingCompleteWithNoStoresFound();
        }
    }

    /**
     * Uses a fresh LocationUtil rather than the field, requested on the main looper after the
     * delay; a success is moved to the UI thread before it is handled.
     */
    protected void retryLocationFetch(final Context context) {
        if (context == null) {
            //A Context is needed to create a LocationUtil instance.
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            LocationUtil locationUtil = new LocationUtil(context, null);
            locationUtil.requestLocation(new LocationUtil.LocationCallback() {
                @Override
                public void onSuccess(final Location location) {
                    AsyncTaskRunner.runOnUiThread(() -> onLocationFetchRetrySucceeded(context, location));
                }

                @Override
                public void onFailure(Exception e) {

                }
            });
        }, LOCATION_FETCH_RETRY_MSECS);
    }

    /**
     * Turns the retried location into a nearest store and handles it exactly as a normal fetch
     * result, then lowers the retry flag.
     */
    final void onLocationFetchRetrySucceeded(final Context context, final Location location) {
        final StoreItemDBModel nearestStore = selectStoreUtil.findNearestStore(svelBaseScreen, location);
        onNearestStoreFetched(nearestStore, context);
        retryLocationFetch = false;
    }

    /**
     * Used by the restricted-store country dialog: any button closes it and opens the picker.
     */
    private DialogInterface.OnClickListener wrongCountryDialogClickListener = (dialog, which) -> {
        dialog.dismiss();
        StoreLocatorNavigator.open(navigationManager, StoreLocatorVM.Mode.DEALS_STORE_PICKER);
    };

    public void showToastAsStoreUpdatedSuccessfully() {
        // Uses the application context, so the toast can be shown without a screen.
        final Context context = AppInjector.getAppContext();
        final String toastMessage = context.getResources().getString(R.string.selected_store_updated);
        ToastUtils.showToast(context, toastMessage, Toast.LENGTH_SHORT, true);
    }

    protected SelectAStoreDBModel getStoreFromCache() {
        return selectStoreManager.getCachedStore();
    }

    /**
     * An empty cache leaves the bound fields untouched and only marks a location retry as needed;
     * a cached store is copied in and bound.
     */
    protected void updateSelectStoreUI() {
        final SelectAStoreDBModel selectAStoreDBModel = selectStoreManager.getCachedStore();
        if (selectAStoreDBModel == null || selectAStoreDBModel.getSelectedStore() == null) {
            retryLocationFetch = true;
        } else {
            this.selectAStoreDBModel.set(selectAStoreDBModel);
            storeDataIsAvailable.set(true);
            shouldFindAnotherStore.set(false);
            populateSelectedStoreUI();
        }
    }

    /**
     * Example: cached id 5 and selected id 7 give true; cached id 5 and a null selection give
     * false; no cached id gives true whatever is passed.
     */
    protected boolean userSelectsADifferentStore(StoreItemDBModel selectedStore) {
        boolean isDifferent = false;
        if (getCurrentStoreId() == null || (selectedStore != null && selectedStore.id.get() != getCurrentStoreId().intValue())) {
            isDifferent = true;
        }
        Log.d(TAG, "MY DEBUG - userSelectsADifferentStore = " + isDifferent);
        return isDifferent;
    }

    public void populateSelectedStoreUI() {
        selectStoreManager.bindSelectedStore(this);
    }

    /**
     * Builds a new model each time, so the whole cached selection, type included, is replaced
     * rather than edited.
     */
    private void cacheNewStore(final StoreItemDBModel selectedStore, final int storeType) {
        final SelectAStoreDBModel selectAStore = new SelectAStoreDBModel();
        selectAStore.setSelectedStore(selectedStore);
        selectAStore.setStoreSelectionType(storeType);
        selectStoreManager.saveSelectedStore(selectAStore);
    }

    protected void fetchClosestStoreData(final boolean coldFetch) {
        // Cleared before delegating so bound views see no store data until a result handler sets
        // it again.
        storeDataIsAvailable.set(false);
        getClosestStoreLiveDataFromServices(coldFetch);
    }

    /**
     * Example: address "12 Main St", city "Springfield", state "IL", zip "62701" give "12 Main St,
     * Springfield, IL 62701"; null when nothing is cached or no store is selected.
     */
    protected String getStringStoreAddress() {

        final SelectAStoreDBModel selectAStoreFromCache = selectStoreManager.getCachedStore();
        if (selectAStoreFromCache != null) {
            final StoreItemDBModel selectedStore = selectAStoreFromCache.getSelectedStore();
            if (selectedStore == null) {
                return null;
            } else {

                final String streetAddress = selectedStore.address.get();
                final String city = selectedStore.city.get();
                final String state = selectedStore.state.get();
                final String zip = selectedStore.zip.get();

                return streetAddress + ", " + city + ", " + state + " " + zip;
            }

        }
        return null;
    }

}
