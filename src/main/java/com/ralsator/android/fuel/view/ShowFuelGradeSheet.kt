/*
 * Puts the fuel hub view model into its payment-processing state, then opens the fuel grade
 * selection bottom sheet as a child of the hub fragment.
 */
package com.ralsator.android.fuel.view

import fuel.view.FuelGradeSelectionBottomSheetFragment

class ShowFuelGradeSheet(
    private val fragment: FuelHubFragment
) : () -> Unit {
    override fun invoke() {
        fragment.getFuelHubViewModel().setFuelPaymentProcessingState()
        val fuelGradeFragment = FuelGradeSelectionBottomSheetFragment()
        // The child fragment manager ties the sheet to the hub fragment's lifecycle. The tag lets
        // the sheet be found again by that name.
        fuelGradeFragment.show(fragment.childFragmentManager, "FuelGradeSelectionBottomSheet")
    }
}
