/*
 * Wraps the fused location provider in a one-shot, builder-style request. The setters configure a
 * callback, a LocationRequest, a prompt mode and a timeout, and start() runs them. start() first
 * checks location permissions through PermissionHelper, prompting through the request adapter only
 * in PROMPT_ALWAYS mode, then registers for updates and arms a main-thread timeout. A denied
 * permission, a timeout and a request failure each report to the wrapped callback and then call
 * stop(), which unregisters everything and clears the executed flag so the object can be started
 * again. The setters must run before start(), and setCallback and setLocationRequest are required
 * because their fields are lateinit and are read once permission is granted.
 */
package com.ralsator.android.secommon.util

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.annotation.IntDef
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationCallback
import permission.PermissionHelper
import permission.PermissionHelper.PermissionCallback
import permission.PermissionHelper.RequestAdapter

/**
 * context is used only to build the fused location client in init; permissionRequestAdapter is
 * what permission prompts go through and may be null, in which case PROMPT_ALWAYS creates no
 * permission request.
 */
class LocationUpdateUtil(context: Context, private var permissionRequestAdapter: RequestAdapter?) {
    interface PermissionsCallback {
        fun onPermissionsResult(granted: Boolean)
    }

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(PROMPT_NEVER, PROMPT_ALLOWED, PROMPT_ALWAYS)
    annotation class PromptMode

    /**
     * Base callback whose three extra hooks only log under their own tag, so subclasses override
     * only what they need.
     */
    open class Callback : LocationCallback() {
        /**
         * Called if it is not possible to request location updates due to missing permissions
         */
        open fun onPermissionsUnavailable() {
            Log.d(TAG, "onPermissionsUnavailable() called")
        }

        /**
         * Called when it times out trying to get a fix
         */
        open fun onRequestTimedOut() {
            Log.d(TAG, "onRequestTimedOut() called")
        }

        /**
         * Called if the location request fails
         */
        open fun onError(e: Exception) {
            Log.d(TAG, "onError() called with: e = [$e]")
        }

        companion object {
            private const val TAG = "LocationUtil.Callback"
        }
    }

    /**
     * setCallback always installs this decorator: each hook first runs the inherited
     * implementation (logging, for the three custom hooks) and then forwards the same argument to
     * the wrapped callback.
     */
    class CallbackWrapper(private val callback: Callback) : Callback() {
        override fun onPermissionsUnavailable() {
            super.onPermissionsUnavailable()
            callback.onPermissionsUnavailable()
        }

        override fun onRequestTimedOut() {
            super.onRequestTimedOut()
            callback.onRequestTimedOut()
        }

