/*
 * Wraps a lambda as a Function0 whose invoke simply calls it.
 */
package fuel.view.composeui

class ForwardingAction(
    private val action: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        action()
    }
}
