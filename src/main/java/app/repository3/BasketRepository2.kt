/*
 * Keeps a shopping cart in step with a remote cart service and a local basket store. Each
 * cart-changing method sends one request (or two, for location changes) to the cart endpoint for
 * the current shopping mode. A non-null response is converted to a DeliveryCartDBModel and saved
 * locally, then returned with the raw response in a DataResult. A null response returns null and
 * leaves the local basket untouched. The shopping mode is read again from the secure cache on
 * every call, so a mode change takes effect on the next request.
 */
package app.repository3

import app.repository2.BasketCacheStore
import app.repository2.BasketRestClient
import cache2.SecureObjectCache
import com.ralsator.android.sedatalayer.models.response.DataResult
import com.ralsator.android.sevennowdelivery.model.CancelOrderPutBody
import com.ralsator.android.sevennowdelivery.model.OrderDeliveryDetailsResponse
import com.ralsator.android.sevennowdelivery.model.OrderDetailCancelResponse
import com.ralsator.android.sevennowdelivery.model.OrderDetailsResponse
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.AddPromoRequest
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.DeliveryCartDBModel
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.DeliveryCartRequest
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.DeliveryCartRequestUtensils
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.DeliveryCartResponse
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.DeliveryInstructionTypeRequest
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.DriverTipRequest
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.ReferralCodeRequest
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.UserProfileRequest
import com.ralsator.android.sevennowdelivery.model.location.userlocation.UserLocationPatch
import com.ralsator.android.sevennowdelivery.model.pickup.storepatch.StoreLocationPatch

