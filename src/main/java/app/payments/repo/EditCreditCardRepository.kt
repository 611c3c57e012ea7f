/*
 * Sends an updated payment method to the payments API and returns the parsed body, or null when
 * the call does not succeed.
 */
package app.payments.repo

import com.ralsator.android.garretec.model.AddPaymentMethodRequest
import com.ralsator.android.garretec.model.GetPaymentMethodsResponse
import app.payments2.PaymentMethodsApi

/**
 * ⓘ Updates details of an **existing credit card**.
 */
class EditCreditCardRepository(paymentsAPIService: PaymentMethodsApi) {
    val api = paymentsAPIService

    suspend fun updatePaymentMethod(addPaymentMethodRequest: AddPaymentMethodRequest): GetPaymentMethodsResponse? {
        val response = api.updatePaymentMethod(addPaymentMethodRequest)

        // Only status 200 passes; other 2xx codes such as 204 return null, as do error responses.
        // A 200 with an empty body also yields null.
        if (response.code() == 200 && response.isSuccessful) {
            return response.body()
        }
        return null
    }
}
