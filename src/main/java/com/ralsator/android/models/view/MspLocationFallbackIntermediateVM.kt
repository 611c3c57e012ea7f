/*
 * Backs a fallback screen from which the user picks a self-checkout store near their current
 * location. When the select button is clicked, it first checks the network, then either reuses
 * self-checkout stores already held on the shared app model or fetches them, and finally opens the
 * store selector map or shows a "not near a store" alert. Dependencies are injected in init before
 * the app model is read. onCreate must run before any other call, because navigation, alerts and
 * the network check all use the lateinit screen.
 */
package com.ralsator.android.models.view

import android.content.DialogInterface

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean

import com.ralsator.android.R
import com.ralsator.android.controllers.activity.MSPStoreSelectorActivity
import com.ralsator.android.controllers.application.AppInjector
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.controllers.screen.MspLocationFallbackIntermediateScreen
import com.ralsator.android.controllers.screen.MapScreenFragment
import com.ralsator.android.controllers.screen.Screen
import com.ralsator.android.models.database.AppDBModel
import com.ralsator.android.models.database.StoresDBModel
import com.ralsator.android.models.server.StoresResponseSM

import com.ralsator.android.facades.AppDataFacade
import app.mobile.core.facades.StoresFacade
import com.ralsator.android.managers.AlertDialogManager
import com.ralsator.android.managers.LoadingSpinnerDialogManager
import com.ralsator.android.mco.manager.SelfCheckoutManager
import com.ralsator.android.managers.navigation.NavigationRequest
import com.ralsator.android.utils.Logger
import com.ralsator.android.managers.AlertDialogManager.DialogButton
import com.ralsator.android.managers.AlertDialogManager.DialogButtons
import core.network.lib.android.helpers.ConnectivityChecker
import core.lib.common.base.location.LocationTracker
import common.framework.android.lib.api.callback.ApiResult
import app.ui.kit.core.network.callback.ResponseCallback
import lib.app.core.analytics.Analytics
import com.pelvitec.eleven.sevenwallet.data.DataCache

import java.util.HashMap

import javax.inject.Inject

class MspLocationFallbackIntermediateVM : SvelBaseViewModel() {

    @Inject
    lateinit var appDataFacade: AppDataFacade

    @Inject
    lateinit var storesFacade: StoresFacade

    @Inject
    lateinit var loadingSpinnerDialogManager: LoadingSpinnerDialogManager

    @Inject
    lateinit var alertDialogManager: AlertDialogManager

    @Inject
    lateinit var selfCheckoutManager: SelfCheckoutManager

    private lateinit var appDBModel: AppDBModel
    private lateinit var screen: MspLocationFallbackIntermediateScreen

    /**
     * Set to true when a click finds no network and back to false otherwise; it is an
     * ObservableBoolean so data-binding observers see each change.
     */
    @JvmField
    val showOfflineMode = ObservableBoolean()

    init {
        // Must precede the next line: appDataFacade is lateinit, so reading it before injection
        // throws UninitializedPropertyAccessException.
        ApplicationComponent2.getComponent().inject(this)
        appDBModel = appDataFacade.model
    }

    /**
     * Queries stores around the current coordinates, using the model's location accuracy as the
     * radius and filtering to the self_checkout feature. The caller shows the spinner, and the
     * callback dismisses it first on every outcome.
     */
    private fun getMSPStores() {
        val params = HashMap<String, Any?>()
        params["radius"] = appDBModel.locationAccuracy.get()
        params["lat"] = LocationTracker.instance.currentLocation.latitude
        params["lon"] = LocationTracker.instance.currentLocation.longitude
        params["features"] = "self_checkout"
        storesFacade.fetchStores(params, object : app.ui.kit.core.network.callback.ResponseCallback<StoresDBModel, StoresResponseSM> {
            override fun onCompletion(result: ApiResult<StoresDBModel, StoresResponseSM>) {
                loadingSpinnerDialogManager.dismiss()
                // Success needs a non-null response that reports isSuccessful plus non-null data;
                // anything else, including a failed request, ends in the alert.
                if (result.response != null && (result.response as StoresResponseSM).isSuccessful() && result.data != null) {
                    val storesDBModel = result.data
                    if (storesDBModel != null && storesDBModel.stores != null && !storesDBModel.stores.isEmpty()) {
                        // Caching the list on the shared model lets later clicks skip the fetch
                        // through isStoresInCache.
                        appDBModel.mspStores = storesDBModel.stores
                        navigateToSelectMyStoreScreen()
                    } else {
                        resetMspStoresAndShowNotNearMcStoreAlert()
                    }
                } else {
                    resetMspStoresAndShowNotNearMcStoreAlert()
                }
            }

        })
    }

