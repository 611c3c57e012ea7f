/*
 * An empty action that does nothing, for use wherever a zero-argument callback is required.
 */
package fuel.view.composeui

object NoOpActionF : Function0<Unit> {
    override fun invoke() {
    }
}
