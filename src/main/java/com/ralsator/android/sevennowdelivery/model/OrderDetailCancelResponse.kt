package com.ralsator.android.sevennowdelivery.model

import api.model.ApiResult2
import xf.c_2

/**
 * status defaults to null, so a missing status differs from an empty one.
 */
data class OrderDetailCancelResponse (

  @c_2("status") var status : String? = null

): ApiResult2()
