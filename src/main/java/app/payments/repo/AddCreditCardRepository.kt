/*
 * Adds a card as a payment method in two steps. First the card is tokenized through Stripe's
 * callback API, wrapped in a flow that yields at most one token. Then the token and the card
 * details are sent to the payments API. addCreditCard chains the two steps and emits the API's
 * response.
 */
package app.payments.repo

import com.ralsator.android.garretec.model.AddPaymentMethodRequest
import com.ralsator.android.garretec.model.AddPaymentMethodResponse
import com.ralsator.android.garretec.model.CreditCardInfo
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.model.Token
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import app.payments2.PaymentMethodsApi

/**
 * ⓘ Tokenizes a card on **Stripe** and registers the resulting token as a payment method.
 */
class AddCreditCardRepository(
    val api: PaymentMethodsApi,
    val stripe: Stripe
) {


    /**
     * The returned flow is cold, so neither the Stripe call nor the API call runs until it is
     * collected, and each collection tokenizes the card again.
     */
    suspend fun addCreditCard(
        info: CreditCardInfo
    ): Flow<AddPaymentMethodResponse> = flow {
        val request = createCardTokenOnStripe(info)
        // Because the token flow emits at most one token, addPaymentMethod is called at most once.
        // If tokenizing fails, nothing is emitted.
        request.collect { token ->
            val paymentRequest = buildAddPaymentRequest(token, info)
            emit(api.addPaymentMethod(paymentRequest))
        }
    }

    fun buildAddPaymentRequest(
        token: Token,
        info: CreditCardInfo
    ): AddPaymentMethodRequest {
        // Zip code and expiry come from the token, not from info, so they are sent as null when
        // token.card is null.
        return AddPaymentMethodRequest(
            false,
            country = info.country,
            application = info.application,
            gateway = info.gateway,
            paymentMode = info.paymentMode,
            paymentMethodSource = token.id,
            makeDefault = info.isDefault,
            addressZip = token.card?.addressZip,
            name = info.cardName,
            expMonth = token.card?.expMonth,
            expYear = token.card?.expYear
        )
    }

    fun createCardTokenOnStripe(
        info: CreditCardInfo
    ): Flow<Token> = callbackFlow {


        stripe.createCardToken(info.stripeCard, callback = object : ApiResultCallback<Token> {
            override fun onSuccess(result: Token) {
                // Sending the single token and then closing ends the flow, so the collector in
                // addCreditCard completes.
                trySendBlocking(result)
                close()
            }

            override fun onError(e: Exception) {
                // Cancelling the producer scope, with the Stripe error as the cause, ends the flow
                // without a token.
                cancel(CancellationException("This card can't be added for some reason.", e))
            }
        })

        // Suspends until close or cancel is called. callbackFlow throws IllegalStateException if
        // its block returns without awaitClose.
        awaitClose()
    }

}
