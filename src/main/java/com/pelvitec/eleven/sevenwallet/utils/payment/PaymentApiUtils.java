/*
 * Coordinates Google Pay and default-payment settings for one activity: a Builder supplies the
 * context, the constructor sets up the cache and two API clients, and callers then check Google
 * Pay readiness, launch a payment sheet, read its result, or change the default card and payment
 * mode. Readiness checks and server updates finish asynchronously and report through
 * GpayApiResponseListener or DefaultPaymentSettingListener, with results written into DataCache.
 * The payment flow is ordered: createPayWithGoogleRequest starts the Google Pay activity, and
 * saveToken must later be given the Intent that activity returns. A successful default-card update
 * chains into setPaymentMode with "card".
 */
package com.pelvitec.eleven.sevenwallet.utils.payment;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentsClient;
import com.pelvitec.eleven.sevenwallet.api.SdwApiClient;
import com.pelvitec.eleven.sevenwallet.controllers.application.ApplicationComponent;
import com.pelvitec.eleven.sevenwallet.dagger.NetworkModule;
import com.pelvitec.eleven.sevenwallet.data.DataCache;
import com.pelvitec.eleven.sevenwallet.model.CardDetails;
import com.pelvitec.eleven.sevenwallet.viewmodel.CardViewModel;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class maintains payment API utils for Google Pay and the default card/payment mode settings.
 */
public class PaymentApiUtils {

    public static final String TAG = "PaymentApiUtils";


    /**
     * Request code for the launched Google Pay activity.
     */
    public static int GOOGLE_PAYMENT_REQUEST_CODE = 767;

    public static final String PROGRESS_TAG_CHECK_GPAY = "progressTagCheckGPayAvailability";
    public static final String PROGRESS_TAG_GET_CARDS = "progressTagGetCards";
    public static final String PROGRESS_TAG_SET_DEFAULT_CARD = "progressTagSetDefaultCard";
    public static final String PROGRESS_TAG_PAYMENT_MODE = "progressTagPaymentMode";

    /**
     * Both clients are created in the constructor from NetworkModule; only sdwApiClient is passed
     * to the CardViewModel calls in this class.
     */
    public SdwApiClient sdwApiClient, sdwApiClientGiftCard;

    /**
     * The same object as context, cast in the constructor; it is the lifecycle owner for the
     * observers and the activity handed to the payments client.
     */
    public AppCompatActivity activity;
    public Context context;
    /**
     * Set by runInBackground, which initializeGpay calls with true; setProgressViewManager returns
     * early when it is set.
     */
    public boolean isBackground;
    public boolean showProgress = true;
    /**
     * Taken from DataCache.getDataCache() at construction; readiness, the amount in cents, the
     * card list, the token and the payment mode are all written here.
     */
    public DataCache dataCache;
    public GpayApiResponseListener gpayApiResponseListener;


    /**
     * Injection runs first. Only the builder's context is read, and it must be an
     * AppCompatActivity or the cast throws ClassCastException; a null context leaves both context
     * and activity null.
     */
    private PaymentApiUtils(Builder builder) {
        ApplicationComponent.getInstance().inject(this);
        context = builder.context;
        activity = (AppCompatActivity) context;
        dataCache = DataCache.getDataCache();
        sdwApiClient = NetworkModule.getSdwApiClient("https://api.shop.example/now/");
        sdwApiClientGiftCard = NetworkModule.getSdwApiClient("https://api.shop.example/cw/wallet/v1/");
        setProgressViewManager();
    }

    /**
     * Handles the result of setting the default card.
     *
     * @param requestCode   request code passed back to the listener
     * @param cardToDefault card set as default, null on failure
     * @param cache         cache to be set with the selected card
     * @param listener      listener for the response is success or failure
     */
    @Deprecated
    public void onSetDefaultCardResult(int requestCode, CardDetails cardToDefault, DataCache cache, DefaultPaymentSettingListener listener) {

        // A null card from the view model is the failure signal; with a null listener a failure is
        // silent, and a success only caches the card.
        boolean isSuccess = (cardToDefault != null);
        if (isSuccess) {
            onSetDefaultCardSuccess(requestCode, cardToDefault, cache, listener);
        } else if (listener != null) {
            listener.onFailure();
        }
    }

    /**
     * Bridges the LiveData observer in onUserSelectsCardAsDefault to onSetDefaultCardResult and
     * runs on every emission.
     */
    private void forwardDefaultCardResult(int requestCode, DataCache cache, DefaultPaymentSettingListener listener, CardDetails result) {
        onSetDefaultCardResult(requestCode, result, cache, listener);
    }

