/*
 * Builds a list model of deal items from a server response, converting each element in order with
 * DealsItemsDBModel.convert.
 */
package com.ralsator.android.models.database

import androidx.databinding.ObservableField

import com.ralsator.android.models.server.DealItemsResponseSM

import com.ralsator.android.models.database.BaseDBModel

import java.util.ArrayList

class DealItemsListDBModel : BaseDBModel() {

    val items: MutableList<DealsItemsDBModel> = ArrayList()

    companion object {
        fun convert(model: DealItemsResponseSM) : DealItemsListDBModel {
            val result = DealItemsListDBModel()
            model.forEach { item ->
                result.items.add(DealsItemsDBModel.convert(item))
            }
            return result
        }
    }

    class Observable : ObservableField<DealItemsListDBModel> {
        /**
         * Starts out holding an empty list model, so bindings read a non-null value before any
         * set.
         */
        constructor() : super() {
            set(DealItemsListDBModel())
        }
    }
}
