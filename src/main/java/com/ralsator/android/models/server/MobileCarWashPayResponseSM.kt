/*
 * Gson response model saying whether the user is in a mobile car wash region and store, and giving
 * the current store id.
 */
package com.ralsator.android.models.server

import com.google.gson.annotations.SerializedName

import core.data.remote.api.model.base.ApiError

/**
 * Every parameter has a default, so a key missing from the JSON leaves false or null.
 */
data class MobileCarWashPayResponseSM(
  @SerializedName("in_mobile_carwash_region")
  var inMobileCarWashRegion: Boolean = false,

  @SerializedName("in_mobile_carwash_store")
  var inMobileCarWashStore: Boolean = false,

  @SerializedName("current_store_id")
  var currentStoreId: Int? = null
) : ApiError()
