/*
 * Opens the settings screen that matches what is blocking location. If device location services
 * are off, it opens device location settings; otherwise it opens this app's permission settings.
 */
package com.ralsator.android.fuel.view

import com.ralsator.android.secommon.managers.SELocationManager
import com.ralsator.android.secommon.util.AppSettingsUtil

object OpenLocationSettings : () -> Unit {
    override fun invoke() {
        if (!SELocationManager.isDeviceLocationEnabled()) {
            AppSettingsUtil.openDeviceLocationSettings()
        } else {
            AppSettingsUtil.openAppPermissionSettings()
        }
    }
}
