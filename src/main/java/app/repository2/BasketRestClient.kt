/*
 * Wraps DeliveryCartService in suspend methods that each forward one cart or order call and return
 * the service's response unchanged. Nothing is cached or transformed here, and no exceptions are
 * caught, so any failure thrown by a service call reaches the caller. Some methods take a cartId
 * and others an orderId, and each passes that id as the service's first argument.
 */
package app.repository2

import basket.DeliveryCartService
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

class BasketRestClient(private val restClient: DeliveryCartService) {

    suspend fun getOrderDetails(orderId: String): OrderDetailsResponse {
        return restClient.getOrderDetails(orderId)
    }

    /**
     * Reads the delivery-details form of an order, which is a separate call from the order details
     * fetched by getOrderDetails.
     */
    suspend fun updateUserLocation(cartId: String, userLocation: UserLocationPatch): DeliveryCartResponse {
        return restClient.updateUserLocation(cartId, userLocation)

    }

    /**
     * This is keyed by orderId but returns a DeliveryCartResponse, like the tip and instruction
     * updates below.
     */
    suspend fun updateUserProfile(orderId: String, profile:UserProfileRequest): DeliveryCartResponse{
        return restClient.updateUserProfile(orderId, profile)
    }

    /**
     * Among the order writes here, only this one returns an OrderDetailCancelResponse instead of a
     * DeliveryCartResponse.
     */
    suspend fun cancelOrder(orderId: String, cancelOrderPutBody: CancelOrderPutBody): OrderDetailCancelResponse {
        return restClient.cancelOrder(orderId, cancelOrderPutBody)
    }

    /**
     * Forwards to the service's updateDriverTip, so the name here differs from the service method.
     */
    suspend fun applyDriverTip(orderId: String, driverTipRequest: DriverTipRequest): DeliveryCartResponse {
        return restClient.updateDriverTip(orderId, driverTipRequest)
    }

    /**
     * Forwards to updateDeliveryInstruction with the same orderId and request.
     */
    suspend fun updateInstructions(orderId: String, driverInstructionsRequest: DeliveryInstructionTypeRequest): DeliveryCartResponse {
        return restClient.updateDeliveryInstruction(orderId, driverInstructionsRequest)
    }

    suspend fun getOrderDeliveryDetails(orderId: String): OrderDeliveryDetailsResponse {
        return restClient.getOrderDeliveryDetails(orderId)
    }

    /**
     * Maps to the service's updateDeliveryCart.
     */
    suspend fun updateCart(cartId: String, deliveryCartRequest: DeliveryCartRequest): DeliveryCartResponse {
        return restClient.updateDeliveryCart(cartId, deliveryCartRequest)
    }

    suspend fun applyReferralCode(cartId: String, driverInstructionsRequest: ReferralCodeRequest): DeliveryCartResponse {
        return restClient.applyReferralCode(cartId, driverInstructionsRequest)
    }

    suspend fun applyPromo(cartId: String, addPromoRequest: AddPromoRequest): DeliveryCartResponse {
        return restClient.applyPromo(cartId, addPromoRequest)
    }

    suspend fun updateUtensils(cartId: String, deliveryCartRequestUtensils: DeliveryCartRequestUtensils): DeliveryCartResponse {
        return restClient.updateUtensils(cartId, deliveryCartRequestUtensils)
    }

    /**
     * Maps to the service's getDeliveryCart.
     */
    suspend fun getCart(cartId: String): DeliveryCartResponse {
        return restClient.getDeliveryCart(cartId)
    }

    /**
     * The patch may be null, and it is passed to the service as it is, with no check made here.
     */
    suspend fun updateStoreLocation(cartId: String, storeLocationPatch: StoreLocationPatch?): DeliveryCartResponse {
        return restClient.updateStoreLocation(cartId, storeLocationPatch)
    }
}
