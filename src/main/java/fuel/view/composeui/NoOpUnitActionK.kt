/*
 * Singleton zero-argument callback with an empty invoke, so calls do nothing.
 */
package fuel.view.composeui

object NoOpUnitActionK : () -> Unit {
    override fun invoke() {

    }
}