    /**
     * Returns true only for a non-null, non-empty list, so both null and empty lead to a fresh
     * fetch.
     */
    private fun isStoresInCache(): Boolean {
        appDBModel.mspStores?.let {
            return it.isNotEmpty()
        }
        return false
    }

    private fun navigateToSelectMyStoreScreen() {
        // Closes this screen first, then routes to MSPStoreSelectorActivity hosting
        // MapScreenFragment.
        screen.closeScreen()
        val navigationRequest = NavigationRequest.NavigationRequestBuilder()
        navigationRequest.setActivity(MSPStoreSelectorActivity::class.java)
        navigationRequest.setFragment(MapScreenFragment::class.java)
        navigationManager.navigate(navigationRequest.build())
        Analytics.getInstance().trackScreen("Select A Store")
    }

    private fun resetMspStoresAndShowNotNearMcStoreAlert() {
        // Stores an empty list rather than null, so isStoresInCache stays false and the next click
        // fetches again.
        appDBModel.mspStores = ObservableArrayList()
        showNotNearMcStoreAlert()
    }

    private fun showNotNearMcStoreAlert() {
        Analytics.getInstance().trackState("Select Store - No Store Found", null)
        Analytics.getInstance().trackEvent("No Stores Found", "Location fallback Screen")
        // "Find stores" opens the store finder in the MSP flow and closes this screen, while
        // "cancel" only closes it.
        val findStoreButton = DialogButton(R.string.find_stores, object : DialogInterface.OnClickListener {

            override fun onClick(di: DialogInterface, i: Int) {
                val isMspFlow = true
                SelfCheckoutManager.Holder.getInstance().openStoreFinder(isMspFlow, false)
                screen.closeScreen()
            }

        })
        val okButton = DialogButton(R.string.cancel, object : DialogInterface.OnClickListener {

            override fun onClick(di: DialogInterface, i: Int) {
                screen.closeScreen()
            }
        })
        val dialogButtons = DialogButtons(findStoreButton, okButton)
        // Shows the alert with no title and the not-near-a-store description as its message.
        alertDialogManager.showAlert(screen.getContext(), null, AppInjector.getAppContext().getString(
                R.string.not_near_a_mobile_checkout_store_alert_description), dialogButtons, true, 0, 0)
    }

    fun navigateToFindStores() {
        // Marks the user as not inside a store and requests the find-stores view in DataCache
        // before opening find stores.
        val dataCache = DataCache.getDataCache(AppInjector.getAppContext())
        dataCache.setInsideStore(false)
        dataCache.setShouldShowFindStores(true)
        Analytics.getInstance().trackScreen("Not Inside Store")
        selfCheckoutManager.openFindStores()
    }


    override fun onCreate(ug: Screen?) {
        Logger.instance.logScreen("MspLocationFallbackIntermediateVM")
        // The cast throws if a null or different Screen type is passed, and every later call
        // relies on this assignment.
        screen = ug as MspLocationFallbackIntermediateScreen
    }

    fun onSelectMyStoreButtonClicked() {
        // The network check runs only when the screen has a context; with a null context, the flow
        // carries on as if online.
        screen.getContext()?.let { ctx ->
            if (!ConnectivityChecker.isNetworkAvailable(screen.requireContext())) {
                showOfflineMode.set(true)
                return
            }
        }
        showOfflineMode.set(false)
        // Cached stores navigate at once with no spinner, and only a fetch shows one.
        if (!isStoresInCache()) {
            loadingSpinnerDialogManager.show()
            getMSPStores()
        } else {
            navigateToSelectMyStoreScreen()
        }
    }

    companion object {
        private val TAG = MspLocationFallbackIntermediateScreen::class.java.simpleName
    }

}
