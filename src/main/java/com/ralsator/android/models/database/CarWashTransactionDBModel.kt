/*
 * Holds a car wash transaction's status, loyalty id and transaction id. It builds one from a
 * server response by copying those three fields, and offers an observable wrapper that starts out
 * with an empty instance.
 */
package com.ralsator.android.models.database

import androidx.databinding.ObservableField
import com.ralsator.android.models.server.CarWashTransactionResponseSM
import com.ralsator.android.models.database.BaseDBModel

/**
 * The generated equals, hashCode and copy cover only these three constructor properties, not state
 * inherited from BaseDBModel.
 */
data class CarWashTransactionDBModel(
    var status: String? = null,
    var loyaltyId: String? = null,
    var transactionId: String? = null
) : BaseDBModel() {

    class Observable : ObservableField<CarWashTransactionDBModel>() {
        /**
         * Seeding a default instance means get() returns an object with null fields instead of
         * null before any other set call.
         */
        init {
            set(CarWashTransactionDBModel())
        }
    }

    companion object {

        /**
         * Method to convert [CarWashTransactionResponseSM] object to [CarWashTransactionDBModel] object.
         *
         * @param response The [CarWashTransactionResponseSM] object.
         *
         * @return The [CarWashTransactionDBModel] object.
         */
        fun convert(response: CarWashTransactionResponseSM)=
            CarWashTransactionDBModel(status = response.status,
                                        loyaltyId = response.loyaltyId,
                                        transactionId = response.transactionId)
    }

}
