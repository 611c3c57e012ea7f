/*
 * Manages saved payment cards and the payment mode through PhoenixApiClient: listing, selecting,
 * adding, looking up and deleting cards, and reading, setting and resolving the mode. Each public
 * request method starts a private request whose callback sets one of the result LiveData fields,
 * often after updating DataCache2 and logging an AnalyticsTracker event. On a token rejection the
 * callback goes through the matching *WithToken method, which gets a JWT from the activity-scoped
 * JwtAuthTokenViewModel, stores it and reruns the same request. DataCache2 is the shared state:
 * the cards list, the selected card, the payment mode, the wallet flags and the customer profile
 * are all written there and read back by later calls. resolvePaymentMode reads only that cache and
 * sends no request of its own, apart from one setPaymentMode call in its wallet fallback.
 */
package com.pelvitec.eleven.selfcheckout.payment.viewmodel;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.common.util.CollectionUtils;
import com.pelvitec.eleven.selfcheckout.model.CentralCardsList;
import com.pelvitec.eleven.selfcheckout.model.CustomerProfile;
import com.pelvitec.eleven.selfcheckout.model.GetCardsListResponse;
import com.pelvitec.eleven.selfcheckout.model.StripeCardDetails;
import com.pelvitec.eleven.selfcheckout.request.DeleteCardRequest;
import com.pelvitec.eleven.selfcheckout.request.GetCardRequest;
import com.pelvitec.eleven.selfcheckout.request.PaymentModeRequest;
import com.pelvitec.eleven.selfcheckout.request.SetDefaultCardRequest;
import app.basket.PriceFormatter;
import com.pelvitec.eleven.sevenwallet.viewmodel.JwtAuthTokenViewModel;

import base.shared.core.common.utils.ToastUtils;
import e.i.a.c.DateConverter;
import lib.app.core.analytics.Analytics;
import com.pelvitec.eleven.selfcheckout.StringResources;
import analytics.AnalyticsTracker;
import lib.shared.app.core.base.AppContextProvider;
import com.pelvitec.eleven.selfcheckout.api.PhoenixApiClient;
import lib.mobile.shared.payments.cache.DataCache2;
import e.i.a.c.k.AlertHelper;

import java.util.List;

import n.ApiResponse;

/**
 * Each public call creates a new result LiveData and returns it. Callers must observe the returned
 * instance, not a held one. Network callbacks write to whatever field is current when they fire,
 * so overlapping requests of the same kind both land on the newest LiveData. A true
 * PriceFormatter.isTokenRejected result triggers a fresh JWT fetch and a retry. The *WithToken retry reuses the
 * current LiveData.
 */
public class CardViewModel extends ViewModel {
    /**
     * Set by handleCardsResponse, handleCardsError and setEmptyCardsList. A null value means the
     * fetch failed, and an empty CentralCardsList means there are no cards.
     */
    private MutableLiveData<CentralCardsList> cardsList;
    /**
     * Carries the selected card on success or null on failure. The already-selected case in
     * selectCard sets it at once.
     */
    MutableLiveData<StripeCardDetails> selectCardResult;
    /**
     * Shared by addCard and getCardDetails. Starting either call replaces the instance the other
     * one's callback will write to.
     */
    MutableLiveData<StripeCardDetails> addCardResult;
    /**
     * Carries the deleted card on success or null on failure.
     */
    MutableLiveData<StripeCardDetails> deleteCardResult;
    /**
     * Shared by getPaymentMode, selectPaymentMode and handleCardsError. It may still be null when
     * handleCardsError runs, which is why that method checks it first.
     */
    MutableLiveData<String> paymentModeResult;
    /**
     * Written only in the digitalwallet fallback of resolvePaymentMode, after the recursive call
     * has already picked a new mode.
     */
    public MutableLiveData<Boolean> walletReady = new MutableLiveData<>(false);
    /**
     * Set true when resolvePaymentMode keeps or picks an available mode, and false only when all
     * three checks fail and the mode stays "unknown".
     */
    public MutableLiveData<Boolean> paymentModeSet = new MutableLiveData<>(false);

    /**
     * Every public request method, and resolvePaymentMode, fetches the DataCache2 instance again
     * if this field is null before using it.
     */
    DataCache2 sessionManager;

    AlertHelper alertHelper;

    /**
     * Takes DataCache2 from the app-wide context, so it does not need an activity at construction
     * time. It then passes this instance to DateConverter.getInstance().inject.
     */
    public CardViewModel() {
        sessionManager = DataCache2.getInstance(AppContextProvider.getContext());
        DateConverter.getInstance().inject(this);
    }

