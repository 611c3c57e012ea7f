/*
 * Three singleton objects naming car wash load states, compared by identity.
 */
package app.fuel.state

sealed class CarWashLoadState
{
    object Ready : CarWashLoadState()
    object Busy : CarWashLoadState()
    object Empty : CarWashLoadState()
}
