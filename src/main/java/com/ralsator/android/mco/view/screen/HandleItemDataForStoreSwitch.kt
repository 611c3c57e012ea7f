/*
 * Forwards a boolean result to getItemDataForStoreSwitch on CartScreen.
 */
package com.ralsator.android.mco.view.screen

internal suspend fun CartScreen.handleItemDataForStoreSwitch(response: Boolean) {
    getItemDataForStoreSwitch(response)
}
