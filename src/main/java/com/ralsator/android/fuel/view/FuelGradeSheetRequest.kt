/*
 * Callback that hands a ShowFuelGradeSheet action to the Throttler instead of opening the grade
 * sheet directly.
 */
package com.ralsator.android.fuel.view

import app.storelocator.ui.Throttler

class FuelGradeSheetRequest(
    private val throttler: Throttler,
    private val fragment: FuelHubFragment
) : () -> Unit {
    override fun invoke() {
        throttler.throttle(ShowFuelGradeSheet(fragment))
    }
}
