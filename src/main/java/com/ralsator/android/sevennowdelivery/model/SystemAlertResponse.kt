/*
 * Holds one store's system-alert payload as read by Gson. The snake_case JSON keys map through
 * @SerializedName, while city, state and country bind by their own property names. Every field is
 * mutable and has a default, so a missing key leaves it null, or false for isLive.
 */
package com.ralsator.android.sevennowdelivery.model

import com.google.gson.annotations.SerializedName
import api.model.ApiResult2

/**
 * Extends ApiResult2, so it can be passed wherever that type is expected; alerts carries the
 * nested system_alerts entries as AlertReponse items.
 */
class SystemAlertResponse(    @SerializedName("id")
                                                      var id: String? = null,
                                                      @SerializedName("store_id")
                                                      var storeId: String? = null,
                                                      var city: String? = null,
                                                      var state: String? = null,
                                                      var country: String? = null,
                                                      @SerializedName("is_live")
                                                      var isLive: Boolean = false,
                                                      @SerializedName("created_at")
                                                      var createdAt: String? = null,
                                                      @SerializedName("system_alerts")
                                                      var alerts: List<AlertReponse>? = null
) : ApiResult2()
