package com.ralsator.android.models.server

import com.google.gson.annotations.SerializedName

/**
 * Request body for a car wash transaction. payment has no SerializedName, so its JSON key is the
 * property name.
 */
data class CarWashTransactionRequestSM(
    @SerializedName("app_name")
    var appName: String? =null,
    @SerializedName("customer_local_time")
    var customerLocalTime: String? =null,
    @SerializedName("order_type") var orderType: String?=null,
    @SerializedName("store_id")
    var storeId: String?=null,
    @SerializedName("carwash") var carWash:CarWashRequestSM?=null,
    var payment:CarWashPaymentInfoRequestSM?=null):BaseServerModel() {

    /** The pay screen's request: the chosen package by id and the payment; the facade adds the rest. */
    constructor(packageId: String?, paymentInfo: CarWashPaymentInfoRequestSM?, authKey: String?, products: List<String>?) :
        this(carWash = CarWashRequestSM(null, CarWashResponseSM.WashPackageResponseSM(id = packageId)), payment = paymentInfo)


}