    /**
     * Passes changePaymentMode as true, so on the normal path the payment mode is fetched and
     * stored before the cards are emitted.
     */
    public LiveData<CentralCardsList> getCardsList(AppCompatActivity activity, PhoenixApiClient phoenixApiClient) {
        if (sessionManager == null) {
            sessionManager = DataCache2.getInstance(activity);
        }
        cardsList = new MutableLiveData<>();
        loadCards(activity, phoenixApiClient, true);
        return cardsList;
    }

    /**
     * Same as getCardsList except that changePaymentMode is false: outside the wallet auto-select
     * branch, cards are emitted as soon as they are parsed, with no payment-mode request.
     */
    public LiveData<CentralCardsList> refreshCardsList(AppCompatActivity activity, PhoenixApiClient phoenixApiClient) {
        if (sessionManager == null) {
            sessionManager = DataCache2.getInstance(activity);
        }
        cardsList = new MutableLiveData<>();
        loadCards(activity, phoenixApiClient, false);
        return cardsList;
    }

    /**
     * With no config from sessionManager.getUserConfig(), no request is made and cardsList never gets a value.
     * The alert's dismiss callback finishes the activity instead.
     */
    private void loadCards(AppCompatActivity activity, PhoenixApiClient phoenixApiClient, boolean changePaymentMode) {
        if (sessionManager.getUserConfig() != null) {
            // With wallet integration on, cards come from getCards, which takes no customer id.
            // Otherwise getCardsList is keyed by the cached customer's id, which is null when no
            // profile is cached.
            if (sessionManager.getUserConfig().isWalletIntegrationEnabled()) {
                fetchCards(activity, phoenixApiClient, changePaymentMode);
            } else {
                fetchCardsForCustomer(activity, phoenixApiClient, changePaymentMode);
            }
        } else {
            Analytics.getInstance().trackAlert("SCO Config failure", "Payment Methods");

            // The alert is the only outcome here. Observers of cardsList get nothing, and
            // dismissing the dialog finishes the activity.
            alertHelper.showAlert(activity, activity.getString(StringResources.error), activity.getString(StringResources.alert_something_went_wrong_try_later), dialog -> {close(activity);});
        }
    }

    public void close(Activity requiredActivity) {
        requiredActivity.finish();
    }

    /**
     * Retries from loadCards, so the config check and the choice between the wallet and customer
     * endpoints are made again. An empty token ends the attempt and cardsList gets no value. Each
     * retry adds another observer tied to the activity's lifecycle.
     */
    private void loadCardsWithToken(AppCompatActivity activity, PhoenixApiClient phoenixApiClient, boolean changePaymentMode) {
        JwtAuthTokenViewModel jwtAuthTokenViewModel = new ViewModelProvider(activity).get(JwtAuthTokenViewModel.class);
        jwtAuthTokenViewModel.getToken(activity, phoenixApiClient).observe(activity, jwt -> {
            if (!TextUtils.isEmpty(jwt)) {
                sessionManager.setUserToken(jwt);
                loadCards(activity, phoenixApiClient, changePaymentMode);
            }
        });
    }

    private void fetchCards(AppCompatActivity activity, PhoenixApiClient phoenixApiClient, boolean changePaymentMode) {
        // The request carries only the training-mode flag from the cache.
        GetCardRequest cardsListRequest = new GetCardRequest(sessionManager.isTrainingMode());
        phoenixApiClient.getCards(cardsListRequest).send(apiResponse -> handleCardsResponse(activity, phoenixApiClient, apiResponse, changePaymentMode));
    }

    private void fetchCardsForCustomer(AppCompatActivity activity, PhoenixApiClient phoenixApiClient, boolean changePaymentMode) {
        CustomerProfile customerProfile = sessionManager.getCustomerProfile();
        String customerId = customerProfile != null ? customerProfile.getCustomerId() : null;
        GetCardRequest cardsListRequest = new GetCardRequest(sessionManager.isTrainingMode());
        phoenixApiClient.getCardsList(customerId, cardsListRequest).send(apiResponse -> handleCardsResponse(activity, phoenixApiClient, apiResponse, changePaymentMode));
    }

