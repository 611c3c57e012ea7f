package api

import app.api2.AgeVerificationApi
import app.auth.ResponseParser
import com.ralsator.android.sedatalayer.models.response.FullAccountResponse

/**
 * Sends the age verification (the ID scan reference) and reads back the full account it updates.
 */
class RestClient(private val ageVerificationApi: AgeVerificationApi) : ResponseParser() {

    suspend fun ageVerify(request: HashMap<String, Any>): FullAccountResponse? {
        val response = ageVerificationApi.submitAgeVerification(true, request)
        return parseResponse(FullAccountResponse::class.java, response, response.body())
    }
}
