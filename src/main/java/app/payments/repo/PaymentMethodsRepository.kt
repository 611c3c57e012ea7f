/*
 * Reads and changes payment methods through PaymentMethodsApi and decides which method counts as
 * the default. getPaymentMethods loads the list and then collects the Google Pay readiness flow
 * through DefaultPaymentMethodCollector. That collector calls back into
 * resolveDefaultPaymentMethod and emits the updated response. Every other operation wraps one API
 * call in a cold flow, except getCards, which suspends and returns the body directly.
 */
package app.payments.repo

import app.payments2.PaymentMethodsApi

import com.google.android.gms.wallet.PaymentsClient
import com.ralsator.android.garretec.model.DefaultPaymentMethod
import com.ralsator.android.garretec.model.DefaultPaymentRequest
import com.ralsator.android.garretec.model.DefaultPaymentResponse
import com.ralsator.android.garretec.model.DeletePaymentMethodRequest
import com.ralsator.android.garretec.model.DeletePaymentMethodResponse
import com.ralsator.android.garretec.model.GetPaymentMethodsResponse
import com.ralsator.android.garretec.utils.PaymentMethodsListHelper
import com.ralsator.android.garretec.utils.PaymentUtils
import com.ralsator.android.garretec.utils.orFalse
import com.ralsator.android.garretec.utils.pay.GPayUtils
import com.ralsator.android.garretec.widget.Channel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PaymentMethodsRepository(
    private val paymentMethods: PaymentMethodsApi,
    private val paymentMethodsListHelper: PaymentMethodsListHelper,
    private val paymentsClient: PaymentsClient
) {

    suspend fun deletePaymentMethod(body: DeletePaymentMethodRequest): Flow<DeletePaymentMethodResponse> {
        return flow {
            with(PaymentUtils) {
                // PaymentUtils.emitResponse receives the flow's collector, so it decides how the
                // response is emitted.
                emitResponse(this@flow, paymentMethods.deletePaymentMethod(body))
            }
        }
    }

    suspend fun getCards(channel: Channel): GetPaymentMethodsResponse? {
        // The response is looked up by the channel's key, and the nullable return type allows
        // body() to give null.
        return paymentMethods.getPaymentMethodsResult(channel.key).body()
    }

    /**
     * Keeps the current default unless it is Google Pay while Google Pay is unavailable, or the
     * wallet while the wallet is blocked. In those cases, and when no default is set, the helper's
     * initial default is returned. Example: the default is the wallet and isWalletBlocked is true,
     * so the helper's choice is returned.
     */
    fun resolveDefaultPaymentMethod(
        getPaymentMethod: GetPaymentMethodsResponse,
        isGooglePayAvailable: Boolean
    ): DefaultPaymentMethod? {
        val defaultPaymentMethod = getPaymentMethod.defaultPaymentMethod
        return when {
            defaultPaymentMethod != null -> {
                with(defaultPaymentMethod) {
                    if (isGooglePay) {
                        // Google Pay stays the default only while it is available
                        if (isGooglePayAvailable) {
                            this
                        } else {
                            // isGooglePayAvailable is false on this branch, so the helper is asked
                            // for a fallback with Google Pay unavailable.
                            paymentMethodsListHelper.getPaymentMethodInitialDefault(
                                getPaymentMethod,
                                isGooglePayAvailable.orFalse()
                            ).defaultPaymentMethod
                        }
                    } else {
                        if (isWallet && getPaymentMethod.isWalletBlocked) {
                            paymentMethodsListHelper.getPaymentMethodInitialDefault(
                                getPaymentMethod,
                                isGooglePayAvailable.orFalse()
                            ).defaultPaymentMethod
                        }else{
                            this
                        }
                    }
                }
            }
            else -> paymentMethodsListHelper.getPaymentMethodInitialDefault(
                getPaymentMethod,
                isGooglePayAvailable.orFalse()
            ).defaultPaymentMethod
        }
    }

    suspend fun getPaymentMethods(): Flow<GetPaymentMethodsResponse> =

        flow {
            val getPaymentMethod = paymentMethods.getPaymentMethods()
            // Each Boolean from the readiness flow causes one emission of the same response
            // object, with its default resolved against that Boolean.
            isGooglePayAvailable().collect(
                DefaultPaymentMethodCollector(
                    this@PaymentMethodsRepository,
                    getPaymentMethod,
                    this
                )
            )
        }

    suspend fun isGooglePayAvailable(): Flow<Boolean> = flow {
        with(PaymentUtils) {
            // await suspends until the readiness check finishes, and then exactly one Boolean is
            // emitted.
            emit(GPayUtils.isReadyToPay(paymentsClient).await())
        }
    }

    suspend fun makeDefault(body: DefaultPaymentRequest): Flow<DefaultPaymentResponse> {
        return flow {
            emit(paymentMethods.setDefaultPaymentMethod(body))
        }
    }

}
