/*
 * Callback contract keyed by UPC string for changing counts, deleting rows, starting a product
 * search, toggling an alert and showing item details. The search call accepts a null UPC and a
 * null product.
 */
package com.ralsator.android.mco.communicator.taptoadd

import com.ralsator.android.mco.model.AddToBasketBottomSheetModel
import com.ralsator.android.mco.response.ProductDetails

interface QNTYStepperSearchProductCommunicator2 {
    fun updateProductCount(upcCode: String, count: Int)
    fun deleteProduct(upcCode: String, position: Int)

    fun callProductSearchApi(upcCode: String?, isManuallyAdded: Boolean, product: ProductDetails?, addToBasketBottomSheetModel: AddToBasketBottomSheetModel)
    fun displayAlert(isDisplay: Boolean)
    fun showItemDetails(fromWhere: ProductDetails, position: Int, addToBasketBottomSheetModel: AddToBasketBottomSheetModel)
}
