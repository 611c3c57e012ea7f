/*
 * Lists sixteen price lock states as singleton objects of a sealed class, so a when over them can
 * be exhaustive and PriceLockViewState can compare them with ==.
 */
package app.fuel.state

sealed class PriceLockState {
    object Idle : PriceLockState()
    object Processing : PriceLockState()
    object Locking : PriceLockState()
    object Locked : PriceLockState()
    object Unlocking : PriceLockState()
    object Unlocked : PriceLockState()
    object Failed : PriceLockState()
    object Loading : PriceLockState()
    object Success : PriceLockState()
    object Cancelled : PriceLockState()
    object TimedOut : PriceLockState()
    object Disabled : PriceLockState()
    object Unavailable : PriceLockState()
    object Expired : PriceLockState()
    object Denied : PriceLockState()
    object Pending : PriceLockState()
}
