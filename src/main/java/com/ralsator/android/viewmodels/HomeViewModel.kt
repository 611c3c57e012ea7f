/*
 * Backs the home screen by keeping the home feed and its derived cards in LiveData for the view,
 * and by reacting to account, services, location, reward and deep-link events that callers pass
 * in. Dependencies are injected in init, which also subscribes to the home feed observable so that
 * each feed change is posted to the main thread for a one-time barcode refresh; onCleared removes
 * that subscription. Incoming data is stored in fields and merged by buildFeedItems through a
 * chain of FeedBuilder stages, and the result replaces feedItems only when it is non-empty.
 * Separate guards (plain flags, an AtomicBoolean and LoadingState fields) keep feed fetches, store
 * deal fetches, streak fetches and home-screen tracking from starting again while one is running
 * or already done. Work arriving from background callbacks is handed to the main looper before it
 * touches LiveData values written with setValue.
 */
package com.ralsator.android.viewmodels

import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.LocationAvailability
import com.ralsator.android.R
import com.ralsator.android.controllers.activity.DashboardActivity
import com.ralsator.android.controllers.activity.ReacceptLegalTermsActivity
import com.ralsator.android.controllers.application.Application
import com.ralsator.android.controllers.application.AppInjector
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.controllers.screen.PunchCardScreen
import com.ralsator.android.controllers.screen.ReacceptTermsScreen
import com.ralsator.android.models.database.AccountDBModel
import com.ralsator.android.models.database.DigitalWalletDBModel
import com.ralsator.android.models.database.FeedItemDBModel
import com.ralsator.android.models.database.HomeFeedDBModel
import com.ralsator.android.models.database.MobileFuelPayDBModel
import com.ralsator.android.models.database.PointStreaksDBModel
import com.ralsator.android.models.database.RewardsCatalogDBModel
import com.ralsator.android.models.database.ServicesDBModel
import com.ralsator.android.models.database.StoresDBModel
import com.ralsator.android.models.view.SEBaseViewModel
import com.ralsator.android.utilities.data.LoadingState
import com.ralsator.android.views.activity.UserAuthenticationReacceptTermsActivity
import com.ralsator.android.views.feed.builders.FeedBuilder
import com.ralsator.android.views.screen.UserAuthReacceptScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.ralsator.android.facades.AppConfigFacade
import com.ralsator.android.facades.AppDataFacade
import app.core.common.facades.HomeScreenFeedFacade
import app.main.core.facades.JustForYouFacade
import app.core.common.facades.PointStreakFacade
import com.ralsator.android.facades.ProfileFacade
import app.shared.core.facade.ServiceFacade as ServicesFacade
import app.mobile.core.facades.StoresFacade
import core.mobile.app.type.NavigationFlag
import com.ralsator.android.secommon.managers.DataRefreshManager
import app.main.core.managers.SelectStoreManager
import com.ralsator.android.mco.manager.SelfCheckoutManager
import shared.app.core.managers.UserLogoutManager as SessionManager
import com.ralsator.android.managers.navigation.NavigationManager
import com.ralsator.android.managers.navigation.NavigationRequest
import core.app.base.utils.DeepLinkParsingUtility
import common.app.core.helpers.KochavaHelper
import com.ralsator.android.utils.Logger
import app.ui.MarketingCloudUtil
import com.ralsator.android.utils.MixpanelHelper
import core.network.lib.android.helpers.ConnectivityChecker
import core.lib.common.base.location.LocationTracker
import app.common.core.base.prefs.Prefs
import tasks.AsyncTaskRunner
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Dependencies are field-injected from the application component inside init, not through the
 * constructor, so every lateinit facade and manager below can be used only after that first init
 * step has run.
 */
class HomeViewModel constructor() : SEBaseViewModel() {
    companion object {
        private val TAG = HomeViewModel::class.java.simpleName
    }


    // Presentation state of the home feed
    sealed class FeedState {
        /**
         * Idle is the starting value of feedState; Cached is the only state that applyFeedState
         * still posts once Ready is showing and feedReady is set.
         */
        object Idle : FeedState()
        object Cached : FeedState()
        object Ready : FeedState()
        object Failed : FeedState()
        val isReady: Boolean get() = this is Ready
        val isCached: Boolean get() = this is Cached
        val isFailed: Boolean get() = this is Failed
    }

