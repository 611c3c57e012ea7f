/*
 * Describes one deals category read from JSON: display fields, lock and visibility settings, sort
 * choices, and its deals as DealsItemResponse entries. It extends ApiResult2, and @SerializedName
 * maps the snake_case keys onto camelCase properties.
 */
package com.ralsator.android.sedatalayer.models.response

import api.model.ApiResult2
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Keys missing
 * from the JSON keep those defaults, such as false, an empty list or an empty map, and
 * available_sort becomes string-to-string pairs.
 */
class DealsCategoryResponse(
                            var id: String? = null,
                            var category: String? = null,
                            var title: String? = null,
                            var photo: String? = null,
                            var deeplink: String? = null,
                            @SerializedName("quotient_rebates_enabled")
                            var quotientRebatesEnabled: Boolean? = false,
                            @SerializedName("lock_status")
                            var lockStatus: String? = null,
                            @SerializedName("visible_with_account_preferences")
                            var visibleWithAccountPreferences: List<String> = emptyList(),
                            @SerializedName("bp_slug")
                            var bpSlug: String? = null,
                            @SerializedName("sorted_by")
                            var sortedBy: String? = null,
                            var deals: List<DealsItemResponse> = emptyList(),
                            @SerializedName("available_sort")
                            var availableSort:Map<String,String> = emptyMap()
                            ) : ApiResult2()
