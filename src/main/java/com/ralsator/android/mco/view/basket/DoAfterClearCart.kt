/*
 * After a clear-cart response that carries a basket item, deletes that item and clears the cached
 * basket response. It then zeroes every displayed price field and the binding's fee total. A null
 * item leaves everything unchanged.
 */
package com.ralsator.android.mco.view.basket

import com.ralsator.android.mco.response.ClearCartResponse
import com.ralsator.android.secommon.util.CurrencyUtil

internal suspend fun BasketScreen.doAfterClearCart(clearCartResponse: ClearCartResponse) {
    clearCartResponse.basketItem?.let { basketItem ->
        basketViewModel.deleteBasketItem(basketItem)
        basketResponseCachedDAO.clearCartResponseCache()
        mViewDataBinding.basketItemsSubtotalPrice.text = CurrencyUtil.getTotalWithSymbol(0)
        mViewDataBinding.basketItemsFeesPrice.text = CurrencyUtil.getTotalWithSymbol(0)
        mViewDataBinding.totalFees = 0
        mViewDataBinding.tvCheckoutTotalAmount.text = CurrencyUtil.getTotalWithSymbol(0)
        mViewDataBinding.basketItemsTotalBeforeTaxPrice.text = CurrencyUtil.getTotalWithSymbol(0)
    }
}