    @Inject
    lateinit var appConfigFacade: AppConfigFacade

    @Inject
    lateinit var appDataFacade: AppDataFacade

    @Inject
    lateinit var selfCheckoutManager: SelfCheckoutManager

    @Inject
    lateinit var profileFacade: ProfileFacade

    @Inject
    lateinit var homeScreenFeedFacade: HomeScreenFeedFacade

    @Inject
    lateinit var justForYouFacade: JustForYouFacade

    @Inject
    lateinit var pointStreakFacade: PointStreakFacade

    @Inject
    lateinit var dataRefreshManager: DataRefreshManager

    @Inject
    lateinit var kochavaHelper: KochavaHelper

    @Inject
    lateinit var mixpanelHelper: MixpanelHelper

    @Inject
    lateinit var selectStoreManager: SelectStoreManager

    @Inject
    lateinit var storesFacade: StoresFacade

    @Inject
    lateinit var prefs: Prefs

    /**
     * Used for the reaccept-terms screens; punch card navigation goes through navigationManager
     * instead.
     */
    @Inject
    lateinit var svelNav: NavigationManager

    @Inject
    lateinit var servicesFacade: ServicesFacade

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var marketingCloudUtil: MarketingCloudUtil

    /**
     * state flags
     */

    private var loadRequested: Boolean = false
    /**
     * Set once a non-empty feed is shown as Ready; together with feedState being Ready, it makes
     * applyFeedState drop later non-Cached states.
     */
    private var feedReady: Boolean = false
    /**
     * Stays true for the life of this ViewModel after the first barcode-triggered refresh, so
     * checkBarcodeRefresh requests at most one.
     */
    private var barcodeRefreshed: Boolean = false
    /**
     * Set by loadAccountData after it tracks the home screen and cleared only by resetLoadGuard;
     * while true, loadAccountData returns at once.
     */
    private val refreshing = AtomicBoolean(false)

    /**
     * Private mutable LiveData; the view reads these only through the read-only getters below, and
     * homeFeed is the source that buildFeedItems rebuilds from.
     */
    private var homeFeed = MutableLiveData<HomeFeedDBModel>()
    private var feedItems = MutableLiveData<List<FeedItemDBModel>>()
    private var badgeCount = MutableLiveData<Int>()

    /**
     * rewards arrives through postRewards; the wallet and fuel-pay fields come from
     * onAccountLoaded, onServicesLoaded or setMobileFuelPay and are read whenever buildFeedItems
     * runs.
     */
    private var rewards: List<RewardsCatalogDBModel.Reward>? = null
    private var mobileFuelPay: MobileFuelPayDBModel? = null
    private var digitalWallet: DigitalWalletDBModel? = null
    private var serviceDigitalWallet: DigitalWalletDBModel? = null

    private var progressVisible = MutableLiveData<Boolean>()
    private var noStoreFlag = MutableLiveData<Boolean>()
    private var loadingIndicator = MutableLiveData<Boolean>()
    private var refreshDone = MutableLiveData<Boolean>()
    private var dismissFlag = MutableLiveData<Boolean>()
    /**
     * Unlike the other LiveData fields it starts with a value, so the first comparison in
     * applyFeedState sees Idle rather than null.
     */
    private val feedState = MutableLiveData<FeedState>(FeedState.Idle)

    /**
     * Guard shared by fetchFeedAsync and refreshFeedAsync: it is set to LOADING before work is
     * queued and reset to NONE by loadLocationData on the IO dispatcher.
     */
    private var currentLoadState = LoadingState.NONE
    /**
     * storeLoadState guards onStoreSelected and locationLoadState guards fetchStreakForLocation;
     * each one returns to NONE inside its fetch callback.
     */
    private val storeLoadState = ObservableField<LoadingState>(LoadingState.NONE)
    private val locationLoadState = ObservableField<LoadingState>(LoadingState.NONE)

