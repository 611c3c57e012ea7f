/*
 * Declares Retrofit calls for payment methods and the wallet: list, add, update, delete and set a
 * default payment method, plus wallet fund requests, gift card merges and auto-reload updates.
 * Every method is suspend. Methods that return a plain model surface non-2xx replies as Retrofit's
 * HttpException, while methods that return Response hand the status and error body to the caller.
 */
package app.payments2

import com.ralsator.android.garretec.model.AddPaymentMethodRequest
import com.ralsator.android.garretec.model.AddPaymentMethodResponse
import com.ralsator.android.garretec.model.DefaultPaymentRequest
import com.ralsator.android.garretec.model.DefaultPaymentResponse
import com.ralsator.android.garretec.model.DeletePaymentMethodRequest
import com.ralsator.android.garretec.model.DeletePaymentMethodResponse
import com.ralsator.android.garretec.model.GetPaymentMethodsResponse
import com.ralsator.android.garretec.model.WalletCardDetails
import com.ralsator.android.garretec.wallet.models.GiftCardMergeRequest
import com.ralsator.android.garretec.wallet.models.UpdateAutoReloadRequest
import com.ralsator.android.garretec.wallet.models.WalletFundRequest
import com.ralsator.android.garretec.wallet.models.WalletFundRequestResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentMethodsApi {

    /**
     * The base path already carries application=oneapp, and Retrofit appends channel to it. The
     * default empty channel is still sent, as channel= with no value.
     */
    @GET(ENDPOINT)
    suspend fun getPaymentMethods(@Query("channel") channel: String = ""): GetPaymentMethodsResponse

    /**
     * Sends the same request as getPaymentMethods, but the channel is required and the raw
     * Response is returned. This lets a caller read the status code instead of catching an
     * exception.
     */
    @GET(ENDPOINT)
    suspend fun getPaymentMethodsResult(@Query("channel") channel: String): Response<GetPaymentMethodsResponse>

    @POST("digitalpayments/payment-methods/default")
    suspend fun setDefaultPaymentMethod(@Body body: DefaultPaymentRequest): DefaultPaymentResponse

    @POST("digitalpayments/payment-methods")
    suspend fun addPaymentMethod(@Body request: AddPaymentMethodRequest): AddPaymentMethodResponse

    /**
     * Takes the same request type as addPaymentMethod but uses PUT. The reply is the full payment
     * method list wrapped in Response.
     */
    @PUT("digitalpayments/payment-methods")
    suspend fun updatePaymentMethod(@Body request: AddPaymentMethodRequest): Response<GetPaymentMethodsResponse>

    /**
     * Deleting is a POST with a body to a /delete sub-path, not an HTTP DELETE.
     */
    @POST("digitalpayments/payment-methods/delete")
    suspend fun deletePaymentMethod(@Body body: DeletePaymentMethodRequest): DeletePaymentMethodResponse

    /**
     * Sends no channel parameter at all. getPaymentMethods, by contrast, sends an empty one when
     * called with its default.
     */
    @GET(ENDPOINT)
    suspend fun getPaymentMethodsDefault(): GetPaymentMethodsResponse

    /**
     * Calls annotated with WALLET_VERSION send x-api-version 4.0; mergeGiftCard carries no such
     * header.
     */
    @Headers(WALLET_VERSION)
    @POST(CREATE_FUND_REQUEST)
    suspend fun requestWalletFunds(@Body body: WalletFundRequest): WalletFundRequestResponse

    @POST(MERGE_GIFT_CARD)
    suspend fun mergeGiftCard(@Body body: GiftCardMergeRequest): WalletCardDetails

    /**
     * giftCardId fills the path segment. The reply comes wrapped in Response, so a non-2xx status
     * reaches the caller without an exception.
     */
    @Headers(WALLET_VERSION)
    @PUT("7w/wallet/v1/cards/{giftCardId}")
    suspend fun updateAutoReload(
        @Path("giftCardId") giftCardId: String?,
        @Body body: UpdateAutoReloadRequest?,
    ): Response<WalletCardDetails>

    companion object {
        // These relative paths resolve against the Retrofit base URL. The fixed query in ENDPOINT
        // is combined with any @Query values.
        private const val ENDPOINT = "digitalpayments/payment-methods?application=oneapp"
        private const val WALLET_VERSION = "x-api-version: 4.0"
        private const val CREATE_FUND_REQUEST = "7w/wallet/v1/fundrequests"
        private const val MERGE_GIFT_CARD = "7w/wallet/v1/mergerequests"
    }
}
