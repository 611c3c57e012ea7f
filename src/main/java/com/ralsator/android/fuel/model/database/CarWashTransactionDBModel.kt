/*
 * Maps a car wash transaction response to its database model by copying status, loyaltyId and
 * transactionId. convert always leaves error and errorDescription null. A null response gives a
 * null model instead of an empty one.
 */
package com.ralsator.android.fuel.model.database

import com.ralsator.android.fuel.model.responses.CarWashTransactionResponse
import com.ralsator.android.sedatalayer.models.database.BaseDBModel

data class CarWashTransactionDBModel(
    val status: String? = null,
    val loyaltyId: String? = null,
    val transactionId: String? = null,
    val error: String? = null,
    val errorDescription: String? = null
) : BaseDBModel() {

    companion object {

        fun convert(carWashTransactionResponse: CarWashTransactionResponse?): CarWashTransactionDBModel? {
            return carWashTransactionResponse?.let {
                CarWashTransactionDBModel(
                    it.status,
                    it.loyaltyId,
                    it.transactionId,
                    null,
                    null
                )
            }
        }
    }
}
