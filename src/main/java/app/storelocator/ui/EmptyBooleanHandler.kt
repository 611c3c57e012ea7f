/*
 * Boolean callback that ignores its argument, for slots needing a handler.
 */
package app.storelocator.ui

object EmptyBooleanHandler : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        // no-op
    }
}
