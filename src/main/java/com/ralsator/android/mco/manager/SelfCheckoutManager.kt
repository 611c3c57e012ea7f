package com.ralsator.android.mco.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.ralsator.android.R
import com.ralsator.android.controllers.activity.BaseActivity2
import com.ralsator.android.models.database.AccountDBModel
import com.ralsator.android.models.database.ServicesDBModel
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Keeps the self checkout (scan and pay) state of the app: the services model last loaded, the
 * host activity it reports to, the session flags, and the overlays that arrive while checkout is
 * showing. One instance serves the app; getInstance returns the one the component made.
 */
class SelfCheckoutManager {

    private var services: ServicesDBModel? = null
    private var host: WeakReference<Activity>? = null
    private val queuedOverlays = ConcurrentLinkedQueue<String>()
    @Volatile private var showing = false
    private var pending = false
    private var setUp = false
    private var sessionActive = false
    private var locationPermissionGranted = false
    private var storeSearchActive = false

    init {
        instance = this
    }

    /** Kotlin callers set the services on the instance; Java callers use the static setServices. */
    @JvmName("putServices")
    fun setServices(services: ServicesDBModel?) {
        this.services = services
    }

    fun getServices(): ServicesDBModel? = services

    /** A new services model is checked again by the next shouldSetup. */
    fun updateServices(services: ServicesDBModel?) {
        this.services = services
        setUp = false
    }

    fun refresh() {
        setUp = false
    }

    fun refresh(activity: Activity, pending: Boolean) {
        attach(activity)
        refresh()
        this.pending = pending
    }

    fun isMspEnabled(services: ServicesDBModel?): Boolean = services?.scanAndPay?.get()?.inMspRegion?.get() ?: false

    fun isMspEnabled(user: AccountDBModel?): Boolean = user?.scanAndPay?.get()?.inMspRegion?.get() ?: false

    fun isScanAndPayEnabled(services: ServicesDBModel?): Boolean = services?.scanAndPay?.get()?.inMspStore?.get() ?: false

    fun isSelfCheckoutEnabled(services: ServicesDBModel?): Boolean = isMspEnabled(services)

    /** The server sends the mobile checkout section only where self checkout is offered. */
    fun isSelfCheckoutSupported(services: ServicesDBModel?): Boolean = services?.scanAndPay?.get() != null

    /** Inside a checkout store the button starts scanning; elsewhere it finds stores. */
    fun getMspButtonTextRes(user: AccountDBModel?): Int =
        if (user?.scanAndPay?.get()?.inMspStore?.get() == true) R.string.msp_start_scanning_cta else R.string.find_stores

    fun launchSelfCheckout(user: AccountDBModel?) {
        val activity = host?.get()
        if (user?.scanAndPay?.get()?.inMspStore?.get() == true && activity != null) {
            getNavigator().launch(activity, false)
        } else {
            openStoreFinder(true, false)
        }
    }

    /** The host reads the msp_store_locator flag and restarts location tracking. */
    fun openStoreFinder(isMspFlow: Boolean, clearTop: Boolean) {
        storeSearchActive = isMspFlow
        notifyHost("msp_store_locator")
    }

    fun openFindStores() {
        openStoreFinder(true, false)
    }

    fun getTransactionsPlaced(): Boolean = services?.scanAndPay?.get()?.mspTransactionsPlaced?.get() ?: false

    /** Run on logout: nothing of the signed-out user's checkout stays. */
    fun clearCheckoutData(context: Context) {
        services = null
        queuedOverlays.clear()
        showing = false
        pending = false
        setUp = false
        sessionActive = false
        storeSearchActive = false
    }

    fun hasPendingAd(): Boolean = !queuedOverlays.isEmpty()

    /** Shows the next overlay queued while checkout was showing, the way the overlay service does. */
    fun showPendingAd() {
        val context = host?.get()?.applicationContext ?: return
        val modelId = queuedOverlays.poll() ?: return
        val intent = Intent("com.ralsator.android.SHOW_DYNAMIC_OVERLAY_REQUEST_ACTION")
        intent.putExtra("com.ralsator.android.SHOW_DYNAMIC_OVERLAY_MODEL_ID", modelId)
        val permission = context.getString(R.string.seven_eleven_protected_with_auth_permission)
        context.sendOrderedBroadcast(intent, permission, BaseActivity2.resultReceiver, null, 0, null, null)
    }

