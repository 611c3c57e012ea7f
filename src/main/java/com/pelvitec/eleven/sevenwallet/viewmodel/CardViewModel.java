/*
 * Exposes the wallet's card, gift card, payment mode, barcode, fund, merge and gift card setup
 * requests to screens as LiveData. Most public methods create a fresh MutableLiveData, start an
 * asynchronous Retrofit call through the given SdwApiClient, and return that holder before the
 * call finishes. The callbacks publish the parsed body, an empty list or a failure marker (null,
 * false, "unknown" or a "common_error" merge response), and copy chosen results into the shared
 * DataCache singleton: card lists, selected card, gift card id, barcode, reload state and API
 * token. When Utils.isTokenExpired returns true, a matching refreshTokenAndRetry method observes a
 * token from the activity-scoped JwtAuthTokenViewModel, stores it in DataCache and reissues the
 * request. Saving a card chains into reloading the card list and setting a default, and setting a
 * default reloads the stripe cards to confirm the change.
 */
package com.pelvitec.eleven.sevenwallet.viewmodel;

import android.text.TextUtils;
import android.util.Base64;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.pelvitec.eleven.sevenwallet.api.SdwApiClient;
import com.pelvitec.eleven.sevenwallet.dagger.NetworkModule;
import com.pelvitec.eleven.sevenwallet.data.DataCache;
import com.pelvitec.eleven.sevenwallet.model.CardActivityDetails;
import com.pelvitec.eleven.sevenwallet.model.CardDetails;
import com.pelvitec.eleven.selfcheckout.model.CustomerProfile;
import com.pelvitec.eleven.sevenwallet.model.GiftCardDetails;
import com.pelvitec.eleven.sevenwallet.repositories.AutoReloadRepository;
import com.pelvitec.eleven.sevenwallet.repositories.CardsV2Repository;
import com.pelvitec.eleven.sevenwallet.request.DeleteCardRequest;
import com.pelvitec.eleven.sevenwallet.request.FundRequest;
import com.pelvitec.eleven.sevenwallet.request.GetCardRequest;
import com.pelvitec.eleven.sevenwallet.request.MergeRequest;
import com.pelvitec.eleven.sevenwallet.request.PaymentModeRequest;
import com.pelvitec.eleven.sevenwallet.request.SetDefaultCardRequest;
import com.pelvitec.eleven.sevenwallet.response.BarcodeResponse;
import com.pelvitec.eleven.sevenwallet.response.CardActivityResponse;
import com.pelvitec.eleven.sevenwallet.response.ErrorResponse;
import com.pelvitec.eleven.sevenwallet.response.FundRequestResponse;
import com.pelvitec.eleven.sevenwallet.response.GetCardsResponse;
import com.pelvitec.eleven.sevenwallet.response.GetGiftCardsResponse;
import com.pelvitec.eleven.sevenwallet.response.MergeRequestResponse;
import com.pelvitec.eleven.sevenwallet.response.PaymentModeResponse;
import com.pelvitec.eleven.sevenwallet.response.SaveCardResponse;
import com.pelvitec.eleven.sevenwallet.response.SetDefaultCardResponse;
import com.ralsator.android.garretec.model.StripeCard;
import com.pelvitec.eleven.sevenwallet.response.UpdateCardDetails;
import com.pelvitec.eleven.sevenwallet.response.WalletCard;
import com.pelvitec.eleven.sevenwallet.utils.Utils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

@Instrumented
public class CardViewModel extends ViewModel {

    public static final String TAG = "CardViewModel";

    /**
     * Most of these holders are replaced by the public method that feeds them, so an observer only
     * hears about the request that returned its holder. Callbacks read the field when they run, so
     * they write into whichever holder the field points to at that moment.
     */
    public MutableLiveData<List<CardDetails>> mCards;
    public MutableLiveData<List<StripeCard>> mStripeCards;
    public MutableLiveData<WalletCard> mWalletCard;
    public MutableLiveData<ArrayList<CardActivityDetails>> mCardActivityList;
    public MutableLiveData<List<GiftCardDetails>> mGiftCards;
    public MutableLiveData<CustomerProfile> mCustomerProfile;
    /**
     * mSavedCard is shared by saveCard and updateCard. mDefaultCard is kept across calls so
     * setDefaultCard can skip a repeat request for the same card, and it is set back to null when
     * that request fails.
     */
    public MutableLiveData<CardDetails> mSavedCard, mDefaultCard, mDeletedCard;
    public MutableLiveData<MergeRequestResponse> mMergeRequestCard;
    public MutableLiveData<WalletCard> walletCardData;
    public MutableLiveData<String> mBarcode;
    public MutableLiveData<Boolean> isInitialized;

    /**
     * Shared by getPaymentMode and setDefaultPaymentMode, so the later of the two calls owns the
     * holder that both callbacks write to.
     */
    public MutableLiveData<String> mPaymentMode;
    /**
     * Process-wide DataCache fetched lazily by the entry points. The private request methods read
     * it without a null check, so it must be set before they run.
     */
    public DataCache mDataCache;
    public MutableLiveData<FundRequestResponse> mFundRequestResponse;
    public MutableLiveData<String> mFundRequest;

    /**
     * Client handed to JwtAuthTokenViewModel.getToken by every refresh-and-retry method. It is
     * kept apart from the client the caller passes in, and it is built when this view model is
     * constructed.
     */
    public SdwApiClient tokenSdwApiClient = NetworkModule.getSdwApiClient("https://api.wallet-service.example/now/");
    /**
     * Holds the raw Retrofit response, including any error status, rather than a parsed list. It
     * stays null until getAllGiftCards first runs.
     */
    public MutableLiveData<Response<GetGiftCardsResponse>> giftCardResponse = null;

    /**
     * The list arrives later through doGetCards. validateAddedCard also calls this method, so a
     * save replaces mCards and detaches any earlier observer from later list loads.
     */
    public LiveData<List<CardDetails>> getCardList(AppCompatActivity activity, SdwApiClient sdwApiClient) {
        if (null == mDataCache) {
            mDataCache = DataCache.getDataCache();
        }
        mCards = new MutableLiveData<>();
        doGetCards(activity, sdwApiClient);
        return mCards;
    }

    /**
     * getWalletCard runs first so that mWalletCard exists before doGetCardsV2's callback writes
     * the first wallet card into it. That wallet card reaches observers of getWalletCard's holder,
     * not the list returned here.
     */
    public LiveData<List<StripeCard>> getStripeCardsList(AppCompatActivity activity, SdwApiClient sdwApiClient) {
        if (null == mDataCache) {
            mDataCache = DataCache.getDataCache();
        }
        mStripeCards = new MutableLiveData<>();
        getWalletCard(activity, sdwApiClient);
        doGetCardsV2(activity, sdwApiClient);
        return mStripeCards;
    }

    /**
     * Precondition: mStripeCards, mWalletCard and mDataCache must already be set, as
     * getStripeCardsList arranges. The repository reports through OperationCallback, and both an
     * empty result and onError end in setEmptyCardsV2.
     */
    public void doGetCardsV2(AppCompatActivity activity, SdwApiClient sdwApiClient) {
        CardsV2Repository cardsV2Repository = new CardsV2Repository();
        cardsV2Repository.doGetCards(activity, sdwApiClient, new AutoReloadRepository.OperationCallback<GetCardsResponse>() {
            @Override
            public void onSuccess(GetCardsResponse getCardsResponse) {
                // A null response, a null list and a zero-length list all count as "no stripe
                // cards".
                if (getCardsResponse != null && getCardsResponse.getStripeCards() != null && getCardsResponse.getStripeCards().size() > 0) {
                    mDataCache.setStripeCardList(getCardsResponse.getStripeCards());
                    mStripeCards.setValue(getCardsResponse.getStripeCards());
                } else {
                    setEmptyCardsV2();
                }
                // Only the first wallet card is used. Its id becomes the cached gift card id only
                // when none is cached, so a cached id of "A" survives a response whose first card
                // is "B". That cached id is what doGetBarcode and doGetCardData send.
                if (getCardsResponse != null && getCardsResponse.getWalletCards() != null && getCardsResponse.getWalletCards().size() > 0) {
                    WalletCard walletCard = getCardsResponse.getWalletCards().get(0);
                    mWalletCard.setValue(walletCard);
                    if (TextUtils.isEmpty(DataCache.getDataCache().getGiftCardId())) {
                        mDataCache.setGiftCardId(walletCard.getId());
                    }
                }
            }

            @Override
            public void onError(boolean forceLogOut) {
                // forceLogOut is ignored here. Any error is shown to observers as an empty stripe
                // card list.
                setEmptyCardsV2();
            }
        });
    }

