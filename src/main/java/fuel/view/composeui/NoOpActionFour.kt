/*
 * Another callback that returns at once without any effect.
 */
package fuel.view.composeui

object NoOpActionFour : () -> Unit{
    override fun invoke() {}
}
