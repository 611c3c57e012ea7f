/*
 * A shared no-op action; invoking it does nothing at all.
 */
package app.storelocator.ui

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
