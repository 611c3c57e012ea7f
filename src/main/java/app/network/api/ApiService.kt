package app.network.api

import com.ralsator.android.sevennowdelivery.model.CancelOrderPutBody
import com.ralsator.android.sevennowdelivery.model.alcohol.AlcoholModel
import com.ralsator.android.sevennowdelivery.model.categories.post.CategoriesPost
import com.ralsator.android.sevennowdelivery.model.checkout.CheckoutDBModel
import com.ralsator.android.sevennowdelivery.model.checkout.RequestUpdatePhoneNumberCheckout
import com.ralsator.android.sevennowdelivery.model.config.ConfigPost
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.AddPromoRequest
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.DeliveryCartRequest
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.DeliveryCartRequestUtensils
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.DeliveryInstructionTypeRequest
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.DriverTipRequest
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.ReferralCodeRequest
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.UserProfileRequest
import com.ralsator.android.sevennowdelivery.model.driver.get.DeliveryDriverGet
import com.ralsator.android.sevennowdelivery.model.location.LocationDBModel
import com.ralsator.android.sevennowdelivery.model.location.request.RequestLocation
import com.ralsator.android.sevennowdelivery.model.location.userlocation.UserLocationPatch
import com.ralsator.android.sevennowdelivery.model.orders.OrdersRequest
import com.ralsator.android.sevennowdelivery.model.pickup.storepatch.StoreLocationPatch
import com.ralsator.android.sevennowdelivery.model.saveaddress.SaveAddressPost
import com.ralsator.android.sevennowdelivery.model.saveaddress.SavedAddressDBModel
import com.ralsator.android.sevennowdelivery.model.searchproducts.SearchProductPost
import com.ralsator.android.sevennowdelivery.model.subscription.MelroNoItemsResponse
import com.ralsator.android.sevennowdelivery.model.usps.VerifyAddressPostData
import com.ralsator.android.sevennowdelivery.networking.AlcoholData
import com.ralsator.android.sevennowdelivery.networking.PostDataForGetLocation
import com.ralsator.android.sevennowdelivery.request.MelroNoItemsRequest
import com.ralsator.android.sevennowdelivery.request.OrdersHistoryRequest
import app.auth.Timeout
import ix.t_2
import java.util.concurrent.TimeUnit
import kx.a_2
import kx.f_2
import kx.n_2
import kx.o_2
import kx.s_2
import kx.x_2
import kx.y_2
import okhttp3.ResponseBody

/**
 * Every call suspends, so it must run in a coroutine. Most calls return a raw ResponseBody that
 * the caller parses.
 */
interface ApiService {

    /**
     * No path string is given here. Every call in this interface without one also takes a version
     * argument.
     */
    @f_2
    @Timeout(duration = 30L, unit = TimeUnit.SECONDS)
    suspend fun getDefaultData(
        @x_2 sendAuth: Boolean?,
        @y_2 version: String
        ): t_2<ResponseBody>

    /**
     * The v=5 query is fixed in the path, while the other query values come in per call. The
     * quoted names are sent as written, so renaming one changes the request.
     */
    @f_2("now/content/home-page?v=5")
    @Timeout(duration = 50L, unit = TimeUnit.SECONDS)
    suspend fun getHomePage(
        @x_2 sendAuth: Boolean?,
        @kx.t_2("store_id") storeId: String,
        @kx.t_2("user_tags") userTags: String,
        @kx.t_2("mode") mode: String,
        @kx.t_2("app_version") appVersion: String,
        @kx.t_2("sections") sections: String
    ): t_2<ResponseBody>
    @o_2
    suspend fun addPromoCode(
        @x_2 sendAuth: Boolean?,
        @y_2 version: String,
        @a_2 addPromoRequest: AddPromoRequest
    ): t_2<ResponseBody>

