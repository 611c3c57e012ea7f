package com.ralsator.android.models.view;

import android.app.Activity;
import android.location.Location;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.RebateActivity;
import com.ralsator.android.controllers.application.AppInjector;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.DealCategoryListScreen;
import com.ralsator.android.controllers.screen.RebateFragment;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.models.database.AccountDBModel;
import com.ralsator.android.models.database.BonusOfferItemDBModel;
import com.ralsator.android.models.database.ClosestStoreDBModel;
import com.ralsator.android.models.database.CouponsDBModel;
import com.ralsator.android.models.database.DealCategoryItemsDBModel;
import com.ralsator.android.models.database.DealCategoryItemsResponseSM;
import com.ralsator.android.models.database.RebateOfferItemDBModel;
import com.ralsator.android.models.database.SelectAStoreDBModel;
import com.ralsator.android.utilities.data.LoadingState;
import com.ralsator.android.utilities.data.RefreshType;

import com.ralsator.android.adapters.FilterAdapter;
import core.app.base.constants.HiwConstants;
import com.ralsator.android.facades.ProfileFacade;
import app.main.core.facades.DealCategoryItemsFacade;
import common.app.core.managers.SelfHelpManager;
import com.ralsator.android.managers.navigation.NavigationRequest;
import com.ralsator.android.managers.AlertDialogManager;
import common.app.core.utilities.CoachMarkUtil;
import com.ralsator.android.utils.Logger;
import shared.app.core.utils.LocationUtil;
import modules.app.core.utilities.DeepLinker;
import core.network.lib.android.helpers.ConnectivityChecker;
import common.framework.android.lib.api.callback.ApiResult;
import common.framework.android.lib.api.callback.ApiCallback;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * ViewModel used to retrieve list of DealCategory Items associated with a DealCategory from the server.
 */
public class DealCategoryItemsVM extends SelectAStoreVM {

    /**
     * The 10 s timeout is longer than the 5 s interval and the 7.5 s max wait, so at least one
     * batch can arrive before the request gives up.
     */
    private final static int LOCATION_UPDATE_TIMEOUT_MILLISECONDS = 10000;                  // 10 seconds
    private final static int LOCATION_UPDATE_INTERVAL_MILLISECONDS = 5000;                  // 5 seconds
    private final static int LOCATION_UPDATE_MAX_WAIT_TIME_MILLISECONDS = 7500;             // 7.5 seconds

    /**
     * Passed to Deeplinker.setHandlerDelay in onCreate.
     */
    private static final int DEEPLINKER_DELAY_MILLISECONDS = 100;

    @Inject DealCategoryItemsFacade dealCategoryItemsFacade;
    @Inject ProfileFacade profileFacade;
    @Inject CoachMarkUtil coachMarkUtil;
    @Inject SelfHelpManager selfHelpManager;
    @Inject AlertDialogManager alertDialogManager;

    /**
     * Holds color resource ids, not resolved color values.
     */
    public final int[] swipeRefreshIndicatorColors = new int[] { R.color.mtl_dark_green };
    public final ObservableBoolean isRefreshing = new ObservableBoolean(false);
    public final ObservableField<FilterAdapter> recyclerAdapter = new ObservableField<>();
    public final ObservableBoolean paypalVerificationAttempted = new ObservableBoolean(false);
    public final ObservableBoolean paypalVerifiedStatus = new ObservableBoolean(false);
    public final ObservableBoolean storeChange = new ObservableBoolean();
    private final String TAG = DealCategoryItemsVM.class.getSimpleName();
    /**
     * Coach mark state is saved under this key. A new key would not see the state saved under the
     * old one.
     */
    private final String coachMarkKey = "displayedPaypalRebatesCoachmarkKey";
    private String dealCategoryId;
    private DeepLinker deeplinker;
    private boolean returnedFromMap;

