package permission

import android.Manifest
import android.os.Build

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

    /**
     * A runtime permission from API 33 (TIRAMISU); below it none is needed, so the set is empty.
     */
    val notificationPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
        Manifest.permission.POST_NOTIFICATIONS
    ) else emptyArray<String>()

    /**
     * These are runtime permissions from API 31 (S).
     */
    val bluetoothPermissions = arrayOf(
        Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.BLUETOOTH_CONNECT,
    )
}
