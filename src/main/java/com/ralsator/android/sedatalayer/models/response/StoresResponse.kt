package com.ralsator.android.sedatalayer.models.response

import api.model.ApiResult2
import app.injection2.StoresQuery
import w7.g_2

/**
 * body may be null; check it before reading the stores data.
 */
class StoresResponse(
    var body: g_2<StoresQuery.StoresData>?
) :
    ApiResult2()