    /**
     * Always saves with useAsDefault true. mSavedCard is not filled from the save response itself;
     * it is filled after the card list reload finds the new card.
     */
    public LiveData<CardDetails> saveCard(AppCompatActivity activity, SdwApiClient sdwApiClient, CardDetails mCardDetails) {

        if (null == mDataCache) {
            mDataCache = DataCache.getDataCache();
        }
        mSavedCard = new MutableLiveData<>();
        doSaveCard(activity, sdwApiClient, mCardDetails, true);
        return mSavedCard;
    }

    /**
     * Step one of the save chain: save, copy the server ids onto the card, then validateAddedCard
     * reloads the list and publishes the matching entry.
     */
    private void doSaveCard(AppCompatActivity activity, SdwApiClient sdwApiClient, CardDetails mCardDetails, boolean useAsDefault) {
        sdwApiClient.saveCard(mCardDetails).enqueue(new Callback<SaveCardResponse>() {
            @Override
            public void onFailure(Call<SaveCardResponse> call, Throwable t) {
                mSavedCard.setValue(null);
            }

            @Override
            public void onResponse(Call<SaveCardResponse> call, Response<SaveCardResponse> response) {
                // On an expired token nothing is published now. The retry in saveCardWithToken
                // later writes into mSavedCard through the same chain.
                if (Utils.isTokenExpired(response, activity)) {
                    refreshTokenAndRetrySaveCard(activity, sdwApiClient, mCardDetails, useAsDefault);
                    return;
                }
                if (response != null && null != response.body() && null == response.errorBody()) {
                    SaveCardResponse saveCardResponse = response.body();
                    // Writes the returned stripe customer id and card id into the caller's
                    // CardDetails object, so the argument is changed in place.
                    mCardDetails.setStripe_cust_id(saveCardResponse.getStripe_cust_id());
                    mCardDetails.setId(saveCardResponse.getCard_id());
                    validateAddedCard(activity, sdwApiClient, mCardDetails, useAsDefault);
                } else {
                    // Reuses the failure path with a null Throwable, so a body-less or error
                    // response publishes null just like a network failure.
                    onFailure(call, null);
                }
            }
        });
    }

    /**
     * Unlike the other getters, this creates its holder once and never sends a request. The same
     * instance survives later calls and is filled by doGetCardsV2.
     */
    public LiveData<WalletCard> getWalletCard(AppCompatActivity activity, SdwApiClient sdwApiClient) {
        if (null == mDataCache) {
            mDataCache = DataCache.getDataCache();
        }
        if (mWalletCard == null)
            mWalletCard = new MutableLiveData<>();
        return mWalletCard;
    }


    /**
     * Publishes the card object from the server's update response into mSavedCard, the holder
     * saveCard also uses.
     */
    public LiveData<CardDetails> updateCard(AppCompatActivity activity, SdwApiClient sdwApiClient, CardDetails mCardDetails, boolean isDefault) {

        if (null == mDataCache) {
            mDataCache = DataCache.getDataCache();
        }
        mSavedCard = new MutableLiveData<>();
        doUpdateCard(activity, sdwApiClient, mCardDetails);
        return mSavedCard;
    }

    /**
     * selectedGiftCard must be non-null, because doGetCardActivity reads its id straight away.
     */
    public LiveData<ArrayList<CardActivityDetails>> getCardActivity(AppCompatActivity activity, SdwApiClient sdwApiClient, GiftCardDetails selectedGiftCard) {

        if (null == mDataCache) {
            mDataCache = DataCache.getDataCache();
        }
        mCardActivityList = new MutableLiveData<>();
        doGetCardActivity(activity, sdwApiClient, selectedGiftCard);
        return mCardActivityList;
    }

    /**
     * Publishes the gift card list, an empty list when the server returns none, or null on error.
     */
    public LiveData<List<GiftCardDetails>> getGiftCards(AppCompatActivity activity, SdwApiClient sdwApiClient) {

        if (null == mDataCache) {
            mDataCache = DataCache.getDataCache();
        }

        mGiftCards = new MutableLiveData<>();
        doGetGiftCards(activity, sdwApiClient);
        return mGiftCards;
    }

    /**
     * Fetches the gift cards again and publishes the default one (the last marked default, as the
     * wallet page reads them), or null when the call fails or none is default.
     */
    public LiveData<GiftCardDetails> forceUpdate(AppCompatActivity activity, SdwApiClient sdwApiClient) {
        MediatorLiveData<GiftCardDetails> defaultCard = new MediatorLiveData<>();
        // getGiftCards replaces mGiftCards. An observer of an earlier holder therefore does not
        // see this fetch.
        LiveData<List<GiftCardDetails>> giftCards = getGiftCards(activity, sdwApiClient);
        defaultCard.addSource(giftCards, cards -> {
            // Removing the source on the first emission means only the first gift card result is
            // turned into a default card. Later values set on that holder are not forwarded.
            defaultCard.removeSource(giftCards);
            GiftCardDetails found = null;
            for (int i = 0; cards != null && i < cards.size(); i++) {
                if (cards.get(i).isDefault()) {
                    found = cards.get(i);
                }
            }
            defaultCard.setValue(found);
        });
        return defaultCard;
    }

    /**
     * There is no token-expiry check on this path. The caller receives the Response and must
     * inspect its status and body itself.
     */
    public LiveData<Response<GetGiftCardsResponse>> getAllGiftCards(AppCompatActivity activity, SdwApiClient sdwApiClient) {

        if (null == mDataCache) {
            mDataCache = DataCache.getDataCache();
        }

        giftCardResponse = new MutableLiveData<>();
        getAllDWGiftCards(activity, sdwApiClient);
        return giftCardResponse;
    }

    /**
     * On success the caller's own CardDetails is published back, not the server body, so observers
     * can tell which card was removed.
     */
    public LiveData<CardDetails> deleteCard(AppCompatActivity activity, SdwApiClient sdwApiClient, CardDetails mCardDetails) {
        if (null == mDataCache) {
            mDataCache = DataCache.getDataCache();
        }
        mDeletedCard = new MutableLiveData<>();
        performDeleteCard(activity, sdwApiClient, mCardDetails);
        return mDeletedCard;
    }

    /**
     * Publishes the server's FundRequestResponse, or null when the call fails or returns no usable
     * body.
     */
    public LiveData<FundRequestResponse> makeFundRequest(AppCompatActivity activity, SdwApiClient sdwApiClient, FundRequest fundRequest) {
        if (null == mDataCache) {
            mDataCache = DataCache.getDataCache();
        }
        mFundRequestResponse = new MutableLiveData<>();
        doFundRequest(activity, sdwApiClient, fundRequest);
        return mFundRequestResponse;
    }

    /**
     * mDataCache is not fetched here, yet the token-refresh retry stores the new token through it.
     * Another entry point must have set it first.
     */
    public LiveData<MergeRequestResponse> makeMergeRequest(AppCompatActivity activity, SdwApiClient sdwApiClient, MergeRequest mergeRequest) {
        mMergeRequestCard = new MutableLiveData<>();
        doMergerequest(activity, sdwApiClient, mergeRequest);
        return mMergeRequestCard;
    }


    /**
     * Sends the gift card id cached in DataCache, which doGetCardsV2 fills from the first wallet
     * card. The barcode is also stored in the cache.
     */
    public LiveData<String> getSdwBarcode(AppCompatActivity activity, SdwApiClient sdwApiClient) {
        if (null == mDataCache) {
            mDataCache = DataCache.getDataCache();
        }
        mBarcode = new MutableLiveData<>();
        doGetBarcode(activity, sdwApiClient);
        return mBarcode;
    }

