/*
 * Callback contract that receives the product list for a category position.
 */
package com.ralsator.android.mco.communicator.taptoadd

import com.ralsator.android.mco.response.ProductDetails

interface ViewAllCommunicator {
    fun categoryPosition(products: List<ProductDetails>)
}
