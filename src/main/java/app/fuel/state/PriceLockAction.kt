package app.fuel.state

/**
 * What the price lock button does next: lock a price, or unlock the one held.
 */
sealed class PriceLockAction {
    object Lock : PriceLockAction()
    object Unlock : PriceLockAction()
}
