/*
 * Declares the suspending checkout fetch, which takes only a token.
 */
package basket

import com.ralsator.android.sevennowdelivery.model.checkout.CheckoutResponse

interface CheckoutService {

    suspend fun getCheckOut(token: String): CheckoutResponse
}
