/*
 * Declares one call that takes a CheckoutDBModel and returns a Boolean.
 */
package app.cache.models

import com.ralsator.android.sevennowdelivery.model.checkout.CheckoutDBModel

interface CheckoutChecker {
    fun containsCheckout(model: CheckoutDBModel): Boolean
}
