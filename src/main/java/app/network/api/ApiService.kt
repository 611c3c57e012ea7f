/*
 * Declares the app's HTTP endpoints for Retrofit as suspend functions, each returning a Response,
 * so an HTTP error status comes back as a value to inspect rather than an exception, while network
 * failures still throw. Most calls return the raw ResponseBody for the caller to parse;
 * saveAddress, getLocationResults, getAlcoholData, updatePhoneNumberCheckout and getMelroNoItems
 * get typed models from the converter configured on the Retrofit instance. The sendAuth flag
 * travels as a request tag keyed by Boolean for interceptors to read, and @Url methods take their
 * full address from the caller.
 */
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
import retrofit2.Response
import java.util.concurrent.TimeUnit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Tag
import retrofit2.http.Url
import okhttp3.ResponseBody
import retrofit2.http.Query

interface ApiService {

    @GET
    @Timeout(duration = 30, unit = TimeUnit.SECONDS)
    suspend fun getDefaultData(
        @Tag sendAuth: Boolean?,
        @Url version: String
        ): Response<ResponseBody>

    @GET("now/content/home-page?v=5")
    @Timeout(duration = 50, unit = TimeUnit.SECONDS)
    suspend fun getHomePage(
        @Tag sendAuth: Boolean?,
        @Query("store_id") storeId: String?,
        @Query("user_tags") userTags: String?,
        @Query("mode") mode: String?,
        @Query("app_version") appVersion: String?,
        @Query("sections") sections: String?
    ): Response<ResponseBody>
    /**
     * The converter on the Retrofit instance serializes the promo request into the request body.
     */
    @POST
    suspend fun addPromoCode(
        @Tag sendAuth: Boolean?,
        @Url version: String,
        @Body addPromoRequest: AddPromoRequest
    ): Response<ResponseBody>

    /**
     * storeId is percent-encoded into its path segment, so a value containing a slash stays one
     * segment instead of adding path levels.
     */
    @POST("now/inventory/digital/v3/store/{storeId}/facet")
    @Timeout(duration = 50, unit = TimeUnit.SECONDS)
    suspend fun fetchCategories(
        @Tag sendAuth: Boolean?,
        @Path("storeId") storeId: String,
        @Body requestData: CategoriesPost
    ): Response<ResponseBody>

    /**
     * Fetches by POST, with the lookup fields carried in the DeliveryDriverGet body rather than in
     * the query.
     */
    @POST("now/cart/v3")
    @Timeout(duration = 50, unit = TimeUnit.SECONDS)
    suspend fun fetchCart(
        @Tag sendAuth: Boolean?,
        @Body requestData: DeliveryDriverGet
    ): Response<ResponseBody>

    @POST
    suspend fun updateDriverTip(
        @Tag sendAuth: Boolean?,
        @Url version: String,
        @Body requestData: DriverTipRequest
    ): Response<ResponseBody>

    @PATCH
    suspend fun updateUtensils(
        @Tag sendAuth: Boolean?,
        @Url version: String,
        @Body requestData: DeliveryCartRequestUtensils
    ): Response<ResponseBody>

    @PATCH
    suspend fun updateDeliveryCart(
        @Tag sendAuth: Boolean?,
        @Url version: String,
        @Body requestData: DeliveryCartRequest
    ): Response<ResponseBody>

    @POST
    suspend fun applyReferralCode(
        @Tag sendAuth: Boolean?,
        @Url version: String,
        @Body requestData: ReferralCodeRequest
    ): Response<ResponseBody>

    @POST
    suspend fun updateStoreLocation(
        @Tag sendAuth: Boolean?,
        @Url version: String,
        @Body requestData: StoreLocationPatch?
    ): Response<ResponseBody>

    @POST
    suspend fun updateDeliveryInstructions(
        @Tag sendAuth: Boolean?,
        @Url version: String,
        @Body requestData: DeliveryInstructionTypeRequest
    ): Response<ResponseBody>

    /**
     * orderId is percent-encoded into the path, and the cancellation details travel in the body.
     */
    @POST("now/order/customer/cancel/{orderId}")
    suspend fun cancelOrder(
        @Tag sendAuth: Boolean?,
        @Path("orderId") orderId: String,
        @Body data: CancelOrderPutBody
    ): Response<ResponseBody>

    /**
     * trainingMode and alerts are non-null, so they are always sent, as true or false; storeId and
     * orderType are left out when null.
     */
    @GET("now/location/stores")
    suspend fun getStores(
        @Tag sendAuth: Boolean?,
        @Query("store_id") storeId: String?,
        @Query("training_mode") trainingMode: Boolean,
        @Query("alerts") alerts: Boolean,
        @Query("order_type") orderType: String?
    ): Response<ResponseBody>