    /**
     * Requests the wallet card for the cached gift card id. On success it also records the card's
     * reload state in DataCache.
     */
    public LiveData<WalletCard> getCardData(AppCompatActivity activity, SdwApiClient sdwApiClient) {
        if (null == mDataCache) {
            mDataCache = DataCache.getDataCache();
        }
        walletCardData = new MutableLiveData<>();
        doGetCardData(activity, sdwApiClient);
        return walletCardData;
    }

    /**
     * Runs synchronously, so the profile is already set on the returned holder. data must be
     * non-null, because extractUserIdFromJWT splits it without a check.
     */
    public LiveData<CustomerProfile> getCustomerIdFromJWTToken(String data) {
        if (null == mDataCache) {
            mDataCache = DataCache.getDataCache();
        }
        mCustomerProfile = new MutableLiveData<>();
        extractUserIdFromJWT(data);
        return mCustomerProfile;
    }

    /**
     * A request is sent only when there is no holder yet, or when the holder carries a different
     * card. If the holder shows card 12 and card 12 is requested, the old holder is returned and
     * no call is made. A holder whose value is still null (request in flight) is also returned as
     * is.
     */
    public LiveData<CardDetails> setDefaultCard(AppCompatActivity activity, SdwApiClient sdwApiClient, CardDetails mCardDetails) {
        if (null == mDataCache) {
            mDataCache = DataCache.getDataCache();
        }

        if ((null == mDefaultCard)
                || ((null != mDefaultCard.getValue() && !mDefaultCard.getValue().getId().equals(mCardDetails.getId())))) {
            mDefaultCard = new MutableLiveData<>();
            doSetDefaultCard(activity, sdwApiClient, mCardDetails);
        }

        return mDefaultCard;
    }

    /**
     * The cached card list is read before the request, but only the callback's use of it affects
     * the outcome.
     */
    public LiveData<String> getPaymentMode(AppCompatActivity activity, SdwApiClient sdwApiClient) {
        if (null == mDataCache) {
            mDataCache = DataCache.getDataCache();
        }
        List<CardDetails> cardDetailsList = mDataCache.getCardDetailsList();
        int cardsListSize = 0;
        if ((cardDetailsList != null)) {
            cardsListSize = cardDetailsList.size();
        }
        mPaymentMode = new MutableLiveData<>();
        // The callback updates the cached selected card before it publishes the mode.
        getDefaultPaymentMode(activity, sdwApiClient);
        return mPaymentMode;
    }

    /**
     * Publishes the mode echoed by the server, or null on failure. The cached selected card is
     * left unchanged.
     */
    public LiveData<String> setDefaultPaymentMode(AppCompatActivity activity, SdwApiClient sdwApiClient, String paymentMode) {
        if (null == mDataCache) {
            mDataCache = DataCache.getDataCache();
        }

        mPaymentMode = new MutableLiveData<>();
        setPaymentMode(activity, sdwApiClient, paymentMode);
        return mPaymentMode;
    }

    /**
     * Sends the card's stripe customer id, card id and the cached training-mode flag. Success
     * continues into refreshCardList, which publishes the card only once the reloaded stripe list
     * contains it.
     */
    private void doSetDefaultCard(AppCompatActivity activity, SdwApiClient sdwApiClient, CardDetails cardToBeSetDefault) {
        sdwApiClient.setDefaultCard(new SetDefaultCardRequest(cardToBeSetDefault.getStripe_cust_id(), cardToBeSetDefault.getId(), mDataCache.isTrainingMode())).enqueue(new Callback<SetDefaultCardResponse>() {
            @Override
            public void onFailure(Call<SetDefaultCardResponse> call, Throwable t) {
                // The null value goes out first, then the field is cleared, so the next
                // setDefaultCard call always sends a new request.
                mDefaultCard.setValue(null);
                mDefaultCard = null;
            }

            @Override
            public void onResponse(Call<SetDefaultCardResponse> call, Response<SetDefaultCardResponse> response) {
                if (Utils.isTokenExpired(response, activity)) {
                    refreshTokenAndRetrySetDefautPayment(activity, sdwApiClient, cardToBeSetDefault);
                    return;
                }
                if (response != null && null != response.body() && null == response.errorBody()) {
                    // Only a "SUCCESS" status, in any letter case, moves on to the reload. Any
                    // other status publishes nothing to mDefaultCard.
                    if ("SUCCESS".equalsIgnoreCase(response.body().getStatus())) {
                        refreshCardList(activity, sdwApiClient, cardToBeSetDefault);
                    }
                } else {
                    onFailure(call, null);
                }
            }
        });
    }

    /**
     * Needs a cached gift card id from an earlier wallet card load. The barcode is cached before
     * it is published, so observers can read it from either place.
     */
    private void doGetBarcode(AppCompatActivity activity, SdwApiClient sdwApiClient) {
        sdwApiClient.getSdwBarcode(mDataCache.getGiftCardId()).enqueue(new Callback<BarcodeResponse>() {
            @Override
            public void onFailure(Call<BarcodeResponse> call, Throwable t) {
                mBarcode.setValue(null);
            }

            @Override
            public void onResponse(Call<BarcodeResponse> call, Response<BarcodeResponse> response) {
                if (Utils.isTokenExpired(response, activity)) {
                    refreshTokenAndRetryGetBarcode(activity, sdwApiClient);
                    return;
                }
                if (response != null && null != response.body() && null == response.errorBody()) {
                    mDataCache.setBarcode(response.body().getBarcode());
                    mBarcode.setValue(response.body().getBarcode());
                } else {
                    onFailure(call, null);
                }
            }
        });
    }

    /**
     * Publishes the WalletCard body and then caches its reload state. A failure publishes null and
     * leaves the cached state unchanged.
     */
    private void doGetCardData(AppCompatActivity activity, SdwApiClient sdwApiClient) {
        sdwApiClient.getSDWCard(mDataCache.getGiftCardId()).enqueue(new Callback<WalletCard>() {
            @Override
            public void onFailure(Call<WalletCard> call, Throwable t) {
                walletCardData.setValue(null);
            }

            @Override
            public void onResponse(Call<WalletCard> call, Response<WalletCard> response) {
                if (Utils.isTokenExpired(response, activity)) {
                    refreshTokenAndRetryDoGetCard(activity, sdwApiClient);
                    return;
                }
                if (response != null && null != response.body() && null == response.errorBody()) {
                    walletCardData.setValue(response.body());
                    mDataCache.setAutoReloadState(response.body().getReloadState());
                } else {
                    onFailure(call, null);
                }
            }
        });
    }

    /**
     * Reads the server's default mode and keeps the cached selected card in step with it. A failed
     * call and a null mode both publish "unknown" instead of null.
     */
    private void getDefaultPaymentMode(AppCompatActivity activity, SdwApiClient sdwApiClient) {
        sdwApiClient.getPaymentMode().enqueue(new Callback<PaymentModeResponse>() {

            @Override
            public void onFailure(Call<PaymentModeResponse> call, Throwable t) {
                mPaymentMode.setValue("unknown");
            }

            @Override
            public void onResponse(Call<PaymentModeResponse> call, Response<PaymentModeResponse> response) {
                if (Utils.isTokenExpired(response, activity)) {
                    refreshTokenAndRetryGetDefautPaymentMode(activity, sdwApiClient);
                    return;
                }
                if (response != null && null != response.body() && null == response.errorBody()) {
                    String paymentMode = response.body().getPaymentMode();
                    if (null != paymentMode) {
                        String payMode = "pay";
                        // The test is whether the literal "pay" contains the returned mode. For
                        // "pay" the selected card is cleared; for "card" the first cached card
                        // becomes selected.
                        if (payMode.contains(paymentMode)) {
                            // means default payment mode has been set to pay, then we need to unset the selectedCard in cache object.
                            mDataCache.setSelectedCard(null);
                        } else {
                            // means paymentMode has been set to card, select the first cached card.
                            List<CardDetails> cardDetailsList = mDataCache.getCardDetailsList();
                            if ((null != cardDetailsList) && (cardDetailsList.size() > 0)) {
                                // If the card list cache is empty or null, the selected card is
                                // left as it was.
                                mDataCache.setSelectedCard(cardDetailsList.get(0));
                            }
                        }
                        // Published only after the cache is updated, so an observer reacting to
                        // the mode already sees the matching selected card.
                        mPaymentMode.setValue(response.body().getPaymentMode());
                    } else {
                        onFailure(call, null);
                    }
                } else {
                    onFailure(call, null);
                }
            }
        });
    }

