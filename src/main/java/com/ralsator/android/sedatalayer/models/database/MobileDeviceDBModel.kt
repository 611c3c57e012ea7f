/*
 * Builds the stored device record from a non-null device response and a push token that the caller
 * passes in separately.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.MobileDeviceResponse

data class MobileDeviceDBModel (
    var pushToken: String? = null,
    var deviceID: String? = null,
    var locationServicesEnabled: Boolean = false
): BaseDBModel() {
    companion object {
        /**
         * The response's locationPermissionEnabled fills locationServicesEnabled, and a null
         * pushToken is stored as null.
         */
        fun convert(mobileDeviceResponse: MobileDeviceResponse, pushToken: String?): MobileDeviceDBModel {
            return MobileDeviceDBModel(
            pushToken = pushToken,
            deviceID = mobileDeviceResponse.deviceID,
            locationServicesEnabled = mobileDeviceResponse.locationPermissionEnabled
            )
        }
    }

}
