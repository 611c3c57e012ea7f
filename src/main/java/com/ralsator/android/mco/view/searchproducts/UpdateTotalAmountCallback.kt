/*
 * Wraps the fragment's updateTotalAmount for callers that expect a () -> Unit function.
 */
package com.ralsator.android.mco.view.searchproducts

internal class UpdateTotalAmountCallback(private val fragment: SearchScreenResultFragmentFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.updateTotalAmount()
    }
}
