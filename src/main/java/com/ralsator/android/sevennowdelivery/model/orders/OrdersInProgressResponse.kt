/*
 * Extends ApiResult2 with in-progress orders and their count, defaulting to zero.
 */
package com.ralsator.android.sevennowdelivery.model.orders

import api.model.ApiResult2

/**
 * orders defaults to null rather than empty, so null-check before iterating.
 */
class OrdersInProgressResponse(
    val orders: MutableList<OrdersResponse>? = null,
    val inProgressOrdersCount: Int = 0
) : ApiResult2()