    /**
     * Caches whatever the server returned, null included, before notifying; listener must not be
     * null here.
     */
    private void savePaymentModeAndNotify(DefaultPaymentSettingListener listener, int requestCode, String result) {
        dataCache.setPaymentMode(result);
        listener.onSuccess(requestCode, result);
    }

    /**
     * Called when the readiness task completes; a failed task makes getResult throw ApiException
     * and isReadyToPay stays false, and the finally block records the outcome and notifies the
     * listener in either case.
     */
    private void checkGpayAvailability(Task<Boolean> task) {

        boolean isReadyToPay = false;
        try {
            isReadyToPay = task.getResult(ApiException.class);
        } catch (ApiException b) {
            // Google Pay is treated as unavailable
        } finally {
            dataCache.setGPayAvailable(isReadyToPay);
            if (gpayApiResponseListener != null) {
                gpayApiResponseListener.onGpayResponse();
            }
        }
    }

    private void endProgress(String progressTag) {
        // No progress view is shown.
    }

    @Deprecated
    private void onSetDefaultCardSuccess(int requestCode, CardDetails cardToDefault, DataCache cache, DefaultPaymentSettingListener paymentSettingListener) {
        // The card is cached before the payment-mode request starts, so it stays selected even if
        // that request later returns an unexpected mode.
        cache.setSelectedCard(cardToDefault);
        if (paymentSettingListener != null) {
            setPaymentMode(activity, requestCode, paymentSettingListener, "card");
        }
    }

    private void setGpayIsAvailableState() {

        // The environment comes from the cache's training-mode flag here, whereas
        // createPayWithGoogleRequest takes the flag as an argument.
        PaymentsClient paymentsClient = PaymentsUtil.createPaymentsClient(activity, dataCache.isTrainingMode());
        Task<Boolean> readyToPayTask = PaymentsUtil.isReadyToPay(paymentsClient);
        // Returns before readiness is known; the outcome reaches the cache only in
        // checkGpayAvailability.
        readyToPayTask.addOnCompleteListener((OnCompleteListener<Boolean>) task -> PaymentApiUtils.this.checkGpayAvailability(task));
    }

    private void setProgressViewManager() {
        if (isBackground)
            return;
    }

    private void startProgress(String progressTag) {
        // No progress view is shown.
    }

