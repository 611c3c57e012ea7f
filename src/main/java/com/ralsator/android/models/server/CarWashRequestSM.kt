/*
 * Bundles one device and one wash package into a request body, with JSON keys taken from the
 * SerializedName annotations.
 */
package com.ralsator.android.models.server

import com.google.gson.annotations.SerializedName
import com.ralsator.android.models.server.CarWashResponseSM.DeviceResponseSM
import com.ralsator.android.models.server.CarWashResponseSM.WashPackageResponseSM

/**
 * Note the pairing: the "device" key holds the DeviceResponseSM in carWashPackage, and
 * "wash_package" holds the WashPackageResponseSM in carWashDevice.
 */
data class CarWashRequestSM(
    @SerializedName("device")
    var carWashPackage: DeviceResponseSM?,
    @SerializedName("wash_package")
    var carWashDevice: WashPackageResponseSM?
)
