/*
 * Carries the outcome of a fuel transaction for the data layer, built from a
 * FuelTransactionResponse by convert, which returns null for a null response.
 */
package com.ralsator.android.fuel.model.database

import com.ralsator.android.fuel.model.responses.FuelTransactionResponse
import com.ralsator.android.sedatalayer.models.database.BaseDBModel

data class FuelTransactionDBModel(
    val status: String? = null,
    val loyaltyId: String? = null,
    val fuelTransactionId: String? = null,
    val error: String? = null,
    val errorDescription: String? = null
    ) : BaseDBModel() {

    companion object {
        fun convert(fuelTransactionResponse: FuelTransactionResponse?): FuelTransactionDBModel? {
            fuelTransactionResponse?.let {
                // Only status, loyaltyId and fuelTransactionId are copied, so error and
                // errorDescription keep their null defaults in every converted model.
                return FuelTransactionDBModel(
                    status = it.status,
                    loyaltyId = it.loyaltyId,
                    fuelTransactionId = it.fuelTransactionId
                )
            }
            return null
        }
    }
}
