/*
 * Holds the chosen wash package and device, reusing response types, so Gson sends them under
 * wash_package and device.
 */
package com.ralsator.android.fuel.model.request

import com.google.gson.annotations.SerializedName
import com.ralsator.android.fuel.model.responses.CarWashResponse

data class CarWashRequest(

    @SerializedName("wash_package")
    var carWashPackage: CarWashResponse.WashPackageResponse?,

    @SerializedName("device")
    var carWashDevice: CarWashResponse.DeviceResponse?

    )
