/*
 * Handles a failed create-cart call. If handleIfNetWorkOffline returns true, nothing more happens
 * beyond hiding the progress and capturing timing. Otherwise, a store-switch failure moves on to
 * the next queued item's product search, and any other failure deletes the matching local basket
 * item and shows an alert. Timing is captured as a failure in every case.
 */
package com.ralsator.android.mco.view.screen

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ralsator.android.mco.R
import com.ralsator.android.mco.response.CreateCartResponse
import kotlinx.coroutines.launch

internal fun CartScreen.handleCreateCartError(createCartResponse: CreateCartResponse) {
    addToBasketBottomSheet.binding.addToBasketProgressbarLayout.visibility = View.GONE
    val basketItem = createCartResponse.basketItem

    if (!handleIfNetWorkOffline()) {

        if (createCartResponse.isStoreSwitch == true) {
            // The index is incremented before the bounds check. With 3 queued items and index 1,
            // it becomes 2 and that item is searched; from 2 it becomes 3, and the alert shows.
            basketListIndexForStoreSwitch += 1
            if (basketListIndexForStoreSwitch <= basketItemListForStoreIdSwitches.size - 1) {
                cartViewModel.callProductSearchV2(
                    basketItemListForStoreIdSwitches[basketListIndexForStoreSwitch].upcs,
                    true,
                    basketItemListForStoreIdSwitches[basketListIndexForStoreSwitch].counter
                )
            } else {
                mViewDataBinding.scannerScreenProgress.visibility = View.GONE
                mViewDataBinding.gradientSheetForInactiveState.visibility = View.GONE
                showAlert(
                    getString(R.string.mco_alert_title_oops),
                    getString(R.string.mco_alert_message_during_store_switch_api_failure)
                )
            }
        } else {
            // Delete the failed basket item from the local DB.
            lifecycleScope.launch {
                val allBasketItems = subCategoriesViewModel.getBasketItems()
                // Deletes the response's item once for each stored row that shares its productID.
                allBasketItems?.forEach { basketItemDB ->
                    if (createCartResponse.basketItem?.productID == basketItemDB.productID) {
                        createCartResponse.basketItem?.let {
                            subCategoriesViewModel.deleteBasketItem(
                                it
                            )
                        }
                    }
                }
            }

            // Runs without waiting for the launched deletion to finish.
            alertOnCartApiFailure(createCartResponse)
        }
    }
    captureRoundTripTimeForQuantityIncrement(false, basketItem, null)
}
