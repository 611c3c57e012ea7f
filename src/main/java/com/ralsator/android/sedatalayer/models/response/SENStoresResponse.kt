/*
 * Wraps a store search reply as an optional count and store list.
 */
package com.ralsator.android.sedatalayer.models.response

import api.model.ApiResult2

class SENStoresResponse(
    val length: Int?,
    val stores: List<Store>?
) : ApiResult2()
