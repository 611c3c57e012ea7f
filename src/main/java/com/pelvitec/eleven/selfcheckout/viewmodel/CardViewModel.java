/*
 * Manages a customer's saved payment cards through asynchronous API calls that save, list, delete
 * and set a default card. Each public method fetches the shared DataCache from the activity if
 * needed, then creates or reuses a LiveData field, queues the request and returns that LiveData.
 * The queued callback fills the LiveData later. An expired-token response asks
 * JwtAuthTokenViewModel for a new token, stores it in the cache and repeats the same request.
 * Saving a card that is not one-time reloads the list, matches the saved card by number and makes
 * it the default, and that step reloads the list again before posting.
 */
package com.pelvitec.eleven.selfcheckout.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;

import com.pelvitec.eleven.sevenwallet.data.DataCache;
import com.pelvitec.eleven.selfcheckout.api.PhoenixApiClient;
import com.pelvitec.eleven.selfcheckout.model.CardDetails;
import com.pelvitec.eleven.selfcheckout.request.DeleteCardRequest;
import com.pelvitec.eleven.selfcheckout.request.GetCardRequest;
import com.pelvitec.eleven.selfcheckout.request.SetDefaultCardRequest;
import com.pelvitec.eleven.sevenwallet.response.SaveCardResponse;
import com.pelvitec.eleven.selfcheckout.response.SetDefaultCardResponse;
import com.pelvitec.eleven.selfcheckout.utils.AppUtils;
import com.pelvitec.eleven.sevenwallet.viewmodel.JwtAuthTokenViewModel;
import com.pelvitec.eleven.selfcheckout.analytics.AnalyticsKeys;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class CardViewModel extends ViewModel {
    /**
     * Replaced by each getCardList call. Callbacks write to whatever object this field holds when
     * they run, so a response that arrives after a newer call is posted to the newer LiveData.
     */
    private MutableLiveData<List<CardDetails>> mCards;
    private MutableLiveData<CardDetails> mDeletedCard;
    private MutableLiveData<CardDetails> mSavedCard;
    private static final String DUPLICATE_CARD = "duplicate_card";
    private static final String TAG = "CardViewModel";
    /**
     * Compared with the status in the set-default response; any other value, including null, goes
     * to the failure path.
     */
    private static final String STATUS_SUCCESS = "success";
    /**
     * Kept between calls so a repeated request for the same card reuses the pending or finished
     * LiveData. It is reset to null after a set-default failure or an empty reload so that the
     * next call sends a new request.
     */
    private MutableLiveData<CardDetails> mDefaultCard;
    /**
     * Source of the auth token, session id, user and training-mode flag for every request;
     * obtained lazily from the first activity passed in.
     */
    private DataCache mDataCache;

    /**
     * Returns a new LiveData that later receives the saved card, the matching entry from the
     * reloaded list, or null on failure.
     */
    public LiveData<CardDetails> saveCard(AppCompatActivity activity, PhoenixApiClient PhoenixApiClient, CardDetails card, boolean oneTimeCard) {

        if (mDataCache == null)
            mDataCache = DataCache.getInstance(activity);

        mSavedCard = new MutableLiveData<>();

        doSaveCard(activity, PhoenixApiClient, card, oneTimeCard);
        return mSavedCard;
    }

    public LiveData<CardDetails> setDefaultCard(AppCompatActivity activity, PhoenixApiClient PhoenixApiClient, CardDetails card) {

        if (mDataCache == null) {
            mDataCache = DataCache.getInstance(activity);
        }
        // A request is sent only when there is no LiveData yet, or when its current value is a
        // card with a different id. For example, with "A" posted, a call for "B" sends a request
        // but another call for "A" returns the existing LiveData. While a request is still in
        // flight the value is null, so every call returns the pending LiveData whatever card it
        // names.
        if (mDefaultCard == null || (mDefaultCard.getValue() != null && !mDefaultCard.getValue().getId().equals(card.getId()))) {
            mDefaultCard = new MutableLiveData<>();
            doSetDefautlCard(activity, PhoenixApiClient, card);
        }
        return mDefaultCard;
    }

    /**
     * The returned LiveData receives the same card object on success and null on failure.
     */
    public LiveData<CardDetails> deleteCard(AppCompatActivity activity, PhoenixApiClient PhoenixApiClient, CardDetails card) {

        if (mDataCache == null)
            mDataCache = DataCache.getInstance(activity);
        mDeletedCard = new MutableLiveData<>();

        performDeleteCard(activity, PhoenixApiClient, card);
        return mDeletedCard;
    }

    /**
     * The new LiveData receives the fetched list, an empty list when the server has no cards, or
     * null on error.
     */
    public LiveData<List<CardDetails>> getCardList(AppCompatActivity activity, PhoenixApiClient PhoenixApiClient) {
        if (mDataCache == null)
            mDataCache = DataCache.getInstance(activity);

        mCards = new MutableLiveData<>();
        doGetCards(activity, PhoenixApiClient);
        return mCards;
    }


    /**
     * Sends the card with the cached bearer token. On success the server's customer and card ids
     * are written onto the caller's card object before the card is validated.
     */
    private void doSaveCard(AppCompatActivity activity, PhoenixApiClient phoenixApiClient, CardDetails card, boolean oneTimeCard) {
        Call<SaveCardResponse> saveCallResponse = phoenixApiClient
                .saveCard("YOUR_API_KEY",
                        "Bearer " + mDataCache.getAuthToken(),
                        card);


        saveCallResponse.enqueue(new Callback<SaveCardResponse>() {
            @Override
            public void onResponse(Call<SaveCardResponse> call, Response<SaveCardResponse> response) {
                if (AppUtils.isTokenExpired(response, activity)) {
                    refreshTokenAndRetrySaveCard(activity, phoenixApiClient, card, oneTimeCard);
                } else {
                    // A missing response or body, or any error body, is routed through onFailure
                    // with a null throwable, so the generic message is logged and null is posted.
                    if (response == null || response.body() == null || response != null && response.errorBody() != null) {
                        onFailure(call, null);
                    } else {
                        SaveCardResponse cardresposne = response.body();

                        // These ids must be on the card because a later set-default request is
                        // built from them.
                        card.setStripe_cust_id(cardresposne.getStripe_cust_id());
                        card.setId(cardresposne.getCard_id());
                        validateAddedCard(activity, phoenixApiClient, card, oneTimeCard);
                        AnalyticsKeys.logEvent("save_card_success", "Save Card Success",
                                "Saved the card successfully", mDataCache.getSessionId());
                    }
                }
            }

            @Override
            public void onFailure(Call<SaveCardResponse> call, Throwable t) {
                mSavedCard.setValue(null);
                AnalyticsKeys.logEvent("save_card_failure", "Save Card Failure",
                        t != null ? t.getMessage() : "Save Card api is failed", mDataCache.getSessionId());
            }
        });
    }

    /**
     * Needs a cached user, whose customer id is sent along with the training-mode flag.
     */
    private void doGetCards(AppCompatActivity activity, PhoenixApiClient PhoenixApiClient) {
        Call<List<CardDetails>> getCardsListResponseCall = PhoenixApiClient
                .getCards("YOUR_API_KEY",
                        "Bearer " + mDataCache.getAuthToken(), mDataCache.getUser().getCustomerId(), new GetCardRequest(mDataCache.isTrainingMode()));

        getCardsListResponseCall.enqueue(new Callback<List<CardDetails>>() {
            @Override
            public void onResponse(Call<List<CardDetails>> call, Response<List<CardDetails>> response) {
                if (AppUtils.isTokenExpired(response, activity)) {
                    refreshTokenAndRetryGetCardList(activity, PhoenixApiClient);
                } else if (response != null && response.errorBody() != null) {
                    onFailure(call, null);
                } else if (response != null && response.body() != null) {
                    // Copied into a new list, and that same instance is both cached and posted.
                    List<CardDetails> listCards = new ArrayList<>();
                    for (CardDetails cardDetails : response.body()) {
                        listCards.add(cardDetails);
                    }
                    mDataCache.setCardList(listCards);
                    mCards.setValue(listCards);
                    AnalyticsKeys.logEvent(AnalyticsKeys.CATEGORY_INFO, AnalyticsKeys.buildEventMessage("Fetch Cards Success", "Number of cards fetched : " + listCards.size(),
                            mDataCache.getUser().getCustomerId(), mDataCache.getSessionId()));
                } else {
                    // A successful response without a body is treated as "no cards". An empty list
                    // is posted and the event is logged as a success, not an error.
                    setEmptyCardsList();
                    AnalyticsKeys.logEvent(AnalyticsKeys.CATEGORY_INFO, AnalyticsKeys.buildEventMessage("Fetch Cards Success", "response is null",
                            mDataCache.getUser().getCustomerId(), mDataCache.getSessionId()));
                }
            }

            @Override
            public void onFailure(Call<List<CardDetails>> call, Throwable t) {
                String message = t != null ? t.getMessage() : "Cards list api is failed";
                // An empty card list comes back as an object instead of an array
                if (!TextUtils.isEmpty(message) && message.contains("Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path")) {
                    AnalyticsKeys.logEvent(AnalyticsKeys.CATEGORY_INFO, AnalyticsKeys.buildEventMessage("Fetch Cards Success", "Number of cards fetched : 0",
                            mDataCache.getUser().getCustomerId(), mDataCache.getSessionId()));
                    setEmptyCardsList();
                } else {
                    // Any other failure posts null, so observers can tell an error apart from an
                    // empty list.
                    AnalyticsKeys.logEvent(AnalyticsKeys.CATEGORY_ERROR, AnalyticsKeys.buildEventMessage("Fetch Cards Failure", message,
                            mDataCache.getUser().getCustomerId(), mDataCache.getSessionId()));
                    mCards.setValue(null);
                }
            }

        });
    }

    /**
     * The same empty instance is posted and cached, which keeps the cache and the observers in
     * agreement.
     */
    private void setEmptyCardsList() {
        List<CardDetails> list = new ArrayList<>();
        mCards.setValue(list);
        mDataCache.setCardList(list);
    }

    /**
     * The request carries the card's customer id and card id, so a card that was just saved must
     * already have them copied from the save response.
     */
    private void doSetDefautlCard(AppCompatActivity activity, PhoenixApiClient PhoenixApiClient, CardDetails card) {
        Call<SetDefaultCardResponse> getCardsListResponseCall = PhoenixApiClient
                .setDefaultCard("YOUR_API_KEY",
                        "Bearer " + mDataCache.getAuthToken(),
                        new SetDefaultCardRequest(card.getStripe_cust_id(), card.getId(), mDataCache.isTrainingMode()));

        getCardsListResponseCall.enqueue(new Callback<SetDefaultCardResponse>() {
            @Override
            public void onResponse(Call<SetDefaultCardResponse> call, Response<SetDefaultCardResponse> response) {
                if (AppUtils.isTokenExpired(response, activity)) {
                    refreshTokenAndRetrySetDefautPayment(activity, PhoenixApiClient, card);
                } else if (response == null || response.body() == null || response != null && response.errorBody() != null) {
                    onFailure(call, null);
                } else {
                    // Any other status is handled as a failure.
                    if (STATUS_SUCCESS.equals(response.body().getStatus())) {
                        // On success, the default LiveData is not posted until the card list has
                        // been reloaded.
                        refreshCardList(activity, PhoenixApiClient, card);
                        AnalyticsKeys.logEvent("set_default_card_success", "Set Default Card Success",
                                "response status is " + response.body().getStatus(), mDataCache.getSessionId());
                    } else {
                        onFailure(call, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<SetDefaultCardResponse> call, Throwable t) {
                AnalyticsKeys.logEvent("set_default_card_failure", "Set Default Card Failure",
                        t != null ? t.getMessage() : "Set Default Card is failed", mDataCache.getSessionId());
                // Observers receive null first. The field is then cleared so that the next
                // setDefaultCard call sends a new request instead of returning this LiveData.
                mDefaultCard.setValue(null);
                mDefaultCard = null;
            }
        });
    }

    /**
     * The whole card is wrapped in the request together with the training-mode flag.
     */
    private void performDeleteCard(AppCompatActivity activity, PhoenixApiClient PhoenixApiClient, CardDetails card) {
        Call<CardDetails> deleteCallResponse = PhoenixApiClient
                .deleteCard("YOUR_API_KEY",
                        "Bearer " + mDataCache.getAuthToken(),
                        new DeleteCardRequest(card, mDataCache.isTrainingMode()));

        deleteCallResponse.enqueue(new Callback<CardDetails>() {
            @Override
            public void onResponse(Call<CardDetails> call, Response<CardDetails> response) {
                if (AppUtils.isTokenExpired(response, activity)) {
                    refreshTokenAndRetryDeleteCard(activity, PhoenixApiClient, card);
                } else if (response == null || response.body() == null || response != null && response.errorBody() != null) {
                    onFailure(call, null);
                } else {
                    // Posts the card that was passed in, not the response body.
                    mDeletedCard.setValue(card);
                    AnalyticsKeys.logEvent("delete_card_success", "Delete Card Success",
                            "Deleted Card Successfully", mDataCache.getSessionId());
                }
            }

            @Override
            public void onFailure(Call<CardDetails> call, Throwable t) {
                AnalyticsKeys.logEvent("delete_card_failure", "Delete Card Failure",
                        t != null ? t.getMessage() : "Failed to delete the card", mDataCache.getSessionId());
                // On failure, observers of an existing default-card LiveData also receive null.
                mDeletedCard.setValue(null);
                if (mDefaultCard != null)
                    mDefaultCard.setValue(null);
                else
                    mDefaultCard = null;
            }
        });
    }

    private void refreshTokenAndRetryGetCardList(AppCompatActivity activity, PhoenixApiClient phoenixApiClient) {
        // Each refresh adds an observer bound to the activity's lifecycle. The retry runs only for
        // a non-empty token. With an empty token nothing is retried and the caller's LiveData
        // receives null.
        ViewModelProviders.of(activity).get(JwtAuthTokenViewModel.class).getToken(activity, phoenixApiClient).observe(activity, new Observer<String>() {
            @Override
            public void onChanged(String authToken) {
                if (!TextUtils.isEmpty(authToken)) {
                    mDataCache.setAuthToken(authToken);
                    doGetCards(activity, phoenixApiClient);
                } else {
                    mCards.setValue(null);
                }
            }
        });
    }

    /**
     * Unlike the list refresh, an empty token posts nothing, so the default-card LiveData keeps
     * its current value.
     */
    private void refreshTokenAndRetrySetDefautPayment(AppCompatActivity activity, PhoenixApiClient phoenixApiClient, CardDetails card) {
        ViewModelProviders.of(activity).get(JwtAuthTokenViewModel.class).getToken(activity, phoenixApiClient).observe(activity, authToken -> {
            if (!TextUtils.isEmpty(authToken)) {
                mDataCache.setAuthToken(authToken);
                doSetDefautlCard(activity, phoenixApiClient, card);
            }
        });
    }

    /**
     * An empty token posts nothing, so the delete LiveData stays unset.
     */
    private void refreshTokenAndRetryDeleteCard(AppCompatActivity activity, PhoenixApiClient phoenixApiClient, CardDetails card) {
        ViewModelProviders.of(activity).get(JwtAuthTokenViewModel.class).getToken(activity, phoenixApiClient).observe(activity, authToken -> {
            if (!TextUtils.isEmpty(authToken)) {
                mDataCache.setAuthToken(authToken);
                performDeleteCard(activity, phoenixApiClient, card);
            }
        });
    }

    /**
     * An empty token posts nothing, so the save LiveData stays unset.
     */
    private void refreshTokenAndRetrySaveCard(AppCompatActivity activity, PhoenixApiClient phoenixApiClient, CardDetails card, boolean oneTimeCard) {
        ViewModelProviders.of(activity).get(JwtAuthTokenViewModel.class).getToken(activity, phoenixApiClient).observe(activity, authToken -> {
            if (!TextUtils.isEmpty(authToken)) {
                mDataCache.setAuthToken(authToken);
                doSaveCard(activity, phoenixApiClient, card, oneTimeCard);
            }
        });
    }

    /**
     * A one-time card is posted as it is. Any other card is looked up in a freshly loaded list,
     * cached as the default, posted, and then set as the default on the server.
     */
    private void validateAddedCard(AppCompatActivity activity, PhoenixApiClient PhoenixApiClient, CardDetails cardSaved, boolean oneTimeCard) {

        if (mDataCache == null) {
            mDataCache = DataCache.getInstance(activity);
        }

        if (oneTimeCard) {
            mSavedCard.setValue(cardSaved);
        } else {
            // Each call adds an observer tied to the activity's lifecycle to the LiveData that
            // getCardList has just created.
            getCardList(activity, PhoenixApiClient).observe(activity, cardDetails -> {
                if (cardDetails != null && cardDetails.size() > 0) {
                    for (CardDetails card : cardDetails) {
                        // Matches by card number, so the saved card must have a non-null number.
                        // If the list is non-empty but has no match, mSavedCard receives nothing.
                        if (cardSaved.getCardNumber().equals(card.getCardNumber())) {
                            mDataCache.setDefaultCard(card);
                            mSavedCard.setValue(card);
                            // This chains into a set-default request, which reloads the card list
                            // once more on success.
                            setDefaultCard(activity, PhoenixApiClient, card);
                            break;
                        }

                    }
                } else {
                    mSavedCard.setValue(null);
                }
            });
        }
    }

    private void refreshCardList(AppCompatActivity activity, PhoenixApiClient PhoenixApiClient, CardDetails card) {
        // The card passed in is posted, not the matching list entry. An empty or failed reload
        // posts null and drops mDefaultCard so a later call sends a new request.
        getCardList(activity, PhoenixApiClient).observe(activity, cardDetails -> {
            if (cardDetails != null && cardDetails.size() > 0) {

                mDefaultCard.setValue(card);
            } else if (mDefaultCard != null) {
                mDefaultCard.setValue(null);
                mDefaultCard = null;
            }
        });
    }
}