    /**
     * Checks run in order: the token retry first, then apiResponse.getError(), then the payload from
     * apiResponse.getBody(). A response that is null, or has neither part, is treated as an empty card
     * list rather than an error.
     */
    private void handleCardsResponse(AppCompatActivity activity, PhoenixApiClient phoenixApiClient, ApiResponse<?> apiResponse, boolean changePaymentMode) {
        // The token check comes first, so a rejected response is never parsed or logged as a
        // failure. The retry writes to whichever cardsList is current when it answers.
        if (PriceFormatter.isTokenRejected(apiResponse, activity)) {
            loadCardsWithToken(activity, phoenixApiClient, changePaymentMode);
        } else {
            if (apiResponse != null && apiResponse.getError() != null) {
                handleCardsError(apiResponse.getError(), changePaymentMode);
            } else if (apiResponse != null && apiResponse.getBody() != null) {
                CentralCardsList centralCardsList = null;
                // Two body shapes are accepted. A body of any other type leaves centralCardsList
                // null and falls to handleCardsError(null), which logs the default failure text
                // and emits null.
                if (apiResponse.getBody() instanceof GetCardsListResponse) {
                    centralCardsList = new CentralCardsList((GetCardsListResponse) apiResponse.getBody());
                } else if (apiResponse.getBody() instanceof List) {
                    // Unchecked cast: the list's elements are taken to be StripeCardDetails
                    // without any check here.
                    centralCardsList = new CentralCardsList((List<StripeCardDetails>) apiResponse.getBody());
                }

                if (centralCardsList != null) {
                    // Save the cards in the local cache.
                    sessionManager.setCardsList(centralCardsList);

                    CustomerProfile customerProfile = sessionManager.getCustomerProfile();
                    String customerId = customerProfile != null ? customerProfile.getCustomerId() : null;
                    // The logged count comes from getStripeCards(), so the cached list has already
                    // been replaced before the log line is written.
                    AnalyticsTracker.logPaymentEvent(AnalyticsTracker.TAG_PAYMENT_SUCCESS, AnalyticsTracker.buildPaymentLogMessage("Fetch Cards Success", (Object) ("Number of cards fetched : " + centralCardsList.getStripeCards().size()), customerId, sessionManager.getSessionId()));

                    // The automatic wallet choice is guarded by sessionManager.isWalletAutoSelected() and followed
                    // by markWalletAutoSelected(). When it applies, cards are emitted only after the payment-mode call
                    // answers, so observers see cards and mode together.
                    if (isWalletEnabled() && !sessionManager.isWalletAutoSelected()) {
                        sessionManager.markWalletAutoSelected();
                        // The auto-select branch runs at most once while isWalletAutoSelected()
                        // stays true, because the flag is marked before any request is sent.
                        // Example: wallet integration on, a default wallet card and enough balance
                        // on the first fetch: "digitalwallet" is sent to the server, and later
                        // fetches take the plain branch below.
                        if (isDigitalWalletAvailable()) {
                            CentralCardsList finalCentralCardsList = centralCardsList;
                            // showMsg is false, so the already-selected shortcut is skipped and
                            // the request is always sent. The observer fires on any emitted value,
                            // including null on failure, so the cards still arrive even if the
                            // mode change fails.
                            selectPaymentMode(activity, phoenixApiClient, "digitalwallet", false).observe(activity, paymentMode -> {
                                cardsList.setValue(finalCentralCardsList);
                            });
                        } else if (changePaymentMode) {
                            CentralCardsList finalCentralCardsList1 = centralCardsList;
                            // The cards are emitted whatever mode value comes back. If a token
                            // retry ends with an empty JWT, paymentModeResult never emits and
                            // neither do the cards.
                            getPaymentMode(activity, phoenixApiClient).observe(activity, paymentMode -> {
                                cardsList.setValue(finalCentralCardsList1);
                            });
                        } else {
                            cardsList.setValue(centralCardsList);
                        }
                    } else {
                        if (changePaymentMode) {
                            CentralCardsList finalCentralCardsList1 = centralCardsList;
                            getPaymentMode(activity, phoenixApiClient).observe(activity, paymentMode -> {
                                cardsList.setValue(finalCentralCardsList1);
                            });
                        } else {
                            cardsList.setValue(centralCardsList);
                        }
                    }
                } else {
                    // A body was present but had an unknown type; this is reported as a failure,
                    // not as an empty list.
                    handleCardsError(null, changePaymentMode);
                }
            } else {
                // Clear the cards in the local cache and set empty cards list to livedata.
                setEmptyCardsList();

                CustomerProfile customerProfile = sessionManager.getCustomerProfile();
                String customerId = customerProfile != null ? customerProfile.getCustomerId() : null;
                AnalyticsTracker.logPaymentEvent(AnalyticsTracker.TAG_PAYMENT_SUCCESS, AnalyticsTracker.buildPaymentLogMessage("Fetch Cards Success", (Object) "response is null", customerId, sessionManager.getSessionId()));
            }
        }
    }

