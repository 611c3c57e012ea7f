/*
 * Declares a suspending BasketScreen extension that takes no action when called.
 */
package com.ralsator.android.mco.view.basket

internal suspend fun BasketScreen.itemDataForStoreSwitch() {
}
