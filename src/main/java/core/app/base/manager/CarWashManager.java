/*
 * Keeps the state of the car wash pay flow in one singleton: the payment method, the selected
 * store, the id of the open transaction and the screen last asked for. Card and wallet getters
 * read DataCache2 again on each call, so they follow whatever the pay screens last cached and
 * return null when nothing is cached. openWebSocket and resubscribe record the transaction id that
 * isCarWashEnabled reports. closeWebSocket, cancelRequest and changePaymentMethod clear it.
 * requestJwt answers later on the main thread, based on whether the token manager holds an
 * authorization.
 */
package core.app.base.manager;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.pelvitec.eleven.selfcheckout.model.StripeCardDetails;
import com.pelvitec.eleven.selfcheckout.model.WalletCardDetails;
import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.DashboardActivity;
import com.ralsator.android.controllers.screen.CarWashMenuScreen;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.models.view.StoreLocatorVM;
import com.ralsator.android.models.database.StoresDBModel;

import auth.TokenManager;
import base.app.core.helpers.StoreLocatorNavigator;
import base.mobile.app.managers.GlobalStateObserver;
import core.mobile.base.managers.FuelWebSocket;
import lib.mobile.shared.payments.cache.DataCache2;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The state of the car wash pay flow: the payment chosen for the wash ("card", "digitalwallet"
 * or "googlePay"), the store it is bought at and the status socket of the open wash transaction.
 */
@Singleton
public class CarWashManager {

    private static final String GOOGLE_PAY_PACKAGE = "com.google.android.apps.walletnfcrel";

    private final Context context;
    private final FuelWebSocket fuelWebSocket;
    private final TokenManager tokenManager;
    private final NavigationManager navigationManager;
    /**
     * The main-thread handler that requestJwt posts its answer to; getHandler and mainHandler both
     * return this same instance.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Starts as "card". getLabel, isReloadAllowed and shouldAddCreditCard compare it against
     * "card", "digitalwallet" and "googlePay".
     */
    private String paymentMethod = "card";
    private StoresDBModel.StoreItemDBModel selectedStore;
    /**
     * Non-null while a transaction socket is open; isCarWashEnabled and isEnabled report exactly
     * this.
     */
    private String transactionId;
    /**
     * Written by openCarWashPay and openCarWashLocations to record which entry point was used.
     */
    private String requestedScreen;

    @Inject
    public CarWashManager(Context context, FuelWebSocket fuelWebSocket, TokenManager tokenManager,
            NavigationManager navigationManager) {
        // Keeps the application context when there is one, so this singleton does not hold on to
        // an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.fuelWebSocket = fuelWebSocket;
        this.tokenManager = tokenManager;
        this.navigationManager = navigationManager;
    }

    /** The chosen card the pay screen loaded (PaymentApiUtils2.getCardList into DataCache2). */
    private StripeCardDetails cardDetails() {
        // Read fresh on each call; a null means no card is cached, and every card getter then
        // returns null.
        return DataCache2.getInstance(context).getStripeCard();
    }

    /**
     * Store names and address parts come in capitals: "1 MAIN ST" gives "1 Main St".
     */
    public static String formatName(String name) {
        // Null gives an empty string, never null.
        if (name == null) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        // Example: "  1 MAIN  ST " is trimmed and lowercased to "1 main  st", then split on single
        // spaces into "1", "main", "", "st".
        for (String word : name.trim().toLowerCase(Locale.US).split(" ")) {
            // Skipping the empty pieces left by repeated spaces collapses them, so the example
            // ends as "1 Main St"; a leading digit is left unchanged by toUpperCase.
            if (word.isEmpty()) {
                continue;
            }
            if (result.length() > 0) {
                result.append(' ');
            }
            result.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return result.toString();
    }

    public static String formatAddressPart(String part) {
        return formatName(part);
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getCardNumber() {
        return cardDetails() != null ? cardDetails().getCardNumber() : null;
    }

    public String getCardExpiry() {
        // Null unless the card and both expiry parts exist; the parts are joined as they are, so
        // month 3 and year 27 give "3/27" with no padding.
        if (cardDetails() == null || cardDetails().getExpMonth() == null || cardDetails().getExpYear() == null) {
            return null;
        }
        return cardDetails().getExpMonth() + "/" + cardDetails().getExpYear();
    }

    public String getMerchantId() {
        // Same value as getSiteId: the selected store's id as text, or null before a store is set.
        return selectedStore != null ? String.valueOf(selectedStore.id.get()) : null;
    }

    public String getUserId() {
        return cardDetails() != null ? cardDetails().getCustomerId() : null;
    }

    public String getCardHash() {
        return cardDetails() != null ? cardDetails().getId() : null;
    }

    public String getBrand() {
        return cardDetails() != null ? cardDetails().getBrand() : null;
    }

    public String getZipCode() {
        return cardDetails() != null ? cardDetails().getZipCode() : null;
    }

    public String getDeviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getDeviceType() {
        return "android";
    }

    public String getSiteId() {
        return selectedStore != null ? String.valueOf(selectedStore.id.get()) : null;
    }

    /**
     * Clearing the id makes isCarWashEnabled false again.
     */
    public void closeWebSocket() {
        fuelWebSocket.close();
        transactionId = null;
    }

    public boolean isWalletEnabled() {
        return getWalletDetails() != null;
    }

    /**
     * The offline message while the device has no network, else null.
     */
    public String getLocalizedStatus(Context context) {
        // Returns null only when the active network reports internet capability; no connectivity
        // service, no active network or no capability all give the offline message.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = connectivityManager != null
                ? connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork()) : null;
        if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            return null;
        }
        return context.getString(R.string.networkErrorMessage);
    }