    private void handleCardsError(Throwable t, boolean changePaymentMode) {
        // errorMsg can be null when the Throwable has no message. The TextUtils.isEmpty check
        // below keeps contains() from being called on null.
        String errorMsg = t != null ? t.getMessage() : "Cards list api is failed";
        CustomerProfile customerProfile = sessionManager.getCustomerProfile();
        String customerId = customerProfile != null ? customerProfile.getCustomerId() : null;
        // A JSON parse error in which an object arrived where an array was expected is counted as
        // zero cards. It is logged as a success and emits an empty list instead of null.
        if (!TextUtils.isEmpty(errorMsg) && errorMsg.contains("Expected BEGIN_ARRAY but was BEGIN_OBJECT at line 1 column 2 path")) {
            AnalyticsTracker.logPaymentEvent(AnalyticsTracker.TAG_PAYMENT_SUCCESS, AnalyticsTracker.buildPaymentLogMessage("Fetch Cards Success", (Object) "Number of cards fetched : 0", customerId, sessionManager.getSessionId()));

            // Clear the cards in the local cache and set empty cards list to livedata.
            setEmptyCardsList();
        } else {
            AnalyticsTracker.logPaymentEvent(AnalyticsTracker.TAG_PAYMENT_FAILURE, AnalyticsTracker.buildPaymentLogMessage("Fetch Cards Failure", (Object) errorMsg, customerId, sessionManager.getSessionId()));

            // Null tells observers that the fetch failed, which is different from the empty list
            // used for zero cards.
            cardsList.setValue(null);

            if (changePaymentMode) {
                // Only getCardsList-driven fetches reset the mode. The reset mode is pushed to
                // paymentModeResult if a getPaymentMode or selectPaymentMode call has created it.
                sessionManager.setPaymentMode("unknown");

                if (paymentModeResult != null) {
                    paymentModeResult.setValue(sessionManager.getPaymentMode());
                }
            }
        }
    }

    private void setEmptyCardsList() {
        // Two separate empty instances are used, so the cache and the LiveData do not share one
        // object.
        sessionManager.setCardsList(new CentralCardsList());
        cardsList.setValue(new CentralCardsList());
    }

    /**
     * With showMsg true and the same card id as sessionManager.getSelectedStripeCard(), no request is sent; a toast shows
     * and the card is emitted at once. A null card always goes to the network.
     */
    public LiveData<StripeCardDetails> selectCard(AppCompatActivity activity, PhoenixApiClient phoenixApiClient, StripeCardDetails stripeCardDetails, boolean showMsg) {
        if (sessionManager == null) {
            sessionManager = DataCache2.getInstance(activity);
        }

        // A null card is never treated as already selected, and neither is any card when showMsg
        // is false. In those cases setDefaultCard always sends the request.
        if (showMsg && stripeCardDetails != null && stripeCardDetails.hasSameIdAs(sessionManager.getSelectedStripeCard())) {
            ToastUtils.show(activity.getApplicationContext(), activity.getApplicationContext().getString(StringResources.toast_already_selected), Toast.LENGTH_SHORT, false, Gravity.BOTTOM);
            selectCardResult = new MutableLiveData<>();
            // The value is set before the caller observes, yet it still reaches them, because
            // LiveData hands its latest value to an observer that becomes active later.
            selectCardResult.setValue(stripeCardDetails);
        } else {
            selectCardResult = new MutableLiveData<>();
            setDefaultCard(activity, phoenixApiClient, stripeCardDetails);
        }
        return selectCardResult;
    }

    /**
     * A null card is not retried after a fresh token, so selectCardResult never emits in that
     * case. An empty token also leaves it without a value.
     */
    final void setDefaultCardWithToken(AppCompatActivity activity, PhoenixApiClient phoenixApiClient, StripeCardDetails stripeCardDetails) {
        JwtAuthTokenViewModel jwtAuthTokenViewModel = new ViewModelProvider(activity).get(JwtAuthTokenViewModel.class);
        jwtAuthTokenViewModel.getToken(activity, phoenixApiClient).observe(activity, jwt -> {
            if (!TextUtils.isEmpty(jwt)) {
                sessionManager.setUserToken(jwt);
                if (stripeCardDetails != null) {
                    setDefaultCard(activity, phoenixApiClient, stripeCardDetails);
                }
            }
        });
    }