    /**
     * paymentMode is sent as given inside a PaymentModeRequest. A body whose mode is null is
     * treated as a failure.
     */
    private void setPaymentMode(AppCompatActivity activity, SdwApiClient sdwApiClient, String paymentMode) {
        sdwApiClient.setPaymentMode(new PaymentModeRequest(paymentMode)).enqueue(new Callback<PaymentModeResponse>() {
            @Override
            public void onFailure(Call<PaymentModeResponse> call, Throwable t) {
                mPaymentMode.setValue(null);
            }

            @Override
            public void onResponse(Call<PaymentModeResponse> call, Response<PaymentModeResponse> response) {
                if (Utils.isTokenExpired(response, activity)) {
                    refreshTokenAndRetrySetDefaultPaymentMode(activity, sdwApiClient, paymentMode);
                    return;
                }
                if (response != null && null != response.body() && null == response.errorBody()) {
                    String payment = response.body().getPaymentMode();
                    if (null != payment) {
                        mPaymentMode.setValue(response.body().getPaymentMode());
                    } else {
                        onFailure(call, null);
                    }
                } else {
                    onFailure(call, null);
                }
            }
        });
    }

    /**
     * Every ...WithToken helper follows the same rule: an empty or null token does nothing, so the
     * holder is left without a value. A non-empty token is stored before the request is sent
     * again.
     */
    private void getCardsWithToken(AppCompatActivity activity, SdwApiClient sdwApiClient, String data) {
        if (!TextUtils.isEmpty(data)) {
            //Now We get the new api token, lets store it in the cache.
            mDataCache.setApiToken(data);
            doGetCards(activity, sdwApiClient);
        }
    }

    private void getDefaultPaymentModeWithToken(AppCompatActivity activity, SdwApiClient sdwApiClient, String data) {
        if (!TextUtils.isEmpty(data)) {
            //Now We get the new api token, lets store it in the cache.
            mDataCache.setApiToken(data);
            getDefaultPaymentMode(activity, sdwApiClient);
        }
    }

    private void setPaymentModeWithToken(AppCompatActivity activity, SdwApiClient sdwApiClient, String paymentMode, String data) {
        if (!TextUtils.isEmpty(data)) {
            //Now We get the new api token, lets store it in the cache.
            mDataCache.setApiToken(data);
            setPaymentMode(activity, sdwApiClient, paymentMode);
        }
    }

    private void getGiftCardsWithToken(AppCompatActivity activity, SdwApiClient sdwApiClient, String data) {
        if (!TextUtils.isEmpty(data)) {
            //Now We get the new api token, lets store it in the cache.
            mDataCache.setApiToken(data);
            doGetGiftCards(activity, sdwApiClient);
        }
    }

    /**
     * Has no token-expiry branch. Any HTTP response, including 401 or 500, is published as is, and
     * only a transport failure publishes null.
     */
    private void getAllDWGiftCards(AppCompatActivity activity, SdwApiClient sdwApiClient) {
        sdwApiClient.getGiftCards().enqueue(new Callback<GetGiftCardsResponse>() {
            @Override
            public void onFailure(Call<GetGiftCardsResponse> call, Throwable t) {
                giftCardResponse.setValue(null);
            }

            @Override
            public void onResponse(Call<GetGiftCardsResponse> call, Response<GetGiftCardsResponse> response) {
                // The holder is null-checked here because giftCardResponse starts as null until
                // getAllGiftCards assigns it.
                if (giftCardResponse != null) {
                    giftCardResponse.setValue(response);
                }
            }
        });
    }

    /**
     * Unlike the other token helpers, this one publishes null when the token is empty, so
     * observers of getAllGiftCards always get a result.
     */
    private void getAllGiftCardsWithToken(AppCompatActivity activity, SdwApiClient sdwApiClient, String data) {
        if (!TextUtils.isEmpty(data)) {
            //Now We get the new api token, lets store it in the cache.
            mDataCache.setApiToken(data);
            getAllDWGiftCards(activity, sdwApiClient);
        } else {
            giftCardResponse.setValue(null);
        }
    }

    private void getCardWithToken(AppCompatActivity activity, SdwApiClient sdwApiClient, String data) {
        if (!TextUtils.isEmpty(data)) {
            //Now We get the new api token, lets store it in the cache.
            mDataCache.setApiToken(data);
            doGetCardData(activity, sdwApiClient);
        }
    }

    /**
     * Sends the whole CardDetails with the cached training-mode flag. Success needs a non-null
     * body but publishes the argument.
     */
    private void performDeleteCard(AppCompatActivity activity, SdwApiClient sdwApiClient, CardDetails mCardDetails) {
        sdwApiClient.deleteCard(new DeleteCardRequest(mCardDetails, mDataCache.isTrainingMode())).enqueue(new Callback<CardDetails>() {
            @Override
            public void onFailure(Call<CardDetails> call, Throwable t) {
                mDeletedCard.setValue(null);
            }

            @Override
            public void onResponse(Call<CardDetails> call, Response<CardDetails> response) {
                if (Utils.isTokenExpired(response, activity)) {
                    refreshTokenAndRetryDeleteCard(activity, sdwApiClient, mCardDetails);
                    return;
                }
                if (response != null && null != response.body() && null == response.errorBody()) {
                    mDeletedCard.setValue(mCardDetails);
                } else {
                    onFailure(call, null);
                }
            }
        });
    }

    /**
     * Takes the freshly loaded card list and looks for the card just saved. An empty or null list
     * publishes null.
     */
    private void handleSavedCardList(
            CardDetails mCardDetails, boolean useAsDefault, AppCompatActivity activity, SdwApiClient sdwApiClient, List<CardDetails> cardDetails
    ) {
        if ((cardDetails != null) && (cardDetails.size() > 0)) {
            for (CardDetails cardDetail : cardDetails) {
                // Cards are matched by card number, ignoring case, and the first match wins
                // because of the break. A non-empty list with no match publishes nothing. Both
                // card numbers must be non-null.
                if (mCardDetails.getCardNumber().equalsIgnoreCase(cardDetail.getCardNumber())) {
                    //found the Added card.. lets set it as default.
                    mDataCache.setSelectedCard(cardDetail);
                    mSavedCard.setValue(cardDetail);
                    //once we have set add the card into list.. lets set this as a default card.
                    if (useAsDefault) {
                        // setDefaultCard is passed the list's copy of the card, so the default
                        // request uses server-side ids and stripe customer id.
                        setDefaultCard(activity, sdwApiClient, cardDetail);
                    }
                    break;
                }
            }
        } else {
            // unable to add this card
            mSavedCard.setValue(null);
        }
    }

    /**
     * Attaches a new observer, tied to the activity's lifecycle, to the mCards holder that
     * getCardList has just created. Each save adds its own observer, which calls
     * handleSavedCardList whenever that holder changes.
     */
    final void validateAddedCard(
            AppCompatActivity activity, SdwApiClient sdwApiClient, CardDetails mCardDetails, boolean useAsDefault
    ) {
        if (null == mDataCache) {
            mDataCache = DataCache.getDataCache();
        }
        getCardList(activity, sdwApiClient).observe(activity, cardDetails -> handleSavedCardList(mCardDetails, useAsDefault, activity, sdwApiClient, cardDetails));
    }

