/*
 * Enumerates car wash error kinds as singleton objects; None marks no error, and
 * CarWashTransactionViewState.hasAnyError treats every other object as an error.
 */
package app.fuel.state

sealed class CarWashErrorState
{
    object Generic : CarWashErrorState()
    object Timeout : CarWashErrorState()
    object Invalid : CarWashErrorState()
    // A separate object from CarWashAuthState.Expired, so an error and an auth state can each be
    // expired independently.
    object Expired : CarWashErrorState()
    object Server : CarWashErrorState()
    object Network : CarWashErrorState()
    object Blocked : CarWashErrorState()
    object Declined : CarWashErrorState()
    object Unknown : CarWashErrorState()
    object Offline : CarWashErrorState()
    object Cancelled : CarWashErrorState()
    object None : CarWashErrorState()
}
