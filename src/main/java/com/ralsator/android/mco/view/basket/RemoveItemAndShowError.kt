/*
 * Deletes the given basket item through the view model. It then shows a generic error dialog only
 * when isStoreSwitched is false, so removals after a store switch happen silently.
 */
package com.ralsator.android.mco.view.basket

import androidx.appcompat.app.AppCompatActivity
import com.ralsator.android.mco.R
import com.ralsator.android.mco.model.BasketItem

internal suspend fun BasketScreen.removeItemAndShowError(item: BasketItem) {
    basketViewModel.deleteBasketItem(item)
    if (!isStoreSwitched) {
        alertDialogManager.showMspErrorDialog(
            requireActivity() as AppCompatActivity,
            getString(R.string.mco_alert_something_went_wrong_try_later),
            null,
            null,
            null
        )
    }
}
