/*
 * Declares the self-checkout HTTP calls for Retrofit to implement. Each path is relative to the
 * base URL the client was built with. The older calls return Retrofit's Call and, for the wallet
 * ones, take the API key and authorization as per-call headers. The newer wallet calls return
 * ApiCall and take no header parameters. Many names are overloaded, and the Java compiler picks
 * the endpoint from the declared argument types, so the same method name can reach different
 * paths.
 */
package com.pelvitec.eleven.selfcheckout.api;

import com.pelvitec.eleven.selfcheckout.model.CardDetails;
import com.pelvitec.eleven.selfcheckout.model.ComeToMyCityRequest;
import com.pelvitec.eleven.selfcheckout.model.GetCardsListResponse;
import com.pelvitec.eleven.selfcheckout.model.StripeCardDetails;
import com.pelvitec.eleven.selfcheckout.model.server.CategoryResponseSM;
import com.pelvitec.eleven.selfcheckout.request.BasketRequest;
import com.pelvitec.eleven.selfcheckout.request.BasketRequestWIthPromos;
import com.pelvitec.eleven.selfcheckout.request.CartRequest;
import com.pelvitec.eleven.selfcheckout.request.CategoryRequest;
import com.pelvitec.eleven.selfcheckout.request.DeleteCardRequest;
import com.pelvitec.eleven.selfcheckout.request.EmailReceiptRequest;
import com.pelvitec.eleven.selfcheckout.request.FeedbackRequest;
import com.pelvitec.eleven.selfcheckout.request.GetCardRequest;
import com.pelvitec.eleven.selfcheckout.request.OrderRequest;
import com.pelvitec.eleven.selfcheckout.request.PaymentModeRequest;
import com.pelvitec.eleven.selfcheckout.request.RecentOrderRequest;
import com.pelvitec.eleven.selfcheckout.request.SearchUPCSRequest;
import com.pelvitec.eleven.selfcheckout.request.SetDefaultCardRequest;
import com.pelvitec.eleven.selfcheckout.response.BasketResponse;
import com.pelvitec.eleven.selfcheckout.response.BasketResponseWithPromo;
import com.pelvitec.eleven.selfcheckout.response.CardDetailsResponse;
import com.pelvitec.eleven.selfcheckout.response.CartResponse;
import com.pelvitec.eleven.selfcheckout.response.CustomerProfileResponse;
import com.pelvitec.eleven.selfcheckout.response.EmailReceiptResponse;
import com.pelvitec.eleven.selfcheckout.response.OrderHistoryResponse;
import com.pelvitec.eleven.selfcheckout.response.OrderResponse;
import com.pelvitec.eleven.selfcheckout.response.SetDefaultCardResponse;
import com.pelvitec.eleven.sevenwallet.api.SdwApiClient;
import com.pelvitec.eleven.sevenwallet.response.PaymentModeResponse;
import com.pelvitec.eleven.sevenwallet.response.SaveCardResponse;
import com.ralsator.android.mco.response.SearchUPCSResponse;

import java.util.List;

import n.ApiCall;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The self-checkout service as the older scan-and-go screens call it; ApiClientFactory builds it
 * for a base URL such as "https://api.shop.example/now/" (the setting app.backend.url replaces the
 * host). The cart, basket, order, product search and category paths are the ones the current
 * app's McoServices calls under the same base, and the card calls take the wallet's own paths
 * (the short-named ones of the payment screens answer through ApiCall); the others are named
 * after their calls. It is also the wallet's client (SdwApiClient), through which the screens
 * fetch a fresh token.
 */
public interface PhoenixApiClient extends SdwApiClient {

    /**
     * post and sendRequest below both send a SearchUPCSRequest to the same search path, so either
     * call gives the same request.
     */
    @POST("inventory/digital/v3/mco/products/search")
    Call<SearchUPCSResponse> post(@Body SearchUPCSRequest request);

    @POST("inventory/digital/v3/mco/products/search")
    Call<SearchUPCSResponse> sendRequest(@Body SearchUPCSRequest request);

    @POST("inventory/digital/v3/mco/facet")
    Call<CategoryResponseSM> fetchCategory(@Body CategoryRequest request);

    /**
     * Another overload of post. A CartRequest argument reaches cart/createCart, a BasketRequest
     * reaches basket/basket, and a SearchUPCSRequest reaches the product search.
     */
    @POST("cart/createCart")
    Call<CartResponse> post(@Body CartRequest request);

    /**
     * A GET with no body; the answer is read into the same CartResponse that creating a cart
     * returns.
     */
    @GET("cart/cart")
    Call<CartResponse> getCart();

    /** Empties the member's self-checkout cart on the server (after an order). */
    @HTTP(method = "DELETE", path = "cart/clearCart/selfcheckout")
    Call<Void> clearCart();

    @POST("basket/basket")
    Call<BasketResponse> post(@Body BasketRequest request);

