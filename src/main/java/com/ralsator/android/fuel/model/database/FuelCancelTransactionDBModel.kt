/*
 * Keeps the result of a fuel transaction cancellation in database form, built from the response by
 * convert.
 */
package com.ralsator.android.fuel.model.database

import com.ralsator.android.fuel.model.responses.FuelCancelTransactionResponse
import com.ralsator.android.sedatalayer.models.database.BaseDBModel

data class FuelCancelTransactionDBModel(val status : String? = null,
                                        val loyaltyId: String? = null,
                                        val fuelTransactionId: String? = null,
                                        val error: String? = null,
                                        val errorDescription: String? = null
): BaseDBModel() {

    companion object {
        /**
         * A null response gives a null model. Otherwise only status, loyaltyId and
         * fuelTransactionId are taken, so error and errorDescription stay null.
         */
        fun convert(response: FuelCancelTransactionResponse?) : FuelCancelTransactionDBModel? {
            if(response == null) return null
            return FuelCancelTransactionDBModel(
                response.status,
                response.loyaltyId,
                response.fuelTransactionId
            )
        }
    }
}