    fun queueOverlay(uuid: String?) {
        uuid?.let { queuedOverlays.add(it) }
    }

    fun isShowing(): Boolean = showing

    fun isBusy(): Boolean = showing || pending

    fun setPending(pending: Boolean) {
        this.pending = pending
    }

    fun flush() {
        pending = false
    }

    fun shouldSetup(services: ServicesDBModel?): Boolean = !setUp && isSelfCheckoutSupported(services)

    fun setup(activity: Activity) {
        attach(activity)
        setUp = true
    }

    fun attach(activity: Activity) {
        host = WeakReference(activity)
    }

    fun start() {
        sessionActive = true
    }

    /** The host is in front again, so checkout no longer shows. */
    fun resume() {
        showing = false
    }

    fun resetLayout() {
        showing = false
        pending = false
    }

    fun restoreSession(showing: Boolean) {
        sessionActive = true
        this.showing = showing
    }

    /** Ends the checkout session and tells the user why. */
    fun handleServiceError(activity: AppCompatActivity, message: String?) {
        showing = false
        pending = false
        sessionActive = false
        MspAlertDialogManager().showMspErrorDialog(activity, message, activity.getString(R.string.ok), null, null)
    }

    fun setLocationPermissionGranted(granted: Boolean) {
        locationPermissionGranted = granted
    }

    private fun notifyHost(flag: String) {
        val activity = host?.get() ?: return
        activity.startActivity(Intent(activity, activity.javaClass).putExtra(flag, true)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }

    /** Starts scan and pay for the attached host; the session shows until the host resumes. */
    class ScanNPayNavigator {

        fun launch(activity: Activity?, showTutorial: Boolean) {
            val manager = getInstance()
            activity?.let { manager.attach(it) }
            manager.sessionActive = true
            manager.pending = false
            manager.showing = true
        }

        fun startScanNPay(activity: AppCompatActivity, fromStoreFound: Boolean, showTutorial: Boolean) {
            getInstance().storeSearchActive = false
            launch(activity, showTutorial)
        }

        /** The host reads the msp_where_can_i_try flag and restarts location tracking. */
        fun findEnabledStores(isMspFlow: Boolean, fromLocationFallback: Boolean) {
            val manager = getInstance()
            manager.storeSearchActive = true
            manager.notifyHost("msp_where_can_i_try")
        }

        fun resetStoreSearch() {
            getInstance().storeSearchActive = false
        }
    }

    object Holder {
        @JvmStatic
        fun getInstance(): SelfCheckoutManager = SelfCheckoutManager.getInstance()
    }

    object ScanNPayNavigatorHolder {
        private val navigator = ScanNPayNavigator()

        @JvmStatic
        fun getInstance(): ScanNPayNavigator = navigator
    }

    companion object {
        private var instance: SelfCheckoutManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): SelfCheckoutManager = instance ?: SelfCheckoutManager()

        @JvmStatic
        fun getNavigator(): ScanNPayNavigator = ScanNPayNavigatorHolder.getInstance()

        @JvmStatic
        fun setServices(services: ServicesDBModel?) {
            getInstance().services = services
        }

        /** Sets the services up and marks the launch pending until the navigator launches. */
        @JvmStatic
        fun startScanAndPay(services: ServicesDBModel?) {
            val manager = getInstance()
            manager.services = services
            manager.sessionActive = true
            manager.pending = true
        }

        @JvmStatic
        fun isMspTotemScanEnabled(services: ServicesDBModel?): Boolean =
            services?.scanAndPay?.get()?.isMspTotemScanEnabled?.get() ?: false

        @JvmStatic
        fun isMspTotemValidationResponseEnabled(services: ServicesDBModel?): Boolean =
            services?.scanAndPay?.get()?.isMspTotemValidationResponseEnabled?.get() ?: false
    }
}
