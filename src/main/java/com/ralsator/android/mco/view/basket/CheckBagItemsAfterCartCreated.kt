/*
 * Updates the add-to-bag controls from the current cart. If the cart holds a bag UPC, the spinner
 * and row are swapped for the bag label and icon. Otherwise the row reappears only when bag
 * payment is required. A null item list leaves the views untouched.
 */
package com.ralsator.android.mco.view.basket

import android.view.View
import com.ralsator.android.mco.constants.BAG_UPCS
import com.ralsator.android.mco.constants.MSP_BAG_PAYMENT_REQUIRED

internal suspend fun BasketScreen.checkBagItemsAfterCartCreated() {
    basketViewModel.getBasketItems()?.let { basketItems ->
        basketItems.forEach { basketItem ->
            if (basketItem.upc == BAG_UPCS[0] ||
                basketItem.upc == BAG_UPCS[1]
            ) {
                mViewDataBinding.progressCircularAddToBag.visibility = View.GONE
                mViewDataBinding.tvAddToBasket.visibility = View.VISIBLE
                mViewDataBinding.ivBag.visibility = View.VISIBLE
                mViewDataBinding.llAddToBasket.visibility = View.GONE
                // Leaves the whole function, so the no-bag check below is skipped.
                return
            }
        }
        // if Bag UPC  not exists in cart
        if (mViewDataBinding.llAddToBasket.visibility == View.GONE &&
            MSP_BAG_PAYMENT_REQUIRED == true
        ) {
            mViewDataBinding.llAddToBasket.visibility = View.VISIBLE
        }
    }
}
