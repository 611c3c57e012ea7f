/*
 * Boolean callback that discards its value and has no effect.
 */
package app.storelocator.ui

object NoOpBooleanHandler : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        // no-op
    }
}
