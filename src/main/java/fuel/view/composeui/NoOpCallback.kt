/*
 * Callback object usable wherever a () -> Unit is required; it does nothing.
 */
package fuel.view.composeui

object NoOpCallback : () -> Unit{
    override fun invoke() {}
}
