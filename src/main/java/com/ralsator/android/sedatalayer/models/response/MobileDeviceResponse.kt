package com.ralsator.android.sedatalayer.models.response

import api.model.ApiResult2
import xf.c_2

class MobileDeviceResponse : ApiResult2() {
    @c_2("device_id")
    var deviceID: String? = null

    /**
     * Defaults to false and is never null, unlike deviceID, which starts as null.
     */
    @c_2("location_permission_enabled")
    var locationPermissionEnabled = false
}
