/*
 * Sealed set of account-merge outcomes for exhaustive matching with when: NavigateToOTP and
 * MergeSuccess carry the MergeAccountsResponse, AccountHasEmail carries a flag, and every other
 * case is a singleton object with no data.
 */
package account

import com.ralsator.android.userframework.model.response.MergeAccountsResponse

sealed class AccountResult {
    data class NavigateToOTP(val response: MergeAccountsResponse) : AccountResult()
    data class MergeSuccess(val response: MergeAccountsResponse) : AccountResult()
    object MergeIdle : AccountResult()
    object MergeLoading : AccountResult()
    object MergeCancelled : AccountResult()
    object MergeFailed : AccountResult()
    /**
     * Carries only a boolean, not a merge response.
     */
    data class AccountHasEmail(val hasEmail : Boolean) : AccountResult()
    object MergeExpired : AccountResult()
    object MergeRetry : AccountResult()
    object MergeLocked : AccountResult()
    object MergeUnlinked : AccountResult()
    object MergeDeclined : AccountResult()
    object MergeNone : AccountResult()
}