    @POST("now/location/verify")
    @Timeout(duration = 50, unit = TimeUnit.SECONDS)
    suspend fun verifyAddress(
        @Tag sendAuth: Boolean?,
        @Body requestData: VerifyAddressPostData
    ):Response<ResponseBody>

    /**
     * Takes no body and no query parameters, only the auth tag.
     */
    @GET("now/customers/v2/profile")
    @Timeout(duration = 30, unit = TimeUnit.SECONDS)
    suspend fun getProfile(
        @Tag sendAuth: Boolean?,
    ): Response<ResponseBody>

    /**
     * History filters travel in the OrdersHistoryRequest body, not in query parameters.
     */
    @POST("now/customers/orders/history")
    suspend fun getOrderHistory(
        @Tag sendAuth: Boolean?,
        @Body request: OrdersHistoryRequest
    ): Response<ResponseBody>

    @GET("now/customers/orders/{orderId}")
    suspend fun getOrderDetails(
        @Tag sendAuth: Boolean?,
        @Path("orderId") orderId: String
    ): Response<ResponseBody>

    @POST("now/customers/v2/address")
    @Timeout(duration = 50, unit = TimeUnit.SECONDS)
    suspend fun saveAddress(
        @Body requestData: SaveAddressPost
    ): Response<SavedAddressDBModel>

    @POST
    suspend fun getOrders(
        @Tag sendAuth: Boolean?,
        @Url version: String,
        @Body body: OrdersRequest
    ): Response<ResponseBody>

    /**
     * The trailing slash in getLoc/ stays in the request path exactly as written.
     */
    @POST("now/location/getLoc/")
    @Timeout(duration = 50, unit = TimeUnit.SECONDS)
    suspend fun getLocation(
        @Tag sendAuth: Boolean?,
        @Body requestData: PostDataForGetLocation
    ): Response<ResponseBody>

    @POST
    suspend fun updateUserLocation(
        @Tag sendAuth: Boolean?,
        @Url version: String,
        @Body requestData: UserLocationPatch
    ): Response<ResponseBody>

    @POST("now/delivery/v1/delivery/details/{orderId}")
    suspend fun getDeliveryDetails(
        @Tag sendAuth: Boolean?,
        @Path("orderId") orderId: String
    ): Response<ResponseBody>

    /**
     * Like saveAddress, it attaches no auth tag, and the reply is converted to LocationDBModel.
     */
    @POST("now/location/results")
    @Timeout(duration = 30, unit = TimeUnit.SECONDS)
    suspend fun getLocationResults(
        @Body requestData: RequestLocation
    ): Response<LocationDBModel>

    @POST("now/alcohol/alcohol")
    @Timeout(duration = 50, unit = TimeUnit.SECONDS)
    suspend fun getAlcoholData(
        @Body alcoholData: AlcoholData
    ): Response<AlcoholModel>

    /**
     * Also a POST without a body, so it is sent with an empty body to the URL passed as vs.
     */
    @POST
    suspend fun postSessionRefresh(
        @Tag sendAuth: Boolean?,
        @Url vs: String
    ): Response<ResponseBody>

    @PATCH
    suspend fun updateUserProfile(
        @Tag sendAuth: Boolean?,
        @Url vs: String,
        @Body requestData: UserProfileRequest
    ): Response<ResponseBody>

    /**
     * storeId and productId are each percent-encoded into their own path segment.
     */
    @GET("now/inventory/store/{storeId}/products/{productId}/info")
    @Timeout(duration = 30, unit = TimeUnit.SECONDS)
    suspend fun getProductInfo(
        @Tag sendAuth: Boolean?,
        @Path("storeId") storeId: String,
        @Path("productId") productId: String
    ): Response<ResponseBody>

    @POST("now/inventory/digital/v3/store/{storeId}/products/search")
    @Timeout(duration = 50, unit = TimeUnit.SECONDS)
    suspend fun searchProducts(
        @Tag sendAuth: Boolean?,
        @Path("storeId") storeId: String,
        @Body request: SearchProductPost
    ): Response<ResponseBody>

    @POST("now/content/configuration")
    @Timeout(duration = 50, unit = TimeUnit.SECONDS)
    suspend fun fetchConfiguration(
        @Tag sendAuth: Boolean?,
        @Body requestData: ConfigPost
    ): Response<ResponseBody>

    /**
     * Has no auth tag; the whole URL comes from version, and a successful reply is converted to
     * CheckoutDBModel.
     */
    @POST
    suspend fun updatePhoneNumberCheckout(
        @Url version: String,
        @Body requestUpdatePhoneNumberCheckout: RequestUpdatePhoneNumberCheckout
    ): Response<CheckoutDBModel>

    /**
     * Uses a fixed path with no tag, and the response is converted directly to
     * MelroNoItemsResponse.
     */
    @POST("now/content/promo/subscriptions")
    suspend fun getMelroNoItems(
        @Body request: MelroNoItemsRequest
    ): Response<MelroNoItemsResponse>
}