    private void doGetCards(AppCompatActivity activity, SdwApiClient sdwApiClient) {
        // The request sends the customer id from DataCache.getCID and the training-mode flag. A
        // list body is expected.
        sdwApiClient.getCardsList(mDataCache.getCID(activity), new GetCardRequest(mDataCache.isTrainingMode())).enqueue(new Callback<List<CardDetails>>() {
            @Override
            public void onFailure(Call<List<CardDetails>> call, Throwable t) {
                if (null != t) {
                    String msg = t.getMessage();
                    if (!TextUtils.isEmpty(msg)
                            && msg.contains("Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path")) {
                        setEmptyCardsList();
                        return;
                    }
                }
                mCards.setValue(null);
            }

            @Override
            public void onResponse(Call<List<CardDetails>> call, Response<List<CardDetails>> response) {
                if (Utils.isTokenExpired(response, activity)) {
                    refreshTokenAndRetryGetCardList(activity, sdwApiClient);
                    return;
                }
                // An error body goes through onFailure with a null Throwable, which skips the
                // message check and publishes null.
                if (response != null && null != response.errorBody()) {
                    onFailure(call, null);
                } else {
                    ArrayList<CardDetails> cards;
                    if ((response != null) && (null != response.body())) {
                        // One ArrayList copy is shared by the cache and the holder, so a change
                        // made through either is seen by both.
                        cards = new ArrayList<>(response.body());
                        mDataCache.setCardDetailsList(cards);
                        mCards.setValue(cards);
                    } else {
                        setEmptyCardsList();
                    }
                }
            }
        });
    }

    private void setEmptyCardsList() {
        //Publish an empty card list and clear the selected card
        ArrayList<CardDetails> cardsList = new ArrayList<>();
        // The same empty list instance goes to the holder and the cache, and clearing the selected
        // card keeps the cache from pointing at a card that no longer exists.
        mCards.setValue(cardsList);
        mDataCache.setCardDetailsList(cardsList);
        mDataCache.setSelectedCard(null);
    }

    private void setEmptyCardsV2() {
        //Publish an empty stripe card list and clear the selected card
        ArrayList<StripeCard> stripeCards = new ArrayList<>();
        // Mirrors setEmptyCardsList for the stripe list, so the V2 path also clears the selected
        // card when no cards come back.
        mStripeCards.setValue(stripeCards);
        mDataCache.setStripeCardList(stripeCards);
        mDataCache.setSelectedCard(null);
    }

    /**
     * An expired token retries through the two-argument refreshTokenAndRetryGetGiftCardList. Other
     * error responses publish null directly instead of going through onFailure.
     */
    private void doGetGiftCards(AppCompatActivity activity, SdwApiClient sdwApiClient) {
        sdwApiClient.getGiftCards().enqueue(new Callback<GetGiftCardsResponse>() {
            @Override
            public void onFailure(Call<GetGiftCardsResponse> call, Throwable t) {
                mGiftCards.setValue(null);
            }

            @Override
            public void onResponse(Call<GetGiftCardsResponse> call, Response<GetGiftCardsResponse> response) {
                if (Utils.isTokenExpired(response, activity)) {
                    refreshTokenAndRetryGetGiftCardList(activity, sdwApiClient);
                    return;
                }
                if (response != null && null != response.body() && null == response.errorBody()) {
                    ArrayList<GiftCardDetails> giftCards;
                    // A null or empty data list both become a new empty list, so observers can
                    // tell "no gift cards" (empty) from a failed call (null).
                    if ((response.body().getData() != null) && (!response.body().getData().isEmpty())) {
                        giftCards = new ArrayList<>(response.body().getData());
                    } else {
                        giftCards = new ArrayList<>();
                    }
                    mGiftCards.setValue(giftCards);
                } else {
                    mGiftCards.setValue(null);
                }
            }
        });
    }

    /**
     * An expired token retries through the three-argument refreshTokenAndRetryGetGiftCardList,
     * which resends this activity request for the same card.
     */
    private void doGetCardActivity(AppCompatActivity activity, SdwApiClient sdwApiClient, GiftCardDetails cardToGetActivity) {
        sdwApiClient.getCardActivity(cardToGetActivity.getId()).enqueue(new Callback<CardActivityResponse>() {
            @Override
            public void onFailure(Call<CardActivityResponse> call, Throwable t) {
                mCardActivityList.setValue(null);
            }

            @Override
            public void onResponse(Call<CardActivityResponse> call, Response<CardActivityResponse> response) {

                if (Utils.isTokenExpired(response, activity)) {
                    refreshTokenAndRetryGetGiftCardList(activity, sdwApiClient, cardToGetActivity);
                    return;
                }
                if (response != null && null != response.body() && null == response.errorBody()) {
                    validateCardActivity(response);
                } else {
                    onFailure(call, null);
                }
            }
        });
    }

    /**
     * Goes through getStripeCardsList, so it also replaces mStripeCards, refreshes the cached
     * stripe list and republishes the wallet card before matching.
     */
    private void refreshCardList(AppCompatActivity activity, SdwApiClient sdwApiClient, CardDetails cardToBeSetDefault) {

        getStripeCardsList(activity, sdwApiClient).observe(activity,

                stripeCards -> updateDefaultCardIfMatch(cardToBeSetDefault, stripeCards));
    }

    /**
     * Compares each stripe card's cardId with the requested id, ignoring case. For ids "ab12" and
     * "AB12" the card is published. With no match nothing is published, and each extra match
     * publishes the same card again because there is no break.
     */
    private void updateDefaultCardIfMatch(CardDetails cardToBeSetDefault, List<StripeCard> stripeCards) {
        if ((stripeCards != null) && (stripeCards.size() > 0)) {
            for (StripeCard cardDetail : stripeCards) {
                if (cardDetail.getCardId().equalsIgnoreCase(cardToBeSetDefault.getId())) {
                    //found the Added card.. lets set it as default.
                    mDefaultCard.setValue(cardToBeSetDefault);
                }
            }
        }
    }

    private void validateCardActivity(Response<CardActivityResponse> response) {
        // Only status 200 counts. A 201 or 204 with a body publishes null.
        if (response.code() == 200) {
            CardActivityResponse cardActivityResponse = response.body();
            ArrayList<CardActivityDetails> cardActivityDetailsList = cardActivityResponse.getData();
            // A null data list becomes an empty list, so an empty activity history is not mistaken
            // for a failure.
            if (cardActivityDetailsList != null) {
                mCardActivityList.setValue(cardActivityDetailsList);
            } else {
                mCardActivityList.setValue(new ArrayList<>());
            }
        } else {
            mCardActivityList.setValue(null);
        }
    }

    /**
     * Publishes the card from the server's UpdateCardDetails response, which may differ from the
     * one sent. An expired token retries through updateCardWithToken.
     */
    private void doUpdateCard(AppCompatActivity activity, SdwApiClient sdwApiClient, CardDetails mCardDetails) {
        sdwApiClient.updateCard(mCardDetails).enqueue(new Callback<UpdateCardDetails>() {
            @Override
            public void onFailure(Call<UpdateCardDetails> call, Throwable t) {
                mSavedCard.setValue(null);
            }

            @Override
            public void onResponse(Call<UpdateCardDetails> call, Response<UpdateCardDetails> response) {
                if (Utils.isTokenExpired(response, activity)) {
                    refreshTokenAndRetryUpdateCard(activity, sdwApiClient, mCardDetails);
                    return;
                }
                if (response != null && null != response.body() && null == response.errorBody()) {
                    CardDetails cardDetails = response.body().getCard();
                    mSavedCard.setValue(cardDetails);
                } else {
                    onFailure(call, null);
                }
            }
        });
    }

    /**
     * Publishes the server's response body unchanged, or null when there is none.
     */
    private void doFundRequest(AppCompatActivity activity, SdwApiClient sdwApiClient, FundRequest fundRequest) {
        sdwApiClient.fundRequest(fundRequest).enqueue(new Callback<FundRequestResponse>() {
            @Override
            public void onFailure(Call<FundRequestResponse> call, Throwable t) {
                mFundRequestResponse.setValue(null);
            }

            @Override
            public void onResponse(Call<FundRequestResponse> call, Response<FundRequestResponse> response) {
                if (Utils.isTokenExpired(response, activity)) {
                    refreshTokenAndRetryDoFundRequest(activity, sdwApiClient, fundRequest);
                    onFailure(call, null);
                    return;
                }
                if (response != null && null != response.body() && null == response.errorBody()) {
                    mFundRequestResponse.setValue(response.body());
                } else {
                    onFailure(call, null);
                }
            }
        });
    }

