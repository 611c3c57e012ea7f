/*
 * Pairs a required flow string with an optional basket item.
 */
package com.ralsator.android.mco.response

import com.ralsator.android.mco.model.BasketItem

/**
 * flow has no default, so every constructor call must supply it.
 */
class ClearCartResponse(
    var flow: String,
    var basketItem: BasketItem? = null,
)
