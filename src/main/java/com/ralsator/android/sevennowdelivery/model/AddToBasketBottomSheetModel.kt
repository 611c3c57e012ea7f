/*
 * State for the add-to-basket bottom sheet: whether it is shown and which product it offers.
 */
package com.ralsator.android.sevennowdelivery.model

import com.ralsator.android.sedatalayer.models.mcodelivery.response.ProductDetails

data class AddToBasketBottomSheetModel(
    var showBottomSheet: Boolean = false,
    var item: ProductDetails? = null
) {
    fun getProduct(): ProductDetails? {
        return item
    }
}
