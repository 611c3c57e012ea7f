package com.ralsator.android.viewmodels

/**
 * Where a car wash payment stands: the idle card choice, the request and its authorization, the
 * wash in progress and its receipt, and the errors the server or the wash site report.
 * Each state is a singleton, so == and `is` agree.
 */
sealed class AuthorizationState {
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
