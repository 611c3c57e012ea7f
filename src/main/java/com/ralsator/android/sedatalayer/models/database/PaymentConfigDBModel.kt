/*
 * Pulls the payments version number out of a UserServicesResponse into a storable
 * PaymentConfigDBModel, returning null only when the response itself is null.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.UserServicesResponse

data class PaymentConfigDBModel(
    var paymentVersionNumber: String? = null) : BaseDBModel() {

    companion object {
        fun convert(userServices: UserServicesResponse?): PaymentConfigDBModel? {
            if (userServices != null) {
                val paymentConfig = PaymentConfigDBModel()

                val paymentConfigConfig = userServices.paymentVersionConfig
                // A missing paymentVersionConfig still gives a model, just with a null version.
                paymentConfig.paymentVersionNumber = paymentConfigConfig?.paymentsVersionNumber

                return paymentConfig
            }
            return null
        }
    }
}
