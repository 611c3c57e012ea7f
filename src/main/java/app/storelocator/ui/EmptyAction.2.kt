package app.storelocator.ui

/**
 * Shared no-argument callback that does nothing, with one instance for all callers.
 */
object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
