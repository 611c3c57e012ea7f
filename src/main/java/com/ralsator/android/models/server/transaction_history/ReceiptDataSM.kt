/*
 * Holds the receipt section of a transaction-history entry as Gson reads it, filling each property
 * from the JSON key in its SerializedName annotation.
 */
package com.ralsator.android.models.server.transaction_history

import com.google.gson.annotations.SerializedName

/**
 * Money values stay as the strings the server sends, while volume is a Double. Bay has no
 * annotation, so Gson matches it to the key "bay". Items become ReceiptItemSM objects.
 */
data class ReceiptDataSM(
    @SerializedName("subtotal")
    val subtotal: String? = null,
    @SerializedName("sales_tax")
    val salesTax: String? = null,
    @SerializedName("total")
    val total: String? = null,
    @SerializedName("items")
    val items: List<ReceiptItemSM>? = null,
    @SerializedName("entry_type")
    val entryType: String? = null,
    @SerializedName("pump_number")
    val pumpNumber: Int?,
    @SerializedName("volume")
    val volume: Double?,
    @SerializedName("unit_price")
    val unitPrice: String? = null,
    @SerializedName("fuel_grade")
    val fuelGrade: String? = null,
    @SerializedName("wash_package_id")
    val washPackageId: String? = null,
    @SerializedName("wash_package_name")
    val washPackageName: String? = null,
    val bay: String? = null
)
