/*
 * Gson model mapping the first_name and last_name JSON keys onto nullable, mutable string
 * properties.
 */
package com.ralsator.android.userframework.model.response

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

class NameUpdateResponse(
 @SerializedName("first_name")
 var first_name : String? = null,
 @SerializedName("last_name")
 var last_name : String? = null):ApiResult2()