    @POST("basket/basket")
    Call<BasketResponse> sendRequest(@Body BasketRequest request);

    /**
     * Same basket path, but with the x-api-key header and a promo-aware request and response pair.
     */
    @POST("basket/basket")
    Call<BasketResponseWithPromo> postRequest(@Header("x-api-key") String apiKey, @Body BasketRequestWIthPromos request);

    /**
     * sendRequest is also overloaded. An OrderRequest argument submits the order, while basket and
     * search requests reach their own paths.
     */
    @POST("order/order/submitted")
    Call<OrderResponse> sendRequest(@Body OrderRequest request);

    /** A page of the member's past orders, of the statuses asked for (the current app's order history path). */
    @POST("customers/orders/history")
    Call<OrderHistoryResponse> getOrderHistory(@Body RecentOrderRequest request);

    @POST("order/receipt/email")
    Call<EmailReceiptResponse> emailReceipt(@Body EmailReceiptRequest request);

    @POST("customers/password/forgot")
    Call<CustomerProfileResponse> forgotPassword(@Header("x-api-key") String apiKey, @Body FeedbackRequest request);

    /**
     * Only the two headers are sent; this call carries no body.
     */
    @POST("customers/password/change")
    Call<CustomerProfileResponse> changePassword(@Header("x-api-key") String apiKey, @Header("Authorization") String authorization);

    /**
     * The server's answer is read into the request type ComeToMyCityRequest.
     */
    @POST("customers/cometomycity")
    Call<ComeToMyCityRequest> postComeToMyCity(@Header("x-api-key") String apiKey, @Header("Authorization") String authorization,
                                               @Body ComeToMyCityRequest request);

    @POST("7w/wallet/v1/paymentcards")
    Call<SaveCardResponse> saveCard(@Header("x-api-key") String apiKey, @Header("Authorization") String authorization,
                                    @Body CardDetails card);

    /**
     * Retrofit puts the customer id into the path, encoding it by default. For example, "42" gives
     * 7w/wallet/v1/customers/42/cards.
     */
    @POST("7w/wallet/v1/customers/{customerId}/cards")
    Call<List<CardDetails>> getCards(@Header("x-api-key") String apiKey, @Header("Authorization") String authorization,
                                     @Path("customerId") String customerId, @Body GetCardRequest request);

    @POST("7w/wallet/v1/paymentcards/default")
    Call<SetDefaultCardResponse> setDefaultCard(@Header("x-api-key") String apiKey, @Header("Authorization") String authorization,
                                                @Body SetDefaultCardRequest request);

    @HTTP(method = "DELETE", path = "7w/wallet/v1/paymentcards", hasBody = true)
    Call<CardDetails> deleteCard(@Header("x-api-key") String apiKey, @Header("Authorization") String authorization,
                                 @Body DeleteCardRequest request);

    /**
     * Same name as the header version of getCards above, but with a different path. A call with
     * one GetCardRequest argument picks this one, while four arguments pick the other.
     */
    @POST("7w/wallet/v1/cards/list")
    ApiCall<GetCardsListResponse> getCards(@Body GetCardRequest request);

    /**
     * The same path as the header version of getCards, answered as StripeCardDetails through
     * ApiCall.
     */
    @POST("7w/wallet/v1/customers/{customerId}/cards")
    ApiCall<List<StripeCardDetails>> getCardsList(@Path("customerId") String customerId, @Body GetCardRequest request);

    /**
     * The same path as the header version above. Passing only the request picks this ApiCall form.
     */
    @POST("7w/wallet/v1/paymentcards/default")
    ApiCall<SetDefaultCardResponse> setDefaultCard(@Body SetDefaultCardRequest request);

    /** Checks and saves a new card; the answer is the card as saved. */
    @POST("7w/wallet/v1/paymentcards")
    ApiCall<StripeCardDetails> saveCard(@Body StripeCardDetails card);

    /**
     * The ApiCall form of deleteCard; it needs hasBody = true for the same reason as the one
     * above.
     */
    @HTTP(method = "DELETE", path = "7w/wallet/v1/paymentcards", hasBody = true)
    ApiCall<StripeCardDetails> deleteCard(@Body DeleteCardRequest request);

    /**
     * A POST that sends a card in the body and is answered with that card's details.
     */
    @POST("7w/wallet/v1/paymentcards/details")
    ApiCall<CardDetailsResponse> getCardDetails(@Body StripeCardDetails card);

    /**
     * getPaymentMode is declared by SdwApiClient; this override supplies its path and HTTP method.
     */
    @Override
    @GET("7w/wallet/v1/paymentmode")
    ApiCall<PaymentModeResponse> getPaymentMode();

    /**
     * The same path as the GET above. The POST carries the new mode in its body.
     */
    @POST("7w/wallet/v1/paymentmode")
    ApiCall<PaymentModeResponse> setPaymentMode(@Body PaymentModeRequest request);
}
