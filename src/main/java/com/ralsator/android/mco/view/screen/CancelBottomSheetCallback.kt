/*
 * Wraps CartScreen's bottom-sheet cancel handler in a plain no-argument function value.
 */
package com.ralsator.android.mco.view.screen

internal class CancelBottomSheetCallback(private val screen: CartScreen) : () -> Unit {
    override fun invoke() {
        screen.onCancelBottomSheet()
    }
}
