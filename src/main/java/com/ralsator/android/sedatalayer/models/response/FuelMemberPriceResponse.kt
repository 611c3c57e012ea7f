package com.ralsator.android.sedatalayer.models.response

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

/**
 * API Response for the fuel member price
 */
class FuelMemberPriceResponse : ApiResult2() {

    @SerializedName("fuel_data")
    var fuelData: FuelMemberPriceItemResponse? = null
        /**
         * Gson fills fuelData by reflection, not through this setter; callers can only read it and
         * must handle null.
         */
        private set

}