    // Used to listen to changes and be notified of them.
    private DealCategoryItemsDBModel.Observable dealCategoryItemsModel;
    /**
     * Model changes can arrive off the main thread, so the UI work is posted to the current
     * activity. With no current activity the update is dropped, and the UI catches up only on the
     * next change or the next setDataFromModel call.
     */
    private Observable.OnPropertyChangedCallback modelChangedCallback = new androidx.databinding.Observable.OnPropertyChangedCallback() {

        @Override
        public void onPropertyChanged(androidx.databinding.Observable sender, final int propertyId) {

            final Activity activity = navigationManager.getCurrentActivity();
            if (activity == null) {

                return;
            }

            activity.runOnUiThread(() -> {

                // Map the data to the UI.
                setDataFromModel();
                setCoachMarkOnRebateCategory();

                // Deep links run after the adapter is refilled, so the id lookup sees the items
                // from this model change.
                deeplinker.handleDeepLink(screen);
            });
        }
    };
    private DealCategoryListScreen screen;
    private LocationUtil locationUtil;
    private AccountDBModel.Observable shortProfileModel;

    public DealCategoryItemsVM() {

        // Injection must run first, because profileFacade is used just below.
        ApplicationComponent2.getInstance().inject(this);

        recyclerAdapter.set(new FilterAdapter());
        firstLanding = true;

        shortProfileModel = profileFacade.getShortProfile();
    }

    /**
     * Called to set up a coachmark for Rebate/PayPal.
     *
     * @return - {@link CoachMarkUtil.Settings} object that defines the coach mark.
     */
    private CoachMarkUtil.Settings configureCoachMarkSettings() {

        // The screen may be detached, so the hint text falls back to an empty string.
        final Activity activity = screen.getActivity();
        final String text = (activity != null) ? activity.getString(R.string.coachmark_paypal_verify_hint) : "";

        final CoachMarkUtil.Settings settings = new CoachMarkUtil.Settings();

        // Dismissing the coach mark disables it for good, through onCoachMarkDismissed.
        settings.setDismissListener(() -> onCoachMarkDismissed());
        settings.setText(text);
        settings.setPlacement(CoachMarkUtil.Placement.BelowHighlighted);                    // Set where the circle will be placed (above or below the hole).
        settings.setCirclePadding(40);                                                 // Set the Circle Padding (The empty space between the circle and the edges of it's parent)
        settings.setTypeface("fonts/ComicSansMSBold.ttf");  // All text (if not already set on the text view)
        settings.setFontSize(24.0f);                           // Value in sp (if fontSize has not already been set on the text view)
        settings.setLineSpacingMultiplier(1.2f);                            // Value >= 1.0 - Fine tune the spacing around the lines of text if multiple lines
        settings.setMaxTextWidth(350.0f);                          // Maximum width of the text. Beyond this, it will wrap.
        settings.setAlignment(CoachMarkUtil.Alignment.RightOfText);                 // Aligns the circle to the left, center or right of the text.
        settings.setArrowStyle(CoachMarkUtil.ArrowStyle.RightCurved);                // The style of the arrow - placed between the circle and the hole of the coach mark.
        settings.setYAdjustment(8);                               // Y adjustment.
        settings.setXAdjustment(80);                              // X Adjustment.
        settings.setArrowXAdjustment(96);                              //X Adjustment for the arrow.

        return settings;
    }

    /**
     * Called to initialize the DealCategoryItems information and then invoke the retrieval of
     * the data from the server.
     */
    private void initDealsCategoryItems() {

        // The facade needs the id before the model is read, since the model and the cache checks
        // are per category.
        dealCategoryItemsFacade.setDealCategoryId(dealCategoryId);

        // Setup a listener which will be notified of any changes to the model.
        dealCategoryItemsModel = dealCategoryItemsFacade.getDealCategoryItemsModel();
        dealCategoryItemsModel.addOnPropertyChangedCallback(modelChangedCallback);

        // Fresh data in the cache is only reloaded when it holds no items.
        if (dealCategoryItemsModel.get() != null && !dealCategoryItemsFacade.isCacheStale(dealCategoryId)) {

            // Emptiness is judged on the converted view models, the same list setDataFromModel
            // shows.
            if (DealCategoryItemsDBModel.convertToDealCategoryItemVms(dealCategoryItemsModel.get().dealCategoryItems).isEmpty()) {

                refreshData(RefreshType.AUTOMATIC);
            }
        }
        else if (!dealCategoryItemsFacade.hasCachedData(dealCategoryId)) {

            // Nothing cached, refresh the data (this will set the loading state
            // to loading).
            refreshData(RefreshType.AUTOMATIC);
        }
        else {

            // Cached data exists, refresh it silently (without
            // triggering the loading state).
            refreshData(RefreshType.SILENT);
        }

        // A SILENT refresh never sets LOADING, so cached items are shown at once. In LOADING, the
        // UI waits for the model callback.
        if (loadingState.get() != LoadingState.LOADING) {

            // If the state isn't loading, immediately set the data from the model.
            setDataFromModel();
        }
    }

