/*
 * A no-argument callback whose invoke does nothing when called.
 */
package fuel.view.composeui

object NoOpAction : () -> Unit{
    override fun invoke() {}
}
