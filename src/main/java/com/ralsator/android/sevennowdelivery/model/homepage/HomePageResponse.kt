/*
 * Declares two section label constants and a home page response that subclasses ApiResult2 and
 * holds an optional section list.
 */
package com.ralsator.android.sevennowdelivery.model.homepage

import api.model.ApiResult2

const val CATEGORIES = "Categories"
const val DEALS = "deals"

data class HomePageResponse(val sections: List<Section>? = null) : ApiResult2()