    /**
     * On success the card is stored first. What is emitted is sessionManager.getSelectedStripeCard() read back
     * afterwards, not the argument.
     */
    private void setDefaultCard(AppCompatActivity activity, PhoenixApiClient phoenixApiClient, StripeCardDetails stripeCardDetails) {
        SetDefaultCardRequest setCardRequest = new SetDefaultCardRequest(stripeCardDetails, sessionManager.isTrainingMode());
        phoenixApiClient.setDefaultCard(setCardRequest).send(apiResponse -> {
            CustomerProfile customerProfile = sessionManager.getCustomerProfile();
            String customerId = customerProfile != null ? customerProfile.getCustomerId() : null;
            if (PriceFormatter.isTokenRejected(apiResponse, activity)) {
                setDefaultCardWithToken(activity, phoenixApiClient, stripeCardDetails);
            } else if (apiResponse == null || apiResponse.getError() != null) {
                AnalyticsTracker.logPaymentEvent(AnalyticsTracker.TAG_PAYMENT_FAILURE, AnalyticsTracker.buildPaymentLogMessage(AnalyticsTracker.PROP_VAL_SELECT_CARD_FAILURE, apiResponse, customerId, sessionManager.getSessionId()));
                selectCardResult.setValue(null);
            } else {
                sessionManager.setStripeCard(stripeCardDetails);
                // The success log records the card's payment mode, or null when no card was given.
                AnalyticsTracker.logPaymentEvent(AnalyticsTracker.TAG_PAYMENT_SUCCESS, AnalyticsTracker.buildPaymentLogMessage(AnalyticsTracker.PROP_VAL_SELECT_CARD_SUCCESS, stripeCardDetails != null ? stripeCardDetails.getPaymentMode() : null, customerId, sessionManager.getSessionId()));
                selectCardResult.setValue(sessionManager.getSelectedStripeCard());
            }
        });
    }

    /**
     * cardExists is accepted but plays no part in the request or its result.
     */
    public LiveData<StripeCardDetails> addCard(AppCompatActivity activity, PhoenixApiClient phoenixApiClient,
                                               StripeCardDetails stripeCardDetails, boolean cardExists) {
        if (sessionManager == null) {
            sessionManager = DataCache2.getInstance(activity);
        }
        addCardResult = new MutableLiveData<>();
        checkCard(activity, phoenixApiClient, stripeCardDetails);
        return addCardResult;
    }

    final void checkCardWithToken(AppCompatActivity activity, PhoenixApiClient phoenixApiClient, StripeCardDetails stripeCardDetails) {
        JwtAuthTokenViewModel jwtAuthTokenViewModel = new ViewModelProvider(activity).get(JwtAuthTokenViewModel.class);
        jwtAuthTokenViewModel.getToken(activity, phoenixApiClient).observe(activity, jwt -> {
            if (!TextUtils.isEmpty(jwt)) {
                sessionManager.setUserToken(jwt);
                checkCard(activity, phoenixApiClient, stripeCardDetails);
            }
        });
    }

    /**
     * The request saves the given card. On success the same card object, not the response body, is
     * emitted.
     */
    private void checkCard(AppCompatActivity activity, PhoenixApiClient phoenixApiClient, StripeCardDetails stripeCardDetails) {
        phoenixApiClient.saveCard(stripeCardDetails).send(apiResponse -> {
            if (PriceFormatter.isTokenRejected(apiResponse, activity)) {
                checkCardWithToken(activity, phoenixApiClient, stripeCardDetails);
            } else if (apiResponse == null || apiResponse.getError() != null) {
                addCardResult.setValue(null);
            } else {
                // The server's card type replaces the local one only when it is non-empty.
                // Otherwise the caller's value is kept.
                if (!TextUtils.isEmpty(apiResponse.getBody().getCardType())) {
                    stripeCardDetails.setCardType(apiResponse.getBody().getCardType());
                }
                addCardResult.setValue(stripeCardDetails);
            }
        });
    }

    final void deleteCardWithToken(AppCompatActivity activity, PhoenixApiClient phoenixApiClient, StripeCardDetails stripeCardDetails) {
        JwtAuthTokenViewModel jwtAuthTokenViewModel = new ViewModelProvider(activity).get(JwtAuthTokenViewModel.class);
        jwtAuthTokenViewModel.getToken(activity, phoenixApiClient).observe(activity, jwt -> {
            if (!TextUtils.isEmpty(jwt)) {
                sessionManager.setUserToken(jwt);
                deleteCard(activity, phoenixApiClient, stripeCardDetails);
            }
        });
    }

    /**
     * The request is built from the card and the training-mode flag. Its callback fills
     * deleteCardResult, which removeCard creates just before calling this method.
     */
    private void deleteCard(AppCompatActivity activity, PhoenixApiClient phoenixApiClient, StripeCardDetails stripeCardDetails) {
        DeleteCardRequest deleteCardRequest = new DeleteCardRequest(stripeCardDetails, sessionManager.isTrainingMode());
        phoenixApiClient.deleteCard(deleteCardRequest).send(apiResponse -> {
            CustomerProfile customerProfile = sessionManager.getCustomerProfile();
            String customerId = customerProfile != null ? customerProfile.getCustomerId() : null;
            if (PriceFormatter.isTokenRejected(apiResponse, activity)) {
                deleteCardWithToken(activity, phoenixApiClient, stripeCardDetails);
            } else if (apiResponse == null || apiResponse.getError() != null) {
                AnalyticsTracker.logPaymentEvent(AnalyticsTracker.TAG_PAYMENT_FAILURE, AnalyticsTracker.buildPaymentLogMessage(AnalyticsTracker.PROP_VAL_REMOVE_CARD_FAILURE, apiResponse, customerId, sessionManager.getSessionId()));
                deleteCardResult.setValue(null);
            } else {
                // On success null is passed for both the cached cards list and the selected card,
                // instead of removing only this card.
                sessionManager.setCardsListAndStripeCard(null, null);

                // stripeCardDetails is dereferenced here, so a successful delete needs a non-null
                // card.
                AnalyticsTracker.logPaymentEvent(AnalyticsTracker.TAG_PAYMENT_SUCCESS, AnalyticsTracker.buildPaymentLogMessage(AnalyticsTracker.PROP_VAL_REMOVE_CARD_SUCCESS, stripeCardDetails.getPaymentMode(), customerId, sessionManager.getSessionId()));
                deleteCardResult.setValue(stripeCardDetails);
            }
        });
    }

