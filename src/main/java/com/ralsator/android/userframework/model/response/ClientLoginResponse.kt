/*
 * Gson model that reads one JSON field, access_token, into a nullable string.
 */
package com.ralsator.android.userframework.model.response

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

class ClientLoginResponse(
    @SerializedName("access_token")
    var access_token : String? = null
) : ApiResult2()
