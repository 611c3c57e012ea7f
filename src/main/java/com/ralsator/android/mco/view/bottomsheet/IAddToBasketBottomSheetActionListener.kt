/*
 * Callbacks an add-to-basket sheet uses to report a cancel, quantity steps and the final add,
 * which carries the chosen quantity and product.
 */
package com.ralsator.android.mco.view.bottomsheet

import com.ralsator.android.mco.response.ProductDetails

interface IAddToBasketBottomSheetActionListener {
    fun onCancelButtonClickListener()
    fun onAddToBasketButtonClickListener(quantity: Int, productDetails: ProductDetails)
    fun onAddToBasketIncrementButtonClickListener()
    fun onAddToBasketDecrementButtonClickListener()
}