    /**
     * Observers always receive a MergeRequestResponse. Its status field separates success (true)
     * from the synthesized or parsed errors (false).
     */
    private void doMergerequest(AppCompatActivity activity, SdwApiClient sdwApiClient, MergeRequest mergeRequest) {
        sdwApiClient.mergeRequest(mergeRequest).enqueue(new Callback<MergeRequestResponse>() {
            @Override
            public void onFailure(Call<MergeRequestResponse> call, Throwable t) {
                // Network failures are not shown as null. A response with "common_error" and
                // status false is built instead, so observers need no null check.
                MergeRequestResponse mergeRequestResponse = new MergeRequestResponse();
                mergeRequestResponse.setMsg("common_error");
                mergeRequestResponse.setStatus(false);
                mMergeRequestCard.setValue(mergeRequestResponse);
            }

            @Override
            public void onResponse(Call<MergeRequestResponse> call, Response<MergeRequestResponse> response) {
                if (Utils.isTokenExpired(response, activity)) {
                    refreshTokenAndRetryDoMergerequest(activity, sdwApiClient, mergeRequest);
                    return;
                }
                if (response != null && null != response.body() && null == response.errorBody()) {
                    MergeRequestResponse mergeRequestResponse = response.body();
                    // Status is forced to true on any usable body, replacing whatever the server
                    // sent in that field.
                    mergeRequestResponse.setStatus(true);
                    mMergeRequestCard.setValue(mergeRequestResponse);
                } else {
                    // Error responses are turned into a failed MergeRequestResponse carrying the
                    // server's message and code.
                    parseErrorResponse(response);
                }
            }
        });
    }

    final void refreshTokenAndRetryDoMergerequest(AppCompatActivity activity, SdwApiClient sdwApiClient, MergeRequest mergeRequest) {
        // Every refresh method gets JwtAuthTokenViewModel scoped to the activity, so the same
        // instance is shared with anything else using that activity. A new observer is added on
        // each call, and each token it publishes while the activity is active runs the retry.
        JwtAuthTokenViewModel jwtAuthTokenViewModel = ViewModelProviders.of(activity).get(JwtAuthTokenViewModel.class);
        LiveData<String> tokenLiveData = jwtAuthTokenViewModel.getToken(activity, tokenSdwApiClient);
        tokenLiveData.observe(activity, data -> mergeRequestWithToken(activity, sdwApiClient, mergeRequest, data));
    }

    final void refreshTokenAndRetryDoFundRequest(AppCompatActivity activity, SdwApiClient sdwApiClient, FundRequest fundRequest) {
        JwtAuthTokenViewModel jwtAuthTokenViewModel = ViewModelProviders.of(activity).get(JwtAuthTokenViewModel.class);
        LiveData<String> tokenLiveData = jwtAuthTokenViewModel.getToken(activity, tokenSdwApiClient);
        tokenLiveData.observe(activity, data -> fundRequestWithToken(activity, sdwApiClient, fundRequest, data));
    }

    /**
     * Repeats doFundRequest's callback logic against the new token. Another expired token sends it
     * back through refreshTokenAndRetryDoFundRequest.
     */
    private void fundRequestWithToken(AppCompatActivity activity, SdwApiClient sdwApiClient, FundRequest fundRequest, String data) {
        if (!TextUtils.isEmpty(data)) {
            //Now We get the new api token, lets store it in the cache.
            mDataCache.setApiToken(data);
            sdwApiClient.fundRequest(fundRequest).enqueue(new Callback<FundRequestResponse>() {
                @Override
                public void onFailure(Call<FundRequestResponse> call, Throwable t) {
                    mFundRequestResponse.setValue(null);
                }

                @Override
                public void onResponse(Call<FundRequestResponse> call, Response<FundRequestResponse> response) {
                    if (Utils.isTokenExpired(response, activity)) {
                        refreshTokenAndRetryDoFundRequest(activity, sdwApiClient, fundRequest);
                        onFailure(call, null);
                        return;
                    }
                    if (response != null && null != response.body() && null == response.errorBody()) {
                        mFundRequestResponse.setValue(response.body());
                    } else {
                        onFailure(call, null);
                    }
                }
            });
        }
    }

    /**
     * Same handling as doMergerequest after storing the token. Another expired token sends it back
     * into refreshTokenAndRetryDoMergerequest.
     */
    private void mergeRequestWithToken(AppCompatActivity activity, SdwApiClient sdwApiClient, MergeRequest mergeRequest, String data) {
        if (!TextUtils.isEmpty(data)) {
            //Now We get the new api token, lets store it in the cache.
            mDataCache.setApiToken(data);
            sdwApiClient.mergeRequest(mergeRequest).enqueue(new Callback<MergeRequestResponse>() {
                @Override
                public void onFailure(Call<MergeRequestResponse> call, Throwable t) {
                    MergeRequestResponse mergeRequestResponse = new MergeRequestResponse();
                    mergeRequestResponse.setMsg("common_error");
                    mergeRequestResponse.setStatus(false);
                    mMergeRequestCard.setValue(mergeRequestResponse);
                }

                @Override
                public void onResponse(Call<MergeRequestResponse> call, Response<MergeRequestResponse> response) {
                    if (Utils.isTokenExpired(response, activity)) {
                        refreshTokenAndRetryDoMergerequest(activity, sdwApiClient, mergeRequest);
                        return;
                    }
                    if (response != null && null != response.body() && null == response.errorBody()) {
                        MergeRequestResponse mergeRequestResponse = response.body();
                        mergeRequestResponse.setStatus(true);
                        mMergeRequestCard.setValue(mergeRequestResponse);
                    } else {
                        parseErrorResponse(response);
                    }
                }
            });
        }
    }

    /**
     * Builds a failed MergeRequestResponse from the error body's message and response code. A null
     * response, or an error body that cannot be read or parsed, gives "common_error" instead. Every path
     * here publishes a response with status false.
     */
    final void parseErrorResponse(Response<MergeRequestResponse> response) {
        MergeRequestResponse mergeRequestResponse = new MergeRequestResponse();
        try {
            if (response != null) {
                // The error body can be read only once. A null error body, or an empty one for
                // which Gson returns null, causes a NullPointerException that the catch below
                // turns into "common_error".
                ErrorResponse errorResponse = GsonInstrumentation.fromJson(new Gson(), response.errorBody().string(), ErrorResponse.class);
                mergeRequestResponse.setMsg(errorResponse.getMessage());
                mergeRequestResponse.setErrorCode(errorResponse.getResponseCode());
                mergeRequestResponse.setStatus(false);

            } else {
                mergeRequestResponse.setMsg("common_error");
                mergeRequestResponse.setStatus(false);

            }
            mMergeRequestCard.setValue(mergeRequestResponse);
        } catch (IOException | RuntimeException e) {

            mergeRequestResponse.setMsg("common_error");
            mergeRequestResponse.setStatus(false);
            mMergeRequestCard.setValue(mergeRequestResponse);
            //handle exception
            e.printStackTrace();
        }
    }

