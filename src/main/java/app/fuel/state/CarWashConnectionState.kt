/*
 * Names the car wash connection states as singleton objects; nothing in this file moves between
 * them.
 */
package app.fuel.state

sealed class CarWashConnectionState
{
    object Disconnected : CarWashConnectionState()
    object Connecting : CarWashConnectionState()
    object Connected : CarWashConnectionState()
    object Closed : CarWashConnectionState()
    object Suspended: CarWashConnectionState()
    object Reconnecting: CarWashConnectionState()

}
