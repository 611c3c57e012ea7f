/*
 * Parameterless action that does nothing, for callbacks that must be non-null.
 */
package app.storelocator.ui

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