    /**
     * True when there is no model, when the facade reports nothing cached for the id, or when the
     * model has zero items. It decides whether a failure becomes the ERROR state.
     */
    private boolean isCacheNullOrEmpty(String dealCategoryId) {

        DealCategoryItemsDBModel model = dealCategoryItemsModel.get();
        if (model == null) {
            return true;
        }

        return !dealCategoryItemsFacade.hasCachedData(dealCategoryId) || model.dealCategoryItems.isEmpty();
    }

    /**
     * Once the device's current location is known, this is called to start the loading of any
     * DealCategoryItems that will occur.
     *
     * @param device - {@link Location} object specifying the devices location.
     */
    private void loadDealCategoryItemsFromWebIfNeeded(final RefreshType refreshState, Location device) {

        // Execute the operation to get the data from the server.
        ApiCallback<DealCategoryItemsDBModel, DealCategoryItemsResponseSM> callback = new ApiCallback<DealCategoryItemsDBModel, DealCategoryItemsResponseSM>() {

            @Override
            public void onCompletion(ApiResult<DealCategoryItemsDBModel, DealCategoryItemsResponseSM> response) {

                // The spinner is cleared on every completion, including a null response.
                isRefreshing.set(false);

                // A null response returns before the store UI update, so storeDataIsAvailable and
                // dealsAreLoaded keep the false set by refreshData.
                if (response == null) {

                    return;
                } else {
                    if (response.getResponse() != null) {
                        if (!response.getResponse().isSuccessful()) {
                            // A failed call shows the error state only when nothing is cached.
                            // Otherwise the current items stay on screen.
                            if (isCacheNullOrEmpty(dealCategoryId)) {
                                loadingState.set(LoadingState.ERROR);
                            }
                        }
                    }

                    if (response.getResponse() != null && !response.getResponse().isSuccessful()) {
                        // The dialog appears only for a manual pull over content that is already
                        // shown. Other failures show the error state or nothing at all.
                        if (refreshState == RefreshType.PULL_TO_REFRESH && loadingState.get() == LoadingState.CONTENT) {
                            alertDialogManager.showErrorDialog(screen.getContext(), response.getResponse());
                        }
                    }
                }

                // Once the data is loaded, update the Store Selection UI if needed...
                updateSelectStoreUI();
                updateDealsLoadingStatus();

                // These flags are set after updateDealsLoadingStatus, so every non-null completion
                // leaves both true, whatever the loading state.
                storeDataIsAvailable.set(true);
                dealsAreLoaded.set(true);
                // Once cleared, later store-change callbacks may show the store-updated toast.
                firstLanding = false;
            }
        };

        // Load when the cache is stale or empty, or when a refresh has a known location.
        boolean needToLoadAfterCurrentFetch = false;
        // Holds the result of isCacheStale, so true means the cached items need reloading.
        final boolean hasDataInCache = dealCategoryItemsFacade.isCacheStale(dealCategoryId);
        final boolean modelIsEmpty = isCacheNullOrEmpty(dealCategoryId);
        // This local shadows the field. It is read before fetching, so a pull to refresh still
        // counts as refreshing here.
        final boolean isRefreshing = this.isRefreshing.get();

        // A fresh, non-empty cache is refetched only on a refresh that has a known location.
        // Without a location, such a cache is kept as is.
        if (hasDataInCache || modelIsEmpty || (isRefreshing && device != null))
            needToLoadAfterCurrentFetch = true;

        if (needToLoadAfterCurrentFetch) {

            // Retrieve the data from the server.
            dealCategoryItemsFacade.fetchDealCategoryItems(callback, dealCategoryId, device, getCurrentStoreId());

            // Toss the location update handler...we don't need it anymore.
            if (locationUtil != null) {

                // Stop listening for location updates and toss the location utilities.
                locationUtil.stop();
                locationUtil = null;
            }
        } else {

            // No fetch runs, so the completion callback never clears the spinner or firstLanding;
            // they are cleared here instead.
            this.isRefreshing.set(false);
            firstLanding = false;
        }
    }

