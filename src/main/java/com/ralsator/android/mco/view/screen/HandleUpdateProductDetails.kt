package com.ralsator.android.mco.view.screen

import com.pelvitec.eleven.selfcheckout.model.ProductDetails

/**
 * Forwards the product details unchanged to updateProductDetails.
 */
suspend fun CartScreen.handleUpdateProductDetails(productDetails: ProductDetails){
    updateProductDetails(productDetails)
}
