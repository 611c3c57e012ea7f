/*
 * Opens device location settings when device location is off, and otherwise the app's permission
 * settings.
 */
package app.storelocator.ui

import com.ralsator.android.secommon.managers.SELocationManager
import com.ralsator.android.secommon.util.AppSettingsUtil

object OpenLocationSettingsAction : () -> Unit {
    override fun invoke() {
        if (SELocationManager.isDeviceLocationEnabled().not()) {
            AppSettingsUtil.openDeviceLocationSettings()
        } else {
            // Device location is already on, so the app permission settings are opened instead.
            AppSettingsUtil.openAppPermissionSettings()
        }
    }
}
