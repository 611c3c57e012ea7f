/*
 * Callback contract for basket item actions, each passing the affected BasketItem and an integer
 * barcode.
 */
package com.ralsator.android.mco.communicator

import com.ralsator.android.mco.model.BasketItem

interface BasketCommunicator {
    fun updatePrice(basketItem: BasketItem,barCode: Int, quantityEntered: Int, unitPrice: String)
    fun undo(basketItem: BasketItem,barCode: Int)
    fun removeBanner(basketItem: BasketItem,barCode: Int)

}
