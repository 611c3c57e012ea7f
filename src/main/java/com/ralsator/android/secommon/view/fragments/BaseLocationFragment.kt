/*
 * Provides a base for data-bound fragments that request location permission and react to location
 * broadcasts sent within the app. PermissionHelper calls requestPermissionsAdapted, which launches
 * a request for several permissions at once. The result is reduced to a single LocationPermission
 * and passed first to onLocationPermissionStatus and then to callbackToHome. Between onStart and
 * onStop the fragment listens for "location_update" intents and routes their extras to the
 * availability, displacement and accuracy hooks.
 */
package com.ralsator.android.secommon.view.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.location.LocationAvailability
import com.ralsator.android.secommon.util.ApplicationReferenceUtil
import com.ralsator.android.secommon.viewmodel.DashboardSharedViewModel
import app.model.LocationPermission
import permission.PermissionConstants
import permission.PermissionHelper

/**
 * BaseLocationFragment is a base class for fragments that are required to initiate location permission
 *
 */
abstract class BaseLocationFragment<DB : ViewDataBinding> : ViewBindingFragment<DB>(),
    PermissionHelper.RequestAdapter, PermissionHelper.PermissionCallback {
    lateinit var dashboardSharedViewModel: DashboardSharedViewModel


    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started. A permission missing from the result map counts as not
     * granted.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()) { isGranted: Map<String, Boolean> ->

            val isFineLocationPermissionGranted =
                isGranted.getOrDefault(PermissionConstants.locationPermissions[0], false)
            val isCoarseLocationPermissionGranted =
                isGranted.getOrDefault(PermissionConstants.locationPermissions[1], false)
            // The branches are checked in order, so when both entries are true the first branch
            // decides; DENIED is chosen only when neither permission was granted.
            val permissionStatus: LocationPermission = when {
                isCoarseLocationPermissionGranted -> {
                    LocationPermission.PRECISE
                }
                isFineLocationPermissionGranted -> {
                    LocationPermission.APPROXIMATE
                }
                else -> { LocationPermission.DENIED }
            }
            // The subclass hook runs before callbackToHome, so both see the same status in a fixed
            // order.
            onLocationPermissionStatus(permissionStatus)
            callbackToHome(permissionStatus)
        }



    open fun callbackToHome(status: LocationPermission){
        //To be overriden by child classes
    }

    abstract fun onLocationBecomesAvailable(locationAvailabilityStatus: LocationAvailability)
    abstract fun onLocationDisplacementExceedLimit()

    open fun locationAccuracyInRange() {

    }
    abstract fun onLocationPermissionStatus(status: LocationPermission)

    private val locationDisplacementMonitor = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // An intent with no extras triggers none of the hooks.
            if (intent != null && intent.extras != null) {
                val locationAvailability =
                    intent.getParcelableExtra<LocationAvailability>("location_availability")
                // The availability hook runs only when the parcelable extra is present.
                locationAvailability?.let { onLocationBecomesAvailable(it) }
                // Each flag defaults to false and is checked independently, so one intent can fire
                // any combination of the hooks in this order.
                val locationInMotion = intent.getBooleanExtra("location_displacement_exceeded", false)
                if(locationInMotion){
                    onLocationDisplacementExceedLimit()
                }
                val locationAccuracy = intent.getBooleanExtra("location_accuracy_in_range", false)
                if(locationAccuracy){
                    locationAccuracyInRange()
                }
            }


        }
    }

    private fun registerLocationDisplacementBroadcastReceiver(){
        val inputIntent = IntentFilter("location_update")
        // Without an application reference nothing is registered, and the method returns early.
        val context = ApplicationReferenceUtil.getApplication()?.applicationContext ?: return
        // Both receivers use the application context's LocalBroadcastManager, so they only receive
        // broadcasts sent through that same manager in this process.
        LocalBroadcastManager.getInstance(context).registerReceiver(locationDisplacementMonitor, inputIntent)

        val inputIntentLocationDenied = IntentFilter("location_permission_denied")
        LocalBroadcastManager.getInstance(context).registerReceiver(locationReceiver, inputIntentLocationDenied)
    }
    private val locationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Nothing to do when the location permission denied broadcast arrives
        }
    }

    private fun unRegisterLocationDisplacementBroadcastReceiver(){
        // As with registration, a missing application reference skips this step entirely.
        val context = ApplicationReferenceUtil.getApplication()?.applicationContext ?: return
        try{
            LocalBroadcastManager.getInstance(context).unregisterReceiver(locationDisplacementMonitor)
            LocalBroadcastManager.getInstance(context).unregisterReceiver(locationReceiver)
        }catch (e: Exception){
        }

    }
    /**
     * Pairing registration here with unregistration in onStop means broadcasts sent while the
     * fragment is stopped are not delivered to it.
     */
    override fun onStart() {
        super.onStart()
        registerLocationDisplacementBroadcastReceiver()
    }

    override fun onStop() {
        super.onStop()
        unRegisterLocationDisplacementBroadcastReceiver()
    }

    companion object {
        private val TAG = BaseLocationFragment::class.java.simpleName
    }

    /**
     * Opens the system details screen for this app's package; requireActivity throws if the
     * fragment is not attached.
     */
    open fun openAppSettings(){
        val packageUri = Uri.fromParts("package", requireActivity().packageName, null)
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = packageUri
        })
    }

    /**
     * The request code is ignored, because results return through the launcher callback rather
     * than through a request code.
     */
    override fun requestPermissionsAdapted(permissions: Array<String>, requestCode: Int) {
        requestPermissionLauncher.launch(permissions)
    }

}
