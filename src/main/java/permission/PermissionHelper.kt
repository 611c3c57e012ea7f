/*
 * Checks runtime permission state and merges duplicate permission requests. Every has* check
 * returns false for a null context and otherwise tests a fixed array from PermissionConstants. The
 * request methods share one pendingRequests map with one entry per request code. The first caller
 * creates the entry, stores it and asks the RequestAdapter to request the permissions. Later
 * callers only add their callback to the existing entry, and the entry is dropped once its last
 * callback is removed.
 */
package permission

import android.Manifest
import android.content.Context
import android.os.Build
import android.util.SparseArray
import androidx.collection.ArraySet
import androidx.core.content.PermissionChecker

object PermissionHelper {
    interface PermissionCallback

    /**
     * RequestAdapter is a adapter used to for requesting permissions from view layer.
     */
    interface RequestAdapter {
        fun requestPermissionsAdapted(permissions: Array<String>, requestCode: Int)
    }

    /**
     * Class representing a permission request.
     */
    class PermissionRequest(val permissions: Array<String>, val requestCode: Int) {
        private val callbacks = ArraySet<PermissionCallback>()

        fun addCallback(callback: PermissionCallback) {
            callbacks.add(callback)
        }

        /**
         * Removes at most one matching callback. If the set is then empty, the request leaves
         * pendingRequests, so the next request for the same code starts a new system request. The
         * set is checked even when nothing was removed.
         */
        fun removeCallback(callback: PermissionCallback) {
            val iterator = callbacks.iterator()
            while (iterator.hasNext()) {
                if (iterator.next() == callback) {
                    iterator.remove()
                    break
                }
            }
            if (callbacks.isEmpty()) {
                pendingRequests.remove(requestCode)
            }
        }
    }

    /**
     * Keyed by request code, with 466 for camera and 446 for location.
     */
    private val pendingRequests = SparseArray<PermissionRequest>()

    /**
     * Counts anything but PERMISSION_DENIED as held, so PERMISSION_DENIED_APP_OP passes. An empty
     * array yields true, which makes notifications count as held below API 33.
     */
    fun hasPermissions(context: Context, permissions: Array<String>) = permissions.all {
        PermissionChecker.checkSelfPermission(
            context,
            it
        ) != PermissionChecker.PERMISSION_DENIED
    }

    /**
     * Labels follow a fixed order: notifications, at most one location label, camera, Bluetooth.
     * It returns null only for a null context and otherwise a list that may be empty.
     */
    fun getPermissionLabels(context: Context?): List<String>? {
        if (context == null) {
            return null
        }

        val labels = mutableListOf<String>()

        if (hasNotificationPermissions(context)) {
            labels.add("Notifications")
        }

        // From API 31 fine and coarse location get separate labels, and Precise wins when both are
        // granted. On older versions either one gives Location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (PermissionChecker.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                ==
                PermissionChecker.PERMISSION_GRANTED
            ) {
                labels.add("Precise")
            } else if (PermissionChecker.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                ==
                PermissionChecker.PERMISSION_GRANTED
            ) {
                labels.add("Approximate")
            }
        } else {
            if (PermissionChecker.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                ==
                PermissionChecker.PERMISSION_GRANTED
                ||
                PermissionChecker.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                ==
                PermissionChecker.PERMISSION_GRANTED
            ) {
                labels.add("Location")
            }
        }

        if (
            PermissionChecker.checkSelfPermission(context, Manifest.permission.CAMERA)
            ==
            PermissionChecker.PERMISSION_GRANTED
        ) {
            labels.add("Camera")
        }

        // Checks the single BLUETOOTH permission, whereas hasBluetoothPermissions checks
        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT.
        if (
            PermissionChecker.checkSelfPermission(context, Manifest.permission.BLUETOOTH)
            ==
            PermissionChecker.PERMISSION_GRANTED
        ) {
            labels.add("Bluetooth")
        }

        return labels
    }

    fun hasBluetoothPermissions(context: Context?): Boolean =
        context != null && hasPermissions(context, PermissionConstants.bluetoothPermissions)

    fun hasCameraPermissions(context: Context?): Boolean =
        context != null && hasPermissions(context, PermissionConstants.cameraPermissions)

    fun hasLocationPermissions(context: Context?): Boolean =
        context != null && hasPermissions(context, PermissionConstants.locationPermissions)

    fun hasNotificationPermissions(context: Context?): Boolean =
        context != null && hasPermissions(context, PermissionConstants.notificationPermissions)

    /**
     * The new request is put in the map before the adapter is called, so a call made during
     * requestPermissionsAdapted already finds it pending. The returned request lets the caller
     * remove its callback later.
     */
    fun requestCameraPermission(
        requestAdapter: RequestAdapter,
        callback: PermissionCallback
    ): PermissionRequest {

        return pendingRequests[466]?.also {
            // already pending.
            it.addCallback(callback)
        } ?: run {
            val permissions = PermissionConstants.cameraPermissions
            PermissionRequest(permissions, 466).apply {
                addCallback(callback)
                pendingRequests.put(466, this)
                requestAdapter.requestPermissionsAdapted(permissions, 466)
            }
        }
    }

    /**
     * Follows the camera flow, using code 446 and the location permissions.
     */
    fun requestLocationPermission(
        requestAdapter: RequestAdapter,
        callback: PermissionCallback
    ): PermissionRequest {

        return pendingRequests[446]?.also {
            // already pending.
            it.addCallback(callback)
        } ?: run {
            val permissions = PermissionConstants.locationPermissions
            PermissionRequest(permissions, 446).apply {
                addCallback(callback)
                pendingRequests.put(446, this)
                requestAdapter.requestPermissionsAdapted(permissions, 446)
            }
        }
    }
}