    public WalletCardDetails getWalletDetails() {
        return DataCache2.getInstance(context).getDigitalWallet();
    }

    /**
     * The wallet can be reloaded when it is the chosen payment and its reload is not switched off.
     */
    public boolean isReloadAllowed() {
        // The reload state is compared ignoring case, so "Disabled" also blocks reloading; a null
        // reload state does not block it.
        return "digitalwallet".equals(paymentMethod) && getWalletDetails() != null
                && !"disabled".equalsIgnoreCase(getWalletDetails().getReloadState());
    }

    public String getWalletBalanceText() {
        // The balance is in cents: 1234 becomes "$12.34". With no wallet cached it shows "$0.00".
        int balance = getWalletDetails() != null ? getWalletDetails().getBalance() : 0;
        return context.getString(R.string.current_wallet_balance, String.format(Locale.US, "$%.2f", balance / 100.0));
    }

    public String getInsufficientBalanceText() {
        return context.getString(R.string.digital_wallet_balance_low_title);
    }

    public void openWebSocket(String transactionId, FuelWebSocket.Listener listener, String ping) {
        // The id is stored before the socket opens, so the flow counts as active from this call
        // on.
        this.transactionId = transactionId;
        fuelWebSocket.open(transactionId, listener, ping);
    }

    public String getLabel() {
        // With card payment the label comes from the cached card's brand, and it is null when no
        // card is cached.
        if ("googlePay".equals(paymentMethod)) {
            return context.getString(R.string.google_pay);
        }
        if ("digitalwallet".equals(paymentMethod)) {
            return context.getString(R.string.pay_with_digital_wallet);
        }
        return cardDetails() != null ? context.getString(R.string.pay_with, cardDetails().getBrand()) : null;
    }

    public Handler getHandler() {
        return handler;
    }

    public void resubscribe(String transactionId, FuelWebSocket.Listener listener, String ping) {
        openWebSocket(transactionId, listener, ping);
    }

    /**
     * MSP sign-in rides on the user's session: it succeeds when the user is signed in.
     */
    public void requestJwt(GlobalStateObserver.Listener listener) {
        // An empty authorization counts as signed out. It is read at call time, and the listener
        // is always called afterwards on the main thread, never inside this call.
        boolean signedIn = !tokenManager.getAuthorization().isEmpty();
        handler.post(() -> {
            if (signedIn) {
                listener.onMspLoginSucceed();
            } else {
                listener.onMspLoginFailed();
            }
        });
    }

    public void cancelRequest() {
        closeWebSocket();
    }

    public boolean isCarWashEnabled() {
        return transactionId != null;
    }

    public boolean isEnabled() {
        return isCarWashEnabled();
    }

    public void openCarWashPay() {
        requestedScreen = "car_wash_pay";
        // Remembers the requested screen, then opens the dashboard on the car wash menu screen.
        navigationManager.launch(DashboardActivity.class, CarWashMenuScreen.class);
    }

    public void openCarWashLocations() {
        requestedScreen = "car_wash_locations";
        StoreLocatorNavigator.open(navigationManager, StoreLocatorVM.Mode.BROWSE);
    }

    public String walletId() {
        return getWalletDetails() != null ? getWalletDetails().getId() : null;
    }

    public Handler mainHandler() {
        return handler;
    }

    public void changePaymentMethod(Fragment screen) {
        // Changing the payment only cancels the open transaction socket; the screen argument is
        // not used.
        cancelRequest();
    }

    public boolean shouldAddCreditCard() {
        // True only when paying by card while no card is cached.
        return "card".equals(paymentMethod) && cardDetails() == null;
    }

    public String selectedPaymentMethod() {
        return paymentMethod;
    }

    /**
     * Opens the Google Pay app; nothing happens when it is not installed.
     */
    public void startGooglePay(Context context) {
        // The launch intent is null when that package is not installed or has no launcher
        // activity, and then nothing is started.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(GOOGLE_PAY_PACKAGE);
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    public StoresDBModel.StoreItemDBModel getSelectedStore() {
        return selectedStore;
    }

    /** The store the wash is bought at: the car wash store the services place the user in. */
    public void setSelectedStore(StoresDBModel.StoreItemDBModel store) {
        selectedStore = store;
    }
}
