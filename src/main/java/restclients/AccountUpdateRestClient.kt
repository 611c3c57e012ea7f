/*
 * Implements AccountUpdateApi by passing each params map as the request body to the matching
 * AccountUpdateService call, with contentType set to true. The resulting response goes to the
 * inherited parseResponse together with the target model class. Every method follows the same two
 * steps. Update and verification calls parse into ApiResult2, while lookup and merge calls parse
 * into MergeAccountsResponse.
 */
package restclients

import api.model.ApiResult2
import app.auth.ResponseParser
import com.ralsator.android.userframework.model.response.MergeAccountsResponse
import okhttp3.ResponseBody
import services.AccountUpdateService

/**
 * The only state is the injected service, and parseResponse comes from the ResponseParser
 * superclass.
 */
class AccountUpdateRestClient(private val service: AccountUpdateService): ResponseParser(),
    AccountUpdateApi {
    override suspend fun updateAccount(params: HashMap<String, Any>): ApiResult2 {
        val response = service.updateAccount(contentType = true, body = params)
        // Both the full response and its body are handed over, so parseResponse has the status as
        // well as the payload.
        return parseResponse(ApiResult2::class.java, response,
            response.body())
    }
    override suspend fun verifyEmail(params: HashMap<String, Any>): ApiResult2 {
        val response = service.verifyEmail(contentType = true, body = params)
        return parseResponse(ApiResult2::class.java, response,
            response.body())
    }
    override suspend fun verifyMobileNumber(params: HashMap<String, Any>): ApiResult2 {
        val response = service.verifyMobileNumber(contentType = true, body = params)
        return parseResponse(ApiResult2::class.java, response,
            response.body())
    }
    override suspend fun lookupAccount(params: HashMap<String, Any>): MergeAccountsResponse {
        val response = service.lookupAccount(contentType = true, body = params)
        return parseResponse(MergeAccountsResponse::class.java, response,
            response.body())
    }
    override suspend fun mergeAccountOTPVerify(params: HashMap<String, Any>): MergeAccountsResponse {
        // The interface's mergeAccountOTPVerify maps to the service method spelled
        // mergeAccountOtpVerify.
        val response = service.mergeAccountOtpVerify(contentType = true, body = params)
        return parseResponse(MergeAccountsResponse::class.java, response,
            response.body())
    }

    override suspend fun mergeAccount(params: HashMap<String, Any>): MergeAccountsResponse {
        val response = service.mergeAccount(contentType = true, body = params)
        return parseResponse(MergeAccountsResponse::class.java, response,
            response.body())
    }

}
