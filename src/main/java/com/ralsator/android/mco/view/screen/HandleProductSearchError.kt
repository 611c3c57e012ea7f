/*
 * On product search failure, requests store-switch item data with true.
 */
package com.ralsator.android.mco.view.screen

internal suspend fun CartScreen.handleProductSearchError() {
    getItemDataForStoreSwitch(true)
}