    /**
     * Fires on any property change of the home feed observable, whatever the propertyId is, and
     * only forwards to postFeedUpdate.
     */
    private var propertyCallback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            postFeedUpdate()
        }
    }

    /**
     * Same instance as homeScreenFeedFacade.observableModel, kept so that onCleared removes the
     * callback from the object it was added to.
     */
    private var feedObservable: HomeFeedDBModel.Observable


    /**
     * constructor and initializer
     */

    init {
        Logger.Analytics.log("HomeViewModel")
        ApplicationComponent2.getAppComponent().inject(this)

        val cfg = appConfigFacade.observableModel.get()
        // Turned off every time a HomeViewModel is created, but only when the config model and its
        // field are present.
        cfg?.howItWorksEnabled?.set(false)

        Application.getSharedComponent().register(TAG)
        badgeCount.value = 0

        feedObservable = homeScreenFeedFacade.observableModel
        // Must be paired with the removal in onCleared; until then the feed model holds this
        // ViewModel through the anonymous propertyCallback.
        feedObservable.addOnPropertyChangedCallback(propertyCallback)
    }

    private fun noOp() {}


    ///////////////////////////////////////////////////////////////////////////
    // Resources
    ///////////////////////////////////////////////////////////////////////////

    val whiteColorRes: Int
        get() = R.color.white

    val rewardsColors: IntArray
        get() = intArrayOf(R.color.mtl_dark_green)

    /**
     * Calls the facade load, takes the model through HomeFeedDBModel.copy and publishes its feed
     * list with setValue, so this must run on the main thread; feedState moves to Ready only for a
     * non-empty list.
     */
    fun loadHomeFeed() {
        homeScreenFeedFacade.load()
        homeFeed.value = HomeFeedDBModel.copy(homeScreenFeedFacade.observableModel.get())
        feedItems.value = homeFeed.value?.feed
        val items = feedItems.value
        if (items != null && items.isNotEmpty()) {
            // feedReady is set before applyFeedState, but the early return there also needs
            // feedState to be Ready already, so the first call from Idle still posts Ready.
            feedReady = true
            applyFeedState(FeedState.Ready)
        }
    }

    /**
     * Posts rather than sets, so it can be called from any thread; it also handles a deep link
     * whose destination is "refresh".
     */
    fun startRefresh() {
        loadingIndicator.postValue(true)
        postProgressVisible(true)
        mixpanelHelper.track(MixpanelHelper.Event.START)
    }

    fun markRefreshDone() {
        refreshDone.postValue(false)
    }

    fun hideLoading() {
        loadingIndicator.postValue(false)
    }

    /**
     * One-shot per ViewModel: loadRequested is never cleared, so only the first call reaches
     * fetchFeedAsync, with useCache false and no reason.
     */
    fun requestLocationOnce() {
        if (loadRequested) return
        loadRequested = true
        fetchFeedAsync(false, null)
    }

    /**
     * Clears the flag set at the end of loadAccountData so that the next call tracks the home
     * screen again.
     */
    fun resetLoadGuard() {
        refreshing.set(false)
    }

    fun requestLocationUpdates() {
        LocationTracker.locationSource.startUpdates(100)
    }

    /** -------- Kochava Analytics -------- */
    fun triggerKochavaSync() {
        kochavaHelper.sync()
    }

    fun onLocationAvailability(locationAvailability: LocationAvailability) {}

    /**
     * view model clearance and disposal
     */

    override fun onCleared() {
        // Removes the callback added in init before the base cleanup, so feed changes after
        // clearing no longer post work for this instance.
        feedObservable.removeOnPropertyChangedCallback(propertyCallback)
        super.onCleared()
    }

    /**
     * Each getter returns its private mutable field typed as LiveData, so only this class can
     * write the values.
     */
    fun getProgressVisible(): LiveData<Boolean> = progressVisible

    fun getRewards(): List<RewardsCatalogDBModel.Reward>? = rewards

    fun getDismissFlag(): LiveData<Boolean> = dismissFlag

    fun getHomeFeed(): LiveData<HomeFeedDBModel> = homeFeed

    fun getFeedItems(): LiveData<List<FeedItemDBModel>> = feedItems

    fun getLoadingIndicator(): LiveData<Boolean> = loadingIndicator

    fun getNoStoreFlag(): LiveData<Boolean> = noStoreFlag

    fun getRefreshDone(): LiveData<Boolean> = refreshDone

    fun getBadgeCount(): LiveData<Int> = badgeCount

    /** The pull-to-refresh spinner's size, SwipeRefreshLayout.DEFAULT (1); nothing changes it. */
    fun getRefreshCircleSize(): LiveData<Int> = MutableLiveData(1)

    fun setMobileFuelPay(mobileFuelPay: MobileFuelPayDBModel?) {
        this.mobileFuelPay = mobileFuelPay
    }

    fun getFeedState(): LiveData<FeedState> = feedState

    /**
     * Retrieves the currently selected store from the select store manager.
     * @return The currently selected store item, or null if no store is selected.
     */
    private fun getSelectedStore(): StoresDBModel.StoreItemDBModel? {
        return selectStoreManager.model?.selectedStore
    }



    /**
     * Navigates to the reaccept terms screen if required.
     * Checks for terms agreement requirements and handles the appropriate navigation.
     */
    private fun navigateToReacceptTerms() {
        val profileData = profileFacade.shortProfileObservableModel
        // Only a required-data step named "referral_terms" leads to navigation; a missing profile,
        // missing required data or no such step returns without navigating.
        val stepData = profileData.get()?.requiredData?.get()?.steps?.firstOrNull { it.step.get() == "referral_terms" }
        if (stepData == null) {
            return
        }

        // The account-refresh config flag picks which reaccept flow opens; both close all other
        // activities, and the return keeps the second navigation from also running.
        if (appConfigFacade.observableModel.get()?.useAccountRefresh?.get() == true) {
            svelNav.navigate(NavigationRequest.NavigationRequestBuilder().apply {
                activity(UserAuthenticationReacceptTermsActivity::class.java)
                screen(UserAuthReacceptScreen::class.java)
                flag(NavigationFlag.NAV_CLOSE_ALL_OTHER_ACTIVITIES)
            }.build())
            return
        }

        svelNav.navigate(NavigationRequest.NavigationRequestBuilder().apply {
            activity(ReacceptLegalTermsActivity::class.java)
            screen(ReacceptTermsScreen::class.java)
            flag(NavigationFlag.NAV_CLOSE_ALL_OTHER_ACTIVITIES)
        }.build())
    }

    private fun postRefresh() {
        // calling post of handler to ensure this runs on main thread.
        Handler(Looper.getMainLooper()).post { buildFeedItems() }
    }

    private fun postFeedUpdate() {
        // calling post of handler to ensure this runs on main thread.
        val feed = homeScreenFeedFacade.observableModel.get()
        Handler(Looper.getMainLooper()).post { checkBarcodeRefresh(feed) }
    }

    private fun postAvailabilityUpdate() {
        // calling post of handler to ensure this runs on main thread.
        Handler(Looper.getMainLooper()).post { checkRfyBanner() }
    }

    private fun postLocationUpdate() {
        // calling post of handler to ensure this runs on main thread.
        Handler(Looper.getMainLooper()).post { fetchStreakForLocation() }
    }

    private fun resetLocationAccuracy() {
        val appData = appDataFacade.appModel
        // Writes only when the stored accuracy is positive, so a value that is already zero is
        // left untouched.
        if (appData.locationAccuracy.get() > 0) {
            appData.locationAccuracy.set(0f)
        }
    }

    private fun clearMspStores() {
        val appData = appDataFacade.appModel
        // A null or already empty list stays in place; only a non-empty list is replaced by a new
        // empty ObservableArrayList.
        if (appData.mspStores != null && !appData.mspStores!!.isEmpty()) {
            appData.mspStores = ObservableArrayList()
        }
    }


    /**
     * The field write and the rebuild both run on the main thread, so the setValue inside
     * buildFeedItems is legal even when rewards come from a background callback.
     */
    fun postRewards(rewards: List<RewardsCatalogDBModel.Reward>?) {
        // posting rewards to ui thread
        Handler(Looper.getMainLooper()).post {
            this.rewards = rewards
            buildFeedItems()
        }
    }

    /**
     * Offline calls only hide progress and return. Connected calls set the LOADING guard before
     * queuing, so a second call before loadLocationData resets it is ignored.
     */
    fun fetchFeedAsync(useCache: Boolean, reason: String?) {
        if (!ConnectivityChecker.isConnected(AppInjector.getAppContext())) {
            postProgressVisible(false)
            return
        }
        if (currentLoadState == LoadingState.LOADING) return
        currentLoadState = LoadingState.LOADING
        // The last known location may be null and is passed on as it is; reason travels as the
        // third argument of launchLocationLoad.
        AsyncTaskRunner.execute { launchLocationLoad(useCache, LocationTracker.locationSource.lastKnownLocation(), reason) }
    }

    private fun postProgressVisible(visible: Boolean) {
        progressVisible.postValue(visible)
    }

    /**
     * Same steps and shared guard as fetchFeedAsync, so a refresh started while a fetch is pending
     * is dropped, and the other way round.
     */
    fun refreshFeedAsync(useCache: Boolean, reason: String?) {
        if (!ConnectivityChecker.isConnected(AppInjector.getAppContext())) {
            postProgressVisible(false)
            return
        }
        if (currentLoadState == LoadingState.LOADING) return
        currentLoadState = LoadingState.LOADING
        AsyncTaskRunner.execute { launchLocationLoad(useCache, LocationTracker.locationSource.lastKnownLocation(), reason) }
    }

    private fun launchLocationLoad(refreshOnly: Boolean?, location: Location?, deviceId: String?) {
        // Moves from the AsyncTaskRunner thread into viewModelScope, so the coroutine is cancelled
        // together with the ViewModel.
        viewModelScope.launch {
            loadLocationData(refreshOnly, location, deviceId)
        }
    }

    private suspend fun loadLocationData(refreshOnly: Boolean?, location: Location?, deviceId: String?) {
        // The IO block only clears currentLoadState and hides progress; that reset is what lets
        // the next fetchFeedAsync or refreshFeedAsync call go ahead.
        withContext(Dispatchers.IO) {
            currentLoadState = LoadingState.NONE
            postProgressVisible(false)
        }
    }

    private fun fetchStreakForLocation() {
        // Three gates: no streak fetch already running, a last known location present, and the
        // facade reporting that it can fetch; failing any of them returns with no state change.
        if (locationLoadState.get() == LoadingState.LOADING) return
        val location = LocationTracker.locationSource.lastKnownLocation() ?: return
        if (pointStreakFacade.canFetch()) {
            locationLoadState.set(LoadingState.LOADING)
            // The success lambda comes first and the coordinates follow; it clears the guard and
            // rebuilds the feed on the main thread through postRefresh.
            pointStreakFacade.fetchPointStreaks({
                locationLoadState.set(LoadingState.NONE)
                postRefresh()
            }, location.latitude, location.longitude)
        }
    }

    /**
     * Joins component2 of each item as "[a, b]": for two items it appends "[a, " and "b, ", then
     * deletes the trailing comma and space before closing the bracket; an empty list gives "[]".
     */
    private fun formatPointStreaks(streaks: List<PointStreaksDBModel.PointStreakItemDBModel>): String {
        val sb = StringBuilder()
        if (streaks.isEmpty()) {
            return sb.append("[]").toString()
        } else {
            sb.append("[")
            for (item in streaks) {
                sb.append(item.component2())
                sb.append(", ")
            }
            sb.delete(sb.length - 2, sb.length).append("]")
        }
        return sb.toString()
    }

    /**
     * Acts only when the current homeFeed holds an "rfy" item and the app model enables it; then a
     * missing store raises noStoreFlag, otherwise deals are requested when the facade allows.
     * setValue here needs the main thread, which postAvailabilityUpdate provides.
     */
    private fun checkRfyBanner() {
        val exists =
            homeFeed.value?.feed?.any { it.type.get() == "rfy" } ?: false

        if (!exists) return
        if (appDataFacade.appModel.homeScreenRFYEnabled.get()) {
            val store = getSelectedStore()
            if (store == null) {
                noStoreFlag.setValue(true)
            } else {
                if (justForYouFacade.canFetch()) {
                    onStoreSelected(store)
                }
            }
        }
        return
    }

    /**
     * Returns at once while a deal fetch is running. Deals are fetched on first launch or when the
     * cache is invalid; firstLaunch is cleared right after the request is issued, not in the
     * callback, and a valid cache just resets the guard.
     */
    fun onStoreSelected(store: StoresDBModel.StoreItemDBModel) {
        if (storeLoadState.get() == LoadingState.LOADING) return
        val appData = appDataFacade.appModel
        val locationObj = appData.locationObject
        storeLoadState.set(LoadingState.LOADING)

        if (appData.firstLaunch.get() || !justForYouFacade.isCacheValid()) {
            justForYouFacade.fetchDeals({
                storeLoadState.set(LoadingState.NONE)
                postRefresh()
            }, locationObj, store.id.get())
            appData.firstLaunch.set(false)
        } else {
            storeLoadState.set(LoadingState.NONE)
        }
    }

    /**
     * A non-empty beacon id takes priority: accuracy is zeroed, self-checkout stores are cleared
     * and the accuracy of the incoming location is ignored.
     */
    fun onLocationChanged(location: Location) {
        val appData = appDataFacade.appModel
        if (appData != null && !TextUtils.isEmpty(appData.beaconId.get())) {
            resetLocationAccuracy()
            clearMspStores()
            return
        }
        applyLocationAccuracy(location)
    }

    /**
     * The accuracy is always stored first; at or below 75 the store list is emptied with no
     * request, and above it stores with self checkout are searched around the point.
     */
    private fun applyLocationAccuracy(location: Location) {
        val appData = appDataFacade.appModel ?: return

        val accuracy = location.accuracy
        appData.locationAccuracy.set(accuracy)

        if (accuracy <= 75f) {
            appData.mspStores = ObservableArrayList()
            return
        }

        val query = HashMap<String, Any>()
        query["lat"] = location.getLatitude()
        query["lon"] = location.getLongitude()
        // The radius is the accuracy scaled by 0.001, so an accuracy of 120 gives 0.12.
        query["radius"] = accuracy * 0.001
        query["features"] = "self_checkout"

        if (storesFacade.canFetch()) {
            // The fetched result replaces mspStores directly; when the facade cannot fetch, the
            // previous list stays.
            storesFacade.fetchStores(query) { appData.mspStores = it }
        }
    }

    /**
     * Runs on the main thread through postFeedUpdate; null or empty feeds return early, and
     * barcodeRefreshed limits the refresh request to the first feed that contains a "barcode"
     * item.
     */
    private fun checkBarcodeRefresh(newHomeFeed: HomeFeedDBModel?) {
        newHomeFeed?.let { home ->
            if (home.feed.isNullOrEmpty()) {
                return
            }

            var hasBarcode = false

            // if the feed has a barcode item
            home.feed?.forEach { item ->
                if ("barcode" == item.type.get()) {
                    hasBarcode = true
                }
            }

            // if the feed has a barcode item and we haven't performed the refresh
            if (hasBarcode && !barcodeRefreshed) {
                // perform the refresh
                dataRefreshManager.refresh("refreshBarcode")

                // denote the refresh has been performed
                barcodeRefreshed = true
            }
        }
    }

    /**
     * Drops any non-Cached state once Ready is showing and feedReady is set: for example, Failed
     * after Ready is ignored, while Cached is still posted.
     */
    private fun applyFeedState(newState: FeedState) {
        if (!newState.isCached && feedState.value == FeedState.Ready && feedReady) return

        // While the loading indicator is true the state is not posted, but a Ready request still
        // sets feedReady below.
        val isRefreshing = loadingIndicator.value
        if (isRefreshing != true) {
            feedState.postValue(newState)
        }

        if (newState == FeedState.Ready) {
            feedReady = true
        }
    }

    fun loadAccountData() {
        // Runs at most once until resetLoadGuard. A missing short profile returns before the flag
        // is set, so a later call can try again.
        if (refreshing.get()) return

        val profile = profileFacade.shortProfileObservableModel.get() ?: return
        val feedDB = homeScreenFeedFacade.observableModel.get()
        val header = feedDB?.header

        val appData = appDataFacade.appModel
        val feed = feedObservable.get()?.feed

        // The last argument tells whether the marketing message count is above zero; header and
        // feed both come from the same feed observable and may be null.
        mixpanelHelper.trackHomeScreen(appData, profile, header, feed, marketingCloudUtil.messageCount > 0)

        refreshing.set(true)
    }

    /**
     * Order matters: the feed is rebuilt before the possible navigation to reaccept terms, and
     * home-screen tracking runs last. Because it calls buildFeedItems directly, it must be called
     * on the main thread.
     */
    fun onAccountLoaded(model: AccountDBModel?) {
        // A null model skips only the loyalty id; the self-checkout refresh and the later steps
        // still run, and digitalWallet becomes null.
        model?.let { kochavaHelper.setLoyaltyId(it.loyaltyId.get()) }
        selfCheckoutManager.refresh()

        // Update wallet state from the account
        digitalWallet = model?.digitalWallet?.get()

        // Build/merge feed items now that account wallet is known
        buildFeedItems()

        navigateToReacceptTerms()
        loadAccountData()
    }

    /**
     * Stores fuel-pay data and the services wallet that buildFeedItems passes on, then rebuilds;
     * like onAccountLoaded, it reaches setValue and so needs the main thread.
     */
    fun onServicesLoaded(services: ServicesDBModel) {
        selfCheckoutManager.setServices(services)
        selfCheckoutManager.updateServices(services)
        mobileFuelPay = services.mobileFuelPay.get()
        serviceDigitalWallet = services.digitalWallet.get()
        // MSP/MFP/Wallet state changed; merge cards into the existing feed
        buildFeedItems()
    }

    /**
     * A "refresh" destination in any letter case starts a refresh; any other destination is
     * treated as a punch card id. The key is removed even when no data was found, so a second call
     * with the same bundle does nothing.
     */
    fun handleDeepLink(bundle: Bundle?) {
        bundle ?: return
        val data = bundle.getParcelable<DeepLinkParsingUtility.DeepLinkData>("DEEP_LINK_DATA")
        data?.let { dl ->
            dl.destination?.let { feedName ->
                if ("refresh".equals(feedName, ignoreCase = true)) {
                    startRefresh()
                } else {
                    navigateToPunchCard(feedName)
                }
            }
        }
        // ensure the deep link data is not processed again
        bundle.remove("DEEP_LINK_DATA")
    }

    /**
     * Compares the id with each punch card ignoring case and opens only the first match on the
     * dashboard, passing the card under "model"; no profile, no cards or no match means no
     * navigation.
     */
    private fun navigateToPunchCard(id: String) {
        val profileData = profileFacade.shortProfileObservableModel.get()
        profileData?.let {
            if (it.punchCards.isNotEmpty()) {
                it.punchCards.firstOrNull { punchCard -> id.equals(punchCard.id.get(), ignoreCase = true) }?.let { card ->
                    val extras = bundleOf("model" to card)

                    // Deep link events navigate to the dashboard
                    navigationManager.navigate(NavigationRequest.NavigationRequestBuilder().apply {
                        activity(DashboardActivity::class.java)
                        screen(PunchCardScreen::class.java)
                        arguments(extras)
                    }.build())
                }
            }
        }
    }

    /**
     * Each FeedBuilder stage takes the previous stage's list: fuel pay, just-for-you deals, point
     * streaks, rewards, account items, then profile items. A missing or empty raw feed stops
     * before any stage runs.
     */
    private fun buildFeedItems() {
        // Merge raw feed with derived cards when account/wallet/services data changes.
        val feedSource = homeFeed.value
        val rawFeed = feedSource?.feed ?: return
        if (rawFeed.isEmpty()) return

        // Obtain just-for-you data if available
        val jfy = justForYouFacade.observableModel?.get()

        // Current point streaks
        val streaks = pointStreakFacade.observableModel.get()

        val profile = profileFacade.shortProfileObservableModel.get()

        val baseFeed = FeedBuilder.withMobileFuelPay(rawFeed, mobileFuelPay)

        // App data is refreshed first, and only then is rewardsPoints read for the account stage.
        appDataFacade.refresh()
        val points = appDataFacade.appModel.rewardsPoints.get()

        val preOffer = FeedBuilder.withJustForYou(baseFeed, jfy)

        val postStreaks = FeedBuilder.withPointStreaks(preOffer, streaks)
        val postRewards = FeedBuilder.withRewards(postStreaks, getRewards())

        // The wallet given to the account stage is the one from services, not the digitalWallet
        // field set by onAccountLoaded.
        val reloadDate = serviceDigitalWallet
        val postWallet = FeedBuilder.withAccountItems(postRewards, profile, mobileFuelPay, points, reloadDate)

        val merged = FeedBuilder.withProfileItems(postWallet, profile)

        // An empty or null merge result keeps the previous feedItems, so a stage that returns
        // nothing never blanks the feed on screen.
        if (!merged.isNullOrEmpty()) {
            feedItems.value = merged
        }
    }

    fun hideDismissFlag() {
        dismissFlag.postValue(false)
    }
}
