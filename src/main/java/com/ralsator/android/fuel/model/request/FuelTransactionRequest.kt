/*
 * Carries a fuel purchase with pump, store, payment details, items and status. Gson writes
 * snake_case keys for all of them except fuelTransactionId.
 */
package com.ralsator.android.fuel.model.request

import com.google.gson.annotations.SerializedName
import com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel

class FuelTransactionRequest : FuelBaseRequest() {

    @SerializedName("app_name")
    var appName: String? = null

    @SerializedName("customer_local_time")
    var customerLocalTime: String? = null

    @SerializedName("items")
    var items: Items? = null

    @SerializedName("payment_method_details")
    var payment: PaymentTransactionRequestModel? = null

    @SerializedName("pump_number")
    var pumpNumber: String? = null

    @SerializedName("store_id")
    var storeId: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("order_type")
    var orderType:String?=null

    /**
     * This key is camelCase, the same key FuelCancelTransactionRequest uses.
     */
    @SerializedName("fuelTransactionId")
    var fuelTransactionId: String? = null
    /**
     * Items declares no members, so Gson writes an Items instance as an empty JSON object.
     */
    class Items {


    }
}