    /**
     * The {storeId} placeholder must keep the same name as the one on the storeId parameter, or
     * the path cannot be filled.
     */
    @o_2("now/inventory/digital/v3/store/{storeId}/facet")
    @Timeout(duration = 50L, unit = TimeUnit.SECONDS)
    suspend fun fetchCategories(
        @x_2 sendAuth: Boolean?,
        @s_2("storeId") storeId: String,
        @a_2 requestData: CategoriesPost
    ): t_2<ResponseBody>

    @o_2("now/cart/v3")
    @Timeout(duration = 50L, unit = TimeUnit.SECONDS)
    suspend fun fetchCart(
        @x_2 sendAuth: Boolean?,
        @a_2 requestData: DeliveryDriverGet
    ): t_2<ResponseBody>

    @o_2
    suspend fun updateDriverTip(
        @x_2 sendAuth: Boolean?,
        @y_2 version: String,
        @a_2 requestData: DriverTipRequest
    ): t_2<ResponseBody>

    @n_2
    suspend fun updateUtensils(
        @x_2 sendAuth: Boolean?,
        @y_2 version: String,
        @a_2 requestData: DeliveryCartRequestUtensils
    ): t_2<ResponseBody>

    @n_2
    suspend fun updateDeliveryCart(
        @x_2 sendAuth: Boolean?,
        @y_2 version: String,
        @a_2 requestData: DeliveryCartRequest
    ): t_2<ResponseBody>

    @o_2
    suspend fun applyReferralCode(
        @x_2 sendAuth: Boolean?,
        @y_2 version: String,
        @a_2 requestData: ReferralCodeRequest
    ): t_2<ResponseBody>

    @o_2
    suspend fun updateStoreLocation(
        @x_2 sendAuth: Boolean?,
        @y_2 version: String,
        @a_2 requestData: StoreLocationPatch
    ): t_2<ResponseBody>

    @o_2
    suspend fun updateDeliveryInstructions(
        @x_2 sendAuth: Boolean?,
        @y_2 version: String,
        @a_2 requestData: DeliveryInstructionTypeRequest
    ): t_2<ResponseBody>

    /**
     * The {orderId} placeholder and the parameter's "orderId" name must stay identical.
     */
    @o_2("now/order/customer/cancel/{orderId}")
    suspend fun cancelOrder(
        @x_2 sendAuth: Boolean?,
        @s_2("orderId") orderId: String,
        @a_2 data: CancelOrderPutBody
    ): t_2<ResponseBody>

    @f_2("now/location/stores")
    suspend fun getStores(
        @x_2 sendAuth: Boolean?,
        @kx.t_2("store_id") storeId: String,
        @kx.t_2("training_mode") trainingMode: Boolean,
        @kx.t_2("alerts") alerts: Boolean,
        @kx.t_2("order_type") orderType: String
    ): t_2<ResponseBody>

    @o_2("now/location/verify")
    @Timeout(duration = 50L, unit = TimeUnit.SECONDS)
    suspend fun verifyAddress(
        @x_2 sendAuth: Boolean?,
        @a_2 requestData: VerifyAddressPostData
    ):t_2<ResponseBody>

    /**
     * The trailing comma after the only parameter is valid Kotlin and has no effect.
     */
    @f_2("now/customers/v2/profile")
    @Timeout(duration = 30L, unit = TimeUnit.SECONDS)
    suspend fun getProfile(
        @x_2 sendAuth: Boolean?,
    ): t_2<ResponseBody>

    @o_2("now/customers/orders/history")
    suspend fun getOrderHistory(
        @x_2 sendAuth: Boolean?,
        @a_2 request: OrdersHistoryRequest
    ): t_2<ResponseBody>

    @f_2("now/customers/orders/{orderId}")
    suspend fun getOrderDetails(
        @x_2 sendAuth: Boolean?,
        @s_2("orderId") orderId: String
    ): t_2<ResponseBody>

    /**
     * Takes no sendAuth flag and returns a typed model rather than a raw body, unlike most calls
     * here.
     */
    @o_2("now/customers/v2/address")
    @Timeout(duration = 50L, unit = TimeUnit.SECONDS)
    suspend fun saveAddress(
        @a_2 requestData: SaveAddressPost
    ): t_2<SavedAddressDBModel>

