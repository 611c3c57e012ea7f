package com.ralsator.android.sedatalayer.models.response

import api.model.ApiResult
import xf.c_2

/**
 * Every parameter has a default, so this can be built with no arguments. The lists and
 * availableSort default to empty rather than null. quotientRebatesEnabled defaults to false but
 * can still be set to null, so callers must handle three states.
 */
class DealsCategoryResponse(
                            var id: String? = null,
                            var category: String? = null,
                            var title: String? = null,
                            var photo: String? = null,
                            var deeplink: String? = null,
                            @c_2("quotient_rebates_enabled")
                            var quotientRebatesEnabled: Boolean? = false,
                            @c_2("lock_status")
                            var lockStatus: String? = null,
                            @c_2("visible_with_account_preferences")
                            var visibleWithAccountPreferences: List<String> = emptyList(),
                            @c_2("bp_slug")
                            var bpSlug: String? = null,
                            @c_2("sorted_by")
                            var sortedBy: String? = null,
                            var deals: List<DealsItemResponse> = emptyList(),
                            @c_2("available_sort")
                            var availableSort:Map<String,String> = emptyMap()
                            ) : ApiResult()
