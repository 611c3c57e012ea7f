/*
 * Sealed set of six singleton steps with no data, matched exhaustively with when.
 */
package account

sealed class AccountStep {
    object StepIdle : AccountStep()
    object StepStart : AccountStep()
    object StepPending : AccountStep()
    object StepVerify : AccountStep()
    object StepComplete : AccountStep()
    object StepFailed : AccountStep()
}