    @o_2
    suspend fun getOrders(
        @x_2 sendAuth: Boolean?,
        @y_2 version: String,
        @a_2 body: OrdersRequest
    ): t_2<ResponseBody>

    /**
     * The trailing slash is part of the path, and removing it changes the address requested.
     */
    @o_2("now/location/getLoc/")
    @Timeout(duration = 50L, unit = TimeUnit.SECONDS)
    suspend fun getLocation(
        @x_2 sendAuth: Boolean?,
        @a_2 requestData: PostDataForGetLocation
    ): t_2<ResponseBody>

    @o_2
    suspend fun updateUserLocation(
        @x_2 sendAuth: Boolean?,
        @y_2 version: String,
        @a_2 requestData: UserLocationPatch
    ): t_2<ResponseBody>

    @o_2("now/delivery/v1/delivery/details/{orderId}")
    suspend fun getDeliveryDetails(
        @x_2 sendAuth: Boolean?,
        @s_2("orderId") orderId: String
    ): t_2<ResponseBody>

    /**
     * The duration is written as Int 30 here, which is the same limit as the 30L used elsewhere.
     * Returns a typed model.
     */
    @o_2("now/location/results")
    @Timeout(duration = 30, unit = TimeUnit.SECONDS)
    suspend fun getLocationResults(
        @a_2 requestData: RequestLocation
    ): t_2<LocationDBModel>

    /**
     * Takes no sendAuth flag and returns a typed model.
     */
    @o_2("now/alcohol/alcohol")
    @Timeout(duration = 50L, unit = TimeUnit.SECONDS)
    suspend fun getAlcoholData(
        @a_2 alcoholData: AlcoholData
    ): t_2<AlcoholModel>

    @o_2
    suspend fun postSessionRefresh(
        @x_2 sendAuth: Boolean?,
        @y_2 vs: String
    ): t_2<ResponseBody>

    @n_2
    suspend fun updateUserProfile(
        @x_2 sendAuth: Boolean?,
        @y_2 vs: String,
        @a_2 requestData: UserProfileRequest
    ): t_2<ResponseBody>

    /**
     * Has two placeholders, and each must match its parameter's name exactly.
     */
    @f_2("now/inventory/store/{storeId}/products/{productId}/info")
    @Timeout(duration = 30L, unit = TimeUnit.SECONDS)
    suspend fun getProductInfo(
        @x_2 sendAuth: Boolean?,
        @s_2("storeId") storeId: String,
        @s_2("productId") productId: String
    ): t_2<ResponseBody>

    @o_2("now/inventory/digital/v3/store/{storeId}/products/search")
    @Timeout(duration = 50L, unit = TimeUnit.SECONDS)
    suspend fun searchProducts(
        @x_2 sendAuth: Boolean?,
        @s_2("storeId") storeId: String,
        @a_2 request: SearchProductPost
    ): t_2<ResponseBody>

    @o_2("now/content/configuration")
    @Timeout(duration = 50L, unit = TimeUnit.SECONDS)
    suspend fun fetchConfiguration(
        @x_2 sendAuth: Boolean?,
        @a_2 requestData: ConfigPost
    ): t_2<ResponseBody>

    /**
     * Takes a version argument but no sendAuth flag, and returns a typed checkout model.
     */
    @o_2
    suspend fun updatePhoneNumberCheckout(
        @y_2 version: String,
        @a_2 requestUpdatePhoneNumberCheckout: RequestUpdatePhoneNumberCheckout
    ): t_2<CheckoutDBModel>

    /**
     * The only call here with neither sendAuth nor a timeout annotation that still returns a typed
     * model.
     */
    @o_2("now/content/promo/subscriptions")
    suspend fun getMelroNoItems(
        @a_2 request: MelroNoItemsRequest
    ): t_2<MelroNoItemsResponse>
}
