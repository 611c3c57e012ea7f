/*
 * Sends an auto-reload update for a wallet card and reports the outcome as one ApiResult emitted
 * from a cold flow.
 */
package app.payments.repo

import com.ralsator.android.garretec.model.WalletCardDetails
import com.ralsator.android.garretec.utils.ApiResult
import com.ralsator.android.garretec.wallet.models.UpdateAutoReloadRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.payments2.PaymentMethodsApi
import retrofit2.Response

/**
 * ⓘ Updates **auto-reload configuration** for a wallet card.
 */
class AutoReloadRepository(val api: PaymentMethodsApi) {

    suspend fun updateAutoReload(
        id: String?,
        request: UpdateAutoReloadRequest?
    ): Flow<ApiResult<Response<WalletCardDetails>>> = flow {
        // Cancellation is rethrown so it stops the coroutine instead of being reported as a
        // result. Any other exception emits Failure and returns, so Success is never emitted after
        // a Failure. Success wraps the raw Response, so its HTTP status is still the caller's to
        // check.
        val result = try {
            api.updateAutoReload(id, request)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emit(ApiResult.Failure(e))
            return@flow
        }
        emit(ApiResult.Success(result))

    }
}
