package com.ralsator.android.mco.view.basket

import com.ralsator.android.mco.response.ProductDetails

/** Updates the screen with the received product details. */
suspend fun applyProductDetailsUpdate(screen: BasketScreen, productDetails: ProductDetails?) {
    // Null product details are forwarded as is, with no check here.
    screen.updateProductDetails(productDetails)
}
