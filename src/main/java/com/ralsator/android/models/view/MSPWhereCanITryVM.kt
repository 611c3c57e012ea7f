/*
 * Backs the screen shown when no scan-and-pay store is nearby. Between onStart and onStop it
 * listens on the local broadcast manager for a store-switch action, and a positive new store id
 * opens a single alert that offers to start scanning. onCreate must run first, because it stores
 * the screen that the alert and its buttons read. Separate calls start and stop location
 * monitoring and ask for the enabled stores.
 */
package com.ralsator.android.models.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter

import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ralsator.android.R
import com.ralsator.android.controllers.application.AppInjector
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.controllers.screen.MSPWhereCanITryScreen
import com.ralsator.android.controllers.screen.Screen

import com.ralsator.android.mco.manager.SelfCheckoutManager
import com.ralsator.android.utils.Logger
import com.ralsator.android.managers.AlertDialogManager
import core.lib.common.base.location.LocationTracker
import lib.app.core.analytics.Analytics
import com.pelvitec.eleven.sevenwallet.data.DataCache
import lib.shared.app.core.base.AppContextProvider
import core.platform.modules.checkout.network.NetworkStatus

import javax.inject.Inject

class MSPWhereCanITryVM : SvelBaseViewModel() {

    @Inject
    lateinit var alertDialogManager: AlertDialogManager

    /**
     * Set when the alert's start-scanning button is tapped and cleared again in onCreate.
     */
    var isStartScanningClickedFromAlert = false

    private lateinit var screen: MSPWhereCanITryScreen

    /**
     * Keeps a second broadcast from opening another alert. It is set after an alert is requested
     * and cleared by either button.
     */
    private var showingStoreFoundAlert: Boolean = false



    init {
        ApplicationComponent2.getComponent().inject(this)
    }

    companion object {
        private val TAG = MSPWhereCanITryVM::class.java.simpleName
    }



    /**
     * Passes each intent it receives to storeIdUpdated. It is registered only for the store-switch
     * action.
     */
    private val mspStoreSwitchBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            storeIdUpdated(intent)
        }
    }

    private fun registerMspStoreSwitchReceiver() {
        val intentFilter = IntentFilter("action_msp_store_switched")
        LocalBroadcastManager.getInstance(AppContextProvider.getContext())
            .registerReceiver(this.mspStoreSwitchBroadcastReceiver, intentFilter)
    }

    private fun showStoreFoundAlert(mixPanelValue: String?) {
        // When an alert is already showing, the method returns here, so the tracking and the flag
        // update at the end run only on the else path.
        if (showingStoreFoundAlert) {
            return
        }else {
            Analytics.getInstance().trackStoreSwitch("Non MSP to MSP", mixPanelValue.orEmpty())

            val button1 = AlertDialogManager.DialogButton(
                R.string.msp_start_scanning_cta,
                DialogInterface.OnClickListener { _, _ ->
                    showingStoreFoundAlert = false
                    // Records the scan request in the data cache and on this object before
                    // navigating, so both are set even when the screen is no longer added.
                    val dataCache = DataCache.getDataCache(AppInjector.getAppContext())
                    dataCache.setStartScanningRequested(true)
                    isStartScanningClickedFromAlert = true
                    // requireActivity is reached only while the screen is added.
                    if (screen.isAdded) {
                        SelfCheckoutManager.ScanNPayNavigatorHolder.getInstance().startScanNPay(screen.requireActivity() as AppCompatActivity,true, false)
                    }
                })

            val button2 = AlertDialogManager.DialogButton(
                R.string.cancel,
                DialogInterface.OnClickListener { _, _ -> showingStoreFoundAlert = false })

            val buttons = AlertDialogManager.DialogButtons(button1, button2)

            val activity = screen?.activity
            // The title and message come from the activity, so the alert is requested only while
            // the screen has one.
            activity?.let {
                alertDialogManager.showAlert(
                    screen.context,
                    it.getString(R.string.found_store_alert_title),
                    it.getString(R.string.found_store_alert_message),
                    buttons,
                    false,
                    0,
                    0
                )
            }
        }

        Analytics.getInstance().trackEvent("store switch no MCO to MCO","Location fallback Screen")
        showingStoreFoundAlert = true
    }

    private fun storeIdUpdated(intent: Intent?) {
        // A null intent, or one without extras, is ignored. A missing store id reads as 0, and
        // like any value of 0 or less it shows no alert.
        if (intent != null && intent.extras != null) {
            val mspNewStoreId: Int = intent.getIntExtra("mspNewStoreId", 0)
            val mspStoreSwitchMixPanelValue: String? = intent.getStringExtra("mspStoreSwitchMixPanelValue")
            if (mspNewStoreId > 0) {
                this.showStoreFoundAlert(mspStoreSwitchMixPanelValue)
            }
        }
    }

    private fun unregisterMspStoreSwitchReceiver() {
        // Any exception from unregistering is swallowed, so onStop still finishes when onStart
        // skipped registration while offline.
        try {
            LocalBroadcastManager.getInstance(AppContextProvider.getContext())
                .unregisterReceiver(this.mspStoreSwitchBroadcastReceiver)
        } catch (e: Exception) {
        }
    }

    fun findScanNPayEnabledStores() {
        Analytics.getInstance().trackFindStores()
        SelfCheckoutManager.ScanNPayNavigatorHolder.getInstance().findEnabledStores(false, false)
    }

    override fun onCreate(ug: Screen?) {
        Logger.Companion.trackScreen("MSPWhereCanITryVM")
        // The cast fails unless the screen is an MSPWhereCanITryScreen, and every later use of
        // screen depends on this assignment.
        screen = ug as MSPWhereCanITryScreen
        isStartScanningClickedFromAlert = false
    }

    override fun onStart() {
        super.onStart()
        // While offline the receiver is not registered, so store-switch broadcasts during this
        // start show no alert.
        if (!NetworkStatus.isOffline()) {
            registerMspStoreSwitchReceiver()
        }
    }

    override fun onStop() {
        super.onStop()
        unregisterMspStoreSwitchReceiver()
    }

    fun startMSPLocationMonitoring() {
        // Nothing happens when location cannot be tracked. Otherwise the store search is reset
        // before monitoring starts.
        if (LocationTracker.Companion.canTrackLocation()) {
            SelfCheckoutManager.ScanNPayNavigatorHolder.getInstance().resetStoreSearch()
            val eventId =
                100
            val minTime = 3000
            val minDistance = 10000
            LocationTracker.Companion.startMonitoring(eventId, minTime.toLong(), minDistance.toLong(), null, true)
        }
    }

    fun stopMSPLocationMonitoring() {
        AppContextProvider.getLocationManager().stopLocationUpdates()
        LocationTracker.Companion.stopMonitoring()
        LocationTracker.Companion.clearMonitoring()
    }
}
