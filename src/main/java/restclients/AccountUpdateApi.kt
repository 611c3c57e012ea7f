/*
 * Declares the suspend calls for updating an account, verifying email or mobile, and looking up
 * and merging accounts, each taking a map of request fields.
 */
package restclients

import api.model.ApiResult2
import com.ralsator.android.userframework.model.response.MergeAccountsResponse

interface AccountUpdateApi {
    suspend fun updateAccount(params: HashMap<String, Any>): ApiResult2
    suspend fun verifyEmail(params: HashMap<String, Any>): ApiResult2
    suspend fun verifyMobileNumber(params: HashMap<String, Any>): ApiResult2
    /**
     * The lookup and merge calls return MergeAccountsResponse, while update and verification
     * return ApiResult2.
     */
    suspend fun lookupAccount(params: HashMap<String, Any>): MergeAccountsResponse
    suspend fun mergeAccountOTPVerify(params: HashMap<String, Any>): MergeAccountsResponse
    suspend fun mergeAccount(params: HashMap<String, Any>): MergeAccountsResponse
}
