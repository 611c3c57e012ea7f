/*
 * A Retrofit interface for the wallet service. Each method returns a Call that sends nothing until
 * execute or enqueue is called on it. Every path is relative, so it resolves against the base URL
 * of the Retrofit instance that builds this interface. Path parameters are inserted into the URL,
 * and @Body objects are serialized by that instance's converter. Callers get their results through
 * the Call and the typed response bodies.
 */
package com.pelvitec.eleven.sevenwallet.api;

import com.pelvitec.eleven.sevenwallet.model.CardDetails;
import com.pelvitec.eleven.sevenwallet.request.DeleteCardRequest;
import com.pelvitec.eleven.sevenwallet.request.FundRequest;
import com.pelvitec.eleven.sevenwallet.request.GetCardRequest;
import com.pelvitec.eleven.sevenwallet.request.MergeRequest;
import com.pelvitec.eleven.sevenwallet.request.PaymentModeRequest;
import com.pelvitec.eleven.sevenwallet.request.SetDefaultCardRequest;
import com.pelvitec.eleven.sevenwallet.request.SignInRequestWithKey;
import com.pelvitec.eleven.sevenwallet.request.UpdateAutoReloadRequest;
import com.pelvitec.eleven.sevenwallet.response.BarcodeResponse;
import com.pelvitec.eleven.sevenwallet.response.CardActivityResponse;
import com.pelvitec.eleven.sevenwallet.response.FundRequestResponse;
import com.pelvitec.eleven.sevenwallet.response.GetCardsResponse;
import com.pelvitec.eleven.sevenwallet.response.GetGiftCardsResponse;
import com.pelvitec.eleven.sevenwallet.response.MergeRequestResponse;
import com.pelvitec.eleven.sevenwallet.response.PaymentModeResponse;
import com.pelvitec.eleven.sevenwallet.response.SaveCardResponse;
import com.pelvitec.eleven.sevenwallet.response.SetDefaultCardResponse;
import com.pelvitec.eleven.sevenwallet.response.SignInResponse;
import com.pelvitec.eleven.sevenwallet.response.UpdateCardDetails;
import com.pelvitec.eleven.sevenwallet.response.WalletCard;
import com.ralsator.android.garretec.model.StripeCard;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * The wallet service as the older wallet screens call it (NetworkModule builds it for a base URL;
 * NetworkInterceptor adds the headers and the token). The fund, merge and auto-reload paths are
 * the ones the current app's payment methods call on the same service; the others are named after
 * their calls, under the same wallet paths.
 */
public interface SdwApiClient {

    /**
     * Sends the sign-in request and gets a SignInResponse; the other calls then rely on the token
     * that the interceptor adds.
     */
    @POST("7w/wallet/v1/tokens")
    Call<SignInResponse> getJWTToken(@Body SignInRequestWithKey request);

    @POST("7w/wallet/v1/cards/list")
    Call<GetCardsResponse> getCards(@Body GetCardRequest request);

    /**
     * customerId becomes a path segment, and the request also carries a body.
     */
    @POST("7w/wallet/v1/customers/{customerId}/cards")
    Call<List<CardDetails>> getCardsList(@Path("customerId") String customerId, @Body GetCardRequest request);

    @POST("7w/wallet/v1/paymentcards")
    Call<SaveCardResponse> saveCard(@Body CardDetails cardDetails);

    @PUT("7w/wallet/v1/paymentcards")
    Call<UpdateCardDetails> updateCard(@Body CardDetails cardDetails);

    @HTTP(method = "DELETE", path = "7w/wallet/v1/paymentcards", hasBody = true)
    Call<CardDetails> deleteCard(@Body DeleteCardRequest request);

    /**
     * The same DELETE-with-body request sent to the v2 path, which answers with a StripeCard
     * instead of CardDetails.
     */
    @HTTP(method = "DELETE", path = "7w/wallet/v1/paymentcards/v2", hasBody = true)
    Call<StripeCard> deleteCardV2(@Body DeleteCardRequest request);

    @POST("7w/wallet/v1/paymentcards/default")
    Call<SetDefaultCardResponse> setDefaultCard(@Body SetDefaultCardRequest request);

    /**
     * Reads the payment mode; setPaymentMode posts to this same path.
     */
    @GET("7w/wallet/v1/paymentmode")
    Call<PaymentModeResponse> getPaymentMode();

    @POST("7w/wallet/v1/paymentmode")
    Call<PaymentModeResponse> setPaymentMode(@Body PaymentModeRequest request);

    /**
     * GET lists the wallet cards; a POST to the same path with any body initializes a gift card.
     */
    @GET("7w/wallet/v1/cards")
    Call<GetGiftCardsResponse> getGiftCards();

    /**
     * The body is an untyped Object, so whatever the converter makes of it is sent as is.
     */
    @POST("7w/wallet/v1/cards")
    Call<GetGiftCardsResponse> initializeGiftCard(@Body Object request);

    /**
     * giftCardId is filled into the path; the same id addresses the card's auto-reload update,
     * barcode and activity.
     */
    @GET("7w/wallet/v1/cards/{giftCardId}")
    Call<WalletCard> getSDWCard(@Path("giftCardId") String giftCardId);

    /**
     * A PUT to the card's own path changes its auto-reload settings and returns the updated
     * WalletCard.
     */
    @PUT("7w/wallet/v1/cards/{giftCardId}")
    Call<WalletCard> updateCardAutoReload(@Path("giftCardId") String giftCardId, @Body UpdateAutoReloadRequest request);

    @GET("7w/wallet/v1/cards/{giftCardId}/barcode")
    Call<BarcodeResponse> getSdwBarcode(@Path("giftCardId") String giftCardId);

    @GET("7w/wallet/v1/cards/{giftCardId}/activity")
    Call<CardActivityResponse> getCardActivity(@Path("giftCardId") String giftCardId);

    /**
     * Posts a FundRequest to load funds and gets back a FundRequestResponse.
     */
    @POST("7w/wallet/v1/fundrequests")
    Call<FundRequestResponse> fundRequest(@Body FundRequest request);

    /**
     * Posts a MergeRequest and gets back a MergeRequestResponse.
     */
    @POST("7w/wallet/v1/mergerequests")
    Call<MergeRequestResponse> mergeRequest(@Body MergeRequest request);
}
