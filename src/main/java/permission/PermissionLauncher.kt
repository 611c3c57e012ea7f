/*
 * Runs a multiple-permission request through the AndroidX Activity Result API. When results
 * arrive, it reports all-granted first, then a per-group map, and then clears its stored callbacks
 * and state.
 */
package permission

import android.Manifest
import android.content.Context
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

class PermissionLauncher private constructor(internal val context: Context) {
    companion object {
        fun create(activity: Context): PermissionLauncher = PermissionLauncher(activity)
    }

    private val cameraPermissions = arrayOf(
        Manifest.permission.CAMERA,
    )

    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )

    private val requestedGroups = mutableListOf<PermissionGroup>()
    private var onAllPermissionsGranted: (Boolean) -> Unit = {}
    private var onPermissionsResult: (Map<PermissionGroup, Boolean>) -> Unit = {}
    private var pendingDescription: String? = null

    /**
     * Any context that is not an AppCompatActivity throws ClassCastException here, during
     * construction.
     */
    private val activity: AppCompatActivity? = context as AppCompatActivity

    /**
     * This registration happens in the constructor, so create must run before the activity is
     * started.
     */
    private val launcher = activity?.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { grantResults ->
        val allGranted = if (grantResults.isEmpty()) {
            // The contract returns an empty map when the request is cancelled, and that case
            // counts as all granted.
            true
        } else {
            grantResults.all { it.value }
        }

        onAllPermissionsGranted(allGranted)

        onPermissionsResult(
            grantResults.entries.associate {
                // Fine and coarse location both map to LocationGroup, so the entry iterated last
                // decides that group's value.
                PermissionGroup.groupOf(it.key) to it.value
            }
        )

        reset()
    }

    // --- Utils ---
    private fun reset() {
        requestedGroups.clear()
        pendingDescription = null
        onAllPermissionsGranted = {}
        onPermissionsResult = { }
    }
}
