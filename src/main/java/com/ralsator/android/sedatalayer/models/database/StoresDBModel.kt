/*
 * Turns a store query response into a list of store models for storage.
 */
package com.ralsator.android.sedatalayer.models.database

import androidx.annotation.Keep
import app.injection2.StoresQuery
import com.apollographql.apollo3.api.ApolloResponse

@Keep
data class StoresDBModel(var stores: List<StoreDBModel> = ArrayList()): BaseDBModel() {
    companion object {
        fun convert(storesResponse: ApolloResponse<StoresQuery.StoresData>?): StoresDBModel? {
            // A null response, null data or null stores list gives null. Stores that
            // StoreDBModel.convert maps to null are dropped from the list.
            return storesResponse?.data?.stores?.let {
                val storeList = StoresDBModel()
                storeList.stores = it.mapNotNull { StoreDBModel.convert(it) }
                storeList
            }
        }
    }
}
