/*
 * Zero-argument action whose invoke has an empty body and no effects.
 */
package fuel.view.composeui

object NoOpUnitActionQ: () -> Unit {
    override fun invoke() {

    }
}
