/*
 * Declares the suspending operations on a delivery cart and its orders, and each of the thirteen
 * takes a token string. Ten of them return DeliveryCartResponse, so a caller can refresh its cart
 * state from whatever any cart update returns. The order delivery details read, the order details
 * read and cancellation return their own response types instead. Every call except
 * getDeliveryCart, getOrderDeliveryDetails and getOrderDetails also sends one request or patch
 * object.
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

interface DeliveryCartService {

    /**
     * Only the token is passed, so nothing but the token picks which order's delivery details come
     * back.
     */
    suspend fun getOrderDeliveryDetails(token: String): OrderDeliveryDetailsResponse

    suspend fun updateUserProfile(token: String, request: UserProfileRequest): DeliveryCartResponse

    /**
     * This is the plain cart read with no request body, and it returns the same type as the cart
     * updates.
     */
    suspend fun getDeliveryCart(token: String): DeliveryCartResponse

    suspend fun updateDeliveryInstruction(
        token: String,
        request: DeliveryInstructionTypeRequest
    ): DeliveryCartResponse

    suspend fun applyReferralCode(token: String, request: ReferralCodeRequest): DeliveryCartResponse

    suspend fun updateDriverTip(token: String, request: DriverTipRequest): DeliveryCartResponse

    suspend fun applyPromo(token: String, request: AddPromoRequest): DeliveryCartResponse

    /**
     * Returns OrderDetailCancelResponse, not the cart, so a caller must fetch the cart again to
     * see its state after cancelling.
     */
    suspend fun cancelOrder(token: String, request: CancelOrderPutBody): OrderDetailCancelResponse

    /**
     * Sends a whole DeliveryCartRequest, unlike the other updates, which each take one narrower
     * request type.
     */
    suspend fun updateDeliveryCart(token: String, request: DeliveryCartRequest): DeliveryCartResponse

    suspend fun getOrderDetails(token: String): OrderDetailsResponse

    suspend fun updateUserLocation(token: String, location: UserLocationPatch): DeliveryCartResponse

    /**
     * Unlike updateUserLocation, the location parameter is nullable, so a caller may pass null;
     * what null does depends on the implementation.
     */
    suspend fun updateStoreLocation(token: String, location: StoreLocationPatch?): DeliveryCartResponse

    /**
     * Utensils go in their own DeliveryCartRequestUtensils type, not inside DeliveryCartRequest.
     */
    suspend fun updateUtensils(token: String, utensils: DeliveryCartRequestUtensils): DeliveryCartResponse
}
