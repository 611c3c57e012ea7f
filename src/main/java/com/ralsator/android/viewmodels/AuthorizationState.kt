package com.ralsator.android.viewmodels

/**
 * Where a car wash payment stands: the idle card choice, the request and its authorization, the
 * wash in progress and its receipt, and the errors the server or the wash site report.
 * Each state is a singleton, so == and `is` agree.
 */
sealed class AuthorizationState : java.io.Serializable {
    /** The site is offline: the status layout only lets the customer leave. */
    val isTerminal: Boolean get() = this is Offline
    /** The site is busy or timed out: another try may go through. */
    val isRetryable: Boolean get() = this is Busy || this is Timeout
    /** No status error left that asks the customer to act first (payment and location have their own layouts). */
    val isActionRequired: Boolean get() = false

    object CardSource : AuthorizationState()
    object Processing : AuthorizationState()
    object Authorizing : AuthorizationState()
    object InProgress : AuthorizationState()
    object ReceiptExpanded : AuthorizationState()
    object Completed : AuthorizationState()
    object Failed : AuthorizationState()
    object Busy : AuthorizationState()
    object Timeout : AuthorizationState()
    object Offline : AuthorizationState()
    object GeneralError : AuthorizationState()
    object ServerError : AuthorizationState()
    object Error : AuthorizationState()
    object ErrorState : AuthorizationState()
    object PaymentErrorState : AuthorizationState()
    object BankErrorState : AuthorizationState()
}
