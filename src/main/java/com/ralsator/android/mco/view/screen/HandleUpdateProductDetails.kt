/*
 * Forwards updated product details to the CartScreen's updateProductDetails.
 */
package com.ralsator.android.mco.view.screen

import com.ralsator.android.mco.response.ProductDetails

suspend fun CartScreen.handleUpdateProductDetails(productDetails: ProductDetails){
    updateProductDetails(productDetails)
}
