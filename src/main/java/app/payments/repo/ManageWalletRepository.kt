/*
 * Wraps three PaymentMethodsApi calls in cold flows. Each function returns a flow that makes its
 * single API call only when collected, then emits that one result. Nothing is cached, so
 * collecting a returned flow twice calls the API twice. An exception from the call goes to the
 * collector.
 */
package app.payments.repo

import app.payments2.PaymentMethodsApi

import com.ralsator.android.garretec.model.GetPaymentMethodsResponse
import com.ralsator.android.garretec.model.WalletCardDetails
import com.ralsator.android.garretec.wallet.models.GiftCardMergeRequest
import com.ralsator.android.garretec.wallet.models.WalletFundRequest
import com.ralsator.android.garretec.wallet.models.WalletFundRequestResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ManageWalletRepository(
    private val paymentMethods: PaymentMethodsApi
) {
    suspend fun addAmountToWallet(body: WalletFundRequest) : Flow<WalletFundRequestResponse> {
        return flow {
            emit(paymentMethods.requestWalletFunds(body))
        }
    }

    suspend fun getWallet() : Flow<GetPaymentMethodsResponse> {
        return flow {
            // Uses the default-variant endpoint, and, unlike
            // PaymentMethodsRepository.getPaymentMethods, does not re-resolve the default payment
            // method.
            emit(paymentMethods.getPaymentMethodsDefault())
        }
    }

    suspend fun mergeWalletGiftCard(request: GiftCardMergeRequest): Flow<WalletCardDetails> {
        return flow {
            emit(paymentMethods.mergeGiftCard(request))
        }
    }



}
