/*
 * Turns a Boolean flow into a payment-methods response flow: each Boolean received re-resolves the
 * response's default payment method, and the same changed response object is then passed on
 * downstream.
 */
package app.payments.repo

import com.ralsator.android.garretec.model.GetPaymentMethodsResponse
import com.ralsator.android.garretec.utils.orFalse

import kotlinx.coroutines.flow.FlowCollector

internal class DefaultPaymentMethodCollector(
    private val repo: PaymentMethodsRepository,
    private val methodsResponse: GetPaymentMethodsResponse,
    private val collector: FlowCollector<GetPaymentMethodsResponse>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        methodsResponse.also {
            it.defaultPaymentMethod = repo.resolveDefaultPaymentMethod(
                methodsResponse,
                isGooglePayAvailable = value.orFalse()
            )
        }
        // The same instance is emitted every time, so an earlier emission sees later changes.
        collector.emit(methodsResponse)
    }
}
