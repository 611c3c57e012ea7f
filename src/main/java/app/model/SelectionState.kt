/*
 * Holds selected or unselected, plus NONE as a third state.
 */
package app.model

enum class SelectionState {
    SELECTED,
    UNSELECTED,
    NONE
}
