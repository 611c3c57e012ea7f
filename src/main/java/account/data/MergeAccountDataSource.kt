/*
 * Declares the suspend operations for merging accounts: starting a merge, checking its status,
 * merging, sending, resending and confirming verification, and redeeming a code. Each returns
 * either an ApiResult2, a MergeAccountsResponse, or a Flow of nullable responses.
 */
package account.data

import api.model.ApiResult2
import com.ralsator.android.userframework.model.response.MergeAccountsResponse
import kotlinx.coroutines.flow.Flow

interface MergeAccountDataSource {
    suspend fun initiateMerge(type: String, value: String): Flow<MergeAccountsResponse?>
    suspend fun getMergeStatus(map : HashMap<String, Any>) : ApiResult2
    /**
     * When callers omit them, useVoice is false and code is null, so no code is supplied.
     */
    suspend fun mergeAccount(type: String, value: String, useVoice: Boolean = false, code: String? = null): MergeAccountsResponse
    suspend fun sendVerificationCode(map: HashMap<String, Any>): ApiResult2
    suspend fun confirmVerification(map: HashMap<String, Any>): ApiResult2
    suspend fun redeemCode(code: String?): MergeAccountsResponse
    suspend fun resendVerificationCode(map : HashMap<String, Any>): ApiResult2
    suspend fun resendConfirmation(map : HashMap<String, Any>): ApiResult2

}
