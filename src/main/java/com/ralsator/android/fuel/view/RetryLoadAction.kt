/*
 * Retry callback whose only effect is to ask the fragment to refresh the user location.
 */
package com.ralsator.android.fuel.view

class RetryLoadAction(
    private val fragment: FuelHubFragment
) : () -> Unit {
    override fun invoke() {
        fragment.refreshUserLocation()
    }
}
