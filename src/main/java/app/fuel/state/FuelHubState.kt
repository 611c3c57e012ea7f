/*
 * Declares a sealed set of sixteen stateless singleton fuel hub states, so a `when` over
 * FuelHubState can be exhaustive without an else branch and each state is compared by identity.
 */
package app.fuel.state

sealed class FuelHubState {
    object Idle : FuelHubState()
    object Paying : FuelHubState()
    object Ready : FuelHubState()
    object Pending : FuelHubState()
    object Active : FuelHubState()
    object Hidden : FuelHubState()
    object Empty : FuelHubState()
    object Failed : FuelHubState()
    object Closed : FuelHubState()
    object Locked : FuelHubState()
    object Unlocked : FuelHubState()
    object Default : FuelHubState()
    object Expired : FuelHubState()
    object Refreshing : FuelHubState()
    object Timeout : FuelHubState()
    object Offline : FuelHubState()
}
