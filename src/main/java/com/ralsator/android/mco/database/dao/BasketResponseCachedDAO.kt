/*
 * Keeps a single cart response model in an ObjectCache through the inherited accessor's read,
 * create and delete. It answers whether one is stored by asking the cache directly for an entry
 * named after the model class.
 */
package com.ralsator.android.mco.database.dao

import com.ralsator.android.mco.model.CartResponseDBModel
import com.ralsator.android.mco.repository.local.IBasketResponseCachedDAO
import com.google.gson.reflect.TypeToken
import cache2.ObjectCache
import app.cache.generic.GenericCacheAccessor

class BasketResponseCachedDAO(private val seDataCache: ObjectCache)
    : GenericCacheAccessor(seDataCache), IBasketResponseCachedDAO {

    override fun getCartResponseData(): CartResponseDBModel? {
        // The anonymous TypeToken subclass keeps the full generic type for read.
        val dbModelEntityObject = object : TypeToken<CartResponseDBModel>() {}
        return read(dbModelEntityObject)
    }

    override fun hasCartResponseCache(): Boolean {
        return seDataCache.doesObjectExist(CartResponseDBModel::class.java.name)
    }

    override fun saveCartResponseData(basketResponse: CartResponseDBModel): Boolean {
        return create(basketResponse)
    }

    override fun clearCartResponseCache(): Boolean {
        return delete(TypeToken.get(CartResponseDBModel::class.java))
    }
}
