/*
 * Holds whether the bottom sheet shows and which product it carries; product is a read-only alias
 * of item.
 */
package com.ralsator.android.mco.model

import com.ralsator.android.mco.response.ProductDetails

data class AddToBasketBottomSheetModel(
    var showBottomSheet: Boolean = false,
    var item: ProductDetails? = null
) {
    val product get() = item

}