    /**
     * Emits through addCardResult, the same field that addCard uses, so a pending addCard result
     * is redirected to this call's LiveData.
     */
    public LiveData<StripeCardDetails> getCardDetails(AppCompatActivity activity, PhoenixApiClient phoenixApiClient, StripeCardDetails stripeCardDetails) {
        if (sessionManager == null) {
            sessionManager = DataCache2.getInstance(activity);
        }

        addCardResult = new MutableLiveData<>();
        loadCardDetails(activity, phoenixApiClient, stripeCardDetails);

        return addCardResult;
    }

    public LiveData<StripeCardDetails> removeCard(AppCompatActivity activity, PhoenixApiClient phoenixApiClient, StripeCardDetails stripeCardDetails) {
        if (sessionManager == null) {
            sessionManager = DataCache2.getInstance(activity);
        }

        deleteCardResult = new MutableLiveData<>();
        deleteCard(activity, phoenixApiClient, stripeCardDetails);

        return deleteCardResult;
    }

    final void loadCardDetailsWithToken(AppCompatActivity activity, PhoenixApiClient phoenixApiClient, StripeCardDetails stripeCardDetails) {
        JwtAuthTokenViewModel jwtAuthTokenViewModel = new ViewModelProvider(activity).get(JwtAuthTokenViewModel.class);
        jwtAuthTokenViewModel.getToken(activity, phoenixApiClient).observe(activity, jwt -> {
            if (!TextUtils.isEmpty(jwt)) {
                sessionManager.setUserToken(jwt);
                loadCardDetails(activity, phoenixApiClient, stripeCardDetails);
            }
        });
    }

    /**
     * On success the caller's card object is changed in place and emitted, not a copy.
     */
    private void loadCardDetails(AppCompatActivity activity, PhoenixApiClient phoenixApiClient, StripeCardDetails stripeCardDetails) {
        phoenixApiClient.getCardDetails(stripeCardDetails).send(apiResponse -> {
            if (PriceFormatter.isTokenRejected(apiResponse, activity)) {
                loadCardDetailsWithToken(activity, phoenixApiClient, stripeCardDetails);
            } else if (apiResponse == null || apiResponse.getError() != null) {
                addCardResult.setValue(null);
            } else {
                // The card number field is given only the last four digits from the response, and
                // the card type is set from the brand.
                stripeCardDetails.setCardNumber(apiResponse.getBody().getCardDetails().getLast4());
                stripeCardDetails.setCardType(apiResponse.getBody().getCardDetails().getBrand());
                addCardResult.setValue(stripeCardDetails);
            }
        });
    }

    public LiveData<String> getPaymentMode(AppCompatActivity activity, PhoenixApiClient phoenixApiClient) {
        if (sessionManager == null) {
            sessionManager = DataCache2.getInstance(activity);
        }

        paymentModeResult = new MutableLiveData<>();
        fetchPaymentMode(activity, phoenixApiClient);

        return paymentModeResult;
    }

    final void fetchPaymentModeWithToken(AppCompatActivity activity, PhoenixApiClient phoenixApiClient) {
        JwtAuthTokenViewModel jwtAuthTokenViewModel = new ViewModelProvider(activity).get(JwtAuthTokenViewModel.class);
        jwtAuthTokenViewModel.getToken(activity, phoenixApiClient).observe(activity, jwt -> {
            if (!TextUtils.isEmpty(jwt)) {
                sessionManager.setUserToken(jwt);
                fetchPaymentMode(activity, phoenixApiClient);
            }
        });
    }

