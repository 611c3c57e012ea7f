/*
 * Builds request maps for the account-merge flow and hands them to MergeAccountRemoteDataSource.
 * initiateMerge, mergeAccount and redeemCode assemble their own bodies, tagging each with the
 * merge flow value and, for the first two, the "combine-accounts" source plus an email or
 * formatted mobile number chosen by the lookup type. The status, verification and resend methods
 * pass the caller's map through untouched. The remote data source is the only state held.
 */
package account.data

import api.model.ApiResult2
import app.model.InputType
import com.ralsator.android.userframework.model.response.MergeAccountsResponse
import com.ralsator.android.userframework.util.FlowType
import com.ralsator.android.userframework.util.LookupType
import kotlinx.coroutines.flow.Flow
import datasource.MergeAccountRemoteDataSource

class MergeAccountRepository(private val remoteDataSource: MergeAccountRemoteDataSource) : MergeAccountDataSource {
    override suspend fun initiateMerge(type: String, value: String): Flow<MergeAccountsResponse?> {
        val hashMap = HashMap<String,Any>()
        hashMap.put("source", "combine-accounts")
        hashMap.put("flow", FlowType.MERGE.value)
        // A type matching neither lookup value adds no contact key, so the body carries only
        // source and flow.
        if (type.equals(LookupType.EMAIL.value)) {
            hashMap.put("email", value)
        } else if(type.equals(LookupType.MOBILE_NUMBER.value)) {
            hashMap.put("mobile_number", InputType.PHONE_NUMBER.format(value))
        }
       return remoteDataSource.initiateMerge(hashMap)
    }

    override suspend fun getMergeStatus(map: HashMap<String, Any>): ApiResult2 {
        return remoteDataSource.getMergeStatus(map)
    }

    /**
     * The code goes into the body only when it is non-null; use_voice is sent only alongside a
     * mobile number.
     */
    override suspend fun mergeAccount(type: String, value: String,useVoice:Boolean,otp: String?): MergeAccountsResponse {
        val hashMap = HashMap<String,Any>()
        hashMap.put("flow", FlowType.MERGE.value)
        hashMap.put("source", "combine-accounts")
        otp?.let { hashMap.put("code", it) }
     if (type.equals(LookupType.EMAIL.value)) {
            hashMap.put("email", value)
        } else if(type.equals(LookupType.MOBILE_NUMBER.value) || type.equals(LookupType.PHONE_HAS_EMAIL.value) ) {
         hashMap.put("mobile_number", InputType.PHONE_NUMBER.format(value))
         hashMap.put("use_voice",useVoice)
        }
        return remoteDataSource.mergeAccount(hashMap)
    }

    override suspend fun sendVerificationCode(map: HashMap<String, Any>): ApiResult2 {
        return remoteDataSource.sendVerificationCode(map)
    }

    override suspend fun confirmVerification(map: HashMap<String, Any>): ApiResult2 {
        return remoteDataSource.confirmVerification(map)
    }

    /**
     * A null code yields a body holding only the flow value.
     */
    override suspend fun redeemCode(code: String?): MergeAccountsResponse {
        val map = HashMap<String,Any>()
        map.put("flow",FlowType.MERGE.value)
        code?.let { map.put("code", it) }
        return remoteDataSource.redeemCode(map)
    }

    /**
     * Resending reuses the same remote call as sendVerificationCode, with the map unchanged.
     */
    override suspend fun resendVerificationCode(map : HashMap<String, Any>): ApiResult2 {
        return remoteDataSource.sendVerificationCode(map)
    }

    /**
     * Resending confirmation reuses the remote confirmVerification call.
     */
    override suspend fun resendConfirmation(map: HashMap<String, Any>): ApiResult2 {
        return remoteDataSource.confirmVerification(map)
    }

}
