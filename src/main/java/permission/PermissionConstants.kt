package permission

import android.Manifest

internal object PermissionConstants {
    /**
     * The tag is taken from PermissionHelper, not from this object.
     */
    val TAG = PermissionHelper::class.java.simpleName

    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
    )

    val cameraPermissions = arrayOf(
        Manifest.permission.CAMERA,
    )

    val notificationPermissions = arrayOf(
        Manifest.permission.ACCESS_NOTIFICATION_POLICY
    )

    /**
     * These are runtime permissions from API 31 (S).
     */
    val bluetoothPermissions = arrayOf(
        Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.BLUETOOTH_CONNECT,
    )
}
