/*
 * Gson model reading an email string and an accepts_comms flag; both are nullable, so absent keys
 * read as null.
 */
package com.ralsator.android.userframework.model.response

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

class EmailUpdateResponse(
    @SerializedName("email")
                          var email : String? = null,
    @SerializedName("accepts_comms")
                          var accepts_comms : Boolean? = null):ApiResult2()
