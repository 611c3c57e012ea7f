/*
 * Three focus states a field can be in, split by emptiness.
 */
package ui.focus

enum class FocusState{
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}
