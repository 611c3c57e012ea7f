/*
 * Assembles the stored user services model by handing each part of the response to its own model's
 * convert and keeping the in-store flag as given.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.UserServicesResponse

data class UserServicesDBModel(
    var paymentConfig: PaymentConfigDBModel? = null,
    var services: ServicesDBModel? = null,
    var messages: List<MessageDBModel>? = null,
    var closestStore: ClosestStoreDBModel? = null,
    var inStore: Boolean? = null
) : BaseDBModel() {

    companion object {
        fun convert(response: UserServicesResponse?): UserServicesDBModel? {
            if (response != null) {
                var dbModel = UserServicesDBModel()
                // Payment config is built from the whole response, not one nested field, unlike
                // the other parts.
                dbModel.paymentConfig = PaymentConfigDBModel.convert(response)
                dbModel.services = ServicesDBModel.convert(response.services)
                // Messages that convert to null are dropped.
                dbModel.messages = response.messages?.mapNotNull { MessageDBModel.convert(it) }
                dbModel.closestStore = ClosestStoreDBModel.convert(response.closestStore)
                dbModel.inStore = response.inStore

                return dbModel
            }
            return null
        }
    }

}
