/*
 * Search criteria for fuel price locks. The class is Serializable, so it can pass through Java
 * serialization as well as JSON mapping. Every criterion is nullable and starts as null.
 */
package com.ralsator.android.models.server

import com.google.gson.annotations.SerializedName


import java.io.Serializable

class FuelPriceLockSearchRequestSM : BaseServerModel(), Serializable {

    @SerializedName("store_id") var storeId: Int? = null
    @SerializedName("msa_id") var msaId: String? = null
    @SerializedName("group_id") var groupId: Int? = null
    @SerializedName("fuel_grade")var fuelGrade: String? = null
    @SerializedName("fuel_grade_group_id")var fuelGradeGroupId:  Int? = null
    @SerializedName("fuel_price")var fuelPrice: Int? = null
    @SerializedName("status")var status: String? = null
}
