package com.ralsator.android.mco.view.basket

import com.ralsator.android.mco.viewmodel.onCreateCartFailure
import com.ralsator.android.mco.model.BasketItem

/** Passes a failed cart creation for the given item to the view model. */
suspend fun handleCreateCartFailure(screen: BasketScreen, basketItem: BasketItem?) {
    // A null item is passed on unchecked.
    screen.basketViewModel.onCreateCartFailure(basketItem)
}
