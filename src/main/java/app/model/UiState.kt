/*
 * Sealed set of four singleton UI states, so when checks can be exhaustive.
 */
package app.model

sealed class UiState {
    object IdleState : UiState()
    object ErrorState : UiState()
    object LoadingState : UiState()
    object EmptyState : UiState()
}
