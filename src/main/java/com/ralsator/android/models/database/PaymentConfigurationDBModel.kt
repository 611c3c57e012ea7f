/*
 * Builds a database model that keeps only the payment version string taken from a server payment
 * configuration.
 */
package com.ralsator.android.models.database

import com.ralsator.android.models.server.ServicesResponseSM
import com.ralsator.android.models.database.BaseDBModel

data class PaymentConfigurationDBModel(
    var paymentVersion: String? = null
) : BaseDBModel() {
    companion object {
        /**
         * The input is non-null, so this always returns a model.
         */
        @JvmStatic
        fun convert(configurationSM: ServicesResponseSM.PaymentConfigSM): PaymentConfigurationDBModel =
                PaymentConfigurationDBModel(
                        paymentVersion = configurationSM.paymentsVersionNumber
                )
    }
}
