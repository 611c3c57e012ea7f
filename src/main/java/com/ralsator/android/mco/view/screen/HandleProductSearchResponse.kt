/*
 * Handles a product search result on the CartScreen. It reloads the basket from cartViewModel,
 * refreshes the product counters, hides the scanner progress and shows the add-to-basket bottom
 * sheet. If getBasketItems returns null, nothing runs, and the progress view keeps its current
 * visibility.
 */
package com.ralsator.android.mco.view.screen

import android.view.View
import com.ralsator.android.mco.model.BasketItem
import com.ralsator.android.mco.response.ProductDetails
import com.ralsator.android.mco.viewmodel.BaseCartViewModel

suspend fun CartScreen.handleProductSearchResponse(productDetails: ProductDetails) {
    cartViewModel.getBasketItems()?.let {
        // Fresh lists are made on each call, so items from an earlier response never pile up.
        barCodesList = arrayListOf()
        basketList = ArrayList()

        // Each item adds its upcs and itself in the same order, so both lists line up by index.
        it.forEach { basketItem ->
           barCodesList.add(basketItem.upcs)
           (basketList as ArrayList<BasketItem>).add(basketItem)
        }
        cartViewModel.getProductCounter(this.productDetails)
        val restrictedQty = cartViewModel.getMaxIndividualQuantity() ?: 10

        cartViewModel.savePreviousProductCounter(this.productDetails)
        mViewDataBinding.scannerScreenProgress.visibility = View.GONE

        showAddToBasketBottomsheet(
            productDetails,
            CancelBottomSheetCallback(this),
            false,
            baseCartViewModel = cartViewModel as BaseCartViewModel
        )
        captureMixpanelProductAdd(productDetails)
    }

}
