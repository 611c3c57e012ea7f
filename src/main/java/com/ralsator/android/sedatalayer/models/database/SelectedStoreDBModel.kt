/*
 * Pairs an optional StoreDBModel with an optional SelectedStoreState. Both default to null.
 */
package com.ralsator.android.sedatalayer.models.database

data class SelectedStoreDBModel(var storeDBModel: StoreDBModel? = null,
                               var state : SelectedStoreState? = null
) : BaseDBModel()
