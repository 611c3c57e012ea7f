/*
 * Another do-nothing callback; its invoke returns immediately when called.
 */
package fuel.view.composeui

object NoOpCallbackTwo : () -> Unit{
    override fun invoke() {
    }
}
