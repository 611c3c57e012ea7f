/*
 * Models an entry's receipt. Its totals and line items are kept as strings, and it adds fuel
 * fields (pump, volume, grade, unit price) and wash fields (package, bay). Annotations map the
 * snake_case JSON keys to camelCase properties.
 */
package com.ralsator.android.userframework.model.server.response

import com.google.gson.annotations.SerializedName

/**
 * pumpNumber and volume have no defaults, so any Kotlin construction must pass both.
 */
class TransactionHistoryReceiptResponse(

    var subtotal: String? = null,

    @SerializedName("sales_tax")
    var salesTax: String? = null,

    var total: String? = null,

    var items: List<TransactionHistoryReceiptItemResponse>? = null,

    @SerializedName("entry_type")
    var entryType: String? = null,

    @SerializedName("pump_number")
    var pumpNumber: Int?,

    var volume: Double?,

    @SerializedName("unit_price")
    var unitPrice: String? = null,

    @SerializedName("fuel_grade")
    var fuelGrade: String? = null,

    @SerializedName("wash_package_id")
    var washPackageId: String? = null,

    @SerializedName("wash_package_name")
    var washPackageName: String? = null,

    var bay: String? = null
)
