/*
 * Fetches the checkout from a remote client, converts it into a cache model, saves that model
 * locally and returns both forms together. The endpoint path is worked out on every call from a
 * shopping-mode string kept in a secure object cache. Changing that cached mode therefore changes
 * which endpoint the next fetch uses.
 */
package app.repository3

import app.repository2.CheckoutCacheStore
import app.repository2.CheckoutRestClient
import cache2.SecureObjectCache
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sevennowdelivery.model.checkout.CheckoutDBModel
import com.ralsator.android.sevennowdelivery.model.checkout.CheckoutResponse
import com.google.gson.reflect.TypeToken

class CheckoutRepository(
    private val checkOutRemoteDataSource: CheckoutRestClient,
    private var checkOutLocalDataSource: CheckoutCacheStore,
    private var seDataCache: SecureObjectCache

) {

    suspend fun getCheckout(): DataResult<CheckoutDBModel, CheckoutResponse>? {
        val checkoutResponse = checkOutRemoteDataSource.getCheckout(getCheckoutPath())
        var result: DataResult<CheckoutDBModel, CheckoutResponse>? = null
        // A null response skips both conversion and saving, so the method returns null and the
        // stored checkout stays as it was.
        if (checkoutResponse != null) {
            val dbModel = CheckoutDBModel.convert(checkoutResponse)
            checkOutLocalDataSource.saveCheckout(dbModel)
            result = DataResult(dbModel, checkoutResponse)
        }

        return result
    }

    private fun getCheckoutPath(): String {
        val isPickup = isPickupMode()
        if (isPickup) {
            return "now/cart/v3/checkout/pickup"
        }
        return "now/cart/v3/checkout"
    }

    // The cached shopping mode decides between the pickup and the delivery endpoint.
    private fun isPickupMode(): Boolean {
        val checkoutModeFromCache = seDataCache.getObjectFromCache("SHOPPING_MODE", CheckoutShoppingModeType())
        // Only the exact string "pickup" selects the pickup path; any other value, including
        // "Pickup" in a different casing, gives the delivery path.
        return checkoutModeFromCache == "pickup"
    }

    /**
     * Gson type token that tells the cache to read the stored shopping mode back as a String.
     */
    class CheckoutShoppingModeType : TypeToken<String>()
}
