/*
 * Bundles a cart response and its status code with the basket list, the affected basket item and a
 * store-switch flag.
 */
package com.pelvitec.eleven.selfcheckout.model

import com.pelvitec.eleven.selfcheckout.response.CartResponse

class CreateCartDataModel (var response: CartResponse?,
                           var responseCode: Int,
                           var mBasketList: MutableList<BasketItem>,
                           var basketItem: BasketItem?,
                           var isStoreSwitch:Boolean)
