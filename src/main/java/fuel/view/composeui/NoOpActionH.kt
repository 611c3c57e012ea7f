/*
 * A zero-argument callback whose invoke does nothing when called.
 */
package fuel.view.composeui

object NoOpActionH : Function0<Unit> {
    override fun invoke() {
    }
}