    /**
     * Disables the Paypal Verification coach mark so it does not appear again.
     */
    public void disablePaypalVerifyCoachMark() {

        // Save the state of the coachmark so that it is not shown again.
        coachMarkUtil.disableCoachMark(coachMarkKey);

        // Tear down the coachmark if it's visible...
        final FragmentActivity activity = screen.getActivity();
        if (activity != null)
            coachMarkUtil.dismissCoachMark(activity);

    }

    @Override
    public void getClosestStoreLiveDataFromServices(boolean forceRefresh) {

        screen.fetchClosestStoreLiveData(forceRefresh);
    }

    public String getDealCategoryId() {

        return dealCategoryId;
    }

    @Override
    public String getSelectStoreHeadlineText() {
        DealCategoryItemsDBModel dealCategoryItemsDBModel = this.dealCategoryItemsModel.get();
        // The count is of the raw items and is 0 with no model. For example, 12 items pass "12"
        // into the headline.
        int size = 0;
        if (dealCategoryItemsDBModel != null)
            size = dealCategoryItemsDBModel.dealCategoryItems.size();

        // Uses the application context, so no attached activity is needed.
        return AppInjector.getAppContext().getString(
                R.string.select_store_headline, "" + size);
    }

    /**
     * Determines if this a rebate deal category.
     *
     * @return - Whether or not this is a rebate category.
     */
    public boolean isRebateCategory() {

        // A case-sensitive substring match: "alcohol-rebates" matches, "Rebate" does not. A null
        // id is never a rebate category.
        return dealCategoryId != null && dealCategoryId.contains("rebate");
    }

    /**
     * Called when the user taps the button to change the selected store.
     */
    @Override
    public void onSelectedStoreChangeButtonTapped() {
        FragmentActivity activity = screen.getActivity();

        navigateToMapOrShowBottomActionSheet(activity);

    }

    /**
     * Called by the UI when the user hits the back button (meaning the screen is about to end and a new screen is about to begin).
     */
    public void onBackPressed() {

        // Save the state of the coachmark so that it is not shown again.
        final FragmentActivity activity = screen.getActivity();
        // Marking as seen happens only while an activity is attached. With none, the coach mark
        // state is left unchanged.
        if (activity != null) {
            coachMarkUtil.markCoachMarkSeen(coachMarkKey);
            coachMarkUtil.dismissCoachMark(activity);
        }
    }

    /**
     * Called to handle any re-initialization needed once a closest store has been fetched from the server.
     *
     * @param closestStore - {@link ClosestStoreDBModel} object that contains information about a store.
     */
    public void onClosestStoreDataLoaded(ClosestStoreDBModel closestStore) {

        if (closestStore == null) return;
        onNearestStoreFetched(closestStore.getStore(), screen.getContext());
    }

    @Override
    public void onCreate(Screen screen) {

        super.onCreate(screen);

        Logger.trace(TAG);

        // The base class and this class keep the same screen under two fields.
        this.svelBaseScreen = this.screen = (DealCategoryListScreen) screen;

        // Set up the deeplinking functionality (getting details by id).
        deeplinker = new DeepLinker() {

            @Override
            public void showDetailsForDeepLinkPath(String pathId) {

                // Open the details of the items with the matching identifier.
                DealCategoryItemsVM.this.showDetailsForDeepLink(pathId);
            }
        };
        deeplinker.setHandlerDelay(DEEPLINKER_DELAY_MILLISECONDS);

        // If the deal category identifier is missing---go home....
        if (TextUtils.isEmpty(dealCategoryId))
            navigationManager.navigateHome();

        // Load the Deals Category items.
        initDealsCategoryItems();
    }

    @Override
    public void onDestroy() {

        // Null when onCreate never ran.
        if (deeplinker != null)
            deeplinker.cleanup();
    }

