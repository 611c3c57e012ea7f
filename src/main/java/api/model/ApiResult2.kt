/*
 * Holds the outcome of one HTTP call, filled in by one of two setupStatus overloads. One takes a
 * Retrofit response and one takes an OkHttp response plus an error body the caller has already
 * read. Each copies the status code and success flag, and parses an error body into ErrorResponse
 * only when it is valid JSON. isSuccess then prefers that parsed body over the HTTP status.
 */
package api.model

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@Instrumented
open class ApiResult2 {
    /**
     * Set only by the OkHttp overload, so reading it after only the Retrofit overload throws
     * UninitializedPropertyAccessException.
     */
    lateinit var statusResponse: StatusResponse
    lateinit var headerResponse: HeaderResponse
    var statusCode: Int = 0
    var isSuccessful: Boolean = false
    var statusMessage: String? = null
    var errorResponse: ErrorResponse? = null

    fun error(): String {
        return errorResponse?.getErrorMessage() ?: ""
    }
    /**
     * Tries an object first, then an array, and returns true if either parses, so "[1]" fails as
     * an object and passes as an array.
     */
    open fun isJSONValid(test: String?): Boolean {
        try {
            JSONObject(test)
        } catch (ex: JSONException) {
            try {
                JSONArray(test)
            } catch (ex1: JSONException) {
                return false
            }
        }
        return true
    }

    /**
     * A null result changes nothing.
     */
    fun setupStatus(result: retrofit2.Response<*>?) {
        result?.let {
            it.errorBody()?.let { responseBody ->
                val responseStr = responseBody.string()
                // If Gson throws, errorResponse keeps whatever value it had before.
                try {
                    errorResponse = if(isJSONValid(responseStr)) 
                        GsonInstrumentation.fromJson(Gson(), responseStr, ErrorResponse::class.java)
                    else 
                        null
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            statusCode = it.code()
            isSuccessful = it.isSuccessful()
            statusMessage = it.message()
        }
    }

    fun isSuccess(): Boolean {
        // With no parsed error body the response status decides (success if no status was set up);
        // otherwise the body's statusCode decides.
        return errorResponse?.isSuccess() ?: (statusCode == 0 || isSuccessful)
    }

    /**
     * errorString is parsed only for unsuccessful responses; otherwise errorResponse is left as it
     * was, and statusMessage is not set here.
     */
    fun setupStatus(result: Response, errorString: String?) {
        statusResponse = StatusResponse(result.code, result.isSuccessful, result.message)
        statusCode = result.code
        isSuccessful = result.isSuccessful
        // Each lookup yields null when that header is absent.
        headerResponse = result.headers.run {
            HeaderResponse(
                get("Content-Type"),
                get("Connection"),
                get("X-SEI-EXPERIMENTS"),
                get("Date")
            )
        }
        if(!result.isSuccessful && errorString != null) {
            try {
                errorResponse = if(isJSONValid(errorString))
                    GsonInstrumentation.fromJson(Gson(), errorString, ErrorResponse::class.java)
                else
                    null
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
