/*
 * Declares storage for a cached cart response: read, save, clear and a presence check, with
 * Boolean results.
 */
package com.ralsator.android.mco.repository.local

import com.ralsator.android.mco.model.CartResponseDBModel

interface IBasketResponseCachedDAO {

    fun getCartResponseData(): CartResponseDBModel?
    fun saveCartResponseData(cartResponseData: CartResponseDBModel): Boolean
    fun clearCartResponseCache(): Boolean
    fun hasCartResponseCache(): Boolean
}