    /**
     * Handles interactions with the Paypal Verification button in the header.
     *
     * @param paypalVerifiedState  - Whether to route to the rebate screen (true) or show the
     *                               self-help content (false).
     * @param paypalVerifiedResult - Whether or not the PayPal verification succeeded (true == success).
     */
    public void onPaypalHeaderButtonClick(boolean paypalVerifiedState, boolean paypalVerifiedResult) {

        // Tracked on every tap, before either route.
        mixpanelHelper.trackPaypalHeaderButtonTapped();

        if (paypalVerifiedState) {

            // Route to the Alcohol Receipts...
            NavigationRequest.Builder builder = new NavigationRequest.Builder();
            builder.setActivityClass(RebateActivity.class);
            builder.setFragmentClass(RebateFragment.class);

            navigationManager.navigate(builder.build());
        } else {

            selfHelpManager.showHelp(HiwConstants.PAYPAL_VERIFICATION);
        }
    }

    @Override
    public void onSelectAStoreFetchingComplete() {

        final FragmentActivity activity = screen.getActivity();
        if (activity != null) {

            // Reloading runs on the UI thread. With no activity attached, nothing is reloaded.
            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    // No toast on the first landing. Once past it, a new store turns the toast on
                    // and clears the find-another-store prompt.
                    if (!firstLanding) {

                        shouldDisplayToast.set(true);
                        shouldFindAnotherStore.set(false);

                        showToastIfNeeded();
                        firstLanding = false;
                    }

                    // Items reload for the store in every case, toast or not.
                    initDealsCategoryItems();
                }
            });
        }
    }

    @Override
    public void onSelectAStoreFetchingCompleteWithNoStoresFound() {

        // Offline, the flags are left as they were, so the find-another-store prompt is not
        // raised.
        if (!offlineMode.get()) {
            shouldDisplayToast.set(false);
            shouldFindAnotherStore.set(true);
        }
    }

    @Override
    public void onSelectAStoreFetchingCompleteWithSameStore() {

        final FragmentActivity activity = screen.getActivity();
        if (activity != null) {

            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    if (!firstLanding) {

                        // The same store means no store-updated toast, only the reload below.
                        shouldDisplayToast.set(false);
                        shouldFindAnotherStore.set(false);

                        showToastIfNeeded();
                        firstLanding = false;
                    }

                    initDealsCategoryItems();
                }
            });
        }
    }

    @Override
    public void onSelectSameStoreFromMap() {
        firstLanding = false;
        shouldFindAnotherStore.set(false);
    }

    /**
     * Called to handle any pre-initialization that needs to take place.
     */
    @Override
    public void onStart() {

        super.onStart();
        AccountDBModel model = this.shortProfileModel.get();
        if (model != null) {

            this.paypalVerificationAttempted.set(model.paypalVerificationAttempted.get());
            this.paypalVerifiedStatus.set(model.paypalVerifiedStatus.get());

            // Attempted and verified is "Verified". Attempted and not verified is "Failed".
            // Anything else, including verified without an attempt, is "Un-verified".
            if (this.paypalVerificationAttempted.get() && this.paypalVerifiedStatus.get()) {
                mixpanelHelper.trackPaypalVerificationStatus("Verified");
            } else if (!this.paypalVerifiedStatus.get() && this.paypalVerificationAttempted.get()) {
                mixpanelHelper.trackPaypalVerificationStatus("Failed");
            } else {
                mixpanelHelper.trackPaypalVerificationStatus("Un-verified");
            }
        }

        SelectAStoreDBModel storeDBModel = selectStoreManager.getStoreSelection();

        // With a selected store of selection type 101, the closest store is fetched again instead
        // of loading items here.
        if ((storeDBModel != null && storeDBModel.getSelectedStore() != null) &&
                storeDBModel.getStoreSelectionType() == 101) {
            fetchClosestStoreData(false);
        } else {
            // If returning from the Map page, the data was already loaded there.
            if (!returnedFromMap) {
                initDealsCategoryItems();
            }
        }
        // A one-shot flag: only the first onStart after a map selection skips loading.
        returnedFromMap = false;
    }

    /**
     * Called to notify that the user is going to exit this page/screen.
     */
    @Override
    public void onStop() {

        // Unregister from the model when the view is disposed.
        dealCategoryItemsModel.removeOnPropertyChangedCallback(modelChangedCallback);

        // Reset any refresh state...
        isRefreshing.set(false);
        // The next visit starts from NONE rather than a leftover LOADING or ERROR.
        loadingState.set(LoadingState.NONE);
        dealCategoryItemsFacade.setCallback(null);
    }

    @Override
    public void onStoreSelectedFromMap() {

        // Force retrieval of data from new store.
        shouldFindAnotherStore.set(false);

        // Set before loading so the following onStart does not load a second time.
        returnedFromMap = true;
        initDealsCategoryItems();

        // The toast flag is set after loading has started. showToastIfNeeded shows it only when
        // firstLanding is already false.
        shouldDisplayToast.set(true);

        // Show in the UI (if supposed to be shown)...
        showToastIfNeeded();
        firstLanding = false;
    }

    /**
     * Determines if the paypal coachmark has not been seen before (coachmark has not been seen
     * once or more). If it has been seen once or more the system does not want to show it again.
     *
     * @return - If the coachmark for paypal should be shown (TRUE) or not (FALSE).
     */
    public boolean paypalVerifyCoachMarkHasNotBeenSeen() {

        return !paypalVerificationAttempted.get() && coachMarkUtil.isCoachMarkAvailable(coachMarkKey);
    }

    /**
     * Determines if the Paypal coachmark should be shown to the user.
     *
     * @return - Whether or not the Paypal coachmark should be shown to the user.
     */
    public boolean paypalVerifyCoachMarkShouldBeShown() {

        final FragmentActivity activity = screen.getActivity();
        if (activity == null) return false;

        // Requires an attached activity, a rebate category, no verification attempt, no coach mark
        // already showing, and that it is still available.
        return paypalVerifyCoachMarkHasNotBeenSeen() && isRebateCategory() && !paypalVerificationAttempted.get() && !coachMarkUtil.isCoachMarkShowing(screen.getActivity());
    }

    /**
     * Starts a refresh: determines the device location, then loads the deal category items.
     */
    @Override
    public void refreshData(final RefreshType refreshType) {

        // If this is not a "silent/background" refresh, let the user know we're refreshing...
        if (refreshType != RefreshType.SILENT && screen.getView() != null)
            screen.getView().announceForAccessibility(screen.getString(R.string.refreshing_content_accessibility));

        // Start loading the data...
        if (refreshType == RefreshType.PULL_TO_REFRESH) {

            // The spinner is set before the store check, so the offline branch below can clear it
            // again.
            isRefreshing.set(true);

            SelectAStoreDBModel model = selectStoreManager.getStoreSelection();

            // Re-fetch the closest store when the closest store is the selected one.
            if (!ConnectivityChecker.isConnected(screen.getContext()) && model != null && (model.getStoreSelectionType() == 101)) {

                fetchClosestStoreData(true);
                isRefreshing.set(false);
            } else if ((model != null && model.getSelectedStore() != null) && (model.getStoreSelectionType() == 101)) {

                fetchClosestStoreData(true);
            } else {

                isRefreshing.set(true);
            }
        } else if (refreshType != RefreshType.SILENT) {
            // Only non-silent, non-pull refreshes show the full loading state. A pull uses the
            // spinner instead.
            loadingState.set(LoadingState.LOADING);
        }

        // Get the Store Details & Deal Category Items. If all are retrieved from the
        // cache the loading state will be orchestrated by those methods...
        storeDataIsAvailable.set(false);
        // Both flags are reset before the location lookup. They become true again in the fetch
        // completion.
        dealsAreLoaded.set(false);

            // Configure location update rules.
            LocationRequest request = new LocationRequest();

            // When updates occur & against the use of battery power.
            request.setPriority(102);
            request.setInterval(LOCATION_UPDATE_INTERVAL_MILLISECONDS);
            request.setMaxWaitTime(LOCATION_UPDATE_MAX_WAIT_TIME_MILLISECONDS);

            // Uses the application context so the utility does not hold the activity.
            LocationUtil locationUtil = new LocationUtil(AppInjector.getAppContext(), screen);
            locationUtil.setRequestCode(925);
            locationUtil.setLocationRequest(request);
            // After 10 s without a fix, onRequestTimedout loads items without a location.
            locationUtil.setTimeout(LOCATION_UPDATE_TIMEOUT_MILLISECONDS);
            locationUtil.setListener(new LocationUtil.LocationListener() {

                // Every failure path still loads, with a null location, so a refresh always
                // reaches loadDealCategoryItemsFromWebIfNeeded.
                private void onLocationUnavailable() {

                    // Immediately attempt to load from the server...without location information.
                    loadDealCategoryItemsFromWebIfNeeded(refreshType, null);
                }

                @Override
                public void onError(Exception e) {

                    onLocationUnavailable();
                }

                @Override
                public void onLocationResult(LocationResult result) {

                    // Only the most recent location of the batch is used.
                    loadDealCategoryItemsFromWebIfNeeded(refreshType, result.getLastLocation());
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
        // Kept in the field so that starting a fetch can stop it and drop it.
        if (this.locationUtil != null)
            this.locationUtil.stop();
        this.locationUtil = locationUtil;
        this.locationUtil.start();
    }

    @Override
    public void resetManualRefreshState() {
        isRefreshing.set(false);
    }

    /**
     * Called to set the deal category identifier used to access the store deal category items.
     *
     * @param dealCategoryId - Identifier that specifies the deals category to retrieve data for.
     */
    public void setDealCategoryId(String dealCategoryId) {

        // An empty id is still stored after navigating home.
        if (TextUtils.isEmpty(dealCategoryId)) navigationManager.navigateHome();
        this.dealCategoryId = dealCategoryId;
    }

    private void onCoachMarkDismissed() {

        mixpanelHelper.trackCoachMarkAction("Alcohol Rebates", "Dismiss");
        disablePaypalVerifyCoachMark();
    }

    /**
     * Updates the PayPal state and shows the rebate coach mark if needed.
     */
    private void setCoachMarkOnRebateCategory() {

        AccountDBModel model = this.shortProfileModel.get();
        if (model != null) {

            // The PayPal flags are refreshed from the profile before deciding, since they may have
            // changed since onStart.
            this.paypalVerificationAttempted.set(model.paypalVerificationAttempted.get());
            this.paypalVerifiedStatus.set(model.paypalVerifiedStatus.get());
        }

        // Determine if the coachmark that uses the rebate button from the header should be
        // displayed. If so, show it.
        if (paypalVerifyCoachMarkShouldBeShown() && (LoadingState.CONTENT == loadingState.get())) {

            final FragmentActivity activity = screen.getActivity();
            if (activity != null) {

                mixpanelHelper.trackCoachMarkShown("Alcohol Rebates");
                coachMarkUtil.showCoachMark(activity, R.id.paypal_header_state_verify, configureCoachMarkSettings());
            }
        }
    }

    /**
     * Called to initialize the UI (if needed) with any data retrieved from the server.
     */
    private void setDataFromModel() {

        DealCategoryItemsDBModel dealCategoryItems = dealCategoryItemsModel.get();

        // With no model, ERROR is set only when nothing is cached. Otherwise the current state is
        // kept.
        if (dealCategoryItems == null) {

            if (isCacheNullOrEmpty(dealCategoryId)) {
                loadingState.set(LoadingState.ERROR);
            }

            return;
        }

        // Get the items from the model and assign them into the adapter.
        List<DealCategoryItemVM> vms = DealCategoryItemsDBModel.convertToDealCategoryItemVms(dealCategoryItems.dealCategoryItems);

        if (vms.isEmpty()) {
            loadingState.set(LoadingState.EMPTY);
        } else {
            loadingState.set(LoadingState.CONTENT);
        }

        List<FilterAdapter.AdapterItem> adapterItems = new ArrayList<>();
        FilterAdapter.AdapterItem adapterItem = null;

        // Build an adapter item for each view model.
        for (DealCategoryItemVM vm : vms) {
            if (vm instanceof BonusOfferItemVM) {

                BonusOfferItemVM bonusVM = (BonusOfferItemVM) vm;
                BonusOfferItemDBModel bonusOfferItemDBModel = bonusVM.bonusOffer.get();
                if (bonusOfferItemDBModel != null) {
                    adapterItem = new FilterAdapter.AdapterItem(bonusOfferItemDBModel.id.get(), R.layout.bonus_offer_item_view, bonusVM, bonusVM.getComparableData());
                    adapterItems.add(adapterItem);
                }
            } else if (vm instanceof CouponItemVM) {

                CouponItemVM couponVM = (CouponItemVM) vm;
                CouponsDBModel.CouponItemDBModel couponItemDBModel = couponVM.coupon.get();
                if (couponItemDBModel != null) {
                    adapterItem = new FilterAdapter.AdapterItem(couponItemDBModel.id.get(), R.layout.coupon_item_view, couponVM, couponVM.getComparableData());
                    adapterItems.add(adapterItem);
                }

            } else if (vm instanceof RebateOfferItemVM) {

                RebateOfferItemVM rebateVM = (RebateOfferItemVM) vm;

                if (rebateVM.rebateOffer == null)
                    break;

                RebateOfferItemDBModel rebateOfferItemDBModel = rebateVM.rebateOffer.get();

                if (rebateOfferItemDBModel != null) {
                    adapterItem = new FilterAdapter.AdapterItem(rebateOfferItemDBModel.id.get(), R.layout.rebate_offer_item_view, rebateVM, rebateVM.getComparableData());
                    adapterItems.add(adapterItem);
                }
            } else {

                // Any other item type throws. This happens outside the try below, so it reaches
                // the caller.
                throw new IllegalArgumentException("Unknown offer type " + vm);
            }

            // Every converted item gets the category id, including those skipped for a missing DB
            // model.
            vm.setCategoryId(dealCategoryId);
        }

        // Once the data is loaded, update the Store Selection UI if needed...
        updateSelectStoreUI();
        updateDealsLoadingStatus();

        try {
            // Give the items to the adapter.
            FilterAdapter adapter = recyclerAdapter.get();
            if (adapter != null) {
                adapter.setDataModel(adapterItems);
                // Only the first row's header depends on store data: it is hidden when store data
                // is available.
                adapterItem = adapter.getItemAtPosition(0);

                if (adapterItem != null) {
                    DealCategoryItemVM vm = (DealCategoryItemVM) adapterItem.viewModel;
                    if (storeDataIsAvailable.get()) {
                        vm.setShouldDisplayItemHeader(false);
                    } else {
                        vm.setShouldDisplayItemHeader(true);
                    }
                }
            }
        } catch (Exception e) {
            if (isCacheNullOrEmpty(dealCategoryId)) {
                loadingState.set(LoadingState.ERROR);
            }
        }
    }

    /**
     * Called to cause navigation to the details for the selected DealCategoryItem via a deeplink.
     *
     * @param dealId - {@link String} object that contains the id to use to deeplink from the Deal page.
     */
    private void showDetailsForDeepLink(String dealId) {

        // An empty id is ignored.
        if (TextUtils.isEmpty(dealId)) return;
        FilterAdapter adapter = recyclerAdapter.get();
        List<FilterAdapter.AdapterItem> items  = null;

        if (adapter != null) {
            items = adapter.getDataModel();

            if (items != null && !items.isEmpty()) {
                DealCategoryItemVM itemVM;

                for (FilterAdapter.AdapterItem item: items) {
                    // An exact match, so only the item whose key equals the id opens.
                    if (dealId.equals(item.key)) {
                        itemVM = (DealCategoryItemVM) item.viewModel;
                        itemVM.onDealCategoryItemClicked();
                    }
                }
            }
        }
    }

    private void showToastIfNeeded() {
        // A one-shot flag, cleared once the toast is shown, and never shown on the first landing.
        if (shouldDisplayToast.get() && !firstLanding) {
            showToastAsStoreUpdatedSuccessfully();
            shouldDisplayToast.set(false);
        }
    }

    /**
     * Called to update the loading state for deals.
     */
    private void updateDealsLoadingStatus() {

        // Update the loading state for the deals...
        dealsAreLoaded.set(loadingState.get() != LoadingState.LOADING);
    }
}