class BasketRepository2(
    deliveryLocalDataSource: BasketCacheStore,
    basketRemoteDataSource: BasketRestClient,
    seDataCache: SecureObjectCache
) {

    /**
     * Local basket store; every successful cart response is written here before it is returned.
     */
    var localDataSource = deliveryLocalDataSource
    /**
     * Remote client that receives every cart and order request.
     */
    var remoteDataSource = basketRemoteDataSource
    /**
     * Secure cache that holds the shopping mode, read by isPickupMode.
     */
    var dataCache= seDataCache

    /**
     * Uses the same two paths as getCartEndpoint, chosen inline. A null response skips the local
     * save and returns null.
     */
    suspend fun getCart(): DataResult<DeliveryCartDBModel, DeliveryCartResponse>? {
        val response: DeliveryCartResponse?
        if (isPickupMode()){
            response = remoteDataSource.getCart("now/cart/v3/pickup")
        }else{
            response = remoteDataSource.getCart("now/cart/v3")
        }

        response?.let {
            // The cart is saved locally before the result is returned, so callers that then read
            // the basket store see this response.
            var basketDBModel = DeliveryCartDBModel.convert(response)
            localDataSource.saveBasket(basketDBModel)
            return DataResult(basketDBModel,response)
        }
        return null
    }

    suspend fun updateCart(
        request: DeliveryCartRequest,
    ): DataResult<DeliveryCartDBModel, DeliveryCartResponse>? {
        // The request goes to the endpoint for the current mode; null handling matches getCart.
        val response = remoteDataSource.updateCart(getCartEndpoint(), request)
        response?.let {
            var basketDBModel = DeliveryCartDBModel.convert(response)
            localDataSource.saveBasket(basketDBModel)
            return DataResult(basketDBModel,response)
        }
        return null

    }

    suspend fun updateUserLocation(
        userLocationPatch: UserLocationPatch?,
        storeLocationPatch: StoreLocationPatch?,
        request: DeliveryCartRequest?,
    ): DataResult<DeliveryCartDBModel, DeliveryCartResponse>? {

        // A null user patch picks the store-location path. Otherwise the delivery path runs, and
        // the store patch is passed along to it.
        return if (userLocationPatch == null) {
            updateStoreLocation(storeLocationPatch, request)

        } else {
            updateDeliveryLocation(userLocationPatch, storeLocationPatch, request)

        }
    }

    suspend fun updateDeliveryLocation(
        userLocationPatch: UserLocationPatch,
        storeLocationPatch: StoreLocationPatch?,
        request: DeliveryCartRequest?,
    ): DataResult<DeliveryCartDBModel, DeliveryCartResponse>? {
        // The address patch goes first; the cart update below only runs if this response is
        // non-null.
        val response = remoteDataSource.updateUserLocation(getCartEndpoint(), userLocationPatch)
        response?.let {
            // Items of the request are sent again after the address change; without items only the patched cart is cached
            if (request != null && !request.items.isNullOrEmpty()) {
                // getCartEndpoint is read again here, so both calls follow the mode at the moment
                // each is made. If this second response is null, the method falls through to
                // return null and nothing is cached, even though the address patch was applied.
                val cartResponse = remoteDataSource.updateCart(getCartEndpoint(), request)
                cartResponse?.let {
                    return cacheCartResult(cartResponse)

                }
            } else {
                return cacheCartResult(response)

            }
        }
        return null

    }

    /**
     * Passes straight through to the remote client with no local caching.
     */
    suspend fun cancelOrder(
        requestId: String, request: CancelOrderPutBody
    ): OrderDetailCancelResponse =
        remoteDataSource.cancelOrder(requestId, request)

    suspend fun getOrderDetails(requestId: String): OrderDetailsResponse =
        remoteDataSource.getOrderDetails(requestId)

    suspend fun getOrderDeliveryDetails(requestId: String): OrderDeliveryDetailsResponse =
        remoteDataSource.getOrderDeliveryDetails(requestId)

    suspend fun updateStoreLocation(
        patch: StoreLocationPatch?,
        request: DeliveryCartRequest?,
    ): DataResult<DeliveryCartDBModel, DeliveryCartResponse>? {
        // The patch may be null and is passed on unchanged.
        val response = remoteDataSource.updateStoreLocation(getCartEndpoint(), patch)
        response?.let {
            // Items of the request are sent again after the store change; without items only the patched cart is cached
            if (request != null && !request.items.isNullOrEmpty()) {
                val cartResponse = remoteDataSource.updateCart(getCartEndpoint(), request)

                // If this second call returns null, nothing is cached and the method returns null.
                cartResponse?.let {
                    return cacheCartResult(cartResponse)
                }
            } else {
                return cacheCartResult(response)

            }
        }
        return null


    }

    suspend fun updateReferralCode(
        referralCodeRequest: ReferralCodeRequest
    ): DataResult<DeliveryCartDBModel, DeliveryCartResponse>? {
        // Applies the referral code to the current cart, then caches it the same way as
        // cacheCartResult.
        val response =
            remoteDataSource.applyReferralCode(getCartEndpoint(), referralCodeRequest)
        response?.let {
            var basketDBModel = DeliveryCartDBModel.convert(response)
            localDataSource.saveBasket(basketDBModel)
            return DataResult(basketDBModel,response)
        }
        return null

    }

    suspend fun updatePromo(
        promo: AddPromoRequest
    ): DataResult<DeliveryCartDBModel, DeliveryCartResponse>? {

        // Same convert, save and return pattern, for a promo.
        val response = remoteDataSource.applyPromo(getCartEndpoint(), promo)
        response?.let {
            var basketDBModel = DeliveryCartDBModel.convert(response)
            localDataSource.saveBasket(basketDBModel)
            return DataResult(basketDBModel,response)
        }
        return null

    }

    suspend fun updateUtensils(
        utilsOptIn: DeliveryCartRequestUtensils
    ): DataResult<DeliveryCartDBModel, DeliveryCartResponse>? {
        // Sends the utensils opt-in; a null response leaves the local basket unchanged.
        var response = remoteDataSource.updateUtensils(getCartEndpoint(), utilsOptIn)
        response?.let {
            var basketDBModel = DeliveryCartDBModel.convert(response)
            localDataSource.saveBasket(basketDBModel)
            return DataResult(basketDBModel,response)
        }
        return null
    }

    suspend fun updateInstructions(type: DeliveryInstructionTypeRequest): DataResult<DeliveryCartDBModel, DeliveryCartResponse>? {
        // Sends the delivery instruction type; a null response returns null.
        var response = remoteDataSource.updateInstructions(getCartEndpoint(), type)
        response?.let {
            var basketDBModel = DeliveryCartDBModel.convert(response)
            localDataSource.saveBasket(basketDBModel)
            return DataResult(basketDBModel,response)
        }
        return null
    }

    suspend fun updateDriverTip(tip: DriverTipRequest): DataResult<DeliveryCartDBModel, DeliveryCartResponse>? {
        // Sends the driver tip; a non-null response replaces the saved basket.
        var response = remoteDataSource.applyDriverTip(getCartEndpoint(), tip)
        response?.let {
            var basketDBModel = DeliveryCartDBModel.convert(response)
            localDataSource.saveBasket(basketDBModel)
            return DataResult(basketDBModel,response)
        }
        return null
    }

    suspend fun updateBasketCart(userProfileRequest:UserProfileRequest): DataResult<DeliveryCartDBModel, DeliveryCartResponse>? {
        // Sends the user profile to the cart endpoint and caches the returned cart.
        var response = remoteDataSource.updateUserProfile(getCartEndpoint(), userProfileRequest)
        response?.let {
            var basketDBModel = DeliveryCartDBModel.convert(response)
            localDataSource.saveBasket(basketDBModel)
            return DataResult(basketDBModel,response)
        }
        return null
    }

    /**
     * For example, a cached mode of "pickup" gives "now/cart/v3/pickup", and any other value or no
     * value gives "now/cart/v3".
     */
    fun getCartEndpoint(): String {
        return if (isPickupMode()) {
            "now/cart/v3/pickup"
        } else {
            "now/cart/v3"
        }
    }

    fun isPickupMode(): Boolean {
        // Only the exact string "pickup" returns true. A missing entry compares as null and
        // returns false, as does "Pickup" or "delivery".
        return dataCache.getObjectFromCache<String>("SHOPPING_MODE", StringTypeToken()) == "pickup"
    }

    /**
     * Shared by both location flows: converts the response, overwrites the saved basket, and
     * returns both forms.
     */
    fun cacheCartResult(
        response: DeliveryCartResponse
    ): DataResult<DeliveryCartDBModel,DeliveryCartResponse> {
        var basketDBModel = DeliveryCartDBModel.convert(response)
        localDataSource.saveBasket(basketDBModel)
        return DataResult(basketDBModel,response)
    }
}