        override fun onError(e: Exception) {
            super.onError(e)
            callback.onError(e)
        }

        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            callback.onLocationResult(locationResult)
        }

        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            super.onLocationAvailability(locationAvailability)
            callback.onLocationAvailability(locationAvailability)
        }
    }

    private val locationClient: FusedLocationProviderClient
    private lateinit var callback: Callback
    private lateinit var locationRequest: LocationRequest
    private lateinit var permissionRequestCallback: PermissionCallback

    /**
     * Holds one of the PROMPT_ constants; its starting value 0 matches none of them, so unless it
     * is set, requestPermissions treats it like any mode other than PROMPT_ALWAYS.
     */
    @PromptMode
    private var promptMode = 0

    private var permissionRequest: PermissionHelper.PermissionRequest? = null
    /**
     * Milliseconds; any value of 0 or below, including the default -1, disables both the request
     * expiry and the timeout runnable.
     */
    private var timeout = -1
    /**
     * True from start() until stop(); it blocks the setters and makes a repeated start() or an
     * early stop() do nothing.
     */
    private var executed = false
    private val timeoutHandler = Handler(Looper.getMainLooper())
    /**
     * Runs on the main looper once timeout ms have passed; it reports the timeout before stop()
     * removes the updates and this runnable itself.
     */
    private val timeoutRunnable = Runnable {
        callback.onRequestTimedOut()
        stop()
    }

    /**
     * After this, a PROMPT_ALWAYS start finds no adapter and creates no permission request.
     */
    fun resetPermissionRequestAdapter() {
        permissionRequestAdapter = null
    }

    fun setCallback(callback: Callback?): LocationUpdateUtil {
        if (executed) {
            throw IllegalStateException("Cannot modify LocationUtil after it has been executed")
        }
        // A null callback still gets a wrapper around an empty Callback, so the later callback
        // calls always have an initialised target.
        if (callback == null) {
            this.callback =
                CallbackWrapper(object : Callback() {
                    override fun onLocationResult(locationResult: LocationResult){}
                })
        } else {
            this.callback = CallbackWrapper(callback)
        }
        return this
    }

    fun setLocationRequest(locationRequest: LocationRequest): LocationUpdateUtil {
        if (executed) {
            throw IllegalStateException("Cannot modify LocationUtil after it has been executed")
        }
        this.locationRequest = locationRequest
        return this
    }

    /**
     * Unlike the other setters, a call made after start() is ignored rather than throwing.
     */
    fun setPromptMode(@PromptMode promptMode: Int): LocationUpdateUtil {
        if (executed) {
            return this
        }
        this.promptMode = promptMode
        return this
    }

    fun setTimeout(timeout: Int): LocationUpdateUtil {
        if (executed) {
            throw IllegalStateException("Cannot modify LocationUtil after it has been executed")
        }
        this.timeout = timeout
        return this
    }

    @SuppressLint("MissingPermission")
    fun start() {
        if (executed) {
            return
        }
        executed = true
        requestPermissions(object : PermissionsCallback {
            override fun onPermissionsResult(granted: Boolean) {
                if (granted) {
                    // Example: with timeout 5000, the request gets a 5000 ms expiration and the
                    // runnable is posted 5000 ms later, so onRequestTimedOut fires then unless
                    // stop() runs first.
                    if (timeout > 0) {
                        locationRequest.setExpirationDuration(timeout.toLong())
                        timeoutHandler.postDelayed(timeoutRunnable, timeout.toLong())
                    }
                    val task = locationClient.requestLocationUpdates(locationRequest, callback, null)
                    // An ApiException message can be null, so its status code is logged instead;
                    // the error is then passed on and the request torn down.
                    task.addOnFailureListener { e ->
                        val message =
                            if (e is ApiException) e.message ?: e.statusCode.toString() else e.message
                        if (message != null) {
                            Log.w(TAG, message)
                        }
                        callback.onError(e)
                        stop()
                    }
                } else {
                    callback.onPermissionsUnavailable()
                    stop()
                }
            }
        })
    }

    /**
     * stops the request and removes any pending location request
     */
    fun stop() {
        if (!executed) {
            return
        }
        // permissionRequest is set only when a prompt was started, so otherwise there is no
        // permission callback to detach.
        if (permissionRequest != null) {
            permissionRequest!!.removeCallback(permissionRequestCallback)
        }
        locationClient.removeLocationUpdates(callback)
        timeoutHandler.removeCallbacks(timeoutRunnable)
        executed = false
    }

    private fun requestPermissions(callback: PermissionsCallback) {
        // With no application available, this returns without calling callback, so start() then
        // reports nothing and executed stays true.
        val context: Context = ApplicationReferenceUtil.application?.applicationContext ?: return
        if (!PermissionHelper.hasLocationPermissions(context)) {
            // Only PROMPT_ALWAYS prompts; PROMPT_NEVER, PROMPT_ALLOWED and any other value report
            // a denial at once.
            when (promptMode) {
                PROMPT_ALWAYS -> {
                    permissionRequestCallback = object : PermissionCallback {
                        fun onPermissionsResult(result: Boolean) {
                            callback.onPermissionsResult(result)
                        }
                    }
                    // Copied to a local so the null check holds for the call; with no adapter,
                    // permissionRequest becomes null and this path passes the callback nowhere.
                    val adapter = permissionRequestAdapter
                    permissionRequest = if (adapter != null)
                        PermissionHelper.requestLocationPermission(adapter, permissionRequestCallback)
                    else null
                }

                else -> callback.onPermissionsResult(false)
            }
        } else {
            callback.onPermissionsResult(true)
        }

    }

    companion object {
        private const val TAG = "LocationUpdateUtil"

        const val PROMPT_NEVER = 0x86

        const val PROMPT_ALLOWED = 0x39d

        const val PROMPT_ALWAYS = 0x3d8

        /**
         * Requires both the app's location permission and at least one enabled provider; a null
         * context yields false.
         */
        fun isLocationEnabled(context: Context?): Boolean {
            return if (context == null) false else PermissionHelper.hasLocationPermissions(context) && isDeviceLocationEnabled(
                context
            )
        }

        fun isDeviceLocationEnabled(context: Context?): Boolean {
            if (context == null) {
                return false
            }
            // The !! throws if the system returns no LocationManager.
            val manager: LocationManager =
                (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?)!!
            val networkLoc = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            val gpsLoc = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            // Either the network provider or GPS being on counts as enabled.
            return networkLoc || gpsLoc
        }

        /**
         * Scans the permission labels for the exact string Precise; a null label list counts as
         * not granted.
         */
        private fun isPreciseLocationPermissionGranted(application: Context?): Boolean {
            val permissions: List <*>? = PermissionHelper.getPermissionLabels(application)
            return permissions?.any { e -> e == "Precise" } ?: false
        }
    }

    init {
        locationClient = LocationServices.getFusedLocationProviderClient(context)
    }
}
