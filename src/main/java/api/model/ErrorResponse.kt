/*
 * Gson target for error bodies, covering generic, field-level and merge messages. isSuccess checks
 * the body's own statusCode, not the HTTP status, and treats a missing code as 0.
 */
package api.model

import com.google.gson.annotations.SerializedName
import java.util.HashMap

class ErrorResponse {

    companion object
    /***generic error schema**/
    @SerializedName("title") var title: String? = null
    @SerializedName("message") var message: String? = null
    @SerializedName("description") var description: String? = null
    @SerializedName("additional_data") var additionalData: List<String>? = null
    @SerializedName("statusCode") var statusCode: Int? = null
    @SerializedName("details") var details: ErrorDetails? = null
    @SerializedName("retry") var retry: Boolean? = false
    @SerializedName("error") var error: String? = ""
    @SerializedName("decline_code") var declineCode: String? = ""

    @SerializedName("error_title") var errorTitle: String? = ""
    @SerializedName("error_description") var errorDescription: String? = ""

    /***field errors schema corresponding to field level failures**/
    @SerializedName("field_errors") var fieldErrors: Map<String, List<String>> = HashMap()
    @SerializedName("non_field_errors") var nonFieldErrors: Map<String, String> = HashMap()

    @SerializedName("merge_message") var mergeMessage: String? = ""

    class ErrorDetails {
    }

    /**
     * The range is inclusive, so 204 is true, while 300 and a missing code (read as 0) are false.
     */
    fun isSuccess(): Boolean {
        val status = statusCode ?: 0
        return status in 200..299
    }

    /**
     * Returns only message and ignores title, description and errorTitle; ApiResult2.error turns
     * null into an empty string.
     */
    fun getErrorMessage(): String? {
        return message
    }
}
