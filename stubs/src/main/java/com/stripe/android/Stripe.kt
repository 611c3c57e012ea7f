/* Stand-in for the Stripe Android SDK (not served by any registry): the client that turns card
 * details into a token. Tokens are made only by Stripe's servers, which cannot be reached from
 * here: every request is answered with an error on the main thread, never with a token. */
package com.stripe.android

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.stripe.android.model.CardParams
import com.stripe.android.model.Token

class Stripe(context: Context, private val publishableKey: String) {

    @JvmOverloads
    fun createCardToken(
        cardParams: CardParams,
        idempotencyKey: String? = null,
        stripeAccountId: String? = null,
        callback: ApiResultCallback<Token>
    ) {
        val error = IllegalStateException("The card could not be tokenized: Stripe is not available.")
        Handler(Looper.getMainLooper()).post { callback.onError(error) }
    }
}
