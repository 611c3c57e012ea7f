/*
 * Immutable UI state for the wallet and payments screen. It derives loading and out-of-store flags
 * from the stored fields.
 */
package com.ralsator.android.garretec.utils

data class GarreTecViewState(
    val isGetPaymentsLoading: Boolean = false,
    val isServicesLoading: Boolean = false,
    val paymentsHubState: PaymentsHubState? = null,
    val inWalletStore: Boolean? = null,
    val inWalletRegion: Boolean? = null,
    val isInStore: Boolean = false,
    val walletStatusOnUserServices: String? = null,
    val walletCardNumber: String? = null
) {
    val isLoading: Boolean
        get() = isServicesLoading
    val isWalletOutOfStore: Boolean
        get() {
            // A missing or empty card number never counts as out of store.
            if (walletCardNumber.isNullOrEmpty()) return false

            // A null wallet status passes the "disabled" check. inWalletStore must be explicitly
            // false, because null does not qualify.
            return (
                isInStore &&
                "disabled" != walletStatusOnUserServices &&
                inWalletStore == false
            )
        }
}
