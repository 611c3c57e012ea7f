package com.ralsator.android.sedatalayer.models.response

import api.model.ApiResult2
import query.StoreQuery
import w7.g_2

/**
 * body is nullable, so callers must handle a null body.
 */
class StoreResponse(
    var body: g_2<StoreQuery>?
) : ApiResult2()