    public void createPayWithGoogleRequest(double payableAmount, boolean isTrainingMode) {

        PaymentsClient paymentsClient = PaymentsUtil.createPaymentsClient(activity, isTrainingMode);

        // Double.toString gives the price text, e.g. 12.5 becomes "12.5"; amounts of 10,000,000 or
        // more come out in exponent form such as "1.0E7".
        String priceString = Double.toString(payableAmount);

        PaymentDataRequest paymentDataRequest = null;
        if (priceString != null && !priceString.equals("")) {
            paymentDataRequest = PaymentsUtil.createPaymentDataRequest(PaymentsUtil.createTransaction(priceString), isTrainingMode);
        }

        if (paymentDataRequest != null) {
            // Stored in cents with rounding because the product can be inexact: 19.99 * 100 is
            // 1998.9999999999998, which rounds to 1999; amounts above 21,474,836.47 do not fit the
            // int.
            this.dataCache.setGPayAmount((int) Math.round(payableAmount * 100));
            // The sheet's result comes back through the activity's onActivityResult with
            // GOOGLE_PAYMENT_REQUEST_CODE, and that Intent is what saveToken expects.
            com.google.android.gms.wallet.AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(paymentDataRequest), activity, GOOGLE_PAYMENT_REQUEST_CODE);
        }
    }

    public String getPaymentToken(PaymentData paymentData) {
        // You can get some data on the user's card, such as the brand and last 4 digits
        String token = "";
        // Reads "id", then "card" with brand, last4 and name; a missing key throws JSONException,
        // which is printed, and the token stays "" if "id" was absent or keeps the id if a later
        // key failed.
        try {
            final JSONObject paymentMethodData = new JSONObject(paymentData.toJson());
            token = paymentMethodData.getString("id");
            final JSONObject info = paymentMethodData.getJSONObject("card");
            final String brand = info.getString("brand");
            final String last4 = info.getString("last4");
            final String cardHolderName = info.getString("name");


            // On success the cached card list is replaced by a one-entry list, with last4 stored
            // in the card-number field and the token as the card id.
            List<CardDetails> cards = new ArrayList<>();
            CardDetails card = new CardDetails();
            card.setBrand(brand);
            card.setCardNumber(last4);
            card.setCustomerName(cardHolderName);
            card.setId(token);

            cards.add(card);
            this.dataCache.setCardDetailsList(cards);


            Iterator infoKeys = paymentMethodData.keys();
            while (infoKeys.hasNext()) {
                String key = (String) infoKeys.next();
            }

            Iterator infoKeys2 = info.keys();
            while (infoKeys2.hasNext()) {
                String key = (String) infoKeys2.next();
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return token;
    }

    /**
     * The listener is called once right away, before readiness is known, and again from
     * checkGpayAvailability when the task completes.
     */
    public void initializeGpay() {
        runInBackground(true);
        setGpayIsAvailableState();
        if (gpayApiResponseListener != null)
            gpayApiResponseListener.onGpayResponse();
    }


    @Deprecated
    public void onUserSelectsCardAsDefault(int requestCode, AppCompatActivity activity, DefaultPaymentSettingListener listener, CardDetails cardToDefault) {
        DataCache dataCache = DataCache.getDataCache();
        // The view model is scoped to the activity argument, which need not be the activity field,
        // and the cache handed on is fetched here rather than taken from the field.
        CardViewModel cardViewModel = ViewModelProviders.of(activity).get(CardViewModel.class);

        //cardToDefault is set as the default card
        cardViewModel.setDefaultCard(activity, sdwApiClient, cardToDefault).observe(activity, new Observer<CardDetails>() {
            @Override
            public void onChanged(CardDetails result) {
                // Each LiveData emission, including a null failure value, produces one result
                // callback.
                forwardDefaultCardResult(requestCode, dataCache, listener, result);
            }
        });
    }

    public void runInBackground(boolean isBackground) {
        this.isBackground = isBackground;
    }

    public void saveToken(Intent data) {

        // data must be the Intent returned by the Google Pay activity; a null PaymentData makes
        // getPaymentToken throw NullPointerException.
        PaymentData paymentData = PaymentData.getFromIntent(data);
        String token = getPaymentToken(paymentData);
        // On a parse failure the token is "", which clears the stored token, so callers see none.
        if (token != null) {
            this.dataCache.setStripeToken(token.isEmpty() ? null : token);

        }
    }

    public void setGpayApiResponseListener(GpayApiResponseListener gpayApiResponseListener) {
        this.gpayApiResponseListener = gpayApiResponseListener;
    }

    public void setPaymentMode(AppCompatActivity activity, int requestCode, DefaultPaymentSettingListener listener, String paymentMode) {
        // The server call is skipped only when the cached mode is already "card" and "card" is
        // requested; a null, "unknown" or any other cached or requested mode triggers it, and
        // listener must not be null on either path.
        if ((this.dataCache.getPaymentMode() == null) || this.dataCache.getPaymentMode().equals("unknown") || !this.dataCache.getPaymentMode().equals("card") || !"card".equals(paymentMode)) {

            // The observer below stays attached for the lifecycle of the activity argument.
            CardViewModel cardViewModel = ViewModelProviders.of(activity).get(CardViewModel.class);

            //paymentMode is set as the default payment mode
            cardViewModel.setDefaultPaymentMode(activity, sdwApiClient, paymentMode).observe(activity, new Observer<String>() {
                @Override
                public void onChanged(String result) {
                    // The mode returned by the server, not the requested paymentMode, is cached
                    // and reported.
                    savePaymentModeAndNotify(listener, requestCode, result);
                }
            });
        } else {
            // This path reports synchronously, before setPaymentMode returns, while the server
            // path reports later.
            listener.onSuccess(requestCode, "card");
        }
    }

    /**
     * onFailure is only used for a failed default-card update; a payment-mode update always ends
     * in onSuccess, with the server's value, which may be null.
     */
    public interface DefaultPaymentSettingListener {

        void onFailure();

        void onSuccess(int requestCode, String paymentMode);
    }

    public interface GpayApiResponseListener {
        void onGpayResponse();
    }

    public static class Builder {

        public Context context;
        /**
         * Stored by setphoenixAPIClient but not read by the constructor, which builds its own
         * clients.
         */
        public SdwApiClient sdwApiClient;

        public Builder() {
        }

        public PaymentApiUtils build() {
            return new PaymentApiUtils(this);
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setphoenixAPIClient(SdwApiClient sdwApiClient) {

            this.sdwApiClient = sdwApiClient;
            return this;
        }
    }
}
