/*
 * Carries a car-wash purchase: Gson writes each property under its snake_case key, with the
 * payment details beside the carwash object.
 */
package com.ralsator.android.fuel.model.request

import com.google.gson.annotations.SerializedName
import com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel

class CarWashTransactionRequest : FuelBaseRequest() {
    @SerializedName("app_name")
    var appName: String? = null

    /**
     * This nested object writes its own wash_package and device keys inside carwash.
     */
    @SerializedName("carwash")
    var carWash: CarWashRequest? = null


    @SerializedName("customer_local_time")
    var customerLocalTime: String? = null

    @SerializedName("order_type")
    var orderType:String?=null

    @SerializedName("payment_method_details")
    var payment: PaymentTransactionRequestModel? = null

    @SerializedName("store_id")
    var storeId: String? = null


}
