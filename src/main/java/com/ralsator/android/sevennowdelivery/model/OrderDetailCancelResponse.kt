/*
 * Adds a nullable status, read from the JSON key status, to ApiResult2.
 */
package com.ralsator.android.sevennowdelivery.model

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

data class OrderDetailCancelResponse (

  @SerializedName("status") var status : String? = null

): ApiResult2()