    /**
     * Each path ends by writing paymentModeResult, except the token retry, which writes it later.
     */
    private void fetchPaymentMode(AppCompatActivity activity, PhoenixApiClient phoenixApiClient) {
        phoenixApiClient.getPaymentMode().send(apiResponse -> {
            if (PriceFormatter.isTokenRejected(apiResponse, activity)) {
                fetchPaymentModeWithToken(activity, phoenixApiClient);
            } else if (apiResponse == null || apiResponse.getError() != null) {
                // On failure the cache gets "unknown" while observers get null, so the cache and
                // the emitted value differ.
                sessionManager.setPaymentMode("unknown");
                paymentModeResult.setValue(null);
            } else {
                // On success the same server value is stored in the cache and emitted.
                sessionManager.setPaymentMode(apiResponse.getBody().getPaymentMode());
                paymentModeResult.setValue(apiResponse.getBody().getPaymentMode());
            }
        });
    }

    public LiveData<String> selectPaymentMode(AppCompatActivity activity, PhoenixApiClient phoenixApiClient,
                                              String paymentMode, boolean showMsg) {
        if (sessionManager == null) {
            sessionManager = DataCache2.getInstance(activity);
        }

        // With showMsg true and the same mode as sessionManager.getPaymentMode(), no request is made; the mode
        // is emitted at once after a toast.
        if (showMsg && paymentMode.equals(sessionManager.getPaymentMode())) {
            ToastUtils.show(activity.getApplicationContext(), activity.getApplicationContext().getString(StringResources.toast_already_selected), Toast.LENGTH_SHORT, false, Gravity.CENTER);
            paymentModeResult = new MutableLiveData<>();
            paymentModeResult.setValue(paymentMode);
        } else {
            paymentModeResult = new MutableLiveData<>();
            // Passes showMsg as true whatever the caller gave. This way the success path always
            // emits, which the cards-list auto-select relies on.
            setPaymentMode(activity, phoenixApiClient, paymentMode, true);
        }

        return paymentModeResult;
    }



    /**
     * An empty token stops the retry, and paymentModeResult then never emits for this request.
     */
    final void setPaymentModeWithToken(AppCompatActivity activity, PhoenixApiClient phoenixApiClient, String paymentMode, boolean showMsg) {
        JwtAuthTokenViewModel jwtAuthTokenViewModel = new ViewModelProvider(activity).get(JwtAuthTokenViewModel.class);
        jwtAuthTokenViewModel.getToken(activity, phoenixApiClient).observe(activity, jwt -> {
            if (!TextUtils.isEmpty(jwt)) {
                sessionManager.setUserToken(jwt);
                setPaymentMode(activity, phoenixApiClient, paymentMode, showMsg);
            }
        });
    }

    /**
     * The showMsg flag decides whether a successful change is logged and emitted. A failure always
     * emits null.
     */
    private void setPaymentMode(AppCompatActivity activity, PhoenixApiClient phoenixApiClient, String paymentMode, boolean showMsg) {
        phoenixApiClient.setPaymentMode(new PaymentModeRequest(paymentMode)).send(apiResponse -> {
            CustomerProfile customerProfile = sessionManager.getCustomerProfile();
            String customerId = customerProfile != null ? customerProfile.getCustomerId() : null;
            if (PriceFormatter.isTokenRejected(apiResponse, activity)) {
                setPaymentModeWithToken(activity, phoenixApiClient, paymentMode, showMsg);
            } else if (apiResponse == null || apiResponse.getError() != null) {
                AnalyticsTracker.logPaymentEvent(AnalyticsTracker.TAG_PAYMENT_FAILURE, AnalyticsTracker.buildPaymentLogMessage(AnalyticsTracker.PROP_VAL_SELECT_PAYMENT_MODE_FAILURE, paymentMode, customerId, sessionManager.getSessionId()));
                paymentModeResult.setValue(null);
            } else {
                // The cache is updated before showMsg is checked. With showMsg false, the mode is
                // stored but paymentModeResult gets no value and no success event is logged.
                sessionManager.setPaymentMode(paymentMode);
                if (showMsg) {
                    AnalyticsTracker.logPaymentEvent(AnalyticsTracker.TAG_PAYMENT_SUCCESS, AnalyticsTracker.buildPaymentLogMessage(AnalyticsTracker.PROP_VAL_SELECT_PAYMENT_MODE_SUCCESS, paymentMode, customerId, sessionManager.getSessionId()));
                    paymentModeResult.setValue(paymentMode);
                }
            }
        });
    }

