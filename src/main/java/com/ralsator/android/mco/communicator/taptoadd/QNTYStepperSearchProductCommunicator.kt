/*
 * Callback contract for quantity stepper actions that identify a product by ProductDetails or by
 * list position. Only addItemInfo accepts a null product.
 */
package com.ralsator.android.mco.communicator.taptoadd

import com.ralsator.android.mco.response.ProductDetails

interface QNTYStepperSearchProductCommunicator {
    fun addQNTYStepperSearchProduct(product:ProductDetails)
    fun lessQNTYStepperSearchProduct(product:ProductDetails)
    fun addItemInfo(product:ProductDetails?,position:Int)
    fun addProduct(position:Int)
    fun lessProduct(position:Int)
}