    /**
     * Same save-then-validate chain as doSaveCard, run after storing the new token. The ids are
     * again copied onto the caller's CardDetails.
     */
    private void saveCardWithToken(AppCompatActivity activity, SdwApiClient sdwApiClient, CardDetails mCardDetails, boolean useAsDefault, String data) {
        if (!TextUtils.isEmpty(data)) {
            //Now We get the new api token, lets store it in the cache.
            mDataCache.setApiToken(data);
            sdwApiClient.saveCard(mCardDetails).enqueue(new Callback<SaveCardResponse>() {
                @Override
                public void onFailure(Call<SaveCardResponse> call, Throwable t) {
                    mSavedCard.setValue(null);
                }

                @Override
                public void onResponse(Call<SaveCardResponse> call, Response<SaveCardResponse> response) {
                    if (Utils.isTokenExpired(response, activity)) {
                        refreshTokenAndRetrySaveCard(activity, sdwApiClient, mCardDetails, useAsDefault);
                        return;
                    }
                    if (response != null && null != response.body() && null == response.errorBody()) {
                        SaveCardResponse saveCardResponse = response.body();
                        mCardDetails.setStripe_cust_id(saveCardResponse.getStripe_cust_id());
                        mCardDetails.setId(saveCardResponse.getCard_id());
                        validateAddedCard(activity, sdwApiClient, mCardDetails, useAsDefault);
                    } else {
                        onFailure(call, null);
                    }
                }
            });
        }
    }

    /**
     * Same as doUpdateCard after the token is stored. An empty token leaves mSavedCard without a
     * value.
     */
    private void updateCardWithToken(AppCompatActivity activity, SdwApiClient sdwApiClient, CardDetails mCardDetails, String data) {
        if (!TextUtils.isEmpty(data)) {
            //Now We get the new api token, lets store it in the cache.
            mDataCache.setApiToken(data);
            sdwApiClient.updateCard(mCardDetails).enqueue(new Callback<UpdateCardDetails>() {
                @Override
                public void onFailure(Call<UpdateCardDetails> call, Throwable t) {
                    mSavedCard.setValue(null);
                }

                @Override
                public void onResponse(Call<UpdateCardDetails> call, Response<UpdateCardDetails> response) {
                    if (Utils.isTokenExpired(response, activity)) {
                        refreshTokenAndRetryUpdateCard(activity, sdwApiClient, mCardDetails);
                        return;
                    }
                    if (response != null && null != response.body() && null == response.errorBody()) {
                        CardDetails cardDetails = response.body().getCard();
                        mSavedCard.setValue(cardDetails);
                    } else {
                        onFailure(call, null);
                    }
                }
            });
        }
    }

    /**
     * Stores the token and then reuses performDeleteCard, so a second expiry goes through
     * refreshTokenAndRetryDeleteCard again.
     */
    private void deleteCardWithToken(AppCompatActivity activity, SdwApiClient sdwApiClient, CardDetails mCardDetails, String data) {
        if (!TextUtils.isEmpty(data)) {
            //Now We get the new api token, lets store it in the cache.
            mDataCache.setApiToken(data);
            performDeleteCard(activity, sdwApiClient, mCardDetails);
        }
    }

    private void getCardActivityWithToken(AppCompatActivity activity, SdwApiClient sdwApiClient, GiftCardDetails cardToGetActivity, String data) {
        if (!TextUtils.isEmpty(data)) {
            // This is the only token helper that fetches DataCache itself before storing the
            // token.
            if (null == mDataCache) {
                mDataCache = DataCache.getDataCache();
            }
            //Now We get the new api token, lets store it in the cache.
            mDataCache.setApiToken(data);
            doGetCardActivity(activity, sdwApiClient, cardToGetActivity);
        }
    }

    /**
     * Stores the token and reuses doGetBarcode, which reads the cached gift card id again at send
     * time.
     */
    private void getBarcodeWithToken(AppCompatActivity activity, SdwApiClient sdwApiClient, String data) {
        if (!TextUtils.isEmpty(data)) {
            //Now We get the new api token, lets store it in the cache.
            mDataCache.setApiToken(data);
            doGetBarcode(activity, sdwApiClient);
        }
    }

    /**
     * Reuses doSetDefaultCard, so success still leads on through refreshCardList.
     */
    private void setDefaultCardWithToken(AppCompatActivity activity, SdwApiClient sdwApiClient, CardDetails mCardDetails, String data) {
        if (!TextUtils.isEmpty(data)) {
            //Now We get the new api token, lets store it in the cache.
            mDataCache.setApiToken(data);
            doSetDefaultCard(activity, sdwApiClient, mCardDetails);
        }
    }

    /**
     * Retry path for doGetCards. A non-empty token reruns the list request into the current mCards
     * holder.
     */
    private void refreshTokenAndRetryGetCardList(AppCompatActivity activity, SdwApiClient sdwApiClient) {
        JwtAuthTokenViewModel jwtAuthTokenViewModel = ViewModelProviders.of(activity).get(JwtAuthTokenViewModel.class);
        LiveData<String> tokenLiveData = jwtAuthTokenViewModel.getToken(activity, tokenSdwApiClient);
        tokenLiveData.observe(activity, data -> getCardsWithToken(activity, sdwApiClient, data));
    }

    private void refreshTokenAndRetryGetDefautPaymentMode(AppCompatActivity activity, SdwApiClient sdwApiClient) {
        JwtAuthTokenViewModel jwtAuthTokenViewModel = ViewModelProviders.of(activity).get(JwtAuthTokenViewModel.class);
        LiveData<String> tokenLiveData = jwtAuthTokenViewModel.getToken(activity, tokenSdwApiClient);
        tokenLiveData.observe(activity, data -> getDefaultPaymentModeWithToken(activity, sdwApiClient, data));
    }

    private void refreshTokenAndRetrySetDefaultPaymentMode(AppCompatActivity activity, SdwApiClient sdwApiClient, String paymentMode) {
        JwtAuthTokenViewModel jwtAuthTokenViewModel = ViewModelProviders.of(activity).get(JwtAuthTokenViewModel.class);
        LiveData<String> tokenLiveData = jwtAuthTokenViewModel.getToken(activity, tokenSdwApiClient);
        tokenLiveData.observe(activity, data -> setPaymentModeWithToken(activity, sdwApiClient, paymentMode, data));
    }

    private void refreshTokenAndRetryGetGiftCardList(AppCompatActivity activity, SdwApiClient sdwApiClient) {
        JwtAuthTokenViewModel jwtAuthTokenViewModel = ViewModelProviders.of(activity).get(JwtAuthTokenViewModel.class);
        LiveData<String> tokenLiveData = jwtAuthTokenViewModel.getToken(activity, tokenSdwApiClient);
        tokenLiveData.observe(activity, data -> getGiftCardsWithToken(activity, sdwApiClient, data));
    }

    /**
     * Overload that retries a card activity request for selectedCardDetails rather than the gift
     * card list.
     */
    private void refreshTokenAndRetryGetGiftCardList(AppCompatActivity activity, SdwApiClient sdwApiClient, GiftCardDetails selectedCardDetails) {
        JwtAuthTokenViewModel jwtAuthTokenViewModel = ViewModelProviders.of(activity).get(JwtAuthTokenViewModel.class);
        LiveData<String> tokenLiveData = jwtAuthTokenViewModel.getToken(activity, tokenSdwApiClient);
        tokenLiveData.observe(activity, data -> getCardActivityWithToken(activity, sdwApiClient, selectedCardDetails, data));
    }

    /**
     * Routes the token into getAllGiftCardsWithToken, which publishes null into giftCardResponse
     * when the token is empty.
     */
    private void refreshTokenAndGetAllDWGiftCards(AppCompatActivity activity, SdwApiClient sdwApiClient) {
        JwtAuthTokenViewModel jwtAuthTokenViewModel = ViewModelProviders.of(activity).get(JwtAuthTokenViewModel.class);
        LiveData<String> tokenLiveData = jwtAuthTokenViewModel.getToken(activity, tokenSdwApiClient);
        tokenLiveData.observe(activity, data -> getAllGiftCardsWithToken(activity, sdwApiClient, data));
    }

    final void refreshTokenAndRetrySaveCard(AppCompatActivity activity, SdwApiClient sdwApiClient, CardDetails mCardDetails, boolean useAsDefault) {
        JwtAuthTokenViewModel jwtAuthTokenViewModel = ViewModelProviders.of(activity).get(JwtAuthTokenViewModel.class);
        LiveData<String> tokenLiveData = jwtAuthTokenViewModel.getToken(activity, tokenSdwApiClient);
        tokenLiveData.observe(activity, data -> saveCardWithToken(activity, sdwApiClient, mCardDetails, useAsDefault, data));
    }

