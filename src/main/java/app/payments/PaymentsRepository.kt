/*
 * Holds a payment methods API client and encrypted preference storage.
 */
package app.payments

import app.payments2.PaymentMethodsApi
import prefs.EncryptedPrefs

class PaymentsRepository(
    private val paymentsAPIService: PaymentMethodsApi,
    private val secureStorage: EncryptedPrefs
) {
}
