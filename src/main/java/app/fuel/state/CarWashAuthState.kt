/*
 * Lists the fixed car wash authentication states as singleton objects, which
 * CarWashTransactionViewState compares by equality to answer its auth questions.
 */
package app.fuel.state

sealed class CarWashAuthState
{
    object Authorized : CarWashAuthState()
    object Pending : CarWashAuthState()
    object Retry : CarWashAuthState()
    object LoggedOut : CarWashAuthState()
    object Verified : CarWashAuthState()
    object Expired : CarWashAuthState()
    object Locked : CarWashAuthState()
    object Refreshing : CarWashAuthState()
    object Linking : CarWashAuthState()
}
