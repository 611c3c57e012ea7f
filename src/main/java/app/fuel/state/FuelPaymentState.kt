/*
 * Three singleton objects naming fuel payment states, compared by identity.
 */
package app.fuel.state

sealed class FuelPaymentState
{
    object Idle : FuelPaymentState()
    object Loading : FuelPaymentState()
    object Failed : FuelPaymentState()
}
