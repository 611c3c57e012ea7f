/*
 * Extends ApiResult2 with a device id read from device_id.
 */
package com.ralsator.android.sedatalayer.models.response

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

class MobileDeviceResponse : ApiResult2() {
    @SerializedName("device_id")
    var deviceID: String? = null

    /**
     * This flag is a non-null Boolean and stays false when the key is missing.
     */
    @SerializedName("location_permission_enabled")
    var locationPermissionEnabled = false
}
