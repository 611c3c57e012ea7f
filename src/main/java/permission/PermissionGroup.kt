/*
 * Maps Android permission strings onto a closed set of singleton groups, each carrying the
 * permissions it covers. groupOf is the only lookup, and it throws IllegalArgumentException for
 * any string outside its four cases.
 */
package permission

import android.Manifest

sealed class PermissionGroup(
    internal val permissions: Array<String>
) {
    object CameraGroup : PermissionGroup(
        arrayOf(Manifest.permission.CAMERA)
    )

    object LocationGroup : PermissionGroup(
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    )

    object StorageAndCameraGroup : PermissionGroup(
        arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    )

    companion object {
        fun groupOf(permission: String): PermissionGroup {
            return when (permission) {
                Manifest.permission.CAMERA -> CameraGroup
                Manifest.permission.ACCESS_FINE_LOCATION -> LocationGroup
                Manifest.permission.ACCESS_COARSE_LOCATION -> LocationGroup
                // CAMERA is also listed in this group's array, but groupOf resolves CAMERA to
                // CameraGroup, so only the storage permission reaches this branch.
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> StorageAndCameraGroup
                else -> throw IllegalArgumentException("Unknown permission: $permission")
            }
        }
    }
}
