/*
 * No-argument action whose invoke body is empty, so calls have no effect.
 */
package fuel.view.composeui

object NoOpActionThree : () -> Unit{
    override fun invoke() {}
}
