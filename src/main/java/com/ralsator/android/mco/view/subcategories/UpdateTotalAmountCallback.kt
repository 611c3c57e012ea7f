/*
 * Exposes the fragment's updateTotalAmount as a no-argument callback.
 */
package com.ralsator.android.mco.view.subcategories

class UpdateTotalAmountCallback(private val fragment: SubCategoryContainerFragment) : () -> Unit {
    override fun invoke() {
        fragment.updateTotalAmount()
    }
}
