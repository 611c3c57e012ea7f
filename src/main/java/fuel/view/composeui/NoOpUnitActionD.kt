/*
 * Parameterless action singleton whose invoke returns without doing anything.
 */
package fuel.view.composeui

object NoOpUnitActionD: () -> Unit {
    override fun invoke() {

    }
}
