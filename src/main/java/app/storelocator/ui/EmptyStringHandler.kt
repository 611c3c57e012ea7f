/*
 * String callback that ignores its text, for optional text handlers.
 */
package app.storelocator.ui

object EmptyStringHandler : (String) -> Unit {
    override fun invoke(text: String) {
        // no-op
    }
}