    /**
     * sessionManager.getPaymentMode() must not be null, because a switch on a null String throws
     * NullPointerException.
     */
    public void resolvePaymentMode(AppCompatActivity activity, PhoenixApiClient phoenixApiClient) {
        if (sessionManager == null) {
            sessionManager = DataCache2.getInstance(AppContextProvider.getContext());
        }

        /**
         * Resolving the payment mode based on the last/previously selected payment mode.
         * If the last/previous mode present then use that directly.
         * If its "card", check whether card is available.
         * If its "digitalwallet", check whether it can be allowed.
         * If its "unknown", the selection of the proper payment mode is done here.
         *
         * Sequential check for "card" then "pay" then "digitalwallet" then setting the payment mode as "unknown".
         */
        switch (sessionManager.getPaymentMode()) {
            // A stored digital-wallet choice is kept only while isDigitalWalletAvailable() still
            // holds.
            case "digitalwallet":
                if (isDigitalWalletAvailable()) {
                    paymentModeSet.setValue(true);
                } else {
                    sessionManager.setPaymentMode("unknown");
                    // The recursive call sees "unknown" and takes the default branch, which never
                    // recurses, so the recursion goes at most one level deep.
                    resolvePaymentMode(activity, phoenixApiClient);

                    // Given wallet integration is enabled, walletReady and
                    // isDigitalWalletAvailable() are opposites (isWalletBalanceInsufficient() versus !isWalletBalanceInsufficient()). So this is
                    // true exactly when isWalletBalanceInsufficient() turned the digital wallet off.
                    walletReady.setValue(isWalletEnabled() && sessionManager.isWalletBalanceInsufficient());
                    if (walletReady.getValue() != null && walletReady.getValue() && phoenixApiClient != null) {
                        // Sends whatever mode the recursive call chose, without emitting on
                        // success. It is skipped when no client is given, and the new mode then
                        // stays only in the cache.
                        setPaymentMode(activity, phoenixApiClient, sessionManager.getPaymentMode(), false);
                    }
                }
                break;

            case "pay":
                // A stored "pay" choice is kept while isGooglePayAvailable() reports true.
                if (isWalletPayment(sessionManager)) {
                    paymentModeSet.setValue(true);
                } else {
                    sessionManager.setPaymentMode("unknown");
                    resolvePaymentMode(activity, phoenixApiClient);
                }
                break;

            case "card":
                // This check may select the first cached card as a side effect before the stored
                // "card" choice is confirmed.
                if (isCardPaymentAvailable(sessionManager)) {
                    paymentModeSet.setValue(true);
                } else {
                    sessionManager.setPaymentMode("unknown");
                    resolvePaymentMode(activity, phoenixApiClient);
                }
                break;

            case "unknown":
            default:
                // Priority is card, then "pay", then the digital wallet. Example: the stored mode
                // is "card", no card is selected and no cards are cached, so the mode becomes
                // "unknown" and the method recurses. Here the card check fails again; if
                // isGooglePayAvailable() is true, "pay" is stored and paymentModeSet becomes true.
                if (isCardPaymentAvailable(sessionManager)) {
                    sessionManager.setPaymentMode("card");
                    paymentModeSet.setValue(true);
                } else if (isWalletPayment(sessionManager)) {
                    sessionManager.setPaymentMode("pay");
                    paymentModeSet.setValue(true);
                } else if (isDigitalWalletAvailable()) {
                    sessionManager.setPaymentMode("digitalwallet");
                    paymentModeSet.setValue(true);
                } else {
                    // Written again even when it is already "unknown", so the cache always holds
                    // this value when no mode is available.
                    sessionManager.setPaymentMode("unknown");
                    paymentModeSet.setValue(false);
                }
                break;
        }
    }

    // Checks whether the wallet payment available.
    private boolean isWalletPayment(DataCache2 sessionManager) {
        // Reports only the cache's isGooglePayAvailable() flag and makes no request.
        return sessionManager.isGooglePayAvailable();
    }

    // Checks whether the payment via wallet is allowed or not.
    private boolean isWalletEnabled() {
        // All three must hold: a config exists, wallet integration is enabled, and a default
        // wallet card is available. With no config this returns false instead of failing.
        return sessionManager.getUserConfig() != null && sessionManager.getUserConfig().isWalletIntegrationEnabled()
                && sessionManager.isDefaultWalletCardAvailable();
    }

    // Checks the digital wallet to check last/previous selection.
    private boolean isDigitalWalletAvailable() {
        // Example: integration enabled and a default wallet card present, but
        // isWalletBalanceInsufficient() is true, so this returns false even though
        // isWalletEnabled() is true.
        return isWalletEnabled() && !sessionManager.isWalletBalanceInsufficient();
    }

    // Checks the card to check last/previous selection.
    private boolean isCardPaymentAvailable(DataCache2 sessionManager) {
        // This check can change state: when it falls back to sessionManager.getStripeCards(), it calls selectFirstStripeCard()
        // before returning true.
        if (sessionManager.getSelectedStripeCard() != null) {
            return true;
        }

        // The cached list is used only when no card is selected. An empty or null list gives false
        // with no change to the cache.
        if (!CollectionUtils.isEmpty(sessionManager.getStripeCards())) {
            sessionManager.selectFirstStripeCard();
            return true;
        }

        return false;
    }

}
