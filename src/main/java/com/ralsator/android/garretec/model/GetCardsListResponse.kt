package com.ralsator.android.garretec.model

/**
 * Pairs the Stripe and wallet card lists, and either list can be null rather than empty.
 */
data class GetCardsListResponse(
    var stripeCards: List<StripeCardDetails>?,
    var walletCards: List<WalletCardDetails>?
)
