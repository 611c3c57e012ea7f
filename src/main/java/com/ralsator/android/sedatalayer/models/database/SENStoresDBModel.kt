/*
 * Wraps a list of store database models in an ApiResult2. convert builds that list from a stores
 * response by passing each entry through SENStoreDBModel.convert.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.SENStoresResponse

import api.model.ApiResult2

data class SENStoresDBModel(
    var stores: List<SENStoreDBModel> = arrayListOf()
) : ApiResult2() {
    companion object {
        /**
         * Never returns null. A null response or null stores gives a model with an empty list.
         * Entries for which SENStoreDBModel.convert yields null are dropped, so the list can be
         * shorter than the response's.
         */
        fun convert(response: SENStoresResponse?): SENStoresDBModel {
            val stores = response?.stores
            val dbModel = SENStoresDBModel()
            stores?.let {
                val list = ArrayList<SENStoreDBModel>()
                it.forEach {
                    SENStoreDBModel.convert(it)?.let { model -> list.add(model) }
                }
                dbModel.stores = list
            }
            return dbModel
        }
    }
}
