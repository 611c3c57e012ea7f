package datasource

import api.model.ApiResult2
import com.ralsator.android.userframework.model.response.MergeAccountsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import restclients.AccountUpdateApi

/**
 * Remote side of the account merge and the account updates: each call forwards its map unchanged
 * to the rest client. Email codes go through verifyEmail, phone codes through verifyMobileNumber.
 */
class MergeAccountRemoteDataSource(private val restClient: AccountUpdateApi) {

    /**
     * The lookup answer as a one-value flow.
     */
    fun initiateMerge(params: HashMap<String, Any>): Flow<MergeAccountsResponse?> = flow {
        emit(restClient.lookupAccount(params))
    }

    suspend fun getMergeStatus(params: HashMap<String, Any>): ApiResult2 = restClient.updateAccount(params)

    suspend fun mergeAccount(params: HashMap<String, Any>): MergeAccountsResponse = restClient.mergeAccount(params)

    suspend fun sendVerificationCode(params: HashMap<String, Any>): ApiResult2 = restClient.verifyEmail(params)

    suspend fun confirmVerification(params: HashMap<String, Any>): ApiResult2 = restClient.verifyMobileNumber(params)

    suspend fun redeemCode(params: HashMap<String, Any>): MergeAccountsResponse = restClient.mergeAccountOTPVerify(params)
}
