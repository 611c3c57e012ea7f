/*
 * Bundles nullable wallet-card and Stripe-card lists into one response.
 */
package com.pelvitec.eleven.sevenwallet.response

import com.ralsator.android.garretec.model.StripeCard

data class GetCardsResponse(
    val walletCards: List<WalletCard>?,
    val stripeCards: List<StripeCard>?
)
