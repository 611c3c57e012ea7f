/*
 * Bundles a cart response, response code, basket list, single basket item and store-switch flag.
 */
package com.ralsator.android.mco.response

import com.ralsator.android.mco.model.BasketItem

/**
 * Every property is nullable but has no default, so each must be passed, even as null.
 */
class CreateCartResponse(
    var response: CartResponse?,
    var responseCode: Int?,
    var mBasketList: List<BasketItem>?,
    var basketItem: BasketItem?,
    var isStoreSwitch: Boolean?,
)