    final void refreshTokenAndRetryUpdateCard(AppCompatActivity activity, SdwApiClient sdwApiClient, CardDetails mCardDetails) {
        JwtAuthTokenViewModel jwtAuthTokenViewModel = ViewModelProviders.of(activity).get(JwtAuthTokenViewModel.class);
        LiveData<String> tokenLiveData = jwtAuthTokenViewModel.getToken(activity, tokenSdwApiClient);
        tokenLiveData.observe(activity, data -> updateCardWithToken(activity, sdwApiClient, mCardDetails, data));
    }

    private void refreshTokenAndRetryDeleteCard(AppCompatActivity activity, SdwApiClient sdwApiClient, CardDetails mCardDetails) {
        JwtAuthTokenViewModel jwtAuthTokenViewModel = ViewModelProviders.of(activity).get(JwtAuthTokenViewModel.class);
        LiveData<String> tokenLiveData = jwtAuthTokenViewModel.getToken(activity, tokenSdwApiClient);
        tokenLiveData.observe(activity, data -> deleteCardWithToken(activity, sdwApiClient, mCardDetails, data));
    }

    /**
     * Retry path for doSetDefaultCard.
     */
    private void refreshTokenAndRetrySetDefautPayment(AppCompatActivity activity, SdwApiClient sdwApiClient, CardDetails mCardDetails) {
        JwtAuthTokenViewModel jwtAuthTokenViewModel = ViewModelProviders.of(activity).get(JwtAuthTokenViewModel.class);
        LiveData<String> tokenLiveData = jwtAuthTokenViewModel.getToken(activity, tokenSdwApiClient);
        tokenLiveData.observe(activity, data -> setDefaultCardWithToken(activity, sdwApiClient, mCardDetails, data));
    }

    final void refreshTokenAndRetryGetBarcode(AppCompatActivity activity, SdwApiClient sdwApiClient) {
        JwtAuthTokenViewModel jwtAuthTokenViewModel = ViewModelProviders.of(activity).get(JwtAuthTokenViewModel.class);
        LiveData<String> tokenLiveData = jwtAuthTokenViewModel.getToken(activity, tokenSdwApiClient);
        tokenLiveData.observe(activity, data -> getBarcodeWithToken(activity, sdwApiClient, data));
    }

    /**
     * Retry path for doGetCardData.
     */
    final void refreshTokenAndRetryDoGetCard(AppCompatActivity activity, SdwApiClient sdwApiClient) {
        JwtAuthTokenViewModel jwtAuthTokenViewModel = ViewModelProviders.of(activity).get(JwtAuthTokenViewModel.class);
        LiveData<String> tokenLiveData = jwtAuthTokenViewModel.getToken(activity, tokenSdwApiClient);
        tokenLiveData.observe(activity, data -> getCardWithToken(activity, sdwApiClient, data));

    }

    /**
     * The request object is passed to the client as is, typed as Object. The result is true only
     * for a successful response with a body, and the body's contents are not read.
     */
    public LiveData<Boolean> initializeGiftCard(AppCompatActivity activity, SdwApiClient sdwApiClient, Object initalizeRequest) {

        if (null == mDataCache) {
            mDataCache = DataCache.getDataCache();
        }
        isInitialized = new MutableLiveData<>();
        doInitializeGiftCard(activity, sdwApiClient, initalizeRequest);
        return isInitialized;
    }

    private void doInitializeGiftCard(AppCompatActivity activity, SdwApiClient sdwApiClient, Object initalizeRequest) {
        sdwApiClient.initializeGiftCard(initalizeRequest).enqueue(new Callback<GetGiftCardsResponse>() {
            @Override
            public void onFailure(Call<GetGiftCardsResponse> call, Throwable t) {
                // Failure publishes false rather than null, so observers receive a Boolean in both
                // cases.
                isInitialized.setValue(false);
            }

            @Override
            public void onResponse(Call<GetGiftCardsResponse> call, Response<GetGiftCardsResponse> response) {
                if (Utils.isTokenExpired(response, activity)) {
                    refreshTokenAndRetryInitializeGiftCard(activity, sdwApiClient, initalizeRequest);
                    return;
                }
                if (response != null && null != response.body() && null == response.errorBody()) {
                    isInitialized.setValue(true);
                } else {
                    onFailure(call, null);
                }
            }
        });
    }

    /**
     * Same refresh pattern as the others. Each token it publishes reruns the setup request through
     * initializeGiftCardWithToken.
     */
    final void refreshTokenAndRetryInitializeGiftCard(
            AppCompatActivity activity, SdwApiClient sdwApiClient, Object initalizeRequest
    ) {
        JwtAuthTokenViewModel jwtAuthTokenViewModel = ViewModelProviders.of(activity).get(JwtAuthTokenViewModel.class);
        LiveData<String> tokenLiveData = jwtAuthTokenViewModel.getToken(activity, tokenSdwApiClient);
        tokenLiveData.observe(activity, data -> initializeGiftCardWithToken(activity, sdwApiClient, initalizeRequest, data));

    }

    /**
     * Stores the token and resends the setup request with the same callback handling as
     * doInitializeGiftCard.
     */
    private void initializeGiftCardWithToken(
            AppCompatActivity activity, SdwApiClient sdwApiClient, Object initalizeRequest, String data
    ) {
        if (!TextUtils.isEmpty(data)) {
            //Now We get the new api token, lets store it in the cache.
            mDataCache.setApiToken(data);
            sdwApiClient.initializeGiftCard(initalizeRequest).enqueue(new Callback<GetGiftCardsResponse>() {
                @Override
                public void onFailure(Call<GetGiftCardsResponse> call, Throwable t) {
                    isInitialized.setValue(false);
                }

                @Override
                public void onResponse(Call<GetGiftCardsResponse> call, Response<GetGiftCardsResponse> response) {
                    if (Utils.isTokenExpired(response, activity)) {
                        refreshTokenAndRetryInitializeGiftCard(activity, sdwApiClient, initalizeRequest);
                        return;
                    }
                    if (response != null && null != response.body() && null == response.errorBody()) {
                        isInitialized.setValue(true);
                    } else {
                        onFailure(call, null);
                    }
                }
            });
        }
    }

    /**
     * Reads the customer_id claim from the token's middle segment and publishes it as a
     * CustomerProfile. Any failure along the way yields the customer id "Default".
     */
    private void extractUserIdFromJWT(String jwtToken) {
        String[] split = jwtToken.split("\\.");
        String user_id;
        // A token is expected to have exactly three dot-separated segments. Any other count skips
        // decoding.
        if (split.length == 3) {
            String envlopedArt = split[1];
            byte[] decodedBytes = null;
            // Base64 text must be a multiple of four characters long. A segment of length 10 has
            // remainder 2 and gets "==" (12 characters); remainder 3 gets "=". Remainder 1 gets
            // "===", which the decoder rejects, leading to "Default".
            int mod4 = envlopedArt.length() % 4;
            if (mod4 > 0) {
                // restore the Base64 padding stripped from the JWT payload
                envlopedArt = new StringBuilder(envlopedArt).append("====".substring(mod4)).toString();
            }
            try {
                // URL_SAFE decodes the '-' and '_' alphabet that token segments use. getString
                // throws if customer_id is missing, and that lands in the catch below.
                decodedBytes = Base64.decode(envlopedArt, Base64.URL_SAFE);
                String decoded = new String(decodedBytes, StandardCharsets.UTF_8);
                JSONObject jsonObject = new JSONObject(decoded);
                user_id = jsonObject.getString("customer_id");
            } catch (Exception e) {
                e.printStackTrace();
                user_id = "Default";
            }
        } else {
            user_id = "Default";
        }

        CustomerProfile customerProfile = new CustomerProfile();
        customerProfile.setCustomerId(user_id);
        // The profile is cached before it is published, so observers that read DataCache see the
        // same customer id.
        mDataCache.setCustomerProfile(customerProfile);
        mCustomerProfile.setValue(customerProfile);
    }
}
