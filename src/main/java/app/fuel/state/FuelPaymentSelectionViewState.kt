/*
 * Payment selection screen flags. isWallet and isPaymentCTAHidden have no default, so every caller
 * must pass them.
 */
package app.fuel.state

data class FuelPaymentSelectionViewState(
    val isWallet: Boolean,
    val isPaymentCTAHidden: Boolean,
    val isWalletBalanceNotValid: Boolean = false,
    val isLocationAndStoreIdCorrect: Boolean? = null,
    val shouldUseWalletBalance: Boolean = false
)
