/*
 * Sends the delivery cart and order calls of DeliveryCartService through ApiService, with one
 * remote call for each method. Every method passes the constant flag true, the caller's token and
 * any request object to the matching ApiService method. It then hands the raw response and its
 * body to the inherited parseResponse, along with the class to build. The only state is the
 * injected ApiService, so the calls need no set order.
 */
package basket

import com.ralsator.android.sevennowdelivery.model.CancelOrderPutBody
import com.ralsator.android.sevennowdelivery.model.OrderDeliveryDetailsResponse
import com.ralsator.android.sevennowdelivery.model.OrderDetailCancelResponse
import com.ralsator.android.sevennowdelivery.model.OrderDetailsResponse
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.AddPromoRequest
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.DeliveryCartRequest
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.DeliveryCartRequestUtensils
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.DeliveryCartResponse
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.DeliveryInstructionTypeRequest
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.DriverTipRequest
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.ReferralCodeRequest
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.UserProfileRequest
import com.ralsator.android.sevennowdelivery.model.location.userlocation.UserLocationPatch
import com.ralsator.android.sevennowdelivery.model.pickup.storepatch.StoreLocationPatch
import app.auth.ResponseParser
import app.network.api.ApiService

/**
 * Every override follows the same pattern, so a new endpoint is added by calling ApiService and
 * passing its response to parseResponse with the expected result class.
 */
class BasketRestClient(private val deliveryServices: ApiService) : ResponseParser(),
    DeliveryCartService {
    /**
     * The safe call response?.body() passes null as the body when the service returns null instead
     * of a response object, and parseResponse decides how that case is handled.
     */
    override suspend fun getOrderDeliveryDetails(token: String): OrderDeliveryDetailsResponse {
        val response = deliveryServices.getDeliveryDetails(true, token)
        return parseResponse(OrderDeliveryDetailsResponse::class.java, response, response?.body())
    }

    override suspend fun updateUserProfile(
        token: String,
        request: UserProfileRequest
    ): DeliveryCartResponse {
        val response = deliveryServices.updateUserProfile(true, token, request)
        return parseResponse(DeliveryCartResponse::class.java, response, response?.body())
    }

    /**
     * Only the token is sent. DeliveryCartResponse is also the result type of most update methods
     * below, so a change to that model affects all of them.
     */
    override suspend fun getDeliveryCart(token: String): DeliveryCartResponse {
        val response = deliveryServices.getDefaultData(true, token)
        return parseResponse(DeliveryCartResponse::class.java, response, response?.body())
    }

    override suspend fun updateDeliveryInstruction(
        token: String,
        request: DeliveryInstructionTypeRequest
    ): DeliveryCartResponse {
        val response = deliveryServices.updateDeliveryInstructions(true, token, request)
        return parseResponse(DeliveryCartResponse::class.java, response, response?.body())
    }

    override suspend fun applyReferralCode(
        token: String,
        request: ReferralCodeRequest
    ): DeliveryCartResponse {
        val response = deliveryServices.applyReferralCode(true, token, request)
        return parseResponse(DeliveryCartResponse::class.java, response, response?.body())
    }

    override suspend fun updateDriverTip(
        token: String,
        request: DriverTipRequest
    ): DeliveryCartResponse {
        val response = deliveryServices.updateDriverTip(true, token, request)
        return parseResponse(DeliveryCartResponse::class.java, response, response?.body())
    }

    /**
     * The request goes to addPromoCode exactly as given, and the promo code is not checked here.
     */
    override suspend fun applyPromo(token: String, request: AddPromoRequest): DeliveryCartResponse {
        val response = deliveryServices.addPromoCode(true, token, request)
        return parseResponse(DeliveryCartResponse::class.java, response, response?.body())
    }

    /**
     * Unlike the cart updates, the result is parsed as OrderDetailCancelResponse, so callers get
     * the cancellation model rather than a cart.
     */
    override suspend fun cancelOrder(token: String,body: CancelOrderPutBody): OrderDetailCancelResponse {
        val response = deliveryServices.cancelOrder(true,token, body )
        return parseResponse(OrderDetailCancelResponse::class.java, response, response?.body())
    }

    override suspend fun updateDeliveryCart(token: String, request: DeliveryCartRequest): DeliveryCartResponse {
        val response = deliveryServices.updateDeliveryCart(true, token,request)
        return parseResponse(DeliveryCartResponse::class.java, response, response?.body())
    }

    /**
     * Parsed as OrderDetailsResponse, which is a different type from the
     * OrderDeliveryDetailsResponse of getOrderDeliveryDetails, although both calls take only the
     * token.
     */
    override suspend fun getOrderDetails(token: String): OrderDetailsResponse {
        val response = deliveryServices.getOrderDetails(true, token)
        return parseResponse(OrderDetailsResponse::class.java, response, response?.body())
    }

    override suspend fun updateUserLocation(
        token: String,
        userLocationPatch: UserLocationPatch
    ): DeliveryCartResponse {
        val response = deliveryServices.updateUserLocation(true, token, userLocationPatch)
        return parseResponse(DeliveryCartResponse::class.java, response, response?.body())
    }

    /**
     * The patch is nullable and is passed on unchanged, so a null patch reaches
     * ApiService.updateStoreLocation as null. It is the only request here that may be null.
     */
    override suspend fun updateStoreLocation(
        token: String,
        storeLocationPatch: StoreLocationPatch?
    ): DeliveryCartResponse {
        val response = deliveryServices.updateStoreLocation(true, token, storeLocationPatch)
        return parseResponse(DeliveryCartResponse::class.java, response, response?.body())
    }

    /**
     * The utensils choice is sent as its own request object, and the reply is parsed as
     * DeliveryCartResponse like the other cart updates.
     */
    override suspend fun updateUtensils(
        token: String,
        deliveryCartRequestUtensils: DeliveryCartRequestUtensils
    ): DeliveryCartResponse {
        val response = deliveryServices.updateUtensils(true, token, deliveryCartRequestUtensils)
        return parseResponse(DeliveryCartResponse::class.java, response, response?.body())
    }

}
