/*
 * Login response model that adds social account, password and masked phone fields to
 * OAuthResponseSM. setupStatus copies status data from a Retrofit Response. If there is an error
 * body, it parses that body as a generic JSON map and copies the known error keys, has_password
 * and social_account_type onto this object. A parse failure is only printed, and the fields
 * already set keep their values.
 */
package com.ralsator.android.models.server

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented

import okhttp3.ResponseBody

import retrofit2.Response

@Instrumented
class MobileNumberOrEmailLoginResponseSM: OAuthResponseSM() {

  @SerializedName("social")
  var social: Boolean = false

  @SerializedName("social_account_type")
  var socialAccountType: String? = null

  @SerializedName("has_password")
  var hasPassword: Boolean? = null

  @SerializedName("masked_phone_number")
  var maskedPhoneNumber: String? = null

  // Reads the status and, if present, the error fields from the response's error body
  override fun setupStatus(h: Response<*>?) {
    // These error fields are cleared first, so values from an earlier response do not survive into
    // this one.
    this.error = ""
    this.errorDescription = ""
    this.fieldErrors = null

    if (h != null) {
      this.statusCode = h.code()
      this.successful = h.isSuccessful()
      this.statusMessage = h.message()

      val stringErrorBody: ResponseBody? = h.errorBody()

      stringErrorBody?.let {

        try {
          // An OkHttp ResponseBody can be read only once, so this consumes the error body.
          val json = it.string()
          val gson = Gson()
          val type = object : TypeToken<HashMap<String, Any>>() {

          }.type

          // When Gson parses into a map of Any, JSON objects become LinkedTreeMap and numbers
          // become Double, which explains the field_errors cast below.
          val map: HashMap<String, Any>? = GsonInstrumentation.fromJson(gson, json, type)
          map?.let { apiErrorResponse ->

            if (apiErrorResponse.containsKey("error")) {
              // If a value has a different JSON type, the cast throws, and the catch then skips
              // all the remaining keys.
              this.error = apiErrorResponse["error"] as String
            }
            if (apiErrorResponse.containsKey("error_title")) {
              this.errorTitle = apiErrorResponse["error_title"] as String
            }
            if (apiErrorResponse.containsKey("error_description")) {
              this.errorDescription = apiErrorResponse["error_description"] as String
            }

            if (apiErrorResponse.containsKey("field_errors")) {
              this.fieldErrors = apiErrorResponse["field_errors"] as LinkedTreeMap<String, List<String>>
            }

            if (apiErrorResponse.containsKey("has_password")) {
              this.hasPassword = apiErrorResponse["has_password"] as Boolean
            }

            if (apiErrorResponse.containsKey("social_account_type")) {
              this.socialAccountType = apiErrorResponse["social_account_type"] as String
            }
          }

        } catch (ex: Exception) {
          ex.printStackTrace()
        }
      }

    } else {
      // With no response, only statusMessage is cleared; statusCode and successful keep their
      // earlier values.
      this.statusMessage = ""
    }
  }
}
