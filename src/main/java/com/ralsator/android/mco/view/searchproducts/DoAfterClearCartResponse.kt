/*
 * Applies a clear-cart response by removing the cleared basket item and the cached basket
 * response, then redraws the subtotal. A response without a basket item changes nothing.
 */
package com.ralsator.android.mco.view.searchproducts

import android.view.View
import com.ralsator.android.mco.R
import com.ralsator.android.mco.response.ClearCartResponse
import com.ralsator.android.secommon.util.CurrencyUtil

internal suspend fun SearchScreenResultFragmentFragment.afterClearCartResponse(clearCartResponse: ClearCartResponse) {
    val basketItem = clearCartResponse.basketItem
    basketItem ?: return
    subCategoriesViewModel.deleteBasketItem(basketItem)
    basketResponseCachedDAO.clearCartResponseCache()
    val grandTotal: Int? = subCategoriesViewModel.getGrandTotal()
    // A null grand total shows the default basket text and hides the basket CTA. Otherwise the
    // total is shown with the configured currency.
    if (grandTotal != null) {
        rootView.itemSubTotalTextSearchTapToAdd.setText(CurrencyUtil.getTotalWithSymbol(grandTotal, coreConfig.currency))
    } else {
        rootView.itemSubTotalTextSearchTapToAdd.setText(getString(R.string.mco_scan_scrn_default_basket_text))
        rootView.mcoLayoutBasketInfoCtaSearchTapToAdd.setVisibility(View.GONE)
    }
}
