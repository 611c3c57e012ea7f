/*
 * Response model with a single social flag, false when the JSON omits it, on top of ApiError.
 */
package com.ralsator.android.models.server

import com.google.gson.annotations.SerializedName

import core.data.remote.api.model.base.ApiError

data class MobileNumberNewAccountResponseSM(
  @SerializedName("social")
  var social: Boolean = false
) : ApiError()
