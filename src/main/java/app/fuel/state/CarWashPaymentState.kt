/*
 * Three singleton objects naming car wash payment outcomes, compared by identity.
 */
package app.fuel.state

sealed class CarWashPaymentState {
    object Approved : CarWashPaymentState()
    object Processing : CarWashPaymentState()
    object Rejected : CarWashPaymentState()
}
